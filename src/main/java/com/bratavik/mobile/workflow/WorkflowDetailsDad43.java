/*
 * Shows one standing-instruction workflow activity and lets the user approve, reject or hold it.
 * The activity is passed in as a serialized WorkflowDT under the intent extra "DT". onCreate binds
 * every view, keeps that WorkflowDT in selectedWorkflow and calls loadDetails. loadDetails posts a
 * details request and fills the text views in its callback, showing sections according to the
 * returned insType and payType codes. Each button stores an action code and a note in actionStatus
 * and selectedNotes before calling updateActivity, which sends them with the activity IDs and
 * session values. On success, an OK dialog returns the user to the Workflow screen.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import app.util.SessionHelper;
import app.util.ApiServiceFactory;
import app.util.SessionManager;
import app.util.DialogHelper;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A drawer-based screen whose constructor hands DrawerActivity the layout resource and the page
 * title string.
 */
public class WorkflowDetailsDad43 extends DrawerActivity {

    /**
     * Text views bound once in onCreate and written only from the loadDetails callback, through
     * the protected getters further down.
     */
    private ITextView functionName, createdBy, assignDate, currentStatus, nextStatus, referenceNumber, standingInstructionAccount, standingInstructionType, paymentType,
            debitAccount, debitIban, creditAccount, creditIban, paymentFrequency, firstPaymentDate, paymentAmount, paymentAmountCurrency, secondPaymentDate, totalAmount,
            totalAmountCurrency, upperLimit, upperLimitCurrency, lastPaymentDate, firstPaymentDate2, paymentAmount2, paymentAmountCurrency2, lastPaymentDate2, uppLowLabel,
            upperLimit2, upperLimitCurrency2, accountRemarks, creditAccountRemarks, nextStatusLabel;

    /**
     * Set in onCreate from the "DT" extra. updateActivity reads its process ID, function code and
     * activity ID; loadDetails reads the same extra again on its own.
     */
    private WorkflowDT selectedWorkflow;
    /**
     * Optional detail sections. This class only ever makes them VISIBLE and never hides them, so a
     * section appears only when the response codes select it.
     */
    private LinearLayout firstSecondInstTypeLayout, thirdForthInstTypeLayout, payType2Layout, payType3Layout, payType4Layout, payType44Layout;
    /**
     * Written by the button handlers just before updateActivity runs, which copies both into the
     * update request. actionStatus is "1", "2" or "3".
     */
    private String actionStatus, selectedNotes;

    /**
     * Passes the layout and title resources up, so the view lookups in onCreate find the ids
     * declared there.
     */
    public WorkflowDetailsDad43() {
        super(R.layout.workflow_detalis_dad_43, R.string.Page_title_display_activities);
    }

