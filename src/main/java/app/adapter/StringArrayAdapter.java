/*
 * Fills spinner-style rows from a list of string arrays, showing the second element of each array.
 * Rows are recycled through a holder in the view tag. An empty list yields one "no data" row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;

public class StringArrayAdapter extends BaseAdapter {

	public LayoutInflater inflater = null;
	public String[] selected = null;
	/**
	 * Raw list holding the caller's list itself; each element must be a String array.
	 */
	public final ArrayList items;

	public StringArrayAdapter(Activity activitiy,
			ArrayList<String[]> items) {
		this.items = items;
		inflater = (LayoutInflater) activitiy
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		if (items.size() <= 0)
			return 1;
		return items.size();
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
		StringArrayViewHolder holder;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_spinner_item, null);

			holder = new StringArrayViewHolder();
			// Looks up the framework's standard text1 id inside the inflated layout.
			holder.textView = ((ITextView) vi
					.findViewById(android.R.id.text1));

			vi.setTag(holder);
		} else {
			holder = (StringArrayViewHolder) vi.getTag();
		}

		if (items.size() <= 0) {
			// Placeholder row that getCount reports when the list is empty.
			holder.textView.setText(R.string.noDataFound);
		} else {
			selected = null;
			selected = (String[]) items.get(position);
			// Index 1 is shown, so each array needs at least two elements, or an
			// ArrayIndexOutOfBoundsException is thrown. For example, {"01", "Savings"} shows
			// "Savings".
			holder.textView.setText(selected[1]);
		}

		return vi;
	}

	public static class StringArrayViewHolder {
		public ITextView textView;
	}
}
