/*
 * Shows the confirmation screen of an international transfer and submits it once the user enters a
 * transfer password or one-time code. onCreate reads the confirm request and response, the success
 * request, the beneficiary and several display strings from the launching Intent. It fills the
 * amount, charge and beneficiary views and wires the detail toggles and buttons. The confirm
 * button hands the typed text to confirmTransfer, which completes the stored success request and
 * enqueues it through the Retrofit API. Error code "0" forwards the data to
 * TransferInternationalSuccess and finishes this screen; other outcomes show the confirm button
 * again and report the error here.
 */
package com.bratavik.mobile.transfer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.Base64Helper;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalIntRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalSuccReqDT;

import app.base.DrawerActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.content.ContextCompat;

/**
 * Activity whose layout and page title are handed to DrawerActivity; most fields are filled in
 * onCreate from Intent extras and views, and several are later passed on unchanged to the success
 * screen.
 */
public class TransferInternationalConf extends DrawerActivity {

    /**
     * Result of the earlier confirm step; it supplies every amount, rate, charge and currency
     * label on this screen and is forwarded as is to the success screen.
     */
    public TransLocalConfRespDT confirmResponce;
    public TransLocalConfReqDT confirmRequest;
    /**
     * Request sent by confirmTransfer; it arrives partly filled through the Intent and is
     * completed and replaced there just before sending.
     */
    public TransLocalSuccReqDT successRequest;
    public TextView errorMessageText;
    public IButton showBenDetailsButton;
    public IButton showChargesButton;
    public LinearLayout beneficiaryHideLayout;
    public LinearLayout beneficiaryShowLayout;
    public LinearLayout exchangeRateLayout;
    public LinearLayout targetAmountLayout;
    public LinearLayout chargesDetailsLayout;
    public BeneficiaryDT beneficiary;
    public String fromAccountNumber;
    public String chargeTypeDesc;
    public String transferPurposeDesc;
    public String fromAccountName;
    public ScrollView scrollView;
    public IButton successButton;
    public IButton backButton;
    public TextInputLayout passwordLayout;
    public TextInputEditText passwordEditText;
    public ImageButton otpHintButton;
    /**
     * Text shown under the password field when it is left empty; onCreate picks it from the OTP
     * flag so the wording matches the hint the user sees.
     */
    public String passwordErrorMessage;
    public LinearLayout attachmentLayout;
    public ImageView attachmentImage;

