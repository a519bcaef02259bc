/*
 * Shows the confirmation step of a bill payment and, once the user enters a password or one-time
 * code, sends the payment. onCreate reads the inquiry request and response objects and display
 * strings from the launching Intent. It fills the views found by bindViews and hides rows whose
 * values are absent or zero. The Done button checks the password field and calls submitPayment,
 * which builds a PayBillsSuccReqDT from session values, Intent extras, on-screen text and the
 * stored payRespDT. On error code "0" it hands the results to EfawaterComPayBillsSucc and
 * finishes; any other outcome shows the Done button again for another try.
 */
package com.bratavik.mobile.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class EfawaterComPayBillsConf.
 */
public class EfawaterComPayBillsConf extends DrawerActivity {
	/**
	 * View fields are filled by bindViews and read later by onCreate, submitPayment and the
	 * network callback, so bindViews must run before any of them.
	 */
	public TextView accountNumberView, billerDescView, serviceTypeView, billingNoView, billNoView, dueAmountView, feesAmountView, paidAmountView,
			totalAmountView, errorMessagesView, exchangeRateView, equivalentAmountView, noteView, customerNameView;
	public TextInputEditText transferPasswordField;
	public TextInputLayout transactionPasswordLayout;
	/**
	 * Copied from the password field just before submitPayment runs; submitPayment reads this
	 * copy, not the field.
	 */
	public String transactionPassword;
	public IButton doneButton;
	public LinearLayout exchangeRateLayout, equivalentAmountLayout, noteLayout, customerNameLayout, feeAmountLayout;
	/**
	 * Confirmation response from the "payRespDT" extra; submitPayment reuses its amounts, and on
	 * success it is forwarded as the "myBill" extra.
	 */
	public PayBillsConfRespDT payRespDT;
	/**
	 * Set only when the "selectedBill" extra exists; otherwise it stays null and is forwarded as
	 * null to the success screen.
	 */
	public MyWcBill selectedBill;
	/**
	 * Instantiates a new pay bills confirmation screen.
	 */
	public EfawaterComPayBillsConf() {
		// The layout given here must contain every id that bindViews looks up.
		super(R.layout.e_fawatecom_pay_bills_conf, R.string.Page_title_efawatercom_inq);
	}


	/**
	 * Binds the views.
	 */
	public final void bindViews() {
		// onCreate calls this right after super.onCreate, before any view field is used.
		accountNumberView = findViewById(R.id.accountNumberTView);
		billerDescView = findViewById(R.id.billerDescTxt);
		serviceTypeView = findViewById(R.id.serviceTypeTxt);
		billingNoView = findViewById(R.id.billingNoTxt);
		billNoView = findViewById(R.id.billNoTxt);
		dueAmountView = findViewById(R.id.dueAmountTxt);
		feesAmountView = findViewById(R.id.feesAmountTxt);
		paidAmountView = findViewById(R.id.paidAmountTxt);
		totalAmountView = findViewById(R.id.totalAmountTxt);
		errorMessagesView = findViewById(R.id.errorMessagesTxt);
		transferPasswordField = findViewById(R.id.transferPasswordET);
		transactionPasswordLayout = findViewById(R.id.transactionPasswordLayout);
		doneButton = findViewById(R.id.doneBtn);
		exchangeRateView = findViewById(R.id.exchangeRateTxt);
		exchangeRateLayout = findViewById(R.id.exchangeRateLayout);
		equivalentAmountView = findViewById(R.id.equivalentAmountTxt);
		equivalentAmountLayout = findViewById(R.id.equivalentAmountLayout);
		noteLayout = findViewById(R.id.noteLayout);
		noteView = findViewById(R.id.noteTxt);
		customerNameView = findViewById(R.id.customerNameTxt);
		customerNameLayout = findViewById(R.id.customerNameLayout);
		feeAmountLayout = findViewById(R.id.feeAmountLayout);
	}

