/*
 * Shows the details of one workflow activity and lets the user approve, reject or hold it.
 * onCreate binds the header and detail views, reads the selected WorkflowDT from the intent extra
 * "DT" and starts loadDetails. loadDetails calls the details service asynchronously, fills the
 * header text, then makes visible each optional detail row whose value has text. Each of the three
 * buttons sets the shared actionStatus and actionNotes fields and then calls submitAction, which
 * sends them with the workflow's process, function and activity identifiers to the update service.
 * On a success code of "0", the user confirms a dialog and is sent back to the Workflow screen.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad57RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen built on DrawerActivity, which receives the layout and title resources through the
 * constructor; every view looked up in onCreate is expected in that layout, or the later setText
 * and setVisibility calls fail on null.
 */
public class WorkflowDetailsDad57 extends DrawerActivity {

    /**
     * Header and detail value views. The header ones are always written by loadDetails, while the
     * detail ones are written only when the matching response field has text.
     */
    ITextView functionNameText,
            createdByText,
            assignDateText,
            currentStatusText,
            nextStatusText,
            referenceNumberText,
            nextStatusLabel,
            beneficiaryTypeText,
            beneficiaryCategoryText,
            exchangeRateText,
            currencyText,
            benefNameText,
            benefNicknameText,
            bankNameText,
            bankBranchText, benefCountryText,
            swiftCodeText,
            benefAccountText,
            countryText,
            cityText,
            zipText,
            addressText,
            streetText,
            emailText,benefAddressText;
    /**
     * Row containers for the optional detail fields. loadDetails sets a row to VISIBLE when its
     * value is non-blank and never sets any of these rows back to GONE.
     */
    LinearLayout benefNameLayout, benefAddressLayout, benefNicknameLayout, bankNameLayout, bankBranchLayout, beneficiaryLayout,
            benefCountryLayout, swiftCodeLayout, accountIbanLayout, bicCodeLayout,
            beneficiaryCategoryLayout, currencyLayout, exchangeRateLayout,
            countryLayout, cityLayout, zipLayout, addressLayout, streetLayout, emailLayout;

    /**
     * Last successful details response, so the dynamic rows all read from one object; it stays
     * null until loadDetails receives errorCode "0".
     */
    private WorkflowDetailsDad57RespDT detailsResponse;
    /**
     * Workflow picked on the previous screen, read from the "DT" extra. submitAction reads its
     * process, function and activity IDs, so it must be set before any button is tapped.
     */
    private WorkflowDT selectedWorkflow;
    /**
     * Written by the button handlers just before submitAction, which copies them into the request,
     * together with actionStatus.
     */
    private String actionNotes;
    private String actionStatus;
    /**
     * Passes the layout and page title resources to DrawerActivity.
     */
    public WorkflowDetailsDad57() {
        super(R.layout.workflow_detalis_dad_57, R.string.Page_title_display_activities);
    }

    /**
     * Sends the chosen action for the selected workflow to the update service and reports the
     * outcome. The request carries session values (language, client ID, customer number), the
     * workflow's identifiers and the current actionStatus and actionNotes. fillWsCommonRequest
     * then adds the common fields for "workflow/updateActivityNew". The progress dialog cannot be
     * cancelled, so it blocks further taps until a callback dismisses it.
     */
    private void submitAction() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // The session map keys must match the ones used when the session was stored; a missing key
        // puts null into the request.
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionMap();

        WorkflowUpdateReqDT req = new WorkflowUpdateReqDT();
        req.setLang(userDetails.get("language"));
        req.setClientId(userDetails.get("clientID"));
        req.setCustomerNo(userDetails.get("customerNumber"));
        req.setSelectedProcessId(selectedWorkflow.getProcessID());
        req.setSelectedFunCode(selectedWorkflow.getActFunctionCode());
        req.setSelectedActivityId(selectedWorkflow.getActivityID());
        req.setActionStatus(actionStatus);
        req.setSelectedNotes(actionNotes);

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // fillWsCommonRequest returns the request, and the result is reassigned so that the filled
        // object is the one that gets sent.
        req = apiServiceFactory.fillWsCommonRequest(req, "workflow/updateActivityNew", "");

