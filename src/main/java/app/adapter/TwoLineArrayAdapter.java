/*
 * An ArrayAdapter over string arrays. Element 0 is the main text and element 1 is optional extra
 * text, laid out according to displayMode. With "2" the extra text goes on a second line with an
 * info icon. With "1" it is appended to the first line. filter narrows the shared row list in
 * place by matching element 0 against a copy taken at construction. Both getView and
 * getDropDownView build rows through buildRow.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TwoLineArrayAdapter extends ArrayAdapter<String[]> {

	public final Activity activity;
	/**
	 * All rows captured at construction. filter always rebuilds from this.
	 */
	public final ArrayList<String[]> allRows;
	/**
	 * The same list that was handed to the ArrayAdapter constructor, so the in-place changes
	 * filter makes are what the adapter displays.
	 */
	public List<String[]> rows;
	public String displayMode;
	public String label;

	public TwoLineArrayAdapter(Activity activity, int textViewResourceId, List<String[]> rows, String displayMode, String label) {
		super(activity, textViewResourceId, rows);
		this.activity = activity;
		this.displayMode = displayMode;
		this.label = label;
		this.rows = rows;
		allRows = new ArrayList<String[]>();
		allRows.addAll(rows);
	}

	/**
	 * Lowercases the query with the default locale and rebuilds rows from allRows. An empty query
	 * restores all rows. Otherwise a row is kept when its lowercased element 0 contains the query,
	 * so "sav" keeps {"Savings", "001"}.
	 */
	public void filter(String str){
		str = str.toLowerCase(Locale.getDefault());
		rows.clear();
		if (str.length() == 0) {
			rows.addAll(allRows);
		}else {
			for (String[] wp : allRows) {
				if (wp[0].toLowerCase(Locale.getDefault()).contains(str)) {
					rows.add(wp);
				}
			}
		}
		notifyDataSetChanged();
	}


	@SuppressLint("NewApi")
	public final View buildRow(final int position, View convertView, final ViewGroup parent) {
		final String[] row = rows.get(position);
		// A fresh row is inflated on every call, and convertView is not reused. The callers pass a
		// null parent, so the row is inflated without one.
		convertView = activity.getLayoutInflater().inflate(R.layout.rowlist_activity, parent, false);
		TextView text1 = (TextView) convertView.findViewById(R.id.text_line_1);
		text1.setText(row[0]);
		// Mode "2" needs a second element that is not null. It shows element 1 on a second line
		// capped at two lines and ending in an ellipsis, with the info icon set.
		if (displayMode.equalsIgnoreCase("2")) {
			if(row.length>1 && row[1] != null){
				TextView text2 = (TextView) convertView.findViewById(R.id.text_line_2);
				ImageView viewDetailsButton = (ImageView) convertView.findViewById(com.an.biometric.R.id.image);

				text2.getLayoutParams();
				text2.setMaxLines(2);
				text2.setEllipsize(TextUtils.TruncateAt.END);

				viewDetailsButton.setImageResource(R.drawable.ic_info_black_24dp);
				text2.setText(row[1]);
				text2.setVisibility(View.VISIBLE);
			}
		}
		// Mode "1" joins the two elements with a space, so {"Savings", "001"} shows "Savings 001".
		// Rows without a second element show element 0 alone.
		if (displayMode.equalsIgnoreCase("1")) {
			if(row.length>1 && row[1] != null) {
				text1.setText(row[0] + " " + row[1]);
			}
		}
		return convertView;
	}

	@Override
	public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
		return buildRow(position, convertView, null);
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		return buildRow(position, convertView, null);
	}




}
