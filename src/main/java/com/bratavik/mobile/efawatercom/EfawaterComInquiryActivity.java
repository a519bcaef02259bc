/*
 * Shows a bill-inquiry screen for one biller, service type and billing number handed in through
 * the launching intent, then lets the user look up that bill and open a payment screen for a
 * chosen row. onCreate binds the views, copies the "DT" extra into fields, starts loadServiceType
 * and builds the month and year spinners. The service-type response sets serviceTypeCode and shows
 * or hides the date row. A search click validates the input, rebuilds billingNo from that code and
 * the spinner choices, and calls loadBills. A successful inquiry is kept in inquiryResult and
 * listed, and tapping a row opens a menu whose "Pay" entry reaches openBillDetails.
 */
package com.bratavik.mobile.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import app.base.DrawerActivity;

import ui.BillInquiryListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose layout and page title are handed to DrawerActivity through the constructor; all
 * request data lives in the fields below and is shared between the UI listeners and the Retrofit
 * callbacks.
 */
public class EfawaterComInquiryActivity extends DrawerActivity {

    /**
     * Copied from the "DT" extra in onCreate, then sent in both server requests and passed to the
     * payment screen.
     */
    private String billerCode;

    /**
     * Holds the biller description, or the biller code when the extra carries no description, so
     * the header text is never set to null.
     */
    private String billerDesc;

    /**
     * Service type code from the "DT" extra; loadServiceType compares it with each returned code
     * to pick the matching label and serviceTypeCode.
     */
    private String serviceType;
    /**
     * Taken from the "serviceTypeDesc" extra when it is present and non-empty, otherwise the
     * service type code itself.
     */
    private String serviceTypeDesc;

    /**
     * Starts as the billing number from "DT", but onSearchClick rebuilds it before every inquiry,
     * and that rebuilt value is what goes to the payment screen.
     */
    private String billingNo;
    /**
     * May come from an "inqRefNo" extra and is replaced by the reference returned with each
     * successful inquiry.
     */
    private String inqRefNo;

    private TextView billerCodeView;
    private TextView billingNoView;
    private TextView serviceTypeView;
    private TextView billingNumberLabel;
    private TextView errorMessageView;

    private ListView billsListView;

    private IButton searchButton;
    private ScrollView scrollView;

    /**
     * Map keys shared by showBillsMenu's row maps and its SimpleAdapter column mapping, so both
     * must use the same strings.
     */
    private String iconKey = "image";
    private String textKey = "text";
    private ImageView mandatoryIndicator;
    private ImageView mandatoryIndicator2;

    private Spinner monthSpinner;
    private Spinner yearSpinner;
    private LinearLayout dateLayout;

    /**
     * Null while the spinner shows its placeholder at position 0, otherwise the chosen text such
     * as "04".
     */
    String selectedMonth;
    String selectedYear;
    /**
     * Empty until the service-type response finds a matching code; onSearchClick branches on "02",
     * "03" or anything else, so a search made before that response uses the plain billing number.
     */
    private String serviceTypeCode = "";

    /**
     * Last successful inquiry response; openBillDetails indexes its list by the tapped row
     * position, so it must stay the same list that the adapter shows.
     */
    BillInquiryRespDT inquiryResult;

    /**
     * Passes the layout and page title to DrawerActivity, which uses them when the activity is
     * created.
     */
    public EfawaterComInquiryActivity() {
        super(R.layout.e_fawatercom_inq_activity,
                R.string.Page_title_efawatercom_inq);
    }

