/*
 * Second step of user registration: it checks that the one-time password has not expired, builds
 * and encrypts a token from the step-one data, and sends it with the entered transfer password to
 * the step-two service. onCreate reads the step-one request and response from the intent extras
 * into fields, then attaches the submit listener. That listener checks the time and the password,
 * then calls submitOtp, which posts the request asynchronously. When the error code is "0", it
 * forwards the step-one request, the step-two response and the token to UserRegistrationConf and
 * finishes. Every field submitOtp reads is set before the listener exists.
 */
package com.bratavik.mobile.registration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.AesEncryptor;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepOneReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepOneRespDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepTwoReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepTwoRespDT;

import app.base.DrawerActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.content.ContextCompat;

public class UserRegistrationOTP extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView errorMessageView;
    public TextInputEditText transferPasswordField;
    public TextInputLayout transactionPasswordLayout;

    /**
     * Timeout in minutes, as a decimal string from the step-one response; it is parsed only when
     * submit is pressed.
     */
    public String otpTimeout;
    /**
     * Time the code was sent, from the "OriginalTime" extra, in the same "HH:mm:ss" pattern used
     * for the current time at submit.
     */
    public String originalTime;
    public String corpFlag;
    public String secCode, maskedMobileNumber;
    /**
     * Session values: "languageLocal" selects the screen locale, and "language" becomes the
     * step-two request language.
     */
    public HashMap<String, String> languageMap;
    public RegistrationStepOneReqDT stepOneRequest;
    /**
     * String resource id used as the toolbar title and passed on unchanged to the next screen.
     */
    public int pageTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager session = new SessionManager(UserRegistrationOTP.this);
        languageMap = session.getSessionMap();

        // Arabic is chosen whenever "languageLocal" contains "ar" anywhere; a null map, or a
        // missing or blank value, falls back to the default locale.
        // The locale is applied before setContentView so the layout and texts use it.
        if (languageMap != null && languageMap.get("languageLocal") != null && !languageMap.get("languageLocal").trim().equals("")) {
            if (languageMap.get("languageLocal").contains("ar")) {
                LocaleHelper.applyArabicLocale(UserRegistrationOTP.this);
            } else {
                LocaleHelper.applyDefaultLocale(UserRegistrationOTP.this);
            }
        } else {
            LocaleHelper.applyDefaultLocale(UserRegistrationOTP.this);
        }

        setContentView(R.layout.user_registration_otp_activity);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));
        Button submitButton = (Button) findViewById(R.id.submitBtn);
        errorMessageView = (TextView) findViewById(R.id.errorMessagesTxt);
        transferPasswordField = (TextInputEditText) findViewById(R.id.transferPasswordET);
        transactionPasswordLayout = (TextInputLayout) findViewById(R.id.transactionPasswordLayout);
        final TextView otpNoteTextView = (TextView) findViewById(R.id.otpNoteTv);

        // Without extras the screen keeps its layout, but it gets no title, toolbar setup or
        // submit listener, so nothing can be sent.
        Bundle extrasData = getIntent().getExtras();
        if (extrasData == null) {
            return;
        }

        // The step-one request supplies branch code, customer number and function name; the
        // response supplies field and date numbers used in the token.
        stepOneRequest = (RegistrationStepOneReqDT) extrasData.getSerializable("StepOneRequest");
        RegistrationStepOneRespDT stepOneResponse = (RegistrationStepOneRespDT) extrasData.getSerializable("StepOneResponse");
        maskedMobileNumber = stepOneResponse.getMobileNumberMasked();
        secCode = stepOneResponse.getSecCodeForTraPass();
        otpTimeout = stepOneResponse.getOtpTimeout();
        pageTitle = extrasData.getInt("PageTitle");
        originalTime = extrasData.getString("OriginalTime");
        corpFlag = extrasData.getString("CorpFlag");

        // The mask is appended after a space to the localized note, so the note text itself holds
        // no format placeholder.
        otpNoteTextView.setText(String.format(getString(R.string.otpMessage) + " %s", maskedMobileNumber));

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);

        TextView txtTitle = toolbar.findViewById(R.id.toolbar_title);
        txtTitle.setText(pageTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_down);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs after setSupportActionBar and the navigation setup, once the toolbar has been
        // found.
        setupToolbarHeight();


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The OTP expires otpTimeout minutes after the time it was sent
                Calendar calendar = Calendar.getInstance();
                // Both times are parsed with only hours, minutes and seconds, so each becomes the
                // same default date and their difference is a time-of-day gap in milliseconds. For
                // example, with a timeout of "5" the limit is 300000 ms; sent at 10:00:00 and
                // submitted at 10:06:00, the gap is 360000 ms, so the timeout message is shown and
                // nothing is sent.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                String formattedDate = "" + dateFormat.format(calendar.getTime());
                try {
                    Date mDate = dateFormat.parse(formattedDate);
                    Date originalDate = dateFormat.parse(originalTime);
                    String diff = "" + (mDate.getTime() - originalDate.getTime());
                    int requestedTIme = Integer.parseInt(otpTimeout) * 60 * 1000;
                    int requestedDiffTime = Integer.parseInt(diff);
                    if (requestedDiffTime > requestedTIme) {
                        errorMessageView.setText(getResources().getString(R.string.otpTimeOut));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessageView.setText(e.getMessage());
                    return;
                }
                // A null or blank password marks the field with an error and sends nothing;
                // whitespace-only input counts as blank.
                if (transferPasswordField.getText() == null
                        || transferPasswordField.getText().toString().trim().length() == 0) {
                    transferPasswordField.requestFocus();
                    transactionPasswordLayout.setError(getResources().getString(R.string.transfer_password_msg));
                } else {

                    // The branch code is padded to 4 digits and the customer number to 7. With
                    // branch "12", customer "345", field number "T1" and date number "X", the
                    // field token is "0012T10000345DX" and the key token is "00120000345X".
                    final String genBranchCode = padLeft(stepOneRequest.getBranchCode(), 4, "0");
                    final String genTerminalId = stepOneResponse.getFieldNo();
                    final String encClientId = padLeft(stepOneRequest.getCustomerNo(), 7, "0");
                    final String genFieldtoken = genBranchCode + genTerminalId + encClientId + "D" + stepOneResponse.getDateNo();
                    final String genkeyToken = genBranchCode + encClientId + stepOneResponse.getDateNo();

                    String encryptedText = null;
                    try {
                        // Any encryption failure is rethrown unchecked, so the handler ends
                        // without calling submitOtp.
                        encryptedText = AesEncryptor.encrypt(genkeyToken, genFieldtoken);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                    Log.e("UserRegistrationOTP", "onCreate: encryptedText LENA  generated");

                    submitOtp(encryptedText);
                }
            }
        });
    }

    /**
     * Converts density-independent pixels using the display density. For example, 41 dp at density
     * 2.0 rounds to 82 px.
     */
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Looks up the platform dimension by name and returns 0 when it is not found.
     */
    public final int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("s", "getStatusBarHeight: result " + statusBarHeight);
        return statusBarHeight;
    }

    /**
     * Returns "" for null or blank input; otherwise it prepends symbol until the length reaches
     * number. For example, padLeft("12", 4, "0") gives "0012". Input already at or over the length
     * is returned unchanged.
     */
    public String padLeft(String id, int number, String symbol) {
        if (id == null) {
            return "";
        }
        if (id.trim().length() == 0) {
            return "";
        }
        String res = id;
        int i = 0;
        while (i < number - id.length()) {
            res = symbol + res;
            i++;
        }
        return res;
    }

    /**
     * Sets the toolbar to full width and a fixed height of status bar plus 41 dp. For example, a
     * 48 px status bar at density 2.0 gives 130 px. The minimum height is set to the same value.
     */
    public final void setupToolbarHeight() {
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight() + dpToPx(41)));
        toolbar.setMinimumHeight(getStatusBarHeight() + dpToPx(41));
    }

    /**
     * The parameter holds the encrypted token from the submit listener. The customer number is
     * sent both as customer number and as client id, and the password is sent untrimmed.
     */
    public void submitOtp(String genFieldtoken) {
        DrawerActivity.showProgress(UserRegistrationOTP.this);
        RegistrationStepTwoReqDT stepTwoRequest = new RegistrationStepTwoReqDT();
        stepTwoRequest.setLang(languageMap.get("language"));
        stepTwoRequest.setFunctionName(stepOneRequest.getFunctionName());
        stepTwoRequest.setTraPassword(transferPasswordField.getText().toString());
        stepTwoRequest.setCustomerNo(stepOneRequest.getCustomerNo());
        stepTwoRequest.setClientId(stepOneRequest.getCustomerNo());
        stepTwoRequest.setBranchCode(stepOneRequest.getBranchCode());
        stepTwoRequest.setGenFieldtoken(genFieldtoken);
        Call<RegistrationStepTwoRespDT> call = ApiServiceFactory.getInstance().createApi(UserRegistrationOTP.this).stepTwo(stepTwoRequest);

        // The progress indicator shown above is dismissed on the failure path and in every branch
        // of onResponse.
        call.enqueue(new Callback<RegistrationStepTwoRespDT>() {
            @Override
            public void onFailure(Call<RegistrationStepTwoRespDT> call, Throwable t) {
                DialogHelper.showErrorDialog(UserRegistrationOTP.this, getString(R.string.connectionError));
                DrawerActivity.dismissProgress();
            }

            @Override
            public void onResponse(Call<RegistrationStepTwoRespDT> call, Response<RegistrationStepTwoRespDT> response) {
                // A response with no body shows the general error and stays on this screen.
                if (response.body() == null) {
                    // if object is null
                    errorMessageView.setText(R.string.generalError);
                    DrawerActivity.dismissProgress();
                } else {
                    try {
                        // The token is forwarded as "encKey" together with the mask, security code
                        // and flags. finish removes this screen, so going back from the next
                        // screen does not return here.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Bundle extras = new Bundle();
                            extras.putSerializable("StepTwoResponse", response.body());
                            extras.putSerializable("StepOneRequest", stepOneRequest);
                            Intent secondActivity = new Intent(UserRegistrationOTP.this, UserRegistrationConf.class);
                            secondActivity.putExtras(extras);
                            secondActivity.putExtra("PageTitle", pageTitle);
                            secondActivity.putExtra("CorpFlag", corpFlag);
                            secondActivity.putExtra("MaskNumber", maskedMobileNumber);
                            secondActivity.putExtra("secCodeTraPass", secCode);
                            secondActivity.putExtra("encKey", genFieldtoken);
                            startActivity(secondActivity);
                            finish();

                        } else {
                            // there is and error message
                            errorMessageView.setText(response.body().getErrorMessage());
                            DrawerActivity.dismissProgress();
                        }
                        // Runs after both branches; on the error branch the dismissal is repeated.
                        DrawerActivity.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                        DrawerActivity.dismissProgress();
                    }
                }
                Log.d("UserRegistrationOTP", "checkOtp onResponse: ends");
            }
        });
    }
}
