/*
 * Shows one pending workflow activity for a remittance transfer and lets the user approve, reject
 * or hold it. onCreate binds every view, keeps the WorkflowDT passed in the intent extra "DT", and
 * starts loadDetails. loadDetails sends an asynchronous details request and fills the views from
 * the reply inside the Retrofit callback. Each action button first sets actionStatus and
 * selectedNotes and then calls updateActivity. updateActivity builds the update request from those
 * two fields, the session map and workflowDT, so all three must be set before it runs. Both
 * requests show a non-cancelable loading dialog, and every callback path closes it.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad52RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen built on DrawerActivity that holds the view references, the selected workflow item and
 * the pending action shared by the methods below.
 */
public class WorkflowDetailsDad52 extends DrawerActivity {


    /**
     * View references bound in onCreate and written only inside the loadDetails callback, so
     * onCreate binds them before it calls loadDetails.
     */
    public ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt, fromAccountTxt, ibanAccountTxt, transferCurrencyTxt, transferAmountTxt,
            transferTypeTxt, transferPurposeTxt, transferServiceTypeTxt, remittanceInfoTxt, beneficiaryNameTxt
            , beneficiaryNicknameTxt, beneficiaryAccountTxt, telephoneNumberTxt, telephoneNumber2Txt, beneficiaryAddressTxt, bankNameTxt, branchNameTxt, swiftCodeTxt, countryTxt, cityTxt;
    /**
     * Charge amount views plus the charge type, beneficiary category and contact details views;
     * peroidTransTV receives the total charges value.
     */
    public ITextView bankCommissionTV, branchCommisionChargesTV, exchangeChargesTV, exchangePermitChargesTV
            , postageTelexChargesTV, stampsChargesTV, swiftChargesTV, correspondingChargesTV, VATChargesTV, peroidTransTV, chargeTypeTxt, benefTypeTxt, contactInfoTxt;
    public ITextView nextStatusLabel;
    public IButton showDetailsCharges;
    public LinearLayout showDetailsChargesLay;
    /**
     * Currency labels placed next to each charge amount; loadDetails writes the same charge
     * currency description into all ten of them.
     */
    public ITextView exchangeChargesCurr, exchangePermitChargesCurr
            , postageTelexChargesCurr, stampsChargesCurr, swiftChargesCurr, correspondingChargesCurr, VATChargesCurr, totalTransChargesCurr, branchCommisionChargesCurr, bankCommissionCurr;

    /**
     * Item passed in under the intent extra "DT"; updateActivity reads its process ID, function
     * code and activity ID.
     */
    public WorkflowDT workflowDT;
    /**
     * Set by the approve, reject and hold handlers just before updateActivity: status "1", "2" or
     * "3", each with a matching fixed note.
     */
    public String selectedNotes, actionStatus;

    /**
     * Hands the layout and the page title string resource to the base activity.
     */
    public WorkflowDetailsDad52() {
        super(R.layout.workflow_detalis_dad_52, R.string.Page_title_display_activities);
    }

