/*
 * Drives the confirmation screen for a pending request-to-pay or recall. onCreate reads an
 * operation type, a validation response and a TxnDetail from the launching Intent, fills the
 * summary views and chooses which reason list the spinner shows. The spinner listener stores the
 * picked reason in selectedRejection or selectedMotive, depending on the transaction type.
 * onNavigationClick runs validateInputs and then sends either acceptPendingRequest or
 * manageRecall. Each network method shows a blocking progress dialog and enqueues a Retrofit call:
 * error code "0" opens RequestToPaySucc, and any other result restores the confirm button and
 * shows an error dialog.
 */
package com.bratavik.mobile.iburaq.requesttopay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapters.TypeListAdapter;
import app.base.DrawerActivity;
import app.util.AliasesReqDT;
import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.GetReasonsRespDt;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ReturnMotives;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;
import com.bratavik.mobile.iburaq.requesttopay.dt.AcceptPendingReqDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.ManageRecallReqDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.ManageRecallRespDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.RejectionReason;
import com.bratavik.mobile.iburaq.requesttopay.dt.ValidatePendingRespDt;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in public fields shared by onCreate, the spinner listener and the network
 * callbacks; operationType and txnDetail in particular steer every later branch.
 */
public class PendingRequestToPayConf extends DrawerActivity {

    /**
     * Read from the Intent extra "operationType"; the code acts on "", "1", "2" and "3", and
     * acceptPendingRequest also sends this same value as the transaction status.
     */
    public String operationType;
    public ValidatePendingRespDt validateResponse;
    public SessionManager sessionManager;
    public HashMap<String, String> sessionParams;
    public ArrayList<RejectionReason> rejectionReasons;
    /**
     * Starts as an empty object so validateInputs and acceptPendingRequest can call its getters
     * before the user has touched the spinner.
     */
    public RejectionReason selectedRejection = new RejectionReason();
    public TextView ibanView;
    public TextView accountNumView;
    public TextView toAccountNumView;
    public TextView currencyView;
    public TextView amountView;
    public TextView beneficiaryNameView;
    public LinearLayout exchangeRateLayout;
    public LinearLayout equivalentAmountLayout;
    public LinearLayout rejectionLayout;
    public TextView exchangeRateView;
    public TextView equivalentAmountView;
    public TextView totalDebitedAmountView;
    public TextView chargesAmountView;
    public TextView accountNameView;
    public TextView errorMessagesView;
    public IButton confButton;
    public TextInputLayout traPasswordLayout;
    public TextInputEditText traPasswordEdit;
    public String otpHintText;
    public ImageButton otpHintButton;
    public Spinner rejectionReasonSpinner;
    /**
     * A Boolean object, so it can stay null when no branch or response sets it; the check at the
     * hint setup treats null like false.
     */
    public Boolean otpRequired;
    public TxnDetail txnDetail;
    /**
     * Filled only by the loadRejectionReasons callback, so it is null until that call succeeds.
     */
    public ArrayList<ReturnMotives> returnMotives;
    /**
     * Like selectedRejection, pre-created so validateInputs and manageRecall can read its code
     * before any selection.
     */
    public ReturnMotives selectedMotive = new ReturnMotives();

    public PendingRequestToPayConf() {
        // Hands the layout and page title to DrawerActivity, which inflates the screen before
        // bindViews runs.
        super(R.layout.pending_request_to_pay_conf_layout, R.string.page_title_display_pending_requests);
    }

