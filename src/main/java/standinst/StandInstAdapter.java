/*
 * Binds a list of standing-instruction records to rows of one layout, keeping each row's six text
 * views in a holder stored as the row's tag so recycled rows skip the lookups. The list is read on
 * every call and must not be null, since getCount calls size on it.
 */
package standinst;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowDT;

import java.util.List;

/**
 * The customer's standing instructions: from and to account, beneficiary, amount, start date and
 * payment mode.
 * An empty list shows one row with the no-data text.
 */
public class StandInstAdapter extends BaseAdapter {
    public final List<StandInstFallowDT> instructions;
    public final LayoutInflater inflater;

    public StandInstAdapter(Activity activity, List<StandInstFallowDT> instructions) {
        this.instructions = instructions;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // Zero records still give a count of 1, so the empty case is drawn as a row of its own.
        return instructions.size() > 0 ? instructions.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the record; the records are reached through
        // instructions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class StandInstViewHolder {
        public TextView debitAccount;
        public TextView creditAccount;
        public TextView creditName;
        public TextView amount;
        public TextView startDate;
        public TextView payMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StandInstViewHolder holder;
        // Only a newly inflated row looks up its views; a recycled one gets them back from the tag
        // set just below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_stand_inst, parent, false);
            holder = new StandInstViewHolder();
            holder.debitAccount = convertView.findViewById(R.id.debitAccountTxt);
            holder.creditAccount = convertView.findViewById(R.id.creditAccountTxt);
            holder.creditName = convertView.findViewById(R.id.creditNameTxt);
            holder.amount = convertView.findViewById(R.id.amountTxt);
            holder.startDate = convertView.findViewById(R.id.startDateTxt);
            holder.payMode = convertView.findViewById(R.id.payModeTxt);
            convertView.setTag(holder);
        } else {
            holder = (StandInstViewHolder) convertView.getTag();
        }

        // Only the debit-account view is written in this case; the other five views are not
        // touched.
        if (instructions.size() <= 0) {
            holder.debitAccount.setText(R.string.noDataFound);
        } else {
            // position is always below instructions.size() here, because the count equals the size
            // whenever the list is not empty.
            StandInstFallowDT instruction = instructions.get(position);
            holder.debitAccount.setText(instruction.getDebAcct());
            holder.creditAccount.setText(instruction.getCreAcct());
            holder.creditName.setText(instruction.getCreName());
            // Amount and currency description joined by one space, e.g. "250.000" and "JOD" give
            // "250.000 JOD".
            holder.amount.setText(instruction.getPayAmt() + " " + instruction.getDebCurDesc());
            holder.startDate.setText(instruction.getInsDate());
            holder.payMode.setText(instruction.getPayModeDesc());
        }
        return convertView;
    }
}