    /**
     * Fetches the full activity details asynchronously. The callback fills the views on success,
     * shows an error dialog when the code is not "0", and logs the session out on transport
     * failure. The progress dialog is dismissed on every path.
     */
    public void loadDetails() {

        // Not cancelable, so the screen stays blocked until one of the callbacks dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad43.this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT requestDT = new WorkflowDetailsReqDT();
        // Null function code or process ID is sent as "" rather than null.
        WorkflowDT workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        requestDT.setFunctionName(workflowDT.getActFunctionCode() == null ? "" : workflowDT.getActFunctionCode());
        requestDT.setProcessID(workflowDT.getProcessID() == null ? "" : workflowDT.getProcessID());
        // Adds the common web-service fields and the endpoint path. The returned object is the one
        // that is sent.
        requestDT = new ApiServiceFactory(
                this).fillWsCommonRequest(requestDT, "workflowDetails/detailsStandingInstruction", ""
        );

        // Uses the unpinned API client, whereas updateActivity uses createApi.
        ApiServiceFactory.getInstance().createUnpinnedApi(this).getDAD43Details(requestDT).enqueue(new Callback<WorkflowDetailsDad43RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad43RespDT> call, Response<WorkflowDetailsDad43RespDT> response) {
                try {
                    // Success needs a non-null body and an error code equal to "0", compared
                    // ignoring case. Anything else goes to the else branch and its error dialog.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        if (response.body() != null) {
                            getFunctionName().setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                            getCreatedBy().setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                            getAssignDate().setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                            getCurrentStatus().setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());

                            // With a null or empty next description, both the value and its label
                            // are removed. Views marked GONE take no layout space.
                            if (response.body().getActNextDesc() != null && !response.body().getActNextDesc().equals("")) {
                                getNextStatus().setText(response.body().getActNextDesc());
                            } else {
                                getNextStatus().setVisibility(View.GONE);
                                getNextStatusLabel().setVisibility(View.GONE);
                            }

                            getReferenceNumber().setText(response.body().getActTransactionReference() != null ? response.body().getActTransactionReference() : "");
                            // Joins five account parts with "/". For example, branch "001",
                            // customer "45678", currency "USD", ledger "10" and sub-account "0"
                            // display as "001/45678/USD/10/0".
                            getStandingInstructionAccount().setText(response.body().getBranchCode() + "/" + response.body().getCustomerNo() + "/" + response.body().getCurrencyCode() + "/" + response.body().getLedCode() + "/" + response.body().getSubAcctCode());
                            getStandingInstructionType().setText(response.body().getInsTypeDesc());
                            getPaymentType().setText(response.body().getPayTypeDesc());
                            getDebitAccount().setText(response.body().getDebAcct());
                            getDebitIban().setText(response.body().getDebIbanBban());
                            getCreditAccount().setText(response.body().getCreAcct());
                            getCreditIban().setText(response.body().getCreIbanBban());

                            // insType "1" or "2" opens the first section. payType then adds at
                            // most one extra row: "2" adds total amount, "3" adds the limit, "4"
                            // adds the last payment date. For example, insType "2" with payType
                            // "3" shows frequency, dates, amount and the limit row, but neither
                            // total nor last date.
                            if (response.body().getInsType().equalsIgnoreCase("1") || response.body().getInsType().equalsIgnoreCase("2")) {
                                getFirstSecondInstTypeLayout().setVisibility(View.VISIBLE);
                                getPaymentFrequency().setText(response.body().getPayFreqDesc());
                                getFirstPaymentDate().setText(response.body().getFirstPayDate());
                                getPaymentAmount().setText(response.body().getFirstPayAmt());
                                getPaymentAmountCurrency().setText(response.body().getCurDesc());
                                getSecondPaymentDate().setText(response.body().getSecPayDate());

                                if (response.body().getPayType().equalsIgnoreCase("2")) {
                                    getPayType2Layout().setVisibility(View.VISIBLE);
                                    getTotalAmount().setText(response.body().getTotAmt());
                                    getTotalAmountCurrency().setText(response.body().getCurDesc());
                                }

                                if (response.body().getPayType().equalsIgnoreCase("3")) {
                                    getPayType3Layout().setVisibility(View.VISIBLE);
                                    getUpperLimit().setText(response.body().getUppLowLmt());
                                    getUpperLimitCurrency().setText(response.body().getCurDesc());
                                }

                                if (response.body().getPayType().equalsIgnoreCase("4")) {
                                    getPayType4Layout().setVisibility(View.VISIBLE);
                                    getLastPaymentDate().setText(response.body().getLastPayDate());
                                }
                            }

                            // insType "3" or "4" opens the second section. It always shows the
                            // limit value, and payType "4" also adds the last payment date. The
                            // two insType blocks test disjoint codes, so at most one section
                            // opens.
                            if (response.body().getInsType().equalsIgnoreCase("3") || response.body().getInsType().equalsIgnoreCase("4")) {
                                getThirdForthInstTypeLayout().setVisibility(View.VISIBLE);
                                getFirstPaymentDate2().setText(response.body().getFirstPayDate());
                                getPaymentAmount2().setText(response.body().getFirstPayAmt());
                                getPaymentAmountCurrency2().setText(response.body().getCurDesc());

                                if (response.body().getPayType().equalsIgnoreCase("4")) {
                                    getPayType44Layout().setVisibility(View.VISIBLE);
                                    getLastPaymentDate2().setText(response.body().getLastPayDate());
                                }

                                // The same getUppLowLmt value is labelled as an upper limit for
                                // insType "3" and as a lower limit for "4".
                                if (response.body().getInsType().equalsIgnoreCase("3")) {
                                    getUppLowLabel().setText(R.string.upperLimit);
                                }

                                if (response.body().getInsType().equalsIgnoreCase("4")) {
                                    getUppLowLabel().setText(R.string.lowerLimit);
                                }

                                getUpperLimit2().setText(response.body().getUppLowLmt());
                                getUpperLimitCurrency2().setText(response.body().getCurDesc());
                            }

                            getAccountRemarks().setText(response.body().getRemarks());
                            getCreditAccountRemarks().setText(response.body().getDrCrRemarks());
                        }
                    } else {
                        // Dismissed before the error dialog so the two dialogs do not overlap. The
                        // isShowing check below then skips a second dismiss.
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad43.this, response.body() != null ? response.body().getErrorMessage() : getString(R.string.responseIsNull));
                    }


                    // On the success path this is the only dismissal. The isShowing guard also
                    // covers the error branch, which has already dismissed it.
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
            public void onFailure(Call<WorkflowDetailsDad43RespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                SessionHelper.logoutOnTimeout(WorkflowDetailsDad43.this);
            }
        });
    }

    /**
     * Sends the chosen action for selectedWorkflow. It depends on actionStatus and selectedNotes
     * having been set first, which each button handler does right before calling it.
     */
    private void updateActivity() {

        // Local to this call, so a second tap creates its own dialog and request.
        ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad43.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        // Language, client ID and customer number come from the stored session under these exact
        // keys.
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        WorkflowUpdateReqDT requestDT = new WorkflowUpdateReqDT();

        requestDT.setLang(sessionMap.get("language"));
        requestDT.setClientId(sessionMap.get("clientID"));
        requestDT.setCustomerNo(sessionMap.get("customerNumber"));

        // IDs come from the WorkflowDT kept in onCreate, not from the details response.
        requestDT.setSelectedProcessId(selectedWorkflow.getProcessID());
        requestDT.setSelectedFunCode(selectedWorkflow.getActFunctionCode());
        requestDT.setSelectedActivityId(selectedWorkflow.getActivityID());
        requestDT.setActionStatus(actionStatus);
        requestDT.setSelectedNotes(selectedNotes);

        // Same common-field filling as loadDetails, with the update endpoint path.
        requestDT = new ApiServiceFactory(this).fillWsCommonRequest(requestDT, "workflow/updateActivityNew", "");

        ApiServiceFactory.getInstance().createApi(this).updateActivityNew(requestDT).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // A body with code "0" means the update was accepted. Another code shows
                        // the server's error message; a null body shows the generic null-response
                        // message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(WorkflowDetailsDad43.this);

                            // Inside this branch the code is already "0", so the first colour
                            // markup is the one used.
                            String statusMessage = response.body().getErrorCode().equalsIgnoreCase("0")
                                    ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"
                                    : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";

                            // Rendered as HTML so the markup above takes effect. The dialog is not
                            // cancelable, so OK is the only way out.
                            dialog.setMessage(Html.fromHtml(statusMessage))
                                    .setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, which) -> {
                                        // With FLAG_ACTIVITY_CLEAR_TOP, if a Workflow activity is
                                        // already in the task, the activities above it, including
                                        // this one, are closed rather than stacking a new list on
                                        // top.
                                        Intent workflowIntent = new Intent(WorkflowDetailsDad43.this, Workflow.class);
                                        workflowIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(workflowIntent);
                                    });
                            dialog.show();

                        } else {
                            // Dismissed before the error dialog. The guarded dismiss below then
                            // does nothing.
                            progressDialog.dismiss();
                            DialogHelper.showErrorDialog(WorkflowDetailsDad43.this, response.body().getErrorMessage());
                        }

                    } else {
                        // Here the progress dialog is still showing when the error dialog opens;
                        // the guarded dismiss just below removes it.
                        DialogHelper.showErrorDialog(WorkflowDetailsDad43.this, getString(R.string.responseIsNull));
                    }

                    // On success the progress dialog is cleared only after the result dialog has
                    // been shown.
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
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // An update failure shows a connection-error message and leaves the session as is,
                // unlike the details load.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad43.this, R.string.connectionError);

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first, so the view lookups below happen on the screen that DrawerActivity prepares.
        super.onCreate(savedInstanceState);

        functionName = findViewById(R.id.functionNameTxt);
        createdBy = findViewById(R.id.createdByTxt);
        assignDate = findViewById(R.id.assignDateTxt);
        currentStatus = findViewById(R.id.currentStatusTxt);
        nextStatus = findViewById(R.id.nextStatusTxt);
        referenceNumber = findViewById(R.id.referenceNumberTxt);
        standingInstructionAccount = findViewById(R.id.standingInstructionAccountTxt);
        standingInstructionType = findViewById(R.id.standingInstructionTypeTxt);
        paymentType = findViewById(R.id.paymentTypeTxt);
        debitAccount = findViewById(R.id.debitAccountTxt);
        debitIban = findViewById(R.id.debitIBANNumTxt);
        creditAccount = findViewById(R.id.creditAccountTxt);
        creditIban = findViewById(R.id.creditIBANNumTxt);
        firstSecondInstTypeLayout = findViewById(R.id.firsSecondInstTypeLay);
        paymentFrequency = findViewById(R.id.paymentFrequencyTxt);
        firstPaymentDate = findViewById(R.id.firstPaymentDateTxt);
        paymentAmount = findViewById(R.id.paymentAmountTxt);
        paymentAmountCurrency = findViewById(R.id.paymentAmountCurrTxt);
        secondPaymentDate = findViewById(R.id.secondPaymentDateTxt);
        payType2Layout = findViewById(R.id.payType2Lay);
        totalAmount = findViewById(R.id.totalAmountTxt);
        totalAmountCurrency = findViewById(R.id.totalAmountCurrTxt);
        payType3Layout = findViewById(R.id.payType3Lay);
        upperLimit = findViewById(R.id.upperLimitTxt);
        upperLimitCurrency = findViewById(R.id.upperLimitCurrTxt);
        payType4Layout = findViewById(R.id.payType4Lay);
        lastPaymentDate = findViewById(R.id.lastPaymentDateTxt);
        thirdForthInstTypeLayout = findViewById(R.id.thirdForthInstTypeLay);
        firstPaymentDate2 = findViewById(R.id.firstPaymentDateTxt2);
        paymentAmount2 = findViewById(R.id.paymentAmountTxt2);
        paymentAmountCurrency2 = findViewById(R.id.paymentAmountCurrTxt2);
        payType44Layout = findViewById(R.id.payType44Lay);
        lastPaymentDate2 = findViewById(R.id.lastPaymentDateTxt2);
        uppLowLabel = findViewById(R.id.uppLowLabel);
        upperLimit2 = findViewById(R.id.upperLimitTxt2);
        upperLimitCurrency2 = findViewById(R.id.upperLimitCurrTxt2);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);
        accountRemarks = findViewById(R.id.accountRemarksTxt);
        creditAccountRemarks = findViewById(R.id.creditAccountRemarksTxt);

        // Must be assigned before any button can fire, because updateActivity dereferences it.
        selectedWorkflow = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // Only starts the request. The views stay empty until the callback on the main thread
        // fills them.
        loadDetails();

        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code "1" with a fixed note. The handlers differ only in the code and note
                // strings.
                setActionStatus("1");
                setSelectedNotes("Approve from Mobile");
                updateActivity();
            }
        });

        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code "2" marks a rejection.
                setActionStatus("2");
                setSelectedNotes("Reject from Mobile");
                updateActivity();
            }
        });

        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code "3" marks a hold.
                setActionStatus("3");
                setSelectedNotes("Hold from Mobile");
                updateActivity();
            }
        });

        // Role "3" may only view the activity, not act on it
        if (getIntent().getStringExtra("userRole").equals("3")) {
            // The listeners stay attached, but hidden buttons cannot be tapped, so role "3" never
            // reaches updateActivity.
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Protected accessors for the bound views. The response callback writes through these rather
     * than the fields directly.
     */
    protected LinearLayout getFirstSecondInstTypeLayout() {
        return firstSecondInstTypeLayout;
    }

    protected LinearLayout getThirdForthInstTypeLayout() {
        return thirdForthInstTypeLayout;
    }

    protected LinearLayout getPayType2Layout() {
        return payType2Layout;
    }

    protected LinearLayout getPayType3Layout() {
        return payType3Layout;
    }

    protected LinearLayout getPayType4Layout() {
        return payType4Layout;
    }

    protected LinearLayout getPayType44Layout() {
        return payType44Layout;
    }

    protected ITextView getNextStatusLabel() {
        return nextStatusLabel;
    }

    protected ITextView getUppLowLabel() {
        return uppLowLabel;
    }

    protected ITextView getFunctionName() {
        return functionName;
    }

    protected ITextView getCreatedBy() {
        return createdBy;
    }

    protected ITextView getAssignDate() {
        return assignDate;
    }

    protected ITextView getCurrentStatus() {
        return currentStatus;
    }

    protected ITextView getNextStatus() {
        return nextStatus;
    }

    protected ITextView getReferenceNumber() {
        return referenceNumber;
    }

    protected ITextView getStandingInstructionAccount() {
        return standingInstructionAccount;
    }

    protected ITextView getStandingInstructionType() {
        return standingInstructionType;
    }

    protected ITextView getPaymentType() {
        return paymentType;
    }

    protected ITextView getDebitAccount() {
        return debitAccount;
    }

    protected ITextView getDebitIban() {
        return debitIban;
    }

    protected ITextView getCreditAccount() {
        return creditAccount;
    }

    protected ITextView getCreditIban() {
        return creditIban;
    }

    protected ITextView getPaymentFrequency() {
        return paymentFrequency;
    }

    protected ITextView getFirstPaymentDate() {
        return firstPaymentDate;
    }

    protected ITextView getPaymentAmount() {
        return paymentAmount;
    }

    protected ITextView getPaymentAmountCurrency() {
        return paymentAmountCurrency;
    }

    protected ITextView getSecondPaymentDate() {
        return secondPaymentDate;
    }

    protected ITextView getTotalAmount() {
        return totalAmount;
    }

    protected ITextView getTotalAmountCurrency() {
        return totalAmountCurrency;
    }

    protected ITextView getUpperLimit() {
        return upperLimit;
    }

    protected ITextView getUpperLimitCurrency() {
        return upperLimitCurrency;
    }

    protected ITextView getLastPaymentDate() {
        return lastPaymentDate;
    }

    protected ITextView getFirstPaymentDate2() {
        return firstPaymentDate2;
    }

    protected ITextView getPaymentAmount2() {
        return paymentAmount2;
    }

    protected ITextView getPaymentAmountCurrency2() {
        return paymentAmountCurrency2;
    }

    protected ITextView getLastPaymentDate2() {
        return lastPaymentDate2;
    }

    protected ITextView getUpperLimit2() {
        return upperLimit2;
    }

    protected ITextView getUpperLimitCurrency2() {
        return upperLimitCurrency2;
    }

    protected ITextView getAccountRemarks() {
        return accountRemarks;
    }

    protected ITextView getCreditAccountRemarks() {
        return creditAccountRemarks;
    }

    /**
     * Stores and returns the value. The button handlers ignore the return value and rely only on
     * the stored field.
     */
    protected String setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
        return actionStatus;
    }

    /**
     * Same pattern as setActionStatus. The stored note is sent as selectedNotes in the update
     * request.
     */
    protected String setSelectedNotes(String selectedNotes) {
        this.selectedNotes = selectedNotes;
        return selectedNotes;
    }
}
