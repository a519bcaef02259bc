/*
 * Screen where the user sets a transaction password by giving the login password and a new
 * password typed twice. onCreate applies the saved locale, inflates the layout and binds the views
 * before the listeners are wired, because the listeners and evaluateStrength use the bound fields.
 * Each edit of the new password re-rates its strength. Submit runs validateFields and then
 * changePassword, which shows the shared static loading dialog, sends the request asynchronously
 * and, on a success code, replaces this screen with ForceSetTransPassSucc. Back asks for
 * confirmation and logs the user out on OK.
 */
package com.bratavik.mobile.more;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.MyApplication;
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

import androidx.core.content.ContextCompat;

public class ForceSetTransPass extends Activity {

    public TextView toolbarTitle;

    public Toolbar toolbar;

    public TextInputEditText loginPassET;
    public TextInputEditText transPassET;
    public TextInputEditText verifyTransPassET;

    public IButton submitButton;
    public IButton clearButton;

    public TextInputLayout loginPassLayout;
    public TextInputLayout transPassLayout;
    public TextInputLayout verifyTransPassLayout;

    /**
     * Static, so one loading dialog is shared by every instance and by the static showProgress and
     * hideProgress; showProgress dismisses any previous one before replacing it.
     */
    public static Dialog loadingDialog;

    public ITextView passwordStrengthText;
    public ProgressBar progressBar;

    public HashMap<String, String> prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sessionManager = new SessionManager(this);
        prefs = sessionManager.getSessionMap();

        // Objects.requireNonNull throws NullPointerException when the session has no languageLocal
        // entry; any value containing "ar" selects the Arabic locale, anything else the default
        // one.
        String languageLocal = prefs.get("languageLocal");

        if (Objects.requireNonNull(languageLocal).contains("ar")) {
            LocaleHelper.applyArabicLocale(this);
        } else {
            LocaleHelper.applyDefaultLocale(this);
        }
        setContentView(R.layout.set_transaction_password);

        bindViews();

