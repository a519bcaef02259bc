/*
 * Collects an international transfer on one screen and sends it to the server for confirmation.
 * onCreate binds the views and starts two calls. A security-code lookup decides whether the sender
 * narrative comes from a spinner or a text field, and a second call fills the currency spinner.
 * onCreate also wires pickers that come back through onActivityResult for the debit account, the
 * beneficiary, the transfer purpose and an image attachment. Their results land in shared fields
 * such as beneficiary, chargeTypeCode, purposeCode, transferCurrency and attachmentBytes, and
 * onResume reloads the charge type and sender narrative lists. The confirm button validates the
 * form and copies the inputs into fields; sendTransferConfirmation then builds a confirmation
 * request and a parallel success request from them and opens TransferInternationalConf with both.
 */
package com.bratavik.mobile.transfer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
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
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.exifinterface.media.ExifInterface;

import app.util.Base64Helper;
import app.util.LocaleHelper;
import app.util.ApiServiceFactory;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.activities.TransferPurpose;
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
import com.bratavik.ws.datatransfer.transfers.TransLocalSuccReqDT;

import app.base.DrawerActivity;

import app.util.DialogHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.FilterableTextTabAdapter;
import app.adapter.CurrencyTransAdapter;
import app.repository.TextTabRepository;

/**
 * Screen activity whose layout and title resource go to DrawerActivity through the constructor.
 * All form state lives in the public fields below and is shared between view listeners, network
 * callbacks and onActivityResult.
 */
public class TransferInternational extends DrawerActivity {

    /**
     * The request codes 60, 10, 20, 666 and the inline 100 used for the account picker are
     * compared one after another in onActivityResult, so each must stay distinct.
     */
    private static final int PURPOSE_REQUEST = 60;
    public TextView transferPurposeView;

    /**
     * Both beneficiary pickers in onCreate use this code, and its result hides the
     * save-beneficiary checkbox.
     */
    private static final int LOCAL_BENEFICIARY_REQUEST = 10;
    /**
     * A result under this code shows the save-beneficiary checkbox, which sendTransferConfirmation
     * later turns into newBenfFlag "1".
     */
    private static final int INTERNATIONAL_BENEFICIARY_REQUEST = 20;
    public CheckBox saveBeneficiaryCheck;
    /**
     * Snapshots taken by the confirm button; sendTransferConfirmation reads these two values
     * instead of querying the checkbox again.
     */
    public boolean saveBeneficiary;
    public int checkBoxVisibility;
    public TextView beneficiaryNumberView;
    public TextView beneficiaryNameView;
    /**
     * Set when the activity was opened with a beneficiary from the details screen, so the clear
     * button can hand that beneficiary to the restarted form.
     */
    public boolean fromBeneficiaryDetailsFlag = false;
    /**
     * Replaced by the account picker result; the debit account actually sent is read from the
     * account box text, not from this object.
     */
    public AccountDT selectedAccount = null;
    public BeneficiaryDT beneficiary;
    public Spinner chargeTypeSpinner, senderNarSpinner, currencySpinner;
    /**
     * Filled by the charge type spinner; a null code blocks confirmation, and the description is
     * only shown on the confirmation screen.
     */
    public String chargeTypeDesc, chargeTypeCode;
    public String purposeCode;
    public String purposeDesc;
    public TextInputEditText senderNarrativeInput, paymentDetailsInput, amountInput;
    public TextInputLayout amountLayout;
    /**
     * Set by loadSecurityCode. "1" makes the sender narrative a mandatory spinner choice; any
     * other value, including null before the reply arrives, means the free-text field is used.
     */
    public String secCodeValue;
    public String senderNarrativeCode;
    public String senderNarrativeDesc;
    public LinearLayout senderNarSpinnerLayout, senderNarEditLayout;


    /**
     * Copied from the form by the confirm button just before sendTransferConfirmation runs.
     */
    public String sourceNarrative;
    public String remarks;
    /**
     * Created in onCreate and reused on every send; each send overwrites its fields and then
     * replaces it with the value returned by fillWsCommonRequest.
     */
    public TransLocalConfReqDT confirmRequest;
    /**
     * Built once with the activity and refilled on each send. It is never sent here; it is handed
     * to the confirmation screen in the Bundle.
     */
    public TransLocalSuccReqDT successRequest = new TransLocalSuccReqDT();

    public NestedScrollView scrollView;
    /**
     * Currency code sent in both requests; it comes from the quick-action extras or from the
     * latest currency spinner selection.
     */
    public String transferCurrency;
    public List<CurrencyTransDT> currencies;

    // Picture
    public final int imageRequestCode = 666;
    private static final String TAG = "TransferInternational";
    public ImageButton addAttachmentButton;

