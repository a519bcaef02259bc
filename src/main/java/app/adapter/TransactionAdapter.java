/*
 * Lists account transactions and supports text filtering. The constructor snapshots the given list
 * into allTransactions, and filter clears and refills the caller's transactions list from that
 * snapshot, changing the list passed in. getView splits each dd/MM/yyyy date into a day field and
 * a month/year field, and parses it to derive the weekday name. It colours the amount: credit in
 * the accent colour when the debit amount is null, otherwise debit in red. An empty visible list
 * yields one "no data" row with the other fields blanked.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransactionAdapter extends BaseAdapter {
    /**
     * Holds the visible rows. filter clears and refills this same list object.
     */
    public final List<TransactionDT> transactions;
    /**
     * Copied once in the constructor, so items added to the caller's list afterwards are dropped
     * the next time filter rebuilds it.
     */
    public final List<TransactionDT> allTransactions;
    public LayoutInflater inflater;
    /**
     * Reused across getView calls; it holds the date parsed for the latest bound row.
     */
    public Date parsedDate = null;
    public final Activity activity;

    public TransactionAdapter(Activity transactionDetailsActivity, List<TransactionDT> transactions) {
        this.activity = transactionDetailsActivity;
        this.transactions = transactions;
        inflater = (LayoutInflater) transactionDetailsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.allTransactions = new ArrayList<>();
        this.allTransactions.addAll(transactions);
    }

    /**
     * Turns a dd/MM/yyyy string into the day, a comma, the short month name in the default locale
     * and a trailing space. A parse failure returns the empty string.
     */
    public static String formatDayMonth(String date) {
        DateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        DateFormat targetFormat = new SimpleDateFormat("dd, MMM ", Locale.getDefault());
        String formattedDate = "";
        try {
            Date date1 = originalFormat.parse(date);
            formattedDate = targetFormat.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    // Keeps only the transactions whose remarks contain the given text
    public void filter(String filter) {
        // Lower-casing both sides with the default locale makes the match case-insensitive, and
        // empty text restores every transaction.
        filter = filter.toLowerCase(Locale.getDefault());
        transactions.clear();
        if (filter.length() == 0) {
            transactions.addAll(allTransactions);
        } else {
            for (TransactionDT dt : allTransactions) {
                // Plain substring match, so the filter "atm" keeps remarks "ATM withdrawal".
                if (dt.getRemarks().toLowerCase(Locale.getDefault()).contains(filter)) {
                    transactions.add(dt);
                }
            }
        }
        // Makes the attached list call getCount and getView again after the refill.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (this.transactions.size() <= 0)
            return 1;
        return this.transactions.size();

    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class TransactionViewHolder {
        public ITextView remarks;
        public ITextView amount;
        public ITextView month;
        public ITextView day;
        public ITextView dayOfWeek;

    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        TransactionViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_transaction_details, null);
            holder = new TransactionViewHolder();
            holder.remarks = (ITextView) convertView.findViewById(R.id.textV1);
            holder.amount = (ITextView) convertView.findViewById(R.id.tTextV2);
            holder.month = (ITextView) convertView.findViewById(R.id.monthTextView);
            holder.day = (ITextView) convertView.findViewById(R.id.dayTextView);
            holder.dayOfWeek = (ITextView) convertView.findViewById(R.id.dayOfTheWeekTextView);
            convertView.setTag(holder);
        } else
            holder = (TransactionViewHolder) convertView.getTag();

        if (transactions.size() <= 0) {
            holder.remarks.setText(R.string.noDataFound);
            holder.amount.setText("");
            holder.day.setText("");
            holder.month.setText("");
            holder.dayOfWeek.setText("");

        } else {
            // Here position stays below transactions.size(), because getCount returned that size.
            TransactionDT dt = transactions.get(position);
            if (dt.getTransactionDate() != null) {
                formatDayMonth(dt.getTransactionDate());
                // Splitting on "/" gives day, month and year parts. The day is shown alone, and
                // month and year are rejoined as MM/yyyy.
                String array[] = dt.getTransactionDate().split("/");
                holder.day.setText(array[0]);
                String date = array[1] + '/' + array[2];
                holder.month.setText(date);
                try {
                    // Without an explicit Locale, this format and the "EEEE" one below use the
                    // default locale, so the weekday name follows the device language.
                    parsedDate = new SimpleDateFormat("dd/MM/yyyy").parse(dt.getTransactionDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                DateFormat outFormat = new SimpleDateFormat("EEEE");
                String goal = outFormat.format(parsedDate);
                holder.dayOfWeek.setText(goal);
            }
            holder.remarks.setText(dt.getRemarks());

            // A null debit amount marks the row as a credit.
            if (dt.getDebitAmount() == null) {
                holder.amount.setText(dt.getCreditAmount());
                holder.amount.setTextColor(ContextCompat.getColor(activity, R.color.myAccentColor));
            } else {
                holder.amount.setText(dt.getDebitAmount());
                holder.amount.setTextColor(ContextCompat.getColor(activity, R.color.red_color));
            }
        }
        return convertView;
    }
}
