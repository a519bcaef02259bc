/*
 * Shows the details of one workflow activity for a cheque book request and lets the user approve,
 * reject, hold or delete it. onCreate binds the views, reads the WorkflowDT passed as the "DT"
 * intent extra and starts loadDetails. loadDetails fetches the details from the server and fills
 * the views from the response, except the reference number, which comes from the extra. The
 * approve, reject and hold buttons set the shared actionStatus and notes fields and then call
 * sendUpdate, which posts them with the activity's ids and, on success, returns to the Workflow
 * screen; delete goes through WorkflowDeleteHelper.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad42RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import helper.WorkflowDeleteHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad42 extends DrawerActivity {
    /**
     * Bound in onCreate and filled only by the loadDetails callback when the server returns error
     * code "0"; until then they keep whatever the layout gives them.
     */
    public ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt,
            fromAccountTxt,
            chequeBookTxt,
            noOfChequeBookTxt, collectionBranchTxt, receiverNameTxt, serviceChargesTxt,
            serviceChargesCurrTxt, debitIBANNumTxt,nextStatusLabel;
    public IButton approveBtn, rejectBtn, holdBtn, deleteBtn;
    /**
     * Set from the intent in onCreate. loadDetails, sendUpdate and the delete handler all read its
     * process, function and activity ids, so it must be set before any of them runs.
     */
    public WorkflowDT workflowDT;
    /**
     * Written by the approve, reject and hold handlers immediately before sendUpdate, which copies
     * both into the request; approve sends "1", reject "2" and hold "3".
     */
    public String actionStatus, notes;

    public WorkflowDetailsDad42() {
        super(R.layout.workflow_detalis_dad_42, R.string.Page_title_display_activities);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
        createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
        assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
        currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
        nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
        fromAccountTxt = (ITextView) findViewById(R.id.fromAccountTxt);
        chequeBookTxt = (ITextView) findViewById(R.id.chequeBookTxt);
        noOfChequeBookTxt = (ITextView) findViewById(R.id.noOfChequeBookTxt);
        collectionBranchTxt = (ITextView) findViewById(R.id.collectionBranchTxt);
        receiverNameTxt = (ITextView) findViewById(R.id.receiverNameTxt);
        serviceChargesTxt = (ITextView) findViewById(R.id.serviceChargesTxt);
        serviceChargesCurrTxt = (ITextView) findViewById(R.id.serviceChargesCurrTxt);
        debitIBANNumTxt = (ITextView) findViewById(R.id.debitIBANNum);
        nextStatusLabel = (ITextView) findViewById(R.id.nextStatusLabel);

        // Must come before loadDetails, which builds its request from this object.
        workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // Only enqueues the request. Retrofit on Android runs the callback later on the main
        // thread, after onCreate has returned, so the views bound above and the buttons bound
        // below are all assigned by then.
        loadDetails();

        approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "1";
                notes = "Approve from Mobile";
                sendUpdate();
            }
        });

        rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "2";
                notes = "Reject from Mobile";
                sendUpdate();
            }
        });

        holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "3";
                notes = "Hold from Mobile";
                sendUpdate();
            }
        });

        deleteBtn = (IButton) findViewById(R.id.deleteBtn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Process ID, function code and activity ID are placed at indexes 0, 1 and 2, in
                // that order, for the helper.
                String[] activityData = new String[4];
                activityData[0] = workflowDT.getProcessID();
                activityData[1] = workflowDT.getActFunctionCode();
                activityData[2] = workflowDT.getActivityID();
                WorkflowDeleteHelper workflowDeleteHelper = new WorkflowDeleteHelper();
                workflowDeleteHelper.deleteActivity(WorkflowDetailsDad42.this, activityData);
            }
        });

        // For role "3" the three status buttons are hidden, but delete stays visible.
        if (getIntent().getStringExtra("userRole").equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Blocks the screen with a loading dialog, sends the function code and process ID to the
     * details endpoint, and fills the views from the reply.
     */
    public void loadDetails() {
        ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad42.this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        // Not cancellable, so the user cannot dismiss it; only the callbacks below close it.
        progressDialog.show();

        WorkflowDetailsReqDT workflowDetailsReqDT = new WorkflowDetailsReqDT();
        // Null ids are sent as empty strings, not as null.
        workflowDetailsReqDT.setFunctionName(workflowDT.getActFunctionCode() == null ? "" : workflowDT.getActFunctionCode());
        workflowDetailsReqDT.setProcessID(workflowDT.getProcessID() == null ? "" : workflowDT.getProcessID());

        ApiServiceFactory serviceFactory = new ApiServiceFactory(this);

        // fillWsCommonRequest returns the same request type with the common fields filled for this
        // endpoint path.
        workflowDetailsReqDT =
                serviceFactory.fillWsCommonRequest(workflowDetailsReqDT, "workflowDetails/detailsChqueBookRequst", "");

        Call<WorkflowDetailsDad42RespDT> call = ApiServiceFactory.getInstance().createUnpinnedApi(this)
                .getDAD42Details(workflowDetailsReqDT);

        call.enqueue(new Callback<WorkflowDetailsDad42RespDT>() {

            @Override
            public void onResponse(Call<WorkflowDetailsDad42RespDT> call, Response<WorkflowDetailsDad42RespDT> response) {
                try {
                    // The screen is filled only when errorCode is "0". With any other code the
                    // error message is shown in a dialog.
                    if (response.body() != null) {

                        // Case-insensitive match, so only the exact text "0" counts as success.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            functionNameTxt.setText(response.body().getActFunctionName() == null
                                    ? "" : response.body().getActFunctionName());

                            createdByTxt.setText(response.body().getInitiatorClientID());

                            assignDateTxt.setText(response.body().getActRequstDate());

                            currentStatusTxt.setText(response.body().getActStatusDesc());

                            // The value and its label are hidden together when there is no next
                            // status, for example at the last step.
                            if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
                                nextStatusTxt.setVisibility(View.GONE);
                                nextStatusLabel.setVisibility(View.GONE);
                            } else {
                                nextStatusTxt.setText(response.body().getActNextDesc());
                            }

                            // The reference number is not taken from this response; it comes from
                            // the WorkflowDT that opened the screen.
                            if (workflowDT != null) {
                                referenceNumberTxt.setText(workflowDT.getActTransactionReference() == null ? ""
                                        : workflowDT.getActTransactionReference());
                            }
                            fromAccountTxt.setText(response.body().getAccountNumber());
                            chequeBookTxt.setText(response.body().getChequeBookDesc());
                            noOfChequeBookTxt.setText(response.body().getNumOfChequeBookTxt());
                            collectionBranchTxt.setText(response.body().getBranchName());
                            receiverNameTxt.setText(response.body().getReceiverName());
                            serviceChargesTxt.setText(response.body().getCommission());
                            serviceChargesCurrTxt.setText(response.body().getCurrencyCode());
                        } else {
                            // Dismissed before the error dialog opens; the isShowing check after
                            // the if is then false and does nothing.
                            progressDialog.dismiss();
                            DialogHelper.showErrorDialog(WorkflowDetailsDad42.this,
                                    response.body().getErrorMessage());
                        }
                    }
                    // Runs after every outcome inside the try, so the loading dialog is always
                    // dismissed; the catch closes it when an exception is thrown first.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // A parse or view error is only logged, leaving the screen partly filled.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad42RespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Any transport failure on the details request ends the session through
                // logoutOnTimeout, whereas a failed update in sendUpdate only shows a connection
                // error.
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad42.this);
            }
        });
    }

    /**
     * Posts the chosen action for this activity and, on success, shows the server message with an
     * OK button that leads back to the Workflow list.
     */
    public final void sendUpdate() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager sessionManager = new SessionManager(WorkflowDetailsDad42.this);
        // The language, client ID and customer number come from the stored session, not from the
        // intent.
        HashMap<String, String> userSessionMap = sessionManager.getSessionMap();
        WorkflowUpdateReqDT updateReqDT = new WorkflowUpdateReqDT();
        updateReqDT.setLang(userSessionMap.get("language"));
        updateReqDT.setClientId(userSessionMap.get("clientID"));
        updateReqDT.setCustomerNo(userSessionMap.get("customerNumber"));
        updateReqDT.setSelectedProcessId(workflowDT.getProcessID());
        updateReqDT.setSelectedFunCode(workflowDT.getActFunctionCode());
        updateReqDT.setSelectedActivityId(workflowDT.getActivityID());
        // Whatever the last button pressed left here; each button sets it before calling this
        // method.
        updateReqDT.setActionStatus(actionStatus);
        updateReqDT.setSelectedNotes(notes);

        ApiServiceFactory serviceFactory = new ApiServiceFactory(this);

        updateReqDT =
                serviceFactory.fillWsCommonRequest(updateReqDT, "workflow/updateActivityNew", "");

        // Unlike loadDetails, this call is built with createApi instead of createUnpinnedApi.
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this).updateActivityNew(updateReqDT);

        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // A reply with no body is shown as the generic null-response error.
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(WorkflowDetailsDad42.this, getString(R.string.responseIsNull));
                    } else {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad42.this);

                            // Inside this branch the error code is already "0", so the first
                            // colour wrapper is the one always used; the server message is wrapped
                            // in underlined font markup and rendered by Html.fromHtml.
                            String resMessage = (response.body().getErrorCode().equalsIgnoreCase("0"))
                                    ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" :
                                    "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";

                            // Not cancellable, so the OK button, which calls goToWorkflow, is the
                            // only way out of the dialog.
                            builder.setMessage(Html.fromHtml(resMessage)).setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                        goToWorkflow(dialog, which);
                                    });
                            // The loading dialog is still open here and is closed by the isShowing
                            // check right after the if.
                            builder.show();
                        } else {
                            // Closed first so the error dialog is not drawn under the loading
                            // dialog.
                            progressDialog.dismiss();
                            DialogHelper.showErrorDialog(WorkflowDetailsDad42.this,
                                    response.body().getErrorMessage());
                        }
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // A failed update leaves the user on this screen with a connection error, so they
                // can press the button again.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad42.this,
                        R.string.connectionError);
            }
        });
    }

    /**
     * The dialog and which parameters are not used. CLEAR_TOP finishes the activities above an
     * existing Workflow in the back stack, including this screen, so Back does not return to the
     * activity that was just acted on.
     */
    private void goToWorkflow(DialogInterface dialog, int which) {
        Intent i = new Intent(WorkflowDetailsDad42.this, Workflow.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
