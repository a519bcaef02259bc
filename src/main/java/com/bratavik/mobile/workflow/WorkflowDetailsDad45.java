/*
 * Shows the details of one workflow item fetched from the "workflowDetails/detailsPaymentOrder"
 * service and lets the user approve, reject or hold it. onCreate binds the views and reads the
 * WorkflowDT passed under the intent extra "DT". It then calls loadDetails, whose asynchronous
 * callback fills the views or shows an error. Each action button stores a status code and a note
 * in the shared fields actionStatus and notes, then calls updateActivity. updateActivity builds
 * the update request from the session map and the WorkflowDT. On success its dialog leads back to
 * the Workflow screen, which is also where the back button goes.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad45RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad45 extends DrawerActivity {

    /**
     * These views are bound once in onCreate and written only from the loadDetails callback, so
     * they must be bound before loadDetails is called.
     */
    public ITextView functionNameView, createdByView, assignDateView, currentStatusView,
            nextStatusView, referenceNumberView, fromAccountView, debitIbanView, benefNameView,
            benefMobileNoView, amountView, exchRateView, targetAmountView, narrativeView, amountCurrView,
            targetAmountCurrView, nationalNoView, expiryDateView, nextStatusLabelView;

    /**
     * This is the item handed over by the launching intent. updateActivity reads its process ID,
     * function code and activity ID, so it must be set before any button is pressed.
     */
    public WorkflowDT workflowDT;

    /**
     * Both are written by a button listener just before it calls updateActivity, which copies them
     * into the request. They therefore always hold the values of the latest press.
     */
    public String actionStatus, notes;

    public WorkflowDetailsDad45() {
        // The base DrawerActivity receives the layout to inflate and the title string resource.
        super(R.layout.workflow_detalis_dad_45, R.string.Page_title_display_activities);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        functionNameView = findViewById(R.id.functionNameTxt);
        createdByView = findViewById(R.id.createdByTxt);
        assignDateView = findViewById(R.id.assignDateTxt);
        currentStatusView = findViewById(R.id.currentStatusTxt);
        nextStatusView = findViewById(R.id.nextStatusTxt);
        referenceNumberView = findViewById(R.id.referenceNumberTxt);
        fromAccountView = findViewById(R.id.fromAccountTxt);
        debitIbanView = findViewById(R.id.debitIBANNum);
        benefNameView = findViewById(R.id.benefNameTxt);
        benefMobileNoView = findViewById(R.id.benefMobileNoTxt);
        amountView = findViewById(R.id.amountTxt);
        exchRateView = findViewById(R.id.exchReteTxt);
        targetAmountView = findViewById(R.id.targetAmountTV);
        narrativeView = findViewById(R.id.narrativeTxt);
        amountCurrView = findViewById(R.id.amountCurrTxt);
        targetAmountCurrView = findViewById(R.id.targetAmountCurrTxt);
        nationalNoView = findViewById(R.id.nationalNoTxt);
        expiryDateView = findViewById(R.id.expiry_DateTxt);
        nextStatusLabelView = findViewById(R.id.nextStatusLabel);


        // The launching intent must put a WorkflowDT under "DT". Both loadDetails and
        // updateActivity dereference it without a null check.
        workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // This only starts the request. Its callback fills the views later, after onCreate has
        // already returned.
        loadDetails();

        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The codes "1", "2" and "3" and their notes are sent to the server unchanged.
                actionStatus = "1";
                notes = "Approve from Mobile";
                updateActivity();
            }
        });

        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "2";
                notes = "Reject from Mobile";
                updateActivity();
            }
        });

        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "3";
                notes = "Hold from Mobile";
                updateActivity();
            }
        });


        // The intent must also carry "userRole", because equals is called on it directly. Role "3"
        // hides all three action buttons, so that user can view the item but not act on it.
        if (getIntent().getStringExtra("userRole").equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }

    public void loadDetails() {

        // The dialog cannot be cancelled, so it blocks the screen until one of the callback
        // branches dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(this.getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT workflowDetailDT = new WorkflowDetailsReqDT();

        // This local re-reads the extra and shadows the field of the same name, so this method
        // does not depend on the field being set.
        WorkflowDT workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // A null function code or process ID is sent as an empty string rather than as null.
        workflowDetailDT.setFunctionName(workflowDT.getActFunctionCode() == null ? "" : workflowDT.getActFunctionCode());
        workflowDetailDT.setProcessID(workflowDT.getProcessID() == null ? "" : workflowDT.getProcessID());

        // The request is replaced by whatever fillWsCommonRequest returns for this endpoint name.
        workflowDetailDT = new ApiServiceFactory(this).fillWsCommonRequest(workflowDetailDT, "workflowDetails/detailsPaymentOrder", "");

        // Details are fetched through the unpinned API client, while updates use createApi.
        ApiServiceFactory.getInstance().createUnpinnedApi(WorkflowDetailsDad45.this).getDAD45Details(workflowDetailDT).enqueue(new Callback<WorkflowDetailsDad45RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad45RespDT> call, Response<WorkflowDetailsDad45RespDT> response) {
                try {
                    // Success needs a body whose error code equals "0", ignoring case. If the body
                    // has a null error code, this call throws, and the catch block shows the
                    // general error instead.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                        if (response.body() != null) {
                            functionNameView.setText((response.body().getActFunctionName() == null) ? "" : response.body().getActFunctionName());
                            createdByView.setText((response.body().getInitiatorClientID() == null) ? "" : response.body().getInitiatorClientID());
                            assignDateView.setText((response.body().getActRequstDate() == null) ? "" : response.body().getActRequstDate());
                            currentStatusView.setText((response.body().getActStatusDesc() == null) ? "" : response.body().getActStatusDesc());
                            // When the next status is null or empty, both its value and its label
                            // are hidden, so no empty row is left on screen.
                            if ((response.body().getActNextDesc() == null) || (response.body().getActNextDesc().equals(""))) {
                                nextStatusView.setVisibility(View.GONE);
                                nextStatusLabelView.setVisibility(View.GONE);
                            } else {
                                nextStatusView.setText(response.body().getActNextDesc());
                            }
                            referenceNumberView.setText((response.body().getActTransactionReference() == null) ? "" : response.body().getActTransactionReference());
                            fromAccountView.setText(response.body().getDebitAccount());
                            debitIbanView.setText(response.body().getDebitIbanBban());
                            benefNameView.setText(response.body().getBeneficiaryName());
                            benefMobileNoView.setText(response.body().getBeneficiaryMobileNumber());
                            amountView.setText(response.body().getActTransactionAmount());
                            amountCurrView.setText(response.body().getActCurrDesc());
                            exchRateView.setText(response.body().getActExchangeRate());
                            targetAmountView.setText(response.body().getActTargetAmount());
                            targetAmountCurrView.setText(response.body().getActTransCurrDesc());
                            expiryDateView.setText((response.body().getExpiryDate() == null) ? "" : response.body().getExpiryDate());
                            nationalNoView.setText((response.body().getNatNum() == null)? "" : response.body().getNatNum());


                        }
                    } else {
                        // The dialog is closed before the error dialog opens. The isShowing check
                        // below then skips it.
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad45.this, response.body() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage());
                    }

                    // On the success path the dialog is still open, so it is closed here.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // An exception while filling the views closes the dialog and shows the general
                    // error, so the item is not acted on as if its details had been shown.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                    DialogHelper.showGeneralErrorDialog(WorkflowDetailsDad45.this);
                }
            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad45RespDT> call, Throwable t) {
                // A failed call closes the dialog and is treated as a session timeout, which logs
                // the user out.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad45.this);
            }
        });
    }

    public final void updateActivity() {

        // This is a separate non-cancellable dialog that stays up while the update call runs.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(this.getResources().getString(R.string.loading));
        progressDialog.show();

        // The language, client ID and customer number are taken from the session map by key. A
        // missing key gives null in the request.
        SessionManager session = new SessionManager(this);
        HashMap<String, String> user = session.getSessionMap();


        WorkflowUpdateReqDT workflowUpdateDT = new WorkflowUpdateReqDT();

        workflowUpdateDT.setLang(user.get("language"));
        workflowUpdateDT.setClientId(user.get("clientID"));
        workflowUpdateDT.setCustomerNo(user.get("customerNumber"));

        // These use the field set in onCreate, unlike loadDetails, which reads the intent again.
        workflowUpdateDT.setSelectedProcessId(workflowDT.getProcessID());
        workflowUpdateDT.setSelectedFunCode(workflowDT.getActFunctionCode());
        workflowUpdateDT.setSelectedActivityId(workflowDT.getActivityID());
        // The action and note come from whichever button was pressed last.
        workflowUpdateDT.setActionStatus(actionStatus);
        workflowUpdateDT.setSelectedNotes(notes);

        workflowUpdateDT = new ApiServiceFactory(WorkflowDetailsDad45.this).
                fillWsCommonRequest(workflowUpdateDT, "workflow/updateActivityNew", "");

        ApiServiceFactory.getInstance().createApi(WorkflowDetailsDad45.this).
                updateActivityNew(workflowUpdateDT).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {

                        // Only error code "0" leads to the confirmation dialog. Any other code
                        // shows the server's message as an error.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(WorkflowDetailsDad45.this);

                            // Inside this branch the error code is "0", so the first markup string
                            // is the one always applied.
                            String messageColorHex = response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" : "<u><font color='#E7492E'>";

                            Spanned spanned = Html.fromHtml(messageColorHex + response.body().getErrorMessage() + "</font></u>");
                            // The confirmation cannot be cancelled, so its OK button, which calls
                            // returnToWorkflow, is the only way to close it.
                            alertDialog.setMessage(spanned)
                                    .setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> returnToWorkflow(dialogInterface, i));

                            alertDialog.show();


                        } else {
                            // The dialog is closed before the error appears. The later isShowing
                            // check then does nothing.
                            progressDialog.dismiss();
                            DialogHelper.showErrorDialog(WorkflowDetailsDad45.this, response.body().getErrorMessage());
                        }

                    } else {
                        // A null body shows the null-response message. The progress dialog is
                        // closed by the check that follows.
                        DialogHelper.showErrorDialog(WorkflowDetailsDad45.this, getString(R.string.responseIsNull));

                    }

                    // This closes the progress dialog for the paths that did not close it already,
                    // including the success path behind the confirmation dialog.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception ex) {
                    // An exception here only closes the dialog and prints the stack trace. No
                    // message is shown to the user.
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
                // Unlike loadDetails, a failed update is reported as a connection error and does
                // not log the user out.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad45.this, R.string.connectionError);
            }
        });
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing Workflow instance in the
     * task, this screen included. Otherwise a new Workflow is started. This method does not call
     * finish itself.
     */
    private void returnToWorkflow(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(WorkflowDetailsDad45.this, Workflow.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The base call handles the usual back navigation. After it, a fresh Workflow activity is
        // started without flags, and this screen is finished.
        super.onBackPressed();
        Intent intent = new Intent(this, Workflow.class);
        this.startActivity(intent);
        WorkflowDetailsDad45.this.finish();
    }
}
