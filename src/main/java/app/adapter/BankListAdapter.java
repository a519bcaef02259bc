/*
 * Shows bank names in a list and narrows them with a case-insensitive search. The constructor
 * copies the caller's list into allBanks as a fixed source. filter rebuilds the caller's own list
 * (filteredBanks) in place from that copy and notifies the view, so the caller sees the same
 * filtered contents.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.bank.BankDT;

import java.util.ArrayList;
import java.util.Locale;

public class BankListAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    /**
     * Snapshot taken once in the constructor; later changes to the caller's list do not reach it,
     * so it is the only list filter draws from.
     */
    public final ArrayList<BankDT> allBanks;

    /**
     * The caller's list, which this adapter both displays and clears and refills on each filter
     * call.
     */
    public final ArrayList filteredBanks;


    public BankListAdapter(Activity activity, ArrayList filteredBanks) {
        this.filteredBanks = filteredBanks;
        // Layout Inflater
        inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        allBanks = new ArrayList<BankDT>();
        allBanks.addAll(filteredBanks);
    }

    /**
     * Lower-cases the query and each bank name with the default locale and keeps names containing
     * the query; e.g. "nor" keeps "North Bank". An empty query restores every bank, and a null
     * query throws.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        filteredBanks.clear();
        if (charText.length() == 0) {
            filteredBanks.addAll(allBanks);
        } else {
            for (BankDT wp : allBanks) {
                if (wp.getBankName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    filteredBanks.add(wp);
                }
            }
        }
        // Without this notification the list view would keep drawing the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no banks, one row is still reported so getView can show noDataFound.
        return filteredBanks != null && filteredBanks.size() > 0 ? filteredBanks.size() : 1;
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
        BankViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, null);
            holder = new BankViewHolder();
            holder.setLabel((ITextView) convertView.findViewById(R.id.textV1));
            convertView.setTag(holder);
        } else {
            holder = (BankViewHolder) convertView.getTag();
        }
        if (filteredBanks != null && filteredBanks.size() > 0) {
            BankDT dt = (BankDT) filteredBanks.get(position);
            holder.getLabel().setText(dt.getBankName());
        } else
            holder.getLabel().setText(R.string.noDataFound);

        return convertView;
    }

    // ----------------------------------- View Holder ----------------------------------------------------
    public static class BankViewHolder {
        public ITextView label;

        public ITextView getLabel() {
            return label;
        }

        public void setLabel(ITextView label) {
            this.label = label;
        }
    }
}
