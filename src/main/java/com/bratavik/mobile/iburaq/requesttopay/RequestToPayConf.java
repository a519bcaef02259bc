/*
 * Shows the confirmation screen of a request-to-pay and sends the request when the user confirms
 * it. onCreate reads the selected account, validation response, purpose and optional
 * beneficiary-bank lookup from the intent extras. It fills the read-only views and branches on the
 * transferUsing extra to set partyBic, acctName, accountId, otherId and walletFlag. The confirm
 * click checks that the OTP or password field is non-empty and then calls submitRequest, which
 * reads those fields. onCreate must therefore run first. The call runs asynchronously through
 * Retrofit and either opens the success screen or shows an error and restores the button.
 */
package com.bratavik.mobile.iburaq.requesttopay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupAccounts;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.SuccCliqResp;
import com.bratavik.mobile.iburaq.requesttopay.dt.RTPValidationRespDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.SuccRTPReq;
import com.bratavik.mobile.iburaq.requesttopay.dt.TraPurp;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * This class is controller class which is used to
 * handle and manage the request to pay confirmation screen
 */

public class RequestToPayConf extends DrawerActivity {
	public TextView accountNameView, bankNameView, accountNumView, proxyTypeView, beneficiaryNameView, proxyValueView;
	public TextView amountView, currencyView, paymentPurposeView, paymentNarrativeView, exchangeRateView;
	public TextView ibanView, ibanLabelView;
	public TextView totalDebitedAmountView, equivalentAmountView;
	public IButton confButton;
	public LinearLayout proxyValueLayout, ibanLayout;
	public LinearLayout narrativeLayout, beneficiaryNameLayout, exchangeRateLayout, equivalentAmountLayout;
	public AccountDT account;
	/**
	 * partyBic and acctName start empty, so they go out as empty strings when transferUsing
	 * matches none of "1", "2" or "3"; accountId and walletFlag stay null in that case.
	 */
	public String transferUsing, accountId, partyBic = "", walletFlag, acctName = "";
	public SessionManager sessionHelper;
	public HashMap<String, String> sessionData;
	/**
	 * Result of the earlier validation step, passed in as the "ConfCliqResp" extra. It supplies
	 * the currencies, exchange rate, BIC, processing data and OTP flag used here.
	 */
	public RTPValidationRespDt validationResp;
    public TraPurp purpose;
	/**
	 * Set only in wallet mode (transferUsing "3"), and only then copied into the request.
	 */
	public String otherId;
	public ProxyLookupAccounts benefBank;
	public TextInputEditText traPassEditText;
    public ImageButton otpHintButton;
    public String otpHint;
	public TextInputLayout traPassLayout;
	public TextView errorMessagesView;
	public TextView chargesAmountView;

	/**
	 * default constructor for class
	 */
	public RequestToPayConf() {
		// The base activity receives the layout and the screen title.
		super(R.layout.request_to_pay_conf_layout, R.string.page_title_request_to_pay);
	}

	/**
	 * this method used to bind views with their ids
	 */
	public final void bindViews() {
		accountNameView = findViewById(R.id.accountNameTV);
		accountNumView = findViewById(R.id.accountNumTV);
		proxyTypeView = findViewById(R.id.proxyTypeTView);
		proxyValueView = findViewById(R.id.proxyValueTView);
		bankNameView = findViewById(R.id.bankNameTView);
		currencyView = findViewById(R.id.currencyTView);
		amountView = findViewById(R.id.amountTView);
		beneficiaryNameView = findViewById(R.id.beneficiaryNameTv);
		beneficiaryNameLayout = findViewById(R.id.beneficiaryNameLayout);
		paymentPurposeView = findViewById(R.id.paymentPurposeTView);
		paymentNarrativeView = findViewById(R.id.paymentNarrativeTView);
		exchangeRateView = findViewById(R.id.exchangeRateTView);
		totalDebitedAmountView = findViewById(R.id.totalDebitedAmountTView);
		proxyValueLayout = findViewById(R.id.proxyValueLinearLay);
		ibanLayout = findViewById(R.id.IBANLinearLay);
		ibanView = findViewById(R.id.IBANTView);
		narrativeLayout = findViewById(R.id.narrativeLayout);
		equivalentAmountView = findViewById(R.id.equivalentAmountTView);
		confButton = findViewById(R.id.confBtn);
		errorMessagesView = findViewById(R.id.errorMessagesTxt);
		otpHintButton = findViewById(R.id.otpHint);
		traPassLayout = findViewById(R.id.layoutTraPass);
		traPassEditText = findViewById(R.id.traPassET);
		equivalentAmountLayout = findViewById(R.id.equivalentAmountLayout);
		exchangeRateLayout = findViewById(R.id.exchangeRateLayout);
		chargesAmountView = findViewById(R.id.chargesAmountTView);
		ibanLabelView = findViewById(R.id.ibanLabel);


	}

