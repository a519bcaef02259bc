/*
 * Runs the local transfer entry screen. The user picks a debit account, a beneficiary, currency,
 * amount, charge type, purpose, narratives and an optional image attachment, and the activity
 * sends a confirm request; on success it opens TransferLocalConf with the request and response.
 * onCreate binds the views and starts two asynchronous calls: loadSecurityCode, whose reply
 * chooses spinner or text input for the sender narrative, and loadCurrencies, which fills the
 * currency spinner. Picker screens report back through onActivityResult, keyed by request code,
 * into the beneficiary, account, purpose and image fields. The confirm click validates in a fixed
 * order and copies view values into fields, and only then calls confirmTransfer, which reads those
 * fields.
 */
package com.bratavik.mobile.transfer;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.Base64Helper;
import app.util.ApiServiceFactory;
import app.util.SessionManager;
import app.util.DialogHelper;

import app.repository.TextTabRepository;

import app.base.DrawerActivity;

import app.adapter.CurrencyTransAdapter;
import app.adapter.FilterableTextTabAdapter;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import androidx.exifinterface.media.ExifInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.activities.TransferPurpose;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.Beneficiaries;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeReqDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most fields are public and shared between the onCreate listeners, the Retrofit callbacks and
 * confirmTransfer, so their values depend on which of these ran last.
 */
public class TransferLocal extends DrawerActivity {

    /**
     * Sent as the request's traType and passed on unchanged to the confirmation screen under the
     * "traType" extra.
     */
    public String traType = "105";
    public AccountBox fromAccountBox;
    public ScrollView scrollView;
    public TextView errorMessageView, beneficiaryNameView, beneficiaryNumberView, transferPurposeView;
    public TextInputLayout amountLayout;
    public TextInputEditText amountEditText;
    public Spinner currencySpinner, senderNarrativeSpinner;
    /**
     * Each list backs its spinner and is indexed by the selected position in onItemSelected, so a
     * list and its adapter must keep the same order.
     */
    public ArrayList<TextTabAllParamsDT> chargeTypes, senderNarrativeList;
    public IButton confirmButton, clearButton;
    public CheckBox attachmentCheckBox, saveBeneficiaryCheckBox;
    /**
     * Starts as an empty AccountDT and is replaced by the account returned with request code 100.
     */
    public AccountDT fromAccount;
    /**
     * Starts empty and is replaced by a picker result (codes 10 or 20) or by the "DT" extra when
     * launched with addBeneFromDetais; confirmTransfer reads it field by field.
     */
    public BeneficiaryDT beneficiary;
    /**
     * One request object is reused across confirms: confirmTransfer overwrites its fields,
     * replaces it with what fillWsCommonRequest returns, and on success passes it on as
     * "transferDT".
     */
    public TransLocalConfReqDT confReq;
    public List<CurrencyTransDT> currencies;
    /**
     * Snapshot of the account box text taken by the confirm click, not read from the view later.
     */
    public String debitAccountNumber;
    /**
     * Set by the sender narrative spinner; the description is forced to "" when the selected entry
     * has a null code.
     */
    public String senderNarrativeCode, senderNarrativeDesc;
    /**
     * Filled by the confirm click just before confirmTransfer; sourceNarrative comes from the
     * spinner or the text field depending on secCodeValue.
     */
    public String targetNarrative, sourceNarrative, transferAmountText;
    public boolean saveBeneficiary;
    public TextInputEditText paymentDetailsEditText, senderNarrativeEditText;
    public LinearLayout senderNarrativeEditLayout, senderNarrativeSpinnerLayout;
    /**
     * Holds the save checkbox's View visibility value, not a boolean; confirmTransfer turns it
     * into the newBenfFlag string.
     */
    public int newBeneficiaryFlag;
    public String transferPurposeCode;
    public String transferPurposeDesc;
    /**
     * narrativeMode picks the payment details limit at confirm: 65 characters when it equals "0"
     * ignoring case, 135 otherwise. The charge type pair is set by its spinner.
     */
    public String narrativeMode = "", transferCurrency = "", chargeTypeDesc = "", chargeTypeCode = "";
    /**
     * Reply value from loadSecurityCode, where "1" means spinner input. Until a successful reply
     * sets it, it stays null, so confirm skips the spinner check and reads the text field.
     */
    public String secCodeValue;
    /**
     * Only ever set to true in this class, so the clear button carries the current beneficiary
     * into the restarted screen.
     */
    public boolean keepBeneficiary = true;
    public ImageButton addAttachmentButton;
    public ImageView attachmentImageView;
    /**
     * JPEG bytes of the last picked image after rotation and scaling; confirm stops when the
     * attachment box is checked and this is null or empty.
     */
    public byte[] imageBytes;
    /**
     * "file:" plus the absolute path of the file from createImageFile; getPhotoUri parses it back
     * for camera results.
     */
    public String photoUriString;
    /**
     * Ties the startActivityForResult call in openCamera to the matching branch in
     * onActivityResult.
     */
    public final int cameraRequestCode = 666;
    /**
     * Camera output target set by createImageChooserIntent; while it is null the camera intents
     * get no EXTRA_OUTPUT.
     */
    public File photoFile = null;

