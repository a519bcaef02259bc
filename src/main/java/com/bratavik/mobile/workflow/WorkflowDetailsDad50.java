/*
 * Shows the details of one workflow item handed in through the intent extra "DT" and lets the user
 * approve, reject or hold it. onCreate binds the views, reads that WorkflowDT and starts
 * loadWorkflowDetails, which fetches the details asynchronously and fills the text views and both
 * lists. Each action button first sets the shared fields actionStatus and selectedNotes, then
 * calls updateActivity, which sends them with the item's process, function and activity ids.
 * workflowDT must be set before either request runs, and a successful update leads back to the
 * Workflow screen.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.adapter.Dad50Adapter;
import app.adapter.MapEntryAdapter;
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad50BulkArrayDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad50RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad50 extends DrawerActivity {

    public ITextView functionNameText, createdByText, assignDateText, currentStatusText, nextStatusText,
            referenceNumberText, nextStatusLabelText;
    public ListView accountsListView, bulkListView;
    public WorkflowDT workflowDT;
    public String actionStatus, selectedNotes;
    public LinearLayout bulkPaymentsLayout;

    public WorkflowDetailsDad50() {
        // Passes the layout and page-title resources to the drawer base class, which is expected
        // to use them when setting up the screen.
        super(R.layout.workflow_detalis_dad_50, R.string.Page_title_display_activities);
    }

    @Override
    public boolean fixListViewHeight(ListView listView) {
        // Returns false when no adapter is set yet, so callers must call this only after
        // setAdapter, as both calls in this class do.
        Adapter adapter = listView.getAdapter();
        if (adapter == null) return false;
        int totalHeight = 0;
        // Each row is built fresh from the adapter and measured with a zero spec, which means an
        // unspecified size, so it reports the height it wants.
        for (int i = 0, n = adapter.getCount(); i < n; i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The summed height is divided by 1.5 and truncated. For example, three rows of 90 px give
        // 270, and the list is set to 180 px.
        params.height = (int) (totalHeight / 1.5);
        listView.setLayoutParams(params);
        listView.requestLayout();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize TextViews
        functionNameText = findViewById(R.id.functionNameTxt);
        createdByText = findViewById(R.id.createdByTxt);
        assignDateText = findViewById(R.id.assignDateTxt);
        currentStatusText = findViewById(R.id.currentStatusTxt);
        nextStatusText = findViewById(R.id.nextStatusTxt);
        referenceNumberText = findViewById(R.id.referenceNumberTxt);
        nextStatusLabelText = findViewById(R.id.nextStatusLabel);

        accountsListView = findViewById(R.id.accountsListView);
        bulkListView = findViewById(R.id.bulkListView);
        bulkPaymentsLayout = findViewById(R.id.bulkPaymentsLy);

        // Enables nested scrolling on both lists because they sit inside a screen whose other
        // content also takes space.
        accountsListView.setNestedScrollingEnabled(true);
        bulkListView.setNestedScrollingEnabled(true);

        // The caller must put a WorkflowDT under "DT". If it is missing this field is null, and
        // loadWorkflowDetails fails on its first access to it.
        workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");
        // The details request is only enqueued here. Its result fills the views later, on the
        // callback, after onCreate has returned.
        loadWorkflowDetails();

        IButton approveButton = findViewById(R.id.approveBtn);
        approveButton.setOnClickListener(view -> {
            // Status "1" means approve, "2" reject and "3" hold. The matching note travels with
            // the status in the update request.
            actionStatus = "1";
            selectedNotes = "Approve from Mobile";
            updateActivity();
        });

        IButton rejectButton = findViewById(R.id.rejectBtn);
        rejectButton.setOnClickListener(view -> {
            actionStatus = "2";
            selectedNotes = "Reject from Mobile";
            updateActivity();
        });

        IButton holdButton = findViewById(R.id.holdBtn);
        holdButton.setOnClickListener(view -> {
            actionStatus = "3";
            selectedNotes = "Hold from Mobile";
            updateActivity();
        });

        // for user role "3" hide approve, reject, hold Buttons
        if (getIntent().getStringExtra("userRole").equals("3")) {
            holdButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            approveButton.setVisibility(View.GONE);
        }
    }

    public void loadWorkflowDetails() {
        // loading
        ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad50.this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();


        // Null ids are replaced with empty strings, so the request never carries a null function
        // code or process id.
        String actFunctionCode = workflowDT.getActFunctionCode() == null ? "" : workflowDT.getActFunctionCode();
        String processID = workflowDT.getProcessID() == null ? "" : workflowDT.getProcessID();

        WorkflowDetailsReqDT reqDT = new WorkflowDetailsReqDT();
        reqDT.setFunctionName(actFunctionCode);
        reqDT.setProcessID(processID);

        // The common request fields are filled by the factory, and the returned object replaces
        // reqDT, so that copy is the one sent to "workflowDetails/getDetailsUMPayments".
        reqDT = new ApiServiceFactory(WorkflowDetailsDad50.this)
                .fillWsCommonRequest(reqDT, "workflowDetails/getDetailsUMPayments", "");

        // send Workflow details request
        Call<WorkflowDetailsDad50RespDT> call = ApiServiceFactory.getInstance()
                .createUnpinnedApi(WorkflowDetailsDad50.this).getDetailsUMPayments(reqDT);

        // Retrofit runs the call in the background and delivers the callbacks on the Android main
        // thread, so the views can be updated directly inside them.
        call.enqueue(new Callback<WorkflowDetailsDad50RespDT>() {

            @Override
            public void onResponse(Call<WorkflowDetailsDad50RespDT> call,
                                   Response<WorkflowDetailsDad50RespDT> response) {
                try {
                    // Retrofit gives a null body for unsuccessful HTTP responses as well as for
                    // empty ones. Both cases show the same error and stop here.
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(WorkflowDetailsDad50.this, getResources().getString(R.string.responseIsNull));
                        progressDialog.dismiss();
                        return;
                    }
                    // An error code of "0" means success. A null error code would throw here and
                    // be handled by the catch block below as a general error.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // show the relevant data
                        functionNameText.setText(response.body().getActFunctionName() == null ?
                                "" : response.body().getActFunctionName());
                        createdByText.setText(response.body().getInitiatorClientID() == null ?
                                "" : response.body().getInitiatorClientID());
                        assignDateText.setText(response.body().getActRequstDate() == null ?
                                "" : response.body().getActRequstDate());
                        currentStatusText.setText(response.body().getActStatusDesc() == null ?
                                "" : response.body().getActStatusDesc());

                        // check if there is Next to display
                        if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
                            nextStatusText.setVisibility(View.GONE);
                            nextStatusLabelText.setVisibility(View.GONE);
                        } else {
                            nextStatusText.setText(response.body().getActNextDesc());
                        }

                        referenceNumberText.setText(response.body().getActTransactionReference() == null ?
                                "" : response.body().getActTransactionReference());

                        List<String> payMethodList = new ArrayList<>();

                        // Collects the pay method of every bulk row. A null payment object or row
                        // list throws here and lands in the catch block.
                        for (int i = 0; i < response.body().getPaymentDt().getNewBlkTab().size(); i++) {
                            payMethodList.add(response.body().getPaymentDt().getNewBlkTab().get(i).getPayMethod());
                        }

                        Map<String, Integer> payMethodCountMap = new HashMap<>();

                        // Counts how many rows share each pay method. For rows with methods A, B
                        // and A the map becomes A=2 and B=1. A null method is counted under the
                        // null key.
                        for (String payMethod : payMethodList) {
                            payMethodCountMap.put(payMethod,
                                    payMethodCountMap.get(payMethod) != null
                                            // recall the key and plus1 to it
                                            ? payMethodCountMap.get(payMethod) + 1
                                            : 1);
                        }

                        for (Map.Entry<String, Integer> entry : payMethodCountMap.entrySet()) {

                        }

                        // The bulk section is made visible only when at least one row exists. The
                        // height fix follows setAdapter, so the adapter it needs is already in
                        // place.
                        if (payMethodCountMap.size() > 0) {
                            bulkPaymentsLayout.setVisibility(View.VISIBLE);
                            MapEntryAdapter mapEntryAdapter = new MapEntryAdapter(payMethodCountMap);
                            bulkListView.setAdapter(mapEntryAdapter);
                            fixListViewHeight(bulkListView);
                        }

                        // get the paymentAcc
                        List<String> paymentAccList = new ArrayList<>();

                        for (int i = 0; i < response.body().getPaymentDt().getNewBlkTab().size(); i++) {
                            paymentAccList.add(response.body().getPaymentDt().getNewBlkTab().get(i).getBenfAcc());
                        }

                        Map<String, WorkflowDetailsDad50BulkArrayDT> paymentAccMap = new HashMap<>();

                        for (String _benfAcc : paymentAccList) {
                            paymentAccMap.put(_benfAcc,
                                    paymentAccMap.get(_benfAcc));
                        }

                        // The cast to ArrayList succeeds only if the returned list really is an
                        // ArrayList. Otherwise it throws ClassCastException, which the catch block
                        // handles.
                        Dad50Adapter dad50Adapter = new
                                Dad50Adapter(WorkflowDetailsDad50.this,
                                (ArrayList) response.body().getPaymentDt().getAccArray(),
                                response.body().getPaymentDt().getNewBlkTab());
                        accountsListView.setAdapter(dad50Adapter);
                        fixListViewHeight(accountsListView);

                    } else {
                        // show error
                        progressDialog.dismiss();
                        DialogHelper.showCommonDialog(WorkflowDetailsDad50.this, response.body().getErrorMessage());
                    }

                    // On success the dialog is still open and is closed here. The error branch
                    // above has already closed it, hence the isShowing check.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Any exception while reading the response, such as a null nested object,
                    // leaves the screen partly filled and shows the general error.
                    DialogHelper.showErrorDialog(WorkflowDetailsDad50.this, getResources().getString(R.string.generalError));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WorkflowDetailsDad50RespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Every transport failure, whatever its cause, is handled as a session timeout and
                // logs the user out.
                SessionHelper.logoutOnTimeout(WorkflowDetailsDad50.this);
            }
        });

    }

    // send workflow Approved ,Rejected or Hold
    public final void updateActivity() {
        // loading
        ProgressDialog progressDialog = new ProgressDialog(WorkflowDetailsDad50.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // The session map supplies the language, client id and customer number that the update
        // request needs.
        SessionManager sessionManager = new SessionManager(WorkflowDetailsDad50.this);
        HashMap<String, String> hashMap = sessionManager.getSessionMap();

        WorkflowUpdateReqDT reqDT = new WorkflowUpdateReqDT();
        reqDT.setLang(hashMap.get("language"));
        reqDT.setClientId(hashMap.get("clientID"));
        reqDT.setCustomerNo(hashMap.get("customerNumber"));
        reqDT.setSelectedProcessId(workflowDT.getProcessID());
        reqDT.setSelectedFunCode(workflowDT.getActFunctionCode());
        reqDT.setSelectedActivityId(workflowDT.getActivityID());
        // These two values come from the button just pressed. updateActivity is called only from
        // the click handlers, so they are always set before use.
        reqDT.setActionStatus(actionStatus);
        reqDT.setSelectedNotes(selectedNotes);

        // As with the details call, the filled request returned by the factory replaces reqDT
        // before it is sent to "workflow/updateActivityNew".
        reqDT = new ApiServiceFactory(WorkflowDetailsDad50.this)
                .fillWsCommonRequest(reqDT, "workflow/updateActivityNew", "");

        // send workflow update request
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance()
                .createApi(WorkflowDetailsDad50.this).updateActivityNew(reqDT);

        call.enqueue(new Callback<ResponseCommonDT>() {

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(WorkflowDetailsDad50.this,
                                getString(R.string.responseIsNull));
                        progressDialog.dismiss();
                        return;
                    }
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // show success message
                        AlertDialog.Builder builder;
                        builder = new AlertDialog.Builder(WorkflowDetailsDad50.this);
                        String messageStatus = response.body().getErrorCode().equalsIgnoreCase("0") ?
                                "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" :
                                "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";
                        // Html.fromHtml turns the markup into styled text, so the server's message
                        // is shown underlined and coloured.
                        Spanned spannedText = Html.fromHtml(messageStatus);

                        // The dialog cannot be dismissed by back or an outside tap. The user must
                        // press OK, which is the only path back to the list.
                        builder.setMessage(spannedText)
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                    // Going to Workflow Screen
                                    Intent intent = new Intent(WorkflowDetailsDad50.this, Workflow.class);
                                    // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an
                                    // existing Workflow instance in the task, including this
                                    // screen, so that Workflow shows the list again.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                });
                        builder.show();
                    } else {
                        // show error
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(WorkflowDetailsDad50.this, response.body().getErrorMessage());
                    }

                    // Closes the loading dialog behind the success dialog. The error branch has
                    // already closed it.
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
                // Unlike the details request, a transport failure here shows a connection error
                // and keeps the user logged in.
                DialogHelper.showResourceMessageDialog(WorkflowDetailsDad50.this, R.string.connectionError);
            }
        });
    }
}
