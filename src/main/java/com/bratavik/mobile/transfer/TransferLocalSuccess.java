/*
 * Shows the result screen of a local bank transfer and, when the user asked for it, uploads an
 * attached image that goes with the transfer. onCreate reads the confirmation response, the
 * original request and several string extras from the launching Intent. It fills the summary,
 * charge and beneficiary views from them, and on success it pulls out the reference number before
 * it starts the upload. The attachment path shares state through fields: onCreate sets the
 * reference view, prepareAttachment sets imageBytes, and uploadAttachment reads both. The
 * screenshot button asks for storage permission on older Android releases. Both the done button
 * and back navigation lead to the dashboard.
 */
package com.bratavik.mobile.transfer;

import android.annotation.SuppressLint;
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
import app.util.SessionManager;
import app.util.ViewUtils;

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

/**
 * Most views are kept in public fields because the click listeners and the later attachment
 * methods use them after onCreate returns.
 */
public class TransferLocalSuccess extends DrawerActivity {

    public IButton benefDetailsButton, chargesDetailsButton, doneButton, screenshotButton;
    public LinearLayout benefDetailsHideLayout, benefDetailsShowLayout, chargesDetailsLayout;
    public TextView referenceNumberView;
    /**
     * Holds the reference parsed from the success message, for example "999123". It stays null
     * when the error code is not "0" or no reference could be parsed.
     */
    public String referenceNumber;
    public ImageView attachImage;
    /**
     * Set by prepareAttachment from the "imgByteArray" extra and then read by uploadAttachment. It
     * may be null, and the upload request is still built in that case.
     */
    public byte[] imageBytes;
    public LinearLayout attachLayout;
    public LinearLayout exchangeRateLayout;
    public LinearLayout targetAmountLayout;
    /**
     * Passes the layout and the page title to DrawerActivity, which is expected to inflate the
     * layout before onCreate looks up any views.
     */
    public TransferLocalSuccess() {
        super(R.layout.transfer_local_succ_activity, R.string.Page_title_local_trans);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Both DTOs must be present in the Intent. Almost every view below reads them without a
        // null check.
        final TransLocalConfRespDT tranConfResp = (TransLocalConfRespDT) getIntent().getSerializableExtra("TraDTs");
        final TransLocalConfReqDT tranReq = (TransLocalConfReqDT) getIntent().getSerializableExtra("reqTransferDT");

         referenceNumberView = findViewById(R.id.referanceNumberTV);
        final LinearLayout referanceNumberLay = findViewById(R.id.referanceNumberLay);
        final TextView errorMessagesTxt =  findViewById(R.id.errorMessagesTxt);

        String errorMessage= getIntent().getStringExtra("errorMessage");
        errorMessagesTxt.setText(errorMessage);

        // The "errorCode" extra must be present, because equalsIgnoreCase is called on it
        // directly. Only the value "0" counts as success, and only success shows the reference row
        // and can trigger the upload.
        if (getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {
            errorMessagesTxt.setTextColor(getColor(R.color.myAccentColor));
            referanceNumberLay.setVisibility(View.VISIBLE);

                    String[] parts;
                    String referanceNumberVal;
                    // The reference is taken from the text after the first "999" in the message.
                    // For "Done ref 999123", split gives ["Done ref ", "123"] and the result is
                    // "999123". Text after a second "999" is dropped: "a 9991999 b" gives "9991".
                    if (errorMessage != null && !errorMessage.equals("")
                            && (parts = errorMessage.split("999")).length > 1
                            && (referanceNumberVal = parts[1]) != null && !referanceNumberVal.equals("")) {
                        referenceNumber = "999" + parts[1];
                        // A non-empty "ReferenceKey" extra takes the place of the parsed number in
                        // the view. The referenceNumber field still keeps the parsed value.
                        if (getIntent().hasExtra("ReferenceKey") && getIntent().getStringExtra("ReferenceKey") != null)
                            referenceNumberView.setText(!getIntent().getStringExtra("ReferenceKey").equals("") ? getIntent().getStringExtra("ReferenceKey") : referenceNumber);
                        else
                            referenceNumberView.setText(referenceNumber);
                    } else {
                        // A success message with no usable "999" part hides the whole reference
                        // row.
                        referanceNumberLay.setVisibility(View.GONE);
                    }
            // Upload the attached image when the user chose to attach one
            if(getIntent().getExtras().getBoolean("attachmentCB")){
                // This runs after the reference view has been filled, because the upload sends
                // that view's text as the reference. Calling it earlier would send an empty
                // reference.
                prepareAttachment(tranReq);
            }
        }
         ((TextView) findViewById(R.id.fromAccountLay)).setText(tranConfResp.getDebitIbanBban());
        ((TextView) findViewById(R.id.amountTView)).setText(tranConfResp.getTransferAmountFormatted()!=null ? tranConfResp.getTransferAmountFormatted().trim() : tranConfResp.getTransferAmountFormatted());
        ((TextView) findViewById(R.id.currencyTView)).setText(tranConfResp.getTransferCurrencyDescription());
        ((TextView) findViewById(R.id.transferTypeTV)).setText(getIntent().getStringExtra("traType").equals("105")?R.string.ACH_type:R.string.SWIFT_Type);
        ((TextView) findViewById(R.id.transferTypeHint)).setText(getIntent().getStringExtra("errorMessageACH") !=null? getIntent().getStringExtra("errorMessageACH") :"");
        ((TextView) findViewById(R.id.exchangeReteTV)).setText(tranConfResp.getExchangeRate());
        ((TextView) findViewById(R.id.equivalentAmountTV)).setText(tranConfResp.getTotalPayAmnt());
        ((TextView) findViewById(R.id.totalChargesTV)).setText(tranConfResp.getTotalCharges());
        ((TextView) findViewById(R.id.totalDebitedChargesTV)).setText(tranConfResp.getTotalDebitAmount());
        ((TextView) findViewById(R.id.equivalentAmountCurr)).setText(tranConfResp.getPaymentCurrencyDescription());
        ((TextView) findViewById(R.id.totalChargesCurr)).setText(tranConfResp.getPaymentCurrencyDescription());
        ((TextView) findViewById(R.id.totalDebitedChargesCurr)).setText(tranConfResp.getPaymentCurrencyDescription());
         ((TextView) findViewById(R.id.chargeTypeTV)).setText(getIntent().getStringExtra("chargeTypeDesc"));
        ((TextView) findViewById(R.id.transferPurposeTView)).setText(getIntent().getStringExtra("transferPurposeDesc"));
        ((TextView) findViewById(R.id.senderNarrativeTxt)).setText(getIntent().getStringExtra("sourceNarr"));
        ((TextView) findViewById(R.id.paymentDetailsTxt)).setText(getIntent().getStringExtra("paymentDetails"));
        ((TextView) findViewById(R.id.benefName)).setText(tranReq.getBeneficiaryName());
        ((TextView) findViewById(R.id.benefAccountIBAN)).setText(Base64Helper.decodeBase64(tranReq.getCreditAccount()));
        ((TextView) findViewById(R.id.benefNameTV)).setText(tranReq.getBeneficiaryName());
        ((TextView) findViewById(R.id.benefNickNameTV)).setText(tranReq.getBeneficiaryNickName());
        ((TextView) findViewById(R.id.benefAccountIBANTV)).setText(Base64Helper.decodeBase64(tranReq.getCreditAccount()));
        ((TextView) findViewById(R.id.beneficiaryTypeTV)).setText(getIntent().getStringExtra("benCutDesc"));
        ((TextView) findViewById(R.id.benefAddressTV)).setText(tranReq.getBeneficiaryAddress());
        ((TextView) findViewById(R.id.benefBankNameTV)).setText(tranReq.getBeneficiaryBankName());
        ((TextView) findViewById(R.id.swiftCodeTV)).setText(tranReq.getBeneficiaryBicCode());
        ((TextView) findViewById(R.id.bankCommissionTV)).setText(tranConfResp.getBankCommisionCharges());
        ((TextView) findViewById(R.id.exchangeChargesTV)).setText(tranConfResp.getExchangeCharges());
        ((TextView) findViewById(R.id.exchangePermitChargesTV)).setText(tranConfResp.getExchangePermitCharges());
        ((TextView) findViewById(R.id.postageTelexChargesTV)).setText(tranConfResp.getPostTelexCharges());
        ((TextView) findViewById(R.id.stampsChargesTV)).setText(tranConfResp.getStampsCharges());
        ((TextView) findViewById(R.id.swiftChargesTV)).setText(tranConfResp.getSwiftCharges());
        ((TextView) findViewById(R.id.correspondingChargesTV)).setText(tranConfResp.getCorrespondingCharges());
        ((TextView) findViewById(R.id.VATChargesTV)).setText(tranConfResp.getVatCharges());
        ((TextView) findViewById(R.id.peroidTransTV)).setText(tranConfResp.getTotalCharges());
        ((TextView) findViewById(R.id.bankCommissionCurr)).setText(tranConfResp.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.exchangeChargesCurr)).setText(tranConfResp.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.exchangePermitChargesCurr)).setText(tranConfResp.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.postageTelexChargesCurr)).setText(tranConfResp.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.stampsChargesCurr)).setText(tranConfResp.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.swiftChargesCurr)).setText(tranConfResp.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.correspondingChargesCurr)).setText(tranConfResp.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.VATChargesCurr)).setText(tranConfResp.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.totalTransChargesCurr)).setText(tranConfResp.getChargeCurrencyDescription());

        exchangeRateLayout = findViewById(R.id.exhangeRateLay);
        targetAmountLayout = findViewById(R.id.targetAmtLay);

        // The rate is compared as trimmed text, so " 1 " hides the rate and target-amount rows
        // while "1.0000" keeps them visible. A null exchange rate would fail at trim.
        if(tranConfResp.getExchangeRate().trim().equals("1")){
            exchangeRateLayout.setVisibility(View.GONE);
            targetAmountLayout.setVisibility(View.GONE);
        }else {
            exchangeRateLayout.setVisibility(View.VISIBLE);
            targetAmountLayout.setVisibility(View.VISIBLE);

        }

        benefDetailsHideLayout = findViewById(R.id.benfDetaisIsHideLay);
        benefDetailsShowLayout = findViewById(R.id.benfDetaisIsShowLay);
        benefDetailsButton = findViewById(R.id.showBenDetailsBtn);
        // Swaps the compact and the expanded beneficiary layouts and sets the matching icon. If
        // neither layout is visible, the click does nothing and the icon stays as it is.
        benefDetailsButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                Drawable icon;
                if (benefDetailsHideLayout.getVisibility() == View.VISIBLE) {
                    benefDetailsHideLayout.setVisibility(View.GONE);
                    benefDetailsShowLayout.setVisibility(View.VISIBLE);
                    icon = getResources().getDrawable(R.drawable.img_show_details);

                } else {
                    if (benefDetailsShowLayout.getVisibility() == View.VISIBLE) {
                        benefDetailsHideLayout.setVisibility(View.VISIBLE);
                        benefDetailsShowLayout.setVisibility(View.GONE);
                        icon = getResources().getDrawable(R.drawable.img_hide_details);
                    } else {
                        return;
                    }
                }
                benefDetailsButton.setBackground(icon);
            }
        });

        chargesDetailsLayout = findViewById(R.id.showDetailsChargesLay);
        chargesDetailsButton = findViewById(R.id.showDetailsCharges);

        // Toggles the charge breakdown between VISIBLE and GONE. If the layout is INVISIBLE, it
        // falls through to return and keeps the current icon.
        chargesDetailsButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                Drawable icon;
                if (chargesDetailsLayout.getVisibility() == View.VISIBLE) {
                    chargesDetailsLayout.setVisibility(View.GONE);
                    icon = getResources().getDrawable(R.drawable.img_hide_details);
                } else {
                    if (chargesDetailsLayout.getVisibility() == View.GONE) {
                        chargesDetailsLayout.setVisibility(View.VISIBLE);
                        icon = getResources().getDrawable(R.drawable.img_show_details);
                    } else {
                        return;
                    }
                }
                chargesDetailsButton.setBackground(icon);
            }
        });
        doneButton = findViewById(R.id.doneBtn);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Done behaves exactly like back, so both paths go through onBackPressed and end
                // on the dashboard.
                onBackPressed();
            }
        });
        screenshotButton = (IButton) findViewById(R.id.captureScreenBtn);
        screenshotButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                takeScreenshot(v);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the dashboard is started with CLEAR_TOP so that an
        // existing dashboard instance is brought forward and the screens above it are removed.
        // NEW_TASK lets this work from any task state, and finish makes sure this screen is not
        // kept.
        super.onBackPressed();
        Intent intent = new Intent(this, MainDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode - the request code passed in ActivityCompat.requestPermissions
        // permissions - the requested permissions
        // grantResults - the grant results for the corresponding permissions

        if (requestCode == 2) {
            // An empty result array means the request was cancelled, and the code treats that the
            // same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted. Carry out the
                // requested action

                ViewUtils.takeScreenshot(this, getApplicationContext());
                // Turns on click sounds for the screenshot button once a capture has run, so later
                // taps on it are heard.
                screenshotButton.setSoundEffectsEnabled(true);

            } else {
                Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
            }

        } else {
            // Always call super if unhandled.
            super.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
        }
    }

    /**
     * From Android R onward the storage permission check is skipped, and the method only logs
     * before capturing. On older releases, a missing WRITE_EXTERNAL_STORAGE permission starts a
     * request with code 2 and returns. The capture then happens in onRequestPermissionsResult if
     * the user grants it.
     */
    public void takeScreenshot(View view) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.e("TransferLocalSuccess", "takeScreenshot: on ???? gdf");

        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                        2);
                return;
            }
        }

        ViewUtils.takeScreenshot(this, getApplicationContext());
        screenshotButton.setSoundEffectsEnabled(true);
    }

    public final void prepareAttachment(TransLocalConfReqDT tranReq){
        // Checks the attachment flag a second time, so the method does nothing if it is called
        // directly without the flag.
        boolean isAttachChecked =getIntent().getExtras().getBoolean("attachmentCB");

        if (isAttachChecked) {
            attachLayout = findViewById(R.id.AttachLay);
            attachImage = findViewById(R.id.ImageViewAtta);

            imageBytes = getIntent().getExtras().getByteArray("imgByteArray");

            if(imageBytes !=null){
                // Decodes the raw image bytes for a preview only. The unchanged bytes are what
                // gets uploaded.
                Bitmap bitmap  = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                attachImage.setImageBitmap(bitmap);
            }else {
                // With no image bytes only the preview row is hidden, and the upload below still
                // runs.
                attachLayout.setVisibility(View.GONE);

            }

            HashMap<String, String> userData = new SessionManager(this).getSessionMap();

            // Sends the credit account in its encoded form, unlike the decoded text shown in the
            // views. A null account becomes "".
            String accountNumber = tranReq.getCreditAccount()==null?"":tranReq.getCreditAccount();
            // Locale.US keeps the timestamp in ASCII digits whatever the device language is. The
            // ID has the form "<customerNumber>_yyyyMMdd_HHmmss". If the session has no
            // "customerNumber", string concatenation produces "null_..." because the missing value
            // is null.
            String nextAttValue= new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String cif = userData.get("customerNumber");
            String nextAttID= cif +"_"+nextAttValue;
            // refKey is read from the view as displayed, so it may be the "ReferenceKey" extra
            // rather than the parsed number. It is only logged here.
            String refKey = referenceNumberView.getText().toString();
            String path="/u/oracle/bank/spool/";

            Log.e("TransferLocalSuccess", "onCreate: refKey  "  +refKey );

            uploadAttachment(cif,accountNumber,referenceNumber,nextAttID,path);
        }

    }

    /**
     * Builds a new HTTP client and Retrofit instance on every call and sends one asynchronous
     * upload. The progress indicator shown first is dismissed in both callbacks.
     */
    public void uploadAttachment(String  customerNo ,
                                 String accountNo ,
                                 String refNum,
                                 String nextAttID,
                                 String path) {



    showProgress(TransferLocalSuccess.this);
        OkHttpClient client = new OkHttpClient.Builder()
            .build();

    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ApiServiceFactory.bankUrl("https://mobile.bank.example/mobile-banking/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build();


    RestApi restApi = retrofit.create(RestApi.class);
    Log.e("TransferLocalSuccess", "sendImg: imageAttachment is " + imageBytes);
    UploadImgReqDT uploadReqelectDT = new UploadImgReqDT();
        uploadReqelectDT.setByteImgArray(imageBytes);
        uploadReqelectDT.setNextAttID(nextAttID);
        uploadReqelectDT.setPath(path);
        uploadReqelectDT.setCustomerNo(customerNo== null ?"":customerNo);
        uploadReqelectDT.setAccountNo(accountNo== null ?"":accountNo);
        // The reference sent is the text currently shown in the reference view, which is why
        // onCreate fills that view before starting the upload.
        uploadReqelectDT.setRefNum(referenceNumberView.getText().toString());


    Call<String> numberCall = restApi.uploadImagesAttach(uploadReqelectDT);

        // enqueue runs asynchronously and delivers the callbacks on Android's main thread. An
        // HTTP error status lands in onResponse, whose body is not inspected. The bank's JSON
        // answer cannot be read as a String, so a good upload lands in onFailure as a conversion
        // error; only a network failure (an IOException) tells the user.
        numberCall.enqueue(new Callback<String>() {

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // Only the progress indicator is cleared on a response. Nothing is shown to the user
            // and nothing changes on the screen.
            dismissProgress();


        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            Log.e("OnResponse>>>>>>", "response.body() to String::" + call.toString());
            Log.e("TransferLocalSuccess", "uploadAttachment: upload failed", t);
            // The progress indicator is dismissed before any message, so it never stays on screen
            // after a failed upload.
            dismissProgress();
            if (t instanceof IOException)
                Toast.makeText(TransferLocalSuccess.this, "Attachment upload failed", Toast.LENGTH_LONG).show();

        }
    });




}

}
