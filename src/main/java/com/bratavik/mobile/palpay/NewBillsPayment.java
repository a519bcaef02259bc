/*
 * Shows the bills due for one vendor and lets the user choose a debit account and confirm a
 * payment. onCreate binds views, starts an asynchronous OTP-settings lookup, and fills the header
 * and bill list from the vendor and due-payments response passed in the intent. Tapping the
 * account box opens AccountsList with request code 100, and onActivityResult stores the chosen
 * account. confirmPayment sends a validation request built from the session, the account box, the
 * vendor and one bill. On success it hands the request, the response and the OTP flags to
 * NewBillsPaymentConf.
 */
package com.bratavik.mobile.palpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DrawerActivity;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bumptech.glide.Glide;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.DuePaymentsRespDT;
import com.bratavik.mobile.palpay.dt.Payments;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;

import ui.adapter.BillsPaymentAdapter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBillsPayment extends DrawerActivity {
    public AccountBox accountBox;
    public RecyclerView billsList;
    public ImageView providerIcon;
    public TextView providerName;
    /**
     * Due-payments response read from the intent extra "respDT"; its payments list and payee
     * reference number feed the list adapter.
     */
    public DuePaymentsRespDT dueResponse;
    /**
     * Vendor read from the intent; it supplies the name, logo, id and agreement currency, and is
     * forwarded to the confirmation screen.
     */
    public Vendor vendor;
    /**
     * Stays null until an account is picked through onActivityResult; forwarded under "acc" to the
     * confirmation screen.
     */
    public AccountDT selectedAccount;
    /**
     * Both are read from the intent in onCreate; subscriptionNumber is sent as the mobile number
     * and authCode as the user-generated token.
     */
    public String subscriptionNumber, authCode;
    /**
     * Written only by the loadOtpFlags callback when the error code is "0"; until then they keep
     * Java's default of false.
     */
    public boolean otpEnabled, smsFlag, emailFlag;

    public NewBillsPayment() {
        super(R.layout.bills_payment_pal_pay, R.string.bills_payment);
    }

    /**
     * Opens the account picker; the extras select the debit-account list, and request code 100 is
     * the one onActivityResult checks for.
     */
    private void onNavigationClick(View v) {
        Intent accToBeDebitedList = new Intent(NewBillsPayment.this, AccountsList.class);
        accToBeDebitedList.putExtra("Link", "accountsToBeDebited/getAccounts");
        accToBeDebitedList.putExtra("Method", "accountsToBeDebited");
        accToBeDebitedList.putExtra("FromAccountSelected", true);
        startActivityForResult(accToBeDebitedList, 100);
    }

    /**
     * Asks the server whether this function needs an OTP and which delivery channels are enabled.
     * The call is asynchronous, so if confirmPayment runs before the reply arrives, otpEnabled is
     * still false and otpType "0" is sent.
     */
    public final void loadOtpFlags() {
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        OtpPageReqDT otpPageReqDT = new OtpPageReqDT();
        otpPageReqDT.setLang(sessionMap.get("language"));
        otpPageReqDT.setClientId(sessionMap.get("clientID"));
        otpPageReqDT.setCustomerNo(sessionMap.get("customerNumber"));
        otpPageReqDT.setFunctionName("M01PBP10");
        otpPageReqDT.setBranchCode(sessionMap.get("branchCode"));
        // fillWsCommonRequest returns the request that is actually sent, so the result is
        // reassigned.
        otpPageReqDT  = apiServiceFactory.fillWsCommonRequest(otpPageReqDT,
                "otp/checkOtpPage", "M01PBP10");
        ApiServiceFactory.getInstance().createApi(this).checkOneTimePasswordPage(otpPageReqDT).enqueue(new Callback<OtpPageRespDT>() {
            @Override
            public void onResponse(@NonNull Call<OtpPageRespDT> call, @NonNull Response<OtpPageRespDT> res) {
                try {
                    if (res.body() != null) {
                        Log.e("NewBillsPayment", "onResponse:  res is OTP " + res.body().toString());
                        // Any other error code, or a null body, leaves all three flags unchanged;
                        // an exception thrown here, such as from a null error code, is only
                        // printed.
                        if (res.body().getErrorCode().equalsIgnoreCase("0")) {
                            otpEnabled = res.body().isOtpPageFlag();
                            smsFlag = res.body().isMobileFlag();
                            emailFlag = res.body().isMailFlag();
                        }
                    }
                } catch (Exception e) { e.printStackTrace(); }
            }

            @Override
            public void onFailure(@NonNull Call<OtpPageRespDT> call, @NonNull Throwable t) {
                // On a transport failure a general error dialog is shown and the flags keep their
                // current values.
                DialogHelper.showErrorDialog(NewBillsPayment.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * Validates a payment for one bill before the user enters a password. The caller supplies the
     * amount and the partial flag; the bill item supplies the commission values and the vendor
     * supplies the id and currency. A progress dialog is shown here and dismissed on each callback
     * path.
     */
    public void confirmPayment(Payments item, String amount, boolean isPartial) {
        DrawerActivity.showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        ConfirmPaymentReqDT confirmPaymentReqDT = new ConfirmPaymentReqDT();
        confirmPaymentReqDT.setBranchCode(sessionMap.get("branchCode"));
        // The account number is read back from the account box, not from selectedAccount, and
        // passed through decodeBase64Variant.
        confirmPaymentReqDT.setCusAccNum(Base64Helper.decodeBase64Variant(accountBox.getAccountNumberTView().toString()));
        confirmPaymentReqDT.setMobileNum(subscriptionNumber);
        confirmPaymentReqDT.setVendorId(vendor.getId());
        confirmPaymentReqDT.setVendorIsoCur(vendor.getAgreement().getIsoCurrency());
        confirmPaymentReqDT.setAmount(amount);
        // "2": OTP, "0": transaction password
        confirmPaymentReqDT.setOtpType(otpEnabled ?
                "2" : "0");
        confirmPaymentReqDT.setUserGenToken(authCode);
        confirmPaymentReqDT.setFunctionName("M01PBP10");
        // The bill's commission is sent twice, as commAmount and as commission.
        confirmPaymentReqDT.setCommAmount(item.getCommission());
        confirmPaymentReqDT.setPartialPaymentFlag(isPartial);
        confirmPaymentReqDT.setCommission(item.getCommission());
        confirmPaymentReqDT.setCommissionOn(item.getCommissionOn());
        confirmPaymentReqDT.setBankCommission(item.getBankcommission());
        confirmPaymentReqDT = apiServiceFactory.fillWsCommonRequest(confirmPaymentReqDT,
                "hbtf-palpay/validation-payment", "M01PBP10");
        // An anonymous callback can only capture an effectively final local, and
        // confirmPaymentReqDT is reassigned above, so it is copied into this variable.
        ConfirmPaymentReqDT finalConfirmPaymentReqDT = confirmPaymentReqDT;
        ApiServiceFactory.getInstance().createApi(this).confirmPayment(confirmPaymentReqDT).enqueue(new Callback<ConfirmPaymentRespDT>() {
            @Override
            public void onResponse(Call<ConfirmPaymentRespDT> call, Response<ConfirmPaymentRespDT> res) {
                try {
                    // Success needs a body whose error code is exactly "0"; the extras put below
                    // use the keys that NewBillsPaymentConf.onCreate reads back.
                    if (res.body() != null && res.body().getErrorCode().equals("0")) {
                        DrawerActivity.dismissProgress();
                        Log.e("NewBillsPayment", "onResponse: @!!! " + res.body());
                        Intent confirmTransfer = new Intent(NewBillsPayment.this, NewBillsPaymentConf.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("resp", res.body());
                        bundle.putSerializable("req", finalConfirmPaymentReqDT);
                        bundle.putSerializable("acc", selectedAccount);
                        confirmTransfer.putExtras(bundle);
                        confirmTransfer.putExtra("authCode", authCode);
                        confirmTransfer.putExtra("vendor", vendor);
                        confirmTransfer.putExtra("bill", item);
                        confirmTransfer.putExtra("smsFlag", smsFlag);
                        confirmTransfer.putExtra("emailFlag", emailFlag);
                        confirmTransfer.putExtra("partialFlag", isPartial);
                        startActivity(confirmTransfer);
                    } else {
                        DrawerActivity.dismissProgress();
                        // Falls back to connectionError when there is no body or no server
                        // message; otherwise the server's own message is shown.
                        DialogHelper.showErrorDialog(NewBillsPayment.this, res.body() == null || res.body().getErrorMessage() == null ? getResources().getString(R.string.connectionError) : res.body().getErrorMessage());
                    }
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ConfirmPaymentRespDT> call, @NonNull Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(NewBillsPayment.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data.getSerializableExtra("DT") != null) {
                selectedAccount = (AccountDT) data.getSerializableExtra("DT");
                // The account number is shown as stored in AccountDT; confirmPayment later reads
                // it back from this box.
                accountBox.setAccountNumberTView(selectedAccount.getAccountNumber());
                accountBox.setAccountNameTView(selectedAccount.getDesEng());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        loadOtpFlags();
        vendor = (Vendor) getIntent().getSerializableExtra("vendor");
        dueResponse = (DuePaymentsRespDT) getIntent().getSerializableExtra("respDT");
        String functionName = getIntent().getStringExtra("functionName");
        authCode = getIntent().getStringExtra("authCode");
        subscriptionNumber = getIntent().getStringExtra("subscriptionNumber");

        providerName.setText(vendor.getName());
        Glide.with(this).load(vendor.getLogoUrl()).into(providerIcon);
        Log.e("NewBillsPayment", "onCreate:  respDT.getPayments() " + dueResponse.getPayments());
        // The adapter receives this activity, the due payments, the vendor and the payee reference
        // number from the response.
        BillsPaymentAdapter adapter = new BillsPaymentAdapter(NewBillsPayment.this, dueResponse.getPayments(), vendor, dueResponse.getfPayeRefNo());
        billsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        billsList.setAdapter(adapter);

        accountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        accountBox.setHint(getString(R.string.selectAccountNumber));
        accountBox.setOnClickListener(v -> onNavigationClick(v));

    }

    public final void bindViews() {
        accountBox = findViewById(R.id.AccountList);
        billsList = findViewById(R.id.billsList);
        providerIcon = findViewById(R.id.providerIcon);
        providerName = findViewById(R.id.providerNameTxt);
    }

    /**
     * Returns false and shows the mandatory-account dialog when the account box has no number, for
     * example before any account has been picked; otherwise returns true.
     */
    public boolean validateAccountSelected() {
        boolean flag = true;
        if (accountBox.getAccountNumberTView().length() <= 0) {
            DialogHelper.showErrorDialog(this, getString(R.string.accountNumberMandatory));
            flag = false;
        }
        return flag;
    }

}
