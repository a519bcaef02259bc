/*
 * Shows a read-only summary of an in-bank transfer that an earlier step has already checked, then
 * asks for a transfer password or one-time password and submits the final transfer. onCreate reads
 * the request and the check reply from the intent extras "traDT" and "traDTResp", fills the views
 * and wires the buttons. The confirm button hands the typed text to confirmTransfer.
 * confirmTransfer copies the request into a new success request, adds the session branch code and
 * two intent extras, and sends it asynchronously. On error code "0" it forwards the sent request
 * and the reply to TransferInsideTheBankSuccess and closes itself; otherwise it shows the error
 * and lets the user confirm again.
 */
package com.bratavik.mobile.transfer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.content.ContextCompat;

/**
 * TransferInsideTheBankConf Activity
 */
public class TransferInsideTheBankConf extends DrawerActivity {

    public String fromAccountName;
    public IButton showBenDetailsButton;
    public LinearLayout benefDetailsShowLayout, benefDetailsHideLayout, exchangeRateLayout, targetAmountLayout;
    public IButton confirmButton, backButton;
    public ImageButton otpHintButton;
    public TextInputEditText passwordEditText;
    public TextInputLayout passwordLayout;
    /**
     * Request from the earlier step. onCreate sets it and confirmTransfer reads it again, so
     * confirmTransfer depends on onCreate having run first.
     */
    public TransInsideConfReqDT transferRequest;
    public TextView errorMessageText;
    public ScrollView scrollView;
    /**
     * Text set on the password layout when the field is empty. onCreate picks it from the OTP
     * flag, so the empty-field error matches the mode shown.
     */
    public String passwordErrorMessage;