	/**
	 * this method used to handle the request to pay submit request
	 */
	public final void submitRequest(String otpPassword) {
		// The loading dialog can't be cancelled, so the user stays blocked until a callback
		// dismisses it.
		final ProgressDialog loadingDialog = new ProgressDialog(RequestToPayConf.this);
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		// The shared factory fills the common request fields, and the lines below add the transfer
		// details.
		SuccRTPReq succCliqReq = new ApiServiceFactory(this).fillWsCommonRequest(new SuccRTPReq(), "pal/instantpay/request-topay", "M13RTP10");
		succCliqReq.setBranchCode(sessionData.get("branchCode"));
		succCliqReq.setAmount(getIntent().getStringExtra("amount"));
		succCliqReq.setCurrency(validationResp.getTraCurr());
		succCliqReq.setRemarks(paymentNarrativeView.getText().toString());
		succCliqReq.setDbtrAcct(accountId);
		// Slashes are stripped from the account number, so "12/345" is sent as "12345".
		succCliqReq.setFromAccount(account.getAccountNumber().replace("/", ""));
		succCliqReq.setTransferCur(validationResp.getCreCurrAltCode());
		// The wallet id is sent only in wallet mode, where onCreate stored the entered value in
		// otherId.
		if(getIntent().getStringExtra("transferUsing").equalsIgnoreCase("3")){
			succCliqReq.setOtherId(otherId);
		}
		// Spaces are removed from the account's IBAN, so grouped input like "AB12 3456" becomes
		// "AB123456".
		succCliqReq.setAcctId(account.getIbanBan().replace(" ", ""));
		succCliqReq.setPartyBic(partyBic);
		succCliqReq.setAcctName(acctName);
		succCliqReq.setWalletFlag(walletFlag);
		succCliqReq.setLclInstrm(validationResp.getProcData());
		succCliqReq.setAliasValue(getIntent().getStringExtra("proxyValue"));
		succCliqReq.setAliasType(getIntent().getStringExtra("selectedProxyType"));
		// This later call replaces the remarks taken from the view, so the request carries the
		// narrative extra.
		succCliqReq.setRemarks(getIntent().getStringExtra("narrative"));
		succCliqReq.setOtpPass(Base64Helper.decodeBase64Variant(otpPassword));
		// Reads the purpose passed as "selectedPurp", which onCreate leaves null when that extra
		// is absent.
		succCliqReq.setCtgyPurp(purpose.getUserCode1());

        ApiServiceFactory.getInstance().createApiWithUrl(RequestToPayConf.this, "https://mobile.example/mobile-banking/").submitRTP(succCliqReq).enqueue(new Callback<SuccCliqResp>() {
            @Override
            public void onResponse(Call<SuccCliqResp> call, Response<SuccCliqResp> response) {
                try {
                    // The call succeeds only when a body exists and its error code is exactly "0".
                    // Any other code, or a missing body, goes to the error branch.
                    if (!(response.body() != null && response.body().getErrorCode().equals("0"))) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        confButton.setVisibility(View.VISIBLE);
                        // A missing body shows the generic connection error; otherwise the
                        // server's own error message is shown.
                        DialogHelper.showErrorDialog(RequestToPayConf.this, (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    } else {
                        Intent intent = new Intent(RequestToPayConf.this, RequestToPaySucc.class);
                        intent.putExtra("ErrorMessage", response.body().getErrorMessage());
                        // The server message travels to the success screen as its "ErrorMessage"
                        // extra.
                        startActivity(intent);

                    }
                    // Dismisses the dialog on the success path. The isShowing guard makes a second
                    // dismiss after the error branch harmless.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    confButton.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<SuccCliqResp> call, Throwable t) {
                // A transport-level failure gets the same cleanup as a server error, plus the
                // general error message.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                confButton.setVisibility(View.VISIBLE);
                DialogHelper.showErrorDialog(RequestToPayConf.this, getString(R.string.generalError));
            }
        });
	}

	/**
	 * this method apply validations on otp field
	 */
	public final boolean isOtpEntered() {
		boolean flag = true;
		// An empty field sets the error text and blocks submission. Earlier error text is not
		// cleared once the field is filled.
		if (traPassEditText.getText().length() <= 0) {
			flag = false;
			errorMessagesView.setText(getString(R.string.otp_hint_desc2));
		}
		return flag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		sessionHelper = new SessionManager(this);
		sessionData = sessionHelper.getSessionMap();
		account = (AccountDT) getIntent().getSerializableExtra("selectedAcc");
		// The beneficiary-bank and purpose extras are optional and leave their fields null when
		// missing.
		if (getIntent().getSerializableExtra("selectedBenefBank") != null) {
			benefBank = (ProxyLookupAccounts) getIntent().getSerializableExtra("selectedBenefBank");
		}
        if (getIntent().getSerializableExtra("selectedPurp") != null) {
            purpose = (TraPurp) getIntent().getSerializableExtra("selectedPurp");
        }

        transferUsing = getIntent().getStringExtra("transferUsing");
		if (getIntent().getSerializableExtra("ConfCliqResp") != null) {
			validationResp = (RTPValidationRespDt) getIntent().getSerializableExtra("ConfCliqResp");
			exchangeRateView.setText(validationResp.getExchRate());
            // The equivalent amount is the trimmed pay amount, a space and the credit currency
            // code. For example, " 150.000" with code X becomes "150.000 X". A null pay amount
            // shows an empty string.
            equivalentAmountView.setText(validationResp.getPayAmt() != null?validationResp.getPayAmt().trim()+" "+validationResp.getCreCurrAltCode():"");
			paymentPurposeView.setText(validationResp.getTraPurpDesc());
		}
		accountNumView.setText(account.getAccountNumber());
		accountNameView.setText(account.getDesEng());
		// The amount is the raw "amount" extra followed by the transfer currency from the
		// validation response.
		amountView.setText(getIntent().getStringExtra("amount")+" "+validationResp.getTraCurr());
		// Mode "2" is a proxy transfer. Beneficiary BIC, name and account id come from the proxy
		// lookup result, and the proxy row is shown instead of the IBAN row.
		if (getIntent().getStringExtra("transferUsing").equals("2")) {
			proxyTypeView.setText(R.string.proxy);
			partyBic = benefBank.getPartyBic();
			if (benefBank != null && benefBank.getAcctName() != null) {
				beneficiaryNameView.setText(benefBank.getAcctName());
			} else {
				beneficiaryNameLayout.setVisibility(View.GONE);
			}
			acctName = benefBank.getAcctName();
			accountId = benefBank.getAcctId();
			proxyValueView.setText(getIntent().getStringExtra("proxyValue"));
			proxyValueLayout.setVisibility(View.VISIBLE);
			ibanLayout.setVisibility(View.GONE);
			walletFlag = "0";
		} else if (getIntent().getStringExtra("transferUsing").equals("1")) {
			if (validationResp != null && validationResp.getCrCusName() != null) {
				beneficiaryNameView.setText(validationResp.getCrCusName());
			} else {
				beneficiaryNameLayout.setVisibility(View.GONE);
			}
			partyBic = validationResp.getBicCode();
			acctName = validationResp.getCrCusName();
			accountId = getIntent().getStringExtra("proxyValue");
			ibanLabelView.setText(R.string.iban);
			ibanView.setText(getIntent().getStringExtra("proxyValue"));
			proxyValueLayout.setVisibility(View.GONE);
			ibanLayout.setVisibility(View.VISIBLE);
			walletFlag = "0";
        } else if (getIntent().getStringExtra("transferUsing").equals("3")){
			if (validationResp != null && validationResp.getCrCusName() != null) {
				beneficiaryNameView.setText(validationResp.getCrCusName());
			} else {
				beneficiaryNameLayout.setVisibility(View.GONE);
			}
			partyBic = validationResp.getBicCode();
			acctName = validationResp.getCrCusName();
			otherId = getIntent().getStringExtra("proxyValue");
			ibanLabelView.setText(R.string.wallets);
			ibanView.setText(getIntent().getStringExtra("proxyValue"));
			walletFlag = "1";
			proxyValueLayout.setVisibility(View.GONE);
			ibanLayout.setVisibility(View.VISIBLE);
		}
		// A rate string equal to "1" hides both the exchange rate and the equivalent amount rows;
		// any other value shows them.
		if (validationResp.getExchRate().equalsIgnoreCase("1")) {
			exchangeRateLayout.setVisibility(View.GONE);
			equivalentAmountLayout.setVisibility(View.GONE);
		} else {
			exchangeRateLayout.setVisibility(View.VISIBLE);
			equivalentAmountLayout.setVisibility(View.VISIBLE);
		}

		//add otp hint
		if(validationResp.getOtpFlag()){
			otpHint = getString(R.string.otp_hint_desc);
			traPassLayout.setHint(getResources().getString(R.string.otp_password_label));
            otpHintButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(RequestToPayConf.this);
					builder.setTitle(R.string.otp_password_label);
					builder.setMessage(R.string.otp_hint_desc);
					builder.setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());
					builder.show();
				}
			});
		}else{
			otpHint = getString(R.string.transferPasswordMandatory);
			traPassLayout.setHint(getResources().getString(R.string.transPassword_hint));
		}
		//OnClick
		confButton.setOnClickListener(this::onNavigationClick);
	}

	/**
	 * this method handles the confirm button click
	 *
	 * @param view view
	 */
	private void onNavigationClick(View view) {
				if (isOtpEntered()){
					// Hiding the button stops double submission while the call is in flight. Every
					// error path in the callback makes it visible again; success leaves it hidden.
					confButton.setVisibility(View.GONE);
					submitRequest(traPassEditText.getText().toString());
				}
	}
}