    /**
     * Must run after super.onCreate has set the content view, or every findViewById here returns
     * null.
     */
    public final void bindViews() {
        accountNameView = (TextView) findViewById(R.id.accountNameTV);
        accountNumView = (TextView) findViewById(R.id.accountNumTV);
        toAccountNumView = (TextView) findViewById(R.id.toAccountNumTV);
        currencyView = (TextView) findViewById(R.id.currencyTView);
        amountView = (TextView) findViewById(R.id.amountTView);
        beneficiaryNameView = (TextView) findViewById(R.id.beneficiaryNameTv);
        exchangeRateLayout = (LinearLayout) findViewById(R.id.exhangeRateLay);
        equivalentAmountLayout = (LinearLayout) findViewById(R.id.equivalentAmountLay);
        rejectionLayout = (LinearLayout) findViewById(R.id.rejectionLayout);
        exchangeRateView = (TextView) findViewById(R.id.exchangeRateTView);
        totalDebitedAmountView = (TextView) findViewById(R.id.totalDebitedAmountTView);
        confButton = (IButton) findViewById(R.id.confBtn);
        ibanView = (TextView) findViewById(R.id.IBANTView);
        traPasswordEdit = (TextInputEditText) findViewById(R.id.traPassET);
        errorMessagesView = (TextView) findViewById(R.id.errorMessagesTxt);
        chargesAmountView = (TextView) findViewById(R.id.chargesAmountTView);
        rejectionReasonSpinner = (Spinner) findViewById(R.id.rejectionReasonList);
        equivalentAmountView = (TextView) findViewById(R.id.equivalentAmountTView);
        otpHintButton = (ImageButton) findViewById(R.id.otpHint);
        traPasswordLayout = (TextInputLayout) findViewById(R.id.layoutTraPass);
        traPasswordEdit = (TextInputEditText) findViewById(R.id.traPassET);

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound first because every branch below touches these views.
        bindViews();
        sessionManager = new SessionManager(this);
        sessionParams = sessionManager.getSessionMap();
        operationType = getIntent().getStringExtra("operationType");
        // Read once here for the branches; it is read again further down only when the extra is
        // present.
        validateResponse = (ValidatePendingRespDt) getIntent().getSerializableExtra("response");
        // Empty operation type: hides the rate and equivalent-amount rows, and onNavigationClick
        // later sends manageRecall with flag "1".
        if (operationType.equalsIgnoreCase("")) {
            otpRequired = true;
            equivalentAmountLayout.setVisibility(View.GONE);
            exchangeRateLayout.setVisibility(View.GONE);
        } else if (operationType.equalsIgnoreCase("1")) {
            exchangeRateView.setText(validateResponse.getExchangeRate());
            // Trims the pay amount and appends the debit currency, so a pay amount of " 150.00 "
            // with currency description "USD" shows "150.00 USD"; a null amount leaves the view
            // empty.
            equivalentAmountView.setText(validateResponse.getPayAmount() != null ? validateResponse.getPayAmount().trim() + " " + validateResponse.getDebCurDesc() : "");
        } else if (operationType.equalsIgnoreCase("2")) {
            // Operation "2" shows the spinner with the rejection reasons that came in the
            // validation response.
            rejectionLayout.setVisibility(View.VISIBLE);
            equivalentAmountLayout.setVisibility(View.GONE);
            exchangeRateLayout.setVisibility(View.GONE);

            rejectionReasons = new ArrayList<RejectionReason>();
            if (validateResponse != null)
                rejectionReasons.addAll(validateResponse.getRejectionReasons());
            RejectionReason rejectionReason = new RejectionReason();
            rejectionReason.setDescription(getString(R.string.rejection_reason));
            // The placeholder at index 0 gets only a description, so a spinner position n greater
            // than 0 maps to the server's nth reason, and validateInputs can catch the placeholder
            // by its missing code.
            rejectionReasons.add(0, rejectionReason);
            BaseAdapter baseAdapter = new TypeListAdapter(PendingRequestToPayConf.this, rejectionReasons);
            rejectionReasonSpinner.setAdapter(baseAdapter);
            baseAdapter.notifyDataSetChanged();
        } else if (operationType.equalsIgnoreCase("3")) {
            otpRequired = true;
            rejectionLayout.setVisibility(View.VISIBLE);
            equivalentAmountLayout.setVisibility(View.GONE);
            exchangeRateLayout.setVisibility(View.GONE);
              loadRejectionReasons();
        }

        // When the response extra exists, it sets the amount text and replaces otpRequired with
        // the server's OTP flag, overriding whatever the branches above chose.
        if (getIntent().getSerializableExtra("response") != null) {
            validateResponse = (ValidatePendingRespDt) getIntent().getSerializableExtra("response");
            amountView.setText(validateResponse.getTraAmount() + " " + validateResponse.getTraCurDesc());
            otpRequired = validateResponse.getOtpFlag();
        }
        // Runs after the response block, so when both extras are present the amount shown comes
        // from the TxnDetail amount and currency.
        if (getIntent().getSerializableExtra("TxnDetail") != null) {
            txnDetail = (TxnDetail) getIntent().getSerializableExtra("TxnDetail");
            accountNumView.setText(txnDetail.getDbtrAcct());
            toAccountNumView.setText(txnDetail.getCdtrAcct());
            beneficiaryNameView.setText(txnDetail.getCdtrName());
            amountView.setText(txnDetail.getAmount()+" "+txnDetail.getCurrency());

        }


        rejectionReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int position,
                                       long id) {
                // Transaction type "013" pairs with the rejectionReasons list, and every other
                // type pairs with returnMotives; the same position is used to index whichever list
                // is in play.
                if (txnDetail.getTxnType().equalsIgnoreCase("013")) {
                    selectedRejection = rejectionReasons.get(position);
                }else{
                    selectedMotive= returnMotives.get(position);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Picks the password field's hint and the OTP help button, using the otpRequired value
        // that survived the steps above.
        if (Boolean.TRUE.equals(otpRequired)) {
            otpHintText = getString(R.string.otp_hint_desc);
            traPasswordLayout.setHint(getResources().getString(R.string.otp_password_label));
            // The help button only gets a listener in the OTP case; it opens a plain dialog that
            // is cancelled by its OK button.
            otpHintButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(PendingRequestToPayConf.this);
                    builder.setTitle(R.string.otp_password_label);
                    builder.setMessage(R.string.otp_hint_desc);
                    builder.setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());
                    builder.show();
                }
            });

        } else {
            otpHintText = getString(R.string.transferPasswordMandatory);
            traPasswordLayout.setHint(getResources().getString(R.string.transPassword_hint));
        }
        // All submission goes through onNavigationClick; the button is the only trigger.
        confButton.setOnClickListener(this::onNavigationClick);
    }


    /**
     * Hides the confirm button before sending so a second tap cannot queue a duplicate request;
     * each failure path makes it visible again.
     */
    private void onNavigationClick(View view) {
        if (validateInputs()) {
            confButton.setVisibility(View.GONE);
            // Type "013" is accepted or rejected through acceptPendingRequest; other types go
            // through manageRecall.
            if (txnDetail.getTxnType().equalsIgnoreCase("013")){
                acceptPendingRequest(traPasswordEdit.getText().toString());
            }else{
                // Operation "" sends flag "1" and operation "3" sends flag "2"; for any other
                // operation type nothing is sent, so the button is shown again at once.
                if(operationType.equalsIgnoreCase("")){
                    manageRecall(traPasswordEdit.getText().toString(),"1");
                }else if(operationType.equalsIgnoreCase("3")){
                    manageRecall(traPasswordEdit.getText().toString(),"2");
                }else{
                    confButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds a recall request from the session branch, the selected motive's code and the
     * TxnDetail's original id, currency and amount, then posts it and reacts in the callbacks.
     */
    public void manageRecall(String otpPassword,String RejectApproveFlag) {
        final ProgressDialog dialog = new ProgressDialog(PendingRequestToPayConf.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        // Uses a fresh SessionManager map here instead of the sessionParams field loaded in
        // onCreate.
        SessionManager sessionManager = new SessionManager(PendingRequestToPayConf.this);
        HashMap<String, String> sessionDetails = sessionManager.getSessionMap();
        ApiServiceFactory serviceFactory = new ApiServiceFactory(PendingRequestToPayConf.this);
        ManageRecallReqDt reqDt = serviceFactory.fillWsCommonRequest(new ManageRecallReqDt(),
                "pal/instantpay/manage-recall",
                "M13RTP40");
        reqDt.setBranchCode(sessionDetails.get("branchCode"));
        reqDt.setReasonCode(selectedMotive.getUserCode1());
        reqDt.setOrgnlTxnId(txnDetail.getOrgnlTxnId());
        reqDt.setCurrency(txnDetail.getCurrency());
        // The same TxnDetail amount is sent as both the original amount and the amount.
        reqDt.setOrgnlAmt(txnDetail.getAmount());
        reqDt.setAmount(txnDetail.getAmount());
        reqDt.setRejectApproveFlag(RejectApproveFlag);
        // The entered text goes through Base64Helper.decodeBase64Variant before it is placed in
        // the request.
        reqDt.setOtpPass(Base64Helper.decodeBase64Variant(otpPassword));

        retrofit2.Call<ManageRecallRespDt> getAliasListResponseDTCall = ApiServiceFactory.getInstance().
                createApiWithUrl(PendingRequestToPayConf.this, "https://api.bank.example/mobile-banking/").manageRecall(reqDt);

        getAliasListResponseDTCall.enqueue(new Callback<ManageRecallRespDt>() {
            @Override
            public void onFailure(retrofit2.Call<ManageRecallRespDt> call, Throwable t) {
                // On transport failure the button comes back so the user can retry.
                confButton.setVisibility(View.VISIBLE);

                if (dialog.isShowing())
                    dialog.dismiss();
                DialogHelper.showErrorDialog(PendingRequestToPayConf.this,
                        getString(R.string.generalError));

            }

            @Override
            public void onResponse(retrofit2.Call<ManageRecallRespDt> call, Response<ManageRecallRespDt> response) {
                try {
                    // Only a non-null body whose error code equals "0" counts as success; a null
                    // body gets the connection-error text in the else branch.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent manageRecallSucc = new Intent(PendingRequestToPayConf.this,
                                RequestToPaySucc.class);
                        // The server's message is passed on so the success screen can display it.
                        manageRecallSucc.putExtra("ErrorMessage",response.body().getErrorMessage());
                        startActivity(manageRecallSucc);
                    } else {
                        confButton.setVisibility(View.VISIBLE);
                        if (dialog.isShowing())
                            dialog.dismiss();
                        DialogHelper.showErrorDialog(PendingRequestToPayConf.this,
                                response.body() == null
                                        ? getResources().getString(R.string.connectionError)
                                        : response.body().getErrorMessage());
                    }
                    // Closes the dialog after the success branch too, which the else branch may
                    // already have done; the isShowing check makes the second call a no-op.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the accept or reject decision for a request-to-pay, keyed by the TxnDetail's original
     * request id, and needs sessionParams from onCreate for the branch code.
     */
    public final void acceptPendingRequest(String otpPassword) {
        final ProgressDialog dialog = new ProgressDialog(PendingRequestToPayConf.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        ApiServiceFactory serviceFactory = new ApiServiceFactory(PendingRequestToPayConf.this);
        AcceptPendingReqDt reqDt = serviceFactory.fillWsCommonRequest(new AcceptPendingReqDt(),
                "pal/instantpay/request-to-pay",
                "M13RTP40");
        reqDt.setBranchCode(sessionParams.get("branchCode"));
        reqDt.setOrgnlReqId(txnDetail.getOrgnlReqId());
        // Sends the selected rejection's code; for a plain accept this is whatever the default
        // RejectionReason holds.
        reqDt.setRejectionReasonCode(selectedRejection.getAbrEng());
        reqDt.setTrxStatus(operationType);
        // The operation type itself is sent as the transaction status.
        reqDt.setOtpPass(Base64Helper.decodeBase64Variant(otpPassword));

        retrofit2.Call<ResponseCommonDT> getAliasListResponseDTCall = ApiServiceFactory.getInstance().
                createApiWithUrl(PendingRequestToPayConf.this, "https://api.bank.example/mobile-banking/").pendingReq(reqDt);

        getAliasListResponseDTCall.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(retrofit2.Call<ResponseCommonDT> call, Throwable t) {
                confButton.setVisibility(View.VISIBLE);

                if (dialog.isShowing())
                    dialog.dismiss();
                DialogHelper.showErrorDialog(PendingRequestToPayConf.this,
                        getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(retrofit2.Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Same contract as manageRecall: error code "0" opens the success screen with
                    // no message extra.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        // The success screen is started without any message extra here.
                        Intent pendingSucc = new Intent(PendingRequestToPayConf.this, RequestToPaySucc.class);
                        startActivity(pendingSucc);
                    } else {
                        confButton.setVisibility(View.VISIBLE);
                        if (dialog.isShowing())
                            dialog.dismiss();
                        DialogHelper.showErrorDialog(PendingRequestToPayConf.this,
                                response.body() == null
                                        ? getResources().getString(R.string.connectionError)
                                        : response.body().getErrorMessage());
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    // Unlike the other callbacks, this one also dismisses the dialog when handling
                    // throws, so the screen is not left blocked.
                    if (dialog.isShowing())
                        dialog.dismiss();
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the recall reasons for operation "3" and installs them on the shared spinner once
     * they arrive.
     */
    public final void loadRejectionReasons() {
        final ProgressDialog dialog = new ProgressDialog(PendingRequestToPayConf.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager sessionManager = new SessionManager(PendingRequestToPayConf.this);
        HashMap<String, String> sessionDetails = sessionManager.getSessionMap();
        ApiServiceFactory serviceFactory = new ApiServiceFactory(PendingRequestToPayConf.this);
        AliasesReqDT aliasesListReq = serviceFactory.fillWsCommonRequest(new AliasesReqDT(),
                "textTab/getTextTabNoHO",
                "M13RTP40");

        retrofit2.Call<GetReasonsRespDt> getAliasListResponseDTCall = ApiServiceFactory.getInstance().
                createApiWithUrl(PendingRequestToPayConf.this, "https://api.bank.example/mobile-banking/").getRecallReasons(aliasesListReq);

        // Failure here only closes the dialog and reports; the spinner keeps whatever adapter it
        // had.
        getAliasListResponseDTCall.enqueue(new Callback<GetReasonsRespDt>() {
            @Override
            public void onFailure(retrofit2.Call<GetReasonsRespDt> call, Throwable t) {

                if (dialog.isShowing())
                    dialog.dismiss();
                DialogHelper.showErrorDialog(PendingRequestToPayConf.this,
                        getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(retrofit2.Call<GetReasonsRespDt> call, Response<GetReasonsRespDt> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        returnMotives= new ArrayList<>();
                        // Replaces the list with the server's list, cast to ArrayList so the
                        // placeholder can be inserted at index 0.
                        returnMotives = (ArrayList<ReturnMotives>) response.body().getReturnMotivesList();
                        ReturnMotives returnMotive= new ReturnMotives();
                        returnMotive.setDescription(getString(R.string.select_reason_ph));
                        // Index 0 becomes the prompt entry, shifting each server reason up one
                        // position to match the spinner positions the listener uses.
                        returnMotives.add(0,returnMotive);
                        BaseAdapter baseAdapter = new TypeListAdapter(PendingRequestToPayConf.this, returnMotives);
                        // Setting a new adapter makes the spinner select position 0 again, so the
                        // listener gets the placeholder until the user picks.
                        rejectionReasonSpinner.setAdapter(baseAdapter);
                        baseAdapter.notifyDataSetChanged();

                    } else {
                        // An error response leaves returnMotives unset, so the spinner has no
                        // motive list to pick from.
                        if (dialog.isShowing())
                            dialog.dismiss();
                        DialogHelper.showErrorDialog(PendingRequestToPayConf.this,
                                response.body() == null
                                        ? getResources().getString(R.string.connectionError)
                                        : response.body().getErrorMessage());
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks the reason first and returns at once, so a missing reason and an empty password are
     * never reported together.
     */
    public final boolean validateInputs() {
        boolean valid = true;
        // Operation "2" needs a rejection with a code; the index-0 placeholder fails this, so for
        // example leaving the spinner untouched shows the rejection_reason message.
        if ((operationType.equalsIgnoreCase("2") && selectedRejection.getAbrEng() == null)) {
            DialogHelper.showErrorDialog(this, getString(R.string.rejection_reason));

            return false;
        }else if ((operationType.equalsIgnoreCase("3") && selectedMotive.getUserCode1() == null)) {
            DialogHelper.showErrorDialog(this, getString(R.string.rejection_reason));

            return false;
        }
        // An empty password or OTP writes the hint text into errorMessagesView instead of opening
        // a dialog.
        if (traPasswordEdit.getText().length() <= 0) {

            errorMessagesView.setText(getString(R.string.otp_hint_desc2));
            valid = false;
        }

        // True only when the reason check passed and the password field is not empty.
        return valid;
    }

}
