/*
 * Fetches one account's transaction history and lists it, then opens the details screen for a
 * tapped row. The request carries language, client id and customer number from the session, plus
 * the account number from this activity's "AccountNum" extra. Retrofit runs it asynchronously; the
 * callback fills the shared transactions list, drops its first entry and attaches an adapter over
 * that same list. The click listener indexes that list by row position, so the list and the rows
 * stay aligned.
 */
package com.bratavik.mobile.transactionhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.TransactionAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionHistory extends DrawerActivity {

	/**
	 * Filled only by the response callback and read by the click listener; each successful
	 * response appends without clearing it.
	 */
	public ArrayList<TransactionDT> transactions = new ArrayList<TransactionDT>();

	public AccountDT account = null;

	public TransactionHistory() {
		super(R.layout.transaction_activity, R.string.Page_title_Transaction_History);
	}

	/** adapter for the ListView */
	public TransactionAdapter adapter;

	public ListView listView;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Looked up before the request starts because the response callback sets the adapter on
		// this view through getListView.
		listView = (ListView) findViewById(R.id.listTransHistory);
		loadTransactions();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// Guards taps made before data arrives; position indexes the same list the adapter
				// displays.
				if (transactions != null && transactions.size() > 0 ) {
					TransactionDT dt = transactions.get(position);

					Intent TransactionDetails= new Intent(getApplicationContext(), TransactionDetails.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("DT",dt);
					// The account number is forwarded from this activity's own intent, next to the
					// transaction in the bundle.
					TransactionDetails.putExtra("AccountNum",getIntent().getStringExtra("AccountNum"));
					TransactionDetails.putExtras(bundle);
					startActivity(TransactionDetails);
				}
			}
		});
	}

	/**
	 * Requests the account's transaction history and shows it in the list.
	 */
	public final void loadTransactions() {
		// Every path through both callbacks dismisses this progress indicator.
		showProgress(this);
		SessionManager session = new SessionManager(this);
		HashMap<String, String> m = session.getSessionMap();


		TransactionHistoryReqDT dt = new TransactionHistoryReqDT();
		dt.setLang(m.get("language"));
		dt.setClientId(m.get("clientID"));
		dt.setCustomerNo(m.get("customerNumber"));
		dt.setAccountNumber(getIntent().getStringExtra("AccountNum"));
		dt.setTraFilter("20");

		ApiServiceFactory serv = new ApiServiceFactory(this);
		String link = "accountsNew/retrieveTransHistory";
		// The request is replaced by the object fillWsCommonRequest returns, and that object is
		// what gets sent.
		dt = serv.fillWsCommonRequest(dt, link, "");

		Call<TransactionHistoryRespDT> call = ApiServiceFactory.getInstance().createApi(this).retrieveTransHistory(dt);
		call.enqueue(new Callback<TransactionHistoryRespDT>() {
			@Override
			public void onResponse(Call<TransactionHistoryRespDT> call, Response<TransactionHistoryRespDT> response) {
				try {
					// Retrofit leaves body() null for unsuccessful HTTP responses, so those show a
					// generic error.
					if (response.body() == null) {
						dismissProgress();
						DialogHelper.showErrorDialog(TransactionHistory.this, getString(R.string.responseIsNull));
						return;
					}
					// Only the code "0" counts as success; any other code shows the server's own
					// error message.
					if (response.body().getErrorCode().equalsIgnoreCase("0")) {
						transactions.addAll(response.body().getTransactionDt());
						// the first entry returned by the service is not shown
						if(transactions.size() > 0) {
							// Example: if the service returns 5 entries, the list shows entries 2
							// to 5, so row 0 maps to the second returned entry.
							transactions.remove(0);
						}
						// The adapter wraps the same list instance, so no copy can drift from what
						// the click listener reads.
						adapter = new TransactionAdapter(TransactionHistory.this, TransactionHistory.this.transactions);
						getListView(TransactionHistory.this).setAdapter(adapter);
					}
					else {
						dismissProgress();
						DialogHelper.showErrorDialog(TransactionHistory.this, response.body().getErrorMessage());
					}

					dismissProgress();
				}catch (Exception ex) {
					dismissProgress();
					ex.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<TransactionHistoryRespDT> call, Throwable t) {
				// Runs when the call fails without a response, such as a network error.
				dismissProgress();
				DialogHelper.showResourceMessageDialog(TransactionHistory.this, R.string.connectionError);

			}
		});
	}



	public static ListView getListView(TransactionHistory trans) {
		return trans.listView;
	}

	
}
