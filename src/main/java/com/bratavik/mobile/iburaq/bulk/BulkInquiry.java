/*
 * Shows bulk-file status records for a date range picked by the user and lists them in a
 * RecyclerView. On start the views are bound, the from field is filled with the date one month
 * back, and a first inquiry runs from that date to today. Picking either date writes the field and
 * calls reloadInquiry, which validates both field texts, normalises them to dd/MM/yyyy and calls
 * loadFileStatus. That method posts the range and the session branch code asynchronously and swaps
 * in a new BulkInquiryAdapter when the reply's error code is "0".
 */
package com.bratavik.mobile.iburaq.bulk;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DrawerActivity;
import app.remittance.DateRangeRequest;
import app.remittance.FileDetail;
import app.remittance.FileUploadResponse;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import adapter.BulkInquiryAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkInquiry extends DrawerActivity {

	//region Variables
	public SimpleDateFormat dateFormat  =  new SimpleDateFormat("dd/MM/yyyy" , Locale.US);
	/**
	 * Replaced wholesale by the server's file list on each successful inquiry; it stays empty
	 * until the first reply arrives.
	 */
	public List<FileDetail>transactions =  new ArrayList<>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		// setDefaultFromDate writes fromDateTv, so bindViews must run first; the first inquiry
		// covers one month back up to today.
		loadFileStatus(setDefaultFromDate() , dateFormat.format(new Date()) );
		toDateTv.setText(dateFormat.format(new Date()) );
		// The pickers only update the text fields; every later inquiry reads its range back from
		// fromDateTv and toDateTv.
		this.fromDate.setOnClickListener(this::showFromDatePicker);
		this.toDate.setOnClickListener(this::showToDatePicker);
	}

	/**
	 * Written only by setDefaultFromDate; later picks update fromDateTv but not this field.
	 */
	public String selectedFromDate;
	public LinearLayout fromDate ,  toDate;
	public TextView toDateTv ;
	public TextView fromDateTv ;
	//endregion
	public BulkInquiry() {
		super(R.layout.cliq_transaction_layout, R.string.page_title_bulk_inquiry);
	}

	/**
	 * The text is unpadded: day 5 with month index 2 gives "5/3/" plus the year. reloadInquiry
	 * re-parses it, so the lenient numeric parse of dateFormat accepts it.
	 */
	private void updateFromDate(String[] selectedDatePtr,DatePicker view, int year, int month, int day ) {
		selectedDatePtr[0] = day + "/" + (month + 1) +"/"+year;
		this.fromDateTv.setText(selectedDatePtr[0]);
		reloadInquiry();

	}

	private void showFromDatePicker(View view) {
		// A one-element array lets the lambda write a value through a reference it captures as
		// effectively final.
		String[] selectedDatePtr = new String[1];
		selectedDatePtr[0] = "";
		final Calendar c = Calendar.getInstance();
		// The picker opens on tomorrow, and a to date later than now fails isValidDateRange, so
		// confirming the preset date in the to picker ends in the invalid-range dialog.
		c.add(Calendar.DAY_OF_YEAR, 1);
		DatePickerDialog dialog =	new DatePickerDialog(this,R.style.MySpinnerDatePickerStyle,  (view1, year, month, dayOfMonth) ->
				updateFromDate(selectedDatePtr, view1, year, month, dayOfMonth), c.get(Calendar.YEAR),  c.get(Calendar.MONTH),	c.get(Calendar.DAY_OF_MONTH));
		dialog.show();
		dialog.getButton (DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.myPrimaryColor));
		dialog.getButton (DatePickerDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.myPrimaryColor));
	}
	private void updateToDate(String []selectedDatePtr,DatePicker view, int year, int month, int day ){
		selectedDatePtr[0] = day + "/" + (month + 1) +"/"+year;
		this.toDateTv.setText(selectedDatePtr[0]);
		reloadInquiry();

	}
	private void showToDatePicker(View view) {
		String[] selectedDatePtr = new String[1];
		selectedDatePtr[0] = "";
		final Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_YEAR, 1);
		DatePickerDialog dialog =	new DatePickerDialog(this,R.style.MySpinnerDatePickerStyle,  (view1, year, month, dayOfMonth) ->
				updateToDate(selectedDatePtr, view1, year, month, dayOfMonth), c.get(Calendar.YEAR),  c.get(Calendar.MONTH),	c.get(Calendar.DAY_OF_MONTH));
		dialog.show();
		dialog.getButton (DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.myPrimaryColor));
		dialog.getButton (DatePickerDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.myPrimaryColor));
	}

	/* *
	 * URL: bulk-files/file-status-inquiry
	 * Params: fromDate ,toDate, branchCode
	 */
	public final void loadFileStatus(String formatteddate_from, String formatteddate_to) {

		// The dialog cannot be cancelled, so it blocks the screen until a callback dismisses it.
		ProgressDialog dialog = new ProgressDialog(BulkInquiry.this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();
		HashMap<String, String> session = new SessionManager(BulkInquiry.this).getSessionMap();

		ApiServiceFactory apiServiceFactory = new ApiServiceFactory(BulkInquiry.this);
		DateRangeRequest DateRangeRequest = new DateRangeRequest();
		DateRangeRequest.setFromDate(formatteddate_from);
		DateRangeRequest.setToDate(formatteddate_to);
		DateRangeRequest.setBranchCode(session.get("branchCode"));
		// The object returned by fillWsCommonRequest, which has the path and code applied, is the
		// one sent, not the local DateRangeRequest.
		DateRangeRequest getDateRangeRequest =
				apiServiceFactory.fillWsCommonRequest(DateRangeRequest, "bulk-files/file-status-inquiry", "M13IBP40");

		ApiServiceFactory.getInstance().createApiWithUrl(this, "https://service.example/mobile-banking/").
				bulkInquiry(getDateRangeRequest).enqueue(new Callback<FileUploadResponse>() {
			@Override
			public void onFailure(Call<FileUploadResponse> call, Throwable t) {
				if (dialog.isShowing())
					dialog.dismiss();
				DialogHelper.showErrorDialog(BulkInquiry.this, getString(R.string.generalError));
			}

			@Override
			public void onResponse(Call<FileUploadResponse> call, Response<FileUploadResponse> response) {
				try {
					if (response.body() != null && "0".equals(response.body().getErrorCode())) {
						// A new adapter and layout manager are installed on every success, so the
						// list always shows only the latest reply.
						transactions = response.body().getFileDetails();
						BulkInquiryAdapter adapter = new BulkInquiryAdapter(BulkInquiry.this, transactions);
                        transactionList.setLayoutManager(new LinearLayoutManager(BulkInquiry.this, LinearLayoutManager.VERTICAL, false));
                        transactionList.setAdapter(adapter);
					}
					else
					{
						if (dialog.isShowing())
							dialog.dismiss();
						// A null body means no parsable reply, so a generic connection error is
						// shown; otherwise the server's own message is shown.
						DialogHelper.showErrorDialog(BulkInquiry.this, (response.body() == null) ? getString(R.string.connectionError) : response.body().getErrorMessage());
					}
					// This dismiss covers the success branch; the else branch has already
					// dismissed the dialog.
					if (dialog.isShowing())
						dialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	public String setDefaultFromDate( ) {
		Calendar selectedDatePtr  = Calendar.getInstance(Locale.US);
		// Calendar clamps to the month's end, so going back one month from the 31st lands on the
		// last day of the shorter month.
		selectedDatePtr.add(Calendar.MONTH , -1);
		selectedFromDate = dateFormat. format(selectedDatePtr.getTime());
		fromDateTv.setText(selectedFromDate);
		return selectedFromDate;
	}

	//region bindViews
	public RecyclerView transactionList;
	public final void bindViews() {
		fromDate = findViewById(R.id.fromDate);
		toDate = findViewById(R.id.toDate);
		toDateTv = findViewById(R.id.toDateTv);
		fromDateTv = findViewById(R.id.fromDateTv);
		transactionList = findViewById(R.id.transactionList);
	}
	//endregion
	public final boolean isValidDateRange(String fromDate, String toDate) {
		// Both dates must parse, the from date must not be later than the to date, and the to date
		// must not be later than now; equal dates pass.
		try {
			Date fromDateObj = dateFormat.parse(fromDate);
			Date toDateObj = dateFormat.parse(toDate);
			Date todayDate = new Date();

			return !fromDateObj.after(toDateObj) && !toDateObj.after(todayDate);
		} catch (ParseException e) {
			e.printStackTrace();
			// Unparseable text counts as an invalid range, so reloadInquiry shows the
			// invalid-range dialog.
			return false;
		}
	}
	public final void reloadInquiry() {

		if (isValidDateRange(fromDateTv.getText().toString(), toDateTv.getText().toString())) {
			try {

				// Parsing and then formatting zero-pads the picker's text, so "5/3/" plus the year
				// is sent as "05/03/" plus the year.
				String formattedFromDate = dateFormat.format(dateFormat.parse(fromDateTv.getText().toString()));
				String formattedToDate = dateFormat.format(dateFormat.parse(toDateTv.getText().toString()));

				loadFileStatus(formattedFromDate, formattedToDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			DialogHelper.showErrorDialog(BulkInquiry.this, getString(R.string.invalid_date_range));
		}
	}

}
