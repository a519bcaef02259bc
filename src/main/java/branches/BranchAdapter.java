/*
 * Backs a list view of branch names. getView binds each row from branches, and filter rebuilds
 * that list from the snapshot taken at construction. Because branches is shared with the caller,
 * anything the caller adds later is missing from allBranches and disappears after the next filter.
 */
package branches;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.dt.BranchCustomDT;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filterable list of the bank's branches by name. branches is the caller's list, which filter
 * changes in place, and allBranches the full set it restores from.
 */
public class BranchAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final ArrayList<BranchCustomDT> branches;
    public final ArrayList<BranchCustomDT> allBranches;

    public BranchAdapter(Activity activity, ArrayList<BranchCustomDT> branches) {
        this.branches = branches;
        this.inflater = LayoutInflater.from(activity);
        // This is a snapshot copy, and filter always rebuilds from it, never from the trimmed
        // list.
        this.allBranches = new ArrayList<>(branches);
    }

    /**
     * Keeps the branches whose name contains the given lower-case text; empty text restores all.
     */
    public void filter(String text) {
        branches.clear();
        for (BranchCustomDT branch : allBranches) {
            // The caller must pass text that is already lower-cased, because names are lower-cased
            // here but the query is not, so "Main" matches nothing. Null text throws.
            if (text.length() == 0 || (branch.getBraDesc() != null
                    && branch.getBraDesc().toLowerCase(Locale.getDefault()).contains(text))) {
                branches.add(branch);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports one row when the list is empty, so that getView can show the no-data message
        // instead of a blank list.
        return branches.size() > 0 ? branches.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the branch object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, parent, false);
        }
        TextView name = convertView.findViewById(R.id.textV1);
        if (branches.size() <= 0) {
            name.setText(R.string.noDataFound);
        } else {
            name.setText(branches.get(position).getBraDesc());
        }
        return convertView;
    }
}
