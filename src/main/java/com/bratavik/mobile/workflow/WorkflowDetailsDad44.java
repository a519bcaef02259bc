/*
 * An Android screen that fetches one workflow activity's customer-detail record from a web
 * service, shows it read-only, and lets the user approve, reject or hold that activity. onCreate
 * binds every view, stores the "DT" intent extra in workflowDetail, starts loadDetails, and wires
 * the three buttons. Each button writes a status code and note into actionStatus and actionNotes
 * before calling submitActivity. submitActivity combines those two fields with workflowDetail and
 * session values into an update request. So workflowDetail must be set before any button is
 * pressed. Both calls run asynchronously behind a non-cancelable progress dialog, which every
 * callback path closes.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad44 extends DrawerActivity {

    /**
     * View references bound once in onCreate and written only from the loadDetails response
     * callback, so a later call simply overwrites them.
     */
    public ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt;
    public ITextView referenceNumberTxt, languageIndicatorTxt, customerTitleCodeTxt, accountNumberTxt;
    public ITextView customerAddressLine1Txt, customerAddressLine2Txt, cityTxt, streetTxt, buildingNumberTxt, flatNumberTxt, distinguishAddressTxt, postOfficeBoxNumberTxt, postCodeTxt;
    public ITextView telephoneNumber1Txt, telephoneNumber2Txt, mobileNumTxt, faxNumberTxt, eMailAddressTxt, secondNationalityTxt, chequeBookCustomerNameTxt, ibanAccountTxt;
    /**
     * Hidden together with nextStatusTxt when the response has no next-status text, so no empty
     * label row remains.
     */
    public ITextView nextStatusLabel;

    /**
     * Set in onCreate from the "DT" extra; submitActivity takes the process ID, function code and
     * activity ID for the update from here.
     */
    public WorkflowDT workflowDetail;

    /**
     * Written by the button handlers right before submitActivity runs, so each submit sends the
     * values of the button just pressed.
     */
    public String actionStatus, actionNotes;

    public WorkflowDetailsDad44() {
        super(R.layout.workflow_detalis_dad_44, R.string.Page_title_display_activities);
    }

    public void loadDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT request = new WorkflowDetailsReqDT();
        // Reads the extra again into a local that shadows the field, then maps a null function
        // code or process ID to "" before building the request.
        WorkflowDT workflowDetail = (WorkflowDT) getIntent().getSerializableExtra("DT");
        request.setFunctionName(workflowDetail.getActFunctionCode() == null ? "" : workflowDetail.getActFunctionCode());
        request.setProcessID(workflowDetail.getProcessID() == null ? "" : workflowDetail.getProcessID());

        // Adds the common request fields and the "workflowDetails/detailsChangePersonal" path.
        WorkflowDetailsReqDT wsDT = new ApiServiceFactory(WorkflowDetailsDad44.this).fillWsCommonRequest(request, "workflowDetails/detailsChangePersonal", "");

        // The details call goes through the unpinned API client, while the update in submitActivity
        // uses createApi.
        ApiServiceFactory.getInstance().createUnpinnedApi(WorkflowDetailsDad44.this).getDAD44Details(wsDT).enqueue(new Callback<WorkflowDetailsDad44RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad44RespDT> call, Response<WorkflowDetailsDad44RespDT> response) {
                try {
                    // Fields are filled only when a body exists and its error code equals "0",
                    // ignoring case. A null error code throws here, and the catch below only
                    // closes the progress dialog.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        if (response.body() != null) {
                            functionNameTxt.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                            createdByTxt.setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                            assignDateTxt.setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                            currentStatusTxt.setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());

                            // Both a null and an empty next description hide the value and its
                            // label instead of showing a blank.
                            if (response.body().getActNextDesc() != null && !response.body().getActNextDesc().equals("")) {
                                nextStatusTxt.setText(response.body().getActNextDesc());
                            } else {
                                nextStatusTxt.setVisibility(View.GONE);
                                nextStatusLabel.setVisibility(View.GONE);
                            }

                            referenceNumberTxt.setText(response.body().getActTransactionReference() == null ? "" : response.body().getActTransactionReference());
                            languageIndicatorTxt.setText(response.body().getLanIndDesc());
                            customerTitleCodeTxt.setText(response.body().getTitleCodeDesc());
                            // Joins five response parts with slashes; for example branch "01",
                            // customer "123", currency "X", ledger "2" and sub-account "0" show as
                            // "01/123/X/2/0". A null part appears as the text "null" through
                            // string concatenation.
                            accountNumberTxt.setText(response.body().getBranchCode() + "/" + response.body().getCustomerNo() + "/" + response.body().getCurrencyCode() + "/" + response.body().getLedCode() + "/" + response.body().getSubAcctCode());
                            customerAddressLine1Txt.setText(response.body().getCustomerAddressLine1());
                            customerAddressLine2Txt.setText(response.body().getCustomerAddressLine2());
                            cityTxt.setText(response.body().getCityDesc());
                            streetTxt.setText(response.body().getStreet());
                            buildingNumberTxt.setText(response.body().getBuildNum());
                            flatNumberTxt.setText(response.body().getFlatNum());
                            distinguishAddressTxt.setText(response.body().getDistingAdd());
                            postOfficeBoxNumberTxt.setText(response.body().getPostOfficeBoxNumber());
                            postCodeTxt.setText(response.body().getPostCode());
                            telephoneNumber1Txt.setText(response.body().getTelephoneNumber());
                            telephoneNumber2Txt.setText(response.body().getTelephoneNumber2());
                            mobileNumTxt.setText(response.body().getMobileNumber());
                            faxNumberTxt.setText(response.body().getFaxNumber());
                            eMailAddressTxt.setText(response.body().getEmail());
                            secondNationalityTxt.setText(response.body().getSecondNatDesc());
                            chequeBookCustomerNameTxt.setText(response.body().getChqBookCusName());
                            // Only the IBAN and the first five fields above are null-guarded to
                            // ""; the rest are passed to setText as returned.
                            ibanAccountTxt.setText(response.body().getIbanBban() != null ? response.body().getIbanBban() : "");
                        }
                    } else {
                        // On the error path the progress dialog is closed before the message
                        // dialog opens, so the isShowing check below then does nothing.
                        progressDialog.dismiss();
                        DialogHelper.showCommonDialog(WorkflowDetailsDad44.this, response.body() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage());
                    }
                    // On the success path this is where the progress dialog is closed.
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
            public void onFailure(Call<WorkflowDetailsDad44RespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Any transport failure of the details call, not only a timeout, is passed to
                // logoutOnTimeout. The update call below instead shows a connection error.
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad44.this);
            }
        });
    }

    /**
     * Reads language, client ID and customer number from the session map under the keys
     * "language", "clientID" and "customerNumber". Requires workflowDetail to be non-null, and the
     * caller must set actionStatus and actionNotes first.
     */
    public final void submitActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> map = sessionManager.getSessionMap();

        WorkflowUpdateReqDT request = new WorkflowUpdateReqDT();
        request.setLang(map.get("language"));
        request.setClientId(map.get("clientID"));
        request.setCustomerNo(map.get("customerNumber"));
        request.setSelectedProcessId(workflowDetail.getProcessID());
        request.setSelectedFunCode(workflowDetail.getActFunctionCode());
        request.setSelectedActivityId(workflowDetail.getActivityID());
        request.setActionStatus(actionStatus);
        request.setSelectedNotes(actionNotes);

        // Adds the common request fields and the "workflow/updateActivityNew" path.
        WorkflowUpdateReqDT wsDT = new ApiServiceFactory(WorkflowDetailsDad44.this).fillWsCommonRequest(request, "workflow/updateActivityNew", "");

        // On error code "0" the server message is shown in a dialog whose OK button leaves this
        // screen. Any other code or a null body shows a common message dialog and stays here.
        ApiServiceFactory.getInstance().createApi(WorkflowDetailsDad44.this).updateActivityNew(wsDT).enqueue(new Callback<ResponseCommonDT>() {
            // Returns to the workflow list, clearing the activities above it.
            private void onOkClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(WorkflowDetailsDad44.this, Workflow.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                WorkflowDetailsDad44.this.startActivity(intent);
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad44.this);
                            // The server message is wrapped in underline and font-color markup and
                            // rendered through Html.fromHtml. The color depends on the error code.
                            String message = response.body().getErrorCode().equalsIgnoreCase("0")
                                    ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"
                                    : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";
                            // Not cancelable, so the dialog can only be closed with OK, which
                            // opens the workflow list.
                            builder.setMessage(Html.fromHtml(message)).setCancelable(false).setPositiveButton(getResources().getString(R.string.ok),
                                    (dialog, which) -> onOkClick(dialog, which));
                            builder.show();
                        } else {
                            progressDialog.dismiss();
                            DialogHelper.showCommonDialog(WorkflowDetailsDad44.this, response.body().getErrorMessage());
                        }
                    } else {
                        // A null body shows the null-response message while the progress dialog is
                        // still up; the check below closes it afterwards.
                        DialogHelper.showCommonDialog(WorkflowDetailsDad44.this, getString(R.string.responseIsNull));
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
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Transport failures here keep the user on the screen with a connection-error
                // dialog, so the same action can be submitted again.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad44.this, R.string.connectionError);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        functionNameTxt = findViewById(R.id.functionNameTxt);
        createdByTxt = findViewById(R.id.createdByTxt);
        assignDateTxt = findViewById(R.id.assignDateTxt);
        currentStatusTxt = findViewById(R.id.currentStatusTxt);
        nextStatusTxt = findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
        languageIndicatorTxt = findViewById(R.id.languageIndicatorTxt);
        customerTitleCodeTxt = findViewById(R.id.customerTitleCodeTxt);
        accountNumberTxt = findViewById(R.id.accountNumberTxt);
        customerAddressLine1Txt = findViewById(R.id.customerAddressLine1Txt);
        customerAddressLine2Txt = findViewById(R.id.customerAddressLine2Txt);
        cityTxt = findViewById(R.id.cityTxt);
        streetTxt = findViewById(R.id.streetTxt);
        buildingNumberTxt = findViewById(R.id.buildingNumberTxt);
        flatNumberTxt = findViewById(R.id.flatNumberTxt);
        distinguishAddressTxt = findViewById(R.id.distinguishAddressTxt);
        postOfficeBoxNumberTxt = findViewById(R.id.postOfficeBoxNumberTxt);
        postCodeTxt = findViewById(R.id.postCodeTxt);
        telephoneNumber1Txt = findViewById(R.id.telephoneNumber1Txt);
        telephoneNumber2Txt = findViewById(R.id.telephoneNumber2Txt);
        mobileNumTxt = findViewById(R.id.mobileNumTxt);
        faxNumberTxt = findViewById(R.id.faxNumberTxt);
        eMailAddressTxt = findViewById(R.id.eMailAddressTxt);
        secondNationalityTxt = findViewById(R.id.secondNationalityTxt);
        chequeBookCustomerNameTxt = findViewById(R.id.chequeBookCustomerNameTxt);
        ibanAccountTxt = findViewById(R.id.ibanAccountTxt);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);

        // Must be assigned before any button click, because submitActivity dereferences it without
        // a null check.
        workflowDetail = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // The load is started before the buttons are wired, and the buttons work while it is still
        // in flight. A submit therefore depends only on the intent extra, not on the loaded
        // details.
        loadDetails();

        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Approve sends status "1", reject sends "2" and hold sends "3", each with its own
                // fixed note.
                actionStatus = "1";
                actionNotes = "Approve from Mobile";
                submitActivity();
            }
        });

        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actionStatus = "2";
                actionNotes = "Reject from Mobile";
                submitActivity();
            }
        });

        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actionStatus = "3";
                actionNotes = "Hold from Mobile";
                submitActivity();
            }
        });

        // The "userRole" extra must be present: if it is missing, userRole is null and the equals
        // call throws. Role "3" hides all three action buttons, leaving the screen read-only.
        String userRole = getIntent().getStringExtra("userRole");
        if (userRole.equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }
    }
}
