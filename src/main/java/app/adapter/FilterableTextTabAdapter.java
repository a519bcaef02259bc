/*
 * Shows TextTabAllParamsDT entries by description, with a currency icon when the entry has a
 * currency code. filter narrows the caller's list in place by matching descriptions against a full
 * copy taken at construction. Row views are recycled through a ViewHolder in the view tag. An
 * empty result still reports one row, which shows the no-data string.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Locale;

public class FilterableTextTabAdapter extends BaseAdapter {
	public LayoutInflater inflater = null;
	/**
	 * The caller's list. filter clears and refills it, so the caller sees every change.
	 */
	public final ArrayList items;
	/**
	 * The full set of entries captured at construction. filter always rebuilds from this.
	 */
	public final ArrayList<TextTabAllParamsDT> allItems;
	public TextTabAllParamsDT selected = null;

	public FilterableTextTabAdapter(Activity screen, ArrayList branchList) {
		items = branchList;
		inflater = (LayoutInflater) screen
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		allItems = new ArrayList<TextTabAllParamsDT>();
		allItems.addAll(branchList);
	}

	/**
	 * Lowercases the query with the default locale, empties items, then refills it from allItems.
	 * An empty query restores every entry. Otherwise only entries whose lowercased description
	 * contains the query are kept, so "Dol" keeps "US Dollar" and drops "Euro".
	 */
	public void filter(String str){
		str = str.toLowerCase(Locale.getDefault());
		items.clear();
		if (str != null) {
			if (str.length() == 0) {
				items.addAll(allItems);
			}else {
				for (TextTabAllParamsDT wp : allItems) {
					if(wp.getDescription()!= null) { // skip entries without a description
						if (wp.getDescription().toLowerCase(Locale.getDefault()).contains(str)) {
							items.add(wp);
						}
					}
				}
			}
		}
		// Needed so the list redraws with the new contents of items.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		if (this.items.size() <= 0) {
			return 1;
		}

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

		// When no entry matches, the single reported row shows the no-data text.
		if (this.items.size() <= 0) {// no data
			holder.textView.setText(R.string.noDataFound);
		} else {
			// selected ends up holding whichever entry was bound most recently. That depends on
			// which rows the list draws, not on a user tap.
			selected = null;

			selected = (TextTabAllParamsDT) items.get(position);
			holder.textView.setText(selected.getDescription());
			// The icon is set only when a currency code is present. getResourceId maps the code to
			// a drawable.
			if (selected.getCurrencyCode()!= null){
				ViewUtils viewUtils = new ViewUtils();
				holder.imageView.setImageResource(viewUtils.getResourceId(selected.getCurrencyCode()));
			}

		}

		return vi;
	}

	public static class ViewHolder {

		public ITextView textView;
		public ImageView imageView;
	}
}
