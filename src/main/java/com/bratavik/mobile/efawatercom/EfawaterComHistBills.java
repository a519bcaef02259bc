/*
 * Shows the payment history of one bill. onCreate reads billerCode, billerDesc, serviceType and
 * billingNo from the intent into fields and header views, wires the back button, then calls
 * loadHistory. loadHistory sends those fields, with the session language and an index extra, to
 * the bill-history service. When the response holds rows, it shows them through a HistoryAdapter
 * in histListView. A progress dialog covers the request, and message dialogs report a null body or
 * a failed call.
 */
package com.bratavik.mobile.efawatercom;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.efawatercom.datatransfer.MyWcHisBill;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.efawatercom.BillHistReqDT;
import com.bratavik.ws.efawatercom.BillHistRespDT;

import app.base.DrawerActivity;

import app.ui.HistoryAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComHistBills extends DrawerActivity {

	/**
	 * Set in onCreate before loadHistory runs; it defaults to an empty string when the extra is
	 * missing.
	 */
	public String billerCode;
	/**
	 * serviceType and billingNo come straight from extras and are null when those extras are
	 * absent.
	 */
	public String serviceType;
	public String billingNo;

	public TextView errorMessageView;

	public IButton backButton;
	public ListView histListView;
	public HistoryAdapter histAdapter;

	public EfawaterComHistBills() {
		super(R.layout.e_fawatecom_hist, R.string.Page_title_efawatercom_inq_hist);
	}

	public void loadHistory() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.show();

		BillHistReqDT billHistoryReqDT = new BillHistReqDT();
		SessionManager sessionManager = new SessionManager(
				getApplicationContext());
		// The language is taken from the session map under the "language" key.
		billHistoryReqDT.setLang(sessionManager.getSessionMap().get(
				"language"));

		billHistoryReqDT.setBillerCode(billerCode);
		billHistoryReqDT.setServiceType(serviceType);
		billHistoryReqDT.setBillingNo(billingNo);
		billHistoryReqDT.setConnModel("I");
		// The index extra is passed as given; getStringExtra yields null if it was not supplied.
		billHistoryReqDT.setIndexHist(getIntent().getStringExtra("index"));
		ApiServiceFactory apiServiceFactory = new ApiServiceFactory(
				EfawaterComHistBills.this);
		billHistoryReqDT = (BillHistReqDT) apiServiceFactory
				.fillCommonRequest(billHistoryReqDT,
						"madfuatCom/getBillHistory", "");

		ApiServiceFactory
				.getInstance()
				.createUnpinnedApi(EfawaterComHistBills.this)
				.getBillHistory(billHistoryReqDT)
				.enqueue(new Callback<BillHistRespDT>() {
					@Override
					public void onResponse(Call<BillHistRespDT> call,
							Response<BillHistRespDT> response) {
						try {
							// A null body closes the dialog and shows the responseIsNull message
							// instead of rows.
							if (response.body() != null) {
								ArrayList<MyWcHisBill> billerList = (ArrayList<MyWcHisBill>) response.body()
										.getWcBillHistList();

								// An empty history only closes the dialog; the list keeps whatever
								// adapter it had, which is none on the first load.
								if (billerList != null && billerList.size() > 0) {
									histAdapter = new HistoryAdapter(
											EfawaterComHistBills.this, response
													.body().getWcBillHistList());

									histListView.setAdapter(histAdapter);
									fixListViewHeight(histListView);
								} else {
									progressDialog.dismiss();
								}
							} else {
								progressDialog.dismiss();
								DialogHelper
										.showResourceMessageDialog(
												EfawaterComHistBills.this,
												R.string.responseIsNull);

							}

							// Closes the dialog on the success path, where it is still showing
							// after the adapter is set.
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						} catch (Exception e) {
							Log.e(">>>>",
									"catch Exception......................................");
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Call<BillHistRespDT> call,
							Throwable t) {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						Log.e("onFailure...", " getMessage:" + t.getMessage());
						// A failed call, such as one with no connectivity, shows the
						// connectionError dialog after the progress dialog closes.
						DialogHelper.showResourceMessageDialog(EfawaterComHistBills.this,
								R.string.connectionError);
					}
				});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		billerCode = getIntent().getStringExtra("billerCode") != null ? getIntent().getStringExtra("billerCode") : "";
		// The description falls back to the biller code, which itself falls back to an empty
		// string, so the header never receives null.
		String billerDesc = getIntent().getStringExtra("billerDesc") != null ? getIntent().getStringExtra("billerDesc") : billerCode;



		errorMessageView = (TextView) findViewById(R.id.errorMessagesTxt);

		TextView billerDescTView = (TextView) findViewById(R.id.billerDescTView);
		billerDescTView.setText(billerDesc);

		TextView serviceTypeTView = (TextView) findViewById(R.id.serviceTypeTView);
		serviceTypeTView.setText(getIntent().getStringExtra("serviceType"));
		serviceType = getIntent().getStringExtra("serviceType");

		TextView billingNoTView = (TextView) findViewById(R.id.billingNoTView);
		billingNoTView.setText(getIntent().getStringExtra("billingNo"));
		billingNo = getIntent().getStringExtra("billingNo");

		backButton = (IButton) findViewById(R.id.backBtn);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EfawaterComHistBills.this.onBackPressed();
			}
		});

		histListView = (ListView) findViewById(R.id.histListView);
		// Lets the list pass its scrolls on to an enclosing scrolling parent.
		histListView.setNestedScrollingEnabled(true);
		// Must follow the field and view setup above, because the request reads those fields and
		// the callback writes to histListView.
		loadHistory();
	}
}
