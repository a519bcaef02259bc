/*
 * Shows a confirmation screen for a cheque book order and submits it. onCreate reads a fees
 * response ("ChequeDT"), the earlier request ("DT") and display strings from the launching Intent.
 * It shows the fee line only for a nonzero commission and the password field only when the OTP
 * flag is set. Submitting checks that field, hides the submit button and sends a
 * ChequeBookSuccReqDT through Retrofit. On success the same request goes to ChequeBookRequestSucc;
 * on a failure, an error code or an empty body, the button returns with a message.
 */
package com.bratavik.mobile.chequebook;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

public class ChequeBookRequestConf extends DrawerActivity {

    /**
     * Set once in onCreate from the "DT" extra and read later by sendChequeBookRequest for the
     * account number, cheque book code and count.
     */
    public ChequeBookFeesReqDT requestDt;
    /**
     * Filled by onSubmitClicked just before sending: the typed text when OTP is required,
     * otherwise an empty string.
     */
    public String password;
    public String accountNumber;
    public TextView errorMessageText;
    public IButton submitButton;
    public IButton backButton;

    public TextInputEditText passwordInput;
    public TextInputLayout passwordLayout;

    public ChequeBookRequestConf() {
        super(R.layout.cheque_book_requst_conf, R.string.page_title_cheques_request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       errorMessageText = (TextView) findViewById(R.id.errorMessagesTxt);
        LinearLayout passwordLayoutView = (LinearLayout)findViewById(R.id.passwordLayout);
        passwordInput = (TextInputEditText) findViewById(R.id.transferPasswordET);
        passwordLayout = (TextInputLayout) findViewById(R.id.transactionPasswordLayout);


        /************************* widgets ***********************/
        TextView accountNameView = (TextView) findViewById(R.id.accountNameTV);
        TextView accountNumberView = (TextView) findViewById(R.id.accountNumberTV);
        TextView chequeBookView = (TextView) findViewById(R.id.chequeBookTV);
        TextView noOfChequeBookView = (TextView) findViewById(R.id.NoOfChequeBookTV);
        TextView collectionBranchView = (TextView) findViewById(R.id.collectionBranchTV);
        TextView receiverNameView = (TextView) findViewById(R.id.receiverNameTV);
        // Both serializable extras must be present. requestDt is dereferenced a few lines down,
        // and chequeDT drives the fee, OTP and submit logic.
        ChequeBookFeesRespDT chequeDT = (ChequeBookFeesRespDT) getIntent().getSerializableExtra("ChequeDT");
        requestDt  = (ChequeBookFeesReqDT) getIntent().getSerializableExtra("DT");
        accountNameView.setText(getIntent().getStringExtra("ACCOUNT_DESC"));
        accountNumber = getIntent().getStringExtra("accountNumber");
        accountNumberView.setText(getIntent().getStringExtra("accountNumber"));
        chequeBookView.setText(getIntent().getStringExtra("chequeBookDesc"));
        noOfChequeBookView.setText(requestDt.getNumOfChequeBookTxt());
        collectionBranchView.setText(getIntent().getStringExtra("branchName"));
        receiverNameView.setText(getIntent().getStringExtra("receiverName"));

        TextView feesAmountView = (TextView) findViewById(R.id.feesAmountTV);

        // Hidden by default. Only a commission that is non-null and not the text "0" (any case)
        // reveals it; for example "5" yields the first fee message, a space, 5, a space, then the
        // second message.
        RelativeLayout feesLayout = (RelativeLayout) findViewById(R.id.feesLay);
        feesLayout.setVisibility(View.GONE);

        if (chequeDT.getCommission() != null && !chequeDT.getCommission().equalsIgnoreCase("0")){
            feesLayout.setVisibility(View.VISIBLE);
            feesAmountView.setText( getResources().getString(R.string.msgChequeFees1)+ " " + chequeDT.getCommission() + " " + getResources().getString(R.string.msgChequeFees2));
        }
        // With the OTP flag on, the password field is relabelled with the OTP hint text, the
        // otpPassword label is hidden, and a hint button that opens showOtpHintDialog is shown.
        // With the flag off, the whole password row is hidden.
        if (chequeDT.getOtpFlag()) {
            passwordLayoutView.setVisibility(View.VISIBLE);
            TextView otpTextView = (TextView)findViewById(R.id.otpPassword);
            otpTextView.setVisibility(View.GONE);
            passwordLayout.setHint(getString(R.string.otp_password_label));
            ImageButton otpHintButton = (ImageButton) findViewById(R.id.otpHint);
            otpHintButton.setVisibility(View.VISIBLE);

            otpHintButton.setOnClickListener(v -> showOtpHintDialog(v));
        }
        else if (!chequeDT.getOtpFlag())
        {
            passwordLayoutView.setVisibility(View.GONE);
        }

        /************************* buttons ***********************/
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(v -> onBackClicked(v));
        submitButton = findViewById(R.id.chequeBookSucc);
        // The lambda captures chequeDT, so the submit check uses the same OTP flag that shaped the
        // layout.
        submitButton.setOnClickListener(v -> onSubmitClicked(chequeDT, v));
    }

    /**
     * Informational dialog whose single OK button only cancels it; the clicked view is not used.
     */
    private void showOtpHintDialog(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.otp_hint);
        builder.setMessage(R.string.otp_hint_desc);
        builder.setNegativeButton(R.string.ok , (dialog, id) -> dialog.cancel());
        builder.show();
    }

