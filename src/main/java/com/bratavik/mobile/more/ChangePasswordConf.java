/*
 * Shows the outcome of a password change sent in through intent extras: a title key, an error
 * code, a message and a session id. onCreate applies the stored locale before inflating the
 * layout, chooses the toolbar title, and styles the message as a success for codes "0" and "14".
 * Leaving the screen, by the on-screen button or system back, encrypts the session id, saves it
 * with the other stored session values through SessionManager, then opens MainDashboard and
 * finishes. onResume applies the stored locale again on every return.
 */
package com.bratavik.mobile.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.util.ActivityNavigator;
import app.util.AesCipher;
import app.util.DeviceInfo;
import app.util.LocaleHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import androidx.core.content.ContextCompat;

public class ChangePasswordConf extends Activity {
	public TextView errorMessageText;
	public IButton backButton;
	/**
	 * Both are filled from extras in onCreate; onBackPressed encrypts sessionId, so it relies on
	 * onCreate having run.
	 */
	public String errorCode, sessionId;
	public HashMap<String, String> userPrefs;

	private void onBackClicked(View v) {
		onBackPressed();
	}

	/**
	 * Multiplies by screen density and rounds; for example 41 dp at density 2.0 gives 82 px.
	 */
	public final int dpToPx(int dp) {
		return Math.round(dp * getResources().getDisplayMetrics().density);
	}

	/**
	 * Reads the platform status bar dimension, returning 0 when the resource id is not found.
	 */
	public final int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		Log.e("s", "getStatusBarHeight: result " + result);
		return result;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Views handle the touch first, then ActivityNavigator is told of the interaction; the
		// method returns false whether or not a view consumed the event.
		super.dispatchTouchEvent(event);
		ActivityNavigator.getInstance(this).onUserInteraction();
		return false;
	}

	public Toolbar toolbar;

	public final void applyToolbarHeight() {

		// Height is status bar plus 41 dp, e.g. 48 px + 82 px = 130 px; toolbar must already be
		// assigned, as onCreate does before calling this.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight() + dpToPx(41));
		toolbar.setLayoutParams(layoutParams);
		toolbar.setMinimumHeight(getStatusBarHeight() + dpToPx(41));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		SessionManager sessionManager = new SessionManager(getApplicationContext());
		HashMap<String, String> sessionMap = sessionManager.getSessionMap();

		// If encryption throws, the trace is printed and the empty string is saved as the session
		// value.
		String encrptedSession = "";
		try {
			encrptedSession = new AesCipher().encrypt(sessionId, DeviceInfo.deviceSerial, getString(R.string.vi_));
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Falls back to the string "false" when that key has no stored value.
		String finalIsLogin = sessionMap.get("false") != null ? sessionMap.get("false") : "false";
		String languages;

		// Throws NullPointerException when no languageLocal is stored; a locale containing "ar"
		// maps to "2", anything else to "1".
		if (Objects.requireNonNull(sessionMap.get("languageLocal")).contains("ar")) {
			languages = "2";
		} else {
			languages = "1";
		}

		// Stored values are written back unchanged except the language code and the freshly
		// encrypted session id.
		sessionManager.saveSession(
				finalIsLogin,
				languages,
				sessionMap.get("customerNumber"),
				sessionMap.get("clientID"),
				encrptedSession,
				sessionMap.get("branchCode"),
				sessionMap.get("clientName"),
				sessionMap.get("SessionNum"),
				sessionMap.get("lastLoginDate"),
				sessionMap.get("email"));

		Intent intent;
		// A switch on a null String throws, so the "Key" extra must be present; both branches
		// clear the task to MainDashboard, only "login_out" adds fromLoginPage.
		switch (getIntent().getStringExtra("Key")) {

			case "login_out":
				intent = new Intent(ChangePasswordConf.this, MainDashboard.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("fromLoginPage", true);
				break;

			default:
				intent = new Intent(ChangePasswordConf.this, MainDashboard.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);


		}
		startActivity(intent);

		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SessionManager sessionManager = new SessionManager(this);
		HashMap<String, String> session = sessionManager.getSessionMap();


		// A missing or blank locale falls back to the default locale instead of throwing as
		// onResume would.
		if (session != null && session.get("languageLocal") != null
				&& !session.get("languageLocal").trim().equals("")) {
			if (Objects.requireNonNull(session.get("languageLocal")).contains("ar")) {
				LocaleHelper.applyArabicLocale(this);
			} else {
				LocaleHelper.applyDefaultLocale(this);
			}
		} else
			LocaleHelper.applyDefaultLocale(this);
		// Set after the locale, so the layout inflates with it.
		setContentView(R.layout.change_pass_conf_activity);

		getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myPrimaryColor));
		toolbar = findViewById(R.id.toolbar_actionbar);
		toolbar.setVisibility(View.VISIBLE);

		TextView textView = toolbar.findViewById(R.id.toolbar_title);


		// The "Title" extra must be non-null; an unlisted value leaves the title text from the
		// layout.
		switch (getIntent().getStringExtra("Title")) {
			case "login_in":
				textView.setText(R.string.Page_title_change_login_password);
				break;

			case "transfer":
				textView.setText(R.string.Page_title_change_transfer_password);
				break;

			case "login_out":
				textView.setText(R.string.Page_title_change_login_password);
				break;
		}


		applyToolbarHeight();

		// Retrieve the error code which is possibly a successful one
		errorCode = getIntent().getStringExtra("errorCode");

		// Retrieve session ID
		sessionId = getIntent().getStringExtra("sessionId");

		// Retrieve the error message (informative message / error message)
		String errorMessage = getIntent().getStringExtra("errorMsg");


		// errorCode must be non-null for the check below; any code other than "0" or "14" keeps
		// the layout's default message style and button text.
		backButton = findViewById(R.id.backBtn);

		errorMessageText = findViewById(R.id.errorMessagesTxt);

		// If the service has been executed successfully
		if (errorCode.equals("0") ||
				errorCode.equals("14")) {
			errorMessageText.setTextAppearance(this, R.style.SuccessStyle);
			backButton.setText(R.string.done);
		}

		errorMessageText.setText(errorMessage);

		// The button goes through onBackPressed, so both exits save the session and navigate
		// identically.
		backButton.setOnClickListener(this::onBackClicked);
	}

	@Override
	public void onResume() {
		super.onResume();
		SessionManager sessionManager = new SessionManager(this);
		userPrefs = sessionManager.getSessionMap();
		// Unlike onCreate, a missing languageLocal here throws NullPointerException.
		if (Objects.requireNonNull(userPrefs.get("languageLocal")).contains("ar")) {
			LocaleHelper.applyArabicLocale(this);
		} else {
			LocaleHelper.applyDefaultLocale(this);
		}
	}

}
