/*
 * Lists loan installments, one row per InstallmentDT, showing maturity date, trimmed balance,
 * status and sequence. When the adapter was built with detail mode "1", each row also shows a
 * panel of insurance, interest and principal balances. The mode string is fixed in the constructor
 * and read on every getView call. An empty list yields one row whose date field holds the "no
 * data" text. Each getView call looks up all eight child views again and stores the holder as the
 * row's tag, so a recycled row's holder is refreshed from its own layout.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.loan.InstallmentDT;

import java.util.List;

public class InstallmentAdapter extends BaseAdapter {
    /**
     * Must not be null, because getCount and getView call size() on it without a check.
     */
    public final List installments;
    public LayoutInflater inflater = null;
    /**
     * Must be non-null whenever the list has items, since getView calls equals on it for every
     * bound row.
     */
    public String detailMode;

    public InstallmentAdapter(Activity instDetailsActivity, List installments, String activity) {
        this.installments = installments;
        inflater = (LayoutInflater) instDetailsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.detailMode = activity;
    }

    @Override
    public int getCount() {
        if (this.installments.size() <= 0)
            return 1;
        return this.installments.size();

    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class InstallmentViewHolder {
        public TextView maturityDate;
        public TextView balance;
        public TextView status;
        public TextView sequence;
        public LinearLayout moreDetails;
        public TextView insurance;
        public TextView interest;
        public TextView principle;

        /**
         * These static accessors take the holder explicitly. Each setter stores the view it is
         * given and returns that same view.
         */
        public static TextView getInsurance(InstallmentViewHolder holder) {
            return holder.insurance;
        }

        public static TextView setInsurance(InstallmentViewHolder holder, TextView insurance) {
            holder.insurance = insurance;
            return holder.insurance;
        }

        public static TextView getInterest(InstallmentViewHolder holder) {
            return holder.interest;
        }

        public static TextView setInterest(InstallmentViewHolder holder, TextView interest) {
            holder.interest = interest;
            return holder.interest;
        }

        public static TextView getPrinciple(InstallmentViewHolder holder) {
            return holder.principle;
        }

        public static TextView setPrinciple(InstallmentViewHolder holder, TextView principle) {
            holder.principle = principle;
            return holder.principle;
        }

        public static LinearLayout getMoreDetails(InstallmentViewHolder holder) {
            return holder.moreDetails;
        }

        public static LinearLayout setMoreDetails(InstallmentViewHolder holder, LinearLayout moreDetails) {
            holder.moreDetails = moreDetails;
            return holder.moreDetails;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InstallmentViewHolder holder;

        // A fresh row gets a new holder, while a recycled row reuses the tag from an earlier call.
        // Either way, the holder is refilled below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.loan_installment_items, null);
            holder = new InstallmentViewHolder();
        } else
            holder = (InstallmentViewHolder) convertView.getTag();

        holder.maturityDate = (TextView) convertView.findViewById(R.id.maturityDateTV);
        holder.balance = (TextView) convertView.findViewById(R.id.balanceTV);
        holder.status = (TextView) convertView.findViewById(R.id.installmentStatusTV);
        holder.sequence = (TextView) convertView.findViewById(R.id.installmentSequence);
        InstallmentViewHolder.setInsurance(holder, (TextView) convertView.findViewById(R.id.insuranceTxt));
        InstallmentViewHolder.setInterest(holder, (TextView) convertView.findViewById(R.id.interestTxt));
        InstallmentViewHolder.setPrinciple(holder, (TextView) convertView.findViewById(R.id.principleAmountTxt));
        InstallmentViewHolder.setMoreDetails(holder, (LinearLayout) convertView.findViewById(R.id.moreDetailsLy));
        // For a recycled row, this stores the same holder object again.
        convertView.setTag(holder);

        if (installments.size() <= 0) {
            holder.maturityDate.setText(R.string.noDataFound);

        } else {
            // Here position stays below installments.size(), because getCount returned that size.
            InstallmentDT dt = (InstallmentDT) installments.get(position);
            // Maturity date, status and sequence are passed unchanged. Only the balance gets the
            // trim and the empty-string replacement for null.
            holder.maturityDate.setText(dt.getMaturityDate());
            holder.balance.setText((dt.getInstallmentBalance() != null ? dt.getInstallmentBalance().trim() : ""));
            holder.status.setText(dt.getInstallmentStatus());
            holder.sequence.setText(dt.getInstallmentSequence());
            // Mode "1" shows the insurance, interest and principal breakdown
            if (detailMode.equals("1")) {
                InstallmentViewHolder.getMoreDetails(holder).setVisibility(View.VISIBLE);
                // Each breakdown balance is trimmed before display, so " 12.50 " shows as "12.50".
                InstallmentViewHolder.getInsurance(holder).setText(dt.getInsuranceBalance().trim());
                InstallmentViewHolder.getInterest(holder).setText(dt.getInterestBalance().trim());
                InstallmentViewHolder.getPrinciple(holder).setText(dt.getPrincipleBalance().trim());
            }
        }
        return convertView;
    }
}
