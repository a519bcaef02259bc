/*
 * Shows the details of one workflow item and lets the user approve, reject or hold it. onCreate
 * binds the views and reads the WorkflowDT passed in the intent extra "DT". It then calls
 * loadDetails, which requests the item's details asynchronously and fills the views when the
 * response arrives. Each action button stores a status code and a note in fields and then calls
 * submitActivity. That method sends the update and, on success, shows a dialog whose OK button
 * returns to the Workflow screen.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad65RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad65 extends DrawerActivity {

    /**
     * These view fields are bound in onCreate before loadDetails runs, because the details
     * callback writes into them as soon as the response arrives.
     */
    public ITextView functionNameView,createdByView,assignDateView,currentStatusView,nextStatusView,nextStatusLabelView,
            referenceNumberView,companyView,nicknameView,payFromView,serviceNumberView,invoiceAmountView,
            billNoView,amountView,topUpAmountView,otherAmountView,otherAmountLabelView;
    /**
     * pal30Layout is made visible and topUpAmountLayout hidden only when the reference number
     * contains "PAL30". Otherwise both keep their layout defaults.
     */
    public LinearLayout pal30Layout,topUpAmountLayout;

    /**
     * Comes from the intent extra "DT". Its process ID and function code feed both requests, and
     * its activity ID feeds the update.
     */
    public WorkflowDT workflow;
    /**
     * Written by a button listener just before submitActivity reads them. For example, Reject sets
     * actionStatus "2" and notes "Reject from Mobile".
     */
    public String notes,actionStatus;

    /**
     * Hands the layout and the page title to DrawerActivity, which uses them for this screen.
     */
    public WorkflowDetailsDad65() {
        super(R.layout.workflow_detalis_dad_65, R.string.Page_title_display_activities);
    }

    /**
     * Shows a progress dialog that cannot be cancelled, builds the details request from workflow
     * and sends it asynchronously. The dialog is dismissed in every callback path.
     */
    public void loadDetails() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT req = new WorkflowDetailsReqDT();
        // Null IDs are sent as empty strings rather than null. The update request in
        // submitActivity passes them unchanged.
        req.setFunctionName(workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode());
        req.setProcessID(workflow.getProcessID() == null ? "" : workflow.getProcessID());

        // Adds the common web-service fields, tagged with this service path, and the filled
        // request is what gets sent.
        WorkflowDetailsReqDT reqDT = new ApiServiceFactory(this).fillWsCommonRequest(req,"workflowDetails/getCreditCardSettelmentDetails","");

        // This request goes through the unpinned API, while submitActivity uses createApi.
        ApiServiceFactory.getInstance().createUnpinnedApi(this).getPayPalDetails(reqDT).enqueue(new Callback<WorkflowDetailsDad65RespDT>() {
            @Override
            public void onFailure(Call<WorkflowDetailsDad65RespDT> call, Throwable t) {
                // Any failure of the call, whatever its cause, dismisses the dialog and then takes
                // the timeout logout path.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                SessionHelper.logoutOnTimeout(WorkflowDetailsDad65.this);

            }

            @Override
            public void onResponse(Call<WorkflowDetailsDad65RespDT> call, Response<WorkflowDetailsDad65RespDT> response) {
                // An exception here, for example from a null error code at the equalsIgnoreCase
                // call, is caught below. The dialog is closed and the stack trace printed, and no
                // message reaches the user.
                try {
                    if (response.body() != null) {

                        // Only the error code "0", compared without case, counts as success and
                        // fills the screen.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            functionNameView.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                            createdByView.setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                            assignDateView.setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                            currentStatusView.setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());

                            // An empty or null next status hides both the value and its label.
                            // Otherwise only the value is set and the label stays as laid out.
                            if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")){
                                nextStatusView.setVisibility(View.GONE);
                                nextStatusLabelView.setVisibility(View.GONE);
                            }else{
                                nextStatusView.setText(response.body().getActNextDesc());
                            }
                            referenceNumberView.setText(response.body().getActTransactionReference() == null ? "" : response.body().getActTransactionReference());
                            companyView.setText(response.body().getCompanyDesc() == null ? "" : response.body().getCompanyDesc());
                            nicknameView.setText(response.body().getBillNickName() == null ? "" : response.body().getBillNickName());
                            payFromView.setText(response.body().getAccountNumber() == null ? "" : response.body().getAccountNumber());
                            serviceNumberView.setText(response.body().getUtilityAccNumber() == null ? "" : response.body().getUtilityAccNumber());

                            // When topUpId is "-1", the top-up field shows the otherAmount
                            // resource text and the description goes to otherAmountView. For any
                            // other ID the description goes to the top-up field and the
                            // other-amount label is hidden.
                            if ("-1".equals(response.body().getTopUpId())){
                                topUpAmountView.setText(getResources().getString(R.string.otherAmount));
                                otherAmountView.setText(response.body().getTopUpDesc() == null ? "" : response.body().getTopUpDesc());
                            }else{
                                topUpAmountView.setText(response.body().getTopUpDesc() == null ? "" : response.body().getTopUpDesc());
                                otherAmountLabelView.setVisibility(View.GONE);
                            }

                            // This reads the text set a few lines above, so it must run after the
                            // reference number is written. For example, a reference containing
                            // "PAL30" swaps the top-up section for the invoice, bill and
                            // paid-amount section.
                            if (referenceNumberView.getText().toString().contains("PAL30")){
                                pal30Layout.setVisibility(View.VISIBLE);
                                topUpAmountLayout.setVisibility(View.GONE);

                                invoiceAmountView.setText(response.body().getAmount() == null ? "" : response.body().getAmount());
                                billNoView.setText(response.body().getReferenceNumber() == null ? "" : response.body().getReferenceNumber());
                                amountView.setText(response.body().getPaidAmount() == null ? "" : response.body().getPaidAmount());

                            }

                        } else {
                            // The dialog is dismissed before the error dialog opens, so the two
                            // never show together.
                            progressDialog.dismiss();
                            DialogHelper.showCommonDialog(WorkflowDetailsDad65.this,response.body().getErrorMessage());
                        }
                    }

                    // Dismisses the progress dialog after both success and a non-zero error code.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                } catch (Exception e) {
                    // This is the same cleanup as the failure path, except that no logout happens.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    e.printStackTrace();

                }
            }
        });

    }

    /**
     * Builds the update from the session (language, client ID, customer number), the workflow IDs
     * and the actionStatus and notes fields. A button must set those fields before calling this
     * method.
     */
    public final void submitActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionMap();

        WorkflowUpdateReqDT req = new WorkflowUpdateReqDT();
        req.setLang(user.get("language"));
        req.setClientId(user.get("clientID"));
        req.setCustomerNo(user.get("customerNumber"));
        // Unlike loadDetails, null IDs here are passed as they are.
        req.setSelectedProcessId(workflow.getProcessID());
        req.setSelectedFunCode(workflow.getActFunctionCode());
        req.setSelectedActivityId(workflow.getActivityID());
        req.setActionStatus(actionStatus);
        req.setSelectedNotes(notes);

        WorkflowUpdateReqDT reqDT = new ApiServiceFactory(this).fillWsCommonRequest(req, "workflow/updateActivityNew", "");

        // Sends the update asynchronously. Every outcome ends with the progress dialog dismissed.
        ApiServiceFactory.getInstance().createApi(this).updateActivityNew(reqDT).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // A transport failure shows a connection-error dialog and does not log the user
                // out, unlike loadDetails.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad65.this, R.string.connectionError);
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {

                        // Success is again the error code "0", compared without case.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            AlertDialog.Builder builder1 = new AlertDialog.Builder(WorkflowDetailsDad65.this);
                            // Within this branch the error code is "0", so the ternary below
                            // always picks successMsg, the server message underlined in green.
                            String successMsg = "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>";
                            String failMsg = "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";
                            Spanned text = Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0") ? successMsg : failMsg);
                            // The dialog cannot be cancelled, so the only way out is OK, which
                            // calls navigateToWorkflow.
                            builder1.setMessage(text).setCancelable(false).setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> navigateToWorkflow(dialog,id));
                            builder1.show();

                        } else {
                            progressDialog.dismiss();
                            DialogHelper.showErrorDialog(WorkflowDetailsDad65.this, response.body().getErrorMessage());
                        }
                    } else {
                        // An empty body shows the responseIsNull message as an error dialog.
                        DialogHelper.showErrorDialog(WorkflowDetailsDad65.this, getString(R.string.responseIsNull));
                    }

                    // This shared cleanup covers the success path, where the dialog is still
                    // showing under the result dialog.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();


                } catch (Exception e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    e.printStackTrace();

                }
            }
        });

    }

    /**
     * Starts Workflow with CLEAR_TOP, so an existing Workflow instance in the task comes to the
     * front and activities above it finish. The parameters only mirror the dialog click listener.
     */
    private void navigateToWorkflow(DialogInterface dialog, int id){
        Intent workflowIntent = new Intent(this, Workflow.class);
        workflowIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(workflowIntent);
    }

    /**
     * The views must be bound and workflow read before loadDetails, since its callback touches the
     * views and its request reads workflow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        functionNameView = findViewById(R.id.functionNameTxt);
        createdByView = findViewById(R.id.createdByTxt);
        assignDateView = findViewById(R.id.assignDateTxt);
        currentStatusView = findViewById(R.id.currentStatusTxt);
        nextStatusView = findViewById(R.id.nextStatusTxt);
        referenceNumberView = findViewById(R.id.referenceNumberTxt);
        nextStatusLabelView = findViewById(R.id.nextStatusLabel);
        companyView = findViewById(R.id.companyTxt);
        nicknameView = findViewById(R.id.nicknameTv);
        payFromView = findViewById(R.id.payFromTxt);
        serviceNumberView = findViewById(R.id.serviceNumberTxt);
        invoiceAmountView = findViewById(R.id.invoiceAmountTxt);
        billNoView = findViewById(R.id.billNoTxt);
        amountView = findViewById(R.id.amountTxt);
        topUpAmountView = findViewById(R.id.topUpAmountTxt);
        otherAmountView = findViewById(R.id.otherAmountTxt);
        otherAmountLabelView = findViewById(R.id.otherAmountLabel);
        pal30Layout = findViewById(R.id.PAL30Lay);
        topUpAmountLayout = findViewById(R.id.topUpAmountLay);

        // If the extra "DT" is missing, workflow is null and loadDetails fails when it reads the
        // IDs.
        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // The details load asynchronously, so the buttons below are wired and usable before the
        // data arrives.
        loadDetails();

        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approve sends status "1", Reject "2" and Hold "3", each with a fixed note.
                actionStatus = "1";
                notes = "Approve from Mobile";
                submitActivity();
            }
        });
        IButton rejectbtn = findViewById(R.id.rejectBtn);
        rejectbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "2";
                notes = "Reject from Mobile";
                submitActivity();
            }
        });
        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStatus = "3";
                notes = "Hold from Mobile";
                submitActivity();
            }
        });

        // For user role "3" all three action buttons are hidden, so the screen only displays the
        // details.
        if (getIntent().getStringExtra("userRole").equals("3")){
            holdBtn.setVisibility(View.GONE);
            rejectbtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }

    }
}
