/*
 * Confirmation step of digital ID registration. It reads the validated response from the intent
 * and shows its matching number and text. On Next it sends the link request and starts a countdown
 * of the timeout from that response. A success opens FdidRegistrationSuccess with the server's
 * code and message. A non-success reply shows a dialog whose action returns to FdidRegistration
 * with the screens above it cleared.
 */
package com.bratavik.mobile.fdid;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.fdid.dt.LinkFdidReqDt;
import com.bratavik.mobile.fdid.dt.LinkFdidRespDt;
import com.bratavik.mobile.fdid.dt.ValidateFdidRespDt;

import app.base.DrawerActivity;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FdidRegistrationConf extends DrawerActivity {
    CircularProgressIndicator progressIndicator;
    TextView countdownView;
    TextView matchingNumberView;
    TextView descriptionView;

    ValidateFdidRespDt validateResp;
    /**
     * Static, so a timeout set by one instance stays for later ones. The default of 120000 ms (two
     * minutes) applies only when no response was passed. For example, timeOut "90" sets it to
     * 90000 ms in onCreate.
     */
    private static long timeoutMillis = 120000;

    public FdidRegistrationConf() {
        super(R.layout.activity_fdid_registration_conf, R.string.register_fdid_pt);
    }

    Button nextButton;

    private void initViews() {
        progressIndicator = findViewById(R.id.circularProgressIndicator);
        countdownView = findViewById(R.id.countdownText);
        matchingNumberView = findViewById(R.id.matchingNumber);
        descriptionView = findViewById(R.id.description);
        nextButton = findViewById(R.id.nextBt);
    }

    public void linkFdid() {
        DrawerActivity.showProgress(this);

        SessionManager sessionManager = new SessionManager(this);


        HashMap<String, String> userSessionDT = sessionManager.getSessionMap();
        ApiServiceFactory service = new ApiServiceFactory(this);

        // Every link field except branch code and location comes from the eligibility reply passed
        // in. That includes the FdidNum that FdidRegistration set from the input.
        LinkFdidReqDt reqDT = service.fillWsCommonRequest(new LinkFdidReqDt(), "digital-id/link-customer", "M03FDI10");
        reqDT.setBranchCode(userSessionDT.get("branchCode"));
        reqDT.setFdidNum(validateResp.getFdidNum());
        reqDT.setTraRefNum(validateResp.getTraRefNum());
        reqDT.setMatchingNumber(validateResp.getMatchingNumber());
        reqDT.setLatitude(sessionManager.getLatitude());
        reqDT.setLongitude(sessionManager.getLongitude());
        // getCusSeq must be non-null here, or the request is never built.
        reqDT.setCusSeq(validateResp.getCusSeq().getvCusSeq());


        // The timeOut string must parse as an int. It is passed as is to the client factory, while
        // onCreate multiplies the same value by 1000 for the countdown.
        Call<LinkFdidRespDt> request = ApiServiceFactory.getInstance().createTlsApi(this, "https://api.bank.example/mobile-banking/", Integer.parseInt(validateResp.getTimeOut())).linkFDID(reqDT);

        request.enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<LinkFdidRespDt> call, Response<LinkFdidRespDt> response) {
                try {
                    if ((response.body() != null) && response.body().getErrorCode().equals("0")) {

                        Intent intent = new Intent(FdidRegistrationConf.this, FdidRegistrationSuccess.class);
                        intent.putExtra("MESSAGE", response.body().getErrorMessage());
                        intent.putExtra("ERROR_CODE", response.body().getErrorCode());
                        startActivity(intent);

                    } else {
                        DrawerActivity.dismissProgress();
                        // The dialog's action is the callback's own navigateToRegistration, which
                        // sends the user back to enter the number again.
                        DialogHelper.showErrorDialogWithListener(FdidRegistrationConf.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage(), this :: navigateToRegistration);
                    }

                    // Also runs on success, after the success screen has been started.
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void navigateToRegistration(View view) {
                Intent intent = new Intent(FdidRegistrationConf.this, FdidRegistration.class);
                // CLEAR_TOP brings an existing FdidRegistration forward and removes the screens
                // above it, and finish closes this one as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call<LinkFdidRespDt> call, Throwable t) {
                DrawerActivity.dismissProgress();

                DialogHelper.showErrorDialog(FdidRegistrationConf.this, getString(R.string.generalError));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, FdidRegistration.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this extra validateResp stays null. The labels then keep their layout text and
        // the countdown keeps its current value.
        validateResp = (ValidateFdidRespDt) getIntent().getSerializableExtra("validateFdidRespDt");

        initViews();

        if (validateResp != null) {
            matchingNumberView.setText(validateResp.getMatchingNumber());
            descriptionView.setText(validateResp.getTextMsg());
            // The server gives seconds, so "120" becomes 120000 ms.
            timeoutMillis = Long.parseLong(validateResp.getTimeOut()) * 1000;
        }
        progressIndicator.setMax(100);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               linkFdid();

                new CountDownTimer(timeoutMillis, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // For example, 125400 ms left gives 125 s, which is 2 min 5 s and shows as
                        // "02:05". Locale.US keeps the digits ASCII.
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        seconds = seconds % 60;
                        String text = String.format(Locale.US, "%02d:%02d", minutes, seconds);
                        countdownView.setText(text);
                    }

                    public void onFinish() {
                        // The last tick can come a second or more before the end, so the zero
                        // display is set here.
                        countdownView.setText("00:00");
                    }
                }.start();
            }
        });

    }

}
