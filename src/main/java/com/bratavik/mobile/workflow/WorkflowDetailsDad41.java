/*
 * Shows the details of one pending workflow transaction passed in through the intent, and lets the
 * user approve, reject, hold or delete it. onCreate binds the views, reads the WorkflowDT from the
 * extra "DT" and starts loadDetails, whose asynchronous callback fills the views from the server
 * response. The approve, reject and hold buttons each set the shared fields actionStatus and
 * selectedNotes and then call submitWorkflowUpdate, which sends those two values with the
 * workflow's process, function and activity IDs. Delete is handed to WorkflowDeleteHelper instead.
 * Both network calls show a non-cancellable progress dialog, and every path through their
 * callbacks dismisses it.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad41RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import helper.WorkflowDeleteHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one transaction-type workflow item, built on DrawerActivity.
 */
public class WorkflowDetailsDad41 extends DrawerActivity {

    /**
     * View references bound in onCreate and written only by the loadDetails callback, so they must
     * be bound before that response arrives.
     */
    public ITextView functionNameView, createdByView, assignDateView, currentStatusView;
    public ITextView nextStatusView, referenceNumberView;
    public ITextView fromAccountView, benefNameView, amountView, exchRateView, targetAmountView;
    public ITextView remarkView, debitIbanView, creditIbanView, transferCurrView, targetAmountCurrView;
    public ITextView  nextStatusLabelView;
    public IButton approveButton, rejectButton, holdButton, deleteButton;
    /**
     * The WorkflowDT from the launching intent, used by the update and delete actions.
     */
    public WorkflowDT workflow;
    /**
     * Set by a button's click handler just before submitWorkflowUpdate reads them, so each update
     * sends the values of the button that was just pressed.
     */
    public String actionStatus, selectedNotes;