    /**
     * The layout and title resources go to DrawerActivity; views are looked up only after
     * super.onCreate in onCreate.
     */
    public TransferLocal() {
        super(R.layout.transfer_local_activity, R.string.Page_title_local_trans);
    }

    /**
     * The matrix rotates and createBitmap sizes the result to the rotated bounds, so 90 or 270
     * degrees swap the sides, e.g. 4000x3000 becomes 3000x4000; filter true smooths the
     * resampling.
     */
    public static Bitmap rotateBitmap(Bitmap original, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
    }

    /**
     * Creates an empty .jpg in the app's external pictures directory and, as a side effect,
     * records its path in photoUriString, which getPhotoUri depends on.
     */
    public final File createImageFile() throws IOException {

        // The name holds a timestamp to the second, and File.createTempFile adds generated
        // characters between prefix and suffix, so two calls in the same second still get
        // different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific pictures directory on external storage
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The "file:" prefix makes Uri.parse in getPhotoUri yield a file-scheme Uri rather than a
        // bare path.
        photoUriString = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Launches the chooser only when CAMERA is already granted. Otherwise it either shows a toast
     * and leaves through the superclass back handling, or asks for the permission and starts
     * nothing.
     */
    public void openCamera() {
        // Check if permission is not granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // Permission was refused before: explain and leave the screen
                Toast.makeText(this, R.string.cameraPermissionIsNeeded, Toast.LENGTH_LONG).show();
                TransferLocal.super.onBackPressed();

            } else {
                // Request code 1 is the only value passed; nothing is launched from this method
                // after asking.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            startActivityForResult(createImageChooserIntent(), cameraRequestCode);
        }
    }

    // URI of the file created for the camera picture
    public final Uri getPhotoUri() {

        // The pictures folder is only checked for availability: the Uri comes from photoUriString,
        // and null is returned when getExternalFilesDir gives null.
        File imagesFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (imagesFolder != null) {
            return Uri.parse(photoUriString);
        }
        return null;
    }

