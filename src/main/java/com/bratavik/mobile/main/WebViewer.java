/*
 * Shows web content in a WebView, taken from one of three sources. These are a URL from the "URL"
 * extra, a fixed page chosen by the "indicator" extra, or offers and products content fetched from
 * a web service. onCreate applies the session language's locale, sets the layout, and then picks
 * the source. Products and Services set mode and call loadOffers, whose response passes the offers
 * string to loadContent. loadContent configures the WebView and loads either a URL or inline HTML.
 * onResume re-applies the locale from the settings map that onCreate stored.
 */
package com.bratavik.mobile.main;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;
import app.web.WebAppInterface;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.offers.OffersReqDT;
import com.bratavik.ws.datatransfer.offers.OffersRespDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.content.ContextCompat;

/**
 * 
 * Activity for handling offers and products webview
 * 
 *
 */
public class WebViewer extends AppCompatActivity {

	public String url;
	
	public SessionManager session;
	/**
	 * The session map read in onCreate; onResume depends on it already being filled.
	 */
	public HashMap<String, String> settings;

	/**
	 * Set to "2" for Products or "1" for Services before loadOffers runs, and sent as the request
	 * mode.
	 */
	public String mode;
	
	/**
	 * Method to call webservice to load offers data
	 */
	public final void loadOffers() {
		// Language, client ID and customer number come from the session map and are copied into
		// the request.
		HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
		ApiServiceFactory apiServiceProviderHelp = new ApiServiceFactory(this);
		OffersReqDT offersReqDT = new OffersReqDT();
		offersReqDT.setLang(sessionMap.get("language"));
		offersReqDT.setClientId(sessionMap.get("clientID"));
		offersReqDT.setCustomerNo(sessionMap.get("customerNumber"));
		offersReqDT.setMode(mode);
		// The request is passed through fillWsCommonRequest with the service path, and the object
		// it returns is the one that is sent.
		OffersReqDT wsCommonRequest = apiServiceProviderHelp.fillWsCommonRequest(offersReqDT, "offersAndProducts/getOffersAndProductsNew", "");

		ApiServiceFactory.getInstance().createApi(WebViewer.this).getOffersAndProducts(wsCommonRequest).enqueue(new Callback<OffersRespDT>() {
			@Override
			public void onResponse(Call<OffersRespDT> call, Response<OffersRespDT> response) {

				try {

					// Only error code "0" with a body loads content; any other code leaves the
					// WebView empty. Exceptions are only printed.
					if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
						loadContent(response.body().getOffersDT());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Call<OffersRespDT> call, Throwable t) {
				// Network failure shows the general error dialog and nothing is loaded.
				DialogHelper.showErrorDialog(WebViewer.this, getString(R.string.generalError));
			}
		});
	}

	/**
	 * Loads the given url, or the given HTML content, into the web view
	 */
	public void loadContent(String url) {

		final Activity activity = this;
		WebView wv = (WebView) findViewById(R.id.webView1);
		WebSettings webSettings = wv.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);

		wv.getSettings().setDomStorageEnabled(true);
		wv.requestFocusFromTouch();

		// Page JavaScript can reach WebAppInterface under the name "Android".
		wv.addJavascriptInterface(new WebAppInterface(this), "Android");

		wv.setWebChromeClient(new WebChromeClient());

		webSettings.setUseWideViewPort(true);

		webSettings.setLoadWithOverviewMode(true);

		webSettings.setSupportZoom(true);

		webSettings.setDisplayZoomControls(false);

		wv.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
				Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
			}
		});

		wv.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// A page with a certificate error is not loaded; the handler cancels it.
				handler.cancel();
			}
		});

		// Any string that begins with "http" is loaded as a URL. Anything else is rendered as HTML
		// markup, for example "<p>Offer</p>" from the offers service.
		if (url.startsWith("http") || url.startsWith("https")) {
			wv.loadUrl(url);
		} else {
			wv.loadData(url, "text/html", "UTF-8");
		}

		// render the web view in a software layer
		wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * 
	 * Main initialization function for the Activity
	 *
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        session = new SessionManager(this);
        settings = session.getSessionMap();
        String language = settings.get("languageLocal");
		// The session must hold "languageLocal"; if it does not, requireNonNull throws and the
		// activity fails in onCreate.
		Objects.requireNonNull(language);
		if(!language.contains("ar")){
			LocaleHelper.setEnglish(this);
		}else {

			LocaleHelper.setArabic(this);
		}
        // The locale is applied before this layout is inflated.
        setContentView(R.layout.slc_webview);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myPrimaryColor));


		url = getIntent().getStringExtra("URL");
		String pageUrl = url;
		// A missing URL, or the value "00", sends the choice to the "indicator" extra.
		if (url == null || url.equals("00")) {
			String indicator = getIntent().getStringExtra("indicator");
			if (indicator != null && indicator.equals("Products")) {
				mode = "2";
				loadOffers();
				// Returns without loading, because the offers response calls loadContent later
				// from the callback.
				return;
			} else if (indicator != null && indicator.equals("Services")) {
				mode = "1";
				loadOffers();
				return;
			} else if (indicator != null && indicator.equals("Privacy")) {
				language = settings.get("languageLocal");
				Objects.requireNonNull(language);
				// The privacy page follows the session language: an Arabic locale gets the /ar/
				// path.
				pageUrl = !language.contains("ar")?"https://bank.example/privacy-policy/":"https://bank.example/ar/privacy-policy/";
			}else if (indicator != null && indicator.equals("KYC")) {
				pageUrl = "https://www.bank-ps.example/ar/Article/285/personal-data";
			} else {
				// A missing or unknown indicator leaves the WebView blank.
				return;
			}
		}

		loadContent(pageUrl);

	}

	@Override
	public void onResume() {
		super.onResume();

		// Re-applies the locale every time the activity returns to the foreground, using the map
		// stored in onCreate.
		String language = settings.get("languageLocal");
		Objects.requireNonNull(language);
		if(!language.contains("ar")){
			LocaleHelper.setEnglish(this);
		}else {

			LocaleHelper.setArabic(this);
		}
	}
}