    /**
     * Requests the activity details for the current process and fills every detail, charge and
     * currency view from a successful reply; any other reply shows an error dialog.
     */
    public void loadDetails() {
        // show progress dialog
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Not cancelable, so the user cannot leave the spinner up with no request in flight; each
        // branch of both callbacks dismisses it instead.
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT reqCommon = new WorkflowDetailsReqDT();
        // Reads the intent extra directly instead of the workflowDT field, so the intent must
        // carry a WorkflowDT under "DT"; a null function code or process ID is sent as an empty
        // string.
        WorkflowDT workObj = (WorkflowDT) getIntent().getSerializableExtra("DT");
        reqCommon.setFunctionName(workObj.getActFunctionCode() == null ? "" : workObj.getActFunctionCode());
        reqCommon.setProcessID(workObj.getProcessID() == null ? "" : workObj.getProcessID());


        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // The service path is stored in the common request fields.
        reqCommon = apiServiceFactory.fillWsCommonRequest(reqCommon, "workflowDetails/detailsERimitanceTrans", "");

        // Details are fetched through createUnpinnedApi, while the update below goes through
        // createApi.
        ApiServiceFactory.getInstance().createUnpinnedApi(this).getDAD52Details(reqCommon).enqueue(new Callback<WorkflowDetailsDad52RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad52RespDT> call, Response<WorkflowDetailsDad52RespDT> response) {

                try {

                    // Success means errorCode equals "0", compared ignoring case; a null body also
                    // falls to the else branch, which shows the responseIsNull message.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                        if (response.body() != null) {

                            functionNameTxt.setText((response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName()));
                            createdByTxt.setText((response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID()));
                            assignDateTxt.setText((response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate()));
                            currentStatusTxt.setText((response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc()));

                            // The next status is shown only when it is non-null and non-empty; for
                            // null or "" both the value and its label are hidden, so no empty row
                            // remains.
                            if (response.body().getActNextDesc() != null && !(response.body().getActNextDesc().equals(""))) {
                                nextStatusTxt.setText(response.body().getActNextDesc());
                            } else {
                                nextStatusTxt.setVisibility(View.GONE);
                                nextStatusLabel.setVisibility(View.GONE);
                            }

                            referenceNumberTxt.setText((response.body().getActTransactionReference() == null ? "" : response.body().getActTransactionReference()));
                            // These values go straight into the views with no null fallback,
                            // unlike the fields above and below that map null to "".
                            fromAccountTxt.setText(response.body().getPaymentAccountNumber());
                            transferCurrencyTxt.setText(response.body().getTransferCurrencyDesc());
                            transferAmountTxt.setText(response.body().getTransferAmount());
                            transferTypeTxt.setText(response.body().getTransferTypeDesc());
                            transferPurposeTxt.setText(response.body().getTransferPurposeDesc());

                            // Maps the service type code to a label: "1" becomes Normal and "2"
                            // becomes Fast; any other code leaves the view's text unchanged.
                            if (response.body().getServiceType().equals("1")) {
                                transferServiceTypeTxt.setText("Normal");
                            } else if (response.body().getServiceType().equals("2")) {
                                transferServiceTypeTxt.setText("Fast");
                            }

                            remittanceInfoTxt.setText(response.body().getRemarks());
                            beneficiaryNameTxt.setText(response.body().getBeneficiaryName());
                            beneficiaryNicknameTxt.setText(response.body().getBeneficiaryNick());
                            beneficiaryAccountTxt.setText(response.body().getBeneficiaryAccount());
                            telephoneNumberTxt.setText(response.body().getTelephoneNumber1());
                            telephoneNumber2Txt.setText(response.body().getTelephoneNumber2());
                            beneficiaryAddressTxt.setText(response.body().getBeneficiaryAddress());
                            bankNameTxt.setText(response.body().getBankName());
                            branchNameTxt.setText(response.body().getBankName());
                            swiftCodeTxt.setText(response.body().getBankBIC());
                            countryTxt.setText(response.body().getCountryDesc());
                            cityTxt.setText(response.body().getCityName());

                            // Charge amounts arrive as strings and are shown as received, with no
                            // formatting or summing on the client.
                            bankCommissionTV.setText(response.body().getBankCommisionCharges());
                            branchCommisionChargesTV.setText(response.body().getBranchCommisionCharges());
                            exchangeChargesTV.setText(response.body().getExchangeCharges());
                            exchangePermitChargesTV.setText(response.body().getExchangePermitCharges());
                            postageTelexChargesTV.setText(response.body().getPostTelexCharges());
                            stampsChargesTV.setText(response.body().getStampsCharges());
                            swiftChargesTV.setText(response.body().getSwiftCharges());
                            correspondingChargesTV.setText(response.body().getCorrespondingCharges());
                            VATChargesTV.setText(response.body().getVatCharges());
                            peroidTransTV.setText(response.body().getTotalCharges());

                            ibanAccountTxt.setText(response.body().getFromIbanBbanNum() == null ? "" : response.body().getFromIbanBbanNum());
                            contactInfoTxt.setText(response.body().getContactDetails() == null ? "" : response.body().getContactDetails());
                            benefTypeTxt.setText(response.body().getBenefCatDesc() == null ? "" : response.body().getBenefCatDesc());
                            chargeTypeTxt.setText(response.body().getDetChgDesc() == null ? "" : response.body().getDetChgDesc());

                            // Read once and reused, so every charge line and the total show the
                            // same currency.
                            String chargeCurrencyDesc = response.body().getChargeCurrencyDesc();
                            bankCommissionCurr.setText(chargeCurrencyDesc);
                            branchCommisionChargesCurr.setText(chargeCurrencyDesc);
                            exchangeChargesCurr.setText(chargeCurrencyDesc);
                            exchangePermitChargesCurr.setText(chargeCurrencyDesc);
                            postageTelexChargesCurr.setText(chargeCurrencyDesc);
                            stampsChargesCurr.setText(chargeCurrencyDesc);
                            swiftChargesCurr.setText(chargeCurrencyDesc);
                            correspondingChargesCurr.setText(chargeCurrencyDesc);
                            VATChargesCurr.setText(chargeCurrencyDesc);
                            totalTransChargesCurr.setText(chargeCurrencyDesc);
                        }

                    } else {
                        // Closed before the error dialog appears so the two dialogs do not
                        // overlap.
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad52.this, response.body() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage());
                    }

