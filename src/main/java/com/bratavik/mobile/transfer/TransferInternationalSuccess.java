/*
 * Shows the result screen after an international transfer and fills its views from the request and
 * response objects and the string extras in the launching Intent. onCreate reads the result code
 * and message to decide whether to show a reference number. It then fills the amount, charge and
 * beneficiary fields and wires two buttons that show and hide detail panels. When the attachment
 * flag is set, it previews the image and starts an asynchronous upload that carries the reference
 * parsed earlier, so that parsing must run before the upload call. The screenshot button goes
 * through takeScreenshot, which may ask for storage permission and resume in
 * onRequestPermissionsResult under request code 2, and Done or back leads to the dashboard.
 */
package com.bratavik.mobile.transfer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.ViewUtils;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.UploadImgReqDT;

import app.base.DrawerActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class TransferInternationalSuccess extends DrawerActivity {

    public IButton doneButton, captureScreenButton, showBenDetailsButton, showDetailsChargesButton;
    public LinearLayout targetAmountLayout, exchangeRateLayout,
            benfDetailsHideLayout, benfDetailsShowLayout, attachmentLayout, showDetailsChargesLayout;
    /**
     * Set only when the result code is "0" and the message holds text after a "999" marker;
     * otherwise it stays null, and uploadAttachment then sends an empty string in its place.
     */
    public String referenceNumber;
    /**
     * Attachment bytes taken from the Intent in onCreate, used both for the preview bitmap and as
     * the payload of uploadAttachment; null when the extra is absent.
     */
    public byte[] imageBytes;
    public ImageView attachmentImageView;

    /**
     * Hands the layout and page-title resource ids to the DrawerActivity constructor instead of
     * setting a content view in this class.
     */
    public TransferInternationalSuccess(){
        super(R.layout.transfer_international_succ_activity, R.string.Page_title_international_trans);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are cast directly, so the launching screen must store objects of exactly
        // these types under these keys.
        TransLocalConfRespDT respDT = (TransLocalConfRespDT) getIntent().getSerializableExtra("respTraDTs");
        TransLocalConfReqDT reqTraDTs = (TransLocalConfReqDT) getIntent().getSerializableExtra("reqTraDTs");

        TextView referenceTextView = findViewById(R.id.referanceNumberTV);
        LinearLayout referenceLayout = findViewById(R.id.referanceNumberLay);


        TextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        String errorMsgString = getIntent().getStringExtra("errorMessage");

        errorMessagesTxt.setText(errorMsgString);

        errorMessagesTxt.setTextColor(getColor(R.color.myAccentColor));

        // Only a result code of "0", compared ignoring case, decides the reference row; for any
        // other code the message is still shown and the row keeps the visibility set in the
        // layout.
        if (getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {
            errorMessagesTxt.setTextColor(getColor(R.color.myAccentColor));
            referenceLayout.setVisibility(View.VISIBLE);

            // The reference number follows the "999" marker in the message
            String[] error999CodeArr = errorMsgString.split("999");

            // Example: "Done 999123" splits into ["Done ", "123"], giving referenceNumber
            // "999123". A message ending in "999" loses its trailing empty piece, so length is 1
            // and the row is hidden. With "a999b999c" only "b" is kept, giving "999b".
            if (error999CodeArr.length > 1) {
                String referenceString = error999CodeArr[1];

                // The piece can be empty when two markers are adjacent: "a999999x" splits into
                // ["a", "", "x"], so the row is hidden.
                if (referenceString != null && !referenceString.equals("")) {
                    referenceNumber = "999" + error999CodeArr[1];
                    // A non-empty ReferenceKey extra replaces the displayed value only;
                    // referenceNumber, which the upload uses, still holds the value parsed from
                    // the message.
                    referenceTextView.setText(getIntent().hasExtra("ReferenceKey")
                            && getIntent().getStringExtra("ReferenceKey") != null
                            && !getIntent().getStringExtra("ReferenceKey").equals("")
                            ? getIntent().getStringExtra("ReferenceKey") : referenceNumber);
                } else {
                    referenceLayout.setVisibility(View.GONE);
                }
            } else {
                referenceLayout.setVisibility(View.GONE);
            }

        }


        TextView fromAccountLay = findViewById(R.id.fromAccountLay);
        String selectedAccount = getIntent().getStringExtra("fromAccountNumber");
        // An empty fromAccountNumber extra falls back to the debit IBAN or BBAN from the response.
        fromAccountLay.setText(selectedAccount.equals("") ? respDT.getDebitIbanBban() : selectedAccount);

        TextView amountTView = findViewById(R.id.amountTView);

        // Trims only when the value is non-null; a null value is passed to setText unchanged.
        amountTView.setText(respDT.getTransferAmountFormatted() != null
                ? respDT.getTransferAmountFormatted().trim() : respDT.getTransferAmountFormatted());

        TextView currencyTView = findViewById(R.id.currencyTView);
        currencyTView.setText(respDT.getTransferCurrencyDescription());

        TextView exchangeReteTV = findViewById(R.id.exchangeReteTV);
        exchangeReteTV.setText(respDT.getExchangeRate());

        TextView equivalentAmountTV = findViewById(R.id.equivalentAmountTV);
        equivalentAmountTV.setText(respDT.getTotalPayAmnt());

        TextView totalChargesTV = findViewById(R.id.totalChargesTV);
        totalChargesTV.setText(respDT.getTotalCharges());

        TextView totalDebitedChargesTV = findViewById(R.id.totalDebitedChargesTV);
        totalDebitedChargesTV.setText(respDT.getTotalDebitAmount());

        TextView equivalentAmountCurr = findViewById(R.id.equivalentAmountCurr);
        equivalentAmountCurr.setText(respDT.getPaymentCurrencyDescription());

        // The equivalent amount, total charges and total debit all carry the payment currency
        // label, while the individual charges below use the charge currency.
        TextView totalChargesCurr = findViewById(R.id.totalChargesCurr);
        totalChargesCurr.setText(respDT.getPaymentCurrencyDescription());

        TextView totalDebitedChargesCurr = findViewById(R.id.totalDebitedChargesCurr);
        totalDebitedChargesCurr.setText(respDT.getPaymentCurrencyDescription());

        TextView chargeTypeTV = findViewById(R.id.chargeTypeTV);
        chargeTypeTV.setText(getIntent().getStringExtra("chargeTypeDesc"));

        TextView transferPurposeTView = findViewById(R.id.transferPurposeTView);
        transferPurposeTView.setText(getIntent().getStringExtra("transferPurposeDesc"));

        TextView senderNarrativeTxt = findViewById(R.id.senderNarrativeTxt);
        senderNarrativeTxt.setText(reqTraDTs.getSourceNarr());

        TextView paymentDetailsTxt = findViewById(R.id.paymentDetailsTxt);
        paymentDetailsTxt.setText(reqTraDTs.getRemarks() != null ? reqTraDTs.getRemarks().trim()
                : reqTraDTs.getRemarks());

        TextView benefNameTxt = findViewById(R.id.benefName);
        benefNameTxt.setText(reqTraDTs.getBeneficiaryName());

        TextView benefAccountTxtIBAN = findViewById(R.id.benefAccountIBAN);
        // The credit account arrives Base64-encoded in the request and is decoded for display,
        // here and again in the detail panel at benefAccountIBANTV.
        benefAccountTxtIBAN.setText(Base64Helper.decodeBase64(reqTraDTs.getCreditAccount()));

        TextView benefNameTV = findViewById(R.id.benefNameTV);
        benefNameTV.setText(reqTraDTs.getBeneficiaryName());

        TextView benefNickNameTV = findViewById(R.id.benefNickNameTV);
        benefNickNameTV.setText(reqTraDTs.getBeneficiaryNickName());

        TextView benefAccountIBANTV = findViewById(R.id.benefAccountIBANTV);
        benefAccountIBANTV.setText(Base64Helper.decodeBase64(reqTraDTs.getCreditAccount()));

        TextView beneficiaryTypeTV = findViewById(R.id.beneficiaryTypeTV);
        beneficiaryTypeTV.setText(getIntent().getStringExtra("benCutDesc"));

        TextView benefAddressTV = findViewById(R.id.benefAddressTV);
        benefAddressTV.setText(reqTraDTs.getBeneficiaryAddress());

        TextView benefBankNameTV = findViewById(R.id.benefBankNameTV);
        benefBankNameTV.setText(reqTraDTs.getBeneficiaryBankName());

        TextView swiftCodeTV = findViewById(R.id.swiftCodeTV);
        swiftCodeTV.setText(reqTraDTs.getBeneficiaryBicCode());

        TextView bankCommissionTV = findViewById(R.id.bankCommissionTV);
        bankCommissionTV.setText(respDT.getBankCommisionCharges());

        TextView exchangeChargesTV = findViewById(R.id.exchangeChargesTV);
        exchangeChargesTV.setText(respDT.getExchangeCharges());

        TextView exchangePermitChargesTV = findViewById(R.id.exchangePermitChargesTV);
        exchangePermitChargesTV.setText(respDT.getExchangePermitCharges());

        TextView postageTelexChargesTV = findViewById(R.id.postageTelexChargesTV);
        postageTelexChargesTV.setText(respDT.getPostTelexCharges());

        TextView stampsChargesTV = findViewById(R.id.stampsChargesTV);
        stampsChargesTV.setText(respDT.getStampsCharges());

        TextView swiftChargesTV = findViewById(R.id.swiftChargesTV);
        swiftChargesTV.setText(respDT.getSwiftCharges());

        TextView correspondingChargesTV = findViewById(R.id.correspondingChargesTV);
        correspondingChargesTV.setText(respDT.getCorrespondingCharges());

        TextView VATChargesTV = findViewById(R.id.VATChargesTV);
        VATChargesTV.setText(respDT.getVatCharges());

        TextView peroidTransTV = findViewById(R.id.peroidTransTV);
        // Shows the same total charges value as totalChargesTV, but labelled with the charge
        // currency at totalTransChargesCurr instead of the payment currency.
        peroidTransTV.setText(respDT.getTotalCharges());

        TextView bankCommissionCurr = findViewById(R.id.bankCommissionCurr);
        bankCommissionCurr.setText(respDT.getChargeCurrencyDescription());

        TextView exchangeChargesCurr = findViewById(R.id.exchangeChargesCurr);
        exchangeChargesCurr.setText(respDT.getChargeCurrencyDescription());

        TextView exchangePermitChargesCurr = findViewById(R.id.exchangePermitChargesCurr);
        exchangePermitChargesCurr.setText(respDT.getChargeCurrencyDescription());

        TextView postageTelexChargesCurr = findViewById(R.id.postageTelexChargesCurr);
        postageTelexChargesCurr.setText(respDT.getChargeCurrencyDescription());

        TextView stampsChargesCurr = findViewById(R.id.stampsChargesCurr);
        stampsChargesCurr.setText(respDT.getChargeCurrencyDescription());

        TextView swiftChargesCurr = findViewById(R.id.swiftChargesCurr);
        swiftChargesCurr.setText(respDT.getChargeCurrencyDescription());

        TextView correspondingChargesCurr = findViewById(R.id.correspondingChargesCurr);
        correspondingChargesCurr.setText(respDT.getChargeCurrencyDescription());

        TextView VATChargesCurr = findViewById(R.id.VATChargesCurr);
        VATChargesCurr.setText(respDT.getChargeCurrencyDescription());

        TextView totalTransChargesCurr = findViewById(R.id.totalTransChargesCurr);
        totalTransChargesCurr.setText(respDT.getChargeCurrencyDescription());

        exchangeRateLayout = findViewById(R.id.exhangeRateLay);
        targetAmountLayout = findViewById(R.id.targetAmtLay);

        // Only the exact trimmed text "1" hides the rate and target-amount rows; a rate such as
        // "1.000" does not match, so both rows stay visible.
        if (respDT.getExchangeRate().trim().equals("1")) {
            exchangeRateLayout.setVisibility(View.GONE);
            targetAmountLayout.setVisibility(View.GONE);
        } else {
            exchangeRateLayout.setVisibility(View.VISIBLE);
            targetAmountLayout.setVisibility(View.VISIBLE);
        }

        benfDetailsHideLayout = findViewById(R.id.benfDetaisIsHideLay);
        benfDetailsShowLayout = findViewById(R.id.benfDetaisIsShowLay);

        showBenDetailsButton = findViewById(R.id.showBenDetailsBtn);
        showBenDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two beneficiary layouts act as alternates, and each click swaps them and the
                // button icon. If neither layout is VISIBLE, the click changes nothing.
                if (benfDetailsHideLayout.getVisibility() == View.VISIBLE) {

                    benfDetailsHideLayout.setVisibility(View.GONE);

                    benfDetailsShowLayout.setVisibility(View.VISIBLE);

                    Drawable img = ContextCompat.getDrawable(TransferInternationalSuccess.this, R.drawable.img_show_details);
                    showBenDetailsButton.setBackground(img);

                } else if (benfDetailsShowLayout.getVisibility() == View.VISIBLE) {

                    benfDetailsHideLayout.setVisibility(View.VISIBLE);

                    benfDetailsShowLayout.setVisibility(View.GONE);

                    Drawable img = ContextCompat.getDrawable(TransferInternationalSuccess.this, R.drawable.img_hide_details);
                    showBenDetailsButton.setBackground(img);
                }
            }
        });


        showDetailsChargesLayout = findViewById(R.id.showDetailsChargesLay);

        showDetailsChargesButton = findViewById(R.id.showDetailsCharges);
        showDetailsChargesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switches the charges panel between GONE and VISIBLE, and its icon between the
                // hide and show drawables; an INVISIBLE panel matches neither branch and is left
                // as it is.
                if (showDetailsChargesLayout.getVisibility() == View.VISIBLE) {

                    showDetailsChargesLayout.setVisibility(View.GONE);

                    Drawable img = ContextCompat.getDrawable(TransferInternationalSuccess.this, R.drawable.img_hide_details);
                    showDetailsChargesButton.setBackground(img);

                } else if (showDetailsChargesLayout.getVisibility() == View.GONE) {

                    showDetailsChargesLayout.setVisibility(View.VISIBLE);

                    Drawable img = ContextCompat.getDrawable(TransferInternationalSuccess.this, R.drawable.img_show_details);
                    showDetailsChargesButton.setBackground(img);
                }
            }
        });

        // getBoolean returns false when the key is missing, so without this extra no preview or
        // upload takes place.
        boolean attCB = getIntent().getExtras().getBoolean("attachmentCB");

        if (attCB) {
            attachmentLayout = (LinearLayout) findViewById(R.id.AttachLay);
            attachmentImageView = (ImageView) findViewById(R.id.ImageViewAtta);

            imageBytes = getIntent().getExtras().getByteArray("imgByteArray");
            // When no bytes arrived, the attachment row is hidden, but the upload below still
            // runs, with imageBytes null.
            if (imageBytes != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                attachmentImageView.setImageBitmap(bitmap);
            } else {
                attachmentLayout.setVisibility(View.GONE);
            }

            SessionManager sessionMgr = new SessionManager(TransferInternationalSuccess.this);
            HashMap<String, String> user = sessionMgr.getSessionMap();

            // The still-encoded credit account is sent, not the decoded form shown on screen.
            String account = reqTraDTs.getCreditAccount() != null ? reqTraDTs.getCreditAccount() : "";
            // The attachment id is the customer number, an underscore and a timestamp to the
            // second in yyyyMMdd_HHmmss form, so two uploads in the same second share an id.
            String dateStr = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // If the session has no customerNumber, concatenation puts the text "null" into the
            // id, while the request's customer field becomes empty.
            String customerNumber = user.get("customerNumber");
            String nextAttId = customerNumber + "_" + dateStr;

            // The last argument is a fixed server-side directory that goes unchanged into the
            // request's path field.
            uploadAttachment(customerNumber, account, referenceNumber, nextAttId, "/u/oracle/bank/spool/");
        }

        doneButton = findViewById(R.id.doneBtn);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done reuses onBackPressed, so both exits lead to the dashboard the same way.
                onBackPressed();
            }
        });

        captureScreenButton = findViewById(R.id.captureScreenBtn);
        captureScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot(v);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 matches the request made in takeScreenshot; any other code goes to the superclass
        // handler.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ViewUtils.takeScreenshot(this, getApplicationContext());
                captureScreenButton.setSoundEffectsEnabled(true);
            } else {
                //Displaying a toast if permission is not granted
                Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * On Android 11 and above the screenshot is taken at once. Below that, a granted storage
     * permission lets it go ahead; otherwise the capture waits for the permission callback, which
     * repeats the same two steps.
     */
    public void takeScreenshot(View view) {

        // The storage permission is only checked below Android 11
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (result == PackageManager.PERMISSION_GRANTED) {

                ViewUtils.takeScreenshot(this, getApplicationContext());
                captureScreenButton.setSoundEffectsEnabled(true);

            } else {

                // Request code 2 must stay in step with the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, 2);
            }

        } else {
            ViewUtils.takeScreenshot(this, getApplicationContext());
            captureScreenButton.setSoundEffectsEnabled(true);
        }
    }

    /**
     * Shows a progress indicator, then builds a new OkHttp client and Retrofit instance on each
     * call and sends the request asynchronously; both callbacks dismiss the indicator. Null
     * customer, account and reference values become empty strings, while the image bytes and path
     * pass through as given.
     */
    public void uploadAttachment(String customerNumber, String account, String referenceNumber, String nextAttId, String path) {

        showProgress(this);

        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        // The base address goes through ApiServiceFactory.bankUrl, and Gson turns the request
        // object into JSON.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiServiceFactory.bankUrl("https://mobile.bank.example/mobile-banking/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        RestApi requestInterface = retrofit.create(RestApi.class);
        UploadImgReqDT uploadImgReqDT = new UploadImgReqDT();
        uploadImgReqDT.setByteImgArray(imageBytes);
        uploadImgReqDT.setNextAttID(nextAttId);
        uploadImgReqDT.setPath(path);
        uploadImgReqDT.setCustomerNo(customerNumber == null ? "" : customerNumber);
        uploadImgReqDT.setAccountNo(account == null ? "" : account);
        uploadImgReqDT.setRefNum(referenceNumber == null ? "" : referenceNumber);

        // The response body is declared as a String, which shapes how Gson reads the server's
        // reply.
        Call<String> call = requestInterface.uploadImagesAttach(uploadImgReqDT);


        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The HTTP status is not checked, so any response, error codes included, only
                // dismisses the progress indicator.
                dismissProgress();
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {
                // Logs the call's description, not the error itself.
                Log.e("OnResponse>>>>>>", "response.body() to String::" + call.toString());
                dismissProgress();
                // The bank's JSON answer cannot be read as a String, so a good upload also lands
                // here; only a network failure tells the user.
                if (error instanceof IOException)
                    Toast.makeText(TransferInternationalSuccess.this, "Attachment upload failed", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainDashboard starts with CLEAR_TOP and NEW_TASK, so an
        // existing dashboard in the task comes forward and the activities above it are closed;
        // finish then makes sure this screen is gone.
        super.onBackPressed();
        Intent intent = new Intent(this, MainDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
