/*
 * Displays currency descriptions in a list, with one noDataFound row when the list is empty. Rows
 * reuse views cached in a CurrencyViewHolder. Each bind also stores the bound element in the
 * public currencyDT field.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.ArrayList;
import java.util.List;

public class CurrencyListAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public final ArrayList<CurrencyDT> allCurrencies;
    /**
     * The caller's list, read live at each getCount and getView; allCurrencies is a separate copy
     * made once in the constructor.
     */
    public final List<CurrencyDT> currencies;
    /**
     * Holds the element of the most recently bound row, not a user selection; it changes as rows
     * scroll into view.
     */
    public CurrencyDT currencyDT = null;

    public CurrencyListAdapter(Activity activity, List<CurrencyDT> currencies) {
        this.currencies = currencies;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        allCurrencies = new ArrayList<CurrencyDT>();
        allCurrencies.addAll(currencies);

    }

    @Override
    public int getCount() {
        // Returns 1 for an empty list so the single noDataFound row is shown.
        return currencies.size() > 0 ? currencies.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CurrencyViewHolder holder = null;

        // On first inflation the label, flag and icon views are found once and kept in the tag;
        // recycled rows read them back instead.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, null);
            holder = new CurrencyViewHolder();
            holder.setLabel((TextView) convertView.findViewById(R.id.textV1));
            holder.setFlag((ImageView) convertView.findViewById(R.id.textV2));
            holder.setIcon((ImageView) convertView.findViewById(com.an.biometric.R.id.image));
            convertView.setTag(holder);
        } else
            holder = (CurrencyViewHolder) convertView.getTag();

        if (currencies.size() <= 0) {
            holder.getLabel().setText(R.string.noDataFound);
        } else {
            currencyDT = null;
            currencyDT = currencies.get(position);
            // Only the description text is written for each row.
            holder.getLabel().setText(currencyDT.getDescription());
        }
        return convertView;
    }

    // ---------------------------------- View Holder --------------------------------------
    public static class CurrencyViewHolder {
        public TextView label;
        public ImageView icon;
        public ImageView flag;

        public TextView getLabel() {
            return label;
        }

        public void setLabel(TextView label) {
            this.label = label;
        }

        public void setFlag(ImageView flag) {
            this.flag = flag;
        }


        public void setIcon(ImageView icon) {
            this.icon = icon;
        }
    }
}
