/*
 * Lists payment history entries in a RecyclerView, one card per TxnDetail, and opens
 * ConfirmRecallReturn for entries that may be recalled or returned. onCreateViewHolder inflates a
 * row, whose holder caches the card's views. onBindViewHolder fills those views from the entry at
 * that position, and an empty list yields one "no data found" row instead. The stored context
 * resolves strings, formats dates through a cast to CliqTransactionHistory, and starts the recall
 * or return screen.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.history.CliqTransactionHistory;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;
import com.bratavik.mobile.iburaq.requesttorecall.ConfirmRecallReturn;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {

public final List<TxnDetail> transactions;
public final LayoutInflater inflater;
public Context context;
public TransactionHistoryAdapter(Context context,List<TxnDetail> transactions) {
    this.transactions = transactions;
    this.inflater = LayoutInflater.from(context);
    this.context=context;
}

public static class TransactionViewHolder extends RecyclerView.ViewHolder {

    public TextView amountText, statusText, remarkTv, beneficiaryText,no_tra_found,transactionDateTV,transactionTypeTV,orgnlReqIdTV,
            creditorAccountTv,debtorNameTv,debtorAccountTv;
    public Button btnRecallPayment;
    public CardView cardViewTransaction;
    /**
     * Finds each child view once per inflated row; the same holder is rebound as rows scroll.
     */
    public TransactionViewHolder (View view) {
        super(view);
        cardViewTransaction = view.findViewById(R.id.cardViewTransaction);
        statusText = view.findViewById(R.id.statusText);
        amountText = view.findViewById(R.id.amountText);
        remarkTv = view.findViewById(R.id.remarkTv);
        beneficiaryText = view.findViewById(R.id.beneficiaryText);
        no_tra_found = view.findViewById(R.id.no_tra_found);
        transactionDateTV = view.findViewById(R.id.transactionDateTV);
        transactionTypeTV = view.findViewById(R.id.transactionTypeTV);
        orgnlReqIdTV = view.findViewById(R.id.orgnlReqIdTV);
        debtorAccountTv = view.findViewById(R.id.debtorAccountTv);
        creditorAccountTv = view.findViewById(R.id.creditorAccountTv);
        debtorNameTv = view.findViewById(R.id.debtorNameTv);
        btnRecallPayment=view.findViewById(R.id.btnRecallPayment);

    }
}

@Override
public int getItemCount() {
    // Counts one row for an empty list so the placeholder shows: 0 entries give 1 row, 5 give 5.
    return transactions.size()>0 ? transactions.size() : 1;
}

@Override
public void onBindViewHolder(TransactionViewHolder viewHolder, int i) {
    // Position is ignored here, since the single counted row is always the placeholder.
    if (transactions.isEmpty()) {
        viewHolder.no_tra_found.setVisibility(View.VISIBLE);
        viewHolder.cardViewTransaction.setVisibility(View.GONE);
        viewHolder.no_tra_found.setText(R.string.noDataFound);
    }
    else {
        TxnDetail transaction = transactions.get(i);
        // The amount is trimmed before the currency is appended, e.g. "7.250 " plus X gives "7.250
        // X".
        viewHolder.amountText.setText(transaction.getAmount().trim() + " " + transaction.getCurrency());
        viewHolder.statusText.setText(transaction.getTxnStatusDesc());
        viewHolder.remarkTv.setText(transaction.getRmtInfo());
        viewHolder.beneficiaryText.setText(transaction.getCdtrName());
        viewHolder.debtorNameTv.setText(transaction.getDbtrName());
        // static formatter reached through the hosting activity, which must be a CliqTransactionHistory
        if (transaction.getCreDtTm()!=null)
        viewHolder.transactionDateTV.setText(((CliqTransactionHistory) context).formatDateTime(transaction.getCreDtTm()));
        // Direction is compared ignoring case: "o" or "O" gives the outward label and "i" or "I"
        // the inward one; a null or any other value sets no label.
        if (transaction.getTxnDir()!=null) {
            if (transaction.getTxnDir().equalsIgnoreCase("O"))
                viewHolder.transactionTypeTV.setText(context.getString(R.string.outward_payment));
            else if (transaction.getTxnDir().equalsIgnoreCase("I"))
                viewHolder.transactionTypeTV.setText(context.getString(R.string.inward_payment));
        }
        viewHolder.orgnlReqIdTV.setText(transaction.getOrgnlReqId());
        viewHolder.debtorAccountTv.setText(transaction.getDbtrAcct());
        viewHolder.creditorAccountTv.setText(transaction.getCdtrAcct());
        if ("O".equalsIgnoreCase(transaction.getTxnDir()))
            if (transaction.getTxnType().equals("013")) {
            }
        // The button appears only when the direction is exactly "I" or "O", allowReturn is "Y" and
        // the type is "008". These calls need allowReturn and type to be non-null.
        if (("I".equals(transaction.getTxnDir()) || "O".equals(transaction.getTxnDir())) &&
                transaction.getAllowReturn().equalsIgnoreCase("Y") && transaction.getTxnType().equals("008")) {
            // Only "I" and "O" get this far, so a direction other than "I" is "O" and gets the
            // recall label, while "I" gets the return label.
            if (transaction.getTxnDir().equals("I")) {
                viewHolder.btnRecallPayment.setText(context.getString(R.string.return_payment_btn));
            }else{
                viewHolder.btnRecallPayment.setText(context.getString(R.string.recall_payment_bt));
            }
            // Visibility is set in both branches so a recycled row never keeps a button that
            // belonged to another entry.
            viewHolder.btnRecallPayment.setVisibility(View.VISIBLE);
        }else {
            viewHolder.btnRecallPayment.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is hidden; a GONE view takes no taps, so
        // only qualifying entries can open the screen.
        viewHolder.btnRecallPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConfirmRecallReturn.class);
                // The whole entry goes into the intent under the key "TxnDetail" for the opened
                // screen.
                intent.putExtra("TxnDetail",transaction);
                context.startActivity(intent);
            }
        });

    }
}

@Override
public TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // Inflating against the parent without attaching gives the row the RecyclerView's layout
    // params and leaves attachment to the RecyclerView.
    View itemView = inflater.inflate(R.layout.cliq_transaction_list_item, viewGroup, false);
    return new TransactionViewHolder(itemView);
}
}