    /**
     * Shows progress and builds a request from session language, client id and customer number
     * with currency mode "1". The request is decorated for the "newTransfers/getCurrency" path and
     * enqueued; the callback fills the currency spinner.
     */
    public final void loadCurrencies() {
        showProgress(TransferLocal.this);
        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        CurrencyTransReqDT currencyReq = new CurrencyTransReqDT();
        currencyReq.setLang(sessionMap.get("language"));
        currencyReq.setClientId(sessionMap.get("clientID"));
        currencyReq.setCustomerNo(sessionMap.get("customerNumber"));
        currencyReq.setCurrencyMode("1");
        // fillWsCommonRequest returns the request to send, so its result replaces currencyReq.
        currencyReq = new ApiServiceFactory(TransferLocal.this).fillWsCommonRequest(currencyReq, "newTransfers/getCurrency", "");

        // The callback uses currencySpinner, assigned later in onCreate. Retrofit on Android
        // delivers enqueued callbacks on the main thread, which cannot run them before onCreate
        // returns.
        ApiServiceFactory.getInstance().createApi(TransferLocal.this).getCurrencyForInternationalTransfer(currencyReq).enqueue(new Callback<CurrencyTransRespDT>() {
            @Override
            public void onFailure(Call<CurrencyTransRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showErrorDialog(TransferLocal.this, getResources().getString(R.string.connectionError));
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<CurrencyTransRespDT> call, Response<CurrencyTransRespDT> response) {
                try {
                    if (response.body() != null) {
                        // Error code "0" is success. Any other code shows the server message in
                        // errorMessageView, and a null body shows a dialog instead.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            CurrencyTransRespDT currencyResp = response.body();
                            currencies = currencyResp.getCurrencyList();
                            CurrencyTransAdapter currencyAdapter = new CurrencyTransAdapter(TransferLocal.this, currencies);
                            // Selections set transferCurrency through the listener registered in
                            // onCreate, which indexes currencies by position, so the adapter and
                            // that listener share one list.
                            currencySpinner.setAdapter(currencyAdapter);
                            dismissProgress();
                        } else {
                            dismissProgress();
                            errorMessageView.setText(response.body().getErrorMessage());
                        }
                        dismissProgress();
                    } else {
                        dismissProgress();
                        DialogHelper.showErrorDialog(TransferLocal.this, getResources().getString(R.string.responseIsNull));
                    }
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a chooser that offers the camera apps and the image pickers.
     *
     * @return the chooser intent
     */
    public Intent createImageChooserIntent() {
        // Create the file the camera writes into.
        List<Intent> allIntents = new ArrayList<>();
        // Queries installed activities for the capture and get-content actions and makes one
        // explicit intent per match, so the chooser lists each app as its own target.
        PackageManager packageManager = this.getPackageManager();

        try {
            // Must run before the camera loop so EXTRA_OUTPUT can point at the new file. A failure
            // is only logged and leaves photoFile with its previous value, null on first use.
            this.photoFile = createImageFile();

        } catch (IOException ex) {
            // Error occurred while creating the File
            Log.i("TransferLocal", "IOException");
        }
        Log.e("TransferLocal", "getPickImageChooserIntent: photoFile  " + photoFile);
        // Collect camera intents.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            // The file is exposed through FileProvider with this authority so the camera app can
            // write into it; the raw file Uri is used only inside this app, by getPhotoUri.
            if (photoFile != null)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                        "com.ahli.android.fileprovider", photoFile));
            allIntents.add(intent);
        }

        // Collect document intents.
        Intent docIntent = new Intent(Intent.ACTION_GET_CONTENT);
        docIntent.setType("image/*");
        List<ResolveInfo> listDoc = packageManager.queryIntentActivities(docIntent, 0);
        for (ResolveInfo res : listDoc) {
            Intent intent = new Intent(docIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            allIntents.add(intent);
        }

        Log.e("TransferLocal", "getPickImageChooserIntent: allIntents.size( " + allIntents.size());
        // The main selector intent to pop up a list in Android.
        Intent mainIntent = allIntents.get(allIntents.size() - 1);
        // The main intent defaults to the last collected intent, a document picker whenever any
        // was found since those are added last; the system DocumentsActivity is preferred when
        // present.
        for (Intent intent : allIntents) {
            if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                mainIntent = intent;
                break;
            }
        }
        // Removed so the same target is not offered twice, once as the chooser's main intent and
        // once among the initial intents.
        allIntents.remove(mainIntent);

        Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
        // Initial intents are placed in the chooser ahead of the targets for the main intent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        return chooserIntent;
    }

    /**
     * Get the URI of the selected image from {@link #createImageChooserIntent()}.<br/>
     * Will return the correct URI for camera and gallery image.
     *
     * @param data the returned data of the activity result
     */
    public Uri resolvePickedUri(Intent data) {
        // Determine if Uri is camera image.
        boolean isCamera = (data == null || data.getData() == null);
        // A result with no data Uri counts as camera, because camera output goes to EXTRA_OUTPUT.
        // A result that has a Uri still counts as camera when its action is ACTION_IMAGE_CAPTURE;
        // otherwise the picker's Uri is used.
        if (!isCamera) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }

        // Camera results resolve through getPhotoUri, so they rely on photoUriString from the
        // latest createImageFile call.
        return isCamera ? getPhotoUri() : data.getData();
    }

    /**
     * Fits the longer side to maxSize and keeps the aspect ratio. 4000x3000 has ratio 1.333 and
     * gives 1000x750; 3000x4000 has ratio 0.75 and gives 750x1000. A square image takes the else
     * branch. Smaller images are enlarged the same way, so 500x400 becomes 1000x800, and the int
     * cast truncates.
     */
    public final Bitmap scaleBitmap(Bitmap img, int maxSize) {

        float scaleRatio = (float) img.getWidth() / (float) img.getHeight();
        int width, height;
        if (scaleRatio > 1) {
            width = maxSize;
            height = (int) (width / scaleRatio);
        } else {
            height = maxSize;
            width = (int) (height * scaleRatio);
        }
        return Bitmap.createScaledBitmap(img, width, height, true);
    }


