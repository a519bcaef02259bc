/*
 * Shows one workflow activity passed in by the launching Intent, fills its detail views through
 * FetchDetailsTask, and lets the user approve, reject or hold it. Each action button stores a
 * status code and a note in the shared actionStatus and notes fields, then calls updateWorkflow.
 * updateWorkflow reads those fields, the workflow's process, function and activity IDs and some
 * session values, and sends the update through Retrofit. A success reply shows a confirmation
 * dialog whose OK button returns to the Workflow screen, and failures show an error dialog. Users
 * whose role extra is "3" see the details but no action buttons.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad46RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad46 extends DrawerActivity {


	public ITextView functionNameView;
	public ITextView createdByView;
	public ITextView assignDateView;
	public ITextView currentStatusView;
	public ITextView nextStatusView;
	public ITextView referenceNumberView;

	public ITextView fromAccountView;
	public ITextView companyNameView;
	public ITextView serviceNameView;
	public ITextView chargesAmountView;
	public ITextView totalAmountView;
	public ITextView totalAmountCurrView;
	public ITextView chargesCurrView;
	public ITextView serviceIdView;
	public ITextView billingNoView;
	public ITextView customerIdView;


	/**
	 * Label views next to the optional identifier values. The detail task replaces their layout
	 * text with labels from the response, but only when the matching value is present.
	 */
	public ITextView serviceIdLabelView;
	public ITextView billingNoLabelView;
	public ITextView customerIdLabelView;

	/**
	 * Deserialized from the "DT" extra in onCreate. It supplies the function code and process ID
	 * for the detail request and the IDs for every update request.
	 */
	public WorkflowDT workflow;

	/**
	 * Set by a button handler just before updateWorkflow runs: "1" for approve, "2" for reject and
	 * "3" for hold. notes holds the matching fixed text.
	 */
	public String actionStatus;
	public String notes;

	public WorkflowDetailsDad46() {
		super(R.layout.workflow_detalis_dad_46 , R.string.Page_title_display_activities);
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
		companyNameView = findViewById(R.id.companyNameTxt);
		serviceNameView = findViewById(R.id.serviceNameTxt);
		chargesAmountView = findViewById(R.id.chargesAmountTxt);
		totalAmountView = findViewById(R.id.totalAmountTV);
		chargesCurrView = findViewById(R.id.chargesCurrTxt);
		totalAmountCurrView = findViewById(R.id.totalAmountCurrTxt);
		serviceIdView  = findViewById(R.id.serviceIdTxt);
		billingNoView = findViewById(R.id.billingNoTxt);
		customerIdView = findViewById(R.id.customerIdTxt);

		serviceIdLabelView  = findViewById(R.id.serviceIdLabel);
		billingNoLabelView = findViewById(R.id.billingNoLabel);
		customerIdLabelView = findViewById(R.id.customerIdLabel);

		// The Intent must carry a WorkflowDT under "DT", because the next line dereferences it and
		// a missing extra fails there.
		workflow =  (WorkflowDT) getIntent().getSerializableExtra("DT");

		// The order matters, since doInBackground reads params[0] as the function name and
		// params[1] as the process ID.
		new FetchDetailsTask().execute(new Object[]{workflow.getActFunctionCode(),workflow.getProcessID()});

		IButton approveBtn = findViewById(R.id.approveBtn);

		//when approve button is clicked
		approveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both fields must be set before updateWorkflow, which copies them into the
				// request.
				actionStatus = "1";
				notes = "Approve from Mobile";
				updateWorkflow();
			}
		});

		IButton rejectBtn = findViewById(R.id.rejectBtn);

		//when reject button is clicked
		rejectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionStatus = "2";
				notes = "Reject from Mobile";
				updateWorkflow();
			}
		});

		IButton holdBtn = findViewById(R.id.holdBtn);

		//when hold button is clicked
		holdBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionStatus = "3";
				notes = "Hold from Mobile";
				updateWorkflow();
			}
		});

		//hide the action buttons for user role 3
		if(getIntent().getStringExtra("userRole").equals("3")){
			holdBtn.setVisibility(View.GONE);
			rejectBtn.setVisibility(View.GONE);
			approveBtn.setVisibility(View.GONE);
		}

	}

	/**
	 * for updating workflow
	 */

	public final void updateWorkflow() {
		// The dialog is not cancelable, so the user cannot act again until a callback dismisses
		// it.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(this.getResources().getString(R.string.loading));
		progressDialog.show();

		Context mainContext = this;

		SessionManager sessionManager = new SessionManager(this);
		// The keys language, clientID and customerNumber are read from this map. A missing key
		// makes HashMap.get return null, which is passed to the setter.
		HashMap<String,String> session = sessionManager.getSessionMap();

		WorkflowUpdateReqDT updateDT = new WorkflowUpdateReqDT();

		updateDT.setLang(session.get("language"));
		updateDT.setClientId(session.get("clientID"));
		updateDT.setCustomerNo(session.get("customerNumber"));

		updateDT.setSelectedProcessId(workflow.getProcessID());
		updateDT.setSelectedFunCode(workflow.getActFunctionCode());
		updateDT.setSelectedActivityId(workflow.getActivityID());

		updateDT.setActionStatus(actionStatus);

		updateDT.setSelectedNotes(notes);

		ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
		// The request is passed through with the service path "workflow/updateActivityNew".
		WorkflowUpdateReqDT dtObject = apiServiceFactory.fillWsCommonRequest(updateDT , "workflow/updateActivityNew", "");

		Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this).updateActivityNew(dtObject);
		// Retrofit runs the call off the main thread and on Android delivers these callbacks on
		// the main thread, so dialogs can be shown directly.
		call.enqueue(new Callback<ResponseCommonDT>() {
			@Override
			public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
				if(progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				// Reached for network or conversion failures, where no usable HTTP response was
				// read.
				DialogHelper.showResourceMessageDialog(WorkflowDetailsDad46.this, R.string.connectionError);
			}

			@Override
			public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
				try {
					if (response.body() == null) {
						if(progressDialog.isShowing()){
							progressDialog.dismiss();
						}
						DialogHelper.showErrorDialog(WorkflowDetailsDad46.this, getString(R.string.responseIsNull));
					} else {
						// An error code of "0" means success, and any other code shows the
						// server's message as an error. A null error code throws and is handled by
						// the catch below.
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WorkflowDetailsDad46.this);

							String msg;

							// Inside this branch the code is always "0", so the message always
							// takes the first underlined, colored form.
							msg = response.body().getErrorCode().equalsIgnoreCase("0") ?
									"<u>" + "<font color='#32AC71'>" + response.body().getErrorMessage() + "</font>" + "</u>" : "<u>" + "<font color='#E7492E'>" + response.body().getErrorMessage() + "</font>" + "</u>";

							// The dialog is not cancelable, so the only way out is OK, which opens
							// Workflow.
							alertDialogBuilder.setMessage(Html.fromHtml(msg)).setCancelable(false).setPositiveButton(WorkflowDetailsDad46.this.getResources().getString(R.string.ok),
									(dialog, id) ->{

										Intent workflowActivity = new Intent(WorkflowDetailsDad46.this, Workflow.class);
										// CLEAR_TOP removes this screen and any others above an
										// existing Workflow instance from the back stack.
										workflowActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(workflowActivity);

									});

							alertDialogBuilder.show();
						} else {
							progressDialog.dismiss();
							DialogHelper.showErrorDialog(WorkflowDetailsDad46.this, response.body().getErrorMessage());
						}
						// Closes the progress dialog on the success path too, where it is still
						// showing behind the confirmation.
						if(progressDialog.isShowing()){
							progressDialog.dismiss();
						}
					}
				}catch (Exception e){
					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * for fetching details
	 */

	public class FetchDetailsTask extends AsyncTask<Object, Integer, WorkflowDetailsDad46RespDT> {

		/**
		 * Created in onPreExecute and dismissed at the end of onPostExecute, both of which run on
		 * the main thread.
		 */
		public ProgressDialog progressDialog;
		public WorkflowDetailsDad46RespDT response;
		public WorkflowDetailsReqDT request;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(WorkflowDetailsDad46.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public WorkflowDetailsDad46RespDT doInBackground(Object... params) {

			try {

				response = new WorkflowDetailsDad46RespDT();
				request = new WorkflowDetailsReqDT();
				// A null parameter becomes an empty string rather than the text "null".
				request.setFunctionName(params[0] == null ? "" : params[0].toString());
				request.setProcessID(params[1] == null ? "" : params[1].toString());
				ApiServiceFactory apiServiceFactory = new ApiServiceFactory(WorkflowDetailsDad46.this);
				// The error code and message passed here come from the newly constructed response
				// object.
				SessionHelper.validateSession(WorkflowDetailsDad46.this, response.getErrorCode(), response.getErrorMessage());

			} catch (Exception e) {
				e.printStackTrace();
				//logout on timeout
				SessionHelper.logoutOnTimeout(WorkflowDetailsDad46.this);
			}
			return response;
		}

		@Override
		public void onPostExecute(WorkflowDetailsDad46RespDT resp) {
			super.onPostExecute(resp);

			// A null result leaves every view with its layout text, but the dialog below is still
			// dismissed.
			if (resp != null) {
				functionNameView.setText(resp.getActFunctionName());
				createdByView.setText(resp.getInitiatorClientID());
				assignDateView.setText(resp.getActRequstDate());
				currentStatusView.setText(resp.getActStatusDesc());
				nextStatusView.setText(resp.getActNextDesc());
				referenceNumberView.setText(resp.getActTransactionReference());

				// Both currency views show the same currency description from the response.
				chargesCurrView.setText(resp.getActCurrDesc());
				totalAmountCurrView.setText(resp.getActCurrDesc());

				fromAccountView.setText(resp.getDebitAccount());
				chargesAmountView.setText(resp.getChargesAmount());
				totalAmountView.setText(resp.getTotalAmount());

				companyNameView.setText(resp.getCompanyName());
				serviceNameView.setText(resp.getServiceName());

				// The label and value are only replaced when a customer ID is present. Otherwise
				// the layout text stays.
				if(resp.getCustomerId() != null){
					customerIdLabelView.setText(resp.getCustomerNum());
					customerIdView.setText(resp.getCustomerId());
				}
				if(resp.getBillNoVal()!= null){
					billingNoLabelView.setText(resp.getBillNo());
					billingNoView.setText(resp.getBillNoVal());
				}
				if(resp.getServiceId()!=null){
					billingNoLabelView.setText(resp.getServiceNum());
					billingNoView.setText(resp.getServiceId());
				}

			}
			// Runs for null and non-null results alike, so the blocking dialog always closes.
			progressDialog.dismiss();
		}
	}

}
