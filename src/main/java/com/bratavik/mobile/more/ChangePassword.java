/*
 * Runs a change-password screen that collects the current password, the new password and the new
 * password repeated, shows a live strength rating for the new one, validates the three fields and
 * posts a change request through ApiServiceFactory. The "Key" intent extra selects the titles, the
 * labels and the password type that is sent. Submitting first shows a static shared progress
 * dialog, and every response path dismisses it. A response with error code "0" or "14" opens
 * ChangePasswordConf with the code, the message, Key and the new password; any other code shows an
 * error dialog and keeps the form.
 */
package com.bratavik.mobile.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.util.ActivityNavigator;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.changepassword.ChangePassReqDT;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends Activity {

    /**
     * Shared across instances because it is static. showProgress replaces it, and dismissProgress
     * reads it without a null check, so showProgress must run before any dismissProgress call.
     */
    public static Dialog    progressDialog;
    /**
     * Reloaded from SessionManager in onCreate and onResume; only languageLocal is read from it
     * here.
     */
    public HashMap<String, String> userPrefs;

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Nothing is sent when any field fails validation, and the errors set by validateInputs stay
     * on the layouts.
     */
    private void onSubmitClicked(View v) {
        if (validateInputs()) {
            submitChangePassword(passwordEditText.getText().toString(),
                    newPasswordEditText.getText().toString(),
                    verifyPasswordEditText.getText().toString());
        }
    }

    /**
     * Relaunches this activity with the same intent, so Key is kept while the three fields and the
     * strength display start empty.
     */
    private void onClearClicked(View v) {
        startActivity(getIntent());
        finish();
    }

    public static void refreshStrength(ChangePassword activity, String pwd) {
        activity.checkPasswordStrength(pwd);
    }

    public TextInputEditText passwordEditText, newPasswordEditText,verifyPasswordEditText;

    public TextInputLayout passwordLayout, newPasswordLayout, verifyPasswordLayout;

    public ITextView passwordStrengthText;
    public TextView newLabel, verifyLabel, currentLabel;

    public ProgressBar strengthProgressBar;
    public IButton submitButton;


    /**
     * Any earlier dialog is dismissed before a new one takes its place, so this field never leaves
     * a second loading dialog open. It is not cancelable, so it stays until dismissProgress runs.
     */
    public static void showProgress(Activity activity) {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_bar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = progressDialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageView);
        Glide.with(activity).load(R.drawable.loading1)
                .placeholder(R.drawable.loading1)
                .into(imageViewTarget);

        progressDialog.show();
    }

    /**
     * Passes the event to super, reports user interaction to ActivityNavigator, and then returns
     * false whatever super returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        ActivityNavigator.getInstance(this).onUserInteraction();
        return false;
    }

    /**
     * Rates the new password by a score: a base from the length, plus points for each character
     * class the first time it appears. The score then picks a label, a colour and a progress
     * value.
     */
    public final void checkPasswordStrength(String password) {
        int length = password.length();
        // An empty field shows the invalid text and an empty bar without scoring.
        if (length == 0) {
            passwordStrengthText.setText(R.string.invalid_password);
            passwordStrengthText.setTextColor(getResources().getColor(R.color.error_color));
            strengthProgressBar.setProgress(0);
            return;
        }

        // Base score is 1 for lengths 1 to 5, 2 for 6 to 10 and 3 above 10.
        int score = (length <= 5) ? 1 : (length <= 10) ? 2 : 3;
        boolean hasUpperCase = false;
        boolean hasLowerCase = false;
        boolean hasDigit = false;
        boolean hasSpecialWord = false;
        boolean hasSpecialChar = false;

        for (int j = 0; j < length; j++) {
            char c = password.charAt(j);

            if (c >= 'a' && c <= 'z') {
                // Each class adds its points once; the flag stops later characters of the same
                // class from adding again.
                if (!hasLowerCase) score++;
                hasLowerCase = true;
            } else if (c >= 'A' && c <= 'Z') {
                if (!hasUpperCase) score++;
                hasUpperCase = true;
            } else if (c >= '0' && c <= '9') {
                if (!hasDigit) score++;
                hasDigit = true;
            } else if (c == '_' || c == '@' || c == '$') {
                if (!hasSpecialWord) score++;
                hasSpecialWord = true;
            } else {
                // Any other character, including spaces and non-ASCII letters, adds 2, once.
                if (!hasSpecialChar) score += 2;
                hasSpecialChar = true;
            }
        }

        // For non-empty input the score lies between 2 and 9, so one branch always applies.
        // Example: "Abc1!" scores 1 for length 5, plus 1 each for upper, lower and digit, plus 2
        // for '!', giving 6, which is strong at 60. "abcdef" scores 2 + 1 = 3, which is medium at
        // 30.
        if (score <= 2) {
            passwordStrengthText.setText(R.string.password_strenght_weak);
            passwordStrengthText.setTextColor(getResources().getColor(R.color.error_color));
            strengthProgressBar.setProgress(20);
        } else if (score <= 3) {
            passwordStrengthText.setText(R.string.password_strenght_medium);
            passwordStrengthText.setTextColor(getResources().getColor(R.color.myOrangeColor));
            strengthProgressBar.setProgress(30);
        } else if (score <= 6) {
            passwordStrengthText.setText(R.string.password_strenght_strong);
            passwordStrengthText.setTextColor(getResources().getColor(R.color.myBlueColor));
            strengthProgressBar.setProgress(60);
        } else if (score <= 9) {
            passwordStrengthText.setText(R.string.password_strenght_very_strong);
            passwordStrengthText.setTextColor(getResources().getColor(R.color.myGreenColor));
            strengthProgressBar.setProgress(100);
        }
    }

    /**
     * Takes the current, new and verify passwords in that order. The request is sent
     * asynchronously, and every callback path ends by dismissing the progress dialog.
     */
    public final void submitChangePassword(String password1, String password2, String verifyPassword) {

        final int LOGIN_IN_PASSWORD = 1, TRANSFER_PASSWORD = 2;

        showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        // clientID and language come from the stored session, not from the form.
        HashMap<String, String> session = sessionManager.getSessionMap();

        ApiServiceFactory serviceFactory = new ApiServiceFactory(this);

        ChangePassReqDT changePassReq = new ChangePassReqDT();
        changePassReq.setLang(session.get("language"));
        changePassReq.setClientId(session.get("clientID"));
        changePassReq.setCurrPassword(password1);
        changePassReq.setNewPassword(password2);
        changePassReq.setVerifyNewPassword(verifyPassword);

        // Key must be present, because a switch on a null String throws NullPointerException.
        // login_in and login_out both send type 1 and transfer sends 2; any other value leaves the
        // type unset.
        switch (getIntent().getStringExtra("Key")) {

            case "login_in":
                changePassReq.setPasswordType(String.valueOf(LOGIN_IN_PASSWORD));
                break;
            case "transfer":
                changePassReq.setPasswordType(String.valueOf(TRANSFER_PASSWORD));
                break;
            case "login_out":
                changePassReq.setPasswordType(String.valueOf(LOGIN_IN_PASSWORD));
                break;
        }

        // fillWsCommonRequest receives the request and the service path, and the object it returns
        // is the one sent.
        ChangePassReqDT changepassword = serviceFactory.fillWsCommonRequest(changePassReq, "profile/changePasswordNew","");
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this).changePasswordNew(changepassword);

        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure( Call<ResponseCommonDT> call, Throwable t) {
                dismissProgress();
            }

            @Override
            public void onResponse( Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    // Retrofit leaves the body null for a non-2xx HTTP status, which shows the
                    // responseIsNull message.
                    if (response.body() == null) {
                        ChangePassword.dismissProgress();
                        DialogHelper.showErrorDialog(ChangePassword.this, getString(R.string.responseIsNull));
                        return;
                    }

                    // Codes "0" and "14" both count as success, here and in ChangePasswordConf.
                    if (response.body().getErrorCode().equalsIgnoreCase("0") ||
                            response.body().getErrorCode().equalsIgnoreCase("14")) {
                        Intent intent = new Intent(ChangePassword.this, ChangePasswordConf.class);
                        intent.putExtra("errorCode", response.body().getErrorCode());
                        intent.putExtra("errorMsg", response.body().getErrorMessage());
                        // Key is sent both as Key and as Title: ChangePasswordConf reads Title for
                        // its heading and Key for where back navigation leads.
                        intent.putExtra("Key", getIntent().getStringExtra("Key"));
                        intent.putExtra("Title", getIntent().getStringExtra("Key"));
                        // The new password travels under the sessionId extra; ChangePasswordConf
                        // encrypts it and saves it into the session.
                        intent.putExtra("sessionId", password2);
                        startActivity(intent);
                        finish();
                    } else {
                        ChangePassword.dismissProgress();
                        DialogHelper.showErrorDialog(ChangePassword.this, response.body().getErrorMessage());
                    }
                    // Runs after both branches, even after finish(); dismissProgress skips the
                    // dialog if it is already closed.
                    ChangePassword.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    ChangePassword.dismissProgress();
                }
            }
        });
    }

    /**
     * Converts dp to pixels with rounding: at density 2.625, 41 dp gives 107.625, which rounds to
     * 108.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }


    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when no such id is
     * found.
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


    /**
     * Sets the toolbar to the status bar height plus 41 dp in pixels, for example a 63 px status
     * bar at density 2.625 gives 63 + 108 = 171. It replaces the toolbar's layout params with
     * LinearLayout params.
     */
    public final void applyToolbarHeight(){

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight() + dpToPx(41));

        toolbar.setLayoutParams(layoutParams);
        toolbar.setMinimumHeight(getStatusBarHeight() + dpToPx(41));
    }

    /**
     * All three checks run without stopping at the first failure, so every empty field shows its
     * error at once. Each failure requests focus in order, so focus ends on the last failing
     * field. The match check runs only when the verify field is non-empty, and a null text passes
     * its empty check.
     */
    public final Boolean validateInputs() {
        Boolean resultOfValidate = true;
        if ((passwordEditText.getText() != null)
                && passwordEditText.getText().length() <= 0) {
            passwordLayout.setError(getResources().getString(R.string.password_msg));
            passwordEditText.setFocusable(true);
            passwordEditText.requestFocus();
            resultOfValidate = false;
        } else {
            passwordLayout.setError(null);

        }

        if ((newPasswordEditText.getText() != null)
                && newPasswordEditText.getText().length() <= 0) {
            newPasswordLayout.setError(getResources().getString(R.string.new_password_msg));
            newPasswordEditText.setFocusable(true);
            newPasswordEditText.requestFocus();
            resultOfValidate = false;
        } else {
            newPasswordLayout.setError(null);
        }

        if ((verifyPasswordEditText.getText() != null)
                && verifyPasswordEditText.getText().length() <= 0) {
            verifyPasswordLayout.setError(getResources().getString(R.string.verify_new_password_msg));
            verifyPasswordEditText.setFocusable(true);
            verifyPasswordEditText.requestFocus();
            resultOfValidate = false;
        } else if (!newPasswordEditText.getText().toString().equals(verifyPasswordEditText.getText().toString())) {
            verifyPasswordLayout.setError(getResources().getString(R.string.match_password_msg));
            verifyPasswordEditText.setFocusable(true);
            verifyPasswordEditText.requestFocus();
            resultOfValidate = false;

        } else {
            verifyPasswordLayout.setError(null);
        }

        return resultOfValidate;
    }

    public static void dismissProgress() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sessionManager = new SessionManager(this);
        userPrefs = sessionManager.getSessionMap();
        // languageLocal must be in the session, because Objects.requireNonNull throws when it is
        // absent.
        if (Objects.requireNonNull(userPrefs.get("languageLocal")).contains("ar")) {
            LocaleHelper.applyArabicLocale(this);
        } else {
            LocaleHelper.applyDefaultLocale(this);
        }

        setContentView(R.layout.change_tra_pass_activity);
        passwordEditText = findViewById(R.id.passwordTxt);
        newPasswordEditText = findViewById(R.id.newPasswordTxt);
        verifyPasswordEditText = findViewById(R.id.VerifyNewPasswordTxt);

        passwordLayout = findViewById(R.id.passwordIl);
        newPasswordLayout = findViewById(R.id.newPasswordIl);
        verifyPasswordLayout = findViewById(R.id.VerifyNewPasswordIl);

        passwordStrengthText = findViewById(R.id.tvPasswordStrength);
        strengthProgressBar = findViewById(R.id.progressBar);
        toolbar = findViewById(R.id.toolbar_actionbar);
        verifyLabel = findViewById(R.id.vnewLabel);
        newLabel = findViewById(R.id.newLabel);
        currentLabel = findViewById(R.id.currLabel);

        TextView textView = toolbar.findViewById(R.id.toolbar_title);


        // Must run after toolbar is bound, since it replaces the toolbar's layout params.
        applyToolbarHeight();


        // Key selects the title. transfer also relabels the three fields, and login_out keeps the
        // default navigation icon. As in submitChangePassword, a null Key throws here.
        switch (getIntent().getStringExtra("Key")) {
            case "login_in":
                textView.setText(R.string.Page_title_change_login_password);
                toolbar.setNavigationIcon(R.drawable.ic_arrow_down);
                break;

            case "transfer":
                textView.setText(R.string.Page_title_change_transfer_password);
                toolbar.setNavigationIcon(R.drawable.ic_arrow_down);
                verifyLabel.setText(getString(R.string.verify_tra_new_password));
                newLabel.setText(getString(R.string.new_tra_password));
                currentLabel.setText(getString(R.string.curr_tra_password));
                break;

            case "login_out":
                textView.setText(R.string.Page_title_change_login_password);
                break;
        }

        toolbar.setNavigationOnClickListener(this::onBackClicked);

        newPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Rescores after every edit of the new password, including deleting down to empty.
                refreshStrength(ChangePassword.this, s.toString());
            }
        });


        submitButton = findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(this::onSubmitClicked);

        IButton clearButton = findViewById(R.id.clearBtn);
        clearButton.setOnClickListener(this::onClearClicked);

    }

    /**
     * Reapplies the toolbar height and the locale each time the screen returns, again requiring
     * languageLocal in the session.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyToolbarHeight();
        SessionManager sessionManager = new SessionManager(this);
        userPrefs = sessionManager.getSessionMap();
        if (Objects.requireNonNull(userPrefs.get("languageLocal")).contains("ar")) {
            LocaleHelper.applyArabicLocale(this);
        } else {
            LocaleHelper.applyDefaultLocale(this);
        }
    }

}
