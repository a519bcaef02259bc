/*
 * Shows one workflow item passed in the intent under "DT", fetches its transfer details from the
 * service and fills the text views, and lets the user approve, reject or hold the item. onCreate
 * binds every view and attaches listeners, then loadDetails fills those views from an asynchronous
 * callback, so the bindings must be in place before the response arrives. The three action buttons
 * store a status code and a fixed note in shared fields just before calling updateActivity, which
 * reads those fields together with workflowDT and the session map. A successful update, like the
 * back key, leads to the Workflow screen.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad48RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for a single workflow item. Its view fields are assigned once in onCreate and written
 * later by network callbacks, so they are null until onCreate has run.
 */
public class WorkflowDetailsDad48 extends DrawerActivity {

    /**
     * Rows whose visibility is switched by the reference number in the details response. tableRow8
     * and tableRow2 are made visible only for references containing "REM60", and the other rows
     * change only for "REM50".
     */
    public LinearLayout beneficiaryTypeRow, swiftCodeTypeRow, clearingCodeTypeRow, beneficiaryCountryTypeRow, showDetailsChargesLay,
            tableRow8,tableRow2;
    public IButton  showDetailsCharges;
    /**
     * The item this screen acts on, read from the intent extra "DT" in onCreate. updateActivity
     * takes the process ID, function code and activity ID from this field.
     */
    public WorkflowDT workflowDT;
    /**
     * Detail values. Each is set from the details response, and a null field becomes empty text so
     * that no view shows "null".
     */
    public ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt,
            fromAccountTxt, fromIBANTxt, beneficiaryNameTxt, beneficiaryCatTxt, bankNameTxt, beneficiaryNicknameTxt, beneficiaryCountryTxt,
            creditAccountTxt, swiftCodeTxt, benefNameTxt, amountTxt, exchRateTxt, equivalentAmountTxt, totalChargesTxt, totalDebitedChargesTxt,
            transferPurposeTxt, chargeTypeTxt, senderNarrativeTxt, paymentDetailsTxt, transferCurrTxt, equivalentCurrTxt, totalChargesCurrTxt,
            totalDebitedChargesCurrTxt;
    /**
     * Charge breakdown values and their currency labels. Every currency label receives the same
     * charge currency description from the response.
     */
    public ITextView nextStatusLabel,bankCommissionTV,branchCommisionChargesTV,exchangeChargesTV,exchangePermitChargesTV,postageTelexChargesTV
            ,stampsChargesTV,swiftChargesTV,correspondingChargesTV,VATChargesTV,peroidTransTV,bankCommissionCurr,branchCommisionChargesCurr,
            exchangeChargesCurr,exchangePermitChargesCurr,postageTelexChargesCurr,stampsChargesCurr,swiftChargesCurr,correspondingChargesCurr,
            VATChargesCurr,totalTransChargesCurr;
    /**
     * Set by the approve, reject and hold listeners immediately before updateActivity, which
     * copies both into the update request. They hold only the most recent button press.
     */
    public String selectedNotes, actionStatus;

