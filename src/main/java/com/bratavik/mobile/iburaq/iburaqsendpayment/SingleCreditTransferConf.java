/*
 * Confirms a transfer and sends it. onCreate reads the intent extras (payment purpose, debit
 * account, beneficiary bank lookup, ConfCliqResp, QR result and the transferUsing mode) and fills
 * the summary views. It also sets the fields partyBic, acctId or otherId, acctName and walletFlag
 * for the chosen mode. The confirm button checks that the OTP or password field is not empty,
 * hides itself and calls sendPayment. sendPayment builds a SuccCliqReq from the session, the
 * extras and those fields, and posts it asynchronously. On error code "0" it opens
 * SendPaymentSucc; otherwise it shows an error and shows the button again, so onCreate must have
 * run before any send.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ConfCliqResp;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupAccounts;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.PurpInfo;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.SuccCliqReq;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.SuccCliqResp;
import com.bratavik.mobile.iburaq.qr.dt.ScanIpsQrRespDt;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleCreditTransferConf extends DrawerActivity {
    public TextView accountNameView, accountNumView, proxyTypeView, proxyValueView, bankNameView, currencyView, amountView,
            beneficiaryNameView, paymentPurposeView, paymentNarrativeView, exchangeRateView, totalDebitedAmountView,
            ibanView, chargesAmountView;
    public TextView errorMessageView,equivalentAmountView,ibanLabel;
    public IButton confirmBtn;
    public LinearLayout proxyValueLayout, ibanLayout,narrativeLayout,beneficiaryNameLayout;
    public PurpInfo purpInfo;
    public AccountPickerDT selectedAccount;
    public ProxyLookupAccounts benefBank;
    public TextInputEditText traPassEditText;
    /**
     * transferUsing holds the mode from the extras, labelled in onCreate as "1" IBAN, "2" proxy,
     * "3" wallet and "4" QR. walletFlag is "1" only in wallet mode, "0" in proxy and IBAN modes,
     * and stays null in QR mode, where it is never sent.
     */
    public String transferUsing,walletFlag,otpHintText;
    public ConfCliqResp confCliqResp;
    /**
     * Starts empty and is overwritten in each of the four modes; it is sent as "" only when
     * transferUsing matches none of them.
     */
    public String partyBic="";
    /**
     * Only acctName gets the "" initialiser; acctId starts null and is set only in the proxy and
     * IBAN modes, so QR mode sends a null acctId.
     */
    public String acctId,acctName="";
    /**
     * Set only in wallet mode ("3"), which is also the only mode in which sendPayment sends it
     * instead of acctId.
     */
    public String otherId = null;
    public ScanIpsQrRespDt qrResponse;
    public ImageButton otpHintButton;
    public TextInputLayout traPassLayout;

    public SingleCreditTransferConf() {
        super(R.layout.single_credit_transfer_conf_layout, R.string.page_title_cliq_instant_trans);
    }


    /**
     * Hides the confirm button before sending so a second tap cannot start a parallel request;
     * every failure path in sendPayment makes it visible again.
     */
    private void onNavigationClick(View v) {
        if (validateOtpInput()) {
            confirmBtn.setVisibility(View.GONE);
            sendPayment(traPassEditText.getText().toString());
        }
    }

    // closes the otp hint dialog
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    // bind view elements to its corresponding id
    public final void bindViews() {
        accountNameView = (TextView) findViewById(R.id.accountNameTV);
        accountNumView = (TextView) findViewById(R.id.accountNumTV);
        proxyTypeView = (TextView) findViewById(R.id.proxyTypeTView);
        proxyValueView = (TextView) findViewById(R.id.proxyValueTView);
        bankNameView = (TextView) findViewById(R.id.bankNameTView);
        currencyView = (TextView) findViewById(R.id.currencyTView);
        amountView = (TextView) findViewById(R.id.amountTView);
        beneficiaryNameView = (TextView) findViewById(R.id.beneficiaryNameTv);
        beneficiaryNameLayout = (LinearLayout) findViewById(R.id.beneficiaryNameLayout);
        paymentPurposeView = (TextView) findViewById(R.id.paymentPurposeTView);
        paymentNarrativeView = (TextView) findViewById(R.id.paymentNarrativeTView);
        exchangeRateView = (TextView) findViewById(R.id.exchangeRateTView);
        totalDebitedAmountView = (TextView) findViewById(R.id.totalDebitedAmountTView);
        confirmBtn = (IButton) findViewById(R.id.confBtn);
        proxyValueLayout = findViewById(R.id.proxyValueLinearLay);
        ibanLayout = findViewById(R.id.IBANLinearLay);
        ibanView = (TextView) findViewById(R.id.IBANTView);
        traPassEditText = findViewById(R.id.traPassET);
        errorMessageView = findViewById(R.id.errorMessagesTxt);
        chargesAmountView = findViewById(R.id.chargesAmountTView);
        narrativeLayout=findViewById(R.id.narrativeLayout);
        equivalentAmountView=findViewById(R.id.equivalentAmountTView);
        otpHintButton = findViewById(R.id.otpHint);
        traPassLayout = (TextInputLayout) findViewById(R.id.layoutTraPass);
        traPassEditText = findViewById(R.id.traPassET);
        ibanLabel=findViewById(R.id.IBANLable);
    }


    /**
     * Builds the request in a fixed order, common fields, amount and accounts, then mode-specific
     * fields, then OTP and purpose. It enqueues the call and lets the callbacks dismiss the
     * progress dialog and route to the success screen or an error dialog.
     */
    public final void sendPayment(String otp) {

        //create progress dialog to show while the request runs
        ProgressDialog progressDialog = new ProgressDialog(this);  //create progress dialog
        // Not cancelable, so the user cannot dismiss it while the call is in flight; each callback
        // path dismisses it itself.
        progressDialog.setCancelable(false);  //make the progress dialog uncancelable
        progressDialog.setMessage(getResources().getString(R.string.loading)); //set message
        progressDialog.show();  //show the progress dialog

        //get the current session
        SessionManager sessionManager = new SessionManager(this);
        //get the full session map to retrieve the data
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // ApiServiceFactory fills the shared request fields, given the service path and the code
        // string passed here.
        SuccCliqReq payementReq = apiServiceFactory.fillWsCommonRequest(new SuccCliqReq(), "pal/instantpay/send-payment", "M13IPS10");
        payementReq.setBranchCode(sessionMap.get("branchCode"));
        // Parses the raw "amount" extra, for example "150.5" becomes 150.5. A missing extra throws
        // NullPointerException, and a non-numeric value throws NumberFormatException, both before
        // any request is sent.
        payementReq.setAmount(Double.parseDouble(getIntent().getStringExtra("amount")));
        payementReq.setCurrency(confCliqResp.getCreCurrAltCode());
        payementReq.setRemarks(getIntent().getStringExtra("narrative"));
        // Removes spaces from the account's IBAN, so "AB12 3456" is sent as "AB123456".
        payementReq.setDbtrAcct(selectedAccount.getIbanBan().replace(" ", ""));
        payementReq.setFromAccount(selectedAccount.getAccountNumber());
        payementReq.setTransferCur(confCliqResp.getCreCur());


        // Wallet mode sends otherId; every other mode sends acctId. This reads the extra directly,
        // while the check below uses the transferUsing field holding the same value.
        if (getIntent().getStringExtra("transferUsing").equalsIgnoreCase("3")){
            payementReq.setOtherId(otherId);
        }else {
            payementReq.setAcctId(acctId);
        }
        payementReq.setLclInstrm(confCliqResp.getProcData());
        payementReq.setPartyBic(partyBic);
        String qrFlag="0";
        // Non-QR modes send the beneficiary name, wallet flag, alias value and alias type; QR mode
        // instead attaches the whole QR response. qrFlag ends as "1" only for mode "4".
        if (!transferUsing.equalsIgnoreCase("4")) {
            payementReq.setAcctName(acctName);
            payementReq.setWalletFlag(walletFlag);
            payementReq.setAliasValue(getIntent().getStringExtra("proxyValue"));
            payementReq.setAliasType(getIntent().getStringExtra("selectedProxyType"));
            payementReq.setRemarks(getIntent().getStringExtra("narrative"));
            qrFlag="0";
        }
        else {
            qrFlag="1";
             payementReq.setQrResponse(qrResponse);

        }
        payementReq.setQrFlag(qrFlag);
        // Sends the field's text after passing it through Base64Helper.decodeBase64Variant, not
        // the otp argument.
        payementReq.setOtpPass(Base64Helper.decodeBase64Variant(traPassEditText.getText().toString()));
        payementReq.setCtgyPurp(purpInfo.getUserCode());
        // Present only when the "qrDecodeResult" extra was supplied. The proxy account id comes
        // from the QR body value and the type code from the merchant category in its header.
        if (qrResponse != null){
            payementReq.setPrxyAcctTpId(qrResponse.getQrBody().getQrValue());
            payementReq.setPrxyAcctTpCd(qrResponse.getQrBody().getQrHeader().getMerchantCategory());
        }


        // Retrofit runs the call off the main thread and delivers these callbacks on the Android
        // main thread, so they may touch views directly.
        ApiServiceFactory
                .getInstance().createApiWithUrl(this, "https://mobile-gateway.example/mobile-banking/")
                .sendPayment(payementReq).enqueue(new Callback<SuccCliqResp>() {
            @Override
            public void onFailure(Call<SuccCliqResp> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                confirmBtn.setVisibility(View.VISIBLE);
                DialogHelper.showErrorDialog(SingleCreditTransferConf.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<SuccCliqResp> call, Response<SuccCliqResp> response) {

                try {
                    // Success needs both a body and an error code of exactly "0". A body whose
                    // error code is null throws here and ends in the catch block below.
                    if (response.body() != null && response.body().getErrorCode().equals("0") ) {
                        Intent succPage = new Intent(SingleCreditTransferConf.this, SendPaymentSucc.class);
                        //set error message
                        succPage.putExtra("ErrorMessage",  response.body().getErrorMessage());
                        startActivity(succPage);
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        confirmBtn.setVisibility(View.VISIBLE);
                        // A null body, for example from a non-2xx HTTP status, shows the
                        // connection-error string; otherwise the server's own message is shown.
                        DialogHelper.showErrorDialog(SingleCreditTransferConf.this, response.body() == null? getResources()
                                .getString(R.string.connectionError): response.body().getErrorMessage());
                    }

                    // The success branch does not dismiss the dialog itself, so this shared check
                    // closes it after the next screen has been started.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    // Any exception while handling the response dismisses the dialog, prints the
                    // trace and shows the button again; no message is shown to the user.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                    confirmBtn.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    //otp pass validation
    public final boolean validateOtpInput() {
        // Returns false and writes the hint text into the error view when the field is empty; any
        // non-empty text passes.
        boolean valid = true;


        // otp pass
        if (traPassEditText.getText().length() <= 0) {
            valid = false;
            errorMessageView.setText(getString(R.string.otp_hint_desc2));
        }

        return valid;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //bind view elements to its id
        bindViews();
        //fill view elements from intent
        purpInfo = (PurpInfo) getIntent().getSerializableExtra("selectedPurp");
        paymentPurposeView.setText(purpInfo.getCatDesc());
        // Null when the transfer did not start from a QR scan; QR mode ("4") dereferences it
        // without a check.
        qrResponse = (ScanIpsQrRespDt) getIntent().getSerializableExtra("qrDecodeResult");

        selectedAccount = (AccountDT) getIntent().getSerializableExtra("selectedAcc");
        // Only the proxy branch reads benefBank, so other modes may arrive without this extra.
        if (getIntent().getSerializableExtra("selectedBenefBank") != null) {
            benefBank = (ProxyLookupAccounts) getIntent().getSerializableExtra("selectedBenefBank");
        }

        transferUsing = getIntent().getStringExtra("transferUsing");

        // Later lines, such as the amount text and the OTP flag check, read confCliqResp outside
        // this check, so the screen needs the "ConfCliqResp" extra.
        if (getIntent().getSerializableExtra("ConfCliqResp") != null) {
            confCliqResp = (ConfCliqResp) getIntent().getSerializableExtra("ConfCliqResp");
            exchangeRateView.setText(confCliqResp.getExchRate());
            // Joins the trimmed pay amount and the debit currency's alternate code, for example "
            // 70.5" and "X" give "70.5 X"; it shows empty text when the pay amount is null.
            equivalentAmountView.setText(confCliqResp.getPayAmt()!=null? confCliqResp.getPayAmt().trim()+" "+confCliqResp.getDebCurrAltCode():"");
        }

        accountNumView.setText(selectedAccount.getAccountNumber());
        accountNameView.setText(selectedAccount.getDesEng());


        Log.e("TAG", "onCreate: getIntent().getStringExtra(\"amount\")"+ getIntent().getStringExtra("amount"));

        // Shows the amount extra as given, without formatting, followed by the credit currency's
        // alternate code.
        amountView.setText(getIntent().getStringExtra("amount") + " " + confCliqResp.getCreCurrAltCode());
        // Each branch sets partyBic plus acctId or otherId, acctName and walletFlag; sendPayment
        // reads all of these later.
        if (getIntent().getStringExtra("transferUsing").equals("2")) {  // Proxy
            // In proxy mode the beneficiary name and currency come from the bank lookup result;
            // the name row is hidden when the lookup has no account name.
            proxyTypeView.setText(R.string.proxy);
            partyBic = benefBank.getPartyBic();
            if (benefBank!=null && benefBank.getAcctName() != null) {
                beneficiaryNameView.setText(benefBank.getAcctName());
                currencyView.setText(benefBank.getCurrencyCd());
            }else {
                beneficiaryNameLayout.setVisibility(View.GONE);
            }
            acctName=benefBank.getAcctName();
            acctId=benefBank.getAcctId();
            proxyValueView.setText(getIntent().getStringExtra("proxyValue"));
            proxyValueLayout.setVisibility(View.VISIBLE);
            ibanLayout.setVisibility(View.GONE);
            walletFlag="0";
        } else if (getIntent().getStringExtra("transferUsing").equals("1")) { // IBAN
            if (confCliqResp!=null && confCliqResp.getCrCusName() != null) {
                beneficiaryNameView.setText(confCliqResp.getCrCusName());
            }else {
                beneficiaryNameLayout.setVisibility(View.GONE);
            }
            partyBic=confCliqResp.getBicCode();
            acctName=confCliqResp.getCrCusName();
            acctId=getIntent().getStringExtra("proxyValue");
            ibanLabel.setText(R.string.iban);
            ibanView.setText(getIntent().getStringExtra("proxyValue"));
            proxyValueLayout.setVisibility(View.GONE);
            ibanLayout.setVisibility(View.VISIBLE);
            walletFlag="0";
        } else if (getIntent().getStringExtra("transferUsing").equals("3")) {  // Wallet
            if (confCliqResp!=null && confCliqResp.getCrCusName() != null) {
                beneficiaryNameView.setText(confCliqResp.getCrCusName());
            }else {
                beneficiaryNameLayout.setVisibility(View.GONE);
            }
            partyBic=confCliqResp.getBicCode();
            acctName=confCliqResp.getCrCusName();
            otherId=getIntent().getStringExtra("proxyValue");
            ibanLabel.setText(R.string.wallets);
            ibanView.setText(getIntent().getStringExtra("proxyValue"));
            walletFlag="1";
            proxyValueLayout.setVisibility(View.GONE);
            ibanLayout.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra("transferUsing").equals("4")) { // QR
            partyBic=confCliqResp.getBicCode();
            if (confCliqResp!= null && confCliqResp.getCrCusName() != null) {
                beneficiaryNameView.setText(confCliqResp.getCrCusName());
            }else {
                beneficiaryNameLayout.setVisibility(View.GONE);
            }
            // QR mode sets only partyBic among the request fields. The shown account is the
            // creditor account number for a wallet merchant and the creditor IBAN otherwise.
            if (qrResponse.getQrBody().getMerchantAccountInformation().isWallet()) {
                Log.e("TAG", "onCreate: wallet");
                ibanLabel.setText(R.string.wallets);
                proxyValueLayout.setVisibility(View.GONE);
                ibanLayout.setVisibility(View.VISIBLE);
                ibanView.setText(qrResponse.getQrBody().getMerchantAccountInformation().getCreditorAccountNumber());
            } else { // IBAN
                ibanLabel.setText(R.string.iban);
                ibanView.setText(qrResponse.getQrBody().getMerchantAccountInformation().getCreditorIban());
                proxyValueLayout.setVisibility(View.GONE);
                ibanLayout.setVisibility(View.VISIBLE);
            }
        }

        // hasExtra checks only that the key exists, so a narrative extra holding null keeps the
        // row visible with empty text.
        if(getIntent().hasExtra("narrative"))
            paymentNarrativeView.setText(getIntent().getStringExtra("narrative"));
        else
            narrativeLayout.setVisibility(View.GONE);



         // set the otp hint text and on click of the Image button
        if (confCliqResp.isOtpFlag()) {
            // With the OTP flag set, the field is labelled as an OTP and the hint button opens an
            // explanatory dialog. Without it, the field asks for the transfer password and the
            // hint button gets no listener.
            otpHintText = (getString(R.string.otp_hint_desc));
            traPassLayout.setHint(getResources().getString(R.string.otp_password_label));

            otpHintButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SingleCreditTransferConf.this);
                    // sets the title of the dialog
                    builder.setTitle(R.string.otp_password_label);
                    // sets the message of the dialog
                    builder.setMessage(R.string.otp_hint_desc);

                    // Set the negative button to close the dialog
                    builder.setNegativeButton(R.string.ok, (dialog, which) -> cancelDialog(dialog, which));

                    // show the dialog
                    builder.show();
                }
            });
        }
        else {
            otpHintText = (getString(R.string.transferPasswordMandatory));
            traPassLayout.setHint(getResources().getString(R.string.transPassword_hint));
        }
        // onclick listener on proceed button
        confirmBtn.setOnClickListener(view -> onNavigationClick(view));
    }
}
