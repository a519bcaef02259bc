/*
 * Shows one row per workflow account entry: account number, number of payments, payment amount,
 * total with charges and total amount. The account list is a raw list whose elements are cast when
 * bound. Row views are recycled through a ViewHolder kept in the view tag. getCount reports one
 * placeholder row when the list is empty, and getView hides that row's container.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad50AccountArrayDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad50BulkArrayDT;

import java.util.ArrayList;
import java.util.List;

public class Dad50Adapter extends BaseAdapter {
    public LayoutInflater inflater = null;
    /**
     * A raw list. getView casts each element to WorkflowDetailsDad50AccountArrayDT, so any other
     * element type fails when it is bound.
     */
    public final ArrayList accounts;
    public final ArrayList<WorkflowDetailsDad50AccountArrayDT> allAccounts;
    public List<WorkflowDetailsDad50BulkArrayDT> bulkList;

    public Dad50Adapter(Activity screen, ArrayList accountsList, List<WorkflowDetailsDad50BulkArrayDT> list) {
        accounts = accountsList;
        inflater = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A copy of the constructor list taken once. Later changes to accounts do not reach it.
        allAccounts = new ArrayList<>();
        allAccounts.addAll(accountsList);
        this.bulkList = list;
    }


    @Override
    public int getCount() {

        // A null or empty list still reports one row, so the list shows the hidden placeholder.
        if (this.accounts != null && accounts.size() > 0) {
            return this.accounts.size();
        }

        return 1;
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
    public View getView(int position, View vi, ViewGroup parent) {

        ViewHolder holder;

        // A new row is inflated only when no recycled view is given. Otherwise the holder is read
        // back from the tag set here.
        if (vi == null) {
            vi = inflater.inflate(R.layout.dad50_list_item, null);

            holder = new ViewHolder();
            holder.setAccountNumber((ITextView) vi.findViewById(R.id.accountNumberTv));
            holder.setNumberOfPayments((ITextView) vi.findViewById(R.id.numberOfPaymentsTv));
            holder.setPaymentAmount((ITextView) vi.findViewById(R.id.paymentAmountTv));
            holder.setTotalCharges((ITextView) vi.findViewById(R.id.totalChargesTv));
            holder.setTotalAmount((ITextView) vi.findViewById(R.id.totalAmountLTv));
            holder.setTransferType((ITextView) vi.findViewById(R.id.transferTypeTxt));
            holder.setContainer((LinearLayout) vi.findViewById(R.id.mainLinearLayout));

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // With no data the row container is set to GONE. The single placeholder row counted by
        // getCount then takes up no space.
        if (this.accounts.size() <= 0) {// no data
            holder.getContainer().setVisibility(View.GONE);
        } else {
            // The cast relies on every element of accounts being a
            // WorkflowDetailsDad50AccountArrayDT.
            WorkflowDetailsDad50AccountArrayDT dt = (WorkflowDetailsDad50AccountArrayDT) accounts.get(position);
            // Each null field shows as an empty string. The amount fields are also trimmed, so "
            // 150.000 " displays as "150.000".
            holder.getAccountNumber().setText(dt.getAccountNo() == null ? "" : dt.getAccountNo());
            holder.getNumberOfPayments().setText(dt.getTotalNumberOfPayments() == null ? "" : dt.getTotalNumberOfPayments());
            holder.getPaymentAmount().setText(dt.getPayAmount() == null ? "" : dt.getPayAmount().trim());
            holder.getTotalCharges().setText(dt.getTotalPayWithChrgs() == null ? "" : dt.getTotalPayWithChrgs().trim());
            holder.getTotalAmount().setText(dt.getTotalPaymentAmount() == null ? "" : dt.getTotalPaymentAmount().trim());
        }

        return vi;
    }

    /**
     * Holds the looked-up views of one row. getView reaches them through getters, and the
     * constructor path fills them through setters.
     */
    public static class ViewHolder {
        public ITextView accountNumber;
        public ITextView numberOfPayments;
        public ITextView paymentAmount;
        public ITextView totalCharges;
        public ITextView totalAmount;
        public ITextView transferType;
        public LinearLayout container;

        public ITextView getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(ITextView accountNumber) {
            this.accountNumber = accountNumber;
        }

        public ITextView getNumberOfPayments() {
            return numberOfPayments;
        }

        public void setNumberOfPayments(ITextView numberOfPayments) {
            this.numberOfPayments = numberOfPayments;
        }

        public ITextView getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(ITextView paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public ITextView getTotalCharges() {
            return totalCharges;
        }

        public void setTotalCharges(ITextView totalCharges) {
            this.totalCharges = totalCharges;
        }

        public ITextView getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(ITextView totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * transferType is stored from the layout, but getView never writes to it.
         */
        public void setTransferType(ITextView transferType) {
            this.transferType = transferType;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public void setContainer(LinearLayout mainLinearLayout) {
            this.container = mainLinearLayout;
        }
    }
}
