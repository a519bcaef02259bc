/*
 * Lets a user submit a CSV or XLSX file of payments to a bulk-upload service, together with a
 * debit account, a transfer purpose and a remark. On creation it binds views, fetches accounts and
 * purposes, and fetches a security-code value that becomes paymentMode and decides which of the
 * account, remark and purpose sections are shown. Activity results, the spinner and the radio
 * group fill shared fields (selected account, purpose, file URI, type, Base64 and payment type).
 * validateInput checks those fields against what is visible before uploadFile sends them and, on
 * success, opens BulkPaymentConf. A separate path downloads a template as Base64, saves it to
 * Downloads and opens it in a viewer app.
 */
package com.bratavik.mobile.iburaq.bulk;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.TypeListAdapter;
import app.base.DrawerActivity;
import app.remittance.BulkUploadResponse;
import app.remittance.FileDownloadResponse;
import app.remittance.FileUploadRequest;
import app.remittance.OtpFileTransferRequest;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.GetInfoReq;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.GetInfoResp;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.PurpInfo;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeReqDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeRespDT;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkPayment extends DrawerActivity {

    /**
     * Tapping this box opens AccountsList with request code 100, and onActivityResult writes the
     * chosen account's number and name back into it.
     */
    public AccountBox fromAccount;
    public RadioGroup paymentTypeGroup;
    public TextInputLayout remarkLayout;
    public TextInputEditText remarkInput;
    /**
     * Null until the account picker returns; validateInput rejects null only while the account
     * section is visible.
     */
    public AccountPickerDT selectedAccount;
    public Spinner purposeSpinner;
    public TextView errorMessages;
    public IButton nextButton;
    /**
     * Replaced by the spinner listener only for positions above 0; validateInput treats a null
     * getTabEnt() as "no purpose chosen".
     */
    public PurpInfo selectedPurpose = new PurpInfo();
    public LinearLayout purposeLayout, fileTypeLayout, remarksLayout , accountListLayout;
    /**
     * Becomes "1" or "2" from the two radio buttons and is sent as the upload type; the empty
     * starting value makes validateInput refuse to continue until one is checked.
     */
    public String paymentType = "";
    /**
     * Copied from the security-code response: "1" shows the account, remark and purpose sections,
     * "2" shows only the account section, and any other value hides all three. It stays null if
     * that call fails.
     */
    public String paymentMode;
    /**
     * Index 0 always holds the hint item added by loadPaymentInfo, so spinner positions match list
     * indexes directly.
     */
    public ArrayList<PurpInfo> purposeList = new ArrayList<>();
    public List<AccountDT> accounts;
    public IButton selectFileButton;
    public Button uploadButton;
    public TextView fileNameView;
    public Uri fileUri;
    /**
     * Both are set in onActivityResult after a file pick; fileBase64 is the whole file encoded by
     * encodeFileToBase64.
     */
    public String fileType , fileBase64;
    public IButton downloadButton;
    /**
     * uploadFile replaces this object on every submit, so the spinner listener writes its OTP
     * reference into whatever instance is current at that moment.
     */
    public OtpFileTransferRequest uploadRequest = new OtpFileTransferRequest();

    public BulkPayment() {
        // Hands the layout and page title to DrawerActivity, which is expected to inflate the
        // layout before onCreate calls bindViews.
        super(R.layout.activity_bulk_payment, R.string.page_title_bulk_payment);
    }

    /**
     * Any other checked id leaves the previous paymentType unchanged.
     */
    private void onPaymentTypeChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.onUSBTN) {
            paymentType = "1";
        } else if (checkedId == R.id.offUsBTN) {
            paymentType = "2";
        }
    }

    /**
     * validateInput shows its own error dialog when it fails, so nothing else is needed here on
     * that path.
     */
    private void onNextClicked(View view) {
        if (validateInput()) {
           uploadFile();
         }
    }

    private void onXlsxOptionClicked(BottomSheetDialog dialog, View v) {
        // The download runs asynchronously, so the sheet is closed straight away without waiting
        // for the result.
        downloadFile("XLSX");
        dialog.dismiss();
    }

    private void onCsvOptionClicked(BottomSheetDialog dialog, View v) {
        downloadFile("CSV");
        dialog.dismiss();
    }

    private void onNavigationClick(View view) {
        // The picker result comes back through onActivityResult with request code 1.
        pickFile();
    }

    /**
     * Posts the chosen type to bulk-files/file-download behind a non-cancelable progress dialog.
     * An errorCode of "0" passes the returned Base64 to saveFile. Otherwise it shows the server's
     * message, or the connection-error text when the body is null. Network failure shows the
     * general error and logs the cause.
     */
    public final void downloadFile(String fileType) {
        HashMap<String, String> data;
        ProgressDialog progressDialog = new ProgressDialog(BulkPayment.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(BulkPayment.this);
        data = session.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(BulkPayment.this);

        FileUploadRequest fileUploadRequest = new FileUploadRequest();

        // fillWsCommonRequest returns the request object, and the returned reference is the one
        // used from here on.
        fileUploadRequest = apiServiceFactory.fillWsCommonRequest(fileUploadRequest, "bulk-files/file-download", "M01BAL40");

        fileUploadRequest.setFileType(fileType);
        Call<FileDownloadResponse> call = ApiServiceFactory.getInstance().createApiWithUrl(BulkPayment.this, "https://ebank.example/mobile-banking/").downloadTemplate(fileUploadRequest);
        call.enqueue(new Callback<FileDownloadResponse>() {
            @Override
            public void onResponse(Call<FileDownloadResponse> call, Response<FileDownloadResponse> response) {
                try {

                    // Only errorCode "0" counts as success; every other code goes to the error
                    // dialog.
                    if ((response.body() != null) && (response.body().getErrorCode().equals("0"))) {

                         String base64 = response.body().getBase64();
                        // Retrofit delivers callbacks on the Android main thread, so saveFile,
                        // with its toast and viewer launch, runs on the UI thread.
                        saveFile(base64, fileType);

                    } else {

                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(BulkPayment.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    // Closes the dialog on the success path too, because that branch does not
                    // dismiss it itself.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<FileDownloadResponse> call, Throwable t) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                DialogHelper.showErrorDialog(BulkPayment.this, getString(R.string.generalError));

                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Copies the stream into memory in 4 KB chunks and encodes the bytes as one Base64 line with
     * no line breaks. For example, a 3,000-byte file becomes 4,000 characters. It throws
     * IOException when the resolver gives no stream, and the caller clears the selection in that
     * case.
     */
    public final String encodeFileToBase64(Uri fileUri) throws IOException {
         InputStream inputStream = getContentResolver().openInputStream(fileUri);
        if (inputStream == null) {
            throw new IOException("Unable to open input stream for URI: " + fileUri);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
         byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }

        inputStream.close();

         byte[] fileBytes = byteArrayOutputStream.toByteArray();
         return Base64.encodeToString(fileBytes, Base64.NO_WRAP);
    }

    /**
     * Asks pal/instantpay/get-info for the session branch's accounts and transfer purposes. On
     * errorCode "0" it rebuilds both lists, puts a hint item at the front of the purposes and
     * gives the spinner a new adapter. Other codes or a null body show an error dialog.
     */
    public final void loadPaymentInfo() {
        HashMap<String, String> data;
        ProgressDialog progressDialog = new ProgressDialog(BulkPayment.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(BulkPayment.this);
        data = session.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(BulkPayment.this);

        GetInfoReq getInfoReq = new GetInfoReq();

        getInfoReq = apiServiceFactory.fillWsCommonRequest(getInfoReq, "pal/instantpay/get-info", "M01BAL40");
        getInfoReq.setBraCode(data.get("branchCode"));
        Call<GetInfoResp> call = ApiServiceFactory.getInstance().createApiWithUrl(BulkPayment.this, "https://ebank.example/mobile-banking/").getInfo(getInfoReq);
        call.enqueue(new Callback<GetInfoResp>() {
            @Override
            public void onResponse(Call<GetInfoResp> call, Response<GetInfoResp> response) {
                try {

                    if ((response.body() != null) && (response.body().getErrorCode().equals("0"))) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // New lists replace the old ones, and the adapter is built from this same
                        // purposeList, which keeps the spinner listener's
                        // purposeList.get(position) in step with what is shown.
                        accounts = new ArrayList<>();

                        purposeList = new ArrayList<>();

                        accounts.addAll(response.body().getAccounts());

                        purposeList.addAll(response.body().getTransPurpInfo());

                        // The placeholder carries only a description, and the spinner listener
                        // ignores position 0. For example, with three server purposes the spinner
                        // shows four rows, and row 1 maps to the first server purpose.
                        PurpInfo defaultItem = new PurpInfo();
                        defaultItem.setCatDesc(getString(R.string.paymentPurposeHint));
                        purposeList.add(0, defaultItem);

                        TypeListAdapter typeListAdapter = new TypeListAdapter(BulkPayment.this, purposeList);
                        purposeSpinner.setAdapter(typeListAdapter);
                        typeListAdapter.notifyDataSetChanged();

                    } else {

                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(BulkPayment.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<GetInfoResp> call, Throwable t) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                DialogHelper.showErrorDialog(BulkPayment.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * Maps the resolver's MIME type to "CSV", "XLS", "XLSX" or "UNKNOWN", and gives "UNKNOWN" when
     * the type is null. An XLS file is still encoded in onActivityResult, but validateInput
     * accepts only "CSV" and "XLSX".
     */
    public final String getFileType(Uri uri) {
        String mimeType = getContentResolver().getType(uri);
        Log.e("SingleCreditTransfer", "getFileExtension: mimeType" + mimeType);
        if (mimeType != null) {
            switch (mimeType) {
                case "text/comma-separated-values":
                case "text/csv":
                    return "CSV";

                case "application/vnd.ms-excel":
                    return "XLS";

                case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                    return "XLSX";

                default:
                    return "UNKNOWN";
            }
        }
        return "UNKNOWN";
    }

    /**
     * For content URIs it reads DISPLAY_NAME from the first cursor row. If that yields nothing, or
     * the scheme is something else, it uses the URI's last path segment. try-with-resources closes
     * the cursor.
     */
    public final String getFileName(Uri uri) {
        String result = null;

        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    result = cursor.getString(index);
                }
            }
        }

        if (result == null) {
            result = uri.getLastPathSegment();
        }

        return result;
    }


    /**
     * Requests the security-code value for function M13IBP10, with no progress dialog. On
     * errorCode "0" it stores the value in paymentMode and sets the three sections' visibility
     * from it. Any other outcome leaves paymentMode and the layouts as they were, and
     * validateInput then stops submission with securityCodeMissing.
     */
    public final void loadSecurityCode (){

        HashMap<String, String> data;
        SessionManager session = new SessionManager(BulkPayment.this);
        data = session.getSessionMap();
        ApiServiceFactory api = new ApiServiceFactory(BulkPayment.this);
        SecurityCodeReqDT securityCodeReqDT = new SecurityCodeReqDT();
        securityCodeReqDT.setSecCodeNum("");
        securityCodeReqDT.setLang(data.get("language"));
        securityCodeReqDT.setClientId(data.get("clientID"));
        securityCodeReqDT.setFunctionName("M13IBP10");
        // The function name is set both directly and through fillWsCommonRequest with the same
        // code; the returned object replaces the local reference.
        securityCodeReqDT = api.fillWsCommonRequest(securityCodeReqDT, "secCodeResp/securityCode", "M13IBP10");
        Call<SecurityCodeRespDT> call = ApiServiceFactory.getInstance().createApi(BulkPayment.this).securityCode(securityCodeReqDT);
        call.enqueue(new Callback<SecurityCodeRespDT>() {
            @Override
            public void onResponse(Call<SecurityCodeRespDT> call, Response<SecurityCodeRespDT> response) {
                try {


                    if ((response.body() != null) && (response.body().getErrorCode().equalsIgnoreCase("0"))) {

                        paymentMode = response.body().getValueSecCode();

                        // These visibility choices are what validateInput reads to decide which
                        // fields are mandatory, so the mode must be known before the user presses
                        // Next.
                        if (paymentMode.equals("1")) {
                           accountListLayout.setVisibility(LinearLayout.VISIBLE);
                           remarksLayout.setVisibility(LinearLayout.VISIBLE);
                            purposeLayout.setVisibility(LinearLayout.VISIBLE);
                        } else if (paymentMode.equals("2")) {
                            accountListLayout.setVisibility(LinearLayout.VISIBLE);
                            remarksLayout.setVisibility(LinearLayout.GONE);
                           purposeLayout.setVisibility(LinearLayout.GONE);
                        } else {
                           accountListLayout.setVisibility(LinearLayout.GONE);
                           remarksLayout.setVisibility(LinearLayout.GONE);
                            purposeLayout.setVisibility(LinearLayout.GONE);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SecurityCodeRespDT> call, Throwable t) {
                DialogHelper.showErrorDialog(BulkPayment.this , getString(R.string.generalError));
            }
        });


    }

    /**
     * Must run before any other setup, because the network callbacks and listeners in onCreate all
     * use these fields.
     */
    public final void bindViews() {
        fromAccount = findViewById(R.id.fromAccountLay);
        paymentTypeGroup = findViewById(R.id.paymentTypeRG);
        remarkInput = findViewById(R.id.remarkEditText);
        remarkLayout = findViewById(R.id.remarkTIL);
        purposeSpinner = findViewById(R.id.paymentPurposeList);
        errorMessages = findViewById(R.id.errorMessagesTxt);
        nextButton = findViewById(R.id.nextBtn);
        purposeLayout = findViewById(R.id.paymentPurposeLayout);
        fileTypeLayout = findViewById(R.id.fileTypeLinearLayout);
        remarksLayout = findViewById(R.id.remarksLayout);
        selectFileButton = findViewById(R.id.selectFileButton);
        uploadButton = findViewById(R.id.uploadFileButton);
        fileNameView = findViewById(R.id.fileNameTextView);
        downloadButton = findViewById(R.id.downloadButton);
        accountListLayout = findViewById(R.id.accountListLayout);
    }

    /**
     * Opens the saved file in an external viewer. The read-URI grant lets that app read a
     * MediaStore or FileProvider URI, and a toast replaces the crash when no app can handle the
     * type.
     */
    public final void openFile(Uri uri, String fileType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // "xls" and "xlsx", in any case, get their Excel MIME types. Every other value is opened
        // as text/csv.
        String mimeType = fileType.equalsIgnoreCase("xls")
                ? "application/vnd.ms-excel"
                : fileType.equalsIgnoreCase("xlsx")
                ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                : "text/csv";

        intent.setDataAndType(uri, mimeType);
        // setFlags replaces any existing flags, leaving only the read grant.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_app_found_to_open_file, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses a wildcard type but narrows the choice to the four spreadsheet and CSV MIME types
     * through EXTRA_MIME_TYPES. Request code 1 is what onActivityResult checks.
     */
    public final void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        String[] mimeTypes = {"text/csv", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet","text/comma-separated-values"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_csv_excel_file)), 1);
    }

    /**
     * Decodes the template and writes it to Downloads under the fixed display name "Bulk". It then
     * shows a toast and opens the file when a URI was obtained. Any exception in decoding or
     * writing ends in the failed-to-save toast.
     */
    public final void saveFile(String base64, String fileType) {
        try {
            byte[] pdfData = Base64.decode(base64, Base64.DEFAULT);
            Uri uri = null;
            Log.e("SingleCreditTransfer", "saveFile:fileType " + fileType);

            // From Android 10, the file is added through the MediaStore Downloads collection
            // instead of a direct path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Downloads.DISPLAY_NAME, "Bulk");
                // Every type except "XLSX", whatever its case, is stored as text/csv.
                values.put(MediaStore.Downloads.MIME_TYPE, fileType.equalsIgnoreCase("XLSX")? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" :  "text/csv");
                values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                uri = getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                // insert can return null; nothing is written and nothing is opened in that case.
                if (uri != null) {
                    OutputStream outputStream = getContentResolver().openOutputStream(uri);
                    outputStream.write(pdfData);
                    outputStream.close();
                }
            } else {
                // Before Android 10, the bytes go to a plain file in the public Downloads folder.
                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(downloadsDir, "Bulk");

                FileOutputStream fos = new FileOutputStream(file);
                fos.write(pdfData);
                fos.close();
                // A file:// Uri handed to the viewer throws on Android 7 and later, so the file goes
                // through the app's FileProvider.
                uri = FileProvider.getUriForFile(this, "com.bratavik.mobile.ahli.fileprovider", file);
            }

            if (uri != null) {

                Toast.makeText(this, "Bulk" + getString(R.string.file_saved_in_downloads), Toast.LENGTH_SHORT).show();

                 openFile(uri, fileType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.failed_to_save_file, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a bottom sheet with two choices: the "xls" option requests an XLSX template and the
     * other requests CSV.
     */
    public final void showDownloadOptions() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.fragment_download_options, null);
        dialog.setContentView(view);

        TextView xlsOption = view.findViewById(R.id.xlsOption);
        TextView csvOption = view.findViewById(R.id.csvOption);

        xlsOption.setOnClickListener(v -> onXlsxOptionClicked(dialog, v));
        csvOption.setOnClickListener(v -> onCsvOptionClicked(dialog, v));

        dialog.show();
    }

    /**
     * Builds a new request on each submit and posts it to bulk-files/upload-file. In mode "1" it
     * sends the account IBAN, the remark, the purpose's tab entry and its description as OTP
     * reference. In mode "2" it sends only the IBAN. It always sends the upload type, file type,
     * OTP type "3" and Base64. It relies on validateInput having ensured paymentMode is set.
     */
    public final void uploadFile() {
        HashMap<String, String> data;
        ProgressDialog progressDialog = new ProgressDialog(BulkPayment.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(BulkPayment.this);
        data = session.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(BulkPayment.this);


        uploadRequest = new OtpFileTransferRequest();

        // The branch code is set before the common fields are filled in, on the object that
        // fillWsCommonRequest then returns.
        uploadRequest.setBranchCode(data.get("branchCode"));

        uploadRequest = apiServiceFactory.fillWsCommonRequest(uploadRequest, "bulk-files/upload-file", "M13IBP10");

        // The mode from the security-code call is also sent as the OTP session.
        uploadRequest.setOtpSession(paymentMode);

        if(paymentMode.equals("1")){
            uploadRequest.setDebitAcct(selectedAccount.getIbanBan());
            uploadRequest.setRemark(remarkInput.getText().toString());
            uploadRequest.setTransactionPurpose(selectedPurpose.getTabEnt());
            uploadRequest.setOtpReference(selectedPurpose.getCatDesc());

        }else if (paymentMode.equals("2")){
            uploadRequest.setDebitAcct(selectedAccount.getIbanBan());
        }
        uploadRequest.setUploadType(paymentType);
        uploadRequest.setFileType(fileType);
        uploadRequest.setOtpType("3");
        uploadRequest.setFileBase64(fileBase64);

        Call<BulkUploadResponse> call = ApiServiceFactory.getInstance().createApiWithUrl(BulkPayment.this, "https://ebank.example/mobile-banking/").uploadFile(uploadRequest);
        // Holds the exact request that was sent, so the confirmation screen gets that object even
        // if uploadRequest is replaced before the response arrives.
        OtpFileTransferRequest finalUploadRequest = uploadRequest;
        call.enqueue(new Callback<BulkUploadResponse>() {
            @Override
            public void onResponse(Call<BulkUploadResponse> call, Response<BulkUploadResponse> response) {
                try {

                    if ((response.body() != null) && (response.body().getErrorCode().equals("0"))) {
                        // On success the confirmation screen receives both the response and the
                        // request as extras; the progress dialog is closed after the launch.
                        Intent intent = new Intent(BulkPayment.this, BulkPaymentConf.class);
                        intent.putExtra("UploadFileRespDT",response.body());
                        intent.putExtra("UploadFileReqDT", finalUploadRequest);
                        startActivity(intent);

                    } else {
                        StringBuilder stringBuilder = new StringBuilder();

                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // Failed records are joined one reason per line. For example, reasons "A"
                        // and "B" give "A\nB" in the dialog.
                        if (response.body() != null && (!response.body().getFailedRecords().isEmpty())) {

                            for (int i = 0; i < response.body().getFailedRecords().size(); i++) {

                                String reason = response.body().getFailedRecords().get(i).getFaildReason();

                                if (i > 0) {
                                    stringBuilder.append("\n");
                                }
                                stringBuilder.append(reason);
                            }

                            String result = stringBuilder.toString();

                            DialogHelper.showErrorDialog(BulkPayment.this, response.body() == null ? getResources().getString(R.string.connectionError) : result);
                        } else {
                            // Without failed records, the dialog shows the server's message, or
                            // the connection-error text when the body is null.
                            DialogHelper.showErrorDialog(BulkPayment.this, response.body() != null ? response.body().getErrorMessage() : getResources().getString(R.string.connectionError));
                        }

                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<BulkUploadResponse> call, Throwable t) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                DialogHelper.showErrorDialog(BulkPayment.this, getString(R.string.generalError));

                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Reads the picked file as text in 1 KB chunks using the platform default charset, logs the
     * content and shows a "ready" toast. Nothing is uploaded here; that happens only through the
     * Next button. A null stream or any exception ends in the read-failed toast.
     */
    public final void readFileContent(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);

            if (inputStream != null) {
                StringBuilder fileContent = new StringBuilder();
                byte[] buffer = new byte[1024];
                int length;

                while ((length = inputStream.read(buffer)) != -1) {
                    fileContent.append(new String(buffer, 0, length));
                }

                inputStream.close();


                Log.d("UploadActivity", "File Content: " + fileContent.toString());

                 
                Toast.makeText(this, getString(R.string.file_ready), Toast.LENGTH_SHORT).show();
            } else {
                 Toast.makeText(this, getString(R.string.file_read_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("UploadActivity", "Error reading file", e);
            Toast.makeText(this, getString(R.string.file_read_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks run in a fixed order: payment type, then account and purpose (only when their
     * sections are visible), remark, file and mode. Most failures show a dialog and return at
     * once. A blank remark instead marks the field, shows its dialog and continues, so a later
     * file or mode failure can show a second dialog. If the file and mode are fine, the method
     * returns false.
     */
    public final boolean validateInput() {

        if (paymentType == null || paymentType.isEmpty()) {
            DialogHelper.showErrorDialog(BulkPayment.this, getString(R.string.please_select_payment_type));
            return false;
        }

        // The account is required in modes "1" and "2", because only then is this section visible.
        if (accountListLayout.getVisibility() == LinearLayout.VISIBLE) {
            if (selectedAccount == null || selectedAccount.getAccountNumber().isEmpty()) {
                DialogHelper.showErrorDialog(BulkPayment.this, getString(R.string.accountNumberMandatory));
                return false;
            }
        }

        if (purposeLayout.getVisibility() == LinearLayout.VISIBLE) {
            if (selectedPurpose.getTabEnt() == null) {
                DialogHelper.showErrorDialog(BulkPayment.this, getString(R.string.selectTransferPurpose));
                return false;
            }
        }

        boolean isValid = true;

        if (remarksLayout.getVisibility() == LinearLayout.VISIBLE) {
            if (remarkInput.getText().toString().trim().isEmpty()) {
                DialogHelper.showErrorDialog(BulkPayment.this, getResources().getString(R.string.fill_remark_field));
                remarkLayout.setError(getResources().getString(R.string.empty_field_vali));
                isValid = false;
            } else {
                remarkLayout.setError(null);
            }
        }



         // Rejects a missing file and any type other than CSV or XLSX, so XLS and UNKNOWN picks
         // stop here.
         if (fileUri == null || (!fileType.equals("CSV") && !fileType.equals("XLSX"))) {
            DialogHelper.showErrorDialog(BulkPayment.this, getString(R.string.please_upload_a_csv_or_xlsx_file));
            return false;
        }

        // Checked last, so a missing mode is reported only after every field error has been
        // cleared.
        if (paymentMode == null || paymentMode.isEmpty()) {
            DialogHelper.showErrorDialog(BulkPayment.this, getString(R.string.securityCodeMissing));
            return false;
        }

        return isValid;

    }

    /**
     * Handles two requests: 100 for the account picker and 1 for the file picker. Both are acted
     * on only with RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {

                if (data.getSerializableExtra("DT") != null) {
                    // The picker returns the chosen account as a serializable "DT" extra, which
                    // fills the box's number and English name.
                    selectedAccount = (AccountPickerDT) data.getSerializableExtra("DT");
                    fromAccount.setAccountNumberTView(selectedAccount.getAccountNumber());
                    fromAccount.setAccountNameTView(selectedAccount.getDesEng());
                }
            }

            if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
                 fileUri = data.getData();

                 if (fileUri != null) {

                    String fileName = getFileName(fileUri);
                    // fileType is stored even when it is "UNKNOWN", which is what lets
                    // validateInput reject that file later.
                    fileType = getFileType(fileUri);

                    fileNameView.setText(getString(R.string.selected_file_with_type, fileName, fileType));

                     if (!fileType.equals("UNKNOWN")) {
                        try {
                            fileBase64 = encodeFileToBase64(fileUri);
                            Log.d("Base64File", fileBase64);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Clearing the URI makes validateInput refuse to submit until a new
                            // file is picked.
                            fileUri = null;
                            fileBase64 = null;
                            Toast.makeText(this, "Failed to encode file", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Unsupported file type", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Failed to retrieve file", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * bindViews has to come first. The two network calls then run at the same time and their
     * callbacks can arrive in either order. Because the listeners are attached right after, they
     * are in place before either response returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        loadPaymentInfo();
        loadSecurityCode();
        requestStoragePermission();
        selectFileButton.setOnClickListener(this::onNavigationClick);

        fromAccount.setArrowImageView(getResources().getDrawable(R.drawable.ic_down_arrow_));
        fromAccount.setHint(getString(R.string.selectAccountNumber));
        fromAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BulkPayment.this, AccountsList.class);

                intent.putExtra("Method", "accountsToBeDebited");
                intent.putExtra("FromAccountSelected", true);

                // Request code 100 routes the result to the account branch of onActivityResult.
                startActivityForResult(intent, 100);
            }
        });

        paymentTypeGroup.setOnCheckedChangeListener(this::onPaymentTypeChecked);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDownloadOptions();
            }
        });

         uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads whatever fileUri currently holds, only for logging and a toast; the actual
                // upload goes through Next.
                readFileContent(fileUri);
            }
        });

        purposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint row. Selecting it keeps the previously chosen purpose.
                if (position > 0) {
                    selectedPurpose = purposeList.get(position);
                    // uploadFile builds a fresh request and sets the OTP reference again in mode
                    // "1", so this write does not reach the server.
                    uploadRequest.setOtpReference(selectedPurpose.getCatDesc());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        nextButton.setOnClickListener(this::onNextClicked);

    }

    /**
     * Code 100 here belongs to the storage permission request. Permission results and activity
     * results use separate callbacks, so it does not clash with the account picker's code. A
     * denial only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Requests READ_EXTERNAL_STORAGE only when it is not already granted, and the answer comes
     * back in onRequestPermissionsResult with code 100.
     */
    public final void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    100
            );
        }
    }
}
