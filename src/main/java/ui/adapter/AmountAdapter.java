/*
 * Feeds a grid of preset amounts from the list given to the constructor, each cell showing one
 * amount and the one shared currency label. getView reuses recycled cells through a holder kept in
 * the view's tag. A tap on a cell copies that cell's displayed amount into the host activity's
 * amount input, so the activity passed in must be the top-up screen type the click handler casts
 * to.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.TopUpPalPayment;

import java.util.List;

public class AmountAdapter extends BaseAdapter {

    public Activity activity;
    public LayoutInflater inflater;
    public List<Double> amounts;
    public String currency;

    /**
     * Reads the amount from the cell's text, not from the list, so the copied value is exactly
     * what Double.toString produced: an amount of 10 arrives in the input as "10.0".
     */
    private void onAmountClick(AmountViewHolder holder, View view) {
        Log.e("AmountListAdapter", "onClick: clicked !!!  " + holder.amountText.getText());
        ((TopUpPalPayment) activity).amountInput.setText(holder.amountText.getText().toString());
    }

    public static class AmountViewHolder {
        public TextView amountText;
        public TextView currencyText;
        public CardView cardView;
    }

    public AmountAdapter(Activity activity, List<Double> amounts, String currency) {
        this.activity = activity;
        this.inflater = (LayoutInflater.from(activity));
        this.amounts = amounts;
        this.currency = currency;
    }

    @Override
    public int getCount() {
        // an empty list still shows one row with the "no data" message
        if (amounts.size() <= 0)
            return 1;
        else
            return amounts.size();
    }

    @Override
    public Object getItem(int i) {
        // Hands back the position itself, not the amount; a caller wanting the value must index
        // the list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View vi = view;
        AmountAdapter.AmountViewHolder holder;
        // A null convertView means a fresh cell, so it is inflated and its looked-up views are
        // cached in a holder on its tag; a recycled cell already carries that holder.
        if (vi == null) {
            vi = inflater.inflate(R.layout.amount_grid_view, null);
            holder = new AmountAdapter.AmountViewHolder();
            holder.amountText = vi.findViewById(R.id.amountTxt);
            holder.currencyText = vi.findViewById(R.id.currTxt);
            holder.cardView = vi.findViewById(R.id.menuOptionsCv);
            vi.setTag(holder);
        } else
            holder = (AmountAdapter.AmountViewHolder) vi.getTag();

        if (amounts.size() <= 0) {
            holder.amountText.setText(R.string.noDataFound);
        } else {
            holder.amountText.setText(amounts.get(i).toString());
            holder.currencyText.setText(currency);
            // The listener captures this holder and reads the cell's text at tap time, so it
            // copies whatever amount the cell shows then.
            holder.cardView.setOnClickListener(v -> onAmountClick(holder, v));
        }
        return vi;
    }

}
