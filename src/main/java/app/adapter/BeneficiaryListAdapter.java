/*
 * Turns a list of beneficiary records into list rows that show the name, the account and the
 * request date split into day, month and year. When the list is empty, getCount reports one row
 * and getView fills it with the "no data" text. When the hosting activity is Beneficiaries,
 * tapping a row's reference area calls that activity's showMenu with the row position. Otherwise
 * that area is hidden. The request date is expected as day/month/year separated by slashes.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.Beneficiaries;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BeneficiaryListAdapter extends BaseAdapter {

	public LayoutInflater inflater = null;
	public BeneficiaryDT beneficiary = null;
	/**
	 * Raw list that holds the caller's own list rather than a copy. Elements are cast to
	 * BeneficiaryDT in getView, so changes the caller makes are seen on the next getCount or
	 * getView call.
	 */
	public ArrayList beneficiaries;
	public final Activity activity;

	public BeneficiaryListAdapter(Activity activitiy,
			ArrayList beneficiaryListDT) {
		this.activity = activitiy;
		beneficiaries = beneficiaryListDT;
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// An empty list still yields one row so the placeholder can be drawn, and getView tests
		// the same condition to choose placeholder or data.
		if (beneficiaries.size() <= 0)
			return 1;
		return beneficiaries.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the record, so callers must index the list themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated every time so the click listener always holds the current position
		View vi = inflater.inflate(R.layout.list_beneficiary_detaile, null);

		BeneficiaryViewHolder holder = new BeneficiaryViewHolder();
		holder.setNameView((ITextView) vi.findViewById(R.id.textV1));
		holder.setAccountView((ITextView) vi.findViewById(R.id.tTextV2));
		holder.setDayView((TextView) vi.findViewById(R.id.dayTv));
		holder.setYearView((TextView) vi.findViewById(R.id.yearTv));
		holder.setMonthView((TextView) vi.findViewById(R.id.monthTv));

		LinearLayout refNumberBeneRB = (LinearLayout) vi
				.findViewById(R.id.refNumberRB);

		// The type check guards the cast in onRefClick, which is only reached from a listener
		// attached inside this branch.
		if (activity instanceof Beneficiaries) {
			if (refNumberBeneRB != null)
				refNumberBeneRB.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onRefClick(position, v);
					}
				});
		} else {
			refNumberBeneRB.setVisibility(View.INVISIBLE);
		}

		vi.setTag(holder);

		if (beneficiaries.size() <= 0) {
			holder.getNameView().setText(R.string.noDataFound);
		} else {
			beneficiary = null;
			// The position indexes the list directly and is valid only in this branch, where the
			// list is non-empty.
			beneficiary = (BeneficiaryDT) beneficiaries.get(position);

			holder.getNameView().setText(beneficiary.getBeneficiaryName());
			holder.getAccountView().setText(beneficiary.getBeneficiaryAccount());

			String date = beneficiary.getRequestDate();
			// Needs at least three slash-separated parts, because indexes 0 and 2 are read next.
			// For example, "04/06/2010" splits into "04", "06" and "2010".
			String[] dateParts = date.split("/");
			String day = dateParts[0]; // 04
			String year = dateParts[2]; // 2010

			holder.getDayView().setText(day);
			holder.getYearView().setText(year);
			Date week = null;

			String shiftDate = beneficiary.getRequestDate();

			// The same string is parsed a second time only to get a Date whose month can be
			// formatted as a full month name.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			try {
				week = sdf.parse(shiftDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The month name comes from the parsed date, using the default locale. If parsing
			// failed, the raw middle part, such as "06", is shown instead.
			String month = week != null ? (String) DateFormat.format("MMMM", week) : dateParts[1]; // June
			holder.getMonthView().setText(month);
		}

		return vi;
	}

	/**
	 * One holder per row keeps references to the five text views. It is stored with setTag, but
	 * getView always builds a new one rather than reading it back.
	 */
	public static class BeneficiaryViewHolder {

		public ITextView nameView;
		public ITextView accountView;

		public TextView dayView;
		public TextView yearView;
		public TextView monthView;

		public ITextView getNameView() {
			return nameView;
		}

		public void setNameView(ITextView nameView) {
			this.nameView = nameView;
		}

		public ITextView getAccountView() {
			return accountView;
		}

		public void setAccountView(ITextView accountView) {
			this.accountView = accountView;
		}

		public TextView getDayView() {
			return dayView;
		}

		public void setDayView(TextView dayView) {
			this.dayView = dayView;
		}

		public TextView getYearView() {
			return yearView;
		}

		public void setYearView(TextView yearView) {
			this.yearView = yearView;
		}

		public TextView getMonthView() {
			return monthView;
		}

		public void setMonthView(TextView monthView) {
			this.monthView = monthView;
		}

	}

	/**
	 * The cast holds because this is called only from the listener set when activity is a
	 * Beneficiaries instance.
	 */
	private void onRefClick(int position, View v) {
		((Beneficiaries) activity).showMenu(position);
	}
}