    /**
     * Asks the server whether the sender narrative uses a spinner or free text. It sends security
     * code number "3" and passes the function name both in the request and to fillWsCommonRequest,
     * and shows no progress dialog.
     */
    public final void loadSecurityCode() {
        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        SecurityCodeReqDT secReq = new SecurityCodeReqDT();
        secReq.setSecCodeNum("3");
        secReq.setLang(sessionMap.get("language"));
        secReq.setClientId(sessionMap.get("clientID"));
        secReq.setFunctionName("I11REM50");
        secReq = apiServiceFactory.fillWsCommonRequest(secReq, "secCode/securityCode", "I11REM50");

        Log.e("TransferLocal", "getSecCode: secCode " + secReq);
        // As with loadCurrencies, the narrative layouts touched in this callback are assigned
        // further down in onCreate.
        ApiServiceFactory.getInstance().createApi(this).securityCode(secReq).enqueue(new Callback<SecurityCodeRespDT>() {
            @Override
            public void onFailure(Call<SecurityCodeRespDT> call, Throwable t) {
                // A failed call leaves both narrative layouts as they were and secCodeValue null,
                // so confirm falls back to the text field.
                DialogHelper.showErrorDialog(TransferLocal.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<SecurityCodeRespDT> call, Response<SecurityCodeRespDT> response) {
                try {

                    if (response.body() != null) {

                        // Non-zero error codes are dropped here without any message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e("TransferLocal", "onResponse: " + response.body());
                            //1 --> drop down menu
                            //0 --> text input
                            secCodeValue = response.body().getValueSecCode();
                            // Any value other than "1" selects the text input; a null value throws
                            // and is caught below.
                            if (secCodeValue.equals("1")) {
                                senderNarrativeSpinnerLayout.setVisibility(View.VISIBLE);
                                senderNarrativeEditLayout.setVisibility(View.GONE);
                            } else {
                                senderNarrativeSpinnerLayout.setVisibility(View.GONE);
                                senderNarrativeEditLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }
        });
    }

    /**
     * Builds confReq from the fields the confirm click captured, plus the current beneficiary and
     * charge type. It decorates and enqueues the request; the progress dialog stays up until the
     * callback runs.
     */
    public final void confirmTransfer() {
        showProgress(TransferLocal.this);
        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        confReq.setBranchCode(sessionMap.get("branchCode"));
        // The account number and amount pass through Base64Helper.decodeBase64Variant, as the
        // beneficiary account does below.
        confReq.setDebitAccount(Base64Helper.decodeBase64Variant(debitAccountNumber));
        confReq.setTransferCurrency(transferCurrency);
        confReq.setTransferAmount(Base64Helper.decodeBase64Variant(transferAmountText));
        confReq.setTraType(traType);

        // Trace: after request code 20 the save box is VISIBLE (0), giving "1"; after code 10 it
        // is GONE (8), giving "0".
        if (newBeneficiaryFlag == 0) {
            confReq.setNewBenfFlag("1");
        } else {
            confReq.setNewBenfFlag("0");
        }
        confReq.setCreditAccount(Base64Helper.decodeBase64Variant(beneficiary.getBeneficiaryAccount()));
        confReq.setBeneficiaryName(beneficiary.getBeneficiaryName());
        confReq.setBeneficiaryAddress(beneficiary.getBeneficiaryAddress1());

        if (saveBeneficiary) {
            confReq.setSaveBeneficiary("1");
        } else {
            confReq.setSaveBeneficiary("0");
        }
        confReq.setTargetNarr(targetNarrative);
        confReq.setBeneficiaryBankCode(beneficiary.getBankNumber());

        // Remarks and target narrative both carry the payment details text.
        confReq.setRemarks(targetNarrative);
        confReq.setChargeType(chargeTypeCode);
        confReq.setBeneficiaryId(beneficiary.getBeneficiaryId());
        confReq.setBeneficiaryCountry(beneficiary.getCountry());
        confReq.setBeneficiaryNickName(beneficiary.getBeneficiaryNick());
        confReq.setBeneficiaryBankName(beneficiary.getBankName());
        // Bank branch is sent empty and the function flag is fixed at "1" for this screen.
        confReq.setBankBra("");
        confReq.setFunFlag("1");
        confReq.setBeneficiaryBicCode(beneficiary.getBankBIC());
        confReq.setBeneficiaryCat(beneficiary.getBeneficiaryCat());
        confReq.setSourceNarr(sourceNarrative);
        confReq.setTraPrps(transferPurposeCode);
        Log.e("TransferLocal", "localConfirmNew: " + confReq.toString());

        // The decorated result is stored back into confReq, so this object is the one later put
        // into the "transferDT" extra.
        confReq = new ApiServiceFactory(TransferLocal.this).fillWsCommonRequest(confReq, "newTransfers/confirmTransfer", "");

        ApiServiceFactory.getInstance().createApi(TransferLocal.this).confirmNew(confReq).enqueue(new Callback<TransLocalConfRespDT>() {
            @Override
            public void onFailure(Call<TransLocalConfRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showErrorDialog(TransferLocal.this, getResources().getString(R.string.connectionError));
                scrollView.scrollTo(0, 0);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<TransLocalConfRespDT> call, Response<TransLocalConfRespDT> response) {
                try {
                    if (response.body() != null) {

                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent localTransferIntent = new Intent(TransferLocal.this, TransferLocalConf.class);
                            Bundle bundle = new Bundle();
                            // The request and response go in as serializable extras. The amount
                            // extra is the raw field text, not the decoded value sent to the
                            // server.
                            bundle.putSerializable("BenDT", beneficiary);
                            bundle.putSerializable("TraDT", response.body());
                            bundle.putSerializable("transferDT", confReq);
                            localTransferIntent.putExtras(bundle);
                            localTransferIntent.putExtra("chargeTypeDesc", chargeTypeDesc);
                            localTransferIntent.putExtra("currencyCode", transferCurrency);
                            localTransferIntent.putExtra("transferAmount", amountEditText.getText().toString());
                            localTransferIntent.putExtra("fromAccountNumber", fromAccountBox.getAccountNumberTView().toString());
                            localTransferIntent.putExtra("fromAccountName", fromAccountBox.getAccountNameTView().toString());
                            localTransferIntent.putExtra("transferPurposeCode", transferPurposeCode);
                            localTransferIntent.putExtra("transferPurposeDesc", transferPurposeDesc);
                            localTransferIntent.putExtra("traType", traType);
                            // The image bytes and flag are added only when the box is checked; in
                            // that case the click handler has already refused empty imageBytes.
                            if (attachmentCheckBox.isChecked()) {
                                Log.e("TransferLocal", "onResponse: imageByteArray dongdong" + imageBytes);
                                localTransferIntent.putExtra("imgByteArray", imageBytes);
                                localTransferIntent.putExtra("attachmentCB", attachmentCheckBox.isChecked());
                            }
                            startActivity(localTransferIntent);
                        } else {
                            dismissProgress();
                            errorMessageView.setText(response.body().getErrorMessage());
                            scrollView.scrollTo(0, 0);
                        }
                        dismissProgress();
                    } else {
                        dismissProgress();
                        DialogHelper.showErrorDialog(TransferLocal.this, getResources().getString(R.string.responseIsNull));
                        scrollView.scrollTo(0, 0);
                    }
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only RESULT_OK results are handled. Each request code is tested on its own, and every branch
     * except the camera one reads extras from data directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 10 comes from both beneficiary entry points in onCreate. Hiding the save box
            // makes the stored visibility GONE at confirm, so newBenfFlag "0" is sent.
            if (requestCode == 10) {
                if (data.getSerializableExtra("DT") != null) {
                    saveBeneficiaryCheckBox.setVisibility(View.GONE);
                    beneficiary = (BeneficiaryDT) data.getSerializableExtra("DT");
                    beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                    beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
                }
            }
            // Mirrors code 10 but shows the save box, so confirm sends newBenfFlag "1" and the
            // box's checked state.
            if (requestCode == 20) {
                if (data.getSerializableExtra("DT") != null) {
                    saveBeneficiaryCheckBox.setVisibility(View.VISIBLE);
                    beneficiary = (BeneficiaryDT) data.getSerializableExtra("DT");
                    beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                    beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
                }
            }
            // Result from TransferPurpose. Setting transferPurposeCode here is what lets the
            // purpose check in the confirm click pass.
            if (requestCode == 60) {
                transferPurposeCode = data.getStringExtra("purposeCode");
                transferPurposeDesc = data.getStringExtra("purpose");
                transferPurposeView.setText(transferPurposeDesc);
            }
            // Result from AccountsList. The box shows the English description and the number, and
            // confirm reads the number from the box.
            if (requestCode == 100) {
                if (data.getSerializableExtra("DT") != null) {
                    fromAccount = (AccountDT) data.getSerializableExtra("DT");
                    fromAccountBox.setAccountNameTView(fromAccount.getDesEng());
                    fromAccountBox.setAccountNumberTView(fromAccount.getAccountNumber());
                }
            }

            if (requestCode == cameraRequestCode) {
                Bitmap bitmap = null;
                Uri photoUri = null;
                // Chooses between the camera file and the picker's Uri; see resolvePickedUri.
                photoUri = resolvePickedUri(data);
                try {
                    // If the image cannot be read, handling ends here and the previous preview,
                    // checkbox and imageBytes stay as they were.
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), photoUri);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // Orientation is read from the picked image itself, camera or gallery. A
                    // missing tag gives 0, and the bitmap is left unrotated.
                    InputStream exifStream = getContentResolver().openInputStream(photoUri);
                    int erotation = new ExifInterface(exifStream).getAttributeInt("Orientation", 0);
                    exifStream.close();
                    // EXIF orientation values: 6 = 90, 3 = 180, 8 = 270 degrees
                    switch (erotation) {
                        case 6:
                            bitmap = rotateBitmap(bitmap, 90);
                            break;
                        case 3:
                            bitmap = rotateBitmap(bitmap, 180);
                            break;
                        case 8:
                            bitmap = rotateBitmap(bitmap, 270);
                            break;
                    }

                    // Scaling after rotation makes 1000 cap the final longer side, e.g. a rotated
                    // 3000x4000 becomes 750x1000.
                    Bitmap resized = scaleBitmap(bitmap, 1000);
                    attachmentImageView.setImageBitmap(resized);
                    // The box is checked only after a successful decode. The user can also check
                    // it with no image, and the confirm click rejects that.
                    attachmentCheckBox.setChecked(true);
                    //Bitmap to Byte array
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 100 gives the least JPEG loss; these bytes, not the bitmap, are what
                    // TransferLocalConf receives.
                    resized.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    imageBytes = stream.toByteArray();

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("TransferLocal", "onActivityResult:e   " + e.getMessage());
                }
            }
        }
    }

    /**
     * Target of the attachment button lambda; it ignores the view and starts the permission check
     * in openCamera.
     */
    private void onNavigationClick(View view) {
        openCamera();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started before any view lookup; its callback uses the narrative layouts bound further
        // down.
        loadSecurityCode();

        // Empty placeholders, so confirm and the clear button have objects to read before any
        // picker returns.
        beneficiary = new BeneficiaryDT();
        fromAccount = new AccountDT();
        confReq = new TransLocalConfReqDT();
        currencies = new ArrayList<>();

        scrollView = findViewById(R.id.Scroll);
        fromAccountBox = findViewById(R.id.fromAccountLay);
        fromAccountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_down_arrow_));
        fromAccountBox.setHint(getString(R.string.selectAccountNumber));
        errorMessageView = findViewById(R.id.errorMessagesTxt);

        // Passes AccountsList the endpoint and method names it should use; the choice comes back
        // as request code 100.
        fromAccountBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent accounts = new Intent(TransferLocal.this, AccountsList.class);
                accounts.putExtra("Link", "newTransfers/getLocalAccounts");
                accounts.putExtra("Method", "localTransfersAccounts");
                startActivityForResult(accounts, 100);
            }
        });

