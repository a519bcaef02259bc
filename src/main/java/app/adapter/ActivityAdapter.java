/*
 * Backs a ListView of WorkflowDT items with the view-holder pattern. A row layout is inflated only
 * when no recycled view is offered, and its four TextViews are cached in the view's tag. For an
 * empty list, getCount reports one row, and getView fills it with the no-data text and blank
 * fields.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;

import java.util.List;

/**
 * Pending workflow activities, one row each with the function, request date, status and
 * reference. An empty list still shows one row with the no-data text.
 */
public class ActivityAdapter extends BaseAdapter {
    public final List<WorkflowDT> activities;
    public final LayoutInflater inflater;

    public ActivityAdapter(Activity activity, List<WorkflowDT> activities) {
        this.activities = activities;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // Reporting 1 for an empty list makes the ListView call getView once, at position 0. The
        // empty branch below handles that call without indexing the list.
        return activities.size() > 0 ? activities.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // This returns the position itself as an Integer, not the WorkflowDT, so callers of
        // getItem must look the activity up themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ActivityViewHolder {
        public TextView functionName;
        public TextView assignDate;
        public TextView currentStatus;
        public TextView referenceNumber;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_workflow_activity, parent, false);
            holder = new ActivityViewHolder();
            holder.functionName = convertView.findViewById(R.id.functionNameTxt);
            holder.assignDate = convertView.findViewById(R.id.assignDateTxt);
            holder.currentStatus = convertView.findViewById(R.id.currentStatusTxt);
            holder.referenceNumber = convertView.findViewById(R.id.referenceNumberTxt);
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder stored in its tag when it was inflated above, so
            // the findViewById lookups run once per row view.
            holder = (ActivityViewHolder) convertView.getTag();
        }

        if (activities.size() <= 0) {
            holder.functionName.setText(R.string.noDataFound);
            // The other fields are cleared because a recycled row may still show values from an
            // earlier activity.
            holder.assignDate.setText("");
            holder.currentStatus.setText("");
            holder.referenceNumber.setText("");
        } else {
            WorkflowDT activity = activities.get(position);
            holder.functionName.setText(activity.getActFunctionName());
            holder.assignDate.setText(activity.getActRequstDate());
            holder.currentStatus.setText(activity.getActStatusDesc());
            holder.referenceNumber.setText(activity.getActTransactionReference());
        }
        return convertView;
    }
}
