/*
 * Binds a vendor's bills into rows that each show one of three payment cards, chosen from the
 * vendor's payment type and agreement flags. Every pay button routes to the host activity, which
 * must be the bills payment screen the handlers cast to. Each pay path first asks that activity to
 * validate the selected account, then calls confirmPayment with the bill, an amount string and a
 * commission flag. The amount is the full bill amount, the minimum due, or a typed amount that is
 * held in a hidden view and checked against the min and max due. A null or empty list yields one
 * row that shows only the no-data text.
 */
package ui.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DialogHelper;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.NewBillsPayment;
import com.bratavik.mobile.palpay.dt.Payments;
import com.bratavik.mobile.palpay.dt.Vendor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BillsPaymentAdapter extends RecyclerView.Adapter<BillsPaymentAdapter.BillViewHolder> {

    public final Activity activity;
    public final List<Payments> payments;
    public final Vendor vendor;
    public final String title;

    /**
     * Only row 0 has its button enabled in this mode, so this pays the first row's bill at its
     * full bill amount. The commission flag passed on is true only when the agreement's
     * query-commission value is exactly the string "true".
     */
    private void onAccumulativePayClick(Payments payment, View view) {
        Log.e("CasItemsAdapter", "onClick: inn ");
        if (((NewBillsPayment) activity).validateAccountSelected()) {
            if (vendor.getAgreement().getHasQueryCommission().equals("true"))
                ((NewBillsPayment) activity).confirmPayment(payment, payment.getBillAmount(), true);
            else ((NewBillsPayment) activity).confirmPayment(payment, payment.getBillAmount(), false);
        }
    }

    /**
     * Three checks run in order: the input must be non-blank and parse as a double, it must lie
     * within the bill's min and max due inclusive, and the account must validate. With a min of 10
     * and a max of 50, "5" and "60" show the out-of-range dialog, while "10" and "50" go through.
     * The amount sent is the hidden view's text, which the watcher keeps equal to the input, and
     * the commission flag is always true here.
     */
    private void onEditedAmountPayClick(BillViewHolder holder, Payments payment, View view) {
        Log.e("CasItemsAdapter", "onClick: inn ");

        // Blank or whitespace-only text fails before any parsing; isNumber then rejects text such
        // as "12a".
        if (holder.amountToPayEditInput.getText() == null || holder.amountToPayEditInput.getText().toString().trim().equals("") || !isNumber(holder.amountToPayEditInput.getText().toString())) {
            Log.e("CasItemsAdapter", "onBindViewHolder: in>>> ");
            DialogHelper.showErrorDialog(activity, activity.getString(R.string.amountMandatory));
        } else if (Double.parseDouble(holder.amountToPayEditInput.getText().toString()) < Double.parseDouble(payment.getMinDueAmount()) || Double.parseDouble(holder.amountToPayEditInput.getText().toString()) > Double.parseDouble(payment.getMaxDueAmount())) {
            DialogHelper.showErrorDialog(activity, activity.getString(R.string.amount_out_of_range));
        } else if (((NewBillsPayment) activity).validateAccountSelected()) {
            ((NewBillsPayment) activity).confirmPayment(payment, holder.invisibleAmount.getText().toString(), true);
        }

    }

    /**
     * Accepts anything Double.parseDouble accepts, so "1e3" counts as a number and is
     * range-checked as 1000.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Sends the minimum due string unchanged, with the commission flag always true whatever the
     * agreement says.
     */
    private void onMinDuePayClick(Payments payment, View view) {
        Log.e("CasItemsAdapter", "onClick: inn ");
        if (((NewBillsPayment) activity).validateAccountSelected()) {
            ((NewBillsPayment) activity).confirmPayment(payment, payment.getMinDueAmount(), true);
        }
    }

    /**
     * Uses the same rule as the accumulative handler: the full bill amount, with the commission
     * flag set only when the agreement string equals "true".
     */
    private void onFullPayClick(Payments payment, View view) {
        if (((NewBillsPayment) activity).validateAccountSelected()) {
            if (vendor.getAgreement().getHasQueryCommission().equals("true"))
                ((NewBillsPayment) activity).confirmPayment(payment, payment.getBillAmount(), true);
            else ((NewBillsPayment) activity).confirmPayment(payment, payment.getBillAmount(), false);
        }

    }

    /**
     * Only assigns the fields; the list is read afresh on every bind and count.
     */
    public BillsPaymentAdapter(Activity activity, List<Payments> payments, Vendor vendor, String title) {
        this.activity = activity;
        this.vendor = vendor;
        this.title = title;
        this.payments = payments;
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        // Matches getItemCount returning 1 for a null or empty list: that single row hides all
        // three cards and shows only the no-data text.
        if (payments == null || payments.isEmpty()) {
            holder.noDataText.setVisibility(View.VISIBLE);
            holder.fullPaymentCard.setVisibility(View.GONE);
            holder.partialPaymentCard.setVisibility(View.GONE);
            holder.partialPaymentEditCard.setVisibility(View.GONE);
        } else {
            holder.noDataText.setVisibility(View.GONE);
            // The branches are tried in order and compare strings exactly, so a vendor whose type
            // or flag matches none of them, for example a flag of "TRUE", gets a row where none of
            // these blocks makes a card visible.
            if (vendor.getPaymentType().equals("3") && vendor.getAgreement().getAmountIsAcumulative().equals("false")) {
                holder.fullPaymentCard.setVisibility(View.VISIBLE);
                Payments payment = payments.get(position);
                holder.billingNumberText.setText(payment.getBillingCycle());
                // Amounts are shown as received with the vendor currency appended, e.g. "25.5"
                // becomes "25.5 USD"; no number formatting is applied.
                holder.invoiceAmountText.setText(payment.getBillAmount() + " " + vendor.getCurrency());
                holder.overdueText.setText(payment.getOverdue());
                holder.commissionText.setText(payment.getCommission());
                holder.amountToPayText.setText(payment.getTotalAmount() + " " + vendor.getCurrency());
                // payment is captured per bind, so the listener pays the bill at this row's
                // position.
                holder.payButton.setOnClickListener(v -> onFullPayClick(payment, v));
            } else if (vendor.getPaymentType().equals("3") && vendor.getAgreement().getAmountIsAcumulative().equals("true")) {
                holder.fullPaymentCard.setVisibility(View.VISIBLE);
                Payments payment = payments.get(position);
                holder.billingNumberText.setText(payment.getBillingCycle());
                holder.invoiceAmountText.setText(payment.getBillAmount() + " " + vendor.getCurrency());
                holder.overdueText.setText(payment.getOverdue());
                holder.commissionText.setText(payment.getCommission());
                holder.amountToPayText.setText(payment.getTotalAmount() + " " + vendor.getCurrency());
                Log.e("CasItemsAdapter", "onBindViewHolder: position is " + position);
                // accumulative bills can only be paid starting from the first one
                if (position == 0) {
                    holder.payButton.setBackgroundColor(activity.getColor(R.color.myYellowColor));
                    holder.payButton.setEnabled(true);
                    holder.payButton.setClickable(true);
                } else {
                    holder.payButton.setBackgroundColor(activity.getColor(R.color.myAccentDarkColor));
                    holder.payButton.setEnabled(false);
                    holder.payButton.setClickable(false);
                }
                // Every row gets this listener, but it only fires where the button was enabled
                // above, which is row 0.
                holder.payButton.setOnClickListener(v -> onAccumulativePayClick(payment, v));
            } else if (vendor.getPaymentType().equals("1") && vendor.getAgreement().getRequriresAmountInQuery().equals("true")) {
                holder.partialPaymentCard.setVisibility(View.VISIBLE);
                Payments payment = payments.get(position);

                // Reduces the payment timestamp to a yyyy-MM-dd date for display; the input
                // pattern expects a time part with seven fractional-second digits followed by a
                // zone.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSz", Locale.US);
                Date date = null;
                try {
                    date = inputFormat.parse(payment.getPaymentDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String formattedDate = outputFormat.format(date);
                // The shown total is commission plus minimum due, summed as floats: a commission
                // of "1.5" and a min due of "20" display as "21.5".
                String totalAmount = String.valueOf(Float.parseFloat(payment.getCommission()) + Float.parseFloat(payment.getMinDueAmount()));

                holder.refNumberText.setText(payment.getPayeeRef());
                holder.totalAmountText.setText(payment.getBillAmount() + " " + vendor.getCurrency());
                holder.minAmountText.setText(payment.getMinDueAmount() + " " + vendor.getCurrency());
                holder.partialCommissionText.setText(payment.getCommission());
                holder.partialAmountToPayText.setText(totalAmount + " " + vendor.getCurrency());
                holder.invoiceDateText.setText(formattedDate);
                // Binds the minimum-due handler, so this card pays the minimum due and not the
                // displayed total.
                holder.partialPayButton.setOnClickListener(v -> onMinDuePayClick(payment, v));

            } else if (vendor.getPaymentType().equals("1") && vendor.getAgreement().getRequriresAmountInQuery().equals("false")) {
                holder.partialPaymentEditCard.setVisibility(View.VISIBLE);

                Payments payment = payments.get(position);

                // Same float sum as the other partial card; here it only seeds the to-pay label
                // until the user types.
                String totalAmount = String.valueOf(Float.parseFloat(payment.getCommission()) + Float.parseFloat(payment.getMinDueAmount()));

                // Seeds the hidden amount with the minimum due; the watcher below overwrites it as
                // soon as the input changes.
                holder.invisibleAmount.setText(payment.getMinDueAmount());
                holder.refNumberEditText.setText(payment.getPayeeRef());
                holder.invoiceAmountEditText.setText(payment.getBillAmount() + " " + vendor.getCurrency());
                holder.minAmountEditText.setText(payment.getMinDueAmount() + " " + vendor.getCurrency());
                holder.commissionEditText.setText(payment.getCommission());
                holder.amountToPayEditText.setText(totalAmount + " " + vendor.getCurrency());
                // Each bind starts with an empty input, so the pay check requires the user to type
                // an amount.
                holder.amountToPayEditInput.setText("");

                holder.amountToPayEditInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    // Mirrors each change into the to-pay label as well, so once typing starts
                    // that label shows the raw typed text without the currency suffix.
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // the hidden field keeps the amount that is sent on pay
                        holder.amountToPayEditText.setText(charSequence.toString());
                        holder.invisibleAmount.setText(charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
                // Passes the holder so the handler reads the input and hidden views at click time,
                // not at bind time.
                holder.partialPayEditButton.setOnClickListener(v -> onEditedAmountPayClick(holder, payment, v));
            }
        }

    }


    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // Inflates against the parent with attachToRoot false, so the row takes its layout params
        // from the RecyclerView while the RecyclerView does the attaching.
        View POrdersListItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.bills_payment_list_item, parent, false);
        return new BillViewHolder(POrdersListItem);
    }

    @Override
    public int getItemCount() {
        // an empty list still shows one row with the "no data" message
        if (payments == null)
            return 1;
        else if (payments.isEmpty())
            return 1;
        else return payments.size();
    }

    /**
     * Holds the views of all three cards and the no-data text at once; each bind decides which
     * card is shown.
     */
    public static class BillViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView noDataText;
        public final LinearLayout fullPaymentCard;
        public final TextView billingNumberText;
        public final TextView invoiceAmountText;
        public final TextView overdueText;
        public final TextView commissionText;
        public final TextView amountToPayText;
        public final Button payButton;
        public final LinearLayout partialPaymentCard;
        public final TextView refNumberText;
        public final TextView totalAmountText;
        public final TextView minAmountText;
        public final TextView partialCommissionText;
        public final TextView partialAmountToPayText;
        public final TextView invoiceDateText;
        public final Button partialPayButton;
        public final LinearLayout partialPaymentEditCard;
        public final TextView refNumberEditText;
        public final TextView invoiceAmountEditText;
        public final TextView minAmountEditText;
        public final TextView commissionEditText;
        public final TextView amountToPayEditText;
        public final EditText amountToPayEditInput;
        public final Button partialPayEditButton;
        /**
         * Hidden view whose text is the amount that the editable card passes to confirmPayment.
         */
        public final TextView invisibleAmount;

        public BillViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.billingNumberText = itemView.findViewById(R.id.billingNumberTv);
            this.invoiceAmountText = itemView.findViewById(R.id.invoiceAmtTxt);
            this.overdueText = itemView.findViewById(R.id.overdueTxt);
            this.commissionText = itemView.findViewById(R.id.commissionTxt);
            this.amountToPayText = itemView.findViewById(R.id.amtToPayTxt);
            this.payButton = itemView.findViewById(R.id.payBTN);
            this.noDataText = itemView.findViewById(R.id.noDataFound);

            this.fullPaymentCard = itemView.findViewById(R.id.fullPaymentCard);
            this.partialPaymentCard = itemView.findViewById(R.id.partialPaymentCard);

            this.refNumberText = itemView.findViewById(R.id.refNumberTv);
            this.totalAmountText = itemView.findViewById(R.id.totAmtTxt);
            this.minAmountText = itemView.findViewById(R.id.minAmountTxt);
            this.partialCommissionText = itemView.findViewById(R.id.commissionPartialTxt);
            this.partialAmountToPayText = itemView.findViewById(R.id.amtToPayPartialTxt);
            this.invoiceDateText = itemView.findViewById(R.id.invDateTxt);
            this.partialPayButton = itemView.findViewById(R.id.partialPayBTN);

            this.partialPaymentEditCard = itemView.findViewById(R.id.partialPaymentEditAmtCard);

            this.refNumberEditText = itemView.findViewById(R.id.refNumberEditAmtTv);
            this.invoiceAmountEditText = itemView.findViewById(R.id.invoiceAmtEditAmtTv);
            this.minAmountEditText = itemView.findViewById(R.id.minAmtEditAmtTv);
            this.commissionEditText = itemView.findViewById(R.id.commissionEditAmtTv);
            this.amountToPayEditText = itemView.findViewById(R.id.amtToPayEditAmtTv);
            this.amountToPayEditInput = itemView.findViewById(R.id.amtToPayEditTxt);
            this.partialPayEditButton = itemView.findViewById(R.id.partialPayEditAmtBTN);
            this.invisibleAmount = itemView.findViewById(R.id.invisibleAmt);
        }
    }


}
