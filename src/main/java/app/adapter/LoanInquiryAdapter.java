/*
 * Shows loan summaries with ledger description, trimmed amount, reference key and description.
 * When the list is empty, it hides the field block and centres a "no data" message. It also runs a
 * timed progress animation: animateProgress raises a ClipDrawable's level by 100 and reposts
 * progressRunnable on a Handler every 100 ms until the level exceeds max. It then writes
 * settled/total installments into the third text view. That path reads progressDrawable,
 * currentView and selectedLoan, which getView updates to the most recently bound row, so
 * progressDrawable must be set and a row bound before the animation starts.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.loan.LoanDT;

import java.util.List;

public class LoanInquiryAdapter extends BaseAdapter {
    public final List loans;
    public final Activity activity;
    public LayoutInflater inflater = null;
    public ClipDrawable progressDrawable;
    /**
     * Holds the last row view returned by getView, whatever its position; animateProgress writes
     * into it.
     */
    public View currentView;
    public LoanDT selectedLoan = null;
    public int progress = 0;
    /**
     * Upper bound for the level. With max left at 1, the first step reaches 100 and stops at once.
     */
    public int max = 1;
    /**
     * Created with no arguments, so it posts to the looper of the thread that builds the adapter.
     */
    public Handler handler = new Handler();

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {

            // Reads the field max at run time, so changing max during the animation moves the stop
            // point.
            animateProgress(LoanInquiryAdapter.this.max);

        }
    };

    // Raises the progress level by 100 every 100 ms until it passes max,
    // then shows the settled installment count
    public void animateProgress(int max) {

        // Example with max 1000: levels 100 through 1000 each schedule another step, and level
        // 1100 stops, giving ten 100 ms delays. ClipDrawable levels run from 0 to 10000.
        progress += 100;
        progressDrawable.setLevel(progress);

        if (progress <= max) {
            handler.postDelayed(progressRunnable, 100);
        } else {
            // progress is not reset, so a later start continues from the level reached here.
            handler.removeCallbacks(progressRunnable);
            ((TextView) currentView.findViewById(R.id.textV3)).setText(selectedLoan.getNumberOfSettledIns() + " / " + selectedLoan.getNumberOfInstallment());
        }

    }

    public LoanInquiryAdapter(Activity loanInquiryActivity, List loans) {
        this.activity = loanInquiryActivity;
        this.loans = loans;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        if (this.loans.size() <= 0)
            return 1;
        return this.loans.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class LoanViewHolder {
        public TextView ledgerDesc;
        public TextView amount;
        public TextView refKey;
        public TextView description;
        public LinearLayout fieldsLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LoanViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.loan_inquiry_list, null);
            viewHolder = new LoanViewHolder();
            viewHolder.ledgerDesc = (TextView) convertView.findViewById(R.id.textV1);
            viewHolder.amount = (TextView) convertView.findViewById(R.id.textV2);
            viewHolder.refKey = (TextView) convertView.findViewById(R.id.textV3);
            viewHolder.description = (TextView) convertView.findViewById(R.id.textV4);
            viewHolder.fieldsLayout = (LinearLayout) convertView.findViewById(R.id.fieldsLay);
            convertView.setTag(viewHolder);

        } else
            viewHolder = (LoanViewHolder) convertView.getTag();

        currentView = convertView;
        if (loans.size() <= 0) {
            viewHolder.ledgerDesc.setText(activity.getResources().getString(R.string.noDataFound));
            viewHolder.ledgerDesc.setGravity(Gravity.CENTER);
            viewHolder.fieldsLayout.setVisibility(View.GONE);
        } else {
            // Overwritten for every bound row, so after scrolling it holds the loan of the last
            // row bound, not necessarily a chosen one.
            selectedLoan = null;
            selectedLoan = (LoanDT) loans.get(position);
            // Shown again because a recycled row may have been hidden by the empty branch.
            viewHolder.fieldsLayout.setVisibility(View.VISIBLE);
            viewHolder.ledgerDesc.setText(selectedLoan.getLoanLedgerDesc());
            viewHolder.amount.setText((selectedLoan.getAmount() != null ? selectedLoan.getAmount().trim() : ""));
            // Reference key and description are null-guarded but not trimmed, unlike the amount.
            viewHolder.refKey.setText(((selectedLoan.getRefKey() != null) ? selectedLoan.getRefKey() : ""));
            viewHolder.description.setText(((selectedLoan.getLoanDescription() != null) ? selectedLoan.getLoanDescription() : ""));
        }

        return convertView;
    }
}
