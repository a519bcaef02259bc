/*
 * Shows the customer's pending instant-pay requests in a list and lets them narrow it by date
 * range and request type. onCreate binds the views, fills the from-date view with the date one
 * month ago, loads pending incoming "013" requests up to today, then wires two date pickers and a
 * two-button toggle. Both of those call fetchTransactionHistory again with new arguments: the
 * pickers only after their range validates, the toggle each time a button becomes checked. Every
 * fetch posts a history request and, on an error code of "0", replaces txnDetails and installs a
 * new PendingRequestAdapter. sendOtpAndOpenConfirm and validatePendingRequest each call a further
 * service and, on success, open PendingRequestToPayConf with the chosen TxnDetail.
 */
package com.bratavik.mobile.iburaq.requesttopay;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.IPSHistoryReqDT;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.IPSHistoryRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SendOtpDt;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;
import com.bratavik.mobile.iburaq.requesttopay.dt.ValidatePendingReqDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.ValidatePendingRespDt;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import app.base.DrawerActivity;
import app.adapters.PendingRequestAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingRequestTransactions extends DrawerActivity {

    /**
     * Tappable rows whose click listeners, set in onCreate, open the from and to date pickers.
     */
    public LinearLayout fromDateLayout, toDateLayout;
    /**
     * Shared by fetches, the date views and isValidDateRange.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Hold the visible range as text that isValidDateRange and fetchPickedRange parse back with
     * dateFormat, so anything written to them must be parseable as day/month/year.
     */
    public TextView fromDateView, toDateView;
    /**
     * Holds the last value computeDefaultStartDate produced.
     */
    public String startDate;
    public RecyclerView transactionList;
    /**
     * Replaced by the list from each successful history response; the adapter is given that same
     * list from the response body.
     */
    public List<TxnDetail> txnDetails = new ArrayList<>();

    public PendingRequestTransactions() {
        super(R.layout.pending_req_transaction_layout, R.string.page_title_display_pending_requests);
    }

    /**
     * Only a newly checked button triggers a fetch; calls with isChecked false, such as a button
     * being unchecked, are ignored. Both cases reset the from-date view to one month ago through
     * computeDefaultStartDate but leave the to-date view alone, so the screen can show a picked
     * end date while the fetch uses today.
     */
    private void onSegmentToggled(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isChecked) {
            switch (checkedId) {
                case R.id.requestToPayButton:
                    fetchTransactionHistory(computeDefaultStartDate(), dateFormat.format(new Date()), "013", "PEND", "I");
                    break;
                case R.id.requestToRecallButton:
                    fetchTransactionHistory(computeDefaultStartDate(), dateFormat.format(new Date()), "056", "PEND", "I");
                    break;
            }
        }
    }

    /**
     * Returns today minus one calendar month in dd/MM/yyyy and also writes it to fromDateView, so
     * bindViews must run first. Calendar clamps the day: a 31st minus one month lands on the 30th
     * when the previous month has 30 days.
     */
    public String computeDefaultStartDate() {
        Calendar mCounter = Calendar.getInstance(Locale.US);
        mCounter.getTime();
        startDate = null;
        mCounter.add(Calendar.MONTH, -1);
        String str;
        startDate = str = dateFormat.format(mCounter.getTime());

        fromDateView.setText(str);
        return startDate;
    }

    /**
     * Shows a non-cancelable progress dialog, builds the history request from the five arguments
     * and enqueues it. The result arrives later in the callback, so the method returns before the
     * list changes. Each call creates its own dialog, which only that call's callback dismisses.
     */
    public final void fetchTransactionHistory(String fromDate, String toDate, String txnType, String txnStatus, String txnDirection) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionMap();
        ApiServiceFactory responseFactory = new ApiServiceFactory(this);
        IPSHistoryReqDT ipsHistoryReqDT = new IPSHistoryReqDT();
        ipsHistoryReqDT.setFromDate(fromDate);
        ipsHistoryReqDT.setToDate(toDate);
        ipsHistoryReqDT.setTxnDirection(txnDirection);
        ipsHistoryReqDT.setTxnType(txnType);
        ipsHistoryReqDT.setTxnStatus(txnStatus);
        // The request is built first and the branch code is set on the object fillWsCommonRequest
        // returns, which is the one sent.
        IPSHistoryReqDT ipsHistoryReqDTReq = responseFactory.fillWsCommonRequest(ipsHistoryReqDT, "pal/instantpay/transaction-history", "M13RTP40");
        ipsHistoryReqDTReq.setBranchCode(userDetails.get("branchCode"));
        Call<IPSHistoryRespDT> call = ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mobile.bank.example/mobile-banking/").transHistory(ipsHistoryReqDTReq);

        call.enqueue(new Callback<IPSHistoryRespDT>() {
            @Override
            public void onResponse(Call<IPSHistoryRespDT> call, Response<IPSHistoryRespDT> response) {
                try {

                    // Success needs a body and an error code of exactly "0"; a null error code
                    // throws here and falls to the catch, which only dismisses the dialog without
                    // telling the user.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        txnDetails = response.body().getTxnDetails();
                        // txnType is passed through so the adapter knows which request type this
                        // list holds; a new layout manager and adapter replace the old ones on
                        // every success.
                        PendingRequestAdapter adapter = new PendingRequestAdapter(PendingRequestTransactions.this, response.body().getTxnDetails(), txnType);
                        transactionList.setLayoutManager(new LinearLayoutManager(PendingRequestTransactions.this, RecyclerView.VERTICAL, false));
                        transactionList.setAdapter(adapter);

                    } else {
                        // The loading dialog is closed before the error dialog appears; the check
                        // after the branch then finds it already gone.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(PendingRequestTransactions.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    // On the success path the dialog closes here, after the adapter is in place.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<IPSHistoryRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Network or conversion failures show the general error text rather than any
                // server message.
                DialogHelper.showErrorDialog(PendingRequestTransactions.this, getString(R.string.generalError));
            }
        });

    }

    /**
     * Converts an ISO-8601 date-time carrying an offset or zone, as ZonedDateTime.parse requires,
     * to dd/MM/yyyy HH:mm in the device's zone; for example 09:30 at offset Z prints as 12:30 on a
     * device at UTC+3. Any failure, including a string without an offset or a null input, is
     * caught and yields null, so callers must handle null.
     */
    public static String formatDateTime(String isoDateTime) {
        try {
            // Parse string into an ZonedDateTime
            ZonedDateTime zonedDateTime = ZonedDateTime.parse(isoDateTime);

            // Convert to java.util.Date
            Date date = Date.from(zonedDateTime.toInstant());

            // Format into desired format
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            outputFormat.setTimeZone(TimeZone.getTimeZone(ZoneId.systemDefault())); // Use the device's time zone

            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null; // Parsing or formatting failed
        }
    }


    /**
     * Must run before anything touches the date views or the list; onCreate calls it first because
     * computeDefaultStartDate writes fromDateView.
     */
    public final void bindViews() {
        fromDateLayout = findViewById(R.id.fromDate);
        toDateLayout = findViewById(R.id.toDate);
        toDateView = findViewById(R.id.toDateTv);
        fromDateView = findViewById(R.id.fromDateTv);
        transactionList = findViewById(R.id.transactionList);
    }

    /**
     * Parses both strings with the lenient shared dateFormat, so each becomes midnight of its day.
     * Equal from and to dates pass. The to date must lie strictly before the current instant:
     * today, parsed as its midnight, passes once the day has begun, while tomorrow fails.
     * Unparseable text returns false.
     */
    public final boolean isValidDateRange(String fromDateStr, String toDateStr) {
        try {
            Date fromDate = dateFormat.parse(fromDateStr);
            Date toDate = dateFormat.parse(toDateStr);
            Date currentDate = new Date();

            if (fromDate.after(toDate)) {
                // "From Date" is after "To Date"
                return false;
            }

            if (toDate.after(currentDate) || toDate.equals(currentDate)) {
                // "To Date" is after or equal to the current date
                return false;
            }

            // Everything is okay
            return true;

        } catch (ParseException e) {
            e.printStackTrace();
            return false; // Return false in case of parsing error
        }
    }

    /**
     * Fetches the range shown in the date views for the request type the toggle has checked. The
     * parse-format round trip pads picker text: "5/3/" plus the year becomes "05/03/" plus the year.
     */
    public final void fetchPickedRange() {
        try {
            MaterialButtonToggleGroup segmentedControl = findViewById(R.id.segmentedButtons);
            // A checked button other than recall, or none checked (-1), falls back to "013".
            fetchTransactionHistory(dateFormat.format(dateFormat.parse(fromDateView.getText().toString())),
                    dateFormat.format(dateFormat.parse(toDateView.getText().toString())),
                    segmentedControl.getCheckedButtonId() == R.id.requestToRecallButton ? "056" : "013", "PEND", "I");
        } catch (ParseException e) {
            // If either date view holds text dateFormat cannot parse, no fetch is made and the
            // user sees nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound before the first fetch because computeDefaultStartDate writes
        // fromDateView; this first load always asks for "013" requests whatever the toggle shows.
        bindViews();
        fetchTransactionHistory(computeDefaultStartDate(), dateFormat.format(new Date()), "013", "PEND", "I");
        // The to-date view is filled only after the fetch has started; that fetch used its own
        // formatted today, not this text.
        toDateView.setText(dateFormat.format(new Date()));

        fromDateLayout.setOnClickListener(new View.OnClickListener() {
            // An array so the anonymous listener can write to it; a valid range is fetched for the
            // request type now checked.
            public final String[] selectedDate = {""};

            @Override
            public void onClick(View v) {

                Calendar mcurrentDate = Calendar.getInstance();
                // The picker opens one day ahead of today.
                mcurrentDate.add(Calendar.DAY_OF_YEAR, 1);

                DatePickerDialog mDatePicker = new DatePickerDialog(PendingRequestTransactions.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        // DatePicker months are zero-based, hence the +1; day and month are
                        // written without padding, and fetchPickedRange pads them before sending.
                        selectedDate[0] = selectedday + "/" + (selectedmonth + 1) + "/" + selectedyear;
                        fromDateView.setText(selectedDate[0]);

                        // Validation reads both views, so the new from date is checked against
                        // whatever the to view already shows; a from date after it only shows a
                        // toast and leaves the list unchanged.
                        boolean dateValid = isValidDateRange(fromDateView.getText().toString(), toDateView.getText().toString());
                        if (!dateValid) {
                            Toast.makeText(PendingRequestTransactions.this, "Invalid date range", Toast.LENGTH_SHORT).show();
                        } else {
                            fetchPickedRange();
                        }
                    }
                }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                mDatePicker.show();
            }
        });

        toDateLayout.setOnClickListener(new View.OnClickListener() {
            public final String[] selectedDate = {""};

            @Override
            public void onClick(View v) {

                Calendar mcurrentDate = Calendar.getInstance();
                // Opening on tomorrow means the preselected day itself fails isValidDateRange,
                // since a to date must be before the current instant.
                mcurrentDate.add(Calendar.DAY_OF_YEAR, 1);

                DatePickerDialog mDatePicker = new DatePickerDialog(PendingRequestTransactions.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        selectedDate[0] = selectedday + "/" + (selectedmonth + 1) + "/" + selectedyear;
                        toDateView.setText(selectedDate[0]);

                        // Picking today passes because it parses to midnight, which has already
                        // gone by; a to date earlier than the from view's date is rejected with
                        // the same toast.
                        boolean dateValid = isValidDateRange(fromDateView.getText().toString(), toDateView.getText().toString());
                        if (!dateValid) {
                            Toast.makeText(PendingRequestTransactions.this, "Invalid date range", Toast.LENGTH_SHORT).show();
                        } else {
                            fetchPickedRange();
                        }

                    }
                }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                mDatePicker.show();
            }
        });

        MaterialButtonToggleGroup segmentedControl = findViewById(R.id.segmentedButtons);
        segmentedControl.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            onSegmentToggled(group, checkedId, isChecked);
        });
    }

    /**
     * Sends an OTP request for the signed-in customer and, only on an error code of "0", opens
     * PendingRequestToPayConf with the TxnDetail and operation. Unlike the other two calls it
     * shows no progress dialog. Not called within this class.
     */
    public void sendOtpAndOpenConfirm(TxnDetail txnDetail, String operation) {
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionMap();

        ApiServiceFactory responseFactory = new ApiServiceFactory(this);

        SendOtpDt iburaqRegistrationActivity = new SendOtpDt();
        iburaqRegistrationActivity.setBranchCode(userDetails.get("branchCode"));
        iburaqRegistrationActivity.setCustomerNo(userDetails.get("customerNumber"));
        iburaqRegistrationActivity.setFunctionName("M01HIS10");
        iburaqRegistrationActivity.setOtpType("2");
        // Objects.requireNonNull throws before any request is sent if the session has no
        // languageLocal; any value containing "ar" selects "2", anything else "1".
        iburaqRegistrationActivity.setLang(Objects.requireNonNull(userDetails.get("languageLocal")).contains("ar") ? "2" : "1");
        iburaqRegistrationActivity.setClientId(userDetails.get("clientID"));

        SendOtpDt sendOtpDt = responseFactory.fillWsCommonRequest(iburaqRegistrationActivity, "common-api/send-otp", "M13RTP40");

        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mobile.bank.example/mobile-banking/").sendOtp(sendOtpDt);

        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                DialogHelper.showErrorDialog(PendingRequestTransactions.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(PendingRequestTransactions.this, PendingRequestToPayConf.class);
                        // TxnDetail travels as an Intent extra, so it must be Serializable or
                        // Parcelable; no validation response is attached on this path.
                        intent.putExtra("TxnDetail", txnDetail);
                        intent.putExtra("operationType", operation);
                        startActivity(intent);

                    } else {
                        DialogHelper.showErrorDialog(PendingRequestTransactions.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                } catch (Exception e) {
                    // Exceptions here, such as a null error code, are only logged and the user
                    // sees no dialog.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Asks the validation service about one pending request by its instruction id, passing
     * operation and inquiryFlag through unchanged. On success it opens PendingRequestToPayConf
     * with the whole response as well as the TxnDetail and operation. Not called within this
     * class.
     */
    public void validatePendingRequest(TxnDetail txnDetail, String operation, String inquiryFlag) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionMap();
        ApiServiceFactory responseFactory = new ApiServiceFactory(this);
        ValidatePendingReqDt pendingReqDt = new ValidatePendingReqDt();
        pendingReqDt.setInstructionId(txnDetail.getInstructionId());
        pendingReqDt.setOperationType(operation);
        pendingReqDt.setInquiryFlag(inquiryFlag);
        pendingReqDt.setBranchCode(userDetails.get("branchCode"));
        pendingReqDt.setOtpType("2");
        ValidatePendingReqDt pendingReqDtReq = responseFactory.fillWsCommonRequest(pendingReqDt, "pal/instantpay/request-to-pay-validation", "M13RTP40");

        Call<ValidatePendingRespDt> call = ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mobile.bank.example/mobile-banking/").pendingReqValidation(pendingReqDtReq);

        call.enqueue(new Callback<ValidatePendingRespDt>() {
            @Override
            public void onResponse(Call<ValidatePendingRespDt> call, Response<ValidatePendingRespDt> response) {
                try {

                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(PendingRequestTransactions.this, PendingRequestToPayConf.class);
                        intent.putExtra("response", response.body());
                        intent.putExtra("operationType", operation);
                        intent.putExtra("TxnDetail", txnDetail);
                        startActivity(intent);

                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(PendingRequestTransactions.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    // On success the dialog closes only after startActivity has been issued.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidatePendingRespDt> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                DialogHelper.showErrorDialog(PendingRequestTransactions.this, getString(R.string.generalError));
            }
        });

    }

}
