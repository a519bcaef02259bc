/*
 * Shows one workflow item passed in the launching Intent and lets the user approve, reject or hold
 * it. onCreate binds the views, reads the serialized WorkflowDT under "DT", then calls
 * loadWorkflowDetails, which posts a details request to the card settlement details endpoint and
 * fills the labels from the reply. Each action button writes the shared fields actionStatus and
 * selectedNotes, then calls updateActivity. That method sends these with the session's language,
 * client ID and customer number and the item's process, function and activity IDs. When the server
 * accepts, an OK dialog sends the user back to Workflow.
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

import app.util.SessionHelper;
import app.util.ApiServiceFactory;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad64RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import app.util.DialogHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout and page title are fixed in the constructor and handed to DrawerActivity, which is
 * expected to inflate them before onCreate binds views.
 */
public class WorkflowDetailsDad64 extends DrawerActivity {
	private ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt,
			nextStatusLabel;
	/**
	 * Set once in onCreate and read by both network methods, so it must be non-null before
	 * loadWorkflowDetails runs.
	 */
	private WorkflowDT workflow;
	private ITextView accountNumberTv, cardNumberTxt, creditAmountTxt, creditAmountCurrTxt, debitAmountTxt,
			debitAmountCurrTxt;
	/**
	 * These two fields are written by a button listener just before updateActivity, which copies
	 * them into the request at build time; a later tap does not change a request already sent.
	 */
	String selectedNotes;
	String actionStatus;

