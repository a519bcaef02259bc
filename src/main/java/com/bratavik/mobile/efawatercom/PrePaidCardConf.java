/*
 * Shows the confirmation step of a prepaid bill payment and, once the user enters the transaction
 * password, sends the payment. onCreate reads a confirm request and a confirm response from the
 * launching Intent, along with the descriptive strings. It fills the summary rows and hides rows
 * whose values are empty or whose flags are off. Tapping next checks the password, hides the
 * button and calls confirmPayment, which builds a PayBillsSuccReqDT from session data and the two
 * stored objects and posts it asynchronously through Retrofit. On error code "0" the callback
 * hands everything to PrePaidCardSucc and finishes; otherwise it shows the error and shows next
 * again.
 */
package com.bratavik.mobile.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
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
 * Fields are set in onCreate and read later by the payment callback in confirmPayment; the Intent
 * must carry "DT" and "DTResp", since onCreate dereferences both objects without a null check.
 */
public class PrePaidCardConf extends DrawerActivity {
	/**
	 * Assigned in onCreate and assigned again with a new SessionManager on each confirmPayment
	 * call.
	 */
	public SessionManager sessionHelper;

	// request
	public PayBillsConfReqDT confirmRequest;

	// response
	public PayBillsConfRespDT confirmResponse;

	// prefilled
	public String validationCode;
	/**
	 * Read from the "fromAccountName" extra, shown in the from-account row and forwarded to the
	 * success screen.
	 */
	public String fromAccountName;
	// never filled, passed on as null
	public String fromAccountNumber;
	public String billerDesc;
	public String serviceTypeDesc;
	/**
	 * Never null after onCreate: a missing "billingNo" extra becomes "", and this value is what
	 * the success Intent carries.
	 */
	public String billingNo;

	// general
	public LinearLayout paidAmountLayout;
	public LinearLayout billingNoLayout;
	public LinearLayout feeAmountLayout;

	public LinearLayout noteLayout;
	public LinearLayout customerNameLayout;
	public TextView customerNameView;
	public TextView noteView;
	public ScrollView scrollView;

	// DENO_FLAG = 1
	public LinearLayout denoLayout;
	public String denominationDesc;
	// common
	public TextView errorMessageView;

	// dynamic data
	public TextInputEditText transferPasswordInput;
	public TextInputLayout transactionPasswordLayout;
	public IButton backButton;
	public IButton nextButton;

	/**
	 * Hands the confirmation layout and the prepaid page title resource ids to the DrawerActivity
	 * constructor.
	 */
	public PrePaidCardConf() {
		super(R.layout.e_fawater_pre_paid_conf, R.string.Page_title_efawatercomPrePaid);
	}

	/**
	 * These static accessors take the activity explicitly; the anonymous Callback in
	 * confirmPayment reads the activity's fields through them as PrePaidCardConf.this.
	 */
	public static String getFromAccountName(PrePaidCardConf activity) {
		return activity.fromAccountName;
	}

	public static String getFromAccountNumber(PrePaidCardConf activity) {
		return activity.fromAccountNumber;
	}

	public static String getBillerDesc(PrePaidCardConf activity) {
		return activity.billerDesc;
	}

	public static String getBillingNo(PrePaidCardConf activity) {
		return activity.billingNo;
	}

	public static String getServiceTypeDesc(PrePaidCardConf activity) {
		return activity.serviceTypeDesc;
	}

	public static String getDenominationDesc(PrePaidCardConf activity) {
		return activity.denominationDesc;
	}

	public static TextView getErrorMessageView(PrePaidCardConf activity) {
		return activity.errorMessageView;
	}

	public static PayBillsConfRespDT getConfirmResponse(PrePaidCardConf activity) {
		return activity.confirmResponse;
	}

	public static ScrollView getScrollView(PrePaidCardConf activity) {
		return activity.scrollView;
	}