                    // Covers the success path, which does not dismiss inside its branch; the
                    // isShowing check makes this a no-op after the else branch has already
                    // dismissed.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Exceptions from reading the response or filling views are logged, and the
                    // dialog is dismissed so the screen is not left blocked.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Errors are only printed here, so the user gets no message and the screen
                    // shows whatever views were filled before the exception.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad52RespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A transport failure on the details call is treated as a session timeout and logs
                // the user out, while the same failure in updateActivity only shows a connection
                // error.
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad52.this);
            }
        });
    }

    /**
     * Sends the chosen action for this workflow item; the button handlers must set actionStatus
     * and selectedNotes first, and onCreate must have set workflowDT.
     */
    public final void updateActivity() {

        // show progress dialog
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager sessionManager = new SessionManager(this);
        // Session values looked up by the keys "language", "clientID" and "customerNumber"
        // identify the user in the request.
        HashMap<String, String> userDetails = sessionManager.getSessionMap();

        WorkflowUpdateReqDT reqCommon = new WorkflowUpdateReqDT();
        reqCommon.setLang(userDetails.get("language"));
        reqCommon.setClientId(userDetails.get("clientID"));
        reqCommon.setCustomerNo(userDetails.get("customerNumber"));

        // Uses the stored field, and also sends the activity ID, which the details request does
        // not include.
        reqCommon.setSelectedProcessId(workflowDT.getProcessID());
        reqCommon.setSelectedFunCode(workflowDT.getActFunctionCode());
        reqCommon.setSelectedActivityId(workflowDT.getActivityID());
        reqCommon.setActionStatus(actionStatus);
        reqCommon.setSelectedNotes(selectedNotes);

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // Uses the service path "workflow/updateActivityNew"; the details request uses its own
        // path.
        reqCommon = apiServiceFactory.fillWsCommonRequest(reqCommon, "workflow/updateActivityNew", "");


        ApiServiceFactory.getInstance().createApi(this).updateActivityNew(reqCommon).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

                try {

                    // check if response is null
                    if (response.body() == null) {
                        // A null body is handled first and the method returns, so the getErrorCode
                        // calls below never run on a null body.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(WorkflowDetailsDad52.this, getString(R.string.responseIsNull));
                        return;

                    }

                    // On success a non-cancelable dialog shows the server message, and its OK
                    // button is the only way on from there.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad52.this);
                        // The server message is wrapped in HTML for underline and color, then
                        // rendered with Html.fromHtml.
                        Spanned spanned = Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0") ?
                                "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" :
                                "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>");
                        builder.setMessage(spanned).setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                    Intent intent = new Intent(WorkflowDetailsDad52.this, Workflow.class);
                                    // With CLEAR_TOP, if Workflow is already in the task, the
                                    // activities above it (this screen included) are finished, so
                                    // the list is shown again instead of being stacked on top.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                });

                        builder.show();
                    } else {
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad52.this, response.body().getErrorMessage());
                    }

                    // Dismisses the loading dialog on the success path after the result dialog is
                    // shown.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Exceptions are only printed, so the user sees no result dialog and can press
                    // an action button again.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Shows a connection error and keeps the session, so the user stays on the screen
                // and can retry.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad52.this, R.string.connectionError);
            }
        });
    }

    /**
     * Binds the views, wires the charge toggle and the three action buttons, then starts loading;
     * the order matters because the load callback writes into the bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every lookup below runs after the base onCreate, so it sees whatever content view the
        // base class has set by then.
        super.onCreate(savedInstanceState);

        functionNameTxt = findViewById(R.id.functionNameTxt);
        createdByTxt = findViewById(R.id.createdByTxt);
        assignDateTxt = findViewById(R.id.assignDateTxt);
        currentStatusTxt = findViewById(R.id.currentStatusTxt);
        nextStatusTxt = findViewById(R.id.nextStatusTxt);
        // transaction info
        referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
        fromAccountTxt = findViewById(R.id.fromAccountTxt);
        transferCurrencyTxt = findViewById(R.id.transferCurrencyTxt);
        transferAmountTxt = findViewById(R.id.transferAmountTxt);
        transferTypeTxt = findViewById(R.id.transferTypeTxt);
        transferPurposeTxt = findViewById(R.id.transferPurposeTxt);
        transferServiceTypeTxt = findViewById(R.id.transferServiceTypeTxt);
        remittanceInfoTxt = findViewById(R.id.remittanceInfoTxt);
        // beneficiary info
        beneficiaryNameTxt = findViewById(R.id.beneficiaryNameTxt);
        beneficiaryNicknameTxt = findViewById(R.id.beneficiaryNicknameTxt);
        beneficiaryAccountTxt = findViewById(R.id.beneficiaryAccountTxt);
        telephoneNumberTxt = findViewById(R.id.telephoneNumberTxt);
        telephoneNumber2Txt = findViewById(R.id.telephoneNumber2Txt);
        beneficiaryAddressTxt = findViewById(R.id.beneficiaryAddressTxt);
        bankNameTxt = findViewById(R.id.bankNameTxt);
        branchNameTxt = findViewById(R.id.branchNameTxt);
        swiftCodeTxt = findViewById(R.id.swiftCodeTxt);
        countryTxt = findViewById(R.id.countryTxt);
        cityTxt = findViewById(R.id.cityTxt);

        ibanAccountTxt = findViewById(R.id.ibanAccountTxt);
        contactInfoTxt = findViewById(R.id.contactInfoTxt);
        chargeTypeTxt = findViewById(R.id.chargeTypeTxt);
        benefTypeTxt = findViewById(R.id.benefTypeTxt);

        //charges
        bankCommissionTV = findViewById(R.id.bankCommissionTV);
        branchCommisionChargesTV = findViewById(R.id.branchCommisionChargesTV);
        exchangeChargesTV = findViewById(R.id.exchangeChargesTV);
        exchangePermitChargesTV = findViewById(R.id.exchangePermitChargesTV);
        postageTelexChargesTV = findViewById(R.id.postageTelexChargesTV);
        stampsChargesTV = findViewById(R.id.stampsChargesTV);
        swiftChargesTV = findViewById(R.id.swiftChargesTV);
        correspondingChargesTV = findViewById(R.id.correspondingChargesTV);
        VATChargesTV = findViewById(R.id.VATChargesTV);
        peroidTransTV = findViewById(R.id.peroidTransTV);

        bankCommissionCurr = findViewById(R.id.bankCommissionCurr);
        branchCommisionChargesCurr = findViewById(R.id.branchCommisionChargesCurr);
        exchangeChargesCurr = findViewById(R.id.exchangeChargesCurr);
        exchangePermitChargesCurr = findViewById(R.id.exchangePermitChargesCurr);
        postageTelexChargesCurr = findViewById(R.id.postageTelexChargesCurr);
        stampsChargesCurr = findViewById(R.id.stampsChargesCurr);
        swiftChargesCurr = findViewById(R.id.swiftChargesCurr);
        correspondingChargesCurr = findViewById(R.id.correspondingChargesCurr);
        VATChargesCurr = findViewById(R.id.VATChargesCurr);
        totalTransChargesCurr = findViewById(R.id.totalTransChargesCurr);


        nextStatusLabel = findViewById(R.id.nextStatusLabel);

        //hide show charges layout
        showDetailsChargesLay = findViewById(R.id.showDetailsChargesLay);
        showDetailsCharges = findViewById(R.id.showDetailsCharges);
        // Toggles the charges section: a visible section is hidden, and a hidden one is shown and
        // the button background changes to the arrow drawable. A section in the INVISIBLE state
        // matches neither branch and stays as it is.
        showDetailsCharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {

                    showDetailsChargesLay.setVisibility(View.GONE);
                    getResources().getDrawable(R.drawable.ic_arrow_down);

                } else if (showDetailsChargesLay.getVisibility() == View.GONE) {

                    showDetailsChargesLay.setVisibility(View.VISIBLE);
                    Drawable icon = getResources().getDrawable(R.drawable.ic_down_arrow_);
                    showDetailsCharges.setBackground(icon);
                }
            }
        });


        // Stored before any button can be clicked, so updateActivity always finds the item here.
        workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // Called only after every view field is bound, because the asynchronous reply writes into
        // them.
        loadDetails();

        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Approve sends status "1" with a fixed note and then submits at once, with no
                // confirmation step.
                actionStatus = "1";
                selectedNotes = "Approve from Mobile";
                updateActivity();
            }
        });

        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reject sends status "2".
                actionStatus = "2";
                selectedNotes = "Reject from Mobile";
                updateActivity();
            }
        });

        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Hold sends status "3".
                actionStatus = "3";
                selectedNotes = "Hold from Mobile";
                updateActivity();
            }
        });

        // Role "3" hides all three action buttons, which leaves the screen read-only; the caller
        // must pass a "userRole" extra, since equals is called on it directly.
        String userRole = getIntent().getStringExtra("userRole");
        if (userRole.equals("3")) {
            approveBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            holdBtn.setVisibility(View.GONE);
        }
    }


}
