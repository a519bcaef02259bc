/*
 * An activity that draws two charts for one account, each in its own WebView. onCreate reads the
 * account number from the intent and then calls fetchChartsData. That method sends an asynchronous
 * request built from session values. When the server reports success with a non-empty list, it
 * passes the same list to both loaders. Each loader turns the list into a JSON array of
 * title/amount objects and loads a bundled HTML page. When the page has finished loading, the
 * loader pushes the array into the page's fromAndroid function: the primary chart gets transaction
 * counts and the secondary chart gets transaction sums.
 */
package com.bratavik.mobile.accountdetails;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.ws.datatransfer.charts.ChartsDT;
import com.bratavik.ws.datatransfer.charts.ChartsReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsRespDT;

import app.base.DrawerActivity;

import app.web.WebAppInterface;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Charts extends DrawerActivity {

	/**
	 * Both views are looked up in onCreate before the fetch starts, so they are set by the time
	 * the response callback calls the loaders.
	 */
	public WebView primaryWebView, secondaryWebView;

	public String accountNumber;

	public Charts() {
		super(R.layout.new_charts_activity, R.string.Page_title_charts);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		primaryWebView = (WebView) findViewById(R.id.webView1);
		secondaryWebView = (WebView) findViewById(R.id.webView2);

		// Passed unchanged into the request; it is null if the caller sent no "AccountNumber"
		// extra.
		accountNumber = getIntent().getStringExtra("AccountNumber");

		// Called last because the loaders used by its callback read the WebView fields found
		// above.
		fetchChartsData();
	}

	/**
	 * Each list item becomes one object, so two items give
	 * [{"title":…,"amount":…},{"title":…,"amount":…}]. A null list still loads the page, with an
	 * empty array "[]".
	 */
	public final void loadPrimaryChart(final List<ChartsDT> numOfTransChartDt) {

		// Declared final so the anonymous WebViewClient below can capture it.
		final JSONArray chartData = new JSONArray();

		if (numOfTransChartDt != null) {
			try {

				for (ChartsDT chart : numOfTransChartDt) {
					JSONObject obj = new JSONObject();

					obj.put("title", chart.getTransDesc());
					obj.put("amount", chart.getTransNum());

					chartData.put(obj);
				}

			} catch (JSONException e) {
			}
		}

		WebSettings webSettings = primaryWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(false);
		primaryWebView.requestFocusFromTouch();

		// Exposes a WebAppInterface to the page's JavaScript under the global name "Android".
		primaryWebView.addJavascriptInterface(new WebAppInterface(this), "Android");

		primaryWebView.setWebChromeClient(new WebChromeClient());

		primaryWebView.loadUrl("file:///android_asset/accountCharts.html");
		primaryWebView.setWebViewClient(new WebViewClient() {

			// The data is injected here rather than right after loadUrl, because fromAndroid
			// exists only once the page has loaded.
			@Override
			public void onPageFinished(WebView view, String url) {
				// The array is spliced in as a JavaScript literal, e.g.
				// javascript:fromAndroid([{"title":"x","amount":3}]).
				view.loadUrl("javascript:fromAndroid(" + chartData.toString() + ")");
			}
		});

		primaryWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * Works the same way as loadPrimaryChart, except that amount comes from getTransSum instead of
	 * getTransNum.
	 */
	public final void loadSecondaryChart(final List<ChartsDT> numOfTransChartDt) {

		final JSONArray chartData = new JSONArray();

		if (numOfTransChartDt != null) {
			try {

				for (ChartsDT chart : numOfTransChartDt) {
					JSONObject obj = new JSONObject();

					obj.put("title", chart.getTransDesc());
					obj.put("amount", chart.getTransSum());

					chartData.put(obj);
				}

			} catch (JSONException e) {
			}
		}

		WebSettings webSettings = secondaryWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(false);
		secondaryWebView.requestFocusFromTouch();

		secondaryWebView.addJavascriptInterface(new WebAppInterface(this), "Android");

		secondaryWebView.setWebChromeClient(new WebChromeClient());

		secondaryWebView.loadUrl("file:///android_asset/accountCharts.html");
		secondaryWebView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				view.loadUrl("javascript:fromAndroid(" + chartData.toString() + ")");
			}
		});
		
		primaryWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * rest call to get charts data
	 */
	public final void fetchChartsData() {
		// Every path through the callback below dismisses this progress indicator.
		DrawerActivity.showProgress(this);

		SessionManager session = new SessionManager(this);
		HashMap<String, String> sessionMap = session.getSessionMap();

		ChartsReqDT reqDt = new ChartsReqDT();
		reqDt.setLang(sessionMap.get("language"));
		reqDt.setClientId(sessionMap.get("clientID"));
		reqDt.setCustomerNo(sessionMap.get("customerNumber"));

		reqDt.setAccountNum(accountNumber);
		reqDt.setChartPeriod("1");

		// The object returned by fillWsCommonRequest replaces reqDt and is the one that gets sent;
		// "charts/chartsNew" is passed alongside it.
		reqDt = new ApiServiceFactory(this).fillWsCommonRequest(reqDt, "charts/chartsNew", "");

		RestApi service = ApiServiceFactory.getInstance().createApi(this);

		Call<ChartsRespDT> call = service.chartsNew(reqDt);

		call.enqueue(new Callback<ChartsRespDT>() {

			@Override
			public void onFailure(Call<ChartsRespDT> call, Throwable t) {
				dismissProgress();
				DialogHelper.showResourceMessageDialog(Charts.this, R.string.connectionError);
			}

			@Override
			public void onResponse(Call<ChartsRespDT> call, Response<ChartsRespDT> response) {
				try {
					if (response.body() != null) {

						// Only error code "0" counts as success; any other code shows the server's
						// own error message.
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {

							// With an empty list neither chart is loaded and only the progress
							// indicator is closed. A null list throws, and the catch below handles
							// it.
							if (response.body().getNumOfTransChartDt().size() > 0) {
								loadPrimaryChart(response.body().getNumOfTransChartDt());

								loadSecondaryChart(response.body().getNumOfTransChartDt());
							}

						} else {
							dismissProgress();
							DialogHelper.showErrorDialog(Charts.this, response.body().getErrorMessage());
						}

					} else {
						dismissProgress();
						DialogHelper.showErrorDialog(Charts.this, getString(R.string.responseIsNull));
						// Returns early because progress was already dismissed in this branch.
						return;
					}

					dismissProgress();
				} catch (Exception ex) {
					dismissProgress();
				}
			}
		});
	}
}
