/*
 * Confirms a bill payment: it shows the validation result passed from NewBillsPayment and then
 * submits the final payment. onCreate reads the validation request and response, vendor, account,
 * bill and flags from the intent. It then fills summary rows, hiding any row whose value is blank,
 * and chooses OTP or transaction-password wording. The submit button checks that the input is not
 * empty and calls submitBillPayment. That method combines the earlier request and response with
 * the entered password into an add-payment request. On success it starts NewBillsPaymentSucc with
 * both the new response and the earlier one.
 */
package com.bratavik.mobile.palpay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.base.DrawerActivity;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.ConfirmBillsPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmBillsPaymentRespDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.Payments;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.ws.datatransfer.account.AccountDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBillsPaymentConf extends DrawerActivity {

    /**
     * Value views for the summary; each sits inside its matching row layout, which onCreate hides
     * when the value is blank.
     */
    public TextView fromAccountTxt, amountTxt, exchangeRateTxt, equivalentAmountTxt, bankCommissionTxt,
            totalDebtAmtTxt, billNumberTxt, billingNumberTv, errorMessagesTxt;
    public TextInputLayout layoutTraPass;
    public TextInputEditText traPassET;
    public Button submitsBTN;
    public ImageButton otpHint;

    /**
     * Row containers whose visibility onCreate sets from the data; fromAccountLay is only bound
     * and never toggled.
     */
    public LinearLayout fromAccountLay,
            amountLay,
            exchangeRateLay,
            equivalentAmountLay,
            bankCommissionLay,
            totalDebtAmtLay,
            billingNumberLay,
            billNumberLay;
    /**
     * Validation request and response from NewBillsPayment; req supplies the mobile number and
     * amount, and resp supplies the commissions, display values and OTP flag.
     */
    public ConfirmPaymentReqDT req;
    public ConfirmPaymentRespDT resp;
    public AccountDT acc;
    public Vendor vendor;
    /**
     * passwordError is the text shown when the input is empty; it is set near the end of onCreate,
     * before any click can read it.
     */
    public String authCode, passwordError;
    public Payments bill;

    public NewBillsPaymentConf() {
        super(R.layout.bills_payment_pal_pay_conf, R.string.bills_payment);
    }


    /**
     * Must run before onCreate touches any of the view fields.
     */
    public final void bindViews() {
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        fromAccountTxt = findViewById(R.id.fromAccountTxt);

        billingNumberTv = findViewById(R.id.billingNumberTv);
        billNumberTxt = findViewById(R.id.billNumberTxt);
        amountTxt = findViewById(R.id.amountTxt);
        exchangeRateTxt = findViewById(R.id.exchangeRateTxt);
        equivalentAmountTxt = findViewById(R.id.equivalentAmountTxt);
        bankCommissionTxt = findViewById(R.id.bankCommissionTxt);
        totalDebtAmtTxt = findViewById(R.id.totalDebtAmtTxt);
        layoutTraPass = findViewById(R.id.layoutTraPass);
        traPassET = findViewById(R.id.traPassET);
        otpHint = findViewById(R.id.otpHint);
        submitsBTN = findViewById(R.id.submitsBTN);
        fromAccountLay = findViewById(R.id.fromAccountLay);
        amountLay = findViewById(R.id.amountLay);
        exchangeRateLay = findViewById(R.id.exchangeRateLay);
        equivalentAmountLay = findViewById(R.id.equivalentAmountLay);
        bankCommissionLay = findViewById(R.id.bankCommissionLay);
        totalDebtAmtLay = findViewById(R.id.totalDebtAmtLay);
        billingNumberLay = findViewById(R.id.billingNumberLay);
        billNumberLay = findViewById(R.id.billNumberLay);
    }

    /**
     * Sends the final payment. fillWsCommonRequest is applied to a fresh request first, and the
     * payment fields are then set on the returned object. Values come from three sources: the
     * earlier validation request (mobile number, amount), its response (commission fields) and the
     * bill (billing cycle, payee reference).
     */
    public void submitBillPayment(String password) {
        DrawerActivity.showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        ConfirmBillsPaymentReqDT confirmBillsPaymentReqDT = apiServiceFactory.fillWsCommonRequest(new ConfirmBillsPaymentReqDT(),
                "hbtf-palpay/add-payment", "M01PBP10");
        confirmBillsPaymentReqDT.setVendorId(vendor.getId());
        confirmBillsPaymentReqDT.setFieldValue(req.getMobileNum());
        // The account number comes from the AccountDT passed in and goes through
        // decodeBase64Variant; the entered password goes through the same helper below.
        confirmBillsPaymentReqDT.setClientAccount(Base64Helper.decodeBase64Variant(acc.getAccountNumber()));
        confirmBillsPaymentReqDT.setAmount(req.getAmount());
        confirmBillsPaymentReqDT.setUserGenToken(authCode);
        confirmBillsPaymentReqDT.setBillingCycle(bill.getBillingCycle());
        confirmBillsPaymentReqDT.setPayeeRef(bill.getPayeeRef());
        confirmBillsPaymentReqDT.setPassword(Base64Helper.decodeBase64Variant(password));
        confirmBillsPaymentReqDT.setFunctionName("M01PBP10");
        confirmBillsPaymentReqDT.setCommission(resp.getCommission());
        confirmBillsPaymentReqDT.setCommissionOn(resp.getCommissionOn());
        confirmBillsPaymentReqDT.setBankcommission(resp.getBankCommission());
        confirmBillsPaymentReqDT.setVendorIsoCur(vendor.getAgreement().getIsoCurrency());
        // When the extra is missing, false is sent.
        boolean partialFlag = getIntent().getBooleanExtra("partialFlag" , false);
        confirmBillsPaymentReqDT.setPartialFlag(partialFlag);
        // confirmBillsPaymentReqDT is assigned only once, so the callback can capture it directly.
        ApiServiceFactory.getInstance().createApi(this).submitPayment(confirmBillsPaymentReqDT).enqueue(new Callback<ConfirmBillsPaymentRespDT>() {
            @Override
            public void onResponse(Call<ConfirmBillsPaymentRespDT> call, Response<ConfirmBillsPaymentRespDT> res) {
                try {
                    // Success needs a body whose error code is exactly "0"; the earlier validation
                    // response travels as "oldResp" alongside the new one under "resp".
                    if (res.body() != null && res.body().getErrorCode().equals("0")) {
                        DrawerActivity.dismissProgress();
                        Log.e("NewBillsPaymentConf", "onResponse: @!!! " + res.body());
                        Intent confirmTransfer = new Intent(NewBillsPaymentConf.this, NewBillsPaymentSucc.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("resp", res.body());
                        bundle.putSerializable("req", confirmBillsPaymentReqDT);
                        bundle.putSerializable("oldResp", resp);
                        bundle.putSerializable("acc", acc);
                        confirmTransfer.putExtra("bill", bill);
                        confirmTransfer.putExtras(bundle);
                        startActivity(confirmTransfer);
                    } else {
                        DrawerActivity.dismissProgress();
                        // Shows the server message when present, otherwise connectionError, for
                        // example when the body is null.
                        DialogHelper.showErrorDialog(NewBillsPaymentConf.this, res.body() == null || res.body().getErrorMessage() == null ? getResources().getString(R.string.connectionError) : res.body().getErrorMessage());
                    }
                    DrawerActivity.dismissProgress();
                } catch (Exception e) { e.printStackTrace(); }
            }

            @Override
            public void onFailure(@NonNull Call<ConfirmBillsPaymentRespDT> call, @NonNull Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(NewBillsPaymentConf.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();

        resp = (ConfirmPaymentRespDT) getIntent().getSerializableExtra("resp");
        req = (ConfirmPaymentReqDT) getIntent().getSerializableExtra("req");
        vendor = (Vendor) getIntent().getSerializableExtra("vendor");
        authCode = getIntent().getStringExtra("authCode");
        acc = (AccountDT) getIntent().getSerializableExtra("acc");
        bill = (Payments) getIntent().getSerializableExtra("bill");
        Log.e("NewBillsPaymentConf", "onCreate: respDT  "+ resp);
        Log.e("NewBillsPaymentConf", "onCreate:bill   "+ bill);
        boolean smsFlag = getIntent().getBooleanExtra("smsFlag", false);
        boolean emailFlag = getIntent().getBooleanExtra("emailFlag", false);

        // Shown as stored in AccountDT, without the decoding that submitBillPayment applies.
        fromAccountTxt.setText(acc.getAccountNumber());

        // Every row follows the same rule: it is visible only for a non-null value that is not
        // blank after trim, so a formatted amount of "  " hides amountLay. The amount is labelled
        // with the target currency, while the equivalent and total amounts use the source
        // currency.
        if (resp.getFormatedAmt() != null && !(resp.getFormatedAmt().trim().equals(""))) {
            amountTxt.setText(resp.getFormatedAmt().trim() + " " + resp.getToCurDesc());
            amountLay.setVisibility(View.VISIBLE);
        } else {
            amountLay.setVisibility(View.GONE);
        }

        if (resp.getExchRate() != null && !(resp.getExchRate().trim().equals(""))) {
            exchangeRateTxt.setText(resp.getExchRate());
            exchangeRateLay.setVisibility(View.VISIBLE);
        } else {
            exchangeRateLay.setVisibility(View.GONE);
        }
        if (resp.getTotEquFormated() != null && !(resp.getTotEquFormated().trim().equals(""))) {
            equivalentAmountTxt.setText(resp.getTotEquFormated().trim() + " " + resp.getFromCurDesc());
            equivalentAmountLay.setVisibility(View.VISIBLE);
        } else {
            equivalentAmountLay.setVisibility(View.GONE);
        }
        if (resp.getTotFormated() != null && !(resp.getTotFormated().trim().equals(""))) {
            totalDebtAmtTxt.setText(resp.getTotFormated().trim() + " " + resp.getFromCurDesc());
            totalDebtAmtLay.setVisibility(View.VISIBLE);
        } else {
            totalDebtAmtLay.setVisibility(View.GONE);
        }
        // Logs the payee reference and whether it is non-blank; no row on this screen depends on
        // it.
        Log.e("NewBillsPaymentConf", "onCreate: bill.getPayeeRef() != null && !bill.getPayeeRef().trim().equals(\"\") "+ bill.getPayeeRef()
                + (bill.getPayeeRef() != null && !bill.getPayeeRef().trim().equals("")));
        // The bill number row shows the subscription number that was sent in the validation
        // request.
        if (req.getMobileNum() != null && !(req.getMobileNum().trim().equals(""))) {
            billNumberTxt.setText(req.getMobileNum());
            billNumberLay.setVisibility(View.VISIBLE);
        } else {
            billNumberLay.setVisibility(View.GONE);
        }



        // The bank commission row shows the commission value from the validation response.
        if (resp.getCommission() != null && !(resp.getCommission().trim().equals(""))) {
            bankCommissionTxt.setText(resp.getCommission());
            bankCommissionLay.setVisibility(View.VISIBLE);
        } else {
            bankCommissionLay.setVisibility(View.GONE);
        }
        Log.e("NewBillsPaymentConf", "onCreate: bill.getBillingCycle() != null && !bill.getBillingCycle().trim().equals(\"\") "+ bill.getBillingCycle() +
        (bill.getBillingCycle() != null && !bill.getBillingCycle().trim().equals("")));
        // The billing cycle comes from the bill item, not from the response.
        if (bill.getBillingCycle() != null && !(bill.getBillingCycle().trim().equals(""))) {
            billingNumberTv.setText(bill.getBillingCycle());
            billingNumberLay.setVisibility(View.VISIBLE);
        } else {
            billingNumberLay.setVisibility(View.GONE);
        }

        submitsBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only sets the error text and moves focus to the field; any non-empty
                // text is submitted exactly as entered.
                if (traPassET.getText().length() <= 0) {
                    layoutTraPass.setError(passwordError);
                    traPassET.requestFocus();
                } else {
                    String password = traPassET.getText().toString();
                    submitBillPayment(password);
                }
            }
        });

        // OTP wording needs both a delivery channel from the earlier lookup and the server's OTP
        // flag. For example, smsFlag true with getOtpFlag false falls through to the
        // transaction-password wording.
        if ((smsFlag || emailFlag) && resp.getOtpFlag()) {
            otpHint.setVisibility(View.VISIBLE);
            passwordError = getString(R.string.otp_hint_desc);
            traPassET.setHint(getResources().getString(R.string.otp_password_label));
            otpHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An information dialog only; OK simply closes it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewBillsPaymentConf.this);
                    builder.setTitle(R.string.otp_password_label);
                    builder.setMessage(R.string.otp_hint_desc);
                    builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                        dialog.cancel();
                    });
                    builder.show();
                }
            });
        } else {
            traPassET.setHint(getResources().getString(R.string.transPassword_hint));
            passwordError = getString(R.string.transferConfirmCancel);
        }

    }
}