    /**
     * Passes the layout and page title resources to DrawerActivity. The findViewById lookups in
     * onCreate search for their ids in this layout.
     */
    public WorkflowDetailsDad48() {
        super(R.layout.workflow_detalis_dad_48, R.string.Page_title_display_activities);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lookups below run after super.onCreate. Each cast assumes the id has that view type
        // in the layout, and a mismatch throws ClassCastException.
        super.onCreate(savedInstanceState);
        beneficiaryTypeRow = (LinearLayout) findViewById(R.id.beneficiaryTypeRow);
        swiftCodeTypeRow = (LinearLayout) findViewById(R.id.swiftCodeTypeRow);
        clearingCodeTypeRow = (LinearLayout) findViewById(R.id.clearingCodeTypeRow);
        beneficiaryCountryTypeRow = (LinearLayout) findViewById(R.id.beneficiaryCountryTypeRow);
        functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
        createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
        assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
        currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
        nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
        fromAccountTxt = (ITextView) findViewById(R.id.fromAccountTxt);
        fromIBANTxt = (ITextView) findViewById(R.id.fromIBANTxt);
        beneficiaryNameTxt = (ITextView) findViewById(R.id.beneficiaryNameTxt);
        beneficiaryCatTxt = (ITextView) findViewById(R.id.beneficiaryCatTxt);
        bankNameTxt = (ITextView) findViewById(R.id.bankNameTxt);
        beneficiaryNicknameTxt = (ITextView) findViewById(R.id.beneficiaryNicknameTxt);
        beneficiaryCountryTxt = (ITextView) findViewById(R.id.beneficiaryCountryTxt);
        creditAccountTxt = (ITextView) findViewById(R.id.creditAccountTxt);
        swiftCodeTxt = (ITextView) findViewById(R.id.swiftCodeTxt);
        benefNameTxt = (ITextView) findViewById(R.id.benefNameTxt);
        amountTxt = (ITextView) findViewById(R.id.amountTxt);
        exchRateTxt = (ITextView) findViewById(R.id.exchRateTxt);
        equivalentAmountTxt = (ITextView) findViewById(R.id.equivalentAmountTxt);
        totalChargesTxt = (ITextView) findViewById(R.id.totalChargesTxt);
        totalDebitedChargesTxt = (ITextView) findViewById(R.id.totalDebitedChargesTxt);
        transferPurposeTxt = (ITextView) findViewById(R.id.transferPurposeTxt);
        chargeTypeTxt = (ITextView) findViewById(R.id.chargeTypeTxt);
        senderNarrativeTxt = (ITextView) findViewById(R.id.senderNarrativeTxt);
        // The layout id uses an underscore form, unlike the field name, so renaming one does not
        // rename the other.
        paymentDetailsTxt = (ITextView) findViewById(R.id.payment_detailsTxt);
        transferCurrTxt = (ITextView) findViewById(R.id.transferCurrTxt);
        equivalentCurrTxt = (ITextView) findViewById(R.id.equivalentCurrTxt);
        totalChargesCurrTxt = (ITextView) findViewById(R.id.totalChargesCurrTxt);
        totalDebitedChargesCurrTxt = (ITextView) findViewById(R.id.totalDebitedChargesCurrTxt);
        nextStatusLabel = (ITextView) findViewById(R.id.nextStatusLabel);
        bankCommissionTV = (ITextView) findViewById(R.id.bankCommissionTV);
        branchCommisionChargesTV = (ITextView) findViewById(R.id.branchCommisionChargesTV);
        exchangeChargesTV = (ITextView) findViewById(R.id.exchangeChargesTV);
        exchangePermitChargesTV = (ITextView) findViewById(R.id.exchangePermitChargesTV);
        postageTelexChargesTV = (ITextView) findViewById(R.id.postageTelexChargesTV);
        stampsChargesTV = (ITextView) findViewById(R.id.stampsChargesTV);
        swiftChargesTV = (ITextView) findViewById(R.id.swiftChargesTV);
        correspondingChargesTV = (ITextView) findViewById(R.id.correspondingChargesTV);
        VATChargesTV = (ITextView) findViewById(R.id.VATChargesTV);
        peroidTransTV = (ITextView) findViewById(R.id.peroidTransTV);
        bankCommissionCurr = (ITextView) findViewById(R.id.bankCommissionCurr);
        branchCommisionChargesCurr = (ITextView) findViewById(R.id.branchCommisionChargesCurr);
        exchangeChargesCurr = (ITextView) findViewById(R.id.exchangeChargesCurr);
        exchangePermitChargesCurr = (ITextView) findViewById(R.id.exchangePermitChargesCurr);
        postageTelexChargesCurr = (ITextView) findViewById(R.id.postageTelexChargesCurr);
        stampsChargesCurr = (ITextView) findViewById(R.id.stampsChargesCurr);
        swiftChargesCurr = (ITextView) findViewById(R.id.swiftChargesCurr);
        correspondingChargesCurr = (ITextView) findViewById(R.id.correspondingChargesCurr);
        VATChargesCurr = (ITextView) findViewById(R.id.VATChargesCurr);
        totalTransChargesCurr = (ITextView) findViewById(R.id.totalTransChargesCurr);
        showDetailsChargesLay = (LinearLayout) findViewById(R.id.showDetailsChargesLay);
        showDetailsCharges = (IButton) findViewById(R.id.showDetailsCharges);
        tableRow8 = (LinearLayout) findViewById(R.id.tableRow8);
        tableRow2 = (LinearLayout) findViewById(R.id.tableRow2);
        // Toggles the charge breakdown panel. When the panel is shown, the button background is
        // also set to the ic_down_arrow_ drawable.
        showDetailsCharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE and GONE are tested, so a panel in the INVISIBLE state matches
                // neither branch and a click leaves it unchanged.
                if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {
                    showDetailsChargesLay.setVisibility(View.GONE);
                    getResources().getDrawable(R.drawable.ic_arrow_down);
                } else if (showDetailsChargesLay.getVisibility() == View.GONE) {
                    showDetailsChargesLay.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_down_arrow_);
                    showDetailsCharges.setBackground(drawable);
                }
            }
        });

        // The caller must put a WorkflowDT under "DT". Without it the next line dereferences null
        // and onCreate throws.
        workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        String functionName = workflowDT.getActFunctionCode();
        String processID = workflowDT.getProcessID();
        // Starts the asynchronous details request and returns at once, so the action buttons below
        // become usable before any details are shown.
        loadDetails();

        IButton approveBtn = (IButton) findViewById(R.id.approveBtn);
        // Each of the three buttons stores its own status code ("1", "2" or "3") and a fixed note,
        // then calls updateActivity, which reads both when it builds the request.
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "1";
                selectedNotes = "Approve from Mobile";
                updateActivity();
            }
        });
        IButton rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "2";
                selectedNotes = "Reject from Mobile";
                updateActivity();
            }
        });
        IButton holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "3";
                selectedNotes = "Hold from Mobile";
                updateActivity();
            }
        });
        // When the "userRole" extra equals "3", all three action buttons are hidden and the screen
        // only displays data. The extra is required, because getStringExtra returns null when it
        // is absent and calling equals on null throws.
        String userRole = getIntent().getStringExtra("userRole");
        if (userRole.equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a progress dialog, builds the request from the intent's WorkflowDT and enqueues it.
     * Retrofit on Android delivers the callback on the main thread, which is why the callback can
     * write to views directly. Every exit path of the callback dismisses the dialog.
     */
    public void loadDetails() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // The dialog is not cancelable, so it stays up until one of the callback paths dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        WorkflowDetailsReqDT reqDT = null;
        reqDT = new WorkflowDetailsReqDT();
        // Reads the extra again into a local that shadows the field. Both come from the same "DT"
        // extra, so they describe the same item.
        WorkflowDT workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // A null function code or process ID is sent as an empty string rather than null.
        reqDT.setFunctionName(workflowDT.getActFunctionCode() == null ? "" : workflowDT.getActFunctionCode());
        reqDT.setProcessID(workflowDT.getProcessID() == null ? "" : workflowDT.getProcessID());
        // Adds the common request fields and the service path.
        reqDT = new ApiServiceFactory(this).fillWsCommonRequest(reqDT,
                "workflowDetails/detailsTransLocalInternational", "");
        // The details call goes through createUnpinnedApi, while updateActivity uses createApi.
        Call<WorkflowDetailsDad48RespDT> getDAD48Details = ApiServiceFactory.getInstance().createUnpinnedApi(this).getDAD48Details(reqDT);
        // The anonymous callback captures this reference so that it can dismiss the dialog later.
        ProgressDialog finalProgressDialog = progressDialog;
        getDAD48Details.enqueue(new Callback<WorkflowDetailsDad48RespDT>() {
            @Override
            public void onFailure(Call<WorkflowDetailsDad48RespDT> call, Throwable t) {
                // Any transport failure dismisses the dialog and hands off to
                // SessionHelper.logoutOnTimeout. A failure in updateActivity shows a
                // connection-error dialog instead.
                if (finalProgressDialog.isShowing())
                    finalProgressDialog.dismiss();
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad48.this);
            }

            @Override
            public void onResponse(Call<WorkflowDetailsDad48RespDT> call, Response<WorkflowDetailsDad48RespDT> response) {
                try {

                    // A null body, which Retrofit returns for non-2xx statuses, skips all view
                    // filling. The code then falls through to the dismissal at the end of the try
                    // block, so the user sees no message.
                    if (response.body() != null) {
                        // Only an error code of "0", compared case-insensitively, fills the views.
                        // A null error code throws here, and the catch block dismisses the dialog
                        // and logs the exception.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                            createdByTxt.setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                            assignDateTxt.setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                            currentStatusTxt.setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());
                            // When the next status is null or empty, both the value and its label
                            // are hidden, so no empty label is left on screen.
                            if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
                                nextStatusTxt.setVisibility(View.GONE);
                                nextStatusLabel.setVisibility(View.GONE);
                            } else {
                                nextStatusTxt.setText(response.body().getActNextDesc());
                            }
                            referenceNumberTxt.setText(response.body().getActTransactionReference() == null ? "" : response.body().getActTransactionReference());
                            // Tests the text already placed in the view, and contains matches
                            // anywhere in it, so "XREM50-1" qualifies. The beneficiary type row
                            // and category are shown, and the country, SWIFT code and clearing
                            // code rows are hidden.
                            if (referenceNumberTxt.getText().toString().contains("REM50")) {
                                beneficiaryTypeRow.setVisibility(View.VISIBLE);
                                beneficiaryCountryTypeRow.setVisibility(View.GONE);
                                swiftCodeTypeRow.setVisibility(View.GONE);
                                clearingCodeTypeRow.setVisibility(View.GONE);
                                beneficiaryCatTxt.setVisibility(View.VISIBLE);
                                beneficiaryCatTxt.setText(response.body().getBeneficiaryCatDesc() == null ? "" : response.body().getBeneficiaryCatDesc());
                            }
                            fromAccountTxt.setText(response.body().getDebitAccount() == null ? "" : response.body().getDebitAccount());
                            fromIBANTxt.setText(response.body().getDebitIbanBban() == null ? "" : response.body().getDebitIbanBban());
                            beneficiaryNameTxt.setText(response.body().getBeneficiaryName() == null ? "" : response.body().getBeneficiaryName());
                            bankNameTxt.setText(response.body().getBeneficiaryBankName() == null ? "" : response.body().getBeneficiaryBankName());
                            beneficiaryCountryTxt.setText(response.body().getBeneficiaryCountry() == null ? "" : response.body().getBeneficiaryCountry());
                            // creditAccountTxt is filled with the beneficiary address, and two
                            // lines below, benefNameTxt is filled with the credit account.
                            creditAccountTxt.setText(response.body().getBeneficiaryAddress() == null ? "" : response.body().getBeneficiaryAddress());
                            swiftCodeTxt.setText(response.body().getBeneficiaryBicCode() == null ? "" : response.body().getBeneficiaryBicCode());
                            benefNameTxt.setText(response.body().getCreditAccount() == null ? "" : response.body().getCreditAccount());
                            amountTxt.setText(response.body().getPaymentAmountFormatted() == null ? "" : response.body().getPaymentAmountFormatted());
                            transferCurrTxt.setText(response.body().getActTransCurrDesc() == null ? "" : response.body().getActTransCurrDesc());
                            exchRateTxt.setText(response.body().getExchangeRate() == null ? "" : response.body().getExchangeRate());
                            // The equivalent amount comes from the total pay amount and is paired
                            // with the payment currency, not the transfer currency.
                            equivalentAmountTxt.setText(response.body().getTotalPayAmount() == null ? "" : response.body().getTotalPayAmount());
                            equivalentCurrTxt.setText(response.body().getPaymentCurrencyDesc() == null ? "" : response.body().getPaymentCurrencyDesc());
                            totalChargesTxt.setText(response.body().getTotalCharges() == null ? "" : response.body().getTotalCharges());
                            totalChargesCurrTxt.setText(response.body().getChargeCurrencyDesc() == null ? "" : response.body().getChargeCurrencyDesc());
                            // For function name "I11REM60" with charge type "3", the total charges
                            // are replaced by red underlined notice text and the currency is
                            // cleared. Writing "3".equalsIgnoreCase(...) keeps a null charge type
                            // from throwing.
                            if (response.body().getActFunctionName() != null && response.body().getActFunctionName().equalsIgnoreCase("I11REM60")) {
                                if ("3".equalsIgnoreCase(response.body().getChargeType())) {
                                    totalChargesTxt.setText(Html.fromHtml("<u><font color='#FF0000'>(Charges are on beneficiary)</font></u>"));
                                    totalChargesCurrTxt.setText("");
                                }
                            }
                            // The total debited amount uses the payment currency description, the
                            // same currency as the equivalent amount.
                            totalDebitedChargesTxt.setText(response.body().getTotalDebitAmount() == null ? "" : response.body().getTotalDebitAmount());
                            totalDebitedChargesCurrTxt.setText(response.body().getPaymentCurrencyDesc() == null ? "" : response.body().getPaymentCurrencyDesc());
                            transferPurposeTxt.setText(response.body().getRemReasonDesc() == null ? "" : response.body().getRemReasonDesc());
                            // Shows the raw charge type value from the response without
                            // translating it.
                            chargeTypeTxt.setText(response.body().getChargeType() == null ? "" : response.body().getChargeType());
                            senderNarrativeTxt.setText(response.body().getSourceNarr() == null ? "" : response.body().getSourceNarr());
                            paymentDetailsTxt.setText(response.body().getPaymentDetails() == null ? "" : response.body().getPaymentDetails());
                            bankCommissionTV.setText(response.body().getBankCommisionCharges() == null ? "" : response.body().getBankCommisionCharges());
                            // Only references containing "REM60" reveal the exchange and stamps
                            // rows and fill them. For any other reference, those views keep
                            // whatever the layout gives them.
                            if (referenceNumberTxt.getText().toString().contains("REM60")) {
                                tableRow8.setVisibility(View.VISIBLE);
                                tableRow2.setVisibility(View.VISIBLE);
                                exchangeChargesTV.setText(response.body().getExchangeCharges() == null ? "" : response.body().getExchangeCharges());
                                stampsChargesTV.setText(response.body().getStampsCharges() == null ? "" : response.body().getStampsCharges());
                                exchangeChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ? "" : response.body().getChargeCurrencyDesc());
                                stampsChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ? "" : response.body().getChargeCurrencyDesc());
                            }
                            exchangePermitChargesTV.setText(response.body().getExchangePermitCharges() == null ? "" : response.body().getExchangePermitCharges());
                            postageTelexChargesTV.setText(response.body().getPostTelexCharges() == null ? "" : response.body().getPostTelexCharges());
                            swiftChargesTV.setText(response.body().getSwiftCharges() == null ? "" : response.body().getSwiftCharges());
                            correspondingChargesTV.setText(response.body().getCorrespondingCharges() == null ? "" : response.body().getCorrespondingCharges());
                            VATChargesTV.setText(response.body().getVatCharges() == null ? "" : response.body().getVatCharges());
                            // Receives the same total charges value as totalChargesTxt, but
                            // without the "I11REM60" notice override.
                            peroidTransTV.setText(response.body().getTotalCharges() == null ? "" : response.body().getTotalCharges());
                            bankCommissionCurr.setText(response.body().getChargeCurrencyDesc() == null ? "" : response.body().getChargeCurrencyDesc());
                            exchangePermitChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ? "" : response.body().getChargeCurrencyDesc());
                            postageTelexChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ? "" : response.body().getChargeCurrencyDesc());
                            swiftChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ? "" : response.body().getChargeCurrencyDesc());
                            correspondingChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ? "" : response.body().getChargeCurrencyDesc());
                            VATChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ? "" : response.body().getChargeCurrencyDesc());
                            totalTransChargesCurr.setText(response.body().getChargeCurrencyDesc() != null ? response.body().getChargeCurrencyDesc() : "");
                        } else {
                            // Dismisses the dialog before the error dialog appears. The isShowing
                            // check below is then false, so no second dismissal happens.
                            finalProgressDialog.dismiss();
                            DialogHelper.showErrorDialog(WorkflowDetailsDad48.this, response.body().getErrorMessage());
                        }
                    }
                    // Shared exit for the success and null-body paths.
                    if (finalProgressDialog.isShowing())
                        finalProgressDialog.dismiss();
                } catch (Exception e) {
                    if (finalProgressDialog.isShowing())
                        finalProgressDialog.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the chosen action for the current item. It combines session values, the workflowDT
     * field and the actionStatus and selectedNotes fields set by the button that called it.
     * Success shows the server message and leads to the Workflow screen, and any error leaves the
     * user on this screen.
     */
    public final void updateActivity() {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager sessionManager = new SessionManager(this);
        // Language, client ID and customer number come from the session map. A missing key yields
        // null from HashMap.get, and that null is placed in the request as is.
        HashMap<String, String> usrDetals = sessionManager.getSessionMap();

        WorkflowUpdateReqDT reqDT = new WorkflowUpdateReqDT();
        reqDT.setLang(usrDetals.get("language"));
        reqDT.setClientId(usrDetals.get("clientID"));
        reqDT.setCustomerNo(usrDetals.get("customerNumber"));
        // Uses the field set in onCreate. The buttons that call this method are wired in that same
        // onCreate, so the field is already assigned by the time they can be pressed.
        reqDT.setSelectedProcessId(workflowDT.getProcessID());
        reqDT.setSelectedFunCode(workflowDT.getActFunctionCode());
        reqDT.setSelectedActivityId(workflowDT.getActivityID());
        reqDT.setActionStatus(actionStatus);
        reqDT.setSelectedNotes(selectedNotes);
        // fillWsCommonRequest returns the completed request, so its result replaces reqDT before
        // the call is built.
        reqDT = new ApiServiceFactory(this).fillWsCommonRequest(reqDT,
                "workflow/updateActivityNew", "");
        Call<ResponseCommonDT> workflowCall = ApiServiceFactory.getInstance().createApi(this).updateActivityNew(reqDT);
        ProgressDialog finalProgressDialog = progressDialog;
        workflowCall.enqueue(new Callback<ResponseCommonDT>() {

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (finalProgressDialog.isShowing())
                    finalProgressDialog.dismiss();
                // A transport failure shows a connection-error dialog and keeps the screen open,
                // unlike the logout performed by loadDetails.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad48.this, R.string.connectionError);
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // A null body shows the responseIsNull dialog. The progress dialog is then
                    // closed by the check after the if chain.
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(WorkflowDetailsDad48.this, getString(R.string.responseIsNull));
                    } else if (!response.body().getErrorCode().equalsIgnoreCase("0")) {
                        finalProgressDialog.dismiss();
                        DialogHelper.showCommonDialog(WorkflowDetailsDad48.this, response.body().getErrorMessage());
                    } else if ((response.body().getErrorCode().equalsIgnoreCase("0"))) {
                        // On success the server's message is shown underlined in color #32AC71 in
                        // a dialog that cannot be cancelled, so leaving requires the OK button.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WorkflowDetailsDad48.this);
                        Spanned msg = null;
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            msg = Html.fromHtml(
                                    "<u><font color='#" + "32AC71" + "'>" + response.body().getErrorMessage() + "</font></u>");
                        } else {
                            msg = Html.fromHtml(
                                    "<u><font color='#" + "E7492E" + "'>" + response.body().getErrorMessage() + "</font></u>");
                        }

                        alertDialogBuilder.setMessage(msg).setCancelable(false).setPositiveButton(getResources().getString(R.string.ok),
                                (dialog, id) -> {
                                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an
                                    // existing Workflow instance in the task, and
                                    // FLAG_ACTIVITY_NEW_TASK is set together with it. This screen
                                    // does not call finish itself here.
                                    Intent i = new Intent(WorkflowDetailsDad48.this, Workflow.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                });
                        AlertDialog error = alertDialogBuilder.create();
                        // The progress dialog is dismissed after this alert is shown, by the
                        // isShowing check that follows.
                        error.show();
                    }
                    if (finalProgressDialog.isShowing())
                        finalProgressDialog.dismiss();
                } catch (Exception e) {
                    if (finalProgressDialog.isShowing())
                        finalProgressDialog.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, this method launches Workflow explicitly and finishes,
        // so the back key always leads to the Workflow screen.
        super.onBackPressed();
        Intent backIntent = new Intent(this, Workflow.class);
        startActivity(backIntent);
        this.finish();
    }

}
