/*
 * Lists branch names and filters them live by text. Two lists work together: branches is the
 * caller's list that rows are drawn from and that filter rewrites in place, and allBranches is a
 * copy taken at construction that filter reads from. Rows are recycled through a holder kept in
 * each view's tag. An empty branches list yields one "no data" row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.branch.BranchDT;

import java.util.ArrayList;
import java.util.Locale;

public class BranchListAdapter2 extends BaseAdapter {

	public LayoutInflater inflater = null;
	public BranchDT branch = null;
	public final ArrayList<BranchDT> allBranches ;
	public final ArrayList branches;

	public BranchListAdapter2(Activity activitiy, ArrayList branchListDT) {
		branches = branchListDT;
		inflater = (LayoutInflater) activitiy
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Copies the entries so filter can clear branches without losing them. Entries the caller
		// adds later do not reach this copy.
		allBranches = new ArrayList<>();
		allBranches.addAll(branchListDT);
	}

	@Override
	public int getCount() {
		if (branches.size() <= 0)
			return 1;
		return branches.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		BranchViewHolder holder;
		// Inflates and looks up the child views only for a new row. A recycled row brings its
		// holder back through getTag, which works because setTag runs right after inflation.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_text_tab, null);

			holder = new BranchViewHolder();
			holder.setNameView((TextView) vi.findViewById(R.id.textV1));
			holder.setBadgeView((ImageView) vi.findViewById(R.id.textV2));
			holder.setImageView((ImageView) vi.findViewById(com.an.biometric.R.id.image));

			vi.setTag(holder);
		} else {
			holder = (BranchViewHolder) vi.getTag();
		}

		if (branches.size() <= 0) {
			holder.getNameView().setText(R.string.noDataFound);
		} else {
			branch = null;
			// The raw list is cast per element; a non-BranchDT entry would throw
			// ClassCastException here.
			branch = (BranchDT) branches.get(position);
			holder.getNameView().setText(branch.getBranchName());
		}

		return vi;
	}

	public static class BranchViewHolder {
		public TextView nameView;
		public ImageView imageView;
		public ImageView badgeView;

		public TextView getNameView() {
			return nameView;
		}

		public void setNameView(TextView nameView) {
			this.nameView = nameView;
		}

		public ImageView getBadgeView() {
			return badgeView;
		}

		public void setBadgeView(ImageView badgeView) {
			this.badgeView = badgeView;
		}

		public ImageView getImageView() {
			return imageView;
		}

		public void setImageView(ImageView imageView) {
			this.imageView = imageView;
		}

	}

	public void filter(String charText) {
		// Both the query and each name are lowercased with the default locale, so matching is a
		// case-insensitive substring test. For example, "mar" matches a branch named "Marina".
		charText = charText.toLowerCase(Locale.getDefault());
		// Clears the list the caller passed in as well, since branches is that same object.
		branches.clear();
		// An empty query restores every entry from the copy.
		if (charText.length() == 0) {
			branches.addAll(allBranches);
		} else {
			for (BranchDT bd : allBranches) {

				if (bd.getBranchName().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					branches.add(bd);
				}
			}
		}
		// Tells the list view to redraw from the rebuilt branches list.
		notifyDataSetChanged();
	}
}
