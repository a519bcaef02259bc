/*
 * Shows pending request-to-pay entries in a RecyclerView and passes each accept or reject tap back
 * to the hosting activity. onCreateViewHolder inflates a row and its holder caches the row's
 * views. onBindViewHolder fills those views from the entry at that position, or shows a single "no
 * data found" row when the list is empty. The click handlers call methods of
 * PendingRequestTransactions, and txnType decides which of two methods a tap reaches.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;
import com.bratavik.mobile.iburaq.requesttopay.PendingRequestTransactions;

import java.util.List;

public class PendingRequestAdapter extends RecyclerView.Adapter<PendingRequestAdapter.PendingViewHolder> {
    public final List<TxnDetail> transactions;
    public final LayoutInflater inflater;
    /**
     * Read when a button is tapped, not when the row is bound, so changing it later also changes
     * what already bound rows do.
     */
    public String txnType;
    private final AppCompatActivity activity;

    public PendingRequestAdapter(AppCompatActivity activity, List<TxnDetail> transactions, String txnType) {
        this.transactions = transactions;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.txnType = txnType;
    }

    public static class PendingViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText, dateText, beneficiaryText, senderAccountTv, ReceiverAccountTv,no_tra_found;
        public Button rejectBtn, acceptBtn;
        public CardView cardViewTransaction;

        public PendingViewHolder(View view) {
            super(view);
            cardViewTransaction = view.findViewById(R.id.cardViewTransaction);
            dateText = view.findViewById(R.id.dateTv);
            amountText = view.findViewById(R.id.amountText);
            senderAccountTv = view.findViewById(R.id.senderAccountTv);
            beneficiaryText = view.findViewById(R.id.beneficiaryText);
            ReceiverAccountTv = view.findViewById(R.id.ReceiverAccountTv);
            rejectBtn = view.findViewById(R.id.rejectBtn);
            acceptBtn = view.findViewById(R.id.acceptBtn);
            no_tra_found = view.findViewById(R.id.no_tra_found);

        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder can be drawn: 0 entries give 1 row,
        // 4 entries give 4.
        return transactions.size() > 0 ? transactions.size() : 1;
    }

    @Override
    public void onBindViewHolder(final PendingViewHolder viewHolder, int i) {
        // Each branch sets the visibility of both the placeholder and the card, because a recycled
        // holder may still carry the other state.
        if (transactions.isEmpty()) {
            viewHolder.no_tra_found.setVisibility(View.VISIBLE);
            viewHolder.cardViewTransaction.setVisibility(View.GONE);
            viewHolder.no_tra_found.setText(R.string.noDataFound);
        } else {
            final TxnDetail transaction = transactions.get(i);
            viewHolder.no_tra_found.setVisibility(View.GONE);
            viewHolder.cardViewTransaction.setVisibility(View.VISIBLE);
            // The amount is trimmed before the currency is appended, so " 25.000" with currency X
            // shows as "25.000 X".
            viewHolder.amountText.setText(transaction.getAmount().trim() + " " + transaction.getCurrency());
            // static formatter reached through the hosting activity, which must be a PendingRequestTransactions
            viewHolder.dateText.setText(((PendingRequestTransactions) activity).formatDateTime(transaction.getCreDtTm()));
            viewHolder.senderAccountTv.setText(transaction.getDbtrAcct());
            viewHolder.beneficiaryText.setText(transaction.getCdtrName());
            viewHolder.ReceiverAccountTv.setText(transaction.getCdtrAcct());

            viewHolder.acceptBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For txnType "013" in any case, accept goes to validatePendingRequest with
                    // "1" and an empty third argument; any other type goes to
                    // sendOtpAndOpenConfirm with an empty second argument.
                    if (txnType.equalsIgnoreCase("013")) {
                        ((PendingRequestTransactions) activity).validatePendingRequest(transaction, "1", "");
                    } else {
                        ((PendingRequestTransactions) activity).sendOtpAndOpenConfirm(transaction, "");
                    }

                }
            });
            viewHolder.rejectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reject mirrors accept with different codes: "013" passes "2" and "1" to
                    // validatePendingRequest, and other types pass "3" to sendOtpAndOpenConfirm.
                    if (txnType.equalsIgnoreCase("013")) {
                        ((PendingRequestTransactions) activity).validatePendingRequest(transaction, "2", "1");
                    } else {
                        ((PendingRequestTransactions) activity).sendOtpAndOpenConfirm(transaction, "3");
                    }
                }
            });


        }
    }

    @Override
    public PendingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View itemView = inflater.inflate(R.layout.pending_request_list_item, viewGroup, false);
        return new PendingViewHolder(itemView);
    }
}
