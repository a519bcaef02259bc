/*
 * Feeds SwiftDT branches into a BaseAdapter list, showing each branch name. Position 0 is kept for
 * a fixed "Choose the branch" prompt. Row views are recycled through a ViewHolder kept in the view
 * tag. An empty list still reports one row, which shows the no-data string.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.bank.SwiftDT;

import java.util.List;

public class BranchListAdapter extends BaseAdapter {
	public LayoutInflater inflater = null;
	public final List<SwiftDT> branches;

	public BranchListAdapter(Activity screen, List<SwiftDT> branchList) {
		branches = branchList;
		inflater = (LayoutInflater) screen
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {

		// An empty list reports one row so the no-data text has somewhere to appear.
		if (this.branches.size() <= 0) {
			return 1;
		}

		return branches.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the SwiftDT, so callers must index branches themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View vi, ViewGroup parent) {

		ViewHolder holder;


		if (vi == null) {
			vi = inflater.inflate(R.layout.list_text_tab, null);

			holder = new ViewHolder();
			holder.textView = (ITextView) vi.findViewById(R.id.textV1);
			holder.imageView = (ImageView) vi.findViewById(R.id.textV2);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		if (this.branches.size() <= 0) {// no data
			holder.textView.setText(R.string.noDataFound);
		} else {
			// Position 0 always shows the prompt, so branches.get(0) is never displayed. With
			// three branches the rows are: the prompt, then branches 1 and 2.
			if(position==0){
				holder.textView.setText("Choose the branch");

			}else {

				final SwiftDT dt = branches.get(position);
				holder.textView.setText(dt.getBraName());
			}

		}

		return vi;
	}

	@Override
	public boolean isEnabled(int position) {

		// Position 0 holds the prompt, or the no-data text when the list is empty, so it cannot be
		// selected. Every other position can.
		if (position == 0) {
			return false;
		} else {
			return true;
		}

	}

	public static class ViewHolder {

		public ITextView textView;
		public ImageView imageView;
	}

}