        toolbar.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.set_trans_password_label);

        // set the window background color
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));

        // Re-rates the new password after every edit, including deletions, so the label and bar
        // follow the current text.
        transPassET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String newPassword = s.toString();
                evaluateStrength(newPassword);
            }
        });

        submitButton.setOnClickListener(this::onSubmitClicked);
        clearButton.setOnClickListener(this::onClearClicked);
    }

    /**
     * Scores the password as a length base plus one point for the first character seen of each
     * class (lowercase, uppercase, digit, one of _ @ $) and two for the first character outside
     * those, then maps the score to a label, colour and bar value. A non-empty password scores 2
     * to 9: the base is at least 1 and the first character adds at least 1, while the most is 3 +
     * 1 + 1 + 1 + 1 + 2, so every non-empty input reaches one of the four bands below.
     */
    public final void evaluateStrength(String newPassword) {

        int passwordStrength = 0;
        int length = newPassword.length();
        boolean hasSpecialChar = false; // '_', '@' or '$'
        boolean hasDigit = false;
        boolean hasUpperCase = false;
        boolean hasLowerCase = false;
        boolean hasOtherCharacter = false;

        // Empty text, for example after clearing the field, shows the invalid message and an empty
        // bar instead of a score.
        if (length == 0) {
            passwordStrengthText.setText(R.string.invalid_password);
            passwordStrengthText.setTextColor(getResources().getColor(R.color.error_color));
            progressBar.setProgress(0);

        } else {
            // Length base: 1 to 5 characters give 1, 6 to 10 give 2, longer gives 3.
            if (length <= 5) {

                passwordStrength = 1;
            } else if (length <= 10) {

                passwordStrength = 2;
            } else {

                passwordStrength = 3;
            }

            for (int i = 0; i < length; i++) {

                char ch = newPassword.charAt(i);

                // Each flag makes its class count once, so "aaaa" adds the same single point as
                // "a". Letters and digits are tested by ASCII ranges, so accented or non-Latin
                // letters fall to the last branch and score as other characters.
                if (ch >= 'a' && ch <= 'z') {

                    if (!hasLowerCase)

                        passwordStrength++;
                    hasLowerCase = true;
                } else if (ch >= 'A' && ch <= 'Z') {

                    if (!hasUpperCase) {

                        passwordStrength++;
                    }
                    hasUpperCase = true;
                } else if (ch >= '0' && ch <= '9') {

                    if (!hasDigit) {

                        passwordStrength++;
                    }
                    hasDigit = true;
                } else if (ch == '_' || ch == '@' || ch == '$') {

                    if (!hasSpecialChar) {

                        passwordStrength++;
                    }
                    hasSpecialChar = true;
                } else {

                    if (!hasOtherCharacter) {

                        passwordStrength += 2;
                    }
                    hasOtherCharacter = true;
                }
            }

            // Bands: up to 2 weak (bar 20), 3 medium (30), 4 to 6 strong (60), 7 to 9 very strong
            // (100). For example "hello" scores 1 + 1 = 2, weak; "Hello" scores 1 + 2 = 3, medium;
            // "Abcdef12" scores 2 + 3 = 5, strong; the 12-character "Abcdef12_@x#" scores 3 + 4 +
            // 2 = 9, very strong.
            if (passwordStrength <= 2) {

                passwordStrengthText.setText(R.string.password_strenght_weak);
                passwordStrengthText.setTextColor(getResources().getColor(R.color.error_color));
                progressBar.setProgress(20);
            } else if (passwordStrength <= 3) {

                passwordStrengthText.setText(R.string.password_strenght_medium);
                passwordStrengthText.setTextColor(getResources().getColor(R.color.myOrangeColor));
                progressBar.setProgress(30);

            } else if (passwordStrength <= 6) {

                passwordStrengthText.setText(R.string.password_strenght_strong);
                passwordStrengthText.setTextColor(getResources().getColor(R.color.myBlueColor));
                progressBar.setProgress(60);
            } else if (passwordStrength <= 9) {

                passwordStrengthText.setText(R.string.password_strenght_very_strong);
                passwordStrengthText.setTextColor(getResources().getColor(R.color.myGreenColor));
                progressBar.setProgress(100);
            }
        }
    }

    /**
     * Sends the login password as the current password and the new password twice, with password
     * type "2", to profile/changePasswordNew; language, client id, user name and email come from
     * the session map. The call is enqueued, so this returns at once and the reply arrives in the
     * callback while the non-cancelable loading dialog stays up.
     */
    public final void changePassword(String loginPassword, String transPassword, String verifyPassword) {
        // showing progress dialog
        showProgress(this);

        // get the session data
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionData = sessionManager.getSessionMap();

        ApiServiceFactory service = new ApiServiceFactory(this);
        ChangePassReqDT req = new ChangePassReqDT();

        req.setLang(sessionData.get("language"));
        req.setClientId(sessionData.get("clientID"));
        req.setUserName(sessionData.get("clientName"));
        req.setPasswordType("2");
        req.setCurrPassword(loginPassword);
        req.setNewPassword(transPassword);
        req.setVerifyNewPassword(verifyPassword);
        req.setCusEmail(sessionData.get("email"));

        // fill the ws common request
        String wsMethod = "profile/changePasswordNew";
        // The object returned by fillWsCommonRequest, not req, is what gets sent.
        ChangePassReqDT reqDT = service.fillWsCommonRequest(req, wsMethod, "");

        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this).changePasswordNew(reqDT);

        call.enqueue(new Callback<ResponseCommonDT>() {

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

                try {
                    // if response is null
                    if (response.body() == null) {
                        hideProgress();
                        DialogHelper.showErrorDialog(ForceSetTransPass.this,
                                getString(R.string.responseIsNull));
                        return;
                    }

                    // password changed successfully
                    if (response.body().getErrorCode().equalsIgnoreCase("0")
                            || response.body().getErrorCode().equalsIgnoreCase("14")) {
                        Intent intent = new Intent(ForceSetTransPass.this,
                                ForceSetTransPassSucc.class);
                        intent.putExtra("errorCode", response.body().getErrorCode());
                        intent.putExtra("errorMsg", response.body().getErrorMessage());
                        intent.putExtra("sessionId", transPassword);
                        startActivity(intent);
                        finish();
                    } else // password change failed
                    {
                        // handling the error coming from the backend (Failure
                        // case)
                        hideProgress();
                        DialogHelper.showErrorDialog(ForceSetTransPass.this,
                                response.body().getErrorMessage());
                    }

                    // dismiss the progress
                    hideProgress();

                } catch (Exception ex) {
                    ex.printStackTrace();
                    hideProgress();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // dismiss the progress
                hideProgress();
            }
        });
    }

    /**
     * Builds a fresh untitled, non-cancelable dialog with a transparent background around the
     * progress_bar layout and loads the loading1 drawable into its image through Glide.
     */
    public static void showProgress(Activity activity) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.progress_bar);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = loadingDialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageView);
        ((RequestBuilder) Glide.with(activity).load(R.drawable.loading1).placeholder(R.drawable.loading1))
                .into(imageViewTarget);
        loadingDialog.show();
    }

    /**
     * Hiding progress dialog
     */
    public static void hideProgress() {
        // Reads the static field without a null check, so showProgress must have run first; the
        // isShowing test lets the callback call this more than once.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Positive button of the exit dialog: logs out through a SessionManager built on the
     * application context.
     */
    private void logout(DialogInterface dialog, int which) {
        SessionManager sessionManager = new SessionManager(MyApplication.getAppContext());
        sessionManager.logout(this, "");
    }

    /**
     * Negative button of the exit dialog; it does nothing, and the dialog closes by itself after
     * the click.
     */
    public static void onDialogCancel(DialogInterface dialog, int which) {

    }

    /**
     * Sends the request only when all three fields are filled; otherwise validateFields has
     * already put the errors on the layouts.
     */
    private void onSubmitClicked(View v) {

        // checking the fields validity
        if (validateFields()) {
            // change the password by calling the service
            changePassword(loginPassET.getText().toString(), transPassET.getText().toString(),
                    verifyTransPassET.getText().toString());
        }
    }

    private void onClearClicked(View v) {

        // Restarts this screen to clear the form, without finishing this instance. setFlags
        // overwrites the flag added on the line above, so the intent carries only
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(this, ForceSetTransPass.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * bind the views
     */
    public final void bindViews() {

        // Toolbar
        toolbar = findViewById(R.id.toolbar_actionbar);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);

        loginPassET = findViewById(R.id.loginPassET);
        transPassET = findViewById(R.id.transPassET);
        verifyTransPassET = findViewById(R.id.verifyTransPassET);

        loginPassLayout = (TextInputLayout) findViewById(R.id.loginPassLay);
        transPassLayout = (TextInputLayout) findViewById(R.id.transPassLay);
        verifyTransPassLayout = (TextInputLayout) findViewById(R.id.verifyTransPassLay);

        clearButton = (IButton) findViewById(R.id.clearBTN);
        submitButton = (IButton) findViewById(R.id.submitBTN);

        passwordStrengthText = findViewById(R.id.tvPasswordStrength);
        progressBar = findViewById(R.id.progressBar);
    }

    /**
     * Validating the user input fields
     *
     * @return true when valid and false when invalid
     */
    public final Boolean validateFields() {

        // Every field is checked even after one fails, so all empty fields show their error at
        // once, and a filled field has any earlier error cleared with null.
        Boolean valid = true;

        // old password
        if (loginPassET.getText() == null || loginPassET.getText().toString().equals("")) {
            loginPassLayout.setError(getResources().getString(R.string.empty_field_vali));
            valid = false;
        } else
            loginPassLayout.setError(null);

        // new password
        if (transPassET.getText() == null || transPassET.getText().toString().equals("")) {
            transPassLayout.setError(getResources().getString(R.string.empty_field_vali));
            valid = false;
        } else
            transPassLayout.setError(null);

        // repeat new password
        if (verifyTransPassET.getText() == null
                || verifyTransPassET.getText().toString().equals("")) {
            verifyTransPassLayout.setError(getResources().getString(R.string.empty_field_vali));
            valid = false;
        } else
            verifyTransPassLayout.setError(null);

        return valid;
    }

    @Override
    public void onBackPressed() {

        // super is not called, so back never closes the screen directly; the dialog ignores back
        // and outside touches, leaving OK, which logs out, or Cancel, which stays here.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(getResources().getString(R.string.exitTheApplication));
        alertDialog.setCancelable(false).setPositiveButton(getResources().getString(R.string.ok),
                        (dialog, which) -> logout(dialog, which))
                .setNegativeButton(getResources().getString(R.string.cancel),
                        (dialog, which) -> onDialogCancel(dialog, which));

        alertDialog.show();
    }

    @Override
    public void onResume() {
        // Re-reads the session on each resume and re-applies the locale by the same rule as
        // onCreate, with the same NullPointerException on a missing languageLocal.
        super.onResume();

        SessionManager sessionManager = new SessionManager(this);
        prefs = sessionManager.getSessionMap();

        String languageLocal = prefs.get("languageLocal");

        if (Objects.requireNonNull(languageLocal).contains("ar")) {
            LocaleHelper.applyArabicLocale(this);
        } else {
            LocaleHelper.applyDefaultLocale(this);
        }
    }
}