    public TransferInternationalConf() {
        super(R.layout.transfer_international_conf_activity, R.string.Page_title_international_trans);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageText = findViewById(R.id.errorMessagesTxt);
        // These extras are cast without checks, and the confirm response and request are
        // dereferenced below, so the caller must send "TraDT" and "transferDT" with these exact
        // types or onCreate fails; "internationalTransDT" is first used when the user confirms.
        confirmResponce = (TransLocalConfRespDT) getIntent().getSerializableExtra("TraDT");
        confirmRequest = (TransLocalConfReqDT) getIntent().getSerializableExtra("transferDT");
        successRequest = (TransLocalSuccReqDT) getIntent().getSerializableExtra("internationalTransDT");
        scrollView = findViewById(R.id.Scroll);

        // An empty account number falls back to the debit IBAN/BBAN from the confirm response, so
        // "" shows the server value while a non-empty number is shown as given; the raw extra,
        // even when empty, is what goes to the success screen.
        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        ((TextView) findViewById(R.id.fromAccountLay)).setText(fromAccountNumber.equals("") ? confirmResponce.getDebitIbanBban() : fromAccountNumber);

        otpHintButton = findViewById(R.id.otpHint);
        passwordLayout = findViewById(R.id.layoutTraPass);
        passwordEditText = findViewById(R.id.traPassET);

        // With the OTP flag set, the field asks for a one-time code, the empty-field error points
        // to the OTP hint and the info button is made visible; without it, the button keeps the
        // visibility the layout gives it and the field asks for the transfer password.
        if (confirmResponce.getOtpFlag()) {
            otpHintButton.setVisibility(View.VISIBLE);
            passwordErrorMessage = getString(R.string.otp_hint_desc);
            passwordEditText.setHint(getResources().getString(R.string.otp_password_label));
            // The hint dialog only informs; OK just cancels it and changes no state.
            otpHintButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TransferInternationalConf.this);
                    dialogBuilder.setTitle(R.string.otp_password_label);
                    dialogBuilder.setMessage(R.string.otp_hint_desc);
                    dialogBuilder.setPositiveButton(R.string.ok, (dialog, id) -> {
                        dialog.cancel();
                    });
                    dialogBuilder.show();
                }
            });
        } else {
            passwordEditText.setHint(getResources().getString(R.string.transPassword_hint));
            passwordErrorMessage = getString(R.string.transferConfirmCancel);
        }

        ((TextView) findViewById(R.id.amountTView)).setText(confirmResponce.getTransferAmountFormatted().trim());
        ((TextView) findViewById(R.id.currencyTView)).setText(confirmResponce.getTransferCurrencyDescription());
        ((TextView) findViewById(R.id.exchangeReteTV)).setText(confirmResponce.getExchangeRate());
        ((TextView) findViewById(R.id.equivalentAmountTV)).setText(confirmResponce.getTotalPayAmnt());

        ((TextView) findViewById(R.id.totalChargesTV)).setText(confirmResponce.getTotalCharges());
        ((TextView) findViewById(R.id.totalDebitedChargesTV)).setText(confirmResponce.getTotalDebitAmount());
        ((TextView) findViewById(R.id.equivalentAmountCurr)).setText(confirmResponce.getPaymentCurrencyDescription());
        ((TextView) findViewById(R.id.totalChargesCurr)).setText(confirmResponce.getPaymentCurrencyDescription());
        ((TextView) findViewById(R.id.totalDebitedChargesCurr)).setText(confirmResponce.getPaymentCurrencyDescription());

        // Both descriptions are only displayed here and forwarded to the success screen exactly as
        // received.
        chargeTypeDesc = getIntent().getStringExtra("chargeTypeDesc");
        ((TextView) findViewById(R.id.chargeTypeTV)).setText(chargeTypeDesc);

        transferPurposeDesc = getIntent().getStringExtra("transferPurposeDesc");
        ((TextView) findViewById(R.id.transferPurposeTView)).setText(transferPurposeDesc);

        ((TextView) findViewById(R.id.senderNarrativeTxt)).setText(confirmRequest.getSourceNarr());
        ((TextView) findViewById(R.id.paymentDetailsTxt)).setText(confirmRequest.getRemarks());

        // The beneficiary comes from "BenDT" and is used without a null check; its category
        // description is also forwarded to the success screen under "benCutDesc".
        beneficiary = (BeneficiaryDT) getIntent().getSerializableExtra("BenDT");
        ((TextView) findViewById(R.id.benefName)).setText(beneficiary.getBeneficiaryName());
        ((TextView) findViewById(R.id.benefAccountIBAN)).setText(beneficiary.getBeneficiaryAccount());
        ((TextView) findViewById(R.id.benefNameTV)).setText(beneficiary.getBeneficiaryName());
        ((TextView) findViewById(R.id.benefNickNameTV)).setText(beneficiary.getBeneficiaryNick());
        ((TextView) findViewById(R.id.benefAccountIBANTV)).setText(beneficiary.getBeneficiaryAccount());
        ((TextView) findViewById(R.id.benefAddressTV)).setText(beneficiary.getBeneficiaryAddress1());
        ((TextView) findViewById(R.id.beneficiaryTypeTV)).setText(beneficiary.getBeneficiaryCatDesc());
        ((TextView) findViewById(R.id.benefBankNameTV)).setText(beneficiary.getBankName());
        ((TextView) findViewById(R.id.swiftCodeTV)).setText(beneficiary.getBankBIC());
        ((TextView) findViewById(R.id.bankCommissionTV)).setText(confirmResponce.getBankCommisionCharges());
        ((TextView) findViewById(R.id.exchangeChargesTV)).setText(confirmResponce.getExchangeCharges());
        ((TextView) findViewById(R.id.exchangePermitChargesTV)).setText(confirmResponce.getExchangePermitCharges());
        ((TextView) findViewById(R.id.postageTelexChargesTV)).setText(confirmResponce.getPostTelexCharges());
        ((TextView) findViewById(R.id.stampsChargesTV)).setText(confirmResponce.getStampsCharges());
        ((TextView) findViewById(R.id.swiftChargesTV)).setText(confirmResponce.getSwiftCharges());
        ((TextView) findViewById(R.id.correspondingChargesTV)).setText(confirmResponce.getCorrespondingCharges());
        ((TextView) findViewById(R.id.VATChargesTV)).setText(confirmResponce.getVatCharges());
        ((TextView) findViewById(R.id.peroidTransTV)).setText(confirmResponce.getTotalCharges());

        ((TextView) findViewById(R.id.bankCommissionCurr)).setText(confirmResponce.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.exchangeChargesCurr)).setText(confirmResponce.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.exchangePermitChargesCurr)).setText(confirmResponce.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.postageTelexChargesCurr)).setText(confirmResponce.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.stampsChargesCurr)).setText(confirmResponce.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.swiftChargesCurr)).setText(confirmResponce.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.correspondingChargesCurr)).setText(confirmResponce.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.VATChargesCurr)).setText(confirmResponce.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.totalTransChargesCurr)).setText(confirmResponce.getChargeCurrencyDescription());

        exchangeRateLayout = findViewById(R.id.exhangeRateLay);
        targetAmountLayout = findViewById(R.id.targetAmtLay);
        // The test compares trimmed text, not a number: " 1 " hides both the exchange rate and
        // target amount rows, while "1.00" or "3.75" shows them.
        if (confirmResponce.getExchangeRate().trim().equals("1")) {
            exchangeRateLayout.setVisibility(View.GONE);
            targetAmountLayout.setVisibility(View.GONE);
        } else {
            exchangeRateLayout.setVisibility(View.VISIBLE);
            targetAmountLayout.setVisibility(View.VISIBLE);
        }

        beneficiaryHideLayout = findViewById(R.id.benfDetaisIsHideLay);
        beneficiaryShowLayout = findViewById(R.id.benfDetaisIsShowLay);
        showBenDetailsButton = findViewById(R.id.showBenDetailsBtn);
        // Swaps between two alternative beneficiary panels, the compact one and the full one, and
        // sets the button background to match the panel now shown. If neither panel is VISIBLE,
        // for example both INVISIBLE, a click changes nothing.
        showBenDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                if (beneficiaryHideLayout.getVisibility() == View.VISIBLE) {
                    beneficiaryHideLayout.setVisibility(View.GONE);
                    beneficiaryShowLayout.setVisibility(View.VISIBLE);
                    Drawable showButtonBackground = ContextCompat.getDrawable(TransferInternationalConf.this, R.drawable.img_show_details);
                    showBenDetailsButton.setBackground(showButtonBackground);

                } else if (beneficiaryShowLayout.getVisibility() == View.VISIBLE) {
                    beneficiaryHideLayout.setVisibility(View.VISIBLE);
                    beneficiaryShowLayout.setVisibility(View.GONE);
                    Drawable showBtnBg = ContextCompat.getDrawable(TransferInternationalConf.this, R.drawable.img_hide_details);
                    showBenDetailsButton.setBackground(showBtnBg);

                }
            }
        });
        chargesDetailsLayout = findViewById(R.id.showDetailsChargesLay);
        showChargesButton = findViewById(R.id.showDetailsCharges);
        // Only VISIBLE and GONE are handled, so a charges panel set INVISIBLE elsewhere would
        // ignore clicks; each handled click flips the panel and swaps the button image.
        showChargesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                if (chargesDetailsLayout.getVisibility() == View.VISIBLE) {
                    chargesDetailsLayout.setVisibility(View.GONE);
                    Drawable hideButtonBackground = ContextCompat.getDrawable(TransferInternationalConf.this, R.drawable.img_hide_details);
                    showChargesButton.setBackground(hideButtonBackground);
                } else if (chargesDetailsLayout.getVisibility() == View.GONE) {
                    chargesDetailsLayout.setVisibility(View.VISIBLE);
                    Drawable showBtnBg = ContextCompat.getDrawable(TransferInternationalConf.this, R.drawable.img_show_details);
                    showChargesButton.setBackground(showBtnBg);
                }
            }
        });

        // The attachment preview is touched only when "attachmentCB" is true; otherwise the layout
        // keeps its default state. Null bytes hide the preview, while bytes BitmapFactory cannot
        // decode yield a null bitmap and leave the image empty.
        if (getIntent().getExtras().getBoolean("attachmentCB")) {
            attachmentLayout = findViewById(R.id.AttachLay);
            attachmentImage = findViewById(R.id.ImageViewAtta);
            byte[] byteArray = getIntent().getExtras().getByteArray("imgByteArray");
            if (byteArray != null) {
                Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                attachmentImage.setImageBitmap(bmp);
            } else {
                attachmentLayout.setVisibility(View.GONE);
            }
        }

        // Leaves the screen the same way as the system Back key, without sending anything.
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        successButton = findViewById(R.id.internationalTransferSucc);
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field sets the error text and moves focus there, sending nothing. A
                // non-empty value hides the confirm button first, so further taps cannot enqueue a
                // second request while the call is in flight; the callback shows the button again
                // on the error and failure paths.
                if (passwordEditText.getText().length() > 0) {
                    String transPass = passwordEditText.getText().toString();
                    successButton.setVisibility(View.GONE);
                    confirmTransfer(transPass);
                } else {
                    passwordLayout.setError(passwordErrorMessage);
                    passwordEditText.requestFocus();
                }
            }
        });

    }

    /**
     * Completes successRequest with the typed value and a function flag, lets ApiServiceFactory
     * fill the common web-service fields for "newTransfers/successTransfer", and enqueues the
     * call. The progress dialog shown first is dismissed in every branch of onResponse and
     * onFailure.
     */
    public final void confirmTransfer(String transPass) {
        // get user data from session
        showProgress(TransferInternationalConf.this);
        new SessionManager(TransferInternationalConf.this).getSessionMap();
        successRequest.setFunFlag("2");
        successRequest.setTransferPassword(Base64Helper.decodeBase64Variant(transPass));

        // The filled request is assigned back, so the field holds the exact object that is sent
        // next.
        successRequest = new ApiServiceFactory(TransferInternationalConf.this).fillWsCommonRequest(successRequest, "newTransfers/successTransfer", "");
        ApiServiceFactory.getInstance().createApi(TransferInternationalConf.this)
                .successNew(successRequest).enqueue(new Callback<TransLocalIntRespDT>() {
            @Override
            public void onResponse(Call<TransLocalIntRespDT> call, Response<TransLocalIntRespDT> response1) {
                try {
                    // Retrofit returns a null body for a non-2xx status, keeping the payload in
                    // errorBody, so such replies reach the empty-response dialog here.
                    if (response1.body() != null) {
                        TransLocalIntRespDT response = response1.body();

                        // Only error code "0", compared ignoring case, counts as success; any
                        // other code puts the server message in the error text above the form and
                        // scrolls to the top so the user sees it. A null error code throws and
                        // ends in the catch below.
                        if (response.getErrorCode().equalsIgnoreCase("0")) {
                            // The success screen receives both confirm objects, the display
                            // strings and, when an attachment was chosen, the same image bytes, so
                            // it can rebuild the summary without another request.
                            Intent internationalSuccIntent = new Intent(TransferInternationalConf.this, TransferInternationalSuccess.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("respTraDTs", confirmResponce);
                            bundle.putSerializable("reqTraDTs", confirmRequest);
                            internationalSuccIntent.putExtras(bundle);

                            internationalSuccIntent.putExtra("chargeTypeDesc", chargeTypeDesc);
                            internationalSuccIntent.putExtra("transferPurposeDesc", transferPurposeDesc);
                            internationalSuccIntent.putExtra("fromAccountNumber", fromAccountNumber);
                            internationalSuccIntent.putExtra("fromAccountName", fromAccountName);
                            internationalSuccIntent.putExtra("benCutDesc", beneficiary.getBeneficiaryCatDesc());
                            internationalSuccIntent.putExtra("errorCode", response.getErrorCode());
                            internationalSuccIntent.putExtra("errorMessage", response.getErrorMessage());

                            if (getIntent().getExtras().getBoolean("attachmentCB")) {
                                internationalSuccIntent.putExtra("imgByteArray", getIntent().getExtras().getByteArray("imgByteArray"));
                                internationalSuccIntent.putExtra("attachmentCB", getIntent().getExtras().getBoolean("attachmentCB"));
                            }

                            internationalSuccIntent.putExtra("errorCode", response.getErrorCode());
                            startActivity(internationalSuccIntent);
                            // Finishing removes this form from the back stack, so Back from the
                            // success screen does not return to an already submitted confirmation.
                            finish();

                        } else {
                            dismissProgress();
                            errorMessageText.setText(response.getErrorMessage());
                            successButton.setVisibility(View.VISIBLE);
                            scrollView.scrollTo(0, 0);
                        }
                        dismissProgress();

                    } else {
                        dismissProgress();
                        DialogHelper.showErrorDialog(TransferInternationalConf.this, TransferInternationalConf.this.getResources().getString(R.string.responseIsNull));
                        successButton.setVisibility(View.VISIBLE);
                        scrollView.scrollTo(0, 0);
                    }
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<TransLocalIntRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showErrorDialog(TransferInternationalConf.this, TransferInternationalConf.this.getResources().getString(R.string.connectionError));
                successButton.setVisibility(View.VISIBLE);
                scrollView.scrollTo(0, 0);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }
}
