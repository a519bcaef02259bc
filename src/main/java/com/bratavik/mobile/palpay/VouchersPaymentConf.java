/*
 * Shows the confirmation step of a voucher purchase and then submits it. onCreate binds the views,
 * reads the confirmation request and response, vendor, product, account and auth code from the
 * launching intent, and fills the summary. The submit button runs onNavigationClick, which checks
 * the password field and calls submitVoucher. submitVoucher builds a SubmitVoucherReqDT from that
 * same intent data and sends it through Retrofit. On success it hands the response, request,
 * confirmation and account on to VouchersPaymentSucc; otherwise it restores the button and shows
 * an error.
 */
package com.bratavik.mobile.palpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.Base64Helper;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.DealerProduct;
import com.bratavik.mobile.palpay.dt.SubmitVoucherReqDT;
import com.bratavik.mobile.palpay.dt.SubmitVoucherRespDT;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.ws.datatransfer.account.AccountDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the intent data in fields so the submit callback can reuse it after onCreate has returned.
 */
public class VouchersPaymentConf extends DrawerActivity {

    public Vendor vendor;
    public ConfirmPaymentRespDT confirmResponse;
    public DealerProduct dealerProduct;
    public ConfirmPaymentReqDT confirmRequest;
    public AccountDT account;

    public TextView errorMessagesView;
    public TextView fromAccountView;
    public TextView voucherView;
    public TextView amountView;
    public TextView exchangeRateView;
    public TextView equivalentAmountView;
    public TextView bankCommissionView;
    public TextView totalDebtAmountView;
    public TextInputLayout traPassLayout;
    public TextInputEditText traPassField;
    public ImageButton otpHintButton;
    /**
     * Error text shown under the password field when it is empty; onCreate sets it to the OTP hint
     * or to the cancel text.
     */
    public String hintText;
    public Button submitButton;
    /**
     * Token from the launching intent, sent unchanged as the user-generated token in the submit
     * request.
     */
    public String authCode;


