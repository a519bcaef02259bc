/*
 * Fetches the FAQ list from the app-info web service and shows each entry as a row in a ListView.
 * Each entry becomes a two-string row {question, answer}, and a TwoLineArrayAdapter renders these
 * rows. Tapping a row opens FAQsResponse with that row's question and answer as extras. onCreate
 * starts the request before it looks up the list view, and the response callback later sets the
 * adapter on faqListView.
 */
package com.bratavik.mobile.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.TwoLineArrayAdapter;
import app.atm.locator.ToolbarActivity;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.LocaleHelper;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 
 * Activity to show the list of FAQ questions
 * 
 *
 */
public class FAQs extends ToolbarActivity {

	/**
	 * Holds rows as {question, answer}. A new list is built on every successful response, and its
	 * order matches the list view's positions.
	 */
	public List<String[]> faqItems;
	public TwoLineArrayAdapter adapter;
	public ListView faqListView;

	public FAQs() {
		super(R.layout.faq_activity, R.string.Page_title_FAQs);
	}

	/**
	 * 
	 * Invoke the respective question press event
	 *
	 * */
	private void onFaqClicked(AdapterView<?> parent, View view, int position, long id) {
		Intent faqActivity = new Intent(this, FAQsResponse.class);
		// The row position indexes straight into faqItems, since the adapter was built from this
		// same list; index 0 is the question and index 1 is the answer.
		String[] rowFAQ = faqItems.get(position);
		faqActivity.putExtra("question", rowFAQ[0]);
		faqActivity.putExtra("answer", rowFAQ[1]);
		startActivity(faqActivity);
	}

	/**
	 * 
	 * call the ws to get the FAQ question list
	 *
	 * */
	public void loadFaqs(String filterToken) {
		// The progress indicator is dismissed on failure or after the response has been handled.
		DrawerActivity.showProgress(this);

		AppInfoReq appInfoReq = new AppInfoReq();
		appInfoReq.setDataMode("1");
		// Sends "2" for an Arabic default locale and "1" for any other locale.
		appInfoReq.setLang(LocaleHelper.isArabic(Locale.getDefault()) ? "2" : "1");

		ApiServiceFactory.getInstance().createApi(FAQs.this).getAppInfo(appInfoReq)
				.enqueue(new Callback<ApplicationInfoRespDT>() {
					@Override
					public void onResponse(Call<ApplicationInfoRespDT> call, Response<ApplicationInfoRespDT> response) {
						try {
							if (response.body() != null) {
								faqItems = new ArrayList<>();
								ArrayList<FAQsDT> faqRespList = (ArrayList<FAQsDT>) response.body().getFaqList();
								// A null or empty list leaves the list view without an adapter, so
								// the screen shows no rows.
								if (faqRespList != null && faqRespList.size() > 0) {
									for (FAQsDT dt : faqRespList) {
										String[] faqRow = { dt.getQustion(), dt.getAnswer() };
										faqItems.add(faqRow);
									}
									adapter = new TwoLineArrayAdapter(FAQs.this, R.layout.rowlist_activity, faqItems,
											"2", "V");
									faqListView.setAdapter(adapter);
								} else {
									DrawerActivity.dismissProgress();
								}
							}
							// Runs for every handled response, including one with a null body.
							DrawerActivity.dismissProgress();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Call<ApplicationInfoRespDT> call, Throwable t) {
						DrawerActivity.dismissProgress();
					}
				});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The request is asynchronous, so faqListView is already assigned by the time the callback
		// calls setAdapter on it.
		loadFaqs("");
		faqListView = (ListView) findViewById(R.id.FAQsList);
		faqListView.setItemsCanFocus(false);
		faqListView.setOnItemClickListener((parent, view, position, id) -> onFaqClicked(parent, view, position, id));
	}

}