    private void onBackClicked(View view)
    {
        onBackPressed();
    }

    /**
     * Validates before sending. When OTP is required, an empty field shows the mandatory message
     * inline and in a dialog, then returns with the button still visible, so nothing is sent.
     */
    private void onSubmitClicked(ChequeBookFeesRespDT chequeDT, View view)
    {
        if (chequeDT.getOtpFlag()) {
            if (passwordInput.getText() != null && passwordInput.length() > 0) {
                password = passwordInput.getText().toString();
            } else {
                errorMessageText.setText(R.string.transferPasswordMandatory);
                DialogHelper.showResourceMessageDialog(this,R.string.transferPasswordMandatory);
                return;
            }
        }else if (!chequeDT.getOtpFlag())
        {
            password = "";
        }


        // Hiding the button blocks a second tap from sending a duplicate request. It is shown
        // again when the request fails.
        submitButton.setVisibility(View.GONE);
        sendChequeBookRequest(password);
    }

    /**
     * Shows progress, then builds the full request. Language and client ID come from the session
     * map; account, cheque book code and count come from requestDt; receiver name and branch code
     * come from the Intent extras.
     */
    public void sendChequeBookRequest(String password) {

        showProgress(this);


        ChequeBookSuccReqDT fullDT = new ChequeBookSuccReqDT();
        HashMap<String, String> sessionMap = new SessionManager(getApplicationContext()).getSessionMap();

        fullDT.setLang(sessionMap.get("language"));
        fullDT.setClientId(sessionMap.get("clientID"));

        fullDT.setAccountNumber(requestDt.getAccountNumber());
        fullDT.setChequeBookCode(requestDt.getChequeBookCode());
        fullDT.setNumOfChequeBookTxt(requestDt.getNumOfChequeBookTxt());
        fullDT.setChequeBookModelFlag("1");
        fullDT.setReceiverName(getIntent().getStringExtra("receiverName"));
        fullDT.setBranchCode(getIntent().getStringExtra("branchCode"));

        fullDT.setTraPassword(password);


        // fillWsCommonRequest adds the common service fields for the "chqBooks/newRequest"
        // operation. The result is final so the callback can forward it as "DT" to the success
        // screen.
        final ChequeBookSuccReqDT request = new ApiServiceFactory(
                this).fillWsCommonRequest(fullDT, "chqBooks/newRequest", "");

        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this)
                .chequeBookRequest(request);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

                // On a network or conversion failure, clears progress, shows the connection error
                // and restores the submit button for a retry.
                dismissProgress();
               DialogHelper.showResourceMessageDialog(ChequeBookRequestConf.this,R.string.connectionError);
                submitButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    if (response.body() != null) {

                        // An error code of "0", compared ignoring case, counts as success; any
                        // other code is shown as a server error.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            // The submit button stays hidden on success. The server's message is
                            // passed as "errorMessage", and the other extras are copied through
                            // for display.
                            Intent myIntent = new Intent(getApplicationContext(),
                                    ChequeBookRequestSucc.class);
                            Bundle args = new Bundle();

                            args.putSerializable("DT", request);
                            myIntent.putExtras(args);
                            myIntent.putExtra("ACCOUNT_DESC", getIntent().getStringExtra("ACCOUNT_DESC"));
                            myIntent.putExtra("chequeBookDesc", getIntent().getStringExtra("chequeBookDesc"));
                            myIntent.putExtra("branchName", getIntent().getStringExtra("branchName"));
                            myIntent.putExtra("errorMessage",response.body().getErrorMessage());
                            myIntent.putExtra("accountNumber",getIntent().getStringExtra("accountNumber"));

                            startActivity(myIntent);

                        } else {
                               DialogHelper.showErrorDialog(ChequeBookRequestConf.this, response.body().getErrorMessage());
                            submitButton.setVisibility(View.VISIBLE);

                            // A null server message is replaced by an empty string, so the inline
                            // text never receives null.
                            errorMessageText
                                    .setText(response.body().getErrorMessage() == null ? ""
                                            : response.body().getErrorMessage());
                            dismissProgress();
                        }
                    } else {
                        dismissProgress();

                        // An empty body, for example from a non-2xx status where Retrofit leaves
                        // body null, is shown as a null-response error.
                        errorMessageText.setText(R.string.responseIsNull);
                        DialogHelper.showResourceMessageDialog(ChequeBookRequestConf.this, R.string.responseIsNull);
                        submitButton.setVisibility(View.VISIBLE);
                    }

                    // Reached after every branch unless an exception is thrown, so the success
                    // path also clears progress here.
                    dismissProgress();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
