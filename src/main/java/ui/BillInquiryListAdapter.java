/*
 * Binds the bills of one inquiry to rows of a single layout, keeping each row's views in a holder
 * stored as the row's tag. The biller, service type and billing number are the same for every row
 * and come from the constructor; only bill number, due amount, currency and fees come from each
 * bill. Every label is built from a string resource of the activity with its values as format
 * arguments.
 */
package ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.mobile.ahli.R;

import java.util.List;

/**
 * Bills returned by an eFawateerCom inquiry: bill number, due amount and fees. Where the screen
 * does not already show the biller, service type and billing number (isDetailsView false), each
 * row shows them too. An empty list shows one row with the no-bills text.
 */
public class BillInquiryListAdapter extends BaseAdapter {
    /**
     * Used both to inflate rows and to format every label from the app's string resources.
     */
    public final Activity activity;
    public final List<MyWcBill> bills;
    public final String billerDesc;
    public final String serviceTypeDesc;
    public final String billingNo;
    public final boolean isDetailsView;

    /**
     * billerCode, serviceType and inqRefNo come with the inquiry; the rows show the descriptions.
     */
    public BillInquiryListAdapter(Activity activity, List<MyWcBill> bills, String billerCode, String billerDesc,
                                  String serviceType, String serviceTypeDesc, String billingNo, String inqRefNo,
                                  boolean isDetailsView) {
        this.activity = activity;
        this.bills = bills;
        this.billerDesc = billerDesc;
        this.serviceTypeDesc = serviceTypeDesc;
        this.billingNo = billingNo;
        this.isDetailsView = isDetailsView;
    }

    @Override
    public int getCount() {
        // Null and empty both count as one row, matching the early return in getView.
        return bills != null && bills.size() > 0 ? bills.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bill; the bills are reached through the bills field.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class BillViewHolder {
        public LinearLayout inquiryLayout;
        public TextView billerName;
        public TextView serviceType;
        public TextView billingNo;
        public TextView billNo;
        public TextView dueAmount;
        public TextView fees;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillViewHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows take them back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_efawatercom_inq_bills, parent, false);
            holder = new BillViewHolder();
            holder.inquiryLayout = convertView.findViewById(R.id.inquiryLay);
            holder.billerName = convertView.findViewById(R.id.billerNameTxt);
            holder.serviceType = convertView.findViewById(R.id.serviceTypeTxt);
            holder.billingNo = convertView.findViewById(R.id.billingNoTxt);
            holder.billNo = convertView.findViewById(R.id.billNoTxt);
            holder.dueAmount = convertView.findViewById(R.id.dueAmountTxt);
            holder.fees = convertView.findViewById(R.id.feesAmountTxt);
            convertView.setTag(holder);
        } else {
            holder = (BillViewHolder) convertView.getTag();
        }

        // Returns before any bill is read; only the inquiry block and the bill-number view are set
        // in this case.
        if (bills == null || bills.size() <= 0) {
            holder.inquiryLayout.setVisibility(View.GONE);
            holder.billNo.setText(R.string.noBillsFound);
            return convertView;
        }
        MyWcBill bill = bills.get(position);
        // Set on every bind, not only when hiding, because a reused row may come from the empty
        // case, where the block was made GONE.
        holder.inquiryLayout.setVisibility(isDetailsView ? View.GONE : View.VISIBLE);
        // The same three constructor values go into every row; they are seen only while the block
        // is visible.
        holder.billerName.setText(activity.getString(R.string.billerNameLabel, billerDesc));
        holder.serviceType.setText(activity.getString(R.string.serviceTypeStr, serviceTypeDesc));
        holder.billingNo.setText(activity.getString(R.string.billingNoStr, billingNo));
        holder.billNo.setText(activity.getString(R.string.billNoStr, bill.getBillNo()));
        // The format takes two arguments, the amount and then the bill's currency, in that order.
        holder.dueAmount.setText(activity.getString(R.string.dueAmountStr, bill.getDueAmount(), bill.getmCurrency()));
        holder.fees.setText(activity.getString(R.string.feesAmountStr, bill.getFeesAmt()));
        return convertView;
    }
}
