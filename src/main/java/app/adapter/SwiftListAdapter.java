/*
 * Shows SwiftDT entries by branch name in a BaseAdapter list, recycling row views through a
 * ViewHolder kept in the view tag. Unlike BranchListAdapter, every position, including 0, shows a
 * list element. An empty list still reports one row, which shows the no-data string.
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

public class SwiftListAdapter extends BaseAdapter {
	public LayoutInflater inflater = null;
	/**
	 * A raw list. getView casts each element to SwiftDT, so any other element type fails when it
	 * is bound.
	 */
	public final List items;

	public SwiftListAdapter(Activity screen, List swiftList) {
		items = swiftList;
		inflater = (LayoutInflater) screen
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {

		// An empty list reports one row so the no-data text can be shown.
		if (this.items.size() <= 0) {
			return 1;
		}

		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the SwiftDT, so callers must index items directly.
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

		if (this.items.size() <= 0) {// no data
			holder.textView.setText(R.string.noDataFound);
		} else {

			// The cast relies on every element being a SwiftDT.
			final SwiftDT dt = (SwiftDT) items.get(position);
			holder.textView.setText(dt.getBraName());
		}

		return vi;
	}

	public static class ViewHolder {

		public ITextView textView;
		public ImageView imageView;
	}

}
