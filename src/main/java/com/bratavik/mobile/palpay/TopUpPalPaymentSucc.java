/*
 * Shows the result of a completed top-up. onCreate reads the submit response, submit request,
 * account, original confirm response and vendor that the confirmation screen passed. It fills the
 * summary, taking the reference number from the submit response's outTraID. The back key and the
 * button both lead to the dashboard, clearing the activities above it and finishing this screen.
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
import com.bratavik.mobile.palpay.dt.SubmitPaymentReqDT;
import com.bratavik.mobile.palpay.dt.SubmitPaymentRespDT;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.ws.datatransfer.account.AccountDT;

import app.base.DrawerActivity;

public class TopUpPalPaymentSucc extends DrawerActivity {

  public TextView errorMessages, fromAccount, amount,
      exchangeRate, equivalentAmount, bankCommission, totalDebtAmount, subNumLabel, subNum, refNum;
  public Button submitButton;

  public TopUpPalPaymentSucc() {
    super(R.layout.topup_payment_pal_pay_succ, R.string.page_title_topup_payment);
  }

  /**
   * Has to run before onCreate fills the views. As on the confirmation screen, exchangeRate is
   * looked up twice for the same view.
   */
  public final void initViews() {

    errorMessages = (TextView) findViewById(R.id.errorMessagesTxt);
    fromAccount = (TextView) findViewById(R.id.fromAccountTxt);
    exchangeRate = (TextView) findViewById(R.id.exchangeRateTxt);
    exchangeRate = (TextView) findViewById(R.id.exchangeRateTxt);
    equivalentAmount = (TextView) findViewById(R.id.equivalentAmountTxt);
    bankCommission = (TextView) findViewById(R.id.bankCommissionTxt);
    totalDebtAmount = (TextView) findViewById(R.id.totalDebtAmtTxt);
    submitButton = (Button) findViewById(R.id.submitsBTN);
    subNumLabel = (TextView) findViewById(R.id.subNumLabel);
    subNum = (TextView) findViewById(R.id.subNumTxt);
    amount = (TextView) findViewById(R.id.amountTxt);
    refNum = (TextView) findViewById(R.id.refNumTxt);

  }

  /**
   * The default back handling runs first. Then the dashboard is started with NEW_TASK and
   * CLEAR_TOP, so an existing dashboard instance comes to the top and the payment screens above it
   * are removed. Request code 10001 goes with it, and finish ensures this screen does not remain.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    Intent intent = new Intent(this, MainDashboard.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivityForResult(intent, 10001);
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
    // The extra keys match the ones set in the confirmation screen's success branch. A missing
    // extra causes a null dereference in the setText calls below.
    SubmitPaymentRespDT response = (SubmitPaymentRespDT) getIntent().getSerializableExtra("resp");
    ConfirmPaymentRespDT confResponse = (ConfirmPaymentRespDT) getIntent().getSerializableExtra("oldResp");
    AccountDT account = (AccountDT) getIntent().getSerializableExtra("acc");
    SubmitPaymentReqDT request = (SubmitPaymentReqDT) getIntent().getSerializableExtra("req");
    Vendor vendor = (Vendor) getIntent().getSerializableExtra("vendor");

    errorMessages.setText(R.string.operation_succ_label);
    fromAccount.setText(account.getAccountNumber());
    subNumLabel.setText(vendor.getFieldLabel());
    // The subscriber number comes from the submitted request, while the amounts come from the
    // earlier confirm response ("oldResp"). The figures shown are the ones the user confirmed.
    subNum.setText(request.getMobileNo());
    amount.setText(confResponse.getFormatedAmt().trim() + " " + confResponse.getToCurDesc());
    exchangeRate.setText(confResponse.getExchRate());
    equivalentAmount.setText(confResponse.getTotEquFormated().trim() + " " + confResponse.getFromCurDesc());
    bankCommission.setText(confResponse.getCommission().trim());
    totalDebtAmount.setText(confResponse.getTotFormated().trim() + " " + confResponse.getFromCurDesc());
    refNum.setText(response.getOutTraID());

    // The button goes through onBackPressed, so tapping it and pressing back follow the same
    // dashboard navigation.
    submitButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

}