        // Retrofit runs the call off the main thread and, on Android, delivers onResponse or
        // onFailure on the main thread, so dialogs can be shown directly from the callbacks.
        ApiServiceFactory.getInstance().createApi(this).updateActivityNew(req).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Retrofit leaves body null for non-2xx HTTP statuses, so this branch covers
                    // both an empty reply and a server error status.
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(WorkflowDetailsDad57.this, getString(R.string.responseIsNull));
                        return;
                    } else {
                        // Code "0" means success, compared ignoring case. A null errorCode throws
                        // here and is handled by the catch below.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WorkflowDetailsDad57.this);
                            // The server's errorMessage is shown as underlined, coloured HTML, and
                            // the dialog can only be closed through its OK button.
                            alertDialogBuilder.setMessage(((response.body().getErrorCode().equalsIgnoreCase("0")) ?
                                    Html.fromHtml("<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>") :
                                    Html.fromHtml("<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))).
                                    setCancelable(false).setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {
                                        // OK opens the Workflow screen. CLEAR_TOP removes the
                                        // activities above an existing Workflow instance,
                                        // including this one, so the user lands back on Workflow.
                                        Intent intent = new Intent(WorkflowDetailsDad57.this, Workflow.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    });
                            alertDialogBuilder.show();

                        } else {
                            // Dismissed before the error dialog opens so the two are not shown
                            // together.
                            progressDialog.dismiss();
                            DialogHelper.showErrorDialog(WorkflowDetailsDad57.this, response.body().getErrorMessage());
                        }
                    }

                    // Reached on the success path, where the progress dialog stayed up while the
                    // confirmation was built; the isShowing check avoids a second dismiss after
                    // the error branch.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    // Any runtime error while handling the reply, such as a null field, only hides
                    // the progress and logs the error; the user sees no message.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable errorResponse) {
                // Network or conversion failure: the progress is hidden and a generic connection
                // error is shown from a string resource.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad57.this, R.string.connectionError);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Header views; loadDetails always writes these, using empty text for null values.
        functionNameText = (ITextView) findViewById(R.id.functionNameTxt);
        createdByText = (ITextView) findViewById(R.id.createdByTxt);
        assignDateText = (ITextView) findViewById(R.id.assignDateTxt);
        currentStatusText = (ITextView) findViewById(R.id.currentStatusTxt);
        nextStatusText = (ITextView) findViewById(R.id.nextStatusTxt);
        referenceNumberText = (ITextView) findViewById(R.id.referenceNumberTxt);
        nextStatusLabel = (ITextView) findViewById(R.id.nextStatusLabel);

        // Optional rows, switched to VISIBLE only by loadDetails.
        benefNameLayout = (LinearLayout) findViewById(R.id.benefNameLy);
        benefAddressLayout = (LinearLayout) findViewById(R.id.benefAddressLy);
        benefNicknameLayout = (LinearLayout) findViewById(R.id.benefNicknameLy);
        bankNameLayout = (LinearLayout) findViewById(R.id.bankNameLay);
        bankBranchLayout = (LinearLayout) findViewById(R.id.bankBranchNameLay);
        benefCountryLayout = (LinearLayout) findViewById(R.id.benefCountryLay);
        swiftCodeLayout = (LinearLayout) findViewById(R.id.swiftCodeLay);
        accountIbanLayout = (LinearLayout) findViewById(R.id.accountIBANLy);
        bicCodeLayout = (LinearLayout) findViewById(R.id.BICCodeLay);


        beneficiaryCategoryLayout = (LinearLayout) findViewById(R.id.beneficiaryCategoryLy);
        currencyLayout = (LinearLayout) findViewById(R.id.currencyLy);
        exchangeRateLayout = (LinearLayout) findViewById(R.id.exchangeRateLy);

        beneficiaryLayout = (LinearLayout) findViewById(R.id.beneficiaryLy);

        currencyLayout = (LinearLayout) findViewById(R.id.currencyLy);
        countryLayout = (LinearLayout) findViewById(R.id.countryLay);
        cityLayout = (LinearLayout) findViewById(R.id.cityLay);
        zipLayout = (LinearLayout) findViewById(R.id.zipLay);
        addressLayout = (LinearLayout) findViewById(R.id.addressLay);
        streetLayout = (LinearLayout) findViewById(R.id.streetLay);
        emailLayout = (LinearLayout) findViewById(R.id.emailLay);

        benefNameText = (ITextView) findViewById(R.id.benefNameTV);
        benefAddressText = (ITextView) findViewById(R.id.benefAddress);
        benefNicknameText = (ITextView) findViewById(R.id.benefNicknameTxt);
        bankNameText = (ITextView) findViewById(R.id.bankNameTextView);
        bankBranchText = (ITextView) findViewById(R.id.bankBranchNameTextView);
        benefCountryText = (ITextView) findViewById(R.id.benefCountry);
        swiftCodeText = (ITextView) findViewById(R.id.swiftCode);
        benefAccountText = (ITextView) findViewById(R.id.benefAccount);

        beneficiaryTypeText = (ITextView) findViewById(R.id.beneficiaryTypeTxt);
        exchangeRateText = (ITextView) findViewById(R.id.exchangeRateTxt);
        beneficiaryCategoryText = (ITextView) findViewById(R.id.beneficiaryCategory);
        currencyText = (ITextView) findViewById(R.id.currencyTxt);

        countryText = (ITextView) findViewById(R.id.country);
        cityText = (ITextView) findViewById(R.id.city);
        zipText = (ITextView) findViewById(R.id.zip);
        addressText = (ITextView) findViewById(R.id.address);
        streetText = (ITextView) findViewById(R.id.street);
        emailText = (ITextView) findViewById(R.id.email);


        // The caller must pass the workflow as a Serializable extra under "DT". Without it,
        // selectedWorkflow is null and loadDetails throws when reading its fields.
        selectedWorkflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // Details load in the background. The non-cancelable progress dialog shown by loadDetails
        // covers the screen, so the buttons wired below can't be used until the load ends.
        loadDetails();

        IButton approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Approve sends status "1" with a fixed note.
                actionStatus = "1";
                actionNotes = "Approve from Mobile";
                submitAction();
            }
        });

        IButton rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reject sends status "2" with a fixed note.
                actionStatus = "2";
                actionNotes = "Reject from Mobile";
                submitAction();
            }
        });

        IButton holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hold sends status "3" with a fixed note.
                actionStatus = "3";
                actionNotes = "Hold from Mobile";
                submitAction();
            }
        });

        // A userRole of "3" hides all three action buttons, leaving the screen view-only. The
        // extra must be present, because calling equals on a null string throws.
        if (getIntent().getStringExtra("userRole").equals("3")) {
            approveBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            holdBtn.setVisibility(View.GONE);
        }

    }


    /**
     * Fetches the activity details and fills the screen. It re-reads the "DT" extra, builds a
     * WorkflowDetailsReqDT with a function name and process ID, fills the common fields for
     * "workflowDetails/detailsOpenAccount", and then sets the function name to "C01DAD57" before
     * sending.
     */
    public void loadDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        WorkflowDetailsReqDT req = new WorkflowDetailsReqDT();

        WorkflowDT selectedWorkflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        String functionName = selectedWorkflowDT.getActFunctionCode() != null ?
                "" : selectedWorkflowDT.getActFunctionCode();
        req.setFunctionName(functionName);
        // A null process ID is sent as an empty string.
        String processID = selectedWorkflowDT.getProcessID() == null ?
                "" : selectedWorkflowDT.getProcessID();
        req.setProcessID(processID);

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        req = apiServiceFactory.fillWsCommonRequest(req, "workflowDetails/detailsOpenAccount", "");
        // Set after fillWsCommonRequest, so "C01DAD57" is the function name that is sent, whatever
        // was set above.
        req.setFunctionName("C01DAD57");

        // The details call uses the unpinned client, while the update in submitAction uses
        // createApi.
        ApiServiceFactory.getInstance().createUnpinnedApi(this).getBenefDetails(req).enqueue(new Callback<WorkflowDetailsDad57RespDT>() {
            @Override
            public void onResponse(Call<WorkflowDetailsDad57RespDT> call, Response<WorkflowDetailsDad57RespDT> response) {
                try {
                    // The error path covers both a null body and any code other than "0". The
                    // dialog text falls back to the responseIsNull string when there is no body.
                    if (response.body() == null || !response.body().getErrorCode().equalsIgnoreCase("0")) {
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad57.this, response.body() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage());
                    } else {
                        if (response.body() != null) {
                            detailsResponse = response.body();

                            // Header fields show empty text when the response value is null.
                            functionNameText.setText(response.body().getActFunctionName() == null ? "" : response.body().getActFunctionName());
                            createdByText.setText(response.body().getInitiatorClientID() == null ? "" : response.body().getInitiatorClientID());
                            assignDateText.setText(response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
                            currentStatusText.setText(response.body().getActStatusDesc() == null ? "" : response.body().getActStatusDesc());

                            // With a null or empty next status, both the value and its label are
                            // hidden instead of showing an empty value.
                            if (response.body().getActNextDesc() != null && !(response.body().getActNextDesc().equals(""))) {
                                nextStatusText.setText(response.body().getActNextDesc());
                            } else {
                                nextStatusText.setVisibility(View.GONE);
                                nextStatusLabel.setVisibility(View.GONE);
                            }
                            referenceNumberText.setText(response.body().getActTransactionReference() == null ? "" : response.body().getActTransactionReference());

                            //dynamic view
                            if (detailsResponse.getBenefName() != null && !detailsResponse.getBenefName().equals("")) {
                                // Only the name check skips trim, so a name of " " shows an
                                // empty-looking name row, while a nickname of " " keeps its row
                                // hidden.
                                benefNameLayout.setVisibility(View.VISIBLE);
                                benefNameText.setText(detailsResponse.getBenefName());
                            }
                            if (detailsResponse.getBenefNick() != null && !detailsResponse.getBenefNick().trim().equals("")) {
                                benefNicknameLayout.setVisibility(View.VISIBLE);
                                benefNicknameText.setText(detailsResponse.getBenefNick());
                            }
                            if (detailsResponse.getBenefBankName() != null && !detailsResponse.getBenefBankName().trim().equals("")) {
                                bankNameLayout.setVisibility(View.VISIBLE);
                                bankNameText.setText(detailsResponse.getBenefBankName());
                            }
                            if (detailsResponse.getBankBraDesc() != null && !detailsResponse.getBankBraDesc().trim().equals("")) {
                                bankBranchLayout.setVisibility(View.VISIBLE);
                                bankBranchText.setText(detailsResponse.getBankBraDesc());
                            }
                            if (detailsResponse.getCountryDesc() != null && !detailsResponse.getCountryDesc().trim().equals("")) {
                                benefCountryLayout.setVisibility(View.VISIBLE);
                                benefCountryText.setText(detailsResponse.getCountryDesc());
                            }
                            // The bank BIC is shown in the swift code row.
                            if (detailsResponse.getBankBIC() != null && !detailsResponse.getBankBIC().trim().equals("")) {
                                swiftCodeLayout.setVisibility(View.VISIBLE);
                                swiftCodeText.setText(detailsResponse.getBankBIC());
                            }
                            // The beneficiary account is shown in the account/IBAN row.
                            if (detailsResponse.getBenefAccount() != null && !detailsResponse.getBenefAccount().trim().equals("")) {
                                accountIbanLayout.setVisibility(View.VISIBLE);
                                benefAccountText.setText(detailsResponse.getBenefAccount());
                            }

                            if (detailsResponse.getBenefCat() != null && !detailsResponse.getBenefCat().trim().equals("")) {
                                beneficiaryCategoryLayout.setVisibility(View.VISIBLE);
                                beneficiaryCategoryText.setText(detailsResponse.getBenefCat());
                            }
                            if (detailsResponse.getActCurrDesc() != null && !detailsResponse.getActCurrDesc().trim().equals("")) {
                                currencyLayout.setVisibility(View.VISIBLE);
                                currencyText.setText(detailsResponse.getActCurrDesc());
                            }
                            if (detailsResponse.getActExchangeRate() != null && !detailsResponse.getActExchangeRate().trim().equals("")) {
                                exchangeRateLayout.setVisibility(View.VISIBLE);
                                exchangeRateText.setText(detailsResponse.getActExchangeRate());
                            }
                            // The AML beneficiary type description fills beneficiaryTypeText
                            // inside beneficiaryLayout.
                            if (detailsResponse.getBenefTypeAmlDesc() != null && !detailsResponse.getBenefTypeAmlDesc().trim().equals("")) {
                                beneficiaryLayout.setVisibility(View.VISIBLE);
                                beneficiaryTypeText.setText(detailsResponse.getBenefTypeAmlDesc());
                            }


                            // There are two country values: getCountryDesc above fills
                            // benefCountryText, and getBenefCountry here fills the address-section
                            // countryText.
                            if (detailsResponse.getBenefCountry() != null && !detailsResponse.getBenefCountry().trim().equals("")) {
                                countryLayout.setVisibility(View.VISIBLE);
                                countryText.setText(detailsResponse.getBenefCountry());
                            }
                            if (detailsResponse.getBenefCityName() != null && !detailsResponse.getBenefCityName().trim().equals("")) {
                                cityLayout.setVisibility(View.VISIBLE);
                                cityText.setText(detailsResponse.getBenefCityName());
                            }
                            if (detailsResponse.getBenefAddress() != null && !detailsResponse.getBenefAddress().trim().equals("")) {
                                addressLayout.setVisibility(View.VISIBLE);
                                addressText.setText(detailsResponse.getBenefAddress());
                            }
                            if (detailsResponse.getBenefZipCode() != null && !detailsResponse.getBenefZipCode().trim().equals("")) {
                                zipLayout.setVisibility(View.VISIBLE);
                                zipText.setText(detailsResponse.getBenefZipCode());
                            }
                            if (detailsResponse.getBenefStreet() != null && !detailsResponse.getBenefStreet().trim().equals("")) {
                                streetLayout.setVisibility(View.VISIBLE);
                                streetText.setText(detailsResponse.getBenefStreet());
                            }
                            if (detailsResponse.getBenefEmail() != null && !detailsResponse.getBenefEmail().trim().equals("")) {
                                emailLayout.setVisibility(View.VISIBLE);
                                emailText.setText(detailsResponse.getBenefEmail());
                            }

                        }

                    }
                    // The success path ends here with the dialog still showing; the isShowing
                    // check skips the error path, which has already dismissed it.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    // An exception while filling views is logged and the progress is hidden; views
                    // already written keep their values.
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad57RespDT> call, Throwable t) {
                // Any transport failure, not only an expired session, logs the user out through
                // SessionHelper.logoutOnTimeout.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad57.this);
            }
        });

    }


}