    /**
     * Hands the layout and page-title resources to the DrawerActivity constructor.
     */
    public WorkflowDetailsDad41() {
        super(R.layout.workflow_detalis_dad_41, R.string.Page_title_authorized_transaction_details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so that the views looked up below can be found.
        super.onCreate(savedInstanceState);

        functionNameView = findViewById(R.id.functionNameTxt);
        createdByView = findViewById(R.id.createdByTxt);
        assignDateView = findViewById(R.id.assignDateTxt);
        currentStatusView = findViewById(R.id.currentStatusTxt);
        nextStatusView = findViewById(R.id.nextStatusTxt);
        referenceNumberView = findViewById(R.id.referenceNumberTxt);
        fromAccountView = findViewById(R.id.fromAccountTxt);
        benefNameView = findViewById(R.id.benefNameTxt);
        amountView = findViewById(R.id.amountTxt);
        exchRateView = findViewById(R.id.exchRateTxt);
        targetAmountView = findViewById(R.id.targetAmountTV);
        remarkView = findViewById(R.id.remarkTxt);
        transferCurrView = findViewById(R.id.transferCurrTxt);
        targetAmountCurrView = findViewById(R.id.targetAmountCurrTxt);
        debitIbanView = findViewById(R.id.debitIBANNum);
        creditIbanView = findViewById(R.id.creditIBANNum);
        nextStatusLabelView = findViewById(R.id.nextStatusLabel);

        // The cast relies on the launcher having put a WorkflowDT under the key "DT".
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // loadDetails only enqueues the request, so the buttons below are wired before any
        // response is handled.
        loadDetails();

        approveButton = findViewById(R.id.approveBtn);
        approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code "1" is paired with the approve note; reject uses "2" and hold uses
                // "3".
                actionStatus = "1";
                selectedNotes = "Approve from Mobile";
                submitWorkflowUpdate();
            }
        });

        rejectButton = findViewById(R.id.rejectBtn);
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "2";
                selectedNotes = "Reject from Mobile";
                submitWorkflowUpdate();
            }
        });

        holdButton = findViewById(R.id.holdBtn);
        holdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "3";
                selectedNotes = "Hold from Mobile";
                submitWorkflowUpdate();
            }
        });

        deleteButton = findViewById(R.id.deleteBtn);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array has four slots, but only the first three are filled, with the process,
                // function and activity IDs in that order; the fourth stays null.
                String[] ids = new String[4];
                ids[0] = workflow.getProcessID();
                ids[1] = workflow.getActFunctionCode();
                ids[2] = workflow.getActivityID();
                new WorkflowDeleteHelper().deleteActivity(WorkflowDetailsDad41.this, ids);
            }
        });

        // When the role extra is "3", approve, reject and hold are hidden and delete is the only
        // action button left visible.
        String userRole = getIntent().getStringExtra("userRole");
        if (userRole.equals("3")) {
            holdButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            approveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the transaction details for the intent's workflow and writes them into the views, or
     * shows the server's error message.
     */
    public void loadDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT reqDT = new WorkflowDetailsReqDT();

        // This local re-reads the intent extra and shadows the field of the same name; the request
        // is built only from it.
        WorkflowDT workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // Null IDs are sent as empty strings rather than left unset.
        reqDT.setFunctionName(workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode());
        reqDT.setProcessID(workflow.getProcessID() == null ? "" : workflow.getProcessID());

        ApiServiceFactory factory = new ApiServiceFactory(this);
        // The path string selects the backend service. fillWsCommonRequest returns the request it
        // fills.
        reqDT = factory.fillWsCommonRequest(reqDT, "workflowDetails/transDetailBetMyAccount", "");
        // Details go through the unpinned API, while the update below uses createApi.
        Call<WorkflowDetailsDad41RespDT> call = ApiServiceFactory.getInstance().createUnpinnedApi(this).getDAD41Details(reqDT);
        call.enqueue(new Callback<WorkflowDetailsDad41RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad41RespDT> call, Response<WorkflowDetailsDad41RespDT> response) {
                try {
                    // Views are filled only when errorCode is "0". With any other code the error
                    // message is shown in a dialog.
                    if (response.body() != null) {
                        // A null errorCode would throw here, and that is caught below, which
                        // dismisses the progress dialog without showing anything.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            fromAccountView.setText(response.body().getDebitAccount());
                            benefNameView.setText(response.body().getCreditAccount());
                            remarkView.setText(response.body().getRemarks());
                            functionNameView.setText(response.body().getActFunctionName() == null ?
                                    "" : response.body().getActFunctionName());
                            createdByView.setText(response.body().getInitiatorClientID());
                            assignDateView.setText(response.body().getActRequstDate());
                            currentStatusView.setText(response.body().getActStatusDesc());
                            // A null or empty next-status description hides both the value and its
                            // label, so no empty row remains.
                            if(response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")){
                                nextStatusView.setVisibility(View.GONE);
                                nextStatusLabelView.setVisibility(View.GONE);
                            } else{
                                nextStatusView.setText(response.body().getActNextDesc());
                            }
                            referenceNumberView.setText(response.body().getActTransactionReference());
                            amountView.setText(response.body().getActTransactionAmount());
                            transferCurrView.setText(response.body().getActCurrDesc());
                            exchRateView.setText(response.body().getActExchangeRate());
                            targetAmountView.setText(response.body().getActTargetAmount());
                            targetAmountCurrView.setText(response.body().getActTransactionCurrDesc());
                            // The IBAN fields get empty text for null, unlike most of the other
                            // fields, which are set straight from the response.
                            debitIbanView.setText(response.body().getDebitIbanBban() == null
                                    ? "" : response.body().getDebitIbanBban());
                            creditIbanView.setText(response.body().getCreditIbanBban() == null
                                    ? "" : response.body().getCreditIbanBban());

                        } else {
                            // The dialog is dismissed here, and the isShowing check that follows
                            // stops a second dismiss.
                            progressDialog.dismiss();
                            DialogHelper.showCommonDialog(WorkflowDetailsDad41.this, response.body().getErrorMessage());
                        }
                    }
                    // Also runs when the body is null, which closes the progress dialog with no
                    // message and leaves the views empty.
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
            public void onFailure(Call<WorkflowDetailsDad41RespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // As on the other details screens, a failed load ends the session.
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad41.this);
            }
        });
    }

    /**
     * Sends the action chosen by the last button press for this workflow, then either returns to
     * the Workflow list or shows an error.
     */
    public final void submitWorkflowUpdate() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // Language, client ID and customer number are read from the stored session map and set on
        // the request before the common fields are filled.
        SessionManager session = new SessionManager(this);
        HashMap<String, String> sessionMap = session.getSessionMap();

        WorkflowUpdateReqDT reqDT = new WorkflowUpdateReqDT();
        reqDT.setLang(sessionMap.get("language"));
        reqDT.setClientId(sessionMap.get("clientID"));
        reqDT.setCustomerNo(sessionMap.get("customerNumber"));

        // Uses the field set in onCreate, not the local copy read inside loadDetails.
        reqDT.setSelectedProcessId(workflow.getProcessID());
        reqDT.setSelectedFunCode(workflow.getActFunctionCode());
        reqDT.setSelectedActivityId(workflow.getActivityID());
        // The caller must set actionStatus and selectedNotes first; all three button handlers do
        // this just before calling.
        reqDT.setActionStatus(actionStatus);
        reqDT.setSelectedNotes(selectedNotes);

        ApiServiceFactory factory = new ApiServiceFactory(this);
        reqDT =
                factory.fillWsCommonRequest(reqDT, "workflow/updateActivityNew", "");

        // Updates go through createApi, while the details load uses createUnpinnedApi.
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this)
                .updateActivityNew(reqDT);

        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // A missing body gets a fixed resource message, while a non-"0" code shows the
                    // server's own message.
                    if (response.body() == null) {
                        DialogHelper.showCommonDialog(WorkflowDetailsDad41.this,
                                getString(R.string.responseIsNull));
                    } else if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(WorkflowDetailsDad41.this);
                        // This branch runs only when the code is "0", so the green underlined
                        // markup is the one used; Html.fromHtml turns the markup into styled text.
                        alertBuilder.setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0") ?
                                        "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" : // Green color
                                        "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {
                                    // CLEAR_TOP removes the activities above an existing Workflow
                                    // instance, so this details screen does not stay on the back
                                    // stack after a successful update.
                                    Intent workflowIntent = new Intent(WorkflowDetailsDad41.this, Workflow.class);
                                    workflowIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(workflowIntent);
                                });

                        // The progress dialog is still showing at this point; the check after this
                        // branch closes it.
                        alertBuilder.show();

                    }else {
                        progressDialog.dismiss();
                        DialogHelper.showCommonDialog(WorkflowDetailsDad41.this,
                                response.body().getErrorMessage());
                    }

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
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // Unlike a failed details load, which logs the user out, a failed update only
                // reports a connection error and leaves the user on this screen.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad41.this,R.string.connectionError);
            }
        });
    }

}
