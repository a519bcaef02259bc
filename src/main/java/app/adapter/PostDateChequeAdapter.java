/*
 * Lists post-dated cheques, binding account number, trimmed amount, transaction date and cheque
 * date from each PostDateChequeDT. Rows are inflated with their views cached in a tagged holder.
 * Each newly inflated row's circle layout gets its background from
 * ViewUtils.setRandomLayoutBackground. With a null or empty list, getCount reports one row, and
 * getView returns a separately inflated no_data_found layout in place of the list row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ViewUtils;
import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeDT;

import java.util.List;

public class PostDateChequeAdapter extends BaseAdapter {
    public final List cheques;
    public LayoutInflater inflater;

    public PostDateChequeAdapter(Activity postDateChequeActivity, List cheques) {
        this.cheques = cheques;
        inflater = (LayoutInflater) postDateChequeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // An empty list still shows one row holding the "no data" view
    @Override
    public int getCount() {
        if (this.cheques != null && this.cheques.size() > 0)
            return this.cheques.size();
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

    public static class PostDateChequeViewHolder {
        public TextView chequeDate;
        public RelativeLayout NameCircle;
        public TextView accountNo;
        public TextView amount;
        public TextView date;
        /**
         * Looked up at inflation but never written by getView.
         */
        public TextView hint;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PostDateChequeViewHolder holder;

        if (convertView == null) {
            holder = new PostDateChequeViewHolder();

            convertView = inflater.inflate(R.layout.list_post_date_cheque, null);
            holder.chequeDate = (TextView) convertView.findViewById(R.id.textV4);
            holder.NameCircle = (RelativeLayout) convertView.findViewById(R.id.name_circle);
            holder.accountNo = (TextView) convertView.findViewById(R.id.textV1);
            holder.amount = (TextView) convertView.findViewById(R.id.textV2);
            holder.date = (TextView) convertView.findViewById(R.id.textV3);
            holder.hint = (TextView) convertView.findViewById(R.id.hint);
            // Runs only for newly inflated rows, so a recycled row keeps the circle background it
            // first received.
            ViewUtils.setRandomLayoutBackground(holder.NameCircle);
            convertView.setTag(holder);
        } else
            holder = (PostDateChequeViewHolder) convertView.getTag();

        if (cheques != null && cheques.size() > 0) {
            PostDateChequeDT dt = (PostDateChequeDT) cheques.get(position);
            holder.accountNo.setText(dt.getAccountNo());
            // Only the amount is trimmed; the account number and both dates go to their views
            // unchanged.
            holder.amount.setText(dt.getTraAmt().trim());
            holder.date.setText(dt.getTraDate());
            holder.chequeDate.setText(dt.getChequeDate());
        } else {
            // Returns a fresh layout with no holder tag. The holder filled above stays with the
            // list row that is not returned.
            convertView = inflater.inflate(R.layout.no_data_found, null);
        }
        return convertView;
    }
}
