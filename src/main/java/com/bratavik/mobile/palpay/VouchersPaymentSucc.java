/*
 * Shows the result of a completed voucher purchase from the extras that VouchersPaymentConf
 * passes. The scratch code and reference number come from the submit response, the amounts and
 * rate from the earlier confirmation, and the account number from the account. The button and the
 * back key both go through onBackPressed to MainDashboard.
 */
package com.bratavik.mobile.palpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.DealerProduct;
import com.bratavik.mobile.palpay.dt.SubmitVoucherReqDT;
import com.bratavik.mobile.palpay.dt.SubmitVoucherRespDT;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.ws.datatransfer.account.AccountDT;

import app.base.DrawerActivity;

public class VouchersPaymentSucc extends DrawerActivity {

    public TextView errorMessagesView;
    public TextView fromAccountView;
    public TextView voucherView;
    public TextView amountView;
    public TextView exchangeRateView;
    public TextView equivalentAmountView;
    public TextView bankCommissionView;
    public TextView totalDebtAmountView;
    public TextView refNumView;
    public TextView scratchCodeView;
    public Button submitButton;


    public VouchersPaymentSucc() {
        super(R.layout.vouchers_pal_pay_succ, R.string.page_title_vouchers);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        // resp, oldResp, voucher and acc are dereferenced below, so they must be present; req is
        // read but not shown.
        SubmitVoucherRespDT response = (SubmitVoucherRespDT) getIntent().getSerializableExtra("resp");
        ConfirmPaymentRespDT confirmResponse = (ConfirmPaymentRespDT) getIntent().getSerializableExtra("oldResp");
        SubmitVoucherReqDT request = (SubmitVoucherReqDT) getIntent().getSerializableExtra("req");
        Vendor vendor = (Vendor) getIntent().getSerializableExtra("vendor");
        DealerProduct voucher = (DealerProduct) getIntent().getSerializableExtra("voucher");
        AccountDT account = (AccountDT) getIntent().getSerializableExtra("acc");


        scratchCodeView.setText(response.getScratchCode());
        fromAccountView.setText(account.getAccountNumber());
        voucherView.setText(voucher.getName());
        amountView.setText(confirmResponse.getFormatedAmt().trim() + " " + confirmResponse.getToCurDesc());
        exchangeRateView.setText(confirmResponse.getExchRate());
        equivalentAmountView.setText(confirmResponse.getTotEquFormated().trim() + " " + confirmResponse.getFromCurDesc());

        // Unlike the equivalent amount, this currency label comes from the submit response rather
        // than the confirmation.
        totalDebtAmountView.setText(confirmResponse.getTotFormated().trim() + " " + response.getFromCurDesc());

        // On this screen the error-message view carries the success label.
        errorMessagesView.setText(R.string.operation_succ_label);
        refNumView.setText(response.getOutTraID());

        // The button reuses the back-key path, so both ways out end on the dashboard.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Binds views by id from vouchers_pal_pay_succ and must run before onCreate sets any text.
     */
    public final void initViews() {
        errorMessagesView = findViewById(R.id.errorMessagesTxt);
        fromAccountView = findViewById(R.id.fromAccountTxt);
        voucherView = findViewById(R.id.voucherTxt);
        amountView = findViewById(R.id.amountTxt);
        exchangeRateView = findViewById(R.id.exchangeRateTxt);
        equivalentAmountView = findViewById(R.id.equivalentAmountTxt);
        bankCommissionView = findViewById(R.id.bankCommissionTxt);
        totalDebtAmountView = findViewById(R.id.totalDebtAmtTxt);
        submitButton = findViewById(R.id.submitsBTN);
        refNumView = findViewById(R.id.refNumTxt);
        scratchCodeView = findViewById(R.id.scratchCodeTxt);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainDashboard starts with NEW_TASK and CLEAR_TOP. If a
        // dashboard is already in the task, the activities above it are closed, including the
        // confirmation screen. finish then removes this screen.
        super.onBackPressed();
        Intent intent = new Intent(this, MainDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 10001);
        finish();


    }

}
