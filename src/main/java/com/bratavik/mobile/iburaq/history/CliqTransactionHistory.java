/*
 * Shows a date-filtered list of instant-payment transactions inside a drawer screen. On creation
 * it binds the views and fetches the last month up to today. Each later pick of a start or end
 * date re-checks the range and fetches again. Results arrive in a Retrofit callback that stores
 * them in txnDetails and binds a new adapter to the RecyclerView. For the function codes M13IPS20
 * and M13IPS40, only transactions that allow a return are shown. Filter values come from Intent
 * extras.
 */
package com.bratavik.mobile.iburaq.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TransactionHistoryAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.IPSHistoryReqDT;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.IPSHistoryRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CliqTransactionHistory extends DrawerActivity {
    public RecyclerView transactionList;
    /**
     * Shared by range checks, defaults and request dates, so every date string here uses
     * zero-padded day/month/year; Locale.US keeps the digits ASCII.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public LinearLayout fromDate, toDate;
    public String selectedDate;
    public TextView fromDateTv, toDateTv;
    public List<TxnDetail> txnDetails = new ArrayList<>();
    /**
     * Hands the layout and the title resource to DrawerActivity.
     */
    public CliqTransactionHistory() {
        super(R.layout.cliq_transaction_layout, R.string.cliq_History);
    }

    /**
     * Must run before getDefaultFromDate and the click wiring, because both use these view
     * references.
     */
    public final void initViews(){
        fromDate = findViewById(R.id.fromDate);
        toDate = findViewById(R.id.toDate);
        toDateTv = findViewById(R.id.toDateTv);
        fromDateTv = findViewById(R.id.fromDateTv);
        transactionList = findViewById(R.id.transactionList);
    }
    /**
     * Moves the current time back one calendar month, formats it, and also shows it in fromDateTv
     * as a side effect. For example, the 15th of one month gives "15/" of the month before; the
     * year wraps back when the month is January.
     */
    public String getDefaultFromDate(){
        Calendar cal = Calendar.getInstance(Locale.US);
        Date today = cal.getTime();

        selectedDate = null;

        cal.add(Calendar.MONTH, -1);
        Date dateBeforeOneMonth = cal.getTime();

        selectedDate = dateFormat.format(dateBeforeOneMonth);
        fromDateTv.setText(selectedDate);

        return selectedDate;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // The first load uses the default one-month range. The to-date label is only set a few
        // lines later, so the request gets today's date directly instead of reading toDateTv.
        loadTransactions(getDefaultFromDate(), dateFormat.format(new Date()));

        if (getIntent() != null){
            // pageTitle is read as a string resource id.
            titleView.setText(getString(getIntent().getIntExtra("pageTitle", 0)));
        }
        toDateTv.setText( dateFormat.format(new Date()));
        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens on tomorrow. validateDateRange rejects tomorrow as an end date,
                // and as a start date it lies after today's end date, so accepting the preset day
                // gives the invalid-range toast.
                calendar.add(Calendar.DAY_OF_YEAR, 1);

                final String[] dateString = {""};
                DatePickerDialog dialog = new DatePickerDialog(CliqTransactionHistory.this,
                        new DatePickerDialog.OnDateSetListener()
                        {
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                            {
                               // Builds an unpadded d/M/yyyy string from a zero-based month. For
                               // example, day 5 with monthOfYear 2 gives "5/3/" plus the year,
                               // which dateFormat still parses.
                               dateString[0] = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                               fromDateTv.setText(dateString[0]);
                                // The label is updated before validation, so an invalid pick stays
                                // visible while no new data is loaded.
                                if (validateDateRange(fromDateTv.getText().toString(), toDateTv.getText().toString())){
                                    try {
                                        // Parsing and reformatting pads the picked text to
                                        // dd/MM/yyyy for the request. Both strings have just
                                        // parsed inside validateDateRange, so the catch below only
                                        // guards the checked exception.
                                        String startDate = dateFormat.format(dateFormat.parse(fromDateTv.getText().toString()));
                                        String endDate = dateFormat.format(dateFormat.parse(toDateTv.getText().toString()));
                                        loadTransactions(startDate, endDate);
                                    } catch (ParseException e) {
                                        throw new RuntimeException(e);
                                    }
                                }else{
                                    Toast.makeText(CliqTransactionHistory.this, "Invalid date range", Toast.LENGTH_SHORT).show();
                                }
                            }

                        },
                        calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                final String[] dateString = {""};
                DatePickerDialog dialog = new DatePickerDialog(CliqTransactionHistory.this,
                        new DatePickerDialog.OnDateSetListener()
                        {
                            public void onDateSet(DatePicker view,
                                                  int year,
                                                  int monthOfYear,
                                                  int dayOfMonth)
                            {
                                // Same flow as the from-date picker, but it writes the end label.
                                // Validation reads both labels, so the range is always checked as
                                // a whole.
                                dateString[0] = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                                toDateTv.setText(dateString[0]);

                                if (validateDateRange(fromDateTv.getText().toString(), toDateTv.getText().toString())){
                                    try {
                                        String startDate = dateFormat.format(dateFormat.parse(fromDateTv.getText().toString()));
                                        String endDate = dateFormat.format(dateFormat.parse(toDateTv.getText().toString()));
                                        loadTransactions(startDate, endDate);
                                    } catch (ParseException e) {
                                        throw new RuntimeException(e);
                                    }
                                }else{
                                    Toast.makeText(CliqTransactionHistory.this, "Invalid date range", Toast.LENGTH_SHORT).show();
                                }
                            }

                        },
                        calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

    }

    /**
     * Sends the history request asynchronously. The UI only changes in the callback, so txnDetails
     * and the list still hold the previous results until a response arrives. Each call creates its
     * own progress dialog, which the callback only dismisses if it is showing.
     */
    public final void loadTransactions(String startDate, String endDate) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        HashMap<String, String> user = new SessionManager(this).getSessionMap();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        IPSHistoryReqDT req = new IPSHistoryReqDT();
        req.setFromDate(startDate);
        req.setToDate(endDate);
        // The branch comes from the stored session map. Direction, status and type come from the
        // launching Intent, and a missing extra is passed as null.
        req.setBranchCode(user.get("branchCode"));
        req.setTxnDirection(getIntent().getStringExtra("txnDir"));
        req.setTxnStatus(getIntent().getStringExtra("txnStatus"));
        req.setTxnType(getIntent().getStringExtra("txnType"));

        // The returned request replaces req.
        req = apiServiceFactory.fillWsCommonRequest(req, "pal/instantpay/transaction-history", "M01HIS10");

        Log.e("", "getCasUsers: req is " + req.toString());

        ApiServiceFactory.getInstance().createApiWithUrl(
                this,
                "https://mobile.bank.example/mobile-banking/").transHistory(req).enqueue(new Callback<IPSHistoryRespDT>() {
            @Override
            public void onResponse(Call<IPSHistoryRespDT> call, Response<IPSHistoryRespDT> response) {
                try {
                    // Success means a non-null body whose error code is exactly "0". Any other
                    // code, or a null body, takes the error branch.
                    if(response.body() != null && response.body().getErrorCode().equals("0")){
                        // txnDetails is replaced here before any filtering. filterAllowReturn then
                        // replaces it again with the filtered list.
                        txnDetails = response.body().getTxnDetails();

                        // The function code decides whether the list is cut down to returnable
                        // transactions or shown in full.
                        if (getIntent().getStringExtra("functionName") != null && (getIntent().getStringExtra("functionName")
                                        .equalsIgnoreCase("M13IPS20") || getIntent().getStringExtra("functionName")
                                        .equalsIgnoreCase("M13IPS40"))) {
                            Log.e("TAG", "onResponse: M13IPS40");
                                filterAllowReturn(response.body().getTxnDetails());
                        }else {


                            // A new adapter and layout manager are attached on each successful
                            // load instead of updating the old adapter.
                            TransactionHistoryAdapter transactionHistoryAdapter = new TransactionHistoryAdapter(CliqTransactionHistory.this, txnDetails);
                            transactionList.setLayoutManager(new LinearLayoutManager(CliqTransactionHistory.this, RecyclerView.VERTICAL, false));
                            transactionList.setAdapter(transactionHistoryAdapter);
                        }
                    }else{
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // A null body shows the generic connection-error string. Otherwise the
                        // server's own error message is shown.
                        DialogHelper.showErrorDialog(CliqTransactionHistory.this,
                                response.body() == null ? CliqTransactionHistory.this.getResources().getString(R.string.connectionError):
                                        response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<IPSHistoryRespDT> call, Throwable t) {
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                DialogHelper.showErrorDialog(CliqTransactionHistory.this,getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" +t.getMessage());
            }
        });
    }

    /**
     * The range is valid only when both strings parse, start is not after end, and end is not
     * after the current moment. Because a parsed date is midnight of its day, an end date of today
     * passes (midnight is before now) while tomorrow fails. Unparseable input returns false.
     */
    public final boolean validateDateRange(String startDate, String endDate) {
        try {
            Date start = dateFormat.parse(startDate);
            Date end = dateFormat.parse(endDate);
            Date today = new Date();

            // Equal start and end dates pass, so a single-day range is allowed.
            if (start.after(end)) {
                return false;
            }

            if (end.after(today) || end.equals(today)) {
                return false;
            }

            return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The literal comes first, so a null allowReturn value gives false instead of throwing. "y"
     * and "Y" both count.
     */
    public static boolean allowsReturn(TxnDetail txnDetail) {
        return "Y".equalsIgnoreCase(txnDetail.getAllowReturn());
    }
    /**
     * Keeps only transactions whose allowsReturn is true, saves that list in txnDetails and binds
     * it to a new adapter. An empty result still binds an empty adapter.
     */
    public void  filterAllowReturn(List<TxnDetail> txnDetails){
        this.txnDetails = txnDetails.stream()
                .filter(txnDetail -> CliqTransactionHistory.allowsReturn(txnDetail))
                .collect(Collectors.toList());
        Log.e("TAG", "filterAllowReturn: "+this.txnDetails.toString());
        TransactionHistoryAdapter transactionHistoryAdapter = new TransactionHistoryAdapter(CliqTransactionHistory.this, this.txnDetails);
        transactionList.setLayoutManager(new LinearLayoutManager(CliqTransactionHistory.this, RecyclerView.VERTICAL, false));
        transactionList.setAdapter(transactionHistoryAdapter);
    }

    /**
     * Accepts an ISO date-time with or without an offset or zone. Text without one is taken as
     * device-local time. The result is formatted as dd/MM/yyyy HH:mm in the device's default zone.
     * For example, a time carrying a +03:00 offset on a device at UTC comes out three hours
     * earlier. Any parse failure returns null.
     */
    public static String formatDateTime(String inputDateTime) {
        try {
            ZonedDateTime zonedDateTime;
            try {
                zonedDateTime = ZonedDateTime.parse(inputDateTime);
            } catch (DateTimeParseException e) {
                // Only reached when the text has no offset or zone. If this parse also fails, the
                // outer catch returns null.
                LocalDateTime localDateTime = LocalDateTime.parse(inputDateTime);
                ZoneId defaultZoneId = TimeZone.getDefault().toZoneId();
                zonedDateTime = localDateTime.atZone(defaultZoneId);
            }
            Date date = Date.from(zonedDateTime.toInstant());
            DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
            outputFormat.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));

            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