    public TransferInsideTheBankConf() {
        // Hands the screen layout and the page title to DrawerActivity, which uses them when the
        // activity is built.
        super(R.layout.transfer_inside_bank_conf_activity, R.string.Page_title_trans_inside_bank);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageText = findViewById(R.id.errorMessagesTxt);
        scrollView = findViewById(R.id.Scroll);
        // Both extras must be present: the code below calls getters on them with no null check.
        transferRequest = (TransInsideConfReqDT) getIntent().getSerializableExtra("traDT");
        TransInsideConfRespDT transferResponse = (TransInsideConfRespDT) getIntent().getSerializableExtra("traDTResp");

        TextView fromAccountText = findViewById(R.id.fromAccountLay);
        otpHintButton = findViewById(R.id.otpHint);
        passwordLayout = findViewById(R.id.layoutTraPass);
        passwordEditText = findViewById(R.id.traPassET);
        // The reply's OTP flag picks between two modes. One-time password mode shows the hint
        // button and uses the OTP label and hint text. The other mode uses the fixed
        // transfer-password hint and a different empty-field message.
        if (transferResponse.getOtpFlag()) {
            otpHintButton.setVisibility(View.VISIBLE);
            passwordErrorMessage = getString(R.string.otp_hint_desc);
            passwordEditText.setHint(getResources().getString(R.string.otp_password_label));
            otpHintButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TransferInsideTheBankConf.this);
                    alertDialogBuilder.setTitle(R.string.otp_password_label);
                    alertDialogBuilder.setMessage(R.string.otp_hint_desc);
                    alertDialogBuilder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.cancel());
                    alertDialogBuilder.show();
                }
            });
        } else {
            passwordEditText.setHint(getResources().getString(R.string.transPassword_hint));
            passwordErrorMessage = getString(R.string.transferConfirmCancel);
        }
        // The debit account arrives encoded and is decoded here only for display. confirmTransfer
        // later sends the encoded value as it came.
        String fromAccount = Base64Helper.decodeBase64(transferRequest.getDebitAccount());
        fromAccountText.setText(fromAccount);


        TextView transferAmountText = findViewById(R.id.amountTView);
        transferAmountText.setText(transferResponse.getTransferAmountFormatted().trim());

        TextView currencyText = findViewById(R.id.currencyTView);
        currencyText.setText(transferResponse.getDebitCurrencyDescription());

        TextView exchangeRateText = findViewById(R.id.exchangeReteTV);
        exchangeRateText.setText(transferResponse.getExchangeRate().trim());


        TextView targetAmountText = findViewById(R.id.targetAmountTView);
        targetAmountText.setText(transferResponse.getTargetAmount().trim());

        TextView targetCurrencyTView = findViewById(R.id.targetCurrencyTView);
        targetCurrencyTView.setText(transferResponse.getCreditCurrencyDescription());



        TextView remarkText = findViewById(R.id.remarkTView);
        remarkText.setText(transferRequest.getRemarks());

        TextView benefNickName = findViewById(R.id.benefName);
        benefNickName.setText(transferRequest.getBeneficiaryName());

        TextView benefNameTV = findViewById(R.id.benefNameTV);
        benefNameTV.setText(transferRequest.getBeneficiaryName());

        TextView benefNickNameTV = findViewById(R.id.benefNickNameTV);
        benefNickNameTV.setText(transferRequest.getBeneficiaryNick());

        TextView benefAccountIBAN = findViewById(R.id.benefAccountIBAN);
        TextView benefAccountIBANTV = findViewById(R.id.benefAccountIBANTV);

        String creditAccount = "";
        // A flag of "1", in any letter case, means the beneficiary was added by IBAN/BBAN, so that
        // value is shown. A null flag or any other value falls back to the credit account number.
        // Both beneficiary views end up showing the same decoded text.
        if (transferRequest.getAddByAcctIbanFlag() != null && transferRequest.getAddByAcctIbanFlag().equalsIgnoreCase("1")) {
            benefAccountIBAN.setText(Base64Helper.decodeBase64(transferRequest.getCreditIbanBban()));
            creditAccount = transferRequest.getCreditIbanBban();
        } else {
            benefAccountIBAN.setText(Base64Helper.decodeBase64(transferRequest.getCreditAccount()));
            creditAccount = transferRequest.getCreditAccount();
        }
        benefAccountIBANTV.setText(Base64Helper.decodeBase64(creditAccount));


        benefDetailsHideLayout = findViewById(R.id.benfDetaisIsHideLay);
        benefDetailsShowLayout = findViewById(R.id.benfDetaisIsShowLay);

        showBenDetailsButton = findViewById(R.id.showBenDetailsBtn);
        // Swaps the collapsed and expanded beneficiary layouts and changes the button image to
        // match. If neither layout is visible, a tap changes nothing.
        showBenDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (benefDetailsHideLayout.getVisibility() == View.VISIBLE) {
                    benefDetailsHideLayout.setVisibility(View.GONE);
                    benefDetailsShowLayout.setVisibility(View.VISIBLE);
                    Drawable showDetailsImage = ContextCompat.getDrawable(TransferInsideTheBankConf.this,
                            R.drawable.img_show_details);
                    showBenDetailsButton.setBackground(showDetailsImage);
                } else if (benefDetailsShowLayout.getVisibility() == View.VISIBLE) {
                    benefDetailsHideLayout.setVisibility(View.VISIBLE);
                    benefDetailsShowLayout.setVisibility(View.GONE);
                    Drawable showDetailsImage = ContextCompat.getDrawable(TransferInsideTheBankConf.this,
                            R.drawable.img_hide_details);
                    showBenDetailsButton.setBackground(showDetailsImage);
                }

            }
        });

        exchangeRateLayout = findViewById(R.id.exhangeRateLay);
        targetAmountLayout = findViewById(R.id.targetAmtLay);
        // An exchange rate of exactly "1" after trimming means no conversion, so the rate and
        // target-amount rows are hidden. For example " 1 " hides them, while "1.00" keeps them
        // visible, because the test compares text, not numbers.
        if (transferResponse.getExchangeRate().trim().equals("1")) {
            exchangeRateLayout.setVisibility(View.GONE);
            targetAmountLayout.setVisibility(View.GONE);
        } else {
            exchangeRateLayout.setVisibility(View.VISIBLE);
            targetAmountLayout.setVisibility(View.VISIBLE);
        }

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransferInsideTheBankConf.this.onBackPressed();
            }
        });

        confirmButton = findViewById(R.id.insideBankTransferSucc);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input stops here: the error goes on the layout, focus returns to the
                // field, and no request is sent.
                if (passwordEditText.getText().length() <= 0) {
                    passwordLayout.setError(passwordErrorMessage);
                    passwordEditText.requestFocus();
                    return;
                }
                String password = passwordEditText.getText().toString();
                // The button is hidden before the call so it cannot be tapped twice. A refusal or
                // a failed call makes it visible again.
                confirmButton.setVisibility(View.GONE);
                confirmTransfer(password);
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
     * Confirm Transaction
     */
    public final void confirmTransfer(String password) {
        // Each outcome path in the callback below dismisses this progress indicator.
        DrawerActivity.showProgress(this);

        SessionManager manager = new SessionManager(this);
        // The branch code is read from the stored session map.
        HashMap<String, String> user = manager.getSessionMap();
        TransInsideSuccReqDT trans = new TransInsideSuccReqDT();
        trans.setBranchCode(user.get("branchCode"));
        trans.setDebitAccount(transferRequest.getDebitAccount());
        // The credit account and the IBAN/BBAN are both copied whatever the flag says; the flag
        // itself is sent too, on a later line.
        trans.setCreditAccount(transferRequest.getCreditAccount());
        trans.setTransferAmount(transferRequest.getTransferAmount());
        trans.setCreditIbanBban(transferRequest.getCreditIbanBban());
        // The typed password passes through Base64Helper.decodeBase64Variant before it is set on
        // the request.
        trans.setTransPassword(Base64Helper.decodeBase64Variant(password));
        trans.setBeneficiaryName(transferRequest.getBeneficiaryName());
        trans.setBeneficiaryNick(transferRequest.getBeneficiaryNick());

        trans.setNewBenfFlag(transferRequest.getNewBenfFlag());
        trans.setSaveBeneficiary(transferRequest.getSaveBeneficiary());
        trans.setAddByAcctIbanFlag(transferRequest.getAddByAcctIbanFlag());
        trans.setRemarks(transferRequest.getRemarks());
        // The beneficiary category and, below, the currency code come from this activity's intent,
        // not from transferRequest. The launching screen must therefore supply "BeneficiaryCat"
        // and "currencyCode".
        String beneficiaryCategory = getIntent().getStringExtra("BeneficiaryCat");
        trans.setBeneficiaryCat(beneficiaryCategory);

        String currencyCode = getIntent().getStringExtra("currencyCode");
        trans.setTransferCurrency(currencyCode);

        // fillWsCommonRequest returns the request with its common fields filled, and the result is
        // reassigned to trans.
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(TransferInsideTheBankConf.this);
        // The string names the service route.
        trans = apiServiceFactory.fillWsCommonRequest(trans, "newTransfers/traInsideBankSucc", "");

        Call<TransInsideSuccRespDT> call = ApiServiceFactory.getInstance().createApi(this).successTransferInsideTheBank(trans);
        // The anonymous callback can capture only effectively final locals, and trans was
        // reassigned above, so it needs this final copy.
        final TransInsideSuccReqDT finalTrans = trans;
        call.enqueue(new Callback<TransInsideSuccRespDT>() {
            @Override
            public void onFailure(Call<TransInsideSuccRespDT> call, Throwable e) {
                // A transport failure hides the progress, brings back the confirm button for a
                // retry, shows a connection error and scrolls to the top.
                DrawerActivity.dismissProgress();
                confirmButton.setVisibility(View.VISIBLE);

                DialogHelper.showErrorDialog(TransferInsideTheBankConf.this, getResources().getString(R.string.connectionError));
                scrollView.scrollTo(0, 0);
            }

            @Override
            public void onResponse(Call<TransInsideSuccRespDT> call, Response<TransInsideSuccRespDT> response) {
                try {
                    // A reply with no body is handled like a failure, but with its own message.
                    if (response.body() == null) {
                        DrawerActivity.dismissProgress();
                        confirmButton.setVisibility(View.VISIBLE);
                        DialogHelper.showErrorDialog(TransferInsideTheBankConf.this, getResources().getString(R.string.responseIsNull));
                        scrollView.scrollTo(0, 0);
                        return;
                    }
                    // An error code of "0", in any letter case, means the transfer went through.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        TransInsideSuccRespDT fallBackResponse = response.body();
                        Intent transferSuccIntent = new Intent(TransferInsideTheBankConf.this, TransferInsideTheBankSuccess.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("traDTsResp", fallBackResponse);
                        // The credit account is reset from the original request before forwarding.
                        // The success screen shows the beneficiary account from this field.
                        finalTrans.setCreditAccount(transferRequest.getCreditAccount());
                        bundle.putSerializable("traDT", finalTrans);
                        transferSuccIntent.putExtras(bundle);
                        transferSuccIntent.putExtra("fromAccountName", fromAccountName);
                        // The server's message travels with the intent, and the success screen
                        // shows it as status text.
                        transferSuccIntent.putExtra("errorMessage", fallBackResponse.getErrorMessage());
                        startActivity(transferSuccIntent);
                        // finish removes this screen from the back stack, so the same request
                        // cannot be confirmed again from here.
                        finish();
                    }

                    else {
                        DrawerActivity.dismissProgress();
                        confirmButton.setVisibility(View.VISIBLE);

                        // For a non-zero code the server message appears both inline at the top of
                        // the scroll view and in a dialog.
                        errorMessageText.setText(response.body().getErrorMessage());
                        scrollView.scrollTo(0, 0);
                        DialogHelper.showErrorDialog(TransferInsideTheBankConf.this, response.body().getErrorMessage());
                    }

                    // Both branches reach this line. On the error branch the progress was already
                    // dismissed a few lines above.
                    DrawerActivity.dismissProgress();


                } catch (Exception e) {
                    // error case
                    DrawerActivity.dismissProgress();
                    e.printStackTrace();
                }
            }
        });
    }


}