    /**
     * Builds the inquiry request from session language and branch code plus the current biller,
     * service type and billingNo, then runs it asynchronously; isDetailsView is only forwarded to
     * the list adapter.
     */
    public void loadBills(boolean isDetailsView) {

        final ProgressDialog progressDialog = new ProgressDialog(
                EfawaterComInquiryActivity.this);
        progressDialog.setCancelable(false);// user can't cancel the dialog by
        // pressing back key
        progressDialog
                .setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        BillInquiryReqDT inqReq = new BillInquiryReqDT();
        // The session map is read afresh for each call, so language or branch changes in the
        // session apply to the next request.
        HashMap<String, String> userDetails = new SessionManager(
                EfawaterComInquiryActivity.this).getSessionMap();

        inqReq.setLang(userDetails.get("language"));
        inqReq.setBranchCode(userDetails.get("branchCode"));

        inqReq.setBillerCode(billerCode);
        inqReq.setServiceType(serviceType);
        inqReq.setBillingNo(billingNo);
        inqReq.setConnModel("I");

        ApiServiceFactory serviceFactory = new ApiServiceFactory(EfawaterComInquiryActivity.this);
        // fillCommonRequest adds the shared request fields for the "madfuatCom/getBillInquiry"
        // path and returns the request, which is cast back to BillInquiryReqDT before sending.
        BillInquiryReqDT billsListReqTemp = (BillInquiryReqDT) serviceFactory.fillCommonRequest(
                inqReq, "madfuatCom/getBillInquiry", "");

        // enqueue returns at once; the progress dialog stays up until one of the two callbacks
        // below dismisses it.
        ApiServiceFactory.getInstance().createUnpinnedApi(EfawaterComInquiryActivity.this)
                .getBillInquiry(billsListReqTemp).enqueue(new Callback<BillInquiryRespDT>() {

            @Override
            public void onResponse(Call<BillInquiryRespDT> call, Response<BillInquiryRespDT> response) {

                try {
                    BillInquiryRespDT billsListRespDT = response.body();
                    if (billsListRespDT != null) {
                        // An error code of "0" counts as success; any other code puts the server's
                        // message in the inline error view and scrolls up so it is visible.
                        if (billsListRespDT.getErrorCode().equalsIgnoreCase("0")) {
                            if (billsListRespDT.getWcBillInquiryList() != null
                                    && billsListRespDT.getWcBillInquiryList().size() > 0) {

                                // A null server message becomes a single space so setText never
                                // receives null.
                                String errMsg = response.body().getErrorMessage() == null ? " " : response
                                        .body().getErrorMessage();
                                String errorCode = response.body().getErrorCode();
                                inqRefNo = response.body().getInqRefNo();
                                if (errorCode != null
                                        && errorCode.equalsIgnoreCase("0")) {
                                    // Storing the response here ties the menu actions to the same
                                    // list given to the adapter in the next step.
                                    inquiryResult = response.body();
                                    BillInquiryListAdapter mBillsAdapterAdapter = new BillInquiryListAdapter(
                                            EfawaterComInquiryActivity.this, response.body()
                                            .getWcBillInquiryList(), billerCode, billerDesc, serviceType,
                                            serviceTypeDesc, billingNo, inqRefNo, isDetailsView);
                                    billsListView.setAdapter(mBillsAdapterAdapter);
                                } else {
                                    errorMessageView.setText(errMsg);
                                    scrollView.scrollTo(0, 0);
                                }
                            } else {
                                // A success code with a null or empty bill list is reported in a
                                // dialog rather than inline.
                                DialogHelper.showErrorDialog(
                                        EfawaterComInquiryActivity.this,
                                        getResources().getString(R.string.noBillsFound));
                            }
                        } else {

                            errorMessageView.setText(billsListRespDT.getErrorMessage());
                            scrollView.scrollTo(0, 0);

                        }
                        // Each normal path dismisses the dialog; the isShowing check afterwards
                        // closes it again if it is still open.
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        DialogHelper.showResourceMessageDialog(EfawaterComInquiryActivity.this,
                                R.string.responseIsNull);
                    }
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception ex) {
                    Log.e(">>>>", "catch Exception......................................");
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BillInquiryRespDT> call, Throwable t) {
                // Network or conversion failures close the progress dialog first, so the
                // connection-error dialog is not hidden behind it.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Log.e("onFailure...", " getMessage:" + t.getMessage());
                DialogHelper.showResourceMessageDialog(EfawaterComInquiryActivity.this,
                        R.string.connectionError);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launching intent must carry a MyWcBills under "DT"; bindViews has to run before its
        // fields are written into the views.
        super.onCreate(savedInstanceState);
        SessionManager sessionManager = new SessionManager(
                getApplicationContext());
        HashMap<String, String> user = sessionManager.getSessionMap();

        bindViews();

        MyWcBills dt = (MyWcBills) getIntent().getSerializableExtra("DT");
        billerCode = dt.getBillerCode();
        billerDesc = dt.getBillerDesc() == null ? billerCode : dt.getBillerDesc();
        billerCodeView.setText(billerDesc);

        billingNoView.setText(dt.getBillingNo());
        billingNo = dt.getBillingNo();

        serviceTypeView.setText(dt.getServiceType());
        serviceType = dt.getServiceType();

        // For example, an extra "serviceTypeDesc" of "" or null falls back to the DT service type
        // code, while a non-empty description is used as is.
        serviceTypeDesc = getIntent().hasExtra("serviceTypeDesc") &&
                getIntent().getStringExtra("serviceTypeDesc")!=null &&
                !getIntent().getStringExtra("serviceTypeDesc").equals("")
                ? getIntent().getStringExtra("serviceTypeDesc")
                : dt.getServiceType();

        // right-to-left direction when the language is not "1"
        if (!Objects.equals(user.get("language"), "1")) {
            serviceTypeView.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        // A reference passed in by the caller is kept until a new inquiry replaces it.
        if (getIntent().hasExtra("inqRefNo")) {
            inqRefNo = getIntent().getStringExtra("inqRefNo");
        }

        // The request starts before the spinners exist; its response arrives later and only
        // changes the date row's visibility, so both spinners are always populated.
        loadServiceType(billerCode);
        // Populate Month dropdown
        List<String> months = new ArrayList<>();
        months.add(getString(R.string.selectMonth));
        // Position 0 is the placeholder, so month i sits at position i; i = 3 gives "03" and i =
        // 11 gives "11".
        for (int i = 1; i <= 12; i++) {
            String monthStg = i < 10 ? "0" + i : String.valueOf(i);
            months.add(monthStg);
        }

        // The custom getView pads the row's R.id.text1, so list_item_text must contain a TextView
        // with that id.
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(
                this, R.layout.list_item_text, months) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(R.id.text1);
                textView.setPadding(20, 20, 20, 20); // 20px padding on all sides
                return view;
            }
        };
        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder clears the month back to null, which onSearchClick
                // treats as not selected.
                selectedMonth = i == 0 ? null : monthAdapter.getItem(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // With current year Y, the list becomes placeholder, Y-2, Y-1, Y, because yearInt is Y-1
        // and the first year added is yearInt - 1.
        int yearStringCurrent = Calendar.getInstance().get(Calendar.YEAR);


        int yearInt = yearStringCurrent - 1;

        // Populate Year dropdown with the last three years
        List<String> years = new ArrayList<>();
        years.add(getString(R.string.selectYear));
        years.add(String.valueOf(yearInt - 1));
        years.add(String.valueOf(yearInt));
        years.add(String.valueOf(yearStringCurrent));


        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(
                this, R.layout.list_item_text, years) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(R.id.text1);
                textView.setPadding(20, 20, 20, 20); // 20px padding on all sides
                return view;
            }
        };
        yearSpinner.setAdapter(yearAdapter);
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // As with the month, the placeholder at position 0 maps to null.
                selectedYear = i == 0 ? null : yearAdapter.getItem(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // click listeners for the bills list
        billsListView.setOnItemLongClickListener(this::onBillItemLongClick);

        billsListView.setOnItemClickListener(this::onBillItemClick);

        searchButton.setOnClickListener(this::onSearchClick);

    }

    /**
     * Returning true consumes the long press.
     */
    private boolean onBillItemLongClick(AdapterView<?> adapterView, View v, int position, long id) {
        showBillsMenu(position);
        return true;
    }

    private void onBillItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        showBillsMenu(position);
    }

    /**
     * Checks run in order: biller, service type text, billing number, then the date rule; the
     * first failure shows its message, scrolls to the top and sends no request.
     */
    private void onSearchClick(View v) {
        errorMessageView.setText("");
        // Null only when the "DT" extra had no biller code.
        if (billerCode == null) {
            errorMessageView.setText(R.string.selectBillerCode);
            scrollView.scrollTo(0, 0);
            return;
        }
        if (serviceTypeView.getText().length() <= 0) {
            errorMessageView.setText(R.string.selectServiceType);
            scrollView.scrollTo(0, 0);
            return;
        }
        if (billingNoView.getText().length() <= 0) {
            errorMessageView.setText(R.string.enterBillingNumber);
            scrollView.scrollTo(0, 0);
            return;
        }
        // For code "02" both month and year are required, and the typed number is followed by
        // year, "-" and month; "12345" with year Y and month "04" gives "12345Y-04".
        if (serviceTypeCode.equals("02")) {
            if (selectedMonth == null || selectedMonth.equals("") || selectedYear == null || selectedYear.equals("")) {
                //we want to prevent the user from proceeding further unless he has fillup the data.
                errorMessageView.setText(getString(R.string.duration_date_mandatory));
                scrollView.scrollTo(0, 0);
                return;
            }

            billingNo = billingNoView.getText().toString() + selectedYear + "-" + selectedMonth;
            Log.e("EfawaterComInquiryActiv", "onCreate: billingNo " + billingNo);

        } else if (serviceTypeCode.equals("03")) {

            // For code "03" the date is optional, and the date suffix is added when at least one
            // of month or year is chosen.
            if (selectedMonth != null && !selectedMonth.equals("")
                    || selectedYear != null && !selectedYear.equals("")) {
                // Concatenate the selected 'year' and 'month' with the 'billingNo'
                billingNo = billingNoView.getText().toString() + selectedYear + "-" + selectedMonth;
            } else {
                // If both 'year' and 'month' are empty, use the billing number as before
                billingNo = billingNoView.getText().toString();
            }
        }else{
            // Every other code, including the empty string before the service-type response
            // arrives, sends exactly what is typed.
            billingNo = billingNoView.getText().toString();

        }

        // Inquiries started from the search button always pass true for the details view.
        loadBills(true);
    }

    /**
     * The chosen menu row index is passed as text, which openBillDetails matches against "0".
     */
    private void onBillMenuSelected(int position, DialogInterface d, int whichMenuSelected) {

        openBillDetails(String.valueOf(whichMenuSelected), position);
    }

    /**
     * Shared by the bill menu's cancel button; it only closes the dialog.
     */
    public static void dismissDialog(DialogInterface d, int which) {
        d.dismiss();
    }

    // --------------  Functions --------------
    public final void loadServiceType(String billerCode) {

        // Requests the biller's service types, with a non-cancellable progress dialog shown until
        // one of the callbacks finishes.
        final ProgressDialog progressDialog = new ProgressDialog(
                EfawaterComInquiryActivity.this);
        progressDialog.setCancelable(false);// user can't cancel the dialog by
        // pressing back key
        progressDialog.setMessage(getResources().getString(
                R.string.loading));
        progressDialog.show();

        HashMap<String, String> userDetails = new SessionManager(
                EfawaterComInquiryActivity.this).getSessionMap();

        // build the request from the session details
        EfawateerComReqDT requestServiceType = new EfawateerComReqDT();
        requestServiceType
                .setLang(userDetails.get("language"));
        // A missing clientID is sent as an empty string instead of null.
        requestServiceType
                .setClientId(userDetails.get("clientID") == null ? ""
                        : userDetails.get("clientID"));

        requestServiceType
                .setCustomerNo(userDetails.get("customerNumber"));
        requestServiceType.setBillerCode(billerCode);
        // The project model and connection model are fixed literals for every request made here.
        requestServiceType.setProjectModel("Postpaid");
        requestServiceType.setConnModel("I");

        // prepare Api
        ApiServiceFactory serviceFactory = new ApiServiceFactory(EfawaterComInquiryActivity.this);
        // Common request fields are filled for the "madfuatCom/serviceType" path before sending.
        EfawateerComReqDT requestTemp = (EfawateerComReqDT) serviceFactory.fillCommonRequest(
                requestServiceType, "madfuatCom/serviceType", "");

        ApiServiceFactory.getInstance().createUnpinnedApi(EfawaterComInquiryActivity.this)
                .serviceType(requestTemp).enqueue(new Callback<ServiceTypeRespDT>() {

            @Override
            public void onFailure(Call<ServiceTypeRespDT> call, Throwable t) {
                // hide the progress dialog
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A failed call shows a connection-error dialog and leaves serviceTypeCode empty,
                // so later searches use the plain billing number.
                DialogHelper.showErrorDialog(EfawaterComInquiryActivity.this,
                        getResources().getString(R.string.connectionError));
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ServiceTypeRespDT> call, Response<ServiceTypeRespDT> response) {

                try {
                    ServiceTypeRespDT responseDT = response.body();
                    if (responseDT != null) {
                        // The returned list is cast to ArrayList; an empty list with a success
                        // code changes nothing on screen.
                        ArrayList<MyWcSrviceType> typeList = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();

                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            if (typeList.size() > 0) {
                                ArrayList<MyWcSrviceType> list = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();

                                for (int i = 0; i < list.size(); i++) {
                                    MyWcSrviceType mywcSrviceType = list.get(i);

                                    // Only entries whose code equals the intent's service type are
                                    // used; the loop does not stop, so if several match, the last
                                    // one sets the label and serviceTypeCode.
                                    if (mywcSrviceType.getCode().equals(serviceType))
                                    {
                                        billingNumberLabel.setText(mywcSrviceType.getLabel());
                                        // The entry's getmEnMsg value becomes serviceTypeCode,
                                        // which drives both the date row here and billingNo in
                                        // onSearchClick.
                                        serviceTypeCode = mywcSrviceType.getmEnMsg();
                                        // Codes "02" and "03" show the month and year spinners and
                                        // any other code hides them; with no matching entry the
                                        // visibility is left as the layout set it.
                                        if (serviceTypeCode.equals("02")){
                                            dateLayout.setVisibility(View.VISIBLE);
                                        }
                                        else if (serviceTypeCode.equals("03")){
                                            dateLayout.setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            dateLayout.setVisibility(View.GONE);

                                        }

                                    }

                                }

                            }

                        } else {
                            // show the error message if it's exist
                            errorMessageView.setText(response.body().getErrorMessage());
                            // A non-zero error code shows the server message inline and scrolls to
                            // the top.
                            scrollView.scrollTo(0, 0);
                        }

                        progressDialog.dismiss();
                    } else {
                        // stop the progress view
                        progressDialog.dismiss();
                        String errMsg = getResources().getString(
                                R.string.responseIsNull);
                        DialogHelper
                                .showErrorDialog(
                                        EfawaterComInquiryActivity.this,
                                        errMsg);
                        // A null body is shown as an error dialog and the scroll view is reset to
                        // the top.
                        scrollView.scrollTo(0, 0);
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    Log.e(">>>>", "catch Exception......................................");
                    ex.printStackTrace();
                }
            }
        });

    }

    // --------------------------------------------------------------
    // Bind Controllers
    // --------------------------------------------------------------

    public final void bindViews() {

        // Assigns every view that the listeners and callbacks later use; onCreate calls it right
        // after super.onCreate, before any setText.
        errorMessageView = findViewById(R.id.errorMessagesTxt);
        scrollView = findViewById(R.id.Scroll);
        billerCodeView = findViewById(R.id.billerCodeTViewaa);
        billingNoView = findViewById(R.id.billingNoTView);
        serviceTypeView = findViewById(R.id.serviceTypeTView);

        searchButton = findViewById(R.id.searchBillsBtn);
        billsListView = findViewById(R.id.billsListView);
        monthSpinner = findViewById(R.id.monthList);
        yearSpinner = findViewById(R.id.yearList);
        dateLayout = findViewById(R.id.dateLay);
        billingNumberLabel = findViewById(R.id.billingNumberlbl);

        mandatoryIndicator = findViewById(R.id.mandatoryInd);
        mandatoryIndicator2 = findViewById(R.id.mandatoryInd2);



    }

    /**
     * Does nothing useful unless an inquiry has succeeded; position indexes inquiryResult's list,
     * and that bill is sent to the next screen as "InqDT".
     */
    public void openBillDetails(String whichItemFromBillMenuClick, int position) {
        if (inquiryResult != null && inquiryResult.getWcBillInquiryList() != null
                && inquiryResult.getWcBillInquiryList().size() > 0) {
            MyWcBill myWcBill = inquiryResult.getWcBillInquiryList().get(position);

            Bundle bundle = new Bundle();
            bundle.putSerializable("InqDT", myWcBill);

            switch (whichItemFromBillMenuClick) {
                // Menu row 0 opens the payment screen; billingNo is sent under both "billingNo"
                // and "billNumber", and "fromReg" is true only when the launching intent had a
                // "fromRegisterBillsPage" extra.
                case "0": // Pay
                    Intent payIntent = new Intent(EfawaterComInquiryActivity.this, EfawaterComPayBills.class);
                    payIntent.putExtra("billerCode", billerCode);
                    payIntent.putExtra("billerDesc", billerDesc);
                    payIntent.putExtra("serviceType", serviceType);
                    payIntent.putExtra("serviceTypeDesc", serviceTypeDesc);
                    payIntent.putExtra("billingNo", billingNo);
                    payIntent.putExtra("inqRefNo", inqRefNo);
                    payIntent.putExtra("fromReg", getIntent().hasExtra("fromRegisterBillsPage"));
                    payIntent.putExtra("billNumber", billingNo);
                    payIntent.putExtras(bundle);
                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing EfawaterComPayBills in the task is
                    // brought forward and the activities above it are closed.
                    payIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(payIntent);
                    break;

                // Any other menu row leaves the screen unchanged.
                default:
                    break;
            }
        } else {
            // Reached when no successful inquiry is stored yet, or when its list is empty.
            errorMessageView.setText(R.string.noBillsFound);
            scrollView.scrollTo(0, 0);

        }
    }

    /**
     * Builds the bill menu from the efawatercom_bills_menu string array, one map per entry holding
     * its text and its icon.
     */
    public void showBillsMenu(final int pos) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

        // The string at index i takes the icon at the same index of listImages.
        int[] listImages = { R.drawable.ic_bill_selected };
        Map<String, Object> curItem;
        for (int i = 0, j = getResources()
                .getStringArray(R.array.efawatercom_bills_menu).length; i < j; i++) {
            curItem = new HashMap<String, Object>();
            curItem.put(iconKey, listImages[i]);
            curItem.put(textKey, getResources()
                    .getStringArray(R.array.efawatercom_bills_menu)[i]);
            data.add(curItem);
        }
        // SimpleAdapter maps iconKey to the row image and textKey to the row text, in that order.
        SimpleAdapter adapter = new SimpleAdapter(this, data,
                R.layout.activity_alert_dialog_simple_adapter_row, new String[]{
                iconKey, textKey}, new int[]{
                R.id.alertDialogItemImageView, R.id.alertDialogItemTextView});
        // The tapped row index and the bill position captured in pos are both forwarded, so the
        // menu acts on the bill that opened it.
        alert.setAdapter(adapter, (dialog, whichMenuSelected) -> EfawaterComInquiryActivity.this.onBillMenuSelected(pos, dialog, whichMenuSelected));
        alert.setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(dialog, which));
        alert.create();
        // show builds and displays the dialog from this builder, including the cancel button set
        // just above.
        alert.show();
    }
}
