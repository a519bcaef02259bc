/*
 * Collects the final registration credentials, checks them on the device, and sends them as the
 * third registration request. onCreate reads the step-one request, the step-two response and a
 * transaction-password flag from the intent extras. It then applies the locale, sets up the
 * toolbar and wires the click handlers. A separate image-picker screen returns an image id through
 * onActivityResult, and submitRegistration later sends that id. Submitting runs validateAndSubmit
 * first; only when every check passes does submitRegistration copy the step-one fields and the
 * typed values into the request. A success code opens the success screen and closes this one.
 */
package com.bratavik.mobile.registration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.Base64Helper;
import app.util.LocaleHelper;
import app.util.ApiServiceFactory;
import app.util.SessionManager;
import app.util.DialogHelper;
import app.base.DrawerActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.applicationinfo.SysInfoReqDT;
import com.bratavik.ws.datatransfer.applicationinfo.TermsCondetionsDT;
import com.bratavik.ws.datatransfer.registrationusers.ImageDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepOneReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepThreeReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepThreeRespDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepTwoRespDT;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRegistrationConf extends AppCompatActivity {

	/**
	 * A string resource id, not text. It is shown through TextView.setText(int) and forwarded
	 * unchanged to the success screen.
	 */
	public int pageTitle;
	public TextView errorMessageView;
	/**
	 * Supplies the function name, branch code, customer number and registration flag that
	 * submitRegistration copies into the step-three request.
	 */
	public RegistrationStepOneReqDT stepOneRequest;
	public Toolbar toolbar;
	/**
	 * Supplies the selectable images, the image base location and the five password tip values
	 * used by showPasswordRules.
	 */
	public RegistrationStepTwoRespDT stepTwoResponse;
	public ArrayList<ImageDT> images;
	/**
	 * Session values. The "languageLocal" key picks the UI locale, and the "language" key is sent
	 * as the request language.
	 */
	public HashMap<String, String> settings;
	/**
	 * The value "1" hides and skips the transaction password fields. Any other value makes them
	 * required. onCreate calls equals on it, so it must not be null.
	 */
	public String transactionPassFlag;

	public ImageView locationImage;
	/**
	 * Stays null until the image picker returns a result. submitRegistration then sends "1" in its
	 * place.
	 */
	public String selectedImageId;
	public TextInputEditText userIdInput;
	public TextInputEditText loginPasswordInput;
	public TextInputEditText confirmPasswordInput;
	public TextInputEditText transactionPasswordInput;
	public TextInputEditText confirmTransactionPasswordInput;
	public TextInputEditText verificationInput;
	public CheckBox confirmCheckBox;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.user_registration_conf_activity);

		getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(UserRegistrationConf.this,R.color.myAccentColor));

		Bundle bundle1 = getIntent().getExtras();
		// Without extras the activity keeps only the layout and background. No listeners are
		// attached, so nothing can be submitted.
		if (bundle1 == null) {
			return;
		}

		pageTitle = bundle1.getInt("PageTitle");
		LinearLayout imageLay = (LinearLayout) findViewById(R.id.imageLay);
		SessionManager session = new SessionManager(UserRegistrationConf.this);
		this.settings = session.getSessionMap();
		// The Arabic locale is applied only when a non-blank "languageLocal" contains "ar". A
		// missing, blank or other value falls back to English.
		if (settings != null && settings.get("languageLocal") != null && !settings.get("languageLocal").trim().equals("") && settings.get("languageLocal").contains("ar")) {
			LocaleHelper.setArabicLocale(UserRegistrationConf.this);
		} else {
			LocaleHelper.setEnglishLocale(UserRegistrationConf.this);		}
		toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
		TextView MyTitle = (TextView) toolbar
				.findViewById(R.id.toolbar_title);
		MyTitle.setText(pageTitle);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_down); //  arrow  icon
		// The toolbar arrow behaves exactly like the system back action.
		toolbar.setNavigationOnClickListener(v -> navigateBack(v));

		stepOneRequest = (RegistrationStepOneReqDT) bundle1.getSerializable("StepOneRequest");
		transactionPassFlag = bundle1.getString("secCodeTraPass");

		locationImage = findViewById(R.id.imageLocation);
		final TextInputLayout userIDTL = findViewById(R.id.userIDLay);
		final TextInputLayout loginPasswordTL = findViewById(R.id.loginPassLay);
		final TextInputLayout confirmPasswordTL = findViewById(R.id.confLogPassLay);
		final TextInputLayout transactionPasswordTL = findViewById(R.id.transactionPassLay);
		final TextInputLayout confirmTransactionPasswordTL = findViewById(R.id.confTransactionPassLay);
		final TextView transactionPasswordLabelTV = findViewById(R.id.transPassLabel);
		final TextView confirmTransactionPasswordLabelTV = findViewById(R.id.confirmTransPassLabel);
		final ImageButton passwordTipsIB = findViewById(R.id.passwordTipsImageButton);
		final TextView termsConditionTV = findViewById(R.id.termsConditionTextView);

		stepTwoResponse = (RegistrationStepTwoRespDT) bundle1.getSerializable("StepTwoResponse");
		// This raw cast keeps the image list as delivered in step two. openImageList passes the
		// whole list to the picker.
		images = (ArrayList) stepTwoResponse.getImages();

		Button submitButton = (Button) findViewById(R.id.submitBtn);
		errorMessageView = findViewById(R.id.errorMessagesTxt);
		userIdInput = (TextInputEditText) findViewById(R.id.userIDTxt);
		loginPasswordInput = (TextInputEditText) findViewById(R.id.loginPasswordTxt);
		confirmPasswordInput = (TextInputEditText) findViewById(R.id.confPassTxt);
		transactionPasswordInput = (TextInputEditText) findViewById(R.id.transactionPassTxt);
		confirmTransactionPasswordInput = (TextInputEditText) findViewById(R.id.confTransactionPassTxt);
		verificationInput = (TextInputEditText) findViewById(R.id.verificationTxt);
		confirmCheckBox = (CheckBox) findViewById(R.id.confirmCheckBox);
		final ImageButton transactionPasswordIB = (ImageButton) findViewById(R.id.traPassTipImageButton);

		// The transaction password fields are hidden when the flag is "1"
		int visibility = transactionPassFlag.equals("1") ? View.GONE : View.VISIBLE;
		// The same visibility value is applied to the two input layouts, both labels and the tip
		// button, so they appear or disappear together. validateAndSubmit tests the same flag, so
		// hidden fields are never required.
		transactionPasswordTL.setVisibility(visibility);
		confirmTransactionPasswordTL.setVisibility(visibility);
		transactionPasswordIB.setVisibility(visibility);
		confirmTransactionPasswordLabelTV.setVisibility(visibility);
		transactionPasswordLabelTV.setVisibility(visibility);

		imageLay.setOnClickListener(v -> openImageList(v));
		termsConditionTV.setOnClickListener(v -> onTermsClick(v));
		passwordTipsIB.setOnClickListener(v -> onPasswordTipsClick(v));
		transactionPasswordIB.setOnClickListener(v -> onTransPassTipsClick(v));
		// Called after the toolbar is found, because adjustToolbarHeight replaces its layout
		// params directly.
		adjustToolbarHeight();
		submitButton.setOnClickListener(v -> validateAndSubmit(v));
	}

	private void navigateBack(View v) {
		//  arrow click event.
		onBackPressed();
	}

	private void openImageList(View v) {
		Intent in = new Intent(UserRegistrationConf.this, ImageList.class);
		Bundle bundle1 = new Bundle();
		bundle1.putSerializable("DT", images);
		bundle1.putString("ImagesBaseUrl", stepTwoResponse.getImgLocation());
		in.putExtras(bundle1);
		// Request code 80 must match the check in onActivityResult, or the picked image is
		// ignored.
		startActivityForResult(in,80);
	}

	private void onTermsClick(View v) {
		loadTermsConditions();
	}

	private void onPasswordTipsClick(View v) {
		showPasswordRules();
	}

	private void onTransPassTipsClick(View v) {
		showPasswordRules();
	}

	private void validateAndSubmit(View v) {
		// The checks run in a fixed order, and only the first failure is reported. That failure
		// focuses its field, fills the inline error text and opens a dialog, and no request is
		// sent. The length check counts untrimmed text. For example, "ab  " passes because its
		// trimmed length is 2, which is non-zero, and its full length is 4.
		if (userIdInput.getText() == null || userIdInput.getText().toString().trim().length() == 0) {
			userIdInput.requestFocus();
			errorMessageView.setText(getResources().getString(R.string.userIDIsMandatory));
			DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.userIDIsMandatory));
		} else if (userIdInput.getText().toString().length() < 4) {
			userIdInput.requestFocus();
			errorMessageView.setText(getResources().getString(R.string.userIDLength));
			DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.userIDLength));
		} else if (loginPasswordInput.getText() == null || loginPasswordInput.getText().toString().trim().length() == 0) {
			loginPasswordInput.requestFocus();
			errorMessageView.setText(getResources().getString(R.string.loginPasswordMandatory));
			DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.loginPasswordMandatory));
		} else if (confirmPasswordInput.getText() == null || confirmPasswordInput.getText().toString().trim().length() == 0) {
			confirmPasswordInput.requestFocus();
			errorMessageView.setText(getResources().getString(R.string.confLoginPasswordMandatory));
			DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.confLoginPasswordMandatory));
		} else if (!loginPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
			loginPasswordInput.requestFocus();
			errorMessageView.setText(getResources().getString(R.string.match_password_msg));
			DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.match_password_msg));
		} else if(!transactionPassFlag.equals("1")) {
			if (transactionPasswordInput.getText() == null || transactionPasswordInput.getText().toString().trim().length()==0) {
				transactionPasswordInput.requestFocus();
				errorMessageView.setText(getResources().getString(R.string.transPassMandatory));
				DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.transPassMandatory));
			}else if (loginPasswordInput.getText().toString().equals(transactionPasswordInput.getText().toString())){
				transactionPasswordInput.requestFocus();
				errorMessageView.setText(getResources().getString(R.string.loginPassNotEqualUserId));
				DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.loginPassNotEqualUserId));
			}else if (confirmTransactionPasswordInput.getText() == null || confirmTransactionPasswordInput.getText().toString().trim().length()==0) {
				confirmTransactionPasswordInput.requestFocus();
				errorMessageView.setText(getResources().getString(R.string.confTransPassMandatory));
				DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.confTransPassMandatory));
			} else if(!transactionPasswordInput.getText().toString().equals(confirmTransactionPasswordInput.getText().toString())){
				transactionPasswordInput.requestFocus();
				errorMessageView.setText(getResources().getString(R.string.matchTransPassMessage));
				DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.matchTransPassMessage));
			} else if (! confirmCheckBox.isChecked()) {
				confirmCheckBox.requestFocus();
				errorMessageView.setText(R.string.confirmMandatory);
				DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.confirmMandatory));
			}else {
				submitRegistration();
			}
		} else if (!confirmCheckBox.isChecked()) {
			confirmCheckBox.requestFocus();
			errorMessageView.setText(R.string.confirmMandatory);
			DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.confirmMandatory));
		}else {
			submitRegistration();
		}
	}

	/**
	 * Builds one line for each tip whose value is not "0". Each line is a label, the server value
	 * and a suffix. For example, tip1 "8" gives the minPassLength text, then " 8 ", then the
	 * minPassLengCh text. The two closing lines are always added, so the dialog is never empty. A
	 * null tip would throw on equals.
	 */
	public final void showPasswordRules() {
		StringBuilder messageBuilder = new StringBuilder();
		if (!stepTwoResponse.getTip1().equals("0")) {
			messageBuilder.append(getString(R.string.minPassLength)).append(" ")
					.append(stepTwoResponse.getTip1()).append(" ")
					.append(getString(R.string.minPassLengCh)).append("\n");
		}
		if (!stepTwoResponse.getTip2().equals("0")) {
			messageBuilder.append(getString(R.string.passAlpha)).append(" ")
					.append(stepTwoResponse.getTip2()).append(" ")
					.append(getString(R.string.passAlphaCh)).append("\n");
		}
		if (!stepTwoResponse.getTip3().equals("0")) {
			messageBuilder.append(getString(R.string.passNum)).append(" ")
					.append(stepTwoResponse.getTip3()).append(" ")
					.append(getString(R.string.passNumLast)).append("\n");
		}
		if (!stepTwoResponse.getTip4().equals("0")) {
			messageBuilder.append(getString(R.string.passCap)).append(" ")
					.append(stepTwoResponse.getTip4()).append(" ")
					.append(getString(R.string.passCapLast)).append("\n");
		}
		if (!stepTwoResponse.getTip5().equals("0")) {
			messageBuilder.append(getString(R.string.passSpecial)).append(" ")
					.append(stepTwoResponse.getTip5()).append(" ")
					.append(getString(R.string.passSpecialLast)).append("\n");
		}
		messageBuilder.append(getString(R.string.notSimilerUserId)).append("\n")
				.append(getString(R.string.repCharacter));

		DialogHelper.showCommonDialog(UserRegistrationConf.this, messageBuilder.toString());
	}

	public final int dpToPx(int dp) {
		// Converts dp to pixels with rounding. At density 2.0, 41 dp gives 82 px. At density 1.5
		// it gives 61.5, which rounds to 62.
		return Math.round(dp * getResources().getDisplayMetrics().density);
	}

	public final int getStatusBarHeight() {
		int result = 0;
		// Looks up the platform's own "status_bar_height" dimension. If that identifier is not
		// found, the height stays 0.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		Log.e("s", "getStatusBarHeight: result " + result);
		return result;
	}

	public void loadTermsConditions() {
		// The progress indicator shown here is dismissed in both callbacks, including the error
		// path.
		DrawerActivity.showProgress(UserRegistrationConf.this);
		SysInfoReqDT sysInfoReqDT = new SysInfoReqDT();
		SessionManager sessionManager = new SessionManager(this);
		HashMap<String, String> map = sessionManager.getSessionMap();
		// An ApiServiceFactory is constructed with this context before getInstance() is called
		// below. The new object itself is not kept.
		new ApiServiceFactory(this);

		sysInfoReqDT.setLang(map.get("language"));
		// The data mode depends only on the session "language" value: "5" when it is "1",
		// otherwise "8". A missing "language" key throws here, after the progress indicator is
		// already showing.
		sysInfoReqDT.setDataMode(map.get("language").equals("1") ? "5" : "8");

		ApiServiceFactory.getInstance().createApi(this).getSystemInfoDB(sysInfoReqDT).enqueue(new Callback<TermsCondetionsDT>() {
			@Override
			public void onResponse(Call<TermsCondetionsDT> call, Response<TermsCondetionsDT> response) {

				try {
					// Progress is dismissed before the body is read. A null body raises an
					// exception that is caught and printed, so no dialog appears but the progress
					// indicator still goes away.
					DrawerActivity.dismissProgress();
					String text = response.body().getText();
					DialogHelper.showCommonDialog(UserRegistrationConf.this, text);
				}catch (Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<TermsCondetionsDT> call, Throwable t) {

				DrawerActivity.dismissProgress();
				DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.generalError));

			}
		});

	}

	public final void adjustToolbarHeight() {
		// The toolbar height is 41 dp plus the status bar height. For example, density 2.0 with a
		// 48 px status bar gives 82 + 48 = 130 px. The same value is used as the minimum height so
		// the toolbar cannot shrink below it.
		toolbar.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,  dpToPx(41) + getStatusBarHeight()));
		toolbar.setMinimumHeight( dpToPx(41) + getStatusBarHeight());
	}

	public final void submitRegistration() {
		// The progress indicator stays up until the server answers. Every response path, and the
		// failure path, dismisses it.
		DrawerActivity.showProgress(UserRegistrationConf.this);

		RegistrationStepThreeReqDT stepThreeRequest = new RegistrationStepThreeReqDT();

		stepThreeRequest.setLang(settings.get("language"));
		stepThreeRequest.setFunctionName(stepOneRequest.getFunctionName());
		stepThreeRequest.setBranchCode(stepOneRequest.getBranchCode());
		stepThreeRequest.setCustomerNo(stepOneRequest.getCustomerNo());
		// The user ID is upper-cased before it is passed to Base64Helper.decodeBase64Variant. The
		// password fields are passed as typed.
		stepThreeRequest.setClientId(Base64Helper.decodeBase64Variant(userIdInput.getText().toString().toUpperCase()));
		stepThreeRequest.setOnlRegForgPassFlag(stepOneRequest.getOnlRegForgPassFlag());
		stepThreeRequest.setUserPwd(Base64Helper.decodeBase64Variant(loginPasswordInput.getText().toString()));
		stepThreeRequest.setConfirmUserPwd(Base64Helper.decodeBase64Variant(confirmPasswordInput.getText().toString()));
		// The transaction fields are read even when they are hidden, so with flag "1" whatever
		// those fields hold is sent.
		stepThreeRequest.setTransactionPwd(Base64Helper.decodeBase64Variant(transactionPasswordInput.getText().toString()));
		stepThreeRequest.setConfirmTransPwd(Base64Helper.decodeBase64Variant(confirmTransactionPasswordInput.getText().toString()));
		stepThreeRequest.setTextVerf(verificationInput.getText().toString());
		stepThreeRequest.setImgId(selectedImageId != null ? selectedImageId : "1");
		stepThreeRequest.setIpAddress("");
		// The token is read from the "encKey" intent extra. getStringExtra returns null when that
		// extra is absent.
		stepThreeRequest.setGenFieldtoken(getIntent().getStringExtra("encKey"));

		ApiServiceFactory.getInstance().createApi(UserRegistrationConf.this).stepThree(stepThreeRequest).enqueue(new Callback<RegistrationStepThreeRespDT>() {
			@Override
			public void onResponse(Call<RegistrationStepThreeRespDT> call, Response<RegistrationStepThreeRespDT> response) {
				// A response with no parsed body is reported with the general error text, both
				// inline and in a dialog.
				if (response.body() == null) {
					errorMessageView.setText(R.string.generalError);
					DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.generalError));
					DrawerActivity.dismissProgress();

				} else {
					Log.d("UserRegistrationConf", "userRegistrationConfirm: response Message: " + response.body().getErrorMessage());
					Log.d("UserRegistrationConf", "userRegistrationConfirm: response Code: " + response.body().getErrorCode());

					try {

						// The error code "0", compared ignoring case, means success. The success
						// screen receives the page title and registration flag, and finish()
						// removes this screen so back does not return to the filled form.
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							Intent in = new Intent(UserRegistrationConf.this, UserRegistrationSucc.class);
							in.putExtra("PageTitle", pageTitle);
							in.putExtra("RegistrationFlag", stepOneRequest.getOnlRegForgPassFlag());
							startActivity(in);
							finish();
						} else {
							errorMessageView.setText(response.body().getErrorMessage());
							DialogHelper.showErrorDialog(UserRegistrationConf.this, response.body().getErrorMessage());
							DrawerActivity.dismissProgress();
						}

						// Runs after both branches, so the progress indicator is dismissed even
						// after the success screen starts.
						DrawerActivity.dismissProgress();
					} catch (Exception exp) {
						exp.printStackTrace();
						DrawerActivity.dismissProgress();
					}

					Log.d("UserRegistrationConf", "userRegistrationConfirm onResponse: ends");

				}
			}

			@Override
			public void onFailure(Call<RegistrationStepThreeRespDT> call, Throwable t) {
				// Transport failures show the connection error text rather than the general error
				// used for an empty body.
				DialogHelper.showErrorDialog(UserRegistrationConf.this,  getString(R.string.connectionError));
				DrawerActivity.dismissProgress();
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result for request 80 is handled. A cancelled pick leaves the earlier
		// selection and thumbnail unchanged.
		if (requestCode == 80 && resultCode == RESULT_OK) {
			selectedImageId = data.getStringExtra("ImageID");
			String location = data.getStringExtra("ImageLocation");
			// The image URL is the step-two base location directly followed by the returned
			// location, with no separator added. The placeholder is shown while loading and on
			// error.
			Glide.with(this)
					.load(stepTwoResponse.getImgLocation() + location)
					.placeholder(R.drawable.ic_placeholder)
					.error(R.drawable.ic_placeholder)
					.into(locationImage);
		}

	}
}