	/**
	 * These static accessors return fields of the given activity; the payment callback uses them
	 * with EfawaterComPayBillsConf.this to reach the confirmation response and the billing-number,
	 * bill-number and error views.
	 */
	public static PayBillsConfRespDT getConfRespDT(EfawaterComPayBillsConf activity){
		return activity.payRespDT;
	}
	public static TextView getBillingNoView(EfawaterComPayBillsConf activity){
		return activity.billingNoView;
	}
	public static TextView getBillNoView(EfawaterComPayBillsConf activity){
		return activity.billNoView;
	}
	public static TextView getErrorMessageView(EfawaterComPayBillsConf activity){
		return activity.errorMessagesView;
	}
	/**
	 * On create.
	 *
	 * @param savedInstanceState
	 *            the saved instance state
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		SessionManager sessionManager = new SessionManager(getApplicationContext());
		HashMap<String, String> sessionData = sessionManager.getSessionMap();

		// Both extras are cast directly: payBillsConfReqDT supplies the fee and paid amounts for
		// the total, and payRespDT the displayed amounts and currency text.
		PayBillsConfReqDT payBillsConfReqDT = (PayBillsConfReqDT) getIntent().getSerializableExtra("payReqDT");
		payRespDT = (PayBillsConfRespDT) getIntent().getSerializableExtra("payRespDT");

		// Shown as received; submitPayment later reads the account and billing numbers back from
		// these views.
		accountNumberView.setText(getIntent().getStringExtra("accNum"));
		billerDescView.setText(getIntent().getStringExtra("billerDesc"));
		billingNoView.setText(getIntent().getStringExtra("billingNo"));
		billNoView.setText(getIntent().getStringExtra("billNoStr"));

		// A null amount becomes an empty string, so the row shows only the currency description.
		dueAmountView.setText(
				getString(R.string.firstAmtValVal, payRespDT.getDueAmount() == null ? "" : payRespDT.getDueAmount().trim(), payRespDT.getToCurDesc()));
		paidAmountView.setText(getString(R.string.firstAmtValVal, payRespDT.getPaidAmountFormat() == null ? "" : payRespDT.getPaidAmountFormat().trim(),
				payRespDT.getToCurDesc()));

		// The fee row shows only for a fee string that parses above zero: "1.250" is shown, while
		// null, empty, "0" or "-1" hide feeAmountLayout.
		if (payRespDT.getFeesAmount() != null && !payRespDT.getFeesAmount().equalsIgnoreCase("")) {
			if (!(Double.parseDouble(payRespDT.getFeesAmount()) <= 0))
				feesAmountView.setText(getString(R.string.firstAmtValVal, payRespDT.getFeesAmount() == null ? "" : payRespDT.getFeesAmount().trim(), payRespDT.getToCurDesc()));
			else
				feeAmountLayout.setVisibility(View.GONE);
		} else
			feeAmountLayout.setVisibility(View.GONE);

		// The total uses the request's amounts, not the response's: fees "0.500" and paid "10.000"
		// give 10.5, shown as "10.5" because String.valueOf adds no fixed decimals.
		double totalAmount = Double.parseDouble(payBillsConfReqDT.getFeesAmount().trim()) + Double.parseDouble(payBillsConfReqDT.getPaidAmount().trim());
		totalAmountView.setText(getString(R.string.firstAmtValVal, String.valueOf(totalAmount), payRespDT.getToCurDesc()));

		// The exchange-rate and equivalent-amount rows appear only for non-blank values; the text
		// is trimmed before the test, so a string of spaces counts as blank.
		if (payRespDT.getCxrRate() != null && !payRespDT.getCxrRate().trim().equals("")) {
			exchangeRateView.setText(payRespDT.getCxrRate().trim());
			exchangeRateLayout.setVisibility(View.VISIBLE);
		} else {
			exchangeRateLayout.setVisibility(View.GONE);
		}
		if (payRespDT.getTargetAmount() != null && !payRespDT.getTargetAmount().trim().equals("")) {
			// The equivalent amount is labelled with getCurrDesc, while the other amounts use
			// getToCurDesc.
			equivalentAmountView.setText(payRespDT.getTargetAmount().trim() + " " + payRespDT.getCurrDesc());
			equivalentAmountLayout.setVisibility(View.VISIBLE);
		} else {
			equivalentAmountLayout.setVisibility(View.GONE);
		}


		// The customer-name and note rows follow the same non-empty rule; without the extra, their
		// visibility stays as the layout sets it.
		if(getIntent().getSerializableExtra("selectedBill") != null) {
			selectedBill = (MyWcBill) getIntent().getSerializableExtra("selectedBill");
			if (selectedBill.getCustName() != null && !selectedBill.getCustName().equals("")) {
				customerNameView.setText(selectedBill.getCustName().trim());
				customerNameLayout.setVisibility(View.VISIBLE);
			} else {
				customerNameLayout.setVisibility(View.GONE);
			}
			if (selectedBill.getFreeText() != null && !selectedBill.getFreeText().equals("")) {
				noteView.setText(selectedBill.getFreeText().trim());
				noteLayout.setVisibility(View.VISIBLE);
			} else {
				noteLayout.setVisibility(View.GONE);
			}
		}

		// A non-empty serviceTypeDesc extra wins, otherwise the raw service type from the request
		// is shown; submitPayment sends whatever this view holds as the service type description.
		if (getIntent().hasExtra("serviceTypeDesc") && getIntent().getStringExtra("serviceTypeDesc") != null
				&& !getIntent().getStringExtra("serviceTypeDesc").equals("")){
			serviceTypeView.setText(getIntent().getStringExtra("serviceTypeDesc"));
		}else{
			serviceTypeView.setText(payBillsConfReqDT.getServiceType());
		}

		// Any language code other than "1", including a missing one, switches the biller and
		// service-type text to right-to-left.
		if(!Objects.equals(sessionData.get("language"), "1")){
			billerDescView.setTextDirection(View.TEXT_DIRECTION_RTL);
			serviceTypeView.setTextDirection(View.TEXT_DIRECTION_RTL);
		}

		String errorMessage;
		// The confirmation error code decides what the field asks for: "509" selects the
		// transaction-password hint and message, and any other code the one-time-password ones.
		// The chosen message is captured by the click listener below.
		if(payRespDT.getErrorCode().equals("509")) {
			transactionPasswordLayout.setHint(getString(R.string.transactionPassHint));
			errorMessage = getString(R.string.authenticationPasswordMandatory);
		}else {
			transactionPasswordLayout.setHint(getString(R.string.otp_password_label));
			errorMessage = getString(R.string.otp_hint_desc);
		}

		doneButton.setOnClickListener(v -> {
			// An empty field only shows the error and takes focus; no request is sent.
			if (transferPasswordField.getText().length() <= 0) {
				transactionPasswordLayout.setError(errorMessage);
				transferPasswordField.requestFocus();
			} else {
				// Hiding the button stops a second tap from sending another payment while one is
				// pending; each failure path in submitPayment shows it again.
				doneButton.setVisibility(View.GONE);
				transactionPassword = transferPasswordField.getText().toString();
				submitPayment();
			}
		});
	}

	public void submitPayment() {
		// The dialog cannot be cancelled, so the screen stays blocked until the callback dismisses
		// it.
		final ProgressDialog progressBar = new ProgressDialog(this);
		progressBar.setCancelable(false);
		progressBar.setMessage(getResources().getString(R.string.loading));
		progressBar.show();

		SessionManager sessionManager = new SessionManager(this);
		HashMap<String, String> sessionData = sessionManager.getSessionMap();
		// Identity fields come from the session and the account and billing numbers from the
		// views. Biller, service type, bill number, inquiry reference and currency come from the
		// launching Intent.
		PayBillsSuccReqDT payReqDT = new PayBillsSuccReqDT();
		payReqDT.setLang(sessionData.get("language"));
		payReqDT.setChannelId(sessionData.get("clientID"));
		payReqDT.setCustomerNo(sessionData.get("customerNumber"));
		payReqDT.setBranchCode(sessionData.get("branchCode"));
		// The account number, billing number, bill number and password each pass through
		// Base64Helper.decodeBase64Variant before they are sent.
		payReqDT.setAccountNum(Base64Helper.decodeBase64Variant(accountNumberView.getText().toString()));
		payReqDT.setBillerCode(getIntent().getStringExtra("billerCode"));
		payReqDT.setServiceType(getIntent().getStringExtra("serviceType"));
		payReqDT.setBillingNo(Base64Helper.decodeBase64Variant(billingNoView.getText().toString()));
		payReqDT.setBillNo(Base64Helper.decodeBase64Variant(getIntent().getStringExtra("billNoStr")));
		// Unlike the display code in onCreate, these lines need non-null due and paid amounts.
		payReqDT.setDueAmount(payRespDT.getDueAmount().trim());
		payReqDT.setPaidAmount(payRespDT.getPaidAmountFormat().trim());
		// A null fee is sent as null, not as an empty string.
		payReqDT.setFeesAmount(payRespDT.getFeesAmount() == null ? null : payRespDT.getFeesAmount().trim());
		payReqDT.setServiceTypeDesc(serviceTypeView.getText().toString());
		payReqDT.setTransPassword(Base64Helper.decodeBase64Variant(transactionPassword));
		payReqDT.setInqRefNo(getIntent().getStringExtra("inqRefNo"));
		// Fixed connection model, project model and function name; the same function name is
		// passed to fillCommonRequest below.
		payReqDT.setConnModel("I");
		payReqDT.setProjectModel("Postpaid");
		payReqDT.setFunctionName("M26FBP10");
		payReqDT.setmCurrency(getIntent().getStringExtra("currency"));
		// fillCommonRequest adds the shared request fields for the "madfuatCom/payBillSucc" path.
		// Its result, not payReqDT, is what gets sent and then forwarded to the success screen.
		PayBillsSuccReqDT payBillsReqDTFinalSucc = (PayBillsSuccReqDT) new ApiServiceFactory(this).fillCommonRequest(payReqDT, "madfuatCom/payBillSucc", "M26FBP10");
		// The call is asynchronous; on Android, Retrofit runs onResponse and onFailure on the main
		// thread, so they can update views directly.
		ApiServiceFactory.getInstance().createUnpinnedApi(this).payBillSucc(payBillsReqDTFinalSucc)
				.enqueue(new Callback<PayBillsSuccRespDT>() {
					@Override
					public void onResponse(Call<PayBillsSuccRespDT> call, Response<PayBillsSuccRespDT> response) {
						try {
							if (response.body() != null) {
								// Only error code "0" counts as success.
								if (response.body().getErrorCode().equals("0")) {
									// The success screen receives both response objects, the
									// confirmation response as "myBill", the displayed billing and
									// bill numbers, and the fromReg flag that decides whether it
									// offers to save the biller.
									Intent nextScreen = new Intent(EfawaterComPayBillsConf.this, EfawaterComPayBillsSucc.class);
									Bundle dataSent = new Bundle();
									dataSent.putSerializable("payRespDT", response.body());
									dataSent.putSerializable("payReqDT", payBillsReqDTFinalSucc);
									dataSent.putSerializable("myBill", getConfRespDT(EfawaterComPayBillsConf.this));
									nextScreen.putExtras(dataSent);
									nextScreen.putExtra("billerCode", getIntent().getStringExtra("billerCode"));
									nextScreen.putExtra("billerDesc", getIntent().getStringExtra("billerDesc"));
									nextScreen.putExtra("serviceType", payBillsReqDTFinalSucc.getServiceType());
									nextScreen.putExtra("serviceTypeDesc", payBillsReqDTFinalSucc.getServiceTypeDesc());
									nextScreen.putExtra("billingNo", getBillingNoView(EfawaterComPayBillsConf.this).getText().toString());
									nextScreen.putExtra("billNoStr", getBillNoView(EfawaterComPayBillsConf.this).getText().toString());
									nextScreen.putExtra("errorMessage", response.body().getErrorMessage());
									nextScreen.putExtra("fromReg", getIntent().getBooleanExtra("fromReg", false));
									nextScreen.putExtra("billNumber", getIntent().getStringExtra("billNumber"));
									nextScreen.putExtra("selectedBill", selectedBill);
									startActivity(nextScreen);
									// Finishing removes this screen, so Back cannot return to the
									// confirmation after a successful payment.
									finish();
								} else {
									// A non-zero code shows the server message both inline and in
									// a dialog, and brings Done back for another attempt.
									getErrorMessageView(EfawaterComPayBillsConf.this).setText(response.body().getErrorMessage());
									DialogHelper.showErrorDialog(EfawaterComPayBillsConf.this, response.body().getErrorMessage());
									doneButton.setVisibility(View.VISIBLE);
								}
								progressBar.dismiss();
							} else {
								progressBar.dismiss();
								DialogHelper.showResourceMessageDialog(EfawaterComPayBillsConf.this, R.string.responseIsNull);
								doneButton.setVisibility(View.VISIBLE);
							}
							if (progressBar.isShowing()) {
								progressBar.dismiss();
							}
						} catch (Exception e) {
							// An exception while reading the response ends the same way as a null
							// body: the dialog closes, Done reappears and the null-response
							// message is shown.
							e.printStackTrace();
							if (progressBar.isShowing()) {
								progressBar.dismiss();
							}
							doneButton.setVisibility(View.VISIBLE);
							DialogHelper.showResourceMessageDialog(EfawaterComPayBillsConf.this, R.string.responseIsNull);
						}
					}

					@Override
					public void onFailure(Call<PayBillsSuccRespDT> call, Throwable t) {
						// A network or conversion failure closes the dialog, shows the
						// connection-error message and brings Done back.
						if (progressBar.isShowing()) {
							progressBar.dismiss();
						}
						DialogHelper.showResourceMessageDialog(EfawaterComPayBillsConf.this, R.string.connectionError);
						doneButton.setVisibility(View.VISIBLE);
					}
				});
	}

	/**
	 * On back pressed.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
