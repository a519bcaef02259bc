/*
 * Supplies list rows for a currency picker: each row shows a description, an alternate currency
 * code, a flag image found by that code and a radio button. Single choice is kept by hand through
 * selectedPosition and a reference to the checked RadioButton; taps update both, and every bind
 * sets each row's checked state from selectedPosition. A null or empty list still produces one
 * row, which shows the no-data text.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.List;

public class CurrencyAdapter extends BaseAdapter {

    private Activity activity;
    private List currencies;
    private LayoutInflater inflater;
    /**
     * Position of the chosen currency, seeded by the caller and changed by radio taps.
     */
    private int selectedPosition;
    /**
     * The radio now shown as checked, kept so a tap on another row can uncheck it at once without
     * rebinding the list.
     */
    private RadioButton selectedRadio;

    public CurrencyAdapter(Activity activity, List currencies, int selectedPosition) {
        this.activity = activity;
        this.currencies = currencies;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        if (currencies != null && currencies.size() > 0)
            return currencies.size();
        else
            return 1;
    }

    @Override
    public Object getItem(int item) {
        return item;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private static class CurrencyViewHolder {
        private ITextView descView;
        private ITextView codeView;
        private RadioButton radioButton;
        private ImageView flagView;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup viewGroup) {
        View vi = rowView;
        CurrencyViewHolder holder;

        // Any non-null recycled row is taken to carry a CurrencyViewHolder in its tag.
        if (rowView == null) {

            vi = this.inflater.inflate(R.layout.list_exchange_calculator, null);

            holder = new CurrencyViewHolder();
            holder.descView = vi.findViewById(R.id.currencyDescTV);
            holder.codeView = vi.findViewById(R.id.currencyCodeTV);
            holder.radioButton = vi.findViewById(R.id.CurrencyRadioButton);
            holder.flagView = vi.findViewById(R.id.imageFlag);
            vi.setTag(holder);
        } else {
            holder = (CurrencyViewHolder) rowView.getTag();
        }
        vi.setFocusable(false);
        if (currencies != null && currencies.size() > 0) {
            CurrencyDT currencyDT = (CurrencyDT) currencies.get(position);
            holder.descView.setText(currencyDT.getDescription());
            holder.codeView.setText(currencyDT.getAltCurCode());
            if(currencyDT.getAltCurCode() != null){
                // The flag drawable is looked up by a resource name equal to the lowercased code,
                // e.g. code "USD" looks for drawable usd; getIdentifier returns 0 when no such
                // drawable exists.
                int flagId = vi.getResources().getIdentifier(currencyDT.getAltCurCode().toLowerCase(), "drawable", activity.getPackageName());
                holder.flagView.setImageResource(flagId);
            }
            // A tap on a different position unchecks the remembered radio, then this position and
            // button become the remembered selection.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position!=selectedPosition && selectedRadio != null){
                        selectedRadio.setChecked(false);
                    }
                    selectedPosition = position;

                    selectedRadio =  (RadioButton)v;
                }
            });
            // Recycled views keep their old checked state, so every bind sets it explicitly, and
            // the selected row also points selectedRadio at the view now showing that position.
            if(selectedPosition != position){
                holder.radioButton.setChecked(false);
            }
            else{
                holder.radioButton.setChecked(true);
                if(selectedRadio == null || !holder.radioButton.equals(selectedRadio)){
                    selectedRadio = holder.radioButton;
                }
            }
        } else {
            // Fills the single placeholder row that getCount reports for an empty list.
            holder.descView.setText(R.string.noDataFound);
        }
        return vi;
    }
}