    // Constructor
    public VouchersPaymentConf() {
        // initViews looks up every view by an id that must exist in the vouchers_pal_pay_conf
        // layout given here.
        super(R.layout.vouchers_pal_pay_conf, R.string.page_title_vouchers);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the extras are read because the lines below write straight into
        // them.
        initViews();

        // resp, voucher and acc are dereferenced below and must be present; req and vendor are
        // used later by submitVoucher, and authCode is passed on as is, even if null.
        confirmResponse = (ConfirmPaymentRespDT) getIntent().getSerializableExtra("resp");
        confirmRequest = (ConfirmPaymentReqDT) getIntent().getSerializableExtra("req");
        vendor = (Vendor) getIntent().getSerializableExtra("vendor");
        dealerProduct = (DealerProduct) getIntent().getSerializableExtra("voucher");
        authCode = getIntent().getStringExtra("authCode");
        account = (AccountDT) getIntent().getSerializableExtra("acc");
        // A missing flag counts as false, which leads to the plain transaction-password prompt.
        boolean sms = getIntent().getBooleanExtra("smsFlag", false);
        boolean email = getIntent().getBooleanExtra("emailFlag", false);

        fromAccountView.setText(account.getAccountNumber());
        voucherView.setText(dealerProduct.getName());
        amountView.setText(confirmResponse.getFormatedAmt().trim() + " " + confirmResponse.getToCurDesc());
        exchangeRateView.setText(confirmResponse.getExchRate());
        equivalentAmountView.setText(confirmResponse.getTotEquFormated().trim() + " " + confirmResponse.getFromCurDesc());

        // The total is labelled with the source currency, like the equivalent amount;
        // bankCommissionView keeps whatever the layout gives it.
        totalDebtAmountView.setText(confirmResponse.getTotFormated().trim() + " " + confirmResponse.getFromCurDesc());

        submitButton.setOnClickListener(this::onNavigationClick);

        // The OTP prompt needs a delivery channel and the server's OTP flag. For example, sms true
        // with otpFlag false falls to the inner else, which gives the same transaction-password
        // hint as having neither channel.
        if (sms || email) {
            if (confirmResponse.getOtpFlag()) {
                otpHintButton.setVisibility(View.VISIBLE);
                hintText = getString(R.string.otp_hint_desc);
                traPassField.setHint(getResources().getString(R.string.otp_password_label));

                // Only the OTP case gets a listener on the hint button; the dialog repeats the OTP
                // label and description and closes on OK.
                otpHintButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(VouchersPaymentConf.this);

                        alertDialogBuilder.setTitle(R.string.otp_password_label);
                        alertDialogBuilder.setMessage(R.string.otp_hint_desc);
                        alertDialogBuilder.setPositiveButton(R.string.ok, (dialog, id) -> dialog.cancel());
                        alertDialogBuilder.show();
                    }
                });

            } else {
                traPassField.setHint(getResources().getString(R.string.transPassword_hint));
                hintText = getString(R.string.transferConfirmCancel);
            }
        } else {
            traPassField.setHint(getResources().getString(R.string.transPassword_hint));
            hintText = getString(R.string.transferConfirmCancel);
        }
    }

    private void onNavigationClick(View viewID) {
        String traPass;
        Log.e("VouchersPayment", "onCreate: traPassET.getText().length() " + traPassField.getText().length());
        // An empty field stops here, showing hintText under the layout and moving focus back.
        // Non-empty input hides the submit button, so it cannot be pressed again while the request
        // runs.
        if (traPassField.getText().length() > 0)
        {
            traPass = traPassField.getText().toString();
            submitButton.setVisibility(View.GONE);
            submitVoucher(traPass);
        } else {
            traPassLayout.setError(hintText);
            traPassField.requestFocus();
        }
    }

    public final void initViews() {
        errorMessagesView = findViewById(R.id.errorMessagesTxt);
        fromAccountView = findViewById(R.id.fromAccountTxt);
        voucherView = findViewById(R.id.voucherTxt);
        amountView = findViewById(R.id.amountTxt);
        exchangeRateView = findViewById(R.id.exchangeRateTxt);
        equivalentAmountView = findViewById(R.id.equivalentAmountTxt);
        bankCommissionView = findViewById(R.id.bankCommissionTxt);
        totalDebtAmountView = findViewById(R.id.totalDebtAmtTxt);
        traPassLayout = findViewById(R.id.layoutTraPass);
        traPassField = findViewById(R.id.traPassET);
        otpHintButton = findViewById(R.id.otpHint);
        submitButton = findViewById(R.id.submitsBTN);
    }

    public void submitVoucher(String traPass) {
        // The progress dialog cannot be cancelled, so the screen stays blocked until one of the
        // callbacks dismisses it.
        final ProgressDialog progressMessage = new ProgressDialog(this);
        progressMessage.setCancelable(false);
        progressMessage.setMessage(getResources().getString(R.string.loading));
        progressMessage.show();

        // The branch code comes from the stored session. fillWsCommonRequest fills the shared
        // fields for the do-voucher service and function M01PVP10 before the voucher-specific
        // fields are set.
        HashMap<String, String> sessionData = new SessionManager(this).getSessionMap();
        SubmitVoucherReqDT request;
        request = new ApiServiceFactory(this).fillWsCommonRequest(new SubmitVoucherReqDT(), "hbtf-palpay/do-voucher", "M01PVP10");
        request.setBranchCode(sessionData.get("branchCode"));
        request.setVendorId(vendor.getId());
        // Takes the first dealer from the confirmation response, so that list must be non-empty.
        request.setDealerId(confirmResponse.getDealerInfoResponse().get(0).getId());
        request.setProductId(dealerProduct.getId());
        request.setClientAccount("065465406546546");
        // The account number and the entered password pass through
        // Base64Helper.decodeBase64Variant. The same entered text fills both the OTP and password
        // fields, whichever prompt was shown.
        request.setCusAccNum(Base64Helper.decodeBase64Variant(account.getAccountNumber()));
        // The amount is the confirmation's formatted string, trimmed, not a recomputed number.
        request.setAmount(confirmResponse.getFormatedAmt().trim());
        request.setVendorIsoCur(vendor.getAgreement().getIsoCurrency());
        request.setMobileNo(confirmRequest.getMobileNum());

        request.setOtpPass(Base64Helper.decodeBase64Variant(traPass));
        request.setPassword(Base64Helper.decodeBase64Variant(traPass));

        // All three commission fields are sent as the string 0.
        request.setCommission("0");
        request.setCommissionOn("0");
        request.setBankcommission("0");
        request.setFunctionName("M01PVP10");
        request.setUserGenToken(authCode);


        // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks on
        // the main thread, so the views below are touched directly.
        Call<SubmitVoucherRespDT> call = ApiServiceFactory.getInstance().createApi(this).submitVoucherPayment(request);
        call.enqueue(new Callback<SubmitVoucherRespDT>() {
            @Override
            public void onResponse(Call<SubmitVoucherRespDT> call, Response<SubmitVoucherRespDT> response) {

                try {

                    SubmitVoucherRespDT response_result = response.body();

                    // Success means a non-null body whose error code is exactly "0". An exception
                    // thrown inside this try is only printed.
                    if (response_result != null && response_result.getErrorCode().equals("0")) {
                        if (progressMessage.isShowing()) {
                            progressMessage.dismiss();
                        }

                        Log.e("VouchersPayment", "onResponse: @!!! " + response_result);
                        // The success screen gets the submit response, the voucher, the earlier
                        // confirmation, this request and the account; the submit button stays
                        // hidden here.
                        Intent intent = new Intent(VouchersPaymentConf.this, VouchersPaymentSucc.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("resp", response_result);
                        intent.putExtra("voucher", dealerProduct);
                        bundle.putSerializable("oldResp", confirmResponse);
                        bundle.putSerializable("req", request);
                        bundle.putSerializable("acc", account);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    } else {
                        // A rejected or empty response brings the button back for another try. It
                        // shows the server's message, or the connection-error text when the body
                        // or its message is null.
                        progressMessage.dismiss();
                        submitButton.setVisibility(View.VISIBLE);
                        DialogHelper.showErrorDialog(VouchersPaymentConf.this,
                                response.body() == null || response.body().getErrorMessage() == null ? getResources().getString(R.string.connectionError)
                                        : response.body().getErrorMessage());
                    }

                    // Closes the dialog after either branch, whether or not it was already
                    // dismissed.
                    if (progressMessage.isShowing()) {
                        progressMessage.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<SubmitVoucherRespDT> call, Throwable t) {
                // Covers network or conversion failure: the dialog is closed, submit is enabled
                // again and a general error is shown.
                if (progressMessage.isShowing()) {
                    progressMessage.dismiss();
                }
                submitButton.setVisibility(View.VISIBLE);
                DialogHelper.showErrorDialog(VouchersPaymentConf.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });

    }



}