    public ArrayList<TextTabAllParamsDT> chargeTypes;
    public ArrayList<TextTabAllParamsDT> senderNarratives;
    public ImageView lightImage;
    public AccountBox fromAccountBox;
    /**
     * Camera output target, created anew each time the chooser intent is built; it stays at its
     * previous value (null at first) if createImageFile throws.
     */
    public File photoFile = null;
    public ImageView attachmentImage;
    public CheckBox attachmentCheck;
    /**
     * The "file:" URI string of the latest temp photo file, parsed back by getPhotoUri when a
     * camera result carries no data URI.
     */
    public String photoUri;
    /**
     * JPEG bytes of the last picked image after rotation and scaling; they are required when the
     * attachment checkbox is ticked.
     */
    public byte[] attachmentBytes;
    public TextView errorMessageView;

    /**
     * Raw text of the account box and of the amount field; both pass through
     * Base64Helper.decodeBase64Variant when the requests are built.
     */
    public String debitAccount;
    public String transferAmount;

    public TransferInternational() {
        super(R.layout.transfer_international_activity, R.string.Page_title_international_trans);
    }

    /**
     * Returns a bitmap drawn through a rotation matrix with filtering on. For 90 or 270 degrees
     * the dimensions swap, so a 4000x3000 image comes back as 3000x4000.
     */
    public static Bitmap rotateBitmap(Bitmap original, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(),
                matrix, true);
    }

    /**
     * Creates an empty .jpg in the app's external pictures folder. Its name is JPEG_ plus a
     * yyyyMMdd_HHmmss stamp, followed by the random digits that createTempFile inserts. It also
     * stores the path as a "file:" URI string in photoUri, which getPhotoUri reads back after a
     * camera result.
     */
    public final File createImageFile() throws IOException {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null, and File.createTempFile then falls back to the
        // system temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        photoUri = "file:" + image.getAbsolutePath();

        return image;
    }

    /**
     * Opens the camera/gallery chooser only when the camera permission is already held. Without
     * it, if the system says a rationale should be shown, a toast appears and the screen is closed
     * through the base back handling. Otherwise the permission is requested with request code 1,
     * and the chooser is not opened in this call.
     */
    public void startImageCapture() {
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, R.string.cameraPermissionIsNeeded, Toast.LENGTH_LONG).show();
                super.onBackPressed();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        1);
            }
        } else {
            Intent r = createImageChooserIntent();
            startActivityForResult(r, imageRequestCode);
        }
    }

    /**
     * Click handler for the add-attachment button, wired in onCreate.
     */
    private void onNavigationClick(View view) {
        startImageCapture();
    }

    /**
     * Returns the stored photoUri string as a Uri, or null when the external pictures folder is
     * unavailable. The folder is only checked; its path is not used.
     */
    public final Uri getPhotoUri() {

        File fileDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (fileDir != null) {
            return Uri.parse(photoUri);
        } else {
            return null;
        }
    }

    /**
     * Fetches the currencies allowed for this transfer and installs them in currencySpinner.
     * Session language, client id and customer number fill the request, currency mode is set to
     * "2", and fillWsCommonRequest adds the common fields for the getCurrency path. On error code
     * "0" the returned list replaces currencies, so spinner positions and the list read by
     * onItemSelected stay aligned. Other codes put the server message at the top of the form, and
     * a null body or a failed call shows an error dialog.
     */
    public final void loadCurrencies() {

        // Every callback path below dismisses this progress indicator, including the catch block.
        DrawerActivity.showProgress(this);

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionMap();
        CurrencyTransReqDT currencyTransReqDT = new CurrencyTransReqDT();

        Log.e(TAG, "getCurrencyForInternationalTransfer: user.get(SessionManager.LANG) " +
                user.get("language"));
        Log.e(TAG, "getCurrencyForInternationalTransfer: user.get(SessionManager.LANG2 )" +
                user.get("languageLocal"));
        currencyTransReqDT.setLang(user.get("language"));
        currencyTransReqDT.setClientId(user.get("clientID"));
        currencyTransReqDT.setCustomerNo(user.get("customerNumber"));
        currencyTransReqDT.setCurrencyMode("2");

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        currencyTransReqDT = apiServiceFactory.fillWsCommonRequest(
                currencyTransReqDT, "newTransfers/getCurrency", "");
        // enqueue runs the call in the background and Retrofit delivers the callbacks on the main
        // thread, so they can update views directly.
        ApiServiceFactory.getInstance().createApi(this).getCurrencyForInternationalTransfer(currencyTransReqDT).enqueue(new Callback<CurrencyTransRespDT>() {

            @Override
            public void onResponse(Call<CurrencyTransRespDT> call, Response<CurrencyTransRespDT> response) {
                try {
                    if (response.body() != null) {

                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            CurrencyTransRespDT result = response.body();

                            currencies = result.getCurrencyList();

                            currencySpinner.setAdapter(new CurrencyTransAdapter(TransferInternational.this,
                                    currencies));

                            dismissProgress();

                        } else {
                            DrawerActivity.dismissProgress();
                            errorMessageView.setText(response.body().getErrorMessage());
                            scrollView.scrollTo(0, 0);
                        }
                    } else {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(TransferInternational.this,
                                getResources().getString(R.string.responseIsNull));
                        scrollView.scrollTo(0, 0);
                    }
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    DrawerActivity.dismissProgress();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CurrencyTransRespDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(TransferInternational.this, getResources().getString(R.string.connectionError));
                scrollView.scrollTo(0, 0);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    public Intent createImageChooserIntent() {
        List<Intent> allIntents = new ArrayList();
        PackageManager packageManager = getPackageManager();
        try {
            // On IOException photoFile keeps its earlier value, and when that is null the camera
            // intents get no output extra.
            photoFile = createImageFile();
        } catch (IOException e) {
            Log.i(TAG, "IOException");
        }

        Log.e(TAG, "getPickImageChooserIntent: photoFile  " + photoFile);

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);

        for (ResolveInfo res : listCam) {
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            // Setting both component and package pins the copy to this exact activity.
            intent.setPackage(res.activityInfo.packageName);

            if (photoFile != null) {

                // This local Uri shadows the photoUri field, which keeps the "file:" string set by
                // createImageFile. The authority string must match the FileProvider declared for
                // the app.
                Uri photoUri = FileProvider.getUriForFile(this,
                        "com.ahli.android.fileprovider",
                        photoFile);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            }

            allIntents.add(intent);
        }

        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");

        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
        for (ResolveInfo res : listGallery) {
            Intent intent = new Intent(galleryIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            allIntents.add(intent);
        }

        Log.e(TAG, "getPickImageChooserIntent: allIntents.size( " + allIntents.size());

        // The main intent defaults to the last entry. Camera entries were added first, so that is
        // the last gallery handler when any exists. It is replaced by the system documents
        // activity when that activity is among the handlers.
        Intent mainIntent = allIntents.get(allIntents.size() - 1);
        for (Intent intent : allIntents) {
            if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                mainIntent = intent;
                break;
            }
        }
        // Removed so the main intent is not listed a second time among the initial intents.
        allIntents.remove(mainIntent);

        Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        return chooserIntent;
    }

    /**
     * Picks where the chosen image lives: a gallery pick returns its own data URI, while a camera
     * result falls back to getPhotoUri.
     */
    public Uri getPickedImageUri(Intent data) {
        Uri uriImage;

        // No returned data means the camera wrote to the prepared photo file
        boolean isCamera = data == null || data.getData() == null ||
                (data.getAction() != null && data.getAction().equals(MediaStore.ACTION_IMAGE_CAPTURE));

        if (!isCamera) {
            uriImage = data.getData();
        } else {
            uriImage = getPhotoUri();
        }
        return uriImage;
    }

    /**
     * Scales so the longer side equals wantedWidth while keeping the aspect ratio. With 1000:
     * 4000x3000 has ratio 1.333 and becomes 1000x750, 3000x4000 has ratio 0.75 and becomes
     * 750x1000, and a square takes the else branch and becomes 1000x1000. Smaller images are
     * enlarged the same way, so 500x400 becomes 1000x800. The int casts truncate, so 3000x1000
     * gives 1000x333.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth) {
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();


        int width = 0, height = 0;

        if (ratio > 1) {
            width = wantedWidth;
            height = (int) (width / ratio);
        } else {
            height = wantedWidth;
            width = (int) (height * ratio);
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Asks the server how the sender narrative must be entered and switches the two layouts to
     * match. The request carries security code number "3" and the function name, which is also
     * passed to fillWsCommonRequest. A value of "1" shows the spinner and hides the text field;
     * any other value does the reverse. A non-zero error code or a null body changes nothing, so
     * the layouts keep their current visibility and secCodeValue stays null.
     */
    public final void loadSecurityCode() {
        HashMap<String, String> us = new SessionManager(this).getSessionMap();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        SecurityCodeReqDT secCode = new SecurityCodeReqDT();
        secCode.setSecCodeNum("3");
        secCode.setLang(us.get("language"));
        secCode.setClientId(us.get("clientID"));

        secCode.setFunctionName("I11REM60");

        SecurityCodeReqDT securityCodeReqDTs =
                apiServiceFactory.fillWsCommonRequest(
                        secCode,
                        "secCode/securityCode",
                        "I11REM60");


        Log.e(TAG, "getSecCode: secCode " + securityCodeReqDTs);

        ApiServiceFactory.getInstance().createApi(this).securityCode(securityCodeReqDTs)
                .enqueue(new Callback<SecurityCodeRespDT>() {
                    @Override
                    public void onResponse(@NonNull Call<SecurityCodeRespDT> call, @NonNull Response<SecurityCodeRespDT> response) {
                        try {
                            if (response.body() != null) {
                                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                                    Log.e(TAG, "onResponse: " + response.body());

                                    // Stored for the confirm button, which applies the same "1"
                                    // test to both the mandatory check and the choice of where
                                    // sourceNarrative comes from.
                                    secCodeValue = response.body().getValueSecCode();

                                    if (secCodeValue.equals("1")) {
                                        senderNarSpinnerLayout.setVisibility(View.VISIBLE);
                                        senderNarEditLayout.setVisibility(View.GONE);

                                    } else {
                                        senderNarSpinnerLayout.setVisibility(View.GONE);
                                        senderNarEditLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<SecurityCodeRespDT> call, @NonNull Throwable t) {
                        DialogHelper.showErrorDialog(TransferInternational.this, getString(R.string.generalError));
                        Log.e("onFailure... ", "getMessage:" + t.getMessage());
                    }
                });
    }

    /**
     * Acts only on RESULT_OK; any other result code, such as a cancelled picker, leaves the form
     * untouched. Beneficiary results replace beneficiary and its labels, and the purpose result
     * sets purposeCode and purposeDesc. Code 100 sets selectedAccount and the account box, and the
     * image code turns the picked image into the preview and attachmentBytes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Beneficiaries returned under this code hide the save checkbox, so
            // sendTransferConfirmation then sends newBenfFlag "0".
            if (requestCode == LOCAL_BENEFICIARY_REQUEST) {
                if (data.getSerializableExtra("DT") != null) {
                    saveBeneficiaryCheck.setVisibility(View.GONE);
                    this.beneficiary = ((BeneficiaryDT) data.getSerializableExtra("DT"));

                    beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                    beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
                }
            }
            // Beneficiaries returned under this code show the save checkbox, so
            // sendTransferConfirmation then sends newBenfFlag "1".
            if (requestCode == INTERNATIONAL_BENEFICIARY_REQUEST) {
                if (data.getSerializableExtra("DT") != null) {
                    saveBeneficiaryCheck.setVisibility(View.VISIBLE);
                    this.beneficiary = ((BeneficiaryDT) data.getSerializableExtra("DT"));

                    beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                    beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
                }
            }
            // Missing extras leave purposeCode null, which the confirm button rejects.
            if (requestCode == PURPOSE_REQUEST) {
                this.purposeCode = data.getStringExtra("purposeCode");
                this.purposeDesc = data.getStringExtra("purpose");
                transferPurposeView.setText(purposeDesc);
            }
            // Account picker result, started from the account box with the literal request code
            // 100.
            if (requestCode == 100) {
                if (data.getSerializableExtra("DT") != null) {
                    selectedAccount = ((AccountDT) data.getSerializableExtra("DT"));

                    // The box shows getDesEng as the name. Its number text, not selectedAccount,
                    // is what the confirm button later reads as debitAccount.
                    fromAccountBox.setAccountNameTView(selectedAccount.getDesEng());
                    fromAccountBox.setAccountNumberTView(selectedAccount.getAccountNumber());
                }
            } else if (requestCode == imageRequestCode) {

                // If the bitmap cannot be loaded, the method returns and the current attachment
                // stays as it was.
                Uri photoUri = getPickedImageUri(data);
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                try {

                    // Orientation is read from the picked image URI, and applied by hand to the
                    // decoded bitmap. Any other orientation value leaves the bitmap as decoded.
                    InputStream exifStream = getContentResolver().openInputStream(photoUri);
                    ExifInterface reader = new ExifInterface(exifStream);
                    // The stream is closed once the EXIF tags have been parsed; the orientation
                    // below is read from the ExifInterface object.
                    exifStream.close();
                    int orientation = reader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            bitmap = rotateBitmap(bitmap, 90f);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            bitmap = rotateBitmap(bitmap, 180f);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            bitmap = rotateBitmap(bitmap, 270f);
                            break;

                    }

                    // Scaled after rotation, so the longer side of the upright image is 1000
                    // pixels.
                    bitmap = scaleBitmap(bitmap, 1000);

                    attachmentImage.setImageBitmap(bitmap);
                    // Ticking the checkbox makes the confirm button require attachmentBytes and
                    // pass them on.
                    attachmentCheck.setChecked(true);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // JPEG at quality 100; these bytes are what the confirmation screen receives
                    // as imgByteArray.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    attachmentBytes = stream.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "onActivityResult:e   " + e.getMessage());
                }
            }
        }
    }

    /**
     * Starts both network calls before the views they update are bound. This works because their
     * callbacks run on the main thread, only after onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadSecurityCode();

        // Empty placeholders, so that reads of beneficiary and selectedAccount do not hit null
        // before a picker returns.
        beneficiary = new BeneficiaryDT();
        selectedAccount = new AccountDT();
        confirmRequest = new TransLocalConfReqDT();
        currencies = new ArrayList<>();

        scrollView = findViewById(R.id.Scroll);
        errorMessageView = findViewById(R.id.errorMessagesTxt);

        fromAccountBox = findViewById(R.id.fromAccountLay);
        fromAccountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_down_arrow_));
        fromAccountBox.setHint(getString(R.string.selectAccountNumber));

        fromAccountBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // AccountsList receives the service path and method name for international
                // transfer accounts; its result comes back under request code 100.
                Intent intent = new Intent(getApplicationContext(), AccountsList.class);
                intent.putExtra("Link", "transfers/getInternationalTransfersAccounts");
                intent.putExtra("Method", "internationalTransfersAccounts");
                startActivityForResult(intent,
                        100);
            }
        });

        loadCurrencies();


        // When opened from a quick action, the account box and transferCurrency come from extras.
        // transferCurrency is overwritten whenever the currency spinner reports a selection.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.getBoolean("addAccountFromQuickAction")) {
                fromAccountBox.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
                fromAccountBox.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));
                transferCurrency = getIntent().getStringExtra("currencyCode");
            }
        }

        amountInput = findViewById(R.id.amountTView);

        amountLayout = findViewById(R.id.amountLayout);

        currencySpinner = findViewById(R.id.currencyList);
        // Position i indexes currencies, the same list given to the spinner's adapter in
        // loadCurrencies.
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CurrencyTransDT currency = currencies.get(i);
                transferCurrency = currency.getCurrCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        beneficiaryNameView = findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberView = findViewById(R.id.beneficiaryNumberTextView);
        RelativeLayout beneficiaryLayout = findViewById(R.id.beneficiaryLay);
        // The row and the folder button below open the same beneficiary picker, with type "2" and
        // selection mode on.
        beneficiaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Beneficiaries.class);
                intent.putExtra("beneficiaryType", "2");
                intent.putExtra("ChoseBeneficiary", true);
                startActivityForResult(intent,
                        LOCAL_BENEFICIARY_REQUEST);
            }
        });

        IButton addBeneficiaryBtn = findViewById(R.id.addBeneficiaryBtn);

        addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this,
                R.drawable.ic_open_folder));
        addBeneficiaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Beneficiaries.class);
                intent.putExtra("beneficiaryType", "2");
                intent.putExtra("ChoseBeneficiary", true);
                startActivityForResult(intent,
                        LOCAL_BENEFICIARY_REQUEST);
            }
        });

        saveBeneficiaryCheck = findViewById(R.id.saveBenef);
        chargeTypeSpinner = findViewById(R.id.chargeTypeList);

        // Reads position i from chargeTypes, the list onResume built the adapter from. The
        // description goes to the confirmation screen and the code goes into both requests.
        chargeTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextTabAllParamsDT tdt = chargeTypes.get(i);
                chargeTypeDesc = tdt.getDescription();
                chargeTypeCode = tdt.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        TextView internationalMsg = findViewById(R.id.internationalMsg);
        // The info text is read once from the layout and reused by every dialog.
        final String message = internationalMsg.getText().toString();

        LinearLayout infoLayout = findViewById(R.id.internationalMsgLay);

        lightImage = findViewById(R.id.imageLight);

        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder dialog;

                dialog = new AlertDialog.Builder(TransferInternational.this);

                dialog.setTitle(getResources().getString(R.string.international_transfer_msg));
                // The on-screen text is wrapped in small tags and parsed as HTML, so any markup
                // inside it is rendered.
                dialog.setMessage(Html.fromHtml("<small>" + message + "</small>"));
                dialog.setNegativeButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing the dialog switches the light icon to its off image.
                        lightImage.setBackgroundResource(R.drawable.img_light_off);
                        dialog.cancel();

                    }
                });

                dialog.show();
            }
        });

        transferPurposeView = findViewById(R.id.transferPurposeTView);
        RelativeLayout transferPurposeLay = findViewById(R.id.transferPurposeLay);
        transferPurposeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), TransferPurpose.class);
                startActivityForResult(intent,
                        PURPOSE_REQUEST);
            }
        });

        senderNarEditLayout = findViewById(R.id.senderNarEditTextLayout);
        senderNarSpinnerLayout = findViewById(R.id.senderNarSpinnerLayout);
        senderNarrativeInput = findViewById(R.id.senderNarrativeTxt);
        senderNarSpinner = findViewById(R.id.senderNarSpinner);
        // An entry with a null code sets an empty description. The confirm check rejects a null or
        // empty code whenever secCodeValue is "1".
        senderNarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabAllParamsDT tdt = senderNarratives.get(position);
                senderNarrativeCode = tdt.getTabEnt();
                if (senderNarrativeCode != null) {
                    senderNarrativeDesc = tdt.getDescription();
                } else
                    senderNarrativeDesc = "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        paymentDetailsInput = findViewById(R.id.paymentDetailsTxt);

        // When opened from the beneficiary details screen, the passed beneficiary is shown, and
        // fromBeneficiaryDetailsFlag lets the clear button keep it. The save checkbox visibility
        // is not changed here.
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("addBeneFromDetais")) {
            if (getIntent().getSerializableExtra("DT") != null) {
                fromBeneficiaryDetailsFlag = true;
                this.beneficiary = ((BeneficiaryDT) getIntent().getSerializableExtra("DT"));
                beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
            }
        }

        attachmentCheck = findViewById(R.id.attachmentCB);
        // Image Attachment
        attachmentImage = findViewById(R.id.ImageViewAtta);
        addAttachmentButton = findViewById(R.id.addAttachmentBTN);
        addAttachmentButton.setOnClickListener(view -> onNavigationClick(view));

        IButton clearBtn = findViewById(R.id.clearBtn);
        // Clears the form by starting a fresh instance of this activity with CLEAR_TOP and
        // NEW_TASK. Only a beneficiary that came from the details screen is carried over.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), TransferInternational.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                if (fromBeneficiaryDetailsFlag) {
                    Bundle beneficiariesBundle = new Bundle();
                    beneficiariesBundle.putSerializable("DT", beneficiary);
                    intent.putExtra("beneficiaryType", 2);
                    intent.putExtra("addBeneFromDetais", true);
                    intent.putExtras(beneficiariesBundle);
                }
                startActivity(intent);
            }
        });
        IButton confirmButtonL = findViewById(R.id.internationalTransferConf);
        // Checks run in this order and stop at the first failure: amount not empty (shown on the
        // amount field), account number present, beneficiary name present, charge type and purpose
        // chosen, and payment details at most 65 characters. Then a sender narrative code is
        // needed when secCodeValue is "1", and attachment bytes are needed when the checkbox is
        // ticked. Most errors go to errorMessageView with the form scrolled to the top.
        confirmButtonL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (isAmountValid()) {
                    if (fromAccountBox.getAccountNumberTView().length() <= 0) {

                        errorMessageView.setText(R.string.accountNumberMandatory);
                        scrollView.scrollTo(0, 0);
                        return;
                    }

                    if (beneficiaryNameView.getText().length() <= 0) {
                        errorMessageView.setText(R.string.beneficiary_mandatory);
                        scrollView.scrollTo(0, 0);
                        return;
                    }

                    if (chargeTypeCode == null) {
                        errorMessageView.setText(R.string.chargeTypeMandatory);
                        scrollView.scrollTo(0, 0);
                        return;
                    }


                    if (purposeCode == null) {
                        errorMessageView.setText(R.string.transferPurposeMandatory);
                        scrollView.scrollTo(0, 0);
                        return;
                    }


                    // 65 characters pass; 66 are rejected.
                    if (paymentDetailsInput.getText().length() > 65) {
                        errorMessageView.setText(R.string.payment_details_length);
                        scrollView.scrollTo(0, 0);
                        return;
                    }


                    if ("1".equals(secCodeValue)) {    //Check if the sender narrative is Mandatory
                        if (senderNarrativeCode == null
                                || senderNarrativeCode.equals("")) {
                            errorMessageView.setText(R.string.selectSenderNarrative);
                            return;
                        }
                    }

                    if (attachmentCheck.isChecked()) {
                        if (attachmentBytes == null || attachmentBytes.length <= 0) {
                            errorMessageView.setText(R.string.attachmentMandatory);
                            scrollView.scrollTo(0, 0);
                            return;
                        }
                    }

                    // Inputs are copied into fields here, so sendTransferConfirmation builds both
                    // requests from one set of values.
                    debitAccount = fromAccountBox
                            .getAccountNumberTView().toString();

                    transferAmount = amountInput
                            .getText().toString();

                    checkBoxVisibility = saveBeneficiaryCheck
                            .getVisibility();

                    saveBeneficiary = saveBeneficiaryCheck
                            .isChecked();

                    remarks = paymentDetailsInput
                            .getText().toString();

                    // In spinner mode the chosen entry's description is sent; otherwise the typed
                    // text is sent.
                    sourceNarrative = "1".equals(secCodeValue) ?
                            senderNarrativeDesc : senderNarrativeInput.getText().toString();

                    sendTransferConfirmation();
                }
            }
        });
    }

    /**
     * Fills confirmRequest and successRequest side by side from the session, the snapshot fields
     * and beneficiary, then sends only confirmRequest. On error code "0" it opens
     * TransferInternationalConf with the beneficiary, the response, both requests, the chosen
     * descriptions (null replaced by ""), the account box texts and, when ticked, the attachment.
     * Any other code shows the server message on the form, and a null body or a failed call shows
     * a dialog.
     */
    public final void sendTransferConfirmation() {
        DrawerActivity.showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionMap();

        confirmRequest.setLang(user.get("language"));
        successRequest.setLang(user.get("language"));

        confirmRequest.setBranchCode(user.get("branchCode"));
        successRequest.setBranchCode(user.get("branchCode"));

        confirmRequest.setCustomerNo(user.get("customerNumber"));
        successRequest.setCustomerNo(user.get("customerNumber"));

        confirmRequest.setClientId(user.get("clientID"));
        successRequest.setClientId(user.get("clientID"));


        confirmRequest.setDebitAccount(Base64Helper.decodeBase64Variant(debitAccount));
        successRequest.setDebitAccount(Base64Helper.decodeBase64Variant(debitAccount));

        confirmRequest.setTransferCurrency(transferCurrency);
        successRequest.setTransferCurrency(transferCurrency);

        confirmRequest.setTransferAmount(Base64Helper.decodeBase64Variant(transferAmount));
        successRequest.setTransferAmount(Base64Helper.decodeBase64Variant(transferAmount));

        // newBenfFlag follows the snapshot of the checkbox visibility, not its tick: visible means
        // "1". The tick state is sent separately as saveBeneficiary below.
        if (checkBoxVisibility == View.VISIBLE) {
            confirmRequest.setNewBenfFlag("1");
            successRequest.setNewBenfFlag("1");
        } else {
            confirmRequest.setNewBenfFlag("0");
            successRequest.setNewBenfFlag("0");
        }

        confirmRequest.setCreditAccount(Base64Helper.decodeBase64Variant(beneficiary.getBeneficiaryAccount()));
        successRequest.setCreditAccount(Base64Helper.decodeBase64Variant(beneficiary.getBeneficiaryAccount()));

        //banck iban number
        successRequest.setCreditIbanBban("");

        confirmRequest.setBeneficiaryName(beneficiary.getBeneficiaryName());
        successRequest.setBeneficiaryName(beneficiary.getBeneficiaryName());

        confirmRequest.setBeneficiaryAddress(beneficiary.getBeneficiaryAddress1());
        successRequest.setBeneficiaryAddress(beneficiary.getBeneficiaryAddress1());

        if (saveBeneficiary) {
            confirmRequest.setSaveBeneficiary("1");
            successRequest.setSaveBeneficiary("1");
        } else {
            confirmRequest.setSaveBeneficiary("0");
            successRequest.setSaveBeneficiary("0");
        }

        confirmRequest.setBeneficiaryBankCode(this.beneficiary.getBankNumber());
        successRequest.setBeneficiaryBankCode(this.beneficiary.getBankNumber());

        // The same remarks text becomes both remarks and target narrative on the confirm request,
        // and payment details on the success request.
        confirmRequest.setRemarks(this.remarks);
        successRequest.setPaymentDetails(remarks);
        confirmRequest.setChargeType(chargeTypeCode);
        successRequest.setChargeType(chargeTypeCode);

        confirmRequest.setBeneficiaryId(this.beneficiary.getBeneficiaryId());
        successRequest.setBeneficiaryId(this.beneficiary.getBeneficiaryId());

        confirmRequest.setBeneficiaryCountry(this.beneficiary.getCountry());
        successRequest.setBeneficiaryCountry(this.beneficiary.getCountry());

        confirmRequest.setBeneficiaryNickName(this.beneficiary.getBeneficiaryNick());
        successRequest.setBeneficiaryNickName(this.beneficiary.getBeneficiaryNick());

        confirmRequest.setBeneficiaryBankName(this.beneficiary.getBankName());
        successRequest.setBeneficiaryBankName(this.beneficiary.getBankName());

        confirmRequest.setBankBra("");
        successRequest.setBankBra("");

        confirmRequest.setBeneficiaryBicCode(this.beneficiary.getBankBIC());
        successRequest.setBeneficiaryBicCode(this.beneficiary.getBankBIC());

        confirmRequest.setSourceNarr(sourceNarrative);
        successRequest.setSourceNarr(sourceNarrative);

        confirmRequest.setTargetNarr(remarks);

        confirmRequest.setFunFlag("2");
        successRequest.setFunFlag("2");

        // The same purpose code is set through different setter names on the two requests.
        confirmRequest.setTraPrps(purposeCode);
        successRequest.setTransferPurpose(purposeCode);

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        // fillWsCommonRequest returns the request with the common fields added. The field is
        // replaced with it, so the Bundle below carries the filled version.
        confirmRequest = apiServiceFactory.fillWsCommonRequest(confirmRequest, "newTransfers/confirmTransfer", "");

        ApiServiceFactory.getInstance().createApi(this).confirmNew(confirmRequest).enqueue(new Callback<TransLocalConfRespDT>() {

            @Override
            public void onResponse(Call<TransLocalConfRespDT> call, Response<TransLocalConfRespDT> response) {
                try {
                    if (response.body() != null) {

                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            TransLocalConfRespDT transRespDT = response.body();

                            Intent confirmIntent = new Intent(getApplicationContext(), TransferInternationalConf.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("BenDT", beneficiary);
                            bundle.putSerializable("TraDT", transRespDT);
                            bundle.putSerializable("transferDT", confirmRequest);
                            bundle.putSerializable("internationalTransDT", successRequest);
                            confirmIntent.putExtras(bundle);
                            confirmIntent.putExtra("chargeTypeDesc", chargeTypeDesc == null ? "" : chargeTypeDesc);
                            confirmIntent.putExtra("transferPurposeDesc",
                                    purposeDesc != null ? purposeDesc : "");

                            confirmIntent.putExtra("fromAccountName", fromAccountBox
                                    .getAccountNameTView());

                            confirmIntent.putExtra("fromAccountNumber", fromAccountBox
                                    .getAccountNumberTView());
                            // The currencyCode extra is taken from the response's error message
                            // field.
                            confirmIntent.putExtra("currencyCode", transRespDT.getErrorMessage());
                            confirmIntent.putExtra("benCutDesc", beneficiary.getBeneficiaryCatDesc());

                            // Neither attachment extra is put when the checkbox is unticked.
                            if (attachmentCheck.isChecked()) {
                                confirmIntent.putExtra("imgByteArray", attachmentBytes);
                                confirmIntent.putExtra("attachmentCB", attachmentCheck.isChecked());
                            }

                            startActivity(confirmIntent);
                        } else {
                            DrawerActivity.dismissProgress();
                            errorMessageView.setText(response.body().getErrorMessage());
                            scrollView.scrollTo(0, 0);
                        }
                    } else {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(TransferInternational.this, getResources().getString(R.string.responseIsNull));
                        scrollView.scrollTo(0, 0);
                    }
                    // Also reached after success, so the progress indicator is dismissed on every
                    // path that does not throw.
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    DrawerActivity.dismissProgress();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<TransLocalConfRespDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(TransferInternational.this, getResources().getString(R.string.connectionError));
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });

    }

    /**
     * Only checks that the field is not empty; any text passes. The empty string clears an error
     * set by an earlier call.
     */
    public final Boolean isAmountValid() {
        boolean valid = true;

        if (amountInput.getText().length() <= 0) {
            amountLayout.setError(getString(R.string.transferAmountMandatory));
            valid = false;
        } else {
            amountLayout.setError("");
        }
        return valid;
    }

    /**
     * Reapplies the locale from the session's languageLocal value: Arabic when it contains "ar",
     * the default otherwise. requireNonNull throws if the session holds no such value.
     */
    @Override
    public void onResume() {
        super.onResume();

        String language2 = new SessionManager(this).getSessionMap().get("languageLocal");
        Objects.requireNonNull(language2);

        if (!language2.contains("ar")) {
            LocaleHelper.applyDefaultLocale(TransferInternational.this);
        } else {
            LocaleHelper.applyArabicLocale(TransferInternational.this);
        }

        // Both lists are rebuilt on every resume and given new adapters, so the spinner listeners
        // always index the lists built here.
        chargeTypes = TextTabRepository.getTextTabParams("120", getResources().getString(R.string.selectChargeType));
        chargeTypeSpinner.setAdapter(new FilterableTextTabAdapter(this, chargeTypes));

        senderNarratives = TextTabRepository.getTextTabParams("655", getResources().getString(R.string.senderNarrativeManditory));
        senderNarSpinner.setAdapter(new FilterableTextTabAdapter(this, senderNarratives));
    }

}
