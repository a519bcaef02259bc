/*
 * Shows the confirmation step of a top-up payment and submits it. onCreate reads the confirm
 * response, confirm request, vendor, auth code and account from the intent extras, fills the
 * summary views, and sets the password field to ask for either an OTP or a transaction password.
 * Tapping submit checks that the field is not empty, hides the button and calls submitTopUp. That
 * method builds a request from the stored extras and sends it asynchronously with Retrofit. A
 * response with error code "0" opens the success screen with the response, request, account,
 * original confirm response and vendor. Any other result shows an error and restores the button.
 */
package com.bratavik.mobile.palpay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.SubmitPaymentReqDT;
import com.bratavik.mobile.palpay.dt.SubmitPaymentRespDT;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.ws.datatransfer.account.AccountDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpPalPaymentConf extends DrawerActivity {

  /**
   * initViews binds these view fields. onCreate then fills the data fields below from the intent
   * extras, so initViews has to run first.
   */
  public TextView errorMessages, fromAccount, amount, exchangeRate, equivalentAmount,
      bankCommission, totalDebtAmount, subNumLabel, subNum;
  public TextInputLayout traPassLayout;
  public TextInputEditText traPassEditText;
  public ImageButton otpHintButton;
  public Button submitButton;
  /**
   * errorText is chosen in onCreate to match the OTP or password mode. onNavigationClick shows it
   * on the input layout when the field is left empty.
   */
  public String errorText, authCode;
  public AccountDT account;
  public ConfirmPaymentRespDT confirmResponse;
  public ConfirmPaymentReqDT confirmRequest;
  public Vendor vendor;

  public TopUpPalPaymentConf() {
    super(R.layout.topup_payment_pal_pay_conf, R.string.page_title_topup_payment);
  }

  /**
   * Gate for the submit button. Only a non-empty password or OTP starts the network call. An empty
   * field shows errorText and moves focus back to the field.
   */
  private void onNavigationClick(View view) {

    if (traPassEditText.getText().length() > 0) {
      String pass = traPassEditText.getText().toString();
      // Hiding the button prevents a second submit while the request is in flight. The failure and
      // error paths of the callback make it visible again.
      submitButton.setVisibility(View.GONE);
      submitTopUp(pass);
    } else {
      traPassLayout.setError(errorText);
      traPassEditText.requestFocus();
    }
  }

  /**
   * The duplicated lookup leaves exchangeRate bound to the same view, so the assignment order has
   * no effect.
   */
  public final void initViews() {

    errorMessages = (TextView) findViewById(R.id.errorMessagesTxt);
    fromAccount = (TextView) findViewById(R.id.fromAccountTxt);
    exchangeRate = (TextView) findViewById(R.id.exchangeRateTxt);
    exchangeRate = (TextView) findViewById(R.id.exchangeRateTxt);
    equivalentAmount = (TextView) findViewById(R.id.equivalentAmountTxt);
    bankCommission = (TextView) findViewById(R.id.bankCommissionTxt);
    totalDebtAmount = (TextView) findViewById(R.id.totalDebtAmtTxt);
    traPassLayout = (TextInputLayout) findViewById(R.id.layoutTraPass);
    traPassEditText = (TextInputEditText) findViewById(R.id.traPassET);
    otpHintButton = (ImageButton) findViewById(R.id.otpHint);
    submitButton = (Button) findViewById(R.id.submitsBTN);
    subNumLabel = (TextView) findViewById(R.id.subNumLabel);
    subNum = (TextView) findViewById(R.id.subNumTxt);
    amount = (TextView) findViewById(R.id.amountTxt);
  }

  /**
   * Expects onCreate to have set vendor, confirmRequest, confirmResponse and account, because each
   * is dereferenced while the request is built. The call is queued, so this method returns at once
   * and the callback handles the result.
   */
  public void submitTopUp(String pass) {

    DrawerActivity.showProgress(this);

    SessionManager manager = new SessionManager(this);
    HashMap<String, String> sessionMap = manager.getSessionMap();
    SubmitPaymentReqDT request = new ApiServiceFactory(this)
        .fillWsCommonRequest(new SubmitPaymentReqDT(), "hbtf-palpay/do-topup", "M01PTU10");

    // If the session map has no "branchCode" entry, the branch code is null.
    request.setBranchCode(sessionMap.get("branchCode"));
    request.setVendorId(vendor.getId());
    // The subscriber number entered earlier is sent twice, as the vendor field value and as the
    // mobile number.
    request.setFieldValue(confirmRequest.getMobileNum());
    request.setPayeeName(vendor.getName());
    request.setClientAccount("065465406546546");
    request.setCusAccNum(Base64Helper.decodeBase64Variant(account.getAccountNumber()));
    // The trimmed formatted amount is the same text the screen displayed, so the submitted amount
    // matches what the user confirmed.
    request.setAmount(confirmResponse.getFormatedAmt().trim());
    request.setVendorIsoCur(vendor.getAgreement().getIsoCurrency());
    request.setMobileNo(confirmRequest.getMobileNum());
    // The typed value goes through Base64Helper.decodeBase64Variant and fills both the OTP and the
    // password field. The server therefore gets the input whichever mode onCreate chose.
    request.setOtpPass(Base64Helper.decodeBase64Variant(pass));
    request.setPassword(Base64Helper.decodeBase64Variant(pass));
    request.setCommission(confirmResponse.getCommission());
    request.setCommissionOn(confirmResponse.getCommissionOn());
    request.setBankcommission(confirmResponse.getBankCommission());
    request.setFunctionName("M01PTU10");
    request.setUserGenToken(authCode);

    // On Android, Retrofit delivers enqueue callbacks on the main thread. That is why the
    // callbacks below touch views directly.
    Call<SubmitPaymentRespDT> call = ApiServiceFactory.getInstance().createApi(this).submitTopUpPayment(request);

    call.enqueue(new Callback<SubmitPaymentRespDT>() {
      @Override
      public void onFailure(Call<SubmitPaymentRespDT> call, Throwable t) {
        DrawerActivity.dismissProgress();
        submitButton.setVisibility(View.VISIBLE);
        DialogHelper.showErrorDialog(TopUpPalPaymentConf.this, getString(R.string.generalError));
        Log.e("onFailure... ", "getMessage:" + t.getMessage());
      }

      @Override
      public void onResponse(Call<SubmitPaymentRespDT> call, Response<SubmitPaymentRespDT> response) {
        try {
          // Error code "0" marks success. A body whose error code is null throws here and lands in
          // the catch block, which restores the button without a dialog.
          if (response.body() != null && response.body().getErrorCode().equals("0")) {
            DrawerActivity.dismissProgress();
            Log.e("TopUpPalPaymentConf", "onResponse: @!!! " + response.body());
            Intent intent = new Intent(TopUpPalPaymentConf.this, TopUpPalPaymentSucc.class);
            Bundle extras = new Bundle();
            // These keys ("resp", "req", "acc", "oldResp", "vendor") are exactly the ones
            // TopUpPalPaymentSucc reads. Renaming any of them breaks that screen.
            extras.putSerializable("resp", response.body());
            extras.putSerializable("req", request);
            extras.putSerializable("acc", TopUpPalPaymentConf.getAccount(TopUpPalPaymentConf.this));
            extras.putSerializable("oldResp", TopUpPalPaymentConf.getConfirmResponse(TopUpPalPaymentConf.this));
            intent.putExtras(extras);
            intent.putExtra("vendor", TopUpPalPaymentConf.getVendor(TopUpPalPaymentConf.this));
            startActivity(intent);
          } else {
            DrawerActivity.dismissProgress();
            submitButton.setVisibility(View.VISIBLE);
            // The server's message is used when present. Otherwise the message is the connection
            // error, for example when the body is null for a non-2xx response.
            DialogHelper.showErrorDialog(TopUpPalPaymentConf.this,
                response.body() == null || response.body().getErrorMessage() == null
                    ? getResources().getString(R.string.connectionError)
                    : response.body().getErrorMessage());
          }
          DrawerActivity.dismissProgress();
        } catch (Exception e) {
          DrawerActivity.dismissProgress();
          submitButton.setVisibility(View.VISIBLE);
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
    // Every extra read here is dereferenced below without a null check, so the calling screen has
    // to supply all of them except the two flags.
    confirmResponse = (ConfirmPaymentRespDT) getIntent().getSerializableExtra("resp");
    confirmRequest = (ConfirmPaymentReqDT) getIntent().getSerializableExtra("req");
    vendor = (Vendor) getIntent().getSerializableExtra("vendor");
    authCode = getIntent().getStringExtra("authCode");
    account = (AccountDT) getIntent().getSerializableExtra("acc");
    // Both flags default to false. Missing flags therefore select transaction-password mode.
    boolean isSMSEnabled = getIntent().getBooleanExtra("smsFlag", false);
    boolean isEmailEnabled = getIntent().getBooleanExtra("emailFlag", false);

    fromAccount.setText(account.getAccountNumber());
    subNumLabel.setText(vendor.getFieldLabel());
    subNum.setText(confirmRequest.getMobileNum());
    amount.setText(confirmResponse.getFormatedAmt().trim() + " " + confirmResponse.getToCurDesc());
    exchangeRate.setText(confirmResponse.getExchRate());
    equivalentAmount.setText(confirmResponse.getTotEquFormated().trim() + " " + confirmResponse.getFromCurDesc());
    bankCommission.setText(confirmResponse.getCommission().trim());
    totalDebtAmount.setText(confirmResponse.getTotFormated().trim() + " " + confirmResponse.getFromCurDesc());

    submitButton.setOnClickListener(view -> onNavigationClick(view));
    // show the otp layout only when otp is active and sms or email is enabled
    if (isSMSEnabled || isEmailEnabled) {
      // OTP mode needs a delivery channel and the server's OTP flag together. For example, sms
      // true, email false and otpFlag false give the transaction-password hint.
      if (confirmResponse.getOtpFlag()) {
        otpHintButton.setVisibility(View.VISIBLE);
        errorText = getString(R.string.otp_hint_desc);
        traPassEditText.setHint(getResources().getString(R.string.otp_password_label));

        otpHintButton.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TopUpPalPaymentConf.this);
            alertDialogBuilder.setTitle(R.string.otp_password_label);
            alertDialogBuilder.setMessage(R.string.otp_hint_desc);
            alertDialogBuilder.setPositiveButton(R.string.ok,
                (DialogInterface.OnClickListener) (dialog, id) -> dialog.cancel());
            alertDialogBuilder.show();
          }
        });
      } else {
        traPassEditText.setHint(getResources().getString(R.string.transPassword_hint));
        errorText = getString(R.string.transferConfirmCancel);
      }
    } else {
      traPassEditText.setHint(getResources().getString(R.string.transPassword_hint));
      errorText = getString(R.string.transferConfirmCancel);
    }
  }

  /**
   * These static accessors let the anonymous callback in submitTopUp read the activity's fields
   * through the outer instance.
   */
  public static AccountDT getAccount(TopUpPalPaymentConf topUpPalPaymentConf) {
    return topUpPalPaymentConf.account;
  }

  public static ConfirmPaymentRespDT getConfirmResponse(TopUpPalPaymentConf topUpPalPaymentConf) {
    return topUpPalPaymentConf.confirmResponse;
  }

  public static Vendor getVendor(TopUpPalPaymentConf topUpPalPaymentConf) {
    return topUpPalPaymentConf.vendor;
  }

}
