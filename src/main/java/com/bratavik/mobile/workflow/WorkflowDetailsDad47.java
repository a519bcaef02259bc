/*
 * Shows one workflow activity about a salary payment and lets the user approve, reject or hold it.
 * onCreate binds the views and takes the item from the intent extra "DT". loadDetails then sends
 * the item's function code and process ID to "workflowDetails/detailsSalaryPayment" and fills the
 * views when the reply comes back. Each action button first sets the shared fields actionStatus
 * and selectedNotes, then calls updateActivity. updateActivity sends those fields, the item's IDs
 * and session values to "workflow/updateActivityNew", and on success returns to the Workflow
 * screen.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ListView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad47 extends DrawerActivity {

    /**
     * These views are looked up once in onCreate and filled only by the loadDetails callback, so
     * they keep their layout values until a successful reply arrives.
     */
    public ITextView functionNameView;
    public ITextView createdByView;
    public ITextView assignDateView;
    public ITextView currentStatusView;
    public ITextView nextStatusView;
    public ITextView referenceNumberView;
    public ITextView fromAccountView;
    public ITextView companyView;
    public ITextView salaryTypeView;
    public ITextView totalAmountView;
    public ITextView totalAmountCurrView;
    public ITextView totalEmpNumView;
    public ITextView nextStatusLabelView;
    public ListView salaryDetailsList;

    /**
     * Set in onCreate from the "DT" extra and read by updateActivity for the process ID, function
     * code and activity ID, so it must be non-null before any action button is pressed.
     */
    public WorkflowDT workflowItem;
    /**
     * Fixed note sent with the update; each button handler writes it just before calling
     * updateActivity.
     */
    public String selectedNotes;
    /**
     * Action code sent to the server: "1" approve, "2" reject, "3" hold, as set by the button
     * handlers.
     */
    public String actionStatus;

    public WorkflowDetailsDad47() {
        super(R.layout.workflow_detalis_dad_47, R.string.Page_title_display_activities);
    }

    /**
     * Binds the views, starts the details load and wires the three action buttons. The intent must
     * carry a "userRole" string, because the role check calls equals on it directly.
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
        fromAccountView = findViewById(R.id.fromAccountTxt);
        companyView = findViewById(R.id.companyTxt);
        salaryTypeView = findViewById(R.id.salaryTypeTxt);
        totalAmountView = findViewById(R.id.totalAmountTxt);
        totalAmountCurrView = findViewById(R.id.totalAmountCurrTxt);
        totalEmpNumView = findViewById(R.id.totalEmpNumTV);
        salaryDetailsList = findViewById(R.id.salaryDetailsLv);
        nextStatusLabelView = findViewById(R.id.nextStatusLabel);

        // The extra must be a WorkflowDT, otherwise this cast throws.
        workflowItem = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // The load is asynchronous, so the buttons can be pressed before details arrive;
        // updateActivity depends only on workflowItem, not on the loaded reply.
        loadDetails();

        IButton approveButton = findViewById(R.id.approveBtn);
        approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code and the note are stored in fields rather than passed as arguments,
                // because updateActivity reads them from there.
                actionStatus = "1";
                selectedNotes = "Approve from Mobile";
                updateActivity();
            }
        });

        IButton rejectButton = findViewById(R.id.rejectBtn);
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "2";
                selectedNotes = "Reject from Mobile";
                updateActivity();
            }
        });

        IButton holdButton = findViewById(R.id.holdBtn);
        holdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "3";
                selectedNotes = "Hold from Mobile";
                updateActivity();
            }
        });

        // Role "3" gets no approve, reject or hold actions
        if(getIntent().getStringExtra("userRole").equals("3")) {
            holdButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            approveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a progress dialog the user can't cancel, builds the details request, and enqueues it;
     * Retrofit on Android delivers the callback on the main thread, so the views can be set inside
     * it.
     */
    public void loadDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT detailsReqDT = new WorkflowDetailsReqDT();
        // Reads the extra again into a local that shadows the field; both refer to the same "DT"
        // extra.
        WorkflowDT workflowItem = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // A null function code or process ID is sent as an empty string, so a null process ID
        // becomes "".
        detailsReqDT.setFunctionName(workflowItem.getActFunctionCode() == null ? "" : workflowItem.getActFunctionCode());
        detailsReqDT.setProcessID(workflowItem.getProcessID() == null ? "" : workflowItem.getProcessID());

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // Adds the common request fields for the named endpoint and returns the request to send,
        // typed as WorkflowDetailsReqDT.
        WorkflowDetailsReqDT reqCommonDT = apiServiceFactory.fillWsCommonRequest(detailsReqDT, "workflowDetails/detailsSalaryPayment", "");

        // The details call uses createUnpinnedApi, while the update in updateActivity uses
        // createApi.
        RestApi iWorkflowServiceAPI = ApiServiceFactory.getInstance().createUnpinnedApi(this);
        iWorkflowServiceAPI.getDAD47Details(reqCommonDT).enqueue(new Callback<WorkflowDetailsDad47RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad47RespDT> call, Response<WorkflowDetailsDad47RespDT> response) {
                try {
                    // Only error code "0" fills the screen. Any other code shows the error message;
                    // with no body, the views keep their layout values and only the dialog is closed.
                    if (response.body() != null) {
                        // Error code is compared ignoring case; a null error code throws here and
                        // is handled by the catch, which closes the dialog.
                        if (!response.body().getErrorCode().equalsIgnoreCase("0")) {
                            progressDialog.dismiss();
                            DialogHelper.showErrorDialog(WorkflowDetailsDad47.this, response.body().getErrorMessage());
                        } else {
                            // Only the function name is guarded against null; the other fields are
                            // passed to setText as returned.
                            functionNameView.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                            createdByView.setText(response.body().getInitiatorClientID());
                            assignDateView.setText(response.body().getActRequstDate());
                            currentStatusView.setText(response.body().getActStatusDesc());
                            // A null or empty next status hides both the value and its label, so
                            // the row disappears rather than showing blank.
                            if (response.body().getActNextDesc() != null && !response.body().getActNextDesc().equals(""))
                                nextStatusView.setText(response.body().getActNextDesc());
                            else {
                                nextStatusView.setVisibility(View.GONE);
                                nextStatusLabelView.setVisibility(View.GONE);
                            }
                            referenceNumberView.setText(response.body().getActTransactionReference());
                            fromAccountView.setText(response.body().getDebitAccount());
                            companyView.setText(response.body().getCompanyDesc());
                            salaryTypeView.setText(response.body().getSalTypeDesc());
                            totalAmountView.setText(response.body().getTotalAmntFormatted());
                            totalEmpNumView.setText(response.body().getTotalEmpNo());
                        }

                    }
                    // Guarded because the error branch has already dismissed the dialog.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception ex) {
                    progressDialog.dismiss();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad47RespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the action chosen by the last button press. It reads actionStatus and selectedNotes,
     * so a button handler must set them first.
     */
    public final void updateActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        // Language, client ID and customer number come from the stored session; a missing key
        // gives null from HashMap.get and is sent as null.
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        WorkflowUpdateReqDT workflowUpdateReqDT = new WorkflowUpdateReqDT();
        workflowUpdateReqDT.setLang(sessionMap.get("language"));
        workflowUpdateReqDT.setClientId(sessionMap.get("clientID"));
        workflowUpdateReqDT.setCustomerNo(sessionMap.get("customerNumber"));
        workflowUpdateReqDT.setSelectedProcessId(workflowItem.getProcessID());
        workflowUpdateReqDT.setSelectedFunCode(workflowItem.getActFunctionCode());
        workflowUpdateReqDT.setSelectedActivityId(workflowItem.getActivityID());
        workflowUpdateReqDT.setActionStatus(actionStatus);
        workflowUpdateReqDT.setSelectedNotes(selectedNotes);

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        WorkflowUpdateReqDT reqCommonDT = apiServiceFactory.fillWsCommonRequest(workflowUpdateReqDT, "workflow/updateActivityNew", "");

        RestApi iWorkflowServiceAPI = ApiServiceFactory.getInstance().createApi(this);
        iWorkflowServiceAPI.updateActivityNew(reqCommonDT).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // A reply with no body shows the generic responseIsNull message.
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(WorkflowDetailsDad47.this, getString(R.string.responseIsNull));
                    } else if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // On error code "0" the server message is shown in a dialog the user can't
                        // cancel. OK opens Workflow with CLEAR_TOP and NEW_TASK, so if Workflow is
                        // already on the back stack, the activities above it, this one included,
                        // are finished.
                        AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad47.this);
                        Spanned text;
                        // Html.fromHtml turns the message into underlined, coloured text for the
                        // dialog.
                        if(response.body().getErrorCode().equalsIgnoreCase("0")) text = Html.fromHtml("<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>");
                        else text = Html.fromHtml("<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>");
                        builder.setMessage(text).setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {
                                    Intent intent = new Intent(WorkflowDetailsDad47.this, Workflow.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        // Any non-zero code closes the progress dialog, then shows the server's
                        // error message.
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad47.this, response.body().getErrorMessage());
                    }
                    // On the success and null-body paths the progress dialog is still open here
                    // and is closed after the result dialog appears.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception ex) {
                    // If an exception is thrown, for example by a null error code, the dialog is
                    // closed and the trace printed.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Unlike the details load, a failed update tells the user with the connectionError
                // message.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad47.this, R.string.connectionError);
            }
        });
    }
}