	/**
	 * An empty password stops here with an inline error on the layout and focus on the field, so
	 * no request is built and the next button stays visible.
	 */
	private void onNavigationClick(View v) {
		// validate the password field
		if (transferPasswordInput.getText().length() <= 0) {
			transactionPasswordLayout.setError(getResources().getString(R.string.authenticationPasswordMandatory));
			transferPasswordInput.requestFocus();
			return;
		}

		// Hiding next before the call keeps a second tap from sending a second payment. The button
		// is shown again when the call ends without a successful payment.
		nextButton.setVisibility(View.GONE);

		// The raw text of the field is passed on; confirmPayment transforms it before putting it
		// in the request.
		confirmPayment(transferPasswordInput.getText().toString());
	}

	private void onBackClick(View v) {
		onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sessionHelper = new SessionManager(getApplicationContext());
		// This session map is used in onCreate only for the language check below.
		HashMap<String, String> activeUser = sessionHelper.getSessionMap();

		feeAmountLayout = findViewById(R.id.feeAmountLayout);
		errorMessageView = findViewById(R.id.errorMessagesTxt);
		scrollView = findViewById(R.id.Scroll);

		// DTs
		confirmRequest = (PayBillsConfReqDT) getIntent().getSerializableExtra("DT");
		// Both objects come from the previous screen as Serializable extras under "DT" and
		// "DTResp" and are reused in confirmPayment and in the success Intent.
		confirmResponse = (PayBillsConfRespDT) getIntent().getSerializableExtra("DTResp");

		// View
		validationCode = getIntent().getStringExtra("validationCode");
		fromAccountName = getIntent().getStringExtra("fromAccountName");

		TextView fromAccount = findViewById(R.id.fromAccountLay);
		fromAccount.setText(fromAccountName);

		TextView billerDescTxt = this.findViewById(R.id.billerDescTxt);
		billerDesc = getIntent().getStringExtra("billerDesc");
		billerDescTxt.setText(billerDesc);

		TextView serviceTypeTxt = this.findViewById(R.id.serviceTypeTxt);
		serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
		serviceTypeTxt.setText(serviceTypeDesc);

		// Any language value other than "1", including a missing one, switches the biller and
		// service rows to right-to-left text direction.
		if (!Objects.equals(activeUser.get("language"), "1")) {
			billerDescTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
			serviceTypeTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
		}

		billingNo = getIntent().getStringExtra("billingNo") == null ? "" : getIntent().getStringExtra("billingNo");
		TextView billingNoTxt = this.findViewById(R.id.billingNoTxt);
		billingNoTxt.setText(billingNo);
		TextView billingNoTL = this.findViewById(R.id.billingNoTL);

		// get from intent
		denominationDesc = getIntent().getStringExtra("denominationDesc");
		TextView denominationTxt = this.findViewById(R.id.denominationTxt);
		denominationTxt.setText(denominationDesc);
		TextView denominationTL = this.findViewById(R.id.denominationTL);

		TextView paidAmountTxt = this.findViewById(R.id.paidAmountTxt);
		String paidAmountString = (confirmResponse.getTargetAmount() == null)
				? ""
				: "";
		// The paid amount is the trimmed target amount, a space and the target currency
		// description, so " 5.500 " with "USD" becomes "5.500 USD"; a null target amount leaves
		// "".
		paidAmountString = (confirmResponse.getTargetAmount()) == null
				? paidAmountString
				: confirmResponse.getTargetAmount().trim() + " " + confirmResponse.getToCurDesc();
		paidAmountTxt.setText(paidAmountString);
		TextView paidAmountTL = this.findViewById(R.id.paidAmountTL);

		TextView feesAmountTxt = this.findViewById(R.id.feesAmountTxt);
		String feesAmountString = (confirmResponse.getFeesAmount() == null)
				? ""
				: "";
		// The fee row is hidden when the fee is null, empty or parses to zero or less, so "0.000"
		// parses to 0.0 and hides it. The checks short-circuit, so parseDouble only sees a
		// non-null, non-empty string. "1.250" with "USD" shows "1.250 USD".
		if (
				confirmResponse.getFeesAmount() == null ||
						confirmResponse.getFeesAmount().equalsIgnoreCase("") ||
						Double.parseDouble(confirmResponse.getFeesAmount()) <= 0
		) {
			feeAmountLayout.setVisibility(View.GONE);
		} else {
			feesAmountString = (confirmResponse.getFeesAmount()) == null
					? feesAmountString
					: confirmResponse.getFeesAmount().trim()
					+ " " + confirmResponse.getToCurDesc();
			feesAmountTxt.setText(feesAmountString);
		}

		TextView dueAmountTxt = this.findViewById(R.id.dueAmountTxt);
		String dueAmountString = (confirmResponse.getDueAmount() == null)
				? ""
				: "";
		// Same format as the paid amount, using the due amount; null leaves "".
		dueAmountString = (confirmResponse.getDueAmount()) == null
				? dueAmountString
				: confirmResponse.getDueAmount().trim()
				+ " " + confirmResponse.getToCurDesc();
		dueAmountTxt.setText(dueAmountString);

		denoLayout = this.findViewById(R.id.denoLay);
		paidAmountLayout = this.findViewById(R.id.paidAmountLay);
		billingNoLayout = this.findViewById(R.id.billingNoLay);

		// A DenoFlag of "1", in any case, swaps the paid amount row for the denomination row; any
		// other value hides the denomination row and leaves the paid amount row as laid out.
		if (confirmRequest.getDenoFlag().equalsIgnoreCase("1")) {
			paidAmountLayout.setVisibility(View.GONE);
			denoLayout.setVisibility(View.VISIBLE);
		} else {
			denoLayout.setVisibility(View.GONE);
		}

		// A BillFlag of "1", in any case, shows the billing number row; any other value hides it.
		if (confirmRequest.getBillFlag().equalsIgnoreCase("1")) {
			billingNoLayout.setVisibility(View.VISIBLE);
		} else {
			billingNoLayout.setVisibility(View.GONE);

		}

		// Exchange Rate
		TextView exchangeRateTxt = this.findViewById(R.id.exchangeRateTxt);
		LinearLayout exchangeRateLayout = (LinearLayout) this.findViewById(R.id.exchangeRateLayout);

		// The exchange rate row appears only when the rate is non-blank after trimming.
		if (
				confirmResponse.getCxrRate() == null ||
						confirmResponse.getCxrRate().trim().equals("")
		) {
			exchangeRateLayout.setVisibility(View.GONE);
		} else {
			exchangeRateTxt.setText(confirmResponse.getCxrRate().trim());
			exchangeRateLayout.setVisibility(View.VISIBLE);
		}

		// equivalentAmount
		TextView error = this.findViewById(R.id.equivalentAmountTxt);
		LinearLayout errorLayout = (LinearLayout) this.findViewById(R.id.equivalentAmountLayout);
		// The equivalent amount pairs PaidAmountFormat with getCurrDesc, while the amounts above
		// pair their values with getToCurDesc.
		if (
				confirmResponse.getPaidAmountFormat() == null ||
						confirmResponse.getPaidAmountFormat().trim().equals("")
		) {
			errorLayout.setVisibility(View.GONE);
		} else {
			error.setText(confirmResponse.getPaidAmountFormat().trim()
					+ " " + confirmResponse.getCurrDesc());
			errorLayout.setVisibility(View.VISIBLE);
		}

		noteLayout = (LinearLayout) this.findViewById(R.id.noteLayout);
		noteView = this.findViewById(R.id.noteTxt);

		customerNameView = this.findViewById(R.id.customerNameTxt);
		customerNameLayout = (LinearLayout) this.findViewById(R.id.customerNameLayout);

		// The customer name and note checks test the untrimmed value, so a value of only spaces
		// keeps its row visible with trimmed, blank text.
		if (confirmResponse.getCustName() == null ||
				confirmResponse.getCustName().equals("")
		) {
			customerNameLayout.setVisibility(View.GONE);
		} else {
			customerNameView.setText(confirmResponse.getCustName().trim());
			customerNameLayout.setVisibility(View.VISIBLE);
		}

		if (confirmResponse.getFreeText() == null
				|| confirmResponse.getFreeText().equals("")) {
			noteLayout.setVisibility(View.GONE);
		} else {
			noteView.setText(confirmResponse.getFreeText().trim());
			noteLayout.setVisibility(View.VISIBLE);
		}

		backButton = this.findViewById(R.id.backBtn);
		transferPasswordInput = this.findViewById(R.id.transferPasswordET);
		transactionPasswordLayout = this.findViewById(R.id.transactionPasswordLayout);
		nextButton = this.findViewById(R.id.nextBtn);
		// click listeners
		nextButton.setOnClickListener(this::onNavigationClick);
		backButton.setOnClickListener(this::onBackClick);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Shows a non-cancelable progress dialog before building the request; each branch of the
	 * callback dismisses it.
	 */
	public void confirmPayment(String clientPassword) {
		final ProgressDialog pdialog = new ProgressDialog(this);
		pdialog.setCancelable(false);
		pdialog.setMessage(getResources().getString(R.string.loading));
		pdialog.show();

		// Fill Session Data
		sessionHelper = new SessionManager(this);
		HashMap<String, String> activeUser = sessionHelper.getSessionMap();

		// Create Request Data Transfer Object
		PayBillsSuccReqDT succReqDT = new PayBillsSuccReqDT();

		// Main
		succReqDT.setLang(activeUser.get("language"));
		// A missing clientID becomes ""; the other session values are passed as they are and may
		// be null.
		succReqDT.setClientId(activeUser.get("clientID") == null ? "" : activeUser.get("clientID"));
		succReqDT.setCustomerNo(activeUser.get("customerNumber"));
		succReqDT.setBranchCode(activeUser.get("branchCode"));
		succReqDT.setConnModel("I");

		// Create Web Service and Make Call
		ApiServiceFactory serviceHelper = new ApiServiceFactory(this);

		// Main
		succReqDT.setBranchCode(activeUser.get("branchCode"));

		// The payment fields are copied from the confirm request received in onCreate, not
		// re-entered on this screen.
		succReqDT.setAccountNum(confirmRequest.getAccountNum());
		succReqDT.setBillerCode(confirmRequest.getBillerCode());
		succReqDT.setServiceType(confirmRequest.getServiceType());
		succReqDT.setDenomValue(confirmRequest.getDenomValue());
		succReqDT.setBillingNo(confirmRequest.getBillingNo());
		// The transaction sequence is always sent as an empty string.
		succReqDT.setTransSeq("");
		// A null or empty paid amount is sent as "0"; otherwise it is trimmed, so " 7.5 " becomes
		// "7.5".
		succReqDT.setPaidAmount((confirmRequest.getPaidAmount() == null ||
				confirmRequest.getPaidAmount().equals(""))
				? "0"
				: confirmRequest.getPaidAmount().trim());
		succReqDT.setDenoFlag(confirmRequest.getDenoFlag());
		succReqDT.setBillFlag(confirmRequest.getBillFlag());
		// Comes from the "validationCode" extra and is null when that extra is absent.
		succReqDT.setValidationCode(validationCode);

		// Fees and due amounts come from the confirm response; null becomes "0", while an empty
		// string stays "" after trimming.
		succReqDT.setFeesAmount((confirmResponse.getFeesAmount() == null
				? "0"
				: confirmResponse.getFeesAmount().trim()));
		succReqDT.setDueAmount((confirmResponse.getDueAmount() == null
				? "0"
				: confirmResponse.getDueAmount().trim()));

		// The typed password passes through Base64Helper.decodeBase64Variant before it is set on
		// the request.
		succReqDT.setTransPassword(Base64Helper.decodeBase64Variant(clientPassword));

		succReqDT.setConnModel("I");
		succReqDT.setProjectModel("Prepaid");
		succReqDT.setFunctionName("M26RMS10");
		succReqDT.setServiceTypeDesc(serviceTypeDesc);

		// fillCommonRequest receives the request with a service path and the same function name
		// set above, and its result is cast back; reqDT is captured by the callback and forwarded
		// as "DT".
		PayBillsSuccReqDT reqDT = (PayBillsSuccReqDT)
				serviceHelper.fillCommonRequest(
						succReqDT, "madfuatCom/payBillSucc",
						"M26RMS10");

		Call<PayBillsSuccRespDT> req = ApiServiceFactory.getInstance().createUnpinnedApi(this).payBillSucc(reqDT);

		req.enqueue(new Callback<PayBillsSuccRespDT>() {
			@Override
			public void onResponse(Call<PayBillsSuccRespDT> call, Response<PayBillsSuccRespDT> response) {
				try {
					if (response.body() != null) {
						//CHECK THE ERROR
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							// The success Intent carries the descriptive strings as extras and
							// three Serializable objects in a Bundle: the sent request "DT", the
							// payment response "DTResp" and the confirm response "oldResp", all of
							// which PrePaidCardSucc reads.
							Intent pyment = new Intent(PrePaidCardConf.this, PrePaidCardSucc.class);
							pyment.putExtra("fromAccountName", getFromAccountName(PrePaidCardConf.this));
							pyment.putExtra("fromAccountNumber", getFromAccountNumber(PrePaidCardConf.this));
							pyment.putExtra("billerDesc", getBillerDesc(PrePaidCardConf.this));
							pyment.putExtra("billingNo", getBillingNo(PrePaidCardConf.this));
							pyment.putExtra("serviceTypeDesc", getServiceTypeDesc(PrePaidCardConf.this));
							pyment.putExtra("denominationDesc", getDenominationDesc(PrePaidCardConf.this));
							pyment.putExtra("errorMessage", response.body().getErrorMessage());

							Bundle b = new Bundle();
							b.putSerializable("DT", reqDT);
							b.putSerializable("DTResp", response.body());
							b.putSerializable("oldResp", getConfirmResponse(PrePaidCardConf.this));

							pyment.putExtras(b);
							startActivity(pyment);

							pdialog.dismiss();
							// Closes this screen after the success screen is started, so it is not
							// left beneath it.
							PrePaidCardConf.this.finish();
						} else {
							pdialog.dismiss();
							nextButton.setVisibility(View.VISIBLE);
							// A server-side error puts its message in the error text and scrolls
							// to the top so the message is in view.
							getErrorMessageView(PrePaidCardConf.this).setText(response.body().getErrorMessage());
							ScrollView scroll = getScrollView(PrePaidCardConf.this);
							scroll.scrollTo(0, 0);
						}
					} else {
						pdialog.dismiss();
						nextButton.setVisibility(View.VISIBLE);
						// A null body, which Retrofit gives for non-2xx responses, shows an error
						// dialog instead of inline text.
						DialogHelper.showErrorDialog(PrePaidCardConf.this, getResources().getString(R.string.responseIsNull));

						ScrollView scroll = getScrollView(PrePaidCardConf.this);
						scroll.scrollTo(0, 0);
					}

					if (pdialog.isShowing()) {
						pdialog.dismiss();
					}
				} catch (final Exception ex) {
					pdialog.dismiss();
					nextButton.setVisibility(View.VISIBLE);
					ex.printStackTrace();
				}

			}

			@Override
			public void onFailure(Call<PayBillsSuccRespDT> call, Throwable t) {
				// A transport failure is logged, the connection error goes into the error text at the
				// top, and the next button is shown again.
				if (pdialog.isShowing()) {
					pdialog.dismiss();
				}
				nextButton.setVisibility(View.VISIBLE);
				getErrorMessageView(PrePaidCardConf.this).setText(R.string.connectionError);
				getScrollView(PrePaidCardConf.this).scrollTo(0, 0);

				Log.e("onFailure...", "getMessage:" + t.getMessage());
			}
		});
	}

}
