/*
 * Drives a two-tap screen that returns an incoming instant payment (direction "I") or recalls an
 * outgoing one (any other direction for validation, "O" for submission) for the TxnDetail passed
 * in the launching intent. On create it fills the detail labels and fetches a reason list into a
 * spinner. The first confirm tap checks that a reason was picked and calls the matching validate
 * endpoint. On success that call locks the reason, reveals the password or OTP field and sets the
 * field hint. The second tap submits with the entered credential and, when the server answers
 * error code "0", opens RecallReturnSucc. The step field, shared between the click handler and the
 * asynchronous callbacks, tracks which tap comes next.
 */
package com.bratavik.mobile.iburaq.requesttorecall;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapters.TypeListAdapter;
import app.base.DrawerActivity;
import app.util.AliasesReqDT;
import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.GetReasonsRespDt;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ReturnMotives;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SubmitRecallPaymentReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SubmitRecallPaymentRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SubmitReturnPaymentReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SubmitReturnPaymentRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ValidateRecallPaymentReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ValidateRecallPaymentRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ValidateReturnPaymentReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ValidateReturnPaymentRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmRecallReturn extends DrawerActivity {
	public LinearLayout euqLayout;
	public View passwordLayout;
	public ImageView arrowImage;
	public TextView reasonLabelTv, euqAmountTv , euqCurrencyTv ;
	public TextView debtorNameTv, debtorAccountTv, creditorNameTv, creditorAccountTv, amountTv, currencyTv, errorMessageTv;
	public Spinner reasonSpinner;
	public Button confirmButton;
	/**
	 * Null until validateRecallPayment succeeds, so the equivalent-amount block in
	 * bindRecallDetails stays hidden on the first bind from onCreate.
	 */
	public ValidateRecallPaymentRespDT validateRecallResp;
	public TxnDetail txnDetail;
	public SessionManager session;
	public HashMap<String, String> userData;
	public List<ReturnMotives> motivesList;
	/**
	 * Starts as an empty instance rather than null so validateInput can call getTabEng before any
	 * spinner selection; an unset getTabEng is what marks "no reason chosen".
	 */
	public ReturnMotives selectedMotive  = new ReturnMotives();
	public TextInputLayout passwordInputLayout;
	public TextInputEditText passwordEditText;
	/**
	 * 0 means the next confirm tap validates the reason; 1 means it submits the credential.
	 * Spinner changes, failed validations and each submit reset it to 0.
	 */
	public int step = 0;
	/**
	 * Text shown under the credential field when it is left empty; the validate callbacks set it
	 * according to otpRequired.
	 */
	public String hintMessage;
	/**
	 * Set by a successful validateReturnPayment; submitReturnPayment reads its amount, so it
	 * depends on that validation having succeeded first.
	 */
	public ValidateReturnPaymentRespDT validateReturnResp;
	public Boolean otpRequired;
	public String reasonMessage;

	public ConfirmRecallReturn() {
		// Passes the layout and a default title to the drawer base class; onCreate then sets the
		// title again by transaction direction.
		super(R.layout.request_to_recall_layout, R.string.return_payment_pt);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initVAr();
		session = new SessionManager(this);
		userData = session.getSessionMap();
		// The intent must carry a TxnDetail under "TxnDetail"; its direction is read right away
		// with no null check.
		txnDetail = (TxnDetail) getIntent().getSerializableExtra("TxnDetail");

		// Direction "I" (any case) is a payment received, so it is returned; every other value is
		// handled as a recall of a payment sent.
		if (txnDetail.getTxnDir().equalsIgnoreCase("I")) {
			titleView.setText(getString(R.string.return_payment_pt));
			reasonLabelTv.setText(R.string.return_reason_lb);
			bindReturnDetails(txnDetail);
		} else {
			titleView.setText(getString(R.string.recall_payment_bt));
			reasonLabelTv.setText(R.string.reason_for_recall_lb);
			// validateRecallResp is still null at this point, so only the transaction fields are
			// shown; the validate callback binds again with the response.
			bindRecallDetails(txnDetail, validateRecallResp);
		}

		loadReasonsForTxn();
		reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				step = 0;
				// Position 0 is the prompt row inserted by loadRecallReasons, so it leaves the
				// current selectedMotive as it is. Any selection also resets step so the reason
				// must be validated again.
				if (position > 0) selectedMotive = motivesList.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		confirmButton.setOnClickListener(this::onConfirmClick);
	}

	private void onConfirmClick(View view) {
		if (validateInput()) {
			// The validate call is asynchronous, so step is moved to 1 before its answer arrives;
			// its error paths put step back to 0.
			if (step == 0) {
				if (txnDetail.getTxnDir().equalsIgnoreCase("I")) validateReturnPayment(txnDetail);
				else validateRecallPayment(txnDetail);
				step = 1;
			} else if (step == 1) {
				// Hiding the button blocks a second submit while the request is in flight; the
				// submit callbacks show it again on failure.
				confirmButton.setVisibility(View.GONE);
				if (txnDetail.getTxnDir().equalsIgnoreCase("I")) submitReturnPayment(passwordEditText.getText().toString());
				else if (txnDetail.getTxnDir().equalsIgnoreCase("O")) submitRecallPayment(passwordEditText.getText().toString());
				// Going back to 0 means a failed submit needs a new validation tap before the next
				// submit.
				step = 0;
			}
		}
	}

	public final void loadReasonsForTxn() {
		// The reasons table to load depends on the transaction direction
		if (txnDetail.getTxnDir().equals("I")) {
			loadRecallReasons("");
		} else if (txnDetail.getTxnDir().equals("O")) {
			loadRecallReasons("");
		}
	}
	/**
	 * For a return the labels show the transaction's debtor and creditor unchanged.
	 */
	public final void bindReturnDetails(TxnDetail txnDetail) {
		debtorNameTv.setText(txnDetail.getDbtrName());
		debtorAccountTv.setText(txnDetail.getDbtrAcct());
		creditorNameTv.setText(txnDetail.getCdtrName());
		creditorAccountTv.setText(txnDetail.getCdtrAcct());
		amountTv.setText(txnDetail.getAmount().trim());
		currencyTv.setText(txnDetail.getCurrency());
	}

	/**
	 * For a recall the roles are swapped: the debtor labels show the transaction's creditor, and
	 * the creditor labels show the session's client name with the transaction's debtor account.
	 */
	public final void bindRecallDetails(TxnDetail txnDetail, ValidateRecallPaymentRespDT validateRecallResp) {
		debtorNameTv.setText(txnDetail.getCdtrName());
		debtorAccountTv.setText(txnDetail.getCdtrAcct());
		creditorNameTv.setText(userData.get("clientName"));
		creditorAccountTv.setText(txnDetail.getDbtrAcct());
		amountTv.setText(txnDetail.getAmount().trim());
		currencyTv.setText(txnDetail.getCurrency());
		if (validateRecallResp != null) {
			// The check is an exact string match, so the equivalent amount and currency appear
			// only when the rate text is anything other than "1.00"; for example "3.75" shows it,
			// and "1.0" would show it too.
			if (!Objects.equals(validateRecallResp.getRecExchRate(), "1.00")) {
				euqLayout.setVisibility(View.VISIBLE);
				euqAmountTv.setText(validateRecallResp.getRecallEquavAmt().trim());
				euqCurrencyTv.setText(validateRecallResp.getRecTraCurDesc());
			}
		}

	}

	/**
	 * Must run before any bind or listener setup in onCreate, since every view field used later is
	 * looked up here.
	 */
	public final void initVAr() {
		errorMessageTv = findViewById(R.id.errorMessagesTxt);
		debtorNameTv = findViewById(R.id.debtorName);
		debtorAccountTv = findViewById(R.id.debtorAccount);
		creditorNameTv = findViewById(R.id.creditorName);
		creditorAccountTv = findViewById(R.id.creditorAccount);
		amountTv = findViewById(R.id.amountText);
		currencyTv = findViewById(R.id.currencyText);
		euqAmountTv = findViewById(R.id.euqAmountText);
		euqCurrencyTv = findViewById(R.id.euqCurrencyText);
		reasonSpinner = findViewById(R.id.reasonList);
		confirmButton = findViewById(R.id.confirmRecallButton);
		passwordInputLayout = findViewById(R.id.layoutTraPass);
		passwordEditText = findViewById(R.id.traPassET);
		euqLayout = findViewById(R.id.euqLayout);
		passwordLayout = findViewById(R.id.passwordLayout);
		arrowImage = findViewById(R.id.arrowImageView);
		reasonLabelTv = findViewById(R.id.reasonTv);
	}

	public final boolean validateInput() {
		boolean valid = true;
		if (step == 0) {
			// The missing-reason message depends on direction, using the same case-insensitive "I"
			// test as onCreate.
			reasonMessage =getString(txnDetail.getTxnDir().equalsIgnoreCase("I") ? R.string.return_reason_is_mandatory_em : R.string.recall_reason_is_mandatory_em);
			if (selectedMotive.getTabEng() == null) {
				DialogHelper.showErrorDialog(this, reasonMessage);
				step = 0;
				valid = false;
			}
		}else if (step == 1) {
				// At step 1 the only rule is a non-empty credential; hintMessage, set when
				// validation succeeded, becomes the field's error text.
				int length = passwordEditText.getText().length();
				if (length <= 0) {
					passwordInputLayout.setError(hintMessage);
					valid = false;
				}
			}
		return valid;
	}


	/**
	 * Shows a non-cancelable progress dialog, fetches the reason list for the spinner and fills
	 * it, or shows an error dialog. The argument is passed through to the common request fields.
	 */
	public final void loadRecallReasons(String s) {

		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(ConfirmRecallReturn.this.getResources().getString(R.string.loading));
		progressDialog.show();
		SessionManager sessionManager = new SessionManager(this);
		sessionManager.getSessionMap();

		ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
		AliasesReqDT reqDT = new AliasesReqDT();
		// fillWsCommonRequest fills the shared request fields for the named service; its result
		// replaces the request object built on the line before.
		reqDT = apiServiceFactory.fillWsCommonRequest(reqDT, "textTab/getTextTabNoHO", s);

		ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mobile.bank.example/mobile-banking/").getRecallReasons(reqDT).enqueue(new Callback<GetReasonsRespDt>() {
			@Override
			public void onResponse(Call<GetReasonsRespDt> call, Response<GetReasonsRespDt> response) {

				try {
					// Success needs both a body and error code "0"; otherwise the error dialog
					// shows the server message, or the connection-error text when the body is
					// null.
					if (response.body() != null && response.body().getErrorCode().equals("0")) {
						motivesList = new ArrayList<>();
						motivesList = response.body().getReturnMotivesList();
						ReturnMotives motive = new ReturnMotives();
						motive.setDescription(ConfirmRecallReturn.this.getString(R.string.select_reason_ph));
						// The prompt row at index 0 keeps spinner positions equal to list indices,
						// so onItemSelected can read motivesList.get(position) directly and skip
						// position 0.
						motivesList.add(0, motive);
						BaseAdapter adapter = new TypeListAdapter(ConfirmRecallReturn.this, (ArrayList) motivesList);
						reasonSpinner.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					} else {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						DialogHelper.showErrorDialog(ConfirmRecallReturn.this, response.body() == null ? ConfirmRecallReturn.this.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
					}
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<GetReasonsRespDt> call, Throwable t) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				DialogHelper.showErrorDialog(ConfirmRecallReturn.this, getString(R.string.generalError));
				Log.e("onFailure... ", "getMessage:" + t.getMessage());
			}
		});
	}

	/**
	 * Shows the confirm button again and sets the empty-field message by otpRequired; in the
	 * non-OTP case it also sets the password hint.
	 */
	public final void showPasswordFields() {
		confirmButton.setVisibility(View.VISIBLE);
		if (otpRequired) {
			hintMessage = getString(R.string.otp_hint_desc);
		} else {
			hintMessage =getString(R.string.transferPasswordMandatory);
			passwordInputLayout.setHint(getResources().getString(R.string.transPassword_hint));
		}
	}

	/**
	 * Sends the recall with the reason's user code, the original amount and transaction id, and
	 * the credential. On code "0" it opens RecallReturnSucc with the TxnDetail and the server
	 * message; otherwise it shows the confirm button again with an error dialog.
	 */
	public void submitRecallPayment(String password) {

		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(this.getResources().getString(R.string.loading));
		progressDialog.show();
		HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();

		ApiServiceFactory apiService = new ApiServiceFactory(this);
		SubmitRecallPaymentReqDT dt = new SubmitRecallPaymentReqDT();
		dt = apiService.fillWsCommonRequest(dt, "pal/instantpay/submit-recall-payment", "");
		dt.setBranchCode(sessionMap.get("branchCode"));

		// Submission sends the reason's getUserCode1 value, while validation sent its getTabEng
		// value.
		dt.setRecallReason(selectedMotive.getUserCode1());
		dt.setOrgnlAmt(txnDetail.getAmount());
		dt.setOrgnlTxnId(txnDetail.getOrgnlTxnId());
		// The entered text goes through Base64Helper before being placed in the OTP/password
		// field.
		dt.setOtpPass(Base64Helper.decodeBase64Variant(password));

		ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mobile.bank.example/mobile-banking/").submitRecallPayment(dt).enqueue(new Callback<SubmitRecallPaymentRespDT>() {
			@Override
			public void onResponse(Call<SubmitRecallPaymentRespDT> call, Response<SubmitRecallPaymentRespDT> response) {

				try {
					if (response.body() != null && response.body().getErrorCode().equals("0")) {


						Intent intent = new Intent(ConfirmRecallReturn.this, RecallReturnSucc.class);
						intent.putExtra("TxnDetail", txnDetail);
						// The server message on success is passed under the key "ErrorMessage",
						// which the next screen reads.
						intent.putExtra("ErrorMessage", response.body().getErrorMessage());

						startActivity(intent);
					} else {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						confirmButton.setVisibility(View.VISIBLE);
						DialogHelper.showErrorDialog(ConfirmRecallReturn.this, response.body() == null ? ConfirmRecallReturn.this.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
					}
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<SubmitRecallPaymentRespDT> call, Throwable t) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				confirmButton.setVisibility(View.VISIBLE);
				DialogHelper.showErrorDialog(ConfirmRecallReturn.this, getString(R.string.generalError));
			}
		});
	}

	/**
	 * Same flow as submitRecallPayment, but the request also carries the currency, the reason
	 * description, and an amount taken from the validation response.
	 */
	public void submitReturnPayment(String password) {

		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(this.getResources().getString(R.string.loading));
		progressDialog.show();
		HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();

		ApiServiceFactory apiService = new ApiServiceFactory(this);
		SubmitReturnPaymentReqDT dt = new SubmitReturnPaymentReqDT();
		dt = apiService.fillWsCommonRequest(dt, "pal/instantpay/submit-return-payment", "");
		dt.setBranchCode(sessionMap.get("branchCode"));
		dt.setCurrency(txnDetail.getCurrency());

		dt.setRtrnReason(selectedMotive.getUserCode1());
		dt.setRtrnAddInfo(selectedMotive.getDescription());
		// Both the original amount and the amount come from the return validation response rather
		// than from txnDetail.
		dt.setOrgnlAmt(validateReturnResp.getRtnPayAmt());
		dt.setAmount(validateReturnResp.getRtnPayAmt());
		dt.setOrgnlTxnId(txnDetail.getOrgnlTxnId());
		dt.setOtpPass(Base64Helper.decodeBase64Variant(password));

		ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mobile.bank.example/mobile-banking/").submitReturnPayment(dt).enqueue(new Callback<SubmitReturnPaymentRespDT>() {

			@Override
			public void onResponse(Call<SubmitReturnPaymentRespDT> call, Response<SubmitReturnPaymentRespDT> response) {
				try {
					if (response.body() != null && response.body().getErrorCode().equals("0")) {

						Intent intent = new Intent(ConfirmRecallReturn.this, RecallReturnSucc.class);
						intent.putExtra("TxnDetail", txnDetail);
						intent.putExtra("ErrorMessage", response.body().getErrorMessage());

						startActivity(intent);
					} else {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						confirmButton.setVisibility(View.VISIBLE);
						DialogHelper.showErrorDialog(ConfirmRecallReturn.this, response.body() == null ? ConfirmRecallReturn.this.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
					}
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<SubmitReturnPaymentRespDT> call, Throwable t) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				confirmButton.setVisibility(View.VISIBLE);
				DialogHelper.showErrorDialog(ConfirmRecallReturn.this, getString(R.string.generalError));
			}
		});
	}

	/**
	 * Asks the server to validate the recall for this instruction, amount and reason. On code "0"
	 * it stores the response, swaps in the credential field and locks the reason. Each failure
	 * shows an error and resets step to 0 so the next tap validates again.
	 */
	public void validateRecallPayment(TxnDetail txnDetail) {
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(this.getResources().getString(R.string.loading));
		progressDialog.show();
		HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();

		ApiServiceFactory apiService = new ApiServiceFactory(ConfirmRecallReturn.this);
		ValidateRecallPaymentReqDT recallPaymentReqDT = new ValidateRecallPaymentReqDT();
		recallPaymentReqDT = apiService.fillWsCommonRequest(recallPaymentReqDT, "pal/instantpay/validate-recall-payment", "");
		recallPaymentReqDT.setBranchCode(sessionMap.get("branchCode"));
		recallPaymentReqDT.setInstructionId(txnDetail.getInstructionId());
		recallPaymentReqDT.setAmount(txnDetail.getAmount());
		recallPaymentReqDT.setReasonCode(selectedMotive.getTabEng());
		// The OTP type is always sent as "2".
		recallPaymentReqDT.setOtpType("2");

		ApiServiceFactory.getInstance().createApiWithUrl(ConfirmRecallReturn.this, "https://mobile.bank.example/mobile-banking/").validateRecallPayment(recallPaymentReqDT).enqueue(new Callback<ValidateRecallPaymentRespDT>() {
			@Override
			public void onResponse(Call<ValidateRecallPaymentRespDT> call, Response<ValidateRecallPaymentRespDT> response) {
				try {
					if (response.body() != null && response.body().getErrorCode().equals("0")) {
						validateRecallResp = response.body();
						otpRequired = response.body().getOtpFlag();
						passwordLayout.setVisibility(View.VISIBLE);
						// Binding again with the response lets the equivalent-amount block appear
						// when the exchange rate is not "1.00".
						bindRecallDetails(txnDetail, response.body());
						// Disabling the spinner and hiding its arrow stops the reason changing
						// between validation and submission; a change would reset step.
						reasonSpinner.setEnabled(false);
						arrowImage.setVisibility(View.GONE);
						if (otpRequired) {
							hintMessage = getString(R.string.otp_hint_desc);
							passwordInputLayout.setHint(getResources().getString(R.string.otp_password_label));
						} else {
							hintMessage = getString(R.string.transferPasswordMandatory);
							passwordInputLayout.setHint(getResources().getString(R.string.transPassword_hint));
						}

						showPasswordFields();
					} else {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						DialogHelper.showErrorDialog(ConfirmRecallReturn.this, response.body() == null ? ConfirmRecallReturn.this.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
						// Undoes the step = 1 set in onConfirmClick, so the next tap retries
						// validation rather than submitting.
						step = 0;
					}

					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
					step = 0;
				}
			}

			@Override
			public void onFailure(Call<ValidateRecallPaymentRespDT> call, Throwable t) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}

				DialogHelper.showErrorDialog(ConfirmRecallReturn.this, getString(R.string.generalError));
				step = 0;
			}
		});
	}

	/**
	 * Mirrors validateRecallPayment for a return, but it does not bind details again and it stores
	 * validateReturnResp for submitReturnPayment.
	 */
	public void validateReturnPayment(TxnDetail txnDetail) {
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(this.getResources().getString(R.string.loading));
		progressDialog.show();
		HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();


		ApiServiceFactory apiService = new ApiServiceFactory(this);
		ValidateReturnPaymentReqDT reqDT = new ValidateReturnPaymentReqDT();
		reqDT = apiService.fillWsCommonRequest(reqDT, "pal/instantpay/validate-Return-Payment", "");
		reqDT.setBranchCode(sessionMap.get("branchCode"));
		reqDT.setInstructionId(txnDetail.getInstructionId());
		reqDT.setReturnPayAmt(txnDetail.getAmount());
		// The reason is sent by its getTabEng code, the same value validateInput checks for null.
		reqDT.setReturnMotivesTabEnt(selectedMotive.getTabEng());
		reqDT.setOtpType("2");


		ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mobile.bank.example/mobile-banking/").validateReturn(reqDT).enqueue(new Callback<ValidateReturnPaymentRespDT>() {
			@Override
			public void onFailure(Call<ValidateReturnPaymentRespDT> call, Throwable t) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				DialogHelper.showErrorDialog(ConfirmRecallReturn.this, getString(R.string.generalError));
				step = 0;
			}

			@Override
			public void onResponse(Call<ValidateReturnPaymentRespDT> call, Response<ValidateReturnPaymentRespDT> response) {
				try {
					if (response.body() != null && response.body().getErrorCode().equals("0")) {
						// Saved so submitReturnPayment can read the validated return amount.
						validateReturnResp = response.body();
						otpRequired = response.body().getOtpFlag();
						passwordLayout.setVisibility(View.VISIBLE);
						reasonSpinner.setEnabled(false);
						arrowImage.setVisibility(View.GONE);
						if (otpRequired) {
							hintMessage = getString(R.string.otp_hint_desc);
							passwordInputLayout.setHint(getResources().getString(R.string.otp_password_label));
						} else {
							hintMessage = getString(R.string.transferPasswordMandatory);
							passwordInputLayout.setHint(getResources().getString(R.string.transPassword_hint));
						}
						showPasswordFields();
					} else {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						DialogHelper.showErrorDialog(ConfirmRecallReturn.this, response.body() == null ? ConfirmRecallReturn.this.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
						// Resets step because the click handler had already advanced it to 1
						// before this answer arrived.
						step = 0;
					}

					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
					step = 0;
				}
			}
		});
	}

}
