/*
 * Shows the details of one pending workflow item and lets the user approve, reject, hold or delete
 * it. onCreate binds the views, reads the item from the intent extra "DT" and starts loadDetails,
 * which fills the screen from an asynchronous Retrofit call. It then wires the buttons. Approve,
 * reject and hold first store a status code and a note in shared fields, then call updateActivity,
 * which copies those fields into its request. Both calls show a non-cancelable progress dialog
 * that their callbacks dismiss. A successful update ends with a dialog whose OK button returns to
 * the Workflow screen.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;

import app.util.SessionHelper;
import app.util.ApiServiceFactory;
import app.util.SessionManager;
import app.util.DialogHelper;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad40RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import helper.WorkflowDeleteHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The text view fields are null until onCreate binds them, and loadDetails writes into them from
 * its callback. actionStatus and notes pass the chosen action from a click handler to
 * updateActivity.
 */
public class WorkflowDetailsDad40 extends DrawerActivity {
    /**
     * Each text view below is bound in onCreate, often to a view id that differs from the field
     * name. Each one is later filled from a single getter of the details response.
     */
    public ITextView functionNameTxt;
    public ITextView createdByTxt;
    public ITextView assignDateTxt;
    public ITextView currentStatusTxt;
    public ITextView nextStatusTxt;
    public ITextView referenceNumberTxt;
    public ITextView fromAccountTxt;
    public ITextView benefNameTxt;
    public ITextView amountTxt;
    public ITextView exchRateTxt;
    public ITextView targetAmountTxt;
    public ITextView remarkTxt;
    public ITextView debitIbanTxt;
    public ITextView creditIbanTxt;
    public ITextView beneficiaryNameTxt;
    public ITextView beneficiaryNicknameTxt;
    public ITextView transferCurrTxt;
    public ITextView targetAmountCurrTxt;
    public ITextView beneficiaryTypeTxt;
    /**
     * This label is hidden together with nextStatusTxt whenever the response has no next-status
     * description.
     */
    public ITextView nextStatusLabel;

    /**
     * The item passed in through the "DT" intent extra. loadDetails, updateActivity and the delete
     * handler all dereference it, so it must be set before any of them runs.
     */
    public WorkflowDT workflowDT;

    public IButton approveBtn;
    public IButton rejectBtn;
    public IButton holdBtn;
    public IButton deleteBtn;

    /**
     * Set by the button handlers just before updateActivity: "1" for approve, "2" for reject and
     * "3" for hold. Each one is paired with a fixed note text.
     */
    public String actionStatus;
    public String notes;

    /**
     * Hands the layout and the page-title resource to DrawerActivity. That is why onCreate can
     * look up views right after calling super.
     */
    public WorkflowDetailsDad40() {
        super(R.layout.workflow_detalis_dad_40, R.string.Page_title_authorized_transaction_details);
    }

    /**
     * Fetches the item's details by function code and process id and copies each returned field
     * into its view.
     */
    public void loadDetails() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.setCancelable(false);
        progress.show();

        WorkflowDetailsReqDT requestDT = new WorkflowDetailsReqDT();

        // Null ids are sent as "" so the request never carries null for these two fields.
        requestDT.setFunctionName(workflowDT.getActFunctionCode() == null ? "" : workflowDT.getActFunctionCode());
        requestDT.setProcessID(workflowDT.getProcessID() == null ? "" : workflowDT.getProcessID());

        // fillWsCommonRequest returns the request to send, so the result is assigned back before
        // the call is made.
        requestDT = new ApiServiceFactory(this).fillWsCommonRequest(requestDT, "workflowDetails/detailsTransInsideBank", "");