	public WorkflowDetailsDad64() {
super(R.layout.workflow_detalis_dad_64,R.string.Page_title_display_activities);		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		functionNameTxt = findViewById(R.id.functionNameTxt);
		createdByTxt = findViewById(R.id.createdByTxt);
		assignDateTxt = findViewById(R.id.assignDateTxt);
		currentStatusTxt = findViewById(R.id.currentStatusTxt);
		nextStatusTxt = findViewById(R.id.nextStatusTxt);
		referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
		nextStatusLabel = findViewById(R.id.nextStatusLabel);
		accountNumberTv = findViewById(R.id.accountNumberTv);
		cardNumberTxt = findViewById(R.id.cardNumberTxt);
		creditAmountTxt = findViewById(R.id.creditAmountTxt);
		creditAmountCurrTxt = findViewById(R.id.creditAmountCurrTxt);
		debitAmountTxt = findViewById(R.id.debitAmountTxt);
		debitAmountCurrTxt = findViewById(R.id.debitAmountCurrTxt);

		// The Intent must carry a WorkflowDT under "DT", because loadWorkflowDetails calls getters
		// on it straight away.
		workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

		// The request is asynchronous, so the buttons below are wired up before any reply can
		// arrive.
		loadWorkflowDetails();

		IButton approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The action codes are "1" to approve, "2" to reject and "3" to hold, each paired
				// with fixed note text.
				actionStatus = "1";
				selectedNotes = "Approve from Mobile";
				updateActivity();
			}
		});
		IButton rejectBtn = (IButton) findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				actionStatus = "2";
				selectedNotes = "Reject from Mobile";
				updateActivity();
			}
		});
		IButton holdBtn = (IButton) findViewById(R.id.holdBtn);
		holdBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				actionStatus = "3";
				selectedNotes = "Hold from Mobile";
				updateActivity();
			}
		});

		// The launching Intent must supply "userRole"; the value "3" hides all three buttons,
		// leaving the screen read-only.
		String userRole = getIntent().getStringExtra("userRole");
		if (userRole.equals("3")) {
			holdBtn.setVisibility(View.GONE);
			rejectBtn.setVisibility(View.GONE);
			approveBtn.setVisibility(View.GONE);
		}
	}

	public void loadWorkflowDetails() {
		// Not cancelable, so it blocks the screen until a callback dismisses it.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.setCancelable(false);
		progressDialog.show();

		final WorkflowDetailsReqDT request = new WorkflowDetailsReqDT();

		// A null function code or process ID is sent as "" rather than null.
		String functionName = workflow.getActFunctionCode() == null ? "" : workflow.getActFunctionCode();
		String processId = workflow.getProcessID() == null ? "" : workflow.getProcessID();

		request.setFunctionName(functionName);
		request.setProcessID(processId);
		// The returned object, filled with the common fields for the given endpoint path, is the
		// one sent, not the bare request.
		final WorkflowDetailsReqDT reqDetails = new ApiServiceFactory(WorkflowDetailsDad64.this)
				.fillWsCommonRequest(request, "workflowDetails/getCreditCardSettelmentDetails", "");
		ApiServiceFactory.getInstance().createUnpinnedApi(WorkflowDetailsDad64.this).getCreditCardSettelmentDetails(reqDetails).enqueue(new Callback<WorkflowDetailsDad64RespDT>() {

			@Override
			public void onFailure (Call < WorkflowDetailsDad64RespDT > call, Throwable t){
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				// Every failure here, network errors included, dismisses the dialog and then calls
				// logoutOnTimeout rather than showing a message.
				SessionHelper.logoutOnTimeout(WorkflowDetailsDad64.this);
			}

			@Override
			public void onResponse (Call < WorkflowDetailsDad64RespDT > call, Response < WorkflowDetailsDad64RespDT > response){
				try {
					// Fields are filled only when the error code equals "0", ignoring case. Any
					// other code leaves the labels unfilled and shows the server's message.
					if (response.body() != null) {
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							functionNameTxt.setText(response.body().getActFunctionName() == null ? ""
									: response.body().getActFunctionName());
							createdByTxt.setText(response.body().getInitiatorClientID() == null ? ""
									: response.body().getInitiatorClientID());
							assignDateTxt.setText(
									response.body().getActRequstDate() == null ? "" : response.body().getActRequstDate());
							currentStatusTxt.setText(response.body().getActStatusDesc() == null ? ""
									: response.body().getActStatusDesc());
							// If the next status is null or empty, both its label and its value
							// are hidden; otherwise only the value text is set.
							if (response.body().getActNextDesc() == null || response.body().getActNextDesc().equals("")) {
								nextStatusTxt.setVisibility(View.GONE);
								nextStatusLabel.setVisibility(View.GONE);
							} else
								nextStatusTxt.setText(response.body().getActNextDesc());
							referenceNumberTxt.setText(response.body().getActTransactionReference() == null ? ""
									: response.body().getActTransactionReference());

							accountNumberTv.setText(
									response.body().getAccountNo() == null ? "" : response.body().getAccountNo());

							cardNumberTxt
									.setText(response.body().getCardName() == null ? "" : response.body().getCardName());

							creditAmountTxt
									.setText(response.body().getAmount() == null ? "" : response.body().getAmount());

							creditAmountCurrTxt.setText(response.body().getCreditCurDesc() == null ? ""
									: response.body().getCreditCurDesc());

							debitAmountTxt.setText(
									response.body().getBillingAmount() == null ? "" : response.body().getBillingAmount());

							debitAmountCurrTxt
									.setText(response.body().getDebitCurDesc() == null ? "" : response.body().getDebitCurDesc());
						} else {
							// The dialog is dismissed before the message is shown; the isShowing
							// check below then skips a second dismiss.
							progressDialog.dismiss();
							DialogHelper.showCommonDialog(WorkflowDetailsDad64.this, response.body().getErrorMessage());
						}
					}
					// Also reached when the body is null, in which case only the dialog is closed
					// and nothing is shown.
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}catch (Exception e){
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}
			}
		});
	}

	private void updateActivity() {

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		// Values are read by key and passed on as-is, so an absent key puts null into the request.
		final HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();

		final WorkflowUpdateReqDT request = new WorkflowUpdateReqDT();
		request.setLang(sessionMap.get("language"));
		request.setClientId(sessionMap.get("clientID"));
		request.setCustomerNo(sessionMap.get("customerNumber"));
		// Unlike the details request, these IDs are not defaulted to "" when null.
		request.setSelectedProcessId(workflow.getProcessID());
		request.setSelectedFunCode(workflow.getActFunctionCode());
		request.setSelectedActivityId(workflow.getActivityID());
		request.setActionStatus(actionStatus);
		request.setSelectedNotes(selectedNotes);

		final WorkflowUpdateReqDT requestDT = new ApiServiceFactory(this).fillWsCommonRequest(request,
				"workflow/updateActivityNew", "");
		ApiServiceFactory.getInstance().createApi(this).updateActivityNew(requestDT).enqueue(new Callback<ResponseCommonDT>() {
			@Override
			public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
				try {
					// A missing body shows the responseIsNull message and returns before the error
					// code is read.
					if (response.body() == null) {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						DialogHelper.showErrorDialog(
								WorkflowDetailsDad64.this,
								getString(R.string.responseIsNull)
						);
						return;
					}

					if (response.body().getErrorCode().equalsIgnoreCase("0")) {
						AlertDialog.Builder builder1 = new AlertDialog.Builder(WorkflowDetailsDad64.this);
						// This block runs only for code "0", so the message always gets the first
						// branch's underlined font markup.
						Spanned errorMessage = Html.fromHtml(
								response.body().getErrorCode().equalsIgnoreCase("0")
										? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"
										: "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"
						);

						// Not cancelable, so the user has to press OK, which calls
						// returnToWorkflow.
						builder1.setMessage(errorMessage)
								.setCancelable(false)
								.setPositiveButton(
										getResources().getString(R.string.ok),
										(dialogInterface, i) -> returnToWorkflow(dialogInterface, i)
								);
						builder1.show();
					} else {
						progressDialog.dismiss();
						DialogHelper.showErrorDialog(
								WorkflowDetailsDad64.this,
								response.body().getErrorMessage()
						);
					}

					// The progress dialog stays open under the success alert until this point, a
					// moment after the alert is shown.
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

			private void returnToWorkflow(DialogInterface dialogInterface, int i) {
				// With CLEAR_TOP, an existing Workflow instance in the task is brought forward and
				// the activities above it, this one included, are finished.
				Intent intent = new Intent(WorkflowDetailsDad64.this, Workflow.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}

			@Override
			public void onFailure(Call<ResponseCommonDT> call, Throwable e) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				DialogHelper.showResourceMessageDialog(
						WorkflowDetailsDad64.this,
						R.string.connectionError
				);
			}
		});

	}
}
