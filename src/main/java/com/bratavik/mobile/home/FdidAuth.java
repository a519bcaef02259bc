/*
 * Shows the matching number and message from an earlier verification step, then, when the button
 * is pressed, sends a login request for the user and shows a countdown. onCreate reads the
 * "validateFdidRespDt" and "clientID" extras, and submitLogin builds the request from them, the
 * stored session map and device fields, then sends it asynchronously through Retrofit. The error
 * code in the response picks what happens next: the dashboard, a password change, a device
 * activation dialog, or an error dialog that returns to Splash. The timeout lives in a static
 * field, so a value parsed by one instance is where the next instance starts. The progress
 * indicator shown on LoginPage before the call is hidden on every response and failure path.
 */
package com.bratavik.mobile.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ApiServiceFactory;
import app.util.SessionManager;
import app.util.ActivityNavigator;
import app.util.DialogHelper;
import app.codec.Base64Codec;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.Splash;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.fdid.dt.LoginReqDT;
import com.bratavik.mobile.fdid.dt.ValidateFdidRespDt;
import com.bratavik.mobile.more.ChangePassword;
import com.bratavik.ws.datatransfer.LoginRespDT;

import app.events.LoginEvents;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * submitLogin reads validateFdidResp and clientId, so both must have been set from the Intent in
 * onCreate before the button is pressed.
 */
public class FdidAuth extends AppCompatActivity {