        // This call goes through createUnpinnedApi, while updateActivity goes through createApi.
        ApiServiceFactory.getInstance().createUnpinnedApi(this).getDAD40Details(requestDT).enqueue(new Callback<WorkflowDetailsDad40RespDT>(){

            @Override
            public void onFailure(Call<WorkflowDetailsDad40RespDT> call, Throwable throwable) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }

                // Any transport failure here is handled as a session timeout and logs the user
                // out, not as an error dialog.
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad40.this);
            }

            @Override
            public void onResponse(Call<WorkflowDetailsDad40RespDT> call, Response<WorkflowDetailsDad40RespDT> response) {
                if (response.body() != null) {
                    // The success code is "0", compared without regard to case. Any other code
                    // shows the server's message, and no views are filled.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // These two views are looked up here rather than in onCreate, because only
                        // this callback uses them.
                        TableRow saveBenefFlagTR = (TableRow) findViewById(R.id.saveBenefFlagTR);
                        CheckBox saveBenefFlagChkBox = (CheckBox) findViewById(R.id.saveBenefFlag);

                        fromAccountTxt.setText(response.body().getDebitAccount() == null ? "" :
                                response.body().getDebitAccount());

                        benefNameTxt.setText(response.body().getCreditAccount() == null ? "" :
                                response.body().getCreditAccount());

                        // The row and checkbox are shown only when newBenfFlag is "1". Otherwise
                        // they keep the visibility the layout gives them.
                        if (response.body().getNewBenfFlag().equalsIgnoreCase("1")) {
                            saveBenefFlagChkBox.setVisibility(View.VISIBLE);
                            saveBenefFlagTR.setVisibility(View.VISIBLE);

                            // The box is only ever checked here, never unchecked, so its unchecked
                            // state comes from the layout.
                            if (response.body().getSaveBeneficiary().equalsIgnoreCase("1"))
                                saveBenefFlagChkBox.setChecked(true);
                        }

                        remarkTxt.setText(response.body().getRemarks() == null ? "" :
                                response.body().getRemarks());

                        functionNameTxt.setText(response.body().getActFunctionName() == null ? "" :
                                response.body().getActFunctionName());

                        createdByTxt.setText(response.body().getInitiatorClientID() == null ? "" :
                                response.body().getInitiatorClientID());

                        assignDateTxt.setText(response.body().getActRequstDate() == null ? "" :
                                response.body().getActRequstDate());

                        currentStatusTxt.setText(response.body().getActStatusDesc() == null ? "" :
                                response.body().getActStatusDesc());

                        // A null or empty next description hides both the value and its label,
                        // instead of showing an empty row.
                        if (response.body().getActNextDesc() != null && !response.body().getActNextDesc().equals("")) {
                            nextStatusTxt.setText(response.body().getActNextDesc());
                        } else {
                            nextStatusTxt.setVisibility(View.GONE);
                            nextStatusLabel.setVisibility(View.GONE);
                        }
                        referenceNumberTxt.setText(response.body().getActTransactionReference() == null ? "" :
                                response.body().getActTransactionReference());

                        amountTxt.setText(response.body().getActTransactionAmount() == null ? "" :
                                response.body().getActTransactionAmount());

                        transferCurrTxt.setText(response.body().getActCurrDesc() == null ? "" : response.body().getActCurrDesc());

                        exchRateTxt
                                .setText(response.body().getActExchangeRate() == null ? "" : response.body().getActExchangeRate());

                        targetAmountTxt
                                .setText(response.body().getActTargetAmount() == null ? "" : response.body().getActTargetAmount());

                        targetAmountCurrTxt.setText(
                                response.body().getActTransactionCurrDesc() == null ? "" : response.body().getActTransactionCurrDesc());

                        debitIbanTxt
                                .setText(response.body().getDebitIbanBban() == null ? "" : response.body().getDebitIbanBban());

                        creditIbanTxt
                                .setText(response.body().getCreditIbanBban() == null ? "" : response.body().getCreditIbanBban());

                        beneficiaryNameTxt
                                .setText(response.body().getBeneficiaryName() == null ? "" : response.body().getBeneficiaryName());

                        beneficiaryNicknameTxt.setText(
                                response.body().getBeneficiaryNickName() == null ? "" : response.body().getBeneficiaryNickName());

                        beneficiaryTypeTxt.setText(
                                response.body().getBenefCatDesc() == null ? "" : response.body().getBenefCatDesc());
                    } else {
                        // Dismissed early so the progress dialog is gone before the error dialog
                        // appears. The isShowing check below then skips a second dismiss.
                        progress.dismiss();
                        DialogHelper.showCommonDialog(WorkflowDetailsDad40.this, response.body().getErrorMessage());
                    }
                } else {
                    // On a null body nothing is dismissed here. The common dismiss just below
                    // covers this case and the success case.
                    DialogHelper.showCommonDialog(WorkflowDetailsDad40.this, getString(R.string.responseIsNull));
                }

                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    /**
     * Sends the action held in actionStatus and notes for the current item. It must run after a
     * button handler has set those two fields.
     */
    public final void updateActivity() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        // Language, client id and customer number come from the stored session map. A missing key
        // yields null in the request.
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        WorkflowUpdateReqDT requestDT = new WorkflowUpdateReqDT();

        requestDT.setLang(sessionMap.get("language"));
        requestDT.setClientId(sessionMap.get("clientID"));
        requestDT.setCustomerNo(sessionMap.get("customerNumber"));

        // Unlike loadDetails, these ids are passed as they are, with no "" substitution for null.
        requestDT.setSelectedProcessId(workflowDT.getProcessID());
        requestDT.setSelectedFunCode(workflowDT.getActFunctionCode());
        requestDT.setSelectedActivityId(workflowDT.getActivityID());
        requestDT.setActionStatus(actionStatus);
        requestDT.setSelectedNotes(notes);

        WorkflowUpdateReqDT updateActivity = new ApiServiceFactory(this).fillWsCommonRequest(requestDT, "workflow/updateActivityNew", "");
        // Because the call is asynchronous, actionStatus and notes are read into the request
        // above, before the call is enqueued.
        ApiServiceFactory.getInstance().createApi(this).updateActivityNew(updateActivity).enqueue(new Callback<ResponseCommonDT>() {

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }

                // Here a failure shows a connection-error dialog and keeps the user on the screen,
                // unlike loadDetails, which logs out.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad40.this, R.string.connectionError);
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad40.this);
                            // The server message is shown as underlined, coloured HTML text inside
                            // the success dialog.
                            Spanned msg =  response.body().getErrorCode().equalsIgnoreCase("0") ?
                                Html.fromHtml("<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>") :
                                Html.fromHtml("<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>");

                            // The dialog cannot be cancelled, so the user can only leave it
                            // through OK, which navigates back to the workflow list.
                            builder.setMessage(msg)
                                    .setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {
                                        returnToWorkflow(dialog, id);
                                    });
                            builder.show();
                        } else {
                            progress.dismiss();
                            DialogHelper.showCommonDialog(WorkflowDetailsDad40.this, response.body().getErrorMessage());
                        }
                    } else {
                        DialogHelper.showCommonDialog(WorkflowDetailsDad40.this, getString(R.string.responseIsNull));
                    }

                    // Reached on the success and null-body paths. On success the progress dialog
                    // closes while the result dialog stays open.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (Exception ex) {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                    ex.printStackTrace();
                }
            }

            // The dialog and id parameters are not used. With CLEAR_TOP, if Workflow is already in
            // the task, the activities above it, including this one, are closed.
            private void returnToWorkflow(DialogInterface dialog, int id) {
                Intent workflowIntent = new Intent(WorkflowDetailsDad40.this, Workflow.class);
                workflowIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(workflowIntent);
            }
        });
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
        benefNameTxt = (ITextView) findViewById(R.id.benefNameTxt);
        amountTxt = (ITextView) findViewById(R.id.amountTxt);
        // The view ids differ from the field names here, for example exchReteTxt and
        // targetAmountTV. Renaming a layout id means updating these lookups.
        exchRateTxt = (ITextView) findViewById(R.id.exchReteTxt);
        targetAmountTxt = (ITextView) findViewById(R.id.targetAmountTV);
        remarkTxt = (ITextView) findViewById(R.id.remarkTxt);
        transferCurrTxt = (ITextView) findViewById(R.id.transferCurrTxt);
        targetAmountCurrTxt = (ITextView) findViewById(R.id.targetAmountCurrTxt);
        debitIbanTxt = (ITextView) findViewById(R.id.debitIBANNum);
        creditIbanTxt = (ITextView) findViewById(R.id.creditIBANNum);
        beneficiaryNameTxt = (ITextView) findViewById(R.id.beneficiaryName);
        beneficiaryNicknameTxt = (ITextView) findViewById(R.id.beneficiaryNickname);
        beneficiaryTypeTxt = (ITextView) findViewById(R.id.beneficiaryTypeTxt);
        nextStatusLabel = (ITextView) findViewById(R.id.nextStatusLabel);

        // Must be read before loadDetails, which builds its request from this object.
        workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // loadDetails returns at once. The buttons below are wired while the request is still
        // pending, so an action can be sent before the details appear.
        loadDetails();

        approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "1" with a fixed note. updateActivity reads both fields when it builds
                // its request.
                actionStatus = "1";
                notes = "Approve from Mobile";
                updateActivity();
            }
        });

        rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "2" marks a rejection, and the same updateActivity path sends it.
                actionStatus = "2";
                notes = "Reject from Mobile";
                updateActivity();
            }
        });

        holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "3" marks a hold, and it is sent the same way as approve and reject.
                actionStatus = "3";
                notes = "Hold from Mobile";
                updateActivity();
            }
        });

        deleteBtn = (IButton)findViewById(R.id.deleteBtn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Delete goes through WorkflowDeleteHelper instead of updateActivity. It passes an
                // array of process id, function code and activity id, with null as the fourth
                // entry.
                new WorkflowDeleteHelper().deleteActivity(WorkflowDetailsDad40.this, new String[] {workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(), null});
            }
        });

        // The intent must carry "userRole", because equals is called on it directly. Role "3"
        // hides approve, reject and hold, but leaves delete visible.
        String userRole = getIntent().getStringExtra("userRole");
        if (userRole.equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }
}
