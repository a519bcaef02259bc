/*
 * Supplies list rows for account rate entries, each showing the ledger description, upper band
 * value and interest rate, trimmed, with null fields shown as empty. getCount reports at least one
 * row, and getView fills that lone row with the "no data" text when the list is null or empty. Row
 * views are inflated once, and their text views are cached in a holder stored as the view's tag,
 * so recycled rows skip the lookups.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.currency.AccountRateDT;

import java.util.List;

public class AccountRateAdapter extends BaseAdapter {
    /**
     * Elements are cast to AccountRateDT in getView. The adapter holds the caller's list by
     * reference, so later changes to it show once the adapter is notified.
     */
    public final List rates;
    public LayoutInflater inflater;

    public AccountRateAdapter(Activity accountRatesActivity, List rates) {
        this.rates = rates;
        inflater = (LayoutInflater) accountRatesActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // An empty list still shows one row holding the "no data" message
    @Override
    public int getCount() {
        if (this.rates != null && this.rates.size() > 0)
            return this.rates.size();
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the rate object, so callers that need the data
        // must index rates directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class AccountRateViewHolder {
        public ITextView ledgerDesc;
        public ITextView bandUpper;
        public ITextView interestRate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountRateViewHolder holder;

        if (convertView == null) {
            // With a null parent, the layout root's layout parameters are not resolved against the
            // list.
            convertView = inflater.inflate(R.layout.list_saving_account_rate, null);
            holder = new AccountRateViewHolder();
            holder.ledgerDesc = (ITextView) convertView.findViewById(R.id.textV1);
            holder.bandUpper = (ITextView) convertView.findViewById(R.id.textV2);
            holder.interestRate = (ITextView) convertView.findViewById(R.id.textV4);

            convertView.setTag(holder);
        } else
            holder = (AccountRateViewHolder) convertView.getTag();

        // Mirrors getCount: with no data, position 0 is the only row, and only the description
        // view is written.
        if (rates == null || rates.size() <= 0) {
            holder.ledgerDesc.setText(R.string.noDataFound);
        } else {
            // Here position stays below rates.size(), because getCount returned the list size.
            AccountRateDT dt = (AccountRateDT) rates.get(position);
            holder.ledgerDesc.setText((dt.getLedDesc() == null ? "" : dt.getLedDesc().trim()));
            holder.bandUpper.setText((dt.getBandUpperVal() == null ? "" : dt.getBandUpperVal().trim()));
            holder.interestRate.setText((dt.getIntrestRate() != null ? dt.getIntrestRate().trim() : ""));
        }
        return convertView;
    }

}
