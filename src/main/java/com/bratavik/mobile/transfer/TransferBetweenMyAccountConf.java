/*
 * Shows the confirmation step of a transfer between the user's own accounts and submits it once
 * the user enters a password or OTP. onCreate reads the confirmation response from the "TraDT"
 * extra, along with account and amount extras. It fills the summary views and chooses the password
 * hint and empty-field message from the response's OTP flag and security-code type. The confirm
 * button checks that the field is not empty, hides itself and calls submitTransfer, which builds
 * the request from session data, the extras and the confirmation response and enqueues it. Error
 * code "0" opens the success screen and finishes this one; a null body, another error code or a
 * network failure shows the button again for a retry.
 */
package com.bratavik.mobile.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferBetweenMyAccountConf extends DrawerActivity {

    /**
     * Confirmation response from the previous step; submitTransfer reuses its debit currency code
     * and remarks, so it must be set before the confirm button can act.
     */
    private TransBetAccountConfRespDT confirmResponse;
    private TextInputLayout passwordLayout;
    private TextInputEditText passwordInput;
    /**
     * Amount from the "transferAmount" extra; the request sends this value, while the screen shows
     * the formatted amount from confirmResponse.
     */
    private String transferAmount;
    /**
     * Error text set on the password layout when the user confirms with an empty field; onCreate
     * chooses it from the OTP flag and security-code type.
     */
    private String passwordHint;
    /**
     * The account names are never shown on this screen; they are only forwarded to the success
     * screen.
     */
    private String fromAccountName;
    private LinearLayout exchangeRateLayout;
    private LinearLayout targetAmountLayout;
    private String fromAccountNumber;
    private String toAccountName;
    private String toAccountNumber;
    private IButton backButton;
    private IButton confirmButton;
    private TextView errorMessageView;
    private ImageButton otpHintButton;

    public TransferBetweenMyAccountConf() {
        super(R.layout.tra_bet_acc_conf_activity, R.string.Page_title_trans_my_account);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageView = findViewById(R.id.errorMessagesTxt);
        passwordLayout = findViewById(R.id.layoutTraPass);
        passwordInput = findViewById(R.id.traPassET);
        otpHintButton = findViewById(R.id.otpHint);
        // Without this extra, onCreate returns right after the password views are bound, so the
        // summary stays empty and neither button gets a click listener.
        confirmResponse = (TransBetAccountConfRespDT) getIntent().getSerializableExtra("TraDT");

        if (confirmResponse == null) {
            return;
        }

        TextView fromAccountView = findViewById(R.id.fromAccountLay);
        TextView toAccountView = findViewById(R.id.toAccountLay);
        fromAccountName = getIntent().getStringExtra("fromAccountName");
        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        fromAccountView.setText(fromAccountNumber);
        toAccountName = getIntent().getStringExtra("toAccountName");
        toAccountNumber = getIntent().getStringExtra("toAccountNumber");
        toAccountView.setText(toAccountNumber);
        ((TextView) findViewById(R.id.amountTView)).setText(confirmResponse.getTransferAmountFormatted().trim());
        transferAmount = getIntent().getStringExtra("transferAmount");
        ((TextView) findViewById(R.id.currencyTView)).setText(confirmResponse.getDebitCurrencyDescription());
        ((TextView) findViewById(R.id.exchangeReteTV)).setText(confirmResponse.getExchangeRate().trim());
        ((TextView) findViewById(R.id.targetAmountTView)).setText(confirmResponse.getTargetAmount().trim());
        ((TextView) findViewById(R.id.targetCurrencyTView)).setText(confirmResponse.getCreditCurrencyDescription());
        ((TextView) findViewById(R.id.remarkTView)).setText(confirmResponse.getRemarks());
        exchangeRateLayout = findViewById(R.id.exhangeRateLay);
        targetAmountLayout = findViewById(R.id.targetAmtLay);
        // The rate is compared as trimmed text, so " 1 " hides the exchange-rate and target-amount
        // rows, while "1.00" or "0.5" shows them.
        if (confirmResponse.getExchangeRate().trim().equals("1")) {
            exchangeRateLayout.setVisibility(LinearLayout.GONE);
            targetAmountLayout.setVisibility(LinearLayout.GONE);
        } else {
            exchangeRateLayout.setVisibility(LinearLayout.VISIBLE);
            targetAmountLayout.setVisibility(LinearLayout.VISIBLE);
        }

        // The OTP flag takes precedence over the security-code type: the hint button appears and
        // opens a dialog describing the OTP, and the empty-field message uses the same OTP hint
        // text.
        if (confirmResponse.getOtpFlag()){
            otpHintButton.setVisibility(View.VISIBLE);
            passwordHint = getString(R.string.otp_hint_desc);
            passwordInput.setHint(getResources().getString(R.string.otp_password_label));
            otpHintButton.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(TransferBetweenMyAccountConf.this);
                builder.setTitle(R.string.otp_password_label);
                builder.setMessage(R.string.otp_hint_desc);
                builder.setPositiveButton(R.string.ok, (di, i) -> di.cancel());
                builder.show();
            });
        }else {
            // Type "1" asks for the transfer password; any other value, e.g. "2", asks for the
            // login password, and each has its own empty-field message.
            if (confirmResponse.getSecCodePassType().equals("1")) {
                passwordInput.setHint(getResources().getString(R.string.transPassword_hint));
                passwordHint = getString(R.string.transferConfirmCancel);
            } else {
                passwordInput.setHint(getResources().getString(R.string.loginPasswordHint));
                passwordHint = getString(R.string.loginConfirmCancel);
            }
        }

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        confirmButton = findViewById(R.id.TransBettMyAccSucc);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; an empty field shows passwordHint on the layout,
                // moves focus to the input and leaves the button visible.
                if (passwordInput.getText().length() <= 0) {
                    passwordLayout.setError(passwordHint);
                    passwordInput.requestFocus();
                    return;
                }
                String password = passwordInput.getText().toString();
                // Hiding the button blocks a second tap while the request is in flight; the
                // null-body, error-code and network-failure paths show it again.
                confirmButton.setVisibility(View.GONE);
                submitTransfer(password);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Builds the final transfer request and sends it asynchronously; the outcome is handled in the
     * callback below.
     */
    private void submitTransfer(String password) {
        DrawerActivity.showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userData = sessionManager.getSessionMap();
        TransBetAccountSuccReqDT requestDT = new TransBetAccountSuccReqDT();
        // The branch code comes from the saved session map, not from anything on this screen.
        requestDT.setBranchCode(userData.get("branchCode"));
        // The account numbers, amount and entered password each pass through
        // Base64Helper.decodeBase64Variant before they are set; the currency code and remarks are
        // copied from the confirmation response as they are.
        requestDT.setDebitAccount(Base64Helper.decodeBase64Variant(fromAccountNumber));
        requestDT.setCreditAccount(Base64Helper.decodeBase64Variant(toAccountNumber));
        requestDT.setTransferAmount(Base64Helper.decodeBase64Variant(transferAmount));
        requestDT.setTransPassword(Base64Helper.decodeBase64Variant(password));
        requestDT.setTransferCurrency(confirmResponse.getDebitCurrencyCode());
        requestDT.setRemarks(confirmResponse.getRemarks());

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // The common request fields are filled for the "newTransfers/traBetweenMyAccountSucc"
        // operation.
        TransBetAccountSuccReqDT wsCommonRequestDT = apiServiceFactory.fillWsCommonRequest(requestDT, "newTransfers/traBetweenMyAccountSucc", "");
        // On Android, Retrofit delivers these callbacks on the main thread, so they can update
        // views directly.
        ApiServiceFactory.getInstance().createApi(this).transferBetweenMyAccountSucc(wsCommonRequestDT).enqueue(new Callback<TransBetAccountSuccRespDT>() {
            @Override
            public void onResponse(Call<TransBetAccountSuccRespDT> call, Response<TransBetAccountSuccRespDT> response) {
                try {
                    if (response.body() == null) {
                        DrawerActivity.dismissProgress();
                        confirmButton.setVisibility(View.VISIBLE);
                        DialogHelper.showErrorDialog(TransferBetweenMyAccountConf.this, getResources().getString(R.string.responseIsNull));
                        return;
                    }
                    // Error code "0", compared case-insensitively, means success; any other code
                    // keeps the user here and shows the server message both inline and in a
                    // dialog.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        TransBetAccountSuccRespDT transBetAccountSuccRespDT = response.body();
                        // The success screen reads the response under "TraDTs" and the
                        // account-number extras; the server message is passed as "errorMessage"
                        // and shown there as a status line.
                        Intent i = new Intent(TransferBetweenMyAccountConf.this, TransferBetweenMyAccountSucc.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TraDTs", transBetAccountSuccRespDT);
                        i.putExtras(bundle);
                        i.putExtra("fromAccountName", fromAccountName);
                        i.putExtra("fromAccountNumber", fromAccountNumber);
                        i.putExtra("toAccountName", toAccountName);
                        i.putExtra("toAccountNumber", toAccountNumber);
                        i.putExtra("errorMessage", transBetAccountSuccRespDT.getErrorMessage());
                        startActivity(i);
                        // Finishing takes this form off the back stack, so going back from the
                        // success screen does not return to it.
                        finish();

                    } else {
                        DrawerActivity.dismissProgress();
                        confirmButton.setVisibility(View.VISIBLE);
                        errorMessageView.setText(response.body().getErrorMessage());
                        DialogHelper.showErrorDialog(TransferBetweenMyAccountConf.this, response.body().getErrorMessage());
                    }

                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    DrawerActivity.dismissProgress();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TransBetAccountSuccRespDT> call, Throwable t) {
                // Network or conversion failure: the progress is dismissed, the button is restored
                // and a generic connection error is shown.
                DrawerActivity.dismissProgress();
                confirmButton.setVisibility(View.VISIBLE);
                DialogHelper.showErrorDialog(TransferBetweenMyAccountConf.this, getResources().getString(R.string.connectionError));
            }
        });
    }
}
