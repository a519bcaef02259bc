/*
 * Runs the top-up payment screen for one vendor. It reads the vendor, function name and auth code
 * from the launching intent, then starts two independent asynchronous calls: one fetches the
 * vendor's allowed amounts and one fetches the customer's OTP delivery options. The customer picks
 * a debit account through AccountsList (request code 100), types or taps an amount, enters a
 * subscription number and picks an OTP channel. On continue, validateInputs checks all three
 * inputs, and only then does submitTopUpPayment send the confirm request. On error code "0" it
 * hands request, response, account and OTP flags to TopUpPalPaymentConf. Fields written by the
 * callbacks (allowedAmounts, the OTP flags, otpType) are the shared state that the submit path
 * later reads.
 */
package com.bratavik.mobile.palpay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.ProviderTopupReqDT;
import com.bratavik.mobile.palpay.dt.ProviderTopupRespDT;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;

import app.base.DrawerActivity;
import ui.adapter.AmountAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpPalPayment extends DrawerActivity {
    public TextInputEditText amountInput, subscriptionInput;
    public TextInputLayout amountLayout, subscriptionLayout;
    public Button continueButton;
    public GridView amountGrid;
    public AccountBox accountBox;
    public ImageView providerIcon;
    public TextView providerName, subscriptionLabel, subscriptionHint, amountHint;
    public Vendor vendor;
    /**
     * Replaced by the provider response in loadProviderTopup. The grid click handler indexes it by
     * position, so it must line up with the list given to the AmountAdapter. It starts empty, and
     * the grid has no adapter until that response arrives.
     */
    public List<Double> allowedAmounts = new ArrayList<>();
    public ProviderTopupRespDT providerTopupResp;
    /**
     * Set only in onActivityResult from the account picker, and passed to the confirmation screen
     * as "acc". It stays null until an account is picked.
     */
    public AccountDT selectedAccount;
    public RadioGroup otpRadioGroup;
    public RadioButton smsRadio, emailRadio, bothRadio;
    public LinearLayout otpOptionsLayout;
    public TextView otpOptionError;
    /**
     * Written by the OTP page callback. otpPageFlag decides whether the channel options are shown,
     * while mobileFlag and mailFlag decide which radios stay enabled and are forwarded as smsFlag
     * and emailFlag on success.
     */
    public boolean otpPageFlag;
    public boolean mobileFlag;
    public boolean mailFlag;
    /**
     * Comes from the launching intent. It is sent as the user token in both the provider and
     * confirm requests, and forwarded to the confirmation screen.
     */
    public String authCode;
    public String otpType = "0"; // "0" for SMS, "1" for Email, "2" for both

    /**
     * The layout and page title resources are handed to the DrawerActivity base.
     */
    public TopUpPalPayment() {
        super(R.layout.topup_payment_pal_pay, R.string.page_title_topup_payment);
    }

    /**
     * Request code 100 must match the check in onActivityResult, or the picked account is ignored.
     */
    private void onNavigationClick(View view) {
        Intent intent = new Intent(TopUpPalPayment.this, AccountsList.class);
        intent.putExtra("Link", "accountsToBeDebited/getAccounts");
        intent.putExtra("Method", "accountsToBeDebited");
        intent.putExtra("FromAccountSelected", true);
        startActivityForResult(intent, 100);
    }

    /**
     * Builds the confirm request from the current screen state and posts it asynchronously.
     * Callers must run validateInputs first, because amount and subscription text are sent as
     * typed. The vendor must already be loaded, since its id and agreement currency are read here.
     */
    public void submitTopUpPayment() {
        showProgress(TopUpPalPayment.this);
        HashMap<String, String> sessionMap = new SessionManager(TopUpPalPayment.this).getSessionMap();
        ApiServiceFactory commonRequestService = new ApiServiceFactory(this);
        ConfirmPaymentReqDT confirmPaymentReqDT = new ConfirmPaymentReqDT();
        confirmPaymentReqDT.setBranchCode(sessionMap.get("branchCode"));
        confirmPaymentReqDT.setCusAccNum(Base64Helper.decodeBase64Variant(accountBox.getAccountNumberTView().toString()));
        confirmPaymentReqDT.setMobileNum(subscriptionInput.getText().toString());
        confirmPaymentReqDT.setVendorId(vendor.getId());
        confirmPaymentReqDT.setVendorIsoCur(vendor.getAgreement().getIsoCurrency());
        // The raw amount text is sent. Tapping a 10.0 grid tile, for example, sends "10.0".
        confirmPaymentReqDT.setAmount(amountInput.getText().toString());
        confirmPaymentReqDT.setOtpType(otpType);
        confirmPaymentReqDT.setUserGenToken(authCode);
        confirmPaymentReqDT.setFunctionName("M01PTU10");
        confirmPaymentReqDT.setService("2");
        // The filled request is kept in req because the success callback forwards that same object
        // to the confirmation screen.
        ConfirmPaymentReqDT req = commonRequestService
                .fillWsCommonRequest(confirmPaymentReqDT, "hbtf-palpay/query-commission-topup", "M01PTU10");
        ApiServiceFactory.getInstance().createApi(this)
                .confirmTopUpPayment(req)
                .enqueue(new Callback<ConfirmPaymentRespDT>() {
                    @Override
                    public void onResponse(Call<ConfirmPaymentRespDT> call, Response<ConfirmPaymentRespDT> response) {
                        try {
                            // Only error code "0" counts as success. Any other code, or an empty
                            // body, falls through to the error dialog.
                            if (response.body() != null && response.body().getErrorCode().equals("0")) {
                                dismissProgress();
                                Log.e("TopUpPalPayment", "onResponse: @!!! " + response.body());
                                // The confirmation screen receives the request, response and
                                // account as serializable extras, plus the auth code, vendor and
                                // both OTP channel flags, so it can continue without refetching.
                                Intent intent = new Intent(TopUpPalPayment.this, TopUpPalPaymentConf.class);
                                Bundle extras = new Bundle();
                                extras.putSerializable("resp", response.body());
                                extras.putSerializable("req", req);
                                extras.putSerializable("acc", selectedAccount);
                                intent.putExtras(extras);
                                intent.putExtra("authCode", authCode);
                                intent.putExtra("vendor", vendor);
                                intent.putExtra("smsFlag", mobileFlag);
                                intent.putExtra("emailFlag", mailFlag);
                                startActivity(intent);
                            } else {
                                dismissProgress();
                                // A server message is shown when present. A missing body or
                                // message falls back to the generic connection error text.
                                DialogHelper.showErrorDialog(
                                        TopUpPalPayment.this,
                                        response.body() == null || response.body().getErrorMessage() == null
                                                ? getResources().getString(R.string.connectionError)
                                                : response.body().getErrorMessage());
                            }
                            dismissProgress();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmPaymentRespDT> call, Throwable t) {
                        // Transport failures, as opposed to server-reported errors, show the
                        // general error text instead.
                        dismissProgress();
                        DialogHelper.showErrorDialog(TopUpPalPayment.this, getString(R.string.generalError));
                        Log.e("onFailure... ", "getMessage:" + t.getMessage());
                    }
                });
    }

    /**
     * Fetches the vendor's top-up options and fills the amount hint and amount grid. The DTO
     * carries a fixed function name, while the functionName argument from the intent is what goes
     * into the common request fields.
     */
    public void loadProviderTopup(Vendor vendor, String functionName, String authCode) {
        showProgress(this);
        HashMap<String, String> sMap = new SessionManager(this).getSessionMap();
        ApiServiceFactory commonRequestService = new ApiServiceFactory(this);
        ProviderTopupReqDT reqDT = new ProviderTopupReqDT();
        reqDT.setBranchCode(sMap.get("branchCode"));
        reqDT.setBillerId(vendor.getId());
        reqDT.setUserGenToken(authCode);
        reqDT.setFunctionName("M01PTU10");
        ProviderTopupReqDT req = commonRequestService
                .fillWsCommonRequest(reqDT, "hbtf-palpay/due-payment", functionName);

        Log.e("TopUpPalPayment", "getReqLists: req  " + req.toString());
        ApiServiceFactory.getInstance().createApi(this)
                .getTopup(req)
                .enqueue(new Callback<ProviderTopupRespDT>() {
                    @Override
                    public void onResponse(Call<ProviderTopupRespDT> call, Response<ProviderTopupRespDT> response) {
                        try {
                            // On success the response is stored, and the grid and allowedAmounts
                            // are both filled from it, keeping click positions and displayed tiles
                            // aligned.
                            if (response.body() != null && response.body().getErrorCode().equals("0")) {
                                dismissProgress();
                                providerTopupResp = response.body();
                                // The bounds come from the vendor field's agreement, not from the
                                // response. With min "5" and max "100", for example, the hint
                                // reads the min label, 5, the max label, 100.
                                amountHint.setText(getString(R.string.min_allowed_amounts_in_topup) + " " + TopUpPalPayment.this.vendor.getAgreement().getMinValue() + " " + getString(R.string.max_allowed_amounts_in_topup) + " " + TopUpPalPayment.this.vendor.getAgreement().getMaxValue());
                                allowedAmounts = response.body().getAllowedAmounts();
                                // The tiles are labelled with the currency of the vendor argument,
                                // which onCreate passes as the same object as the vendor field.
                                AmountAdapter amountAdapter = new AmountAdapter(TopUpPalPayment.this, response.body().getAllowedAmounts(), vendor.getCurrency());
                                amountGrid.setAdapter(amountAdapter);
                            } else {
                                dismissProgress();
                                DialogHelper.showErrorDialog(
                                        TopUpPalPayment.this,
                                        response.body() == null || response.body().getErrorMessage() == null
                                                ? getResources().getString(R.string.connectionError)
                                                : response.body().getErrorMessage());
                            }
                            dismissProgress();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ProviderTopupRespDT> call, Throwable t) {
                        dismissProgress();
                        DialogHelper.showErrorDialog(TopUpPalPayment.this, getString(R.string.generalError));
                        Log.e("onFailure... ", "getMessage:" + t.getMessage());
                    }
                });
    }

    /**
     * Must run before either network load, because both callbacks write into these views.
     */
    public final void bindViews() {
        amountGrid = (GridView) findViewById(R.id.amountGV);
        amountInput = (TextInputEditText) findViewById(R.id.amountTxt);
        amountLayout = (TextInputLayout) findViewById(R.id.amountLayout);
        accountBox = (AccountBox) findViewById(R.id.AccountList);
        continueButton = (Button) findViewById(R.id.continueBtn);
        providerIcon = (ImageView) findViewById(R.id.providerIcon);
        providerName = (TextView) findViewById(R.id.providerNameTxt);
        subscriptionInput = (TextInputEditText) findViewById(R.id.subscriptionTxt);
        subscriptionLayout = (TextInputLayout) findViewById(R.id.subscriptionLayout);
        subscriptionLabel = (TextView) findViewById(R.id.subscriptionLabel);
        subscriptionHint = (TextView) findViewById(R.id.subHint);
        amountHint = (TextView) findViewById(R.id.amtHint);
        smsRadio = findViewById(R.id.smsRB);
        emailRadio = findViewById(R.id.emailRB);
        bothRadio = findViewById(R.id.bothRB);
        otpRadioGroup = findViewById(R.id.otpRG);
        // The channel the customer picks is the one the code is sent by
        otpRadioGroup.setOnCheckedChangeListener((group, checkedId) -> otpType = ViewUtils.otpChannel(checkedId, otpType));
        otpOptionsLayout = findViewById(R.id.otp_options_layout);
        otpOptionError = findViewById(R.id.otpOptionError);
    }

    /**
     * Asks the server whether OTP channel choice applies and which channels the customer has.
     * Unlike the other two calls it shows no progress dialog, and it runs alongside the provider
     * load started in onCreate. A non-zero error code leaves the options hidden and otpType at its
     * default.
     */
    public final void loadOtpPage() {
        HashMap<String, String> sMap = new SessionManager(this).getSessionMap();
        ApiServiceFactory commonRequestService = new ApiServiceFactory(this);
        OtpPageReqDT otpPageReqDT = new OtpPageReqDT();
        otpPageReqDT.setLang(sMap.get("language"));
        otpPageReqDT.setClientId(sMap.get("clientID"));
        otpPageReqDT.setCustomerNo(sMap.get("customerNumber"));
        otpPageReqDT.setFunctionName("M01PTU10");
        otpPageReqDT.setBranchCode(sMap.get("branchCode"));
        OtpPageReqDT req = commonRequestService
                .fillWsCommonRequest(otpPageReqDT, "otp/checkOtpPage", "M01PTU10");
        ApiServiceFactory.getInstance().createApi(this)
                .checkOneTimePasswordPage(req)
                .enqueue(new Callback<OtpPageRespDT>() {
                    @Override
                    public void onResponse(Call<OtpPageRespDT> call, Response<OtpPageRespDT> response) {
                        try {
                            if (response.body() != null) {
                                Log.e("TopUpPalPayment", "onResponse:  res is OTP " + response.body().toString());
                                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                                    otpPageFlag = response.body().isOtpPageFlag();
                                    mobileFlag = response.body().isMobileFlag();
                                    mailFlag = response.body().isMailFlag();

                                    // The channel options appear only when the server sets
                                    // otpPageFlag. Otherwise otpType keeps its prior value and is
                                    // sent as is.
                                    if (otpPageFlag) {
                                        otpOptionsLayout.setVisibility(View.VISIBLE);
                                        // A null mask is replaced by a single space, so the
                                        // formatted label still renders.
                                        smsRadio.setText(getString(R.string.sms_option, response.body().getMobileNumberMask() == null ? " " : response.body().getMobileNumberMask()));
                                        emailRadio.setText(getString(R.string.email_option, response.body().getMailAddressMask() != null ? response.body().getMailAddressMask() : " "));
                                        otpOptionError.setText(response.body().getErrorMessage());

                                        // Example: mobile true, mail false leaves only SMS enabled
                                        // and checked, with otpType "0". With both false, every
                                        // radio is disabled, none is checked, and otpType stays at
                                        // its default "0".
                                        if (!mailFlag) {
                                            emailRadio.setEnabled(false);
                                            bothRadio.setEnabled(false);
                                            if (response.body().isMobileFlag()) {
                                                smsRadio.setChecked(true);
                                                // Assigned after setChecked, so this value wins over
                                                // whatever the group listener set when the check
                                                // changed.
                                                otpType = "0"; // SMS selected
                                            }
                                        }

                                        // The checks run in sequence, and the disables from both
                                        // blocks stay in effect, so the "both" option is disabled
                                        // whenever either channel is missing.
                                        if (!mobileFlag) {
                                            smsRadio.setEnabled(false);
                                            smsRadio.setChecked(false);
                                            bothRadio.setEnabled(false);
                                            if (response.body().isMailFlag()) {
                                                emailRadio.setChecked(true);
                                                // As for SMS, this assignment follows setChecked so
                                                // the listener's result is overridden.
                                                otpType = "1"; // Email selected
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<OtpPageRespDT> call, Throwable t) {
                        DialogHelper.showErrorDialog(TopUpPalPayment.this, getString(R.string.generalError));
                    }
                });
    }

    /**
     * Runs every check without returning early, so all field errors appear together. A valid field
     * clears its earlier error.
     */
    public boolean validateInputs() {
        boolean isValid = true;

        if (accountBox.getAccountNumberTView().length() <= 0) {
            DialogHelper.showErrorDialog(this, getString(R.string.accountNumberMandatory));
            isValid = false;
        }

        // An empty amount is reported with the generic empty field message, and the range check is
        // skipped.
        if (amountInput.getText().toString() == null || amountInput.getText().toString().equals("")) {
            amountLayout.setError(getString(R.string.empty_field_vali));
            isValid = false;
        } else if (Double.parseDouble(amountInput.getText().toString()) < Double.parseDouble(vendor.getAgreement().getMinValue()) ||
                Double.parseDouble(amountInput.getText().toString()) > Double.parseDouble(vendor.getAgreement().getMaxValue())) {
            amountLayout.setError(getString(R.string.amount_out_of_specific_range) + vendor.getAgreement().getMinValue() + "-" + vendor.getAgreement().getMaxValue());
            isValid = false;
        } else {
            amountLayout.setError(null);
        }

        // Each doubled backslash in the vendor's validator string becomes a single one before it
        // is used as a regex. For example, two backslashes before d collapse to the digit class.
        String expression = vendor.getFieldValidator().replace("\\\\", "\\");
        // The empty check looks at the untrimmed text, so input of only spaces passes here and is
        // then matched as an empty string.
        if (subscriptionInput.getText() == null || subscriptionInput.getText().toString().equals("")) {
            subscriptionLayout.setError(getResources().getString(R.string.empty_field_vali));
            isValid = false;
        } else if (subscriptionInput.getText().toString().trim().matches(expression)) {
            subscriptionLayout.setError(null);
        } else {
            subscriptionLayout.setError(getResources().getString(R.string.invalid_sub_number));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Accepts only an OK result for request code 100 that carries a "DT" extra. The account box
     * then shows the account number and its English description.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100 && data.getSerializableExtra("DT") != null) {
            selectedAccount = (AccountDT) data.getSerializableExtra("DT");
            accountBox.setAccountNumberTView(selectedAccount.getAccountNumber());
            accountBox.setAccountNameTView(selectedAccount.getDesEng());
        }
    }

    /**
     * Views are bound first, then the OTP check starts. The vendor field is set before
     * loadProviderTopup, whose callback reads this.vendor for the hint. Because the loads are
     * asynchronous, the provider name, logo, label and hint below are filled before either
     * response arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        loadOtpPage();
        vendor = (Vendor) getIntent().getSerializableExtra("vendor");
        String functionName = getIntent().getStringExtra("functionName");
        authCode = getIntent().getStringExtra("authCode");
        loadProviderTopup(vendor, functionName, authCode);
        providerName.setText(vendor.getName());
        // The logo is loaded by URL with Glide straight into the provider icon.
        Glide.with(this).load(vendor.getLogoUrl()).into(providerIcon);
        subscriptionLabel.setText(vendor.getFieldLabel());
        // The vendor's validator explanation is shown beside the subscription field, so it
        // describes the same pattern validateInputs applies.
        subscriptionHint.setText(vendor.getValidatorExplanation());
        accountBox.setArrowImageView(this.getResources().getDrawable(R.drawable.ic_arrow_down));
        accountBox.setHint(getString(R.string.selectAccountNumber));


        // Tapping the account box opens the account picker. Its result arrives in
        // onActivityResult.
        accountBox.setOnClickListener(view -> onNavigationClick(view));

        // A tapped tile copies its amount into the text field via Double.toString. That text is
        // then range-checked like typed input.
        amountGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("TopUpPalPayment", "onItemClick: " + allowedAmounts.get(position));
                amountInput.setText(allowedAmounts.get(position).toString());
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission happens only when every field passes validation. Otherwise the field
                // errors stay visible and nothing is sent.
                if (validateInputs()) {
                    submitTopUpPayment();
                }
            }
        });
    }
}