        // Runs after errorMessageView is bound, which its error path needs; currencySpinner is
        // bound later but is only used in the callback.
        loadCurrencies();

        // A quick action launch prefills the account box and currency; a later spinner selection
        // can replace the currency.
        if (getIntent() != null && getIntent().getExtras() != null)
            if (getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
                fromAccountBox.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
                fromAccountBox.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));
                transferCurrency = getIntent().getStringExtra("currencyCode");
            }

        amountEditText = findViewById(R.id.amountTView);
        amountLayout = findViewById(R.id.amountLayout);

        currencySpinner = findViewById(R.id.currencyList);
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a selection before the currency list arrives, while currencies is
                // still the empty list set above.
                if (currencies != null && currencies.size() > 0) {
                    CurrencyTransDT currency = currencies.get(position);
                    transferCurrency = currency.getCurrCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        beneficiaryNameView = findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberView = findViewById(R.id.beneficiaryNumberTextView);
        // The row and the add button both open the same picker with code 10, so either route hides
        // the save box on return.
        RelativeLayout beneficiaryLay = findViewById(R.id.beneficiaryLay);
        beneficiaryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent beneficiariesIntent = new Intent(TransferLocal.this, Beneficiaries.class);
                beneficiariesIntent.putExtra("beneficiaryType", "4");
                beneficiariesIntent.putExtra("ChoseBeneficiary", true);
                startActivityForResult(beneficiariesIntent, 10);
            }
        });

        IButton addBeneficiaryBtn = findViewById(R.id.addBeneficiaryBtn);
        addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_open_folder));
        addBeneficiaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent beneficiariesIntent = new Intent(TransferLocal.this, Beneficiaries.class);
                beneficiariesIntent.putExtra("beneficiaryType", "4");
                beneficiariesIntent.putExtra("ChoseBeneficiary", true);
                startActivityForResult(beneficiariesIntent, 10);
            }
        });

        saveBeneficiaryCheckBox = findViewById(R.id.saveBenef);

        //Charge Type
        chargeTypes = TextTabRepository.getTextTabParams("120", getResources().getString(R.string.selectChargeType));
        // Charge types come from the text table under key "120" with a prompt string, and the
        // listener below indexes them by spinner position.
        FilterableTextTabAdapter chargeTypeSpnAdapter = new FilterableTextTabAdapter(this, chargeTypes);
        Spinner chargeTypeSpinner = findViewById(R.id.chargeTypeList);
        chargeTypeSpinner.setAdapter(chargeTypeSpnAdapter);
        chargeTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // chargeTypeCode takes the selected entry's tabEnt; at confirm only a null code is
                // rejected.
                TextTabAllParamsDT param = chargeTypes.get(position);
                chargeTypeDesc = param.getDescription();
                chargeTypeCode = param.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        transferPurposeView = findViewById(R.id.transferPurposeTView);
        RelativeLayout transferPurposeLay = findViewById(R.id.transferPurposeLay);
        // The purpose picker answers with request code 60.
        transferPurposeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent benefIntent = new Intent(TransferLocal.this, TransferPurpose.class);
                startActivityForResult(benefIntent, 60);
            }
        });

        senderNarrativeEditLayout = findViewById(R.id.senderNarEditTextLayout);
        senderNarrativeSpinnerLayout = findViewById(R.id.senderNarSpinnerLayout);
        senderNarrativeEditText = findViewById(R.id.senderNarrativeTxt);

        // Same text table pattern as the charge types, under key "654".
        senderNarrativeList = TextTabRepository.getTextTabParams("654", getResources().getString(R.string.senderNarrativeManditory));
        FilterableTextTabAdapter senderNarrativeAdapter = new FilterableTextTabAdapter(this, senderNarrativeList);
        senderNarrativeSpinner = findViewById(R.id.senderNarSpinner);
        senderNarrativeSpinner.setAdapter(senderNarrativeAdapter);
        senderNarrativeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabAllParamsDT param = senderNarrativeList.get(position);
                senderNarrativeCode = param.getTabEnt();
                // A null-coded selection leaves an empty description, and the confirm check on
                // senderNarrativeCode rejects it when the spinner is in use.
                if (senderNarrativeCode != null) {
                    senderNarrativeDesc = param.getDescription();
                } else {
                    senderNarrativeDesc = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        paymentDetailsEditText = findViewById(R.id.paymentDetailsTxt);

        // A launch with addBeneFromDetais and a "DT" beneficiary prefills that beneficiary; the
        // clear button relaunches with exactly these extras to keep it.
        if (getIntent() != null && getIntent().getExtras() != null)
            if (getIntent().getExtras().getBoolean("addBeneFromDetais") && getIntent().getSerializableExtra("DT") != null) {
                keepBeneficiary = true;

                beneficiary = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
                beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());

            }

        attachmentCheckBox = findViewById(R.id.attachmentCB);

        attachmentImageView = findViewById(R.id.ImageViewAtta);
        addAttachmentButton = findViewById(R.id.addAttachmentBTN);
        TransferLocal transferLocalActivity = this;
        // The lambda routes through onNavigationClick, so attaching an image starts with the
        // camera permission check.
        addAttachmentButton.setOnClickListener(view -> transferLocalActivity.onNavigationClick(view));


        clearButton = findViewById(R.id.clearBtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts this activity with CLEAR_TOP and NEW_TASK to reset every field; only
                // the beneficiary carries over, through the extras read in onCreate.
                Intent localTransferIntent = new Intent(TransferLocal.this, TransferLocal.class);
                localTransferIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (keepBeneficiary) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", beneficiary);
                    localTransferIntent.putExtra("beneficiaryType", 4);
                    localTransferIntent.putExtra("addBeneFromDetais", true);
                    localTransferIntent.putExtras(bundle);
                }
                startActivity(localTransferIntent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        confirmButton = findViewById(R.id.localTransferConf);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order and stop at the first failure: account, beneficiary
                // name, amount, charge type, purpose, payment details length, sender narrative
                // when the spinner is used, and attachment bytes when the box is checked. Only the
                // amount uses its field error; the others write to errorMessageView.
                if (fromAccountBox.getAccountNumberTView().length() <= 0) {
                    errorMessageView.setText(R.string.accountNumberMandatory);
                    scrollView.scrollTo(0, 0);
                } else if (beneficiaryNameView.getText().length() <= 0) {
                    errorMessageView.setText(R.string.beneficiary_mandatory);
                    scrollView.scrollTo(0, 0);
                } else if (amountEditText.getText().length() <= 0) {
                    amountLayout.setError(getResources().getString(R.string.transferAmountMandatory));
                    amountEditText.setFocusable(true);
                    amountEditText.requestFocus();
                } else {
                    // Clears an earlier amount error once the amount is non-empty.
                    amountLayout.setError("");
                    if (chargeTypeCode == null) {
                        errorMessageView.setText(R.string.chargeTypeMandatory);
                        scrollView.scrollTo(0, 0);
                        return;
                    }
                    if (transferPurposeCode == null) {
                        errorMessageView.setText(R.string.transferPurposeMandatory);
                        scrollView.scrollTo(0, 0);
                        return;
                    }
                    // Example: with narrativeMode "0" a 70-character text is rejected; in any
                    // other mode it passes, and only text over 135 characters fails.
                    if (narrativeMode.equalsIgnoreCase("0")) {
                        if (paymentDetailsEditText.getText().length() > 65) {
                            errorMessageView.setText(R.string.payment_details_length);
                            paymentDetailsEditText.requestFocus();
                            return;
                        }
                    } else if (paymentDetailsEditText.getText().length() > 135) {
                        errorMessageView.setText(R.string.payment_details_length);
                        paymentDetailsEditText.requestFocus();
                        return;
                    }
                    if ("1".equals(secCodeValue)) { //1 --> drop down menu
                        if (senderNarrativeCode == null || senderNarrativeCode.equals("")) {
                            errorMessageView.setText(R.string.selectSenderNarrative);
                            return;
                        }
                    }
                    if (attachmentCheckBox.isChecked()) {
                        if (imageBytes == null || imageBytes.length <= 0) {
                            errorMessageView.setText(R.string.attachmentMandatory);
                            scrollView.scrollTo(0, 0);
                            return;
                        }
                    }

                    // Values are copied into fields here because confirmTransfer reads fields, not
                    // views.
                    debitAccountNumber = fromAccountBox.getAccountNumberTView().toString();
                    transferAmountText = amountEditText.getText().toString();
                    // The visibility itself becomes the flag; confirmTransfer maps 0 and 8 to the
                    // request strings.
                    newBeneficiaryFlag = saveBeneficiaryCheckBox.getVisibility();
                    saveBeneficiary = saveBeneficiaryCheckBox.isChecked();
                    targetNarrative = paymentDetailsEditText.getText().toString();

                    // Matches the check above: the spinner description is used only when
                    // secCodeValue is "1", otherwise the free text field.
                    if ("1".equals(secCodeValue))
                        sourceNarrative = senderNarrativeDesc;
                    else sourceNarrative = senderNarrativeEditText.getText().toString();

                    confirmTransfer();


                }
            }
        });
    }
}
