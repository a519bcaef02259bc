/*
 * Shows the details of one bill-payment workflow item and lets the user approve, reject or hold
 * it. onCreate binds the views, reads the selected WorkflowDT from the intent and starts
 * loadDetails, which posts the item's function code and process ID and fills the text views from
 * the asynchronous response. Each action button stores a status code and a note in shared fields
 * and then calls updateActivity, which sends them with the session's language, client and customer
 * values plus the item's IDs. A successful update shows the server message and, on OK, returns to
 * the Workflow screen. Failures show error dialogs, except a failed details call, which calls
 * SessionHelper.logoutOnTimeout.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad59RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad59 extends DrawerActivity {

    /**
     * Display fields filled only by the details callback in loadDetails. billerCodeLabel receives
     * the biller name, and nextStatusLabel is hidden together with nextStatusTxt when there is no
     * next status.
     */
    public ITextView
            functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt, fromAccountNumberTxt,
            billerCodeLabel, serviceTypeTxt, billingNoTxt, billNoTxt, dueAmountTxt, paidAmountTxt,
            feesAmountTxt, totalAmountTxt, nextStatusLabel;

    public IButton approveBtn, rejectBtn, holdBtn;

    /**
     * The item passed in under the "DT" extra. Its function code and process ID drive the details
     * request, and its process, function and activity IDs identify the item in the update request.
     */
    public WorkflowDT workflowDT;

    /**
     * selectedNotes and actionStatus are written by a button listener right before updateActivity
     * reads them, so they always hold the values of the last button pressed.
     */
    public String selectedNotes;
    public String actionStatus;

    /**
     * Hands the screen's layout and page-title string resource to DrawerActivity, which receives
     * them before onCreate runs.
     */
    public WorkflowDetailsDad59() {
        super(R.layout.workflow_detalis_dad_59, R.string.Page_title_display_activities);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text views must be bound before loadDetails starts, because its response callback
        // writes into them.
        functionNameTxt = findViewById(R.id.functionNameTxt);
        createdByTxt = findViewById(R.id.createdByTxt);
        assignDateTxt = findViewById(R.id.assignDateTxt);
        currentStatusTxt = findViewById(R.id.currentStatusTxt);
        nextStatusTxt = findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
        fromAccountNumberTxt = findViewById(R.id.fromAccountNumberTxt);
        billerCodeLabel = findViewById(R.id.billerCodeLabel);
        serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
        billingNoTxt = findViewById(R.id.billingNoTxt);
        billNoTxt = findViewById(R.id.billNoTxt);
        dueAmountTxt = findViewById(R.id.dueAmountTxt);
        paidAmountTxt = findViewById(R.id.paidAmountTxt);
        feesAmountTxt = findViewById(R.id.feesAmountTxt);
        totalAmountTxt = findViewById(R.id.totalAmountTxt);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);

        // The intent must carry a WorkflowDT under "DT". Without it, workflowDT is null and
        // loadDetails throws at its first getter call.
        workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // The request is asynchronous, so the buttons below are bound and shown while the details
        // are still loading.
        loadDetails();

        approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "1", "2" and "3" are the action codes sent as actionStatus for approve, reject
                // and hold. The note is sent with them as the selected notes.
                actionStatus = "1";
                selectedNotes = "Approve from Mobile";
                updateActivity();
            }
        });

        rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "2";
                selectedNotes = "Reject from Mobile";
                updateActivity();
            }
        });

        holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "3";
                selectedNotes = "Hold from Mobile";
                updateActivity();
            }
        });

        // Role "3" gets no action buttons
        if (getIntent().getStringExtra("userRole").equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }


    }


    public void loadDetails() {


        // The dialog is not cancelable, so the user cannot act on the screen until the callback
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad59.this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT beneReservationReq = new WorkflowDetailsReqDT();

        // Null IDs are sent as empty strings rather than nulls.
        String functionName = workflowDT.getActFunctionCode() == null ? "" :
                workflowDT.getActFunctionCode();
        String processID = workflowDT.getProcessID() == null ? "" :
                workflowDT.getProcessID();

        beneReservationReq.setFunctionName(functionName);
        beneReservationReq.setProcessID(processID);

        String urlParam = "workflowDetails/detailsEFawatercomBills";

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // fillWsCommonRequest returns the request to send. It is reassigned so the
        // common fields it adds are part of the call below.
        beneReservationReq = apiServiceFactory.fillWsCommonRequest
                (beneReservationReq, urlParam, "");

        // Details are fetched through the unpinned API. The update call uses createApi.
        Call<WorkflowDetailsDad59RespDT> call = ApiServiceFactory.getInstance().createUnpinnedApi(this)
                .getDAD59Details(beneReservationReq);
        call.enqueue(new Callback<WorkflowDetailsDad59RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad59RespDT> call, Response<WorkflowDetailsDad59RespDT> response) {
                try {
                    // Only error code "0" fills the screen. Any other code leaves the fields
                    // blank and shows the server's error message.
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            functionNameTxt.setText(response.body().getActFunctionName() == null ? "" :
                                    response.body().getActFunctionName());
                            createdByTxt.setText(response.body().getInitiatorClientID() == null ? "" :
                                    response.body().getInitiatorClientID());
                            assignDateTxt.setText(response.body().getActRequstDate() == null ? "" :
                                    response.body().getActRequstDate());
                            currentStatusTxt.setText(response.body().getActStatusDesc() == null ? "" :
                                    response.body().getActStatusDesc());

                            // An empty or null next-status description hides both the value and
                            // its label instead of showing a blank row.
                            if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
                                nextStatusTxt.setVisibility(View.GONE);
                                nextStatusLabel.setVisibility(View.GONE);
                            } else {
                                nextStatusTxt.setText(response.body().getActNextDesc());
                            }

                            referenceNumberTxt.setText(response.body().getActTransactionReference()
                                    == null ? "" :response.body().getActTransactionReference());
                            fromAccountNumberTxt.setText(response.body().getAccountNum()
                                    == null ? "" :response.body().getAccountNum());
                            billerCodeLabel.setText(response.body().getBillerName()
                                    == null ? "" :response.body().getBillerName());
                            serviceTypeTxt.setText(response.body().getServiceType()
                                    == null ? "" :response.body().getServiceType());
                            billingNoTxt.setText(response.body().getBillingNo()
                                    == null ? "" :response.body().getBillingNo());
                            billNoTxt.setText(response.body().getBillingNo()
                                    == null ? "" :response.body().getBillingNo());

                            // Each amount is shown as the value, two spaces and the currency
                            // description. For example, a due amount of 15.000 with currency
                            // description C becomes "15.000  C". append adds this after any text
                            // the view already holds. A null amount adds nothing.
                            dueAmountTxt.append(response.body().getDueAmount()
                                    == null ? "" :(response.body().getDueAmount() + "  " + response.body().getCurrDesc()));
                            paidAmountTxt.append(response.body().getPaidAmount()
                                    == null ? "" :(response.body().getPaidAmount() + "  " + response.body().getCurrDesc()));
                            feesAmountTxt.append(response.body().getFeesAmount()
                                    == null ? "" :(response.body().getFeesAmount() + "  " + response.body().getCurrDesc()));
                            totalAmountTxt.append(response.body().getTotalAmount()
                                    == null ? "" :(response.body().getTotalAmount() + "  " + response.body().getCurrDesc()));

                        } else {
                            // Dismissing before the error dialog keeps both dialogs from
                            // overlapping. The isShowing check below then skips a second dismiss.
                            progressDialog.dismiss();
                            DialogHelper.showCommonDialog(WorkflowDetailsDad59.this, response.body().getErrorMessage());
                        }
                    }
                    // Also reached when the body is null. In that case the dialog is closed and
                    // nothing is shown.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad59RespDT> call, Throwable t) {
                // Hide progress dialog if it's showing
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // A failed details call ends the session through SessionHelper rather than showing
                // a retry or error message.
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad59.this);
            }
        });
    }


    public final void updateActivity() {

        final ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad59.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // The session map supplies the language, client ID and customer number. A key missing from
        // the map is sent as null.
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> chnlsessionInfo = sessionManager.getSessionMap();

        WorkflowUpdateReqDT actionReqDT = new WorkflowUpdateReqDT();
        actionReqDT.setLang(chnlsessionInfo.get("language"));
        actionReqDT.setClientId(chnlsessionInfo.get("clientID"));
        actionReqDT.setCustomerNo(chnlsessionInfo.get("customerNumber"));
        // The IDs are sent as stored, without the empty-string substitution used in loadDetails.
        actionReqDT.setSelectedProcessId(workflowDT.getProcessID());
        actionReqDT.setSelectedFunCode(workflowDT.getActFunctionCode());
        actionReqDT.setSelectedActivityId(workflowDT.getActivityID());
        actionReqDT.setActionStatus(actionStatus);
        actionReqDT.setSelectedNotes(selectedNotes);

        String urlParam = "workflow/updateActivityNew";

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        actionReqDT = apiServiceFactory.fillWsCommonRequest
                (actionReqDT, urlParam, "");

        // Unlike the details call, the update uses createApi.
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this).updateActivityNew(actionReqDT);

        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    ResponseCommonDT wsUpdateActWorkflowResponse = response.body();
                    // A null body closes the progress dialog and shows the generic responseIsNull
                    // message, then returns before the error code is read.
                    if (wsUpdateActWorkflowResponse == null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(WorkflowDetailsDad59.this, getString(R.string.responseIsNull));
                        return;
                    }
                    if (wsUpdateActWorkflowResponse.getErrorCode()
                            .equalsIgnoreCase("0")) {

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WorkflowDetailsDad59.this);
                        // The server message is rendered as HTML, underlined and colored. Because
                        // this branch runs only for error code "0", the green markup is the arm
                        // used. The dialog cannot be cancelled, so OK is the only way out.
                        alertDialogBuilder.setMessage(Html.fromHtml(wsUpdateActWorkflowResponse.getErrorCode()
                                .equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" +
                                wsUpdateActWorkflowResponse.getErrorMessage() + "</font></u>" : "<u><font color='#E7492E'>" +
                                wsUpdateActWorkflowResponse.getErrorMessage() + "</font></u>")).setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> returnToWorkflow(dialog, which));
                        alertDialogBuilder.show();
                    } else {
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad59.this,
                                wsUpdateActWorkflowResponse.getErrorMessage());
                    }
                    // After a success the alert is shown on top, and this dismisses only the
                    // progress dialog behind it.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            // CLEAR_TOP returns to an existing Workflow activity in the task, closing the
            // activities above it such as this one. Otherwise a new Workflow is started.
            private void returnToWorkflow(DialogInterface dialog, int i) {
                Intent intent = new Intent(WorkflowDetailsDad59.this, Workflow.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A failed update shows a connection error and leaves the user on this screen, so
                // the same button can be pressed again.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad59.this, R.string.connectionError);

            }
        });

    }


}
