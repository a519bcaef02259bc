/*
 * Shows the confirmation step for opening an account, built from values passed in the launching
 * intent, and sends the request to the server. onCreate fills the summary views, decides whether
 * the transaction password section and the funding details section are shown, and wires the two
 * buttons. The submit button checks the password only when its section is visible, then calls
 * submitOpenAct. submitOpenAct builds the request from intent extras and session values and sends
 * it asynchronously. On success it forwards the display extras to OpenAccountSuccess; on a server
 * error it shows the returned message on this screen.
 */
package com.bratavik.mobile.openaccount;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.Base64Helper;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountConfReqDT;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountConfRespDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenAccountConf extends DrawerActivity {
	/**
	 * transferPassword is set only by the submit click while the password section is visible, and
	 * otherwise stays null; fromAccountStr is set only when the "Key" extra is present, and is
	 * later forwarded to the success screen.
	 */
	public String transferPassword, fromAccountStr;
	public LinearLayout otpLayout, moreInfoLayout;
	public ScrollView scrollView;
	public TextView errorMessageView;

	public OpenAccountConf() {
		super(R.layout.open_account_conf, R.string.Page_title_sub_account);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorMessageView = findViewById(R.id.errorMessagesTxt);
		scrollView = (ScrollView) findViewById(com.an.biometric.R.id.scrollView);
		moreInfoLayout = findViewById(R.id.moreInfo);

		otpLayout = findViewById(R.id.OTPLinear);
		String secCode = getIntent().getStringExtra("secCode");
		// A secCode of "1" shows the password section; any other value hides it, which also lets
		// the submit button skip the password check.
		if (secCode.equals("1")) {
			otpLayout.setVisibility(View.VISIBLE);
		} else
			otpLayout.setVisibility(View.GONE);

		String checkMinAmount = getIntent().getStringExtra("checkMinAmount");

		TextView branchDescTxt = findViewById(R.id.branchDescTxt);
		TextView accountTypeTxt = findViewById(R.id.accountTypeTxt);
		TextView currencyDescTxt = findViewById(R.id.currencyDescTxt);
		TextView languageDesceTxt = findViewById(R.id.languageDesceTxt);

		branchDescTxt.setText(getIntent().getStringExtra("branchDesc"));
		accountTypeTxt.setText(getIntent().getStringExtra("ledgerDesc"));
		currencyDescTxt.setText(getIntent().getStringExtra("currencyDesc"));
		languageDesceTxt.setText(getIntent().getStringExtra("languageDesc"));

		// Any non-null "Key" extra shows the funding details. This visibility is checked again
		// after a successful response to decide whether the funding extras are forwarded.
		if ((getIntent().getStringExtra("Key") != null)) {
			Log.e("OpenAccountConf",
					"onCreate: not null..");
			moreInfoLayout.setVisibility(View.VISIBLE);

			ITextView creditAmtTxt = findViewById(R.id.creditAmtTxt);
			ITextView debitAmtTxt = findViewById(R.id.debitAmtTxt);
			ITextView exchangeRateTxt = findViewById(R.id.exchangeRateTxt);
			ITextView fromAccountTxt = findViewById(R.id.fromAccountTxt);
			// append adds to whatever text the view already holds rather than replacing it; for
			// example, minAmount "100" and creditCurDesc "USD" append "100 USD".
			creditAmtTxt.append(getIntent().getStringExtra("minAmount") + " " + getIntent().getStringExtra("creditCurDesc"));
			debitAmtTxt.append(getIntent().getStringExtra("minAmount") + " " + getIntent().getStringExtra("debitCurDesc"));
			exchangeRateTxt.setText(getIntent().getStringExtra("exhRate"));
			fromAccountStr = getIntent().getStringExtra("debitAccount");
			fromAccountTxt.setText(getIntent().getStringExtra("debitAccount"));
		}

		final TextInputLayout transactionPasswordLayout = findViewById(R.id.transactionPasswordLayout);
		final TextInputEditText transferPasswordET = findViewById(R.id.transferPasswordET);

		IButton backBtn = findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLEAR_TOP returns to an existing OpenAccount in the task and removes the
				// activities above it, this screen included.
				Intent intent = new Intent(getApplicationContext(), OpenAccount.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		IButton successBtn = findViewById(R.id.successBtn);
		successBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The transaction password is only required when the OTP section is shown
				if (otpLayout.getVisibility() == View.VISIBLE) {
					// Both a null Editable and an empty field count as missing; either one sets
					// the error on the layout, moves focus to the field and returns before
					// anything is sent.
					if (transferPasswordET.getText() != null && transferPasswordET.length() > 0) {
						transferPassword = transferPasswordET.getText().toString();
						Log.e("OpenAccountConf", "onClick: transferPasswordStr");
					} else {

						transactionPasswordLayout
								.setError(getResources().getString(R.string.authenticationPasswordMandatory));
						transferPasswordET.setFocusable(true);
						transferPasswordET.requestFocus();
						return;
					}
				}
				submitOpenAct();
			}
		});
	}

	/**
	 * Shows the progress indicator before building the request; the response and failure callbacks
	 * each dismiss it on every path.
	 */
	public final void submitOpenAct() {
		showProgress(this);
		SessionManager sessionManager = new SessionManager(this);
		HashMap<String, String> user = sessionManager.getSessionMap();
		ApiServiceFactory serviceFactory = new ApiServiceFactory(this);
		OpenAccountConfReqDT submitOpenActDT = new OpenAccountConfReqDT();
		// The filled object returned by the factory replaces the one just built.
		submitOpenActDT = serviceFactory.fillWsCommonRequest(submitOpenActDT, "openAccount/submitOpenAct", "M01OAC10");
		// The debit account, client id and customer number are stored encoded and are decoded
		// before sending, while the ledger, branch, currency and language codes pass through as
		// received in the intent.
		submitOpenActDT.setDebitAccount(Base64Helper.decodeBase64Variant(getIntent().getStringExtra("debitAccount")));
		submitOpenActDT.setClientId(Base64Helper.decodeBase64Variant(user.get("clientID")));
		submitOpenActDT.setCustomerNo(Base64Helper.decodeBase64Variant(user.get("customerNumber")));
		submitOpenActDT.setLedgerCode(getIntent().getStringExtra("ledgerCode"));
		submitOpenActDT.setBranchCode(getIntent().getStringExtra("branchCode"));
		submitOpenActDT.setCurrencyCode(getIntent().getStringExtra("currencyCode"));
		submitOpenActDT.setAcctStatLang(getIntent().getStringExtra("languageCode"));
		// This is null when the password section was hidden.
		submitOpenActDT.setTraPassword(transferPassword);
		Log.e("OpenAccountConf", "SubmitOpenAct:transferPasswordStr ");
		submitOpenActDT.setMinAmt(getIntent().getStringExtra("minAmount"));
		submitOpenActDT.setFunctionName("M01OAC10");

		Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" + submitOpenActDT.toString());
		// Retrofit's enqueue runs the call in the background and delivers onResponse or onFailure
		// on the main thread, so the callbacks can touch views directly.
		Call<OpenAccountConfRespDT> openRespDTCall = ApiServiceFactory.getInstance().createApi(this)
				.submitOpenAct(submitOpenActDT);
		openRespDTCall.enqueue(new Callback<OpenAccountConfRespDT>() {
			@Override
			public void onResponse(Call<OpenAccountConfRespDT> call, Response<OpenAccountConfRespDT> response) {
				try {
					if (response.body() != null) {
						// An error code of "0", compared without case, is success; any other code
						// is shown as an error message on this screen.
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							Log.e("OpenAccountConf",
									"onResponse: SubmitOpenAct" + response.body());
							Intent intent = new Intent(OpenAccountConf.this, OpenAccountSuccess.class);
							intent.putExtra("branchDesc", getIntent().getStringExtra("branchDesc"));
							intent.putExtra("currencyDesc", getIntent().getStringExtra("currencyDesc"));
							intent.putExtra("ledgerDesc", getIntent().getStringExtra("ledgerDesc"));
							intent.putExtra("languageDesc", getIntent().getStringExtra("languageDesc"));
							intent.putExtra("errorMessage", response.body().getErrorMessage());

							// The funding extras are forwarded only when this screen showed them,
							// so the success screen mirrors this one; it checks only that "Key" is
							// non-null.
							if (moreInfoLayout.getVisibility() == View.VISIBLE) {
								intent.putExtra("Key", "withAccount");
								Log.e("OpenAccountConf",
										"onResponse:withAccount ");
								intent.putExtra("minAmount", getIntent().getStringExtra("minAmount"));
								intent.putExtra("debitAccount", fromAccountStr);
								intent.putExtra("exhRate", getIntent().getStringExtra("exhRate"));
								intent.putExtra("creditCurDesc", getIntent().getStringExtra("creditCurDesc"));
								intent.putExtra("debitCurDesc", getIntent().getStringExtra("debitCurDesc"));
							}
							startActivity(intent);
						} else {
							dismissProgress();
							errorMessageView.setText(response.body().getErrorMessage());
							// Resets the scroll position to the top after the message text is set.
							scrollView.scrollTo(0, 0);
						}
						dismissProgress();
					} else {
						DialogHelper.showErrorDialog(OpenAccountConf.this, getString(R.string.responseIsNull));
						dismissProgress();
					}

				} catch (Exception e) {
					// Any exception while handling the body, such as a null error code, is logged
					// and the progress indicator dismissed, but no message is shown to the user.
					Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
					dismissProgress();
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<OpenAccountConfRespDT> call, Throwable t) {
				// Covers network errors and any other failure to complete the call; the user sees
				// the generic connection error dialog.
				dismissProgress();
				DialogHelper.showResourceMessageDialog(OpenAccountConf.this, R.string.connectionError);
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}
		});
	}
}