    public CircularProgressIndicator progressIndicator;
    public TextView countdownText;
    public TextView matchingNumber;
    public TextView description;
    public Button nextButton;
    public ValidateFdidRespDt validateFdidResp;
    public String clientId;
    /**
     * The default is 120000 ms, which is two minutes. Because the field is static, it keeps the
     * last parsed value across instances; for example, a server timeout of "90" sets it to 90000.
     */
    public static long timeoutMillis = 120000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fdid_registration_conf);
        validateFdidResp = (ValidateFdidRespDt) getIntent().getSerializableExtra("validateFdidRespDt");
        clientId = getIntent().getStringExtra("clientID");
        initViews();
        if (validateFdidResp != null) {
            matchingNumber.setText(validateFdidResp.getMatchingNumber());
            description.setText(validateFdidResp.getTextMsg());
            // Server timeout is given in seconds; without a number the current value stays
            try {
                timeoutMillis = Long.parseLong(validateFdidResp.getTimeOut()) * 1000;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        progressIndicator.setMax(100);


        // The countdown starts as soon as the request is queued, without waiting for the response,
        // and its length is read at the moment of the press.
        nextButton.setOnClickListener(v -> {
            submitLogin();
            new CountDownTimer(getTimeoutMillis(), 1000) {
                public void onTick(long millisUntilFinished) {
                    // For example, 125400 ms left gives 125 seconds, which is 2 minutes and 5
                    // seconds, shown as "02:05". Locale.US keeps the digits Western even when the
                    // app runs in Arabic.
                    int seconds = (int) (millisUntilFinished / 1000);
                    int minutes = seconds / 60;
                    seconds = seconds % 60;
                    String timeLeftFormatted = String.format(Locale.US, "%02d:%02d", minutes, seconds);

                    getCountdownText(FdidAuth.this).setText(timeLeftFormatted);
                }

                public void onFinish() {

                    // The last onTick can come before zero, so the end value is written here.
                    getCountdownText(FdidAuth.this).setText("00:00");
                }
            }.start();

        });
    }

    /**
     * This must run after setContentView, because the lookups search the layout set there.
     */
    private void initViews() {
        progressIndicator = findViewById(R.id.circularProgressIndicator);
        countdownText = findViewById(R.id.countdownText);
        matchingNumber = findViewById(R.id.matchingNumber);
        description = findViewById(R.id.description);
        nextButton = findViewById(R.id.nextBt);
    }

    public static long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Takes the instance as a parameter so the anonymous timer can reach the view through
     * FdidAuth.this.
     */
    public static TextView getCountdownText(FdidAuth auth) {
        return auth.countdownText;
    }

    public void submitLogin() {
        LoginPage.showProgress(this);

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionMap();
        LoginReqDT loginReq = new LoginReqDT();
        // A stored locale containing "ar" gives "2", and anything else gives "1". If the session
        // map has no "languageLocal", requireNonNull throws.
        loginReq.setLang(Objects.requireNonNull(user.get("languageLocal")).contains("ar") ? "2" : "1");
        // The "clientID" extra is the user id as typed and must be present. Only the request gets
        // the Base64 form that the bank reads; the session comparison and saveSession use it as typed.
        byte[] encodedBytes = Base64Codec.encode((this.clientId.getBytes()));
        loginReq.setClientId(new String(encodedBytes));
        // The device name field carries the ANDROID_ID value, not a readable device name.
        loginReq.setDeviceName(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        loginReq.setBrand(Build.BRAND);
        loginReq.setSerialDevice(Build.SERIAL);
        loginReq.setWsMethod("login/newLoginAPI");
        loginReq.setOsRelease(Build.VERSION.RELEASE);
        loginReq.setModel(Build.MODEL);
        loginReq.setChannelId(null);
        // These four fields copy the verification result, so validateFdidResp and its getCusSeq()
        // must be non-null at this point.
        loginReq.setMatchingNumber(validateFdidResp.getMatchingNumber());
        loginReq.setFdidNum(validateFdidResp.getFdidNum());
        loginReq.setCusSeq(validateFdidResp.getCusSeq().getvCusSeq());
        loginReq.setTraRefNum(validateFdidResp.getTraRefNum());
        loginReq.setLatitude(sessionManager.getLatitude());
        loginReq.setLongitude(sessionManager.getLongitude());
        loginReq.setFunctionName("M00LOG00");
        // enqueue returns at once, and the callback below runs later on the main thread.
        Call<LoginRespDT> call = ApiServiceFactory.getInstance().createApi((this)).newLoginAPI(loginReq);
        call.enqueue(new Callback<LoginRespDT>() {
            @Override
            public void onResponse(Call<LoginRespDT> call, Response<LoginRespDT> response) {
                if (response.body() != null) {
                    SessionManager sessionManager = new SessionManager(FdidAuth.this);

                    // Codes "0", "55555", "5522" and "1240" all save the session and finish this
                    // screen. Only "0" opens the dashboard, and only "1240" opens ChangePassword,
                    // so the other two go straight to the after-login hooks.
                    switch (response.body().getErrorCode()) {
                        case "0":
                        case "55555":
                        case "5522":
                        case "1240":
                            String customerNo = response.body().getCustomerNo();
                            String branchCode = response.body().getBranchCode();
                            // A missing last-login date is stored as an empty string rather than
                            // null.
                            String onLoginData = response.body().getLastLoginDate() == null ? "" : response.body().getLastLoginDate();
                            String rememberMe = "false";
                            // rememberMe is replaced only when the stored clientID matches the
                            // typed one, ignoring case.
                            if (user.get("clientID") != null) {
                                assert user.get("clientID") != null;
                                if ((user.get("clientID")).equalsIgnoreCase(clientId)) {
                                    rememberMe = user.get("false");
                                }
                            }
                            // The session keeps the typed id in upper case with the login type
                            // "fdid", and the language code is worked out the same way as for the
                            // request.
                            sessionManager.saveSession(rememberMe, Objects.requireNonNull(user.get("languageLocal")).contains("ar") ? "2" : "1", customerNo, clientId.toUpperCase(), "fdid", branchCode, response.body().getUserName(), response.body().getSesstionNum(), onLoginData, response.body().getUserEmail());

                            if (response.body().getErrorCode().equals("0")) {
                                Intent intent = new Intent(FdidAuth.this, MainDashboard.class);
                                intent.putExtra("fromLoginPage", true);
                                FdidAuth.this.startActivity(intent);
                                LoginPage.hideProgress();
                            }
                            if (response.body().getErrorCode().equals("1240")) {
                                Intent ii = new Intent(FdidAuth.this, ChangePassword.class);
                                ii.putExtra("changePasswordFlag", true);
                                ii.putExtra("Key", "login_out");
                                FdidAuth.this.startActivity(ii);
                            }
                            // finish runs after any startActivity above, so this screen leaves the
                            // back stack before the LoginEvents and ActivityNavigator after-login
                            // hooks run with it.
                            FdidAuth.this.finish();
                            LoginEvents.afterLogin(FdidAuth.this);
                            ActivityNavigator.afterLogin(FdidAuth.this);

                            break;
                        // The dialog cannot be cancelled by back or an outside tap. Activate logs
                        // out, opens the web banking page in a browser and closes this screen.
                        // Cancel only hides the progress and leaves the user here.
                        case "5500":
                            AlertDialog.Builder builder = new AlertDialog.Builder(FdidAuth.this);
                            // The title starts with a non-breaking space produced by
                            // Html.fromHtml.
                            builder.setTitle(Html.fromHtml("&nbsp;") + getResources().getString(R.string.activationDevice));
                            builder.setMessage(response.body().getErrorMessage());
                            builder.setCancelable(false).setPositiveButton((getResources().getString(R.string.activate)), (dialog, id) -> {
                                        sessionManager.logout(FdidAuth.this, "");
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://online.bank.example/IBS/index.jsp"));
                                        FdidAuth.this.startActivity(browserIntent);
                                        FdidAuth.this.finish();
                                    })
                                    .setNegativeButton(getResources().getString(R.string.cancel), (dialog, id) -> LoginPage.hideProgress());

                            builder.show();
                            LoginPage.hideProgress();
                            break;
                        // Any other code shows the server message. Closing the dialog restarts
                        // Splash as the root of a new task and finishes this screen.
                        default:
                            LoginPage.hideProgress();
                            String errMsg = (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage();
                            DialogHelper.showErrorDialogWithListener(FdidAuth.this, errMsg, view -> {
                                Intent intent = new Intent(FdidAuth.this, Splash.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                FdidAuth.this.startActivity(intent);
                                FdidAuth.this.finish();
                            });
                            break;
                    }

                } else {
                    LoginPage.hideProgress();
                }
                // This runs after every branch, including the ones that already hid the progress.
                LoginPage.hideProgress();
            }

            @Override
            public void onFailure(Call<LoginRespDT> call, Throwable t) {
                LoginPage.hideProgress();
                DialogHelper.showErrorDialog(FdidAuth.this, getString(R.string.connectionError));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.finish();
    }
}
