/*
 * Shows one open-account workflow activity and lets the user approve, reject or hold it. onCreate
 * binds the views, reads the WorkflowDT passed under the intent extra "DT" and calls loadDetails.
 * loadDetails sends an asynchronous details request and fills the bound text views when the reply
 * arrives. Each action button first sets the shared fields actionStatus and selectedNotes and then
 * calls updateActivity, which sends them with the session and activity identifiers. On a
 * successful update, a dialog's OK button returns to the Workflow screen.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad53RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for a single activity; the layout and page title are fixed by the constructor and passed
 * to DrawerActivity.
 */
public class WorkflowDetailsDad53 extends DrawerActivity {

    private ITextView functionName;
    private ITextView createdBy;
    private ITextView assignDate;
    private ITextView currentStatus;
    private ITextView nextStatus;
    private ITextView referenceNumber;
    private ITextView newAccountNumber;
    private ITextView branchName;
    private ITextView branchCode;
    private ITextView currencyDesc;
    private ITextView accountType;
    private ITextView languageIndicator;
    private ITextView nextStatusLabel;
    private LinearLayout debitAccountLayout;
    private TableRow newAccountNumberLayout;

    /**
     * Activity taken from the launching intent in onCreate; updateActivity reads its process,
     * function and activity identifiers.
     */
    private WorkflowDT workflowDT;
    /**
     * Status code for the chosen action: "1" approve, "2" reject, "3" hold. Set by a button just
     * before updateActivity reads it.
     */
    private String actionStatus;
    /**
     * Fixed note text sent with the action, set together with actionStatus.
     */
    private String selectedNotes;

    public WorkflowDetailsDad53() {
        super(R.layout.workflow_detalis_dad_53, R.string.Page_title_display_activities);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The view fields must be bound before loadDetails runs, because its response callback
        // writes into them.
        functionName = findViewById(R.id.functionNameTxt);
        createdBy = findViewById(R.id.createdByTxt);
        assignDate = findViewById(R.id.assignDateTxt);
        currentStatus = findViewById(R.id.currentStatusTxt);
        nextStatus = findViewById(R.id.nextStatusTxt);
        referenceNumber = findViewById(R.id.referenceNumberTxt);
        newAccountNumberLayout = findViewById(R.id.newAccountNumberLay);
        newAccountNumber = findViewById(R.id.newAccountNumberTxt);
        branchName = findViewById(R.id.branchNameTxt);
        branchCode = findViewById(R.id.branchCodeTv);
        currencyDesc = findViewById(R.id.currencyDescTxt);
        accountType = findViewById(R.id.accountTypeTxt);
        languageIndicator = findViewById(R.id.languageIndicatorTxt);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);
        debitAccountLayout = findViewById(R.id.DebitAccountLay);

        ITextView creditAmountTxt = findViewById(R.id.creditAmountTxt);
        ITextView creditAmountCurrTxt = findViewById(R.id.creditAmountCurrTxt);
        ITextView debitAmountTxt = findViewById(R.id.debitAmountTxt);
        ITextView debitAmountCurrTxt = findViewById(R.id.debitAmountCurrTxt);
        ITextView exchRateTxt = findViewById(R.id.exchRateTxt);
        ITextView debitAccountTxt = findViewById(R.id.debitAccountTxt);
        ITextView ibanBbanTxt = findViewById(R.id.IBANBBANTxt);


        // The cast assumes the launching screen put a WorkflowDT under "DT".
        workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // Starts the details request without waiting for it; the buttons below are wired while the
        // request is still running.
        loadDetails();

        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button stores its code and note first, so updateActivity always sends the
                // pair for the button that was pressed.
                actionStatus = "1";
                selectedNotes = "Approve from Mobile";
                updateActivity();
            }
        });

        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "2";
                selectedNotes = "Reject from Mobile";
                updateActivity();

            }
        });

        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "3";
                selectedNotes = "Hold from Mobile";
                updateActivity();

            }
        });

        // Hide the action buttons for user role "3"
        if (getIntent().getStringExtra("userRole").equals("3")) {
            // Only the three action buttons are hidden, so the details stay readable for this
            // role.
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Shows a non-cancelable progress dialog and asks the server for the details of the activity
     * passed under "DT". Every branch of both callbacks closes the dialog.
     */
    public void loadDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT reqDetailsDT = new WorkflowDetailsReqDT();
        WorkflowDT activityDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // A null function code or process ID is sent as an empty string instead of null.
        reqDetailsDT.setFunctionName(activityDT.getActFunctionCode() == null ? ""
                : activityDT.getActFunctionCode());
        reqDetailsDT.setProcessID(activityDT.getProcessID() == null ? "" : activityDT.getProcessID());

        // fillWsCommonRequest adds the common request fields for the given service path. Its
        // result is the object that is actually sent.
        final WorkflowDetailsReqDT wd = new ApiServiceFactory(this).fillWsCommonRequest(reqDetailsDT, "workflowDetails/detailsOpenAccount", "");
        // Loading uses createUnpinnedApi, while updateActivity uses createApi.
        ApiServiceFactory.getInstance().createUnpinnedApi(this).
                getDAD53Details(wd).enqueue(new Callback<WorkflowDetailsDad53RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad53RespDT> call, Response<WorkflowDetailsDad53RespDT> response) {
                // Details are shown only when there is a body and its error code is "0", compared
                // without regard to case. Any other reply goes to the error branch.
                if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                    if (response.body() != null) {

                        functionName.setText(response.body().getActFunctionName() == null ? ""
                                : response.body().getActFunctionName());

                        createdBy.setText(response.body().getInitiatorClientID() == null ? ""
                                : response.body().getInitiatorClientID());

                        assignDate.setText(response.body().getActRequstDate() == null ? ""
                                : response.body().getActRequstDate());

                        currentStatus.setText(response.body().getActStatusDesc() == null ? ""
                                : response.body().getActStatusDesc());

                        // When there is no next step, both the value and its label are hidden, so
                        // no empty row is shown.
                        if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
                            nextStatus.setVisibility(View.GONE);
                            nextStatusLabel.setVisibility(View.GONE);
                        } else
                            nextStatus.setText(response.body().getActNextDesc());

                        referenceNumber.setText(response.body().getActTransactionReference() == null ? ""
                                : response.body().getActTransactionReference());

                        // The new-account row is made visible only for a non-empty sub-account
                        // code. Otherwise it keeps whatever visibility the layout gives it.
                        if (response.body().getSubAcctCode() != null &&
                                !response.body().getSubAcctCode().equalsIgnoreCase("")) {
                            newAccountNumberLayout.setVisibility(View.VISIBLE);
                            newAccountNumber.setText(response.body().getSubAcctCode());
                        }

                        // These five values are set as they arrive, without the empty-string
                        // fallback used above.
                        branchName.setText(response.body().getBranchName());
                        branchCode.setText(response.body().getBranchCode());
                        currencyDesc.setText(response.body().getCurrencyDesc());
                        accountType.setText(response.body().getLedName());
                        languageIndicator.setText(response.body().getAcctStatLangDesc());

                    }
                } else {
                    // The dialog is closed before the error is shown. The message comes from the
                    // server, or is the responseIsNull text when there is no body.
                    progressDialog.dismiss();
                    DialogHelper.showErrorDialog(WorkflowDetailsDad53.this, response.body() == null
                            ? getString(R.string.responseIsNull)
                            : response.body().getErrorMessage());
                }
                // On the success path, the progress dialog is still open at this point and is
                // closed here.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad53RespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Any transport failure while loading ends the session through logoutOnTimeout
                // instead of showing a message.
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad53.this);
            }
        });
    }

    /**
     * Sends the action chosen by a button. It depends on actionStatus and selectedNotes having
     * been set just before the call.
     */
    private void updateActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // The language, client ID and customer number come from the stored session map under these
        // keys.
        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        WorkflowUpdateReqDT reqDT = new WorkflowUpdateReqDT();
        reqDT.setLang(sessionMap.get("language"));
        reqDT.setClientId(sessionMap.get("clientID"));
        reqDT.setCustomerNo(sessionMap.get("customerNumber"));
        // The activity is identified by the workflowDT read in onCreate, not by re-reading the
        // intent.
        reqDT.setSelectedProcessId(workflowDT.getProcessID());
        reqDT.setSelectedFunCode(workflowDT.getActFunctionCode());
        reqDT.setSelectedActivityId(workflowDT.getActivityID());
        reqDT.setActionStatus(actionStatus);
        reqDT.setSelectedNotes(selectedNotes);

        // Same common-field wrapping as in loadDetails, for the update service path.
        WorkflowUpdateReqDT wd = new ApiServiceFactory(this).
                fillWsCommonRequest(reqDT, "workflow/updateActivityNew", "");

        ApiServiceFactory.getInstance().createApi(this).
                updateActivityNew(wd).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    // A missing body closes the dialog, reports responseIsNull and returns before
                    // any field of the body is read.
                    if (response.body() == null) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad53.this,
                                getString(R.string.responseIsNull));
                        return;
                    }

                    // Error code "0" means the action was accepted. The server's message is shown
                    // in a dialog that cannot be dismissed without pressing OK.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WorkflowDetailsDad53.this);
                        alertDialogBuilder.setMessage(Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0")
                                ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"
                                : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                    // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an
                                    // existing Workflow instance in the task, including this
                                    // screen. The list then appears on top again.
                                    Intent intent = new Intent(WorkflowDetailsDad53.this, Workflow.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                });
                        alertDialogBuilder.show();
                    } else {
                        // A rejected update closes the progress dialog and shows the server's
                        // error message.
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad53.this, response.body().getErrorMessage());
                    }
                    // After the success dialog is built, the progress dialog is still open and is
                    // closed here.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    // An exception while handling the reply only closes the dialog and prints the
                    // stack trace. The user sees no message.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Unlike loadDetails, a transport failure here keeps the session and shows the
                // connectionError message.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad53.this, R.string.connectionError);
            }
        });
    }


}
