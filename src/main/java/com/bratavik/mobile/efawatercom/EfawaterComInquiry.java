/*
 * Drives a bill-inquiry screen where the user picks a category and then a biller through child
 * activities, chooses a service type, and enters a billing number. Returning from the biller
 * picker calls loadServiceTypes, which fills the service-type spinner from the server. The
 * spinner's choice sets the bill-number label and bill type, and bill types "02" and "03" show
 * month and year pickers. The search button validates the fields, builds billingNumber and calls
 * fetchBillInquiry, which opens EfawaterComInquiryList on success. Listeners and callbacks write
 * shared fields such as categoryCode, billerCode, serviceType, billType, month and year, which the
 * request builders read later, so a category must be picked before a biller, and a biller before a
 * service type.
 */
package com.bratavik.mobile.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.MyApplication;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import app.base.DrawerActivity;

import app.ui.ServiceTypeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComInquiry extends DrawerActivity {


    public TextView errorMessageView;
    public ScrollView scrollView;
    public TextView categoryLabel;
    public TextView billerCodeLabel;
    public Spinner serviceTypeSpinner;
    public IButton searchButton;
    /**
     * Set only from the category picker's result; openBillerList refuses to open while this is
     * null or empty.
     */
    public String categoryCode;
    public String billerCode;
    /**
     * Written by the service-type spinner listener; onSearchClick stops with an error while it is
     * still null.
     */
    public String serviceType;
    public TextInputEditText billingNoInput;
    /**
     * Value sent as the billing number in the inquiry; for bill types "02" and "03" it can carry a
     * year-month suffix, unlike billNumber, which holds the raw input.
     */
    public String billingNumber;
    public String billNumber;

    /**
     * Holds the server list with a placeholder inserted at index 0; the same list backs the
     * spinner adapter, so spinner positions index it directly.
     */
    public ArrayList<MyWcSrviceType> serviceTypes;

    public BillInquiryRespDT billInquiry;

    public String serviceTypeDesc;
    public String billerDesc;
    /**
     * Filled from the inquiry response and forwarded to the results screen.
     */
    public String inqRefNo = "";

    public TextInputLayout billingNoLayout;

    public EfawaterComInquiry() {
        super(R.layout.e_fawatecom_inq, R.string.Page_title_efawatercom_inq);
    }
    public Spinner monthSpinner;
    public Spinner yearSpinner;
    /**
     * Holds null while the "select" placeholder is chosen, which the bill-type checks in
     * onSearchClick treat as "not picked".
     */
    public String month;
    public String year;
    /**
     * Starts as "" so the equals checks in onSearchClick work before any service type is picked;
     * only a non-empty value from a service type replaces it.
     */
    public String billType = "";
    public LinearLayout dateLayout;

    public TextView billNoLabel;

    public ImageView mandatoryInd2;
    public ImageView mandatoryInd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The spinner and layout fields are null until bound, so this must run before any adapter
        // or listener is attached below.
        bindViews();

        // Populate Month Spinner
        ArrayList<String> months = new ArrayList<>();
        // Index 0 is a prompt entry, and the listener maps that position to a null month.
        months.add(this.getString(R.string.selectMonth));
        for (int i = 1; i <= 12; i++) {
            // Zero-pads single digits, so 7 becomes "07" and 12 stays "12".
            months.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        // Only getView is overridden, so the padding applies to the closed spinner's view and not
        // to the dropdown rows.
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>( this, R.layout.list_item_text, months ) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(R.id.text1);
                textView.setPadding(20, 20, 20, 20);
                return view;
            }
        };
        monthSpinner.setAdapter(monthAdapter);

        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection is stored as the adapter's string, for example position 3 gives
                // "03".
                month = position == 0 ? null : monthAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Populate Year Spinner with the two previous years and the current one
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int current_year = currentYear-1;
        ArrayList<String> years = new ArrayList<>();
        years.add(this.getString(R.string.selectYear));

        // Because current_year is already currentYear-1, the loop runs from currentYear-2 to
        // currentYear, adding three year strings after the prompt.
        for (int i = current_year-1; i <= current_year+1; i++) {
            years.add(String.valueOf(i));
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>( this, R.layout.list_item_text, years ) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(R.id.text1);
                textView.setPadding(20, 20, 20, 20);
                return view;
            }
        };
        yearSpinner.setAdapter(yearAdapter);

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and gives a null year; other positions store the year
                // string.
                year = position == 0 ? null : yearAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        RelativeLayout category = findViewById( R.id.categoryLay );
        // Opens the category picker; its result comes back to onActivityResult under request code
        // 500.
        category.setOnClickListener( v -> onNavigationClick( v ) );

        LinearLayout biller = findViewById( R.id.billerCodeLay );
        // Opens the biller picker, which needs a category to be picked first.
        biller.setOnClickListener( v -> openBillerList( v ) );

        serviceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener indexes getServiceTypes() by spinner position, which works because
                // loadServiceTypes passes the same list to the adapter and to setServiceTypes.
                if (getServiceTypes().size() > 0) {
                    MyWcSrviceType serviceType = (MyWcSrviceType) getServiceTypes().get(position);

                    // Position 0 also writes the placeholder's code and description, but it skips
                    // the label and date-layout updates below.
                    setServiceTypeDesc(serviceType.getDesc());
                    setServiceType(serviceType.getCode());

                    if (position != 0) {
                        getBillNoLabel().setText( serviceType.getLabel());

                        // The bill type is carried in the service type's mEnMsg field. When that
                        // field is empty, the earlier billType and date-layout visibility stay as
                        // they were.
                        if(serviceType.getmEnMsg() != null && !serviceType.getmEnMsg().equals("")){
                            setBillType(serviceType.getmEnMsg());
                            // Only bill types "02" and "03" take a billing period, so only they
                            // show the month and year pickers.
                            if(getBillType().equals("02") || getBillType().equals("03")){
                                getDateLayout().setVisibility(View.VISIBLE);
                            } else {
                                getDateLayout().setVisibility(View.GONE);
                            }

                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        searchButton.setOnClickListener( view -> onSearchClick( view ) );
    }

    private TextView getBillNoLabel() {
        return billNoLabel;
    }

    /**
     * Passes the chosen category and Postpaid=false to Billers. Request code 600 is the one
     * onActivityResult handles to store the biller and load its service types.
     */
    private void openBillerList(View view) {
        if (categoryCode != null && !categoryCode.equals("")) {
            Intent intent = new Intent(this, Billers.class);
            intent.putExtra("categoryCode", categoryCode);
            intent.putExtra("Postpaid", false);
            startActivityForResult(intent, 600);
        } else {
            errorMessageView.setText(R.string.selectCategory);
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Checks the fields in order: biller, service type, billing number, then the period for bill
     * type "02". The first failure shows its message and returns without sending any request.
     */
    private void onSearchClick(View view) {
        errorMessageView.setText("");

        // The label text is set only when a biller result comes back, so empty text means no
        // biller has been chosen.
        if (billerCodeLabel.getText().length() <= 0) {
            errorMessageView.setText(R.string.selectBillerCode);
            billerCodeLabel.requestFocus();
            billerCodeLabel.setFocusable(true);
            return;
        }

        if (serviceType == null) {
            errorMessageView.setText(R.string.selectServiceType);
            scrollView.scrollTo(0, 0);
            return;
        }

        // This error is shown on the input's TextInputLayout rather than in errorMessageView.
        if (billingNoInput.getText().length() <= 0) {
            billingNoLayout.setError(getString(R.string.enterBillingNumber));
            billingNoInput.setFocusable(true);
            billingNoInput.requestFocus();
            return;
        }

        // Bill types "02" and "03" append the selected period (year-month) to the billing number
        if(getBillType().equals("02")){
            if(month == null || month.equals("")){
                errorMessageView.setText(getString(R.string.duration_date_mandatory));
                return;
            } else if (year == null || year.equals("")) {
                errorMessageView.setText(getString(R.string.duration_date_mandatory));
                return;
            } else {
                billingNumber =  billingNoInput.getText().toString()+year+"-"+month;
            }

            Log.e("EfawaterComInquiry", "onCreate: billingNo " + billingNumber );
        } else if(getBillType().equals("03")){
            // For "03" the period is optional: with neither month nor year picked, the raw input
            // is sent unchanged.
            if((month == null || month.equals("")) && (year == null || year.equals(""))){
                billingNumber = billingNoInput.getText().toString();
            } else {
                billingNumber =  billingNoInput.getText().toString()+year+"-"+month;
            }
        } else {
            billingNumber = billingNoInput.getText().toString();
        }

        // Keeps the unsuffixed input, which is forwarded separately to the results screen.
        billNumber = billingNoInput.getText().toString();

        // The request reads billerCode, serviceType and billingNumber from the fields set above.
        fetchBillInquiry();
    }

    private void onNavigationClick(View view) {
        // Request code 500 must match the branch in onActivityResult that stores the category.
        Intent intent = new Intent(this, Category.class);
        intent.putExtra("PostPaid", false);
        startActivityForResult(intent, 500);
    }

    public ScrollView getScrollView() {
        return scrollView;
    }

    public BillInquiryRespDT getBillInquiry() {
        return billInquiry;
    }

    public void setBillInquiry(BillInquiryRespDT billInquiry) {
        this.billInquiry = billInquiry;
    }

    public String getInqRefNo() {
        return inqRefNo;
    }

    public String setInqRefNo(String inqRefNo) {
        this.inqRefNo = inqRefNo;
        return inqRefNo;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getBillerDesc() {
        return billerDesc;
    }

    public String getBillingNumber() {
        return billingNumber;
    }

    public String getBillNumber() {
        return billNumber;
    }

    /**
     * Returns a raw ArrayList, so callers cast its elements to MyWcSrviceType.
     */
    public ArrayList getServiceTypes() {
        return serviceTypes;
    }

    public ArrayList setServiceTypes(ArrayList arrayList) {
        return serviceTypes = arrayList;
    }

    public String getServiceTypeDesc() {
        return serviceTypeDesc;
    }

    public String setServiceTypeDesc(String serviceTypeDesc) {
        this.serviceTypeDesc = serviceTypeDesc;
        return serviceTypeDesc;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String setServiceType(String serviceType) {
        this.serviceType = serviceType;
        return serviceType;
    }

    /**
     * Shows a blocking progress dialog, builds the request from session values and the screen's
     * fields, then sends it asynchronously. Retrofit on Android delivers the callbacks on the main
     * thread, which lets them touch views. A null body shows an error dialog. Error code "0" with
     * bills opens the results list, "0" with no bills shows a "no bills" dialog, and any other
     * code shows the server message inline.
     */
    public final void fetchBillInquiry() {
        final ProgressDialog progress = new ProgressDialog(EfawaterComInquiry.this);
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        SessionManager session = new SessionManager(EfawaterComInquiry.this);
        HashMap<String, String> user = session.getSessionMap();

        BillInquiryReqDT billInquiryReqDT = new BillInquiryReqDT();
        // Language and branch come from the stored session map, not from this screen.
        billInquiryReqDT.setLang(user.get("language"));
        billInquiryReqDT.setBranchCode(user.get("branchCode"));
        billInquiryReqDT.setBillerCode(billerCode);
        billInquiryReqDT.setServiceType(serviceType);
        billInquiryReqDT.setBillingNo(billingNumber);
        billInquiryReqDT.setConnModel("I");

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // The returned object replaces the local request, so the cast must match the type passed
        // in.
        billInquiryReqDT = (BillInquiryReqDT) apiServiceFactory.fillCommonRequest(billInquiryReqDT, "madfuatCom/getBillInquiry", "");

        Call<BillInquiryRespDT> call = ApiServiceFactory.getInstance().createUnpinnedApi(this).getBillInquiry(billInquiryReqDT);
        call.enqueue(new Callback<BillInquiryRespDT>() {
            @Override
            public void onResponse(Call<BillInquiryRespDT> call, Response<BillInquiryRespDT> response) {
                try {
                    if (response.body() != null) {
                        setBillInquiry(response.body());
                        if (getBillInquiry().getErrorCode().equalsIgnoreCase("0")) {
                            if ((getBillInquiry().getWcBillInquiryList() != null) && (getBillInquiry().getWcBillInquiryList().size() > 0)) {
                                String errMsg = getBillInquiry().getErrorMessage() == null ? " " : getBillInquiry().getErrorMessage();
                                String errCode = getBillInquiry().getErrorCode();

                                // Stored before the intent is built because getInqRefNo is read
                                // into its extras.
                                setInqRefNo(getBillInquiry().getInqRefNo());

                                if (errCode != null && errCode.equalsIgnoreCase("0")) {
                                    Intent intent = new Intent(EfawaterComInquiry.this, EfawaterComInquiryList.class);
                                    Bundle quoteBundle = new Bundle();
                                    // The whole response goes into the bundle as a Serializable
                                    // under "DT" for the results screen.
                                    quoteBundle.putSerializable("DT", getBillInquiry());

                                    intent.putExtras(quoteBundle);
                                    intent.putExtra("billerCode", getBillerCode());
                                    intent.putExtra("billerDesc", getBillerDesc());
                                    intent.putExtra("serviceType", getServiceType());
                                    intent.putExtra("serviceTypeDesc", getServiceTypeDesc());
                                    // "billingNo" carries the possibly suffixed number that was
                                    // sent, while "billNumber" carries the raw input.
                                    intent.putExtra("billingNo", getBillingNumber());
                                    intent.putExtra("inqRefNo", getInqRefNo());
                                    intent.putExtra("billNumber", getBillNumber());

                                    startActivity(intent);
                                } else {
                                    getErrorMessageView().setText(errMsg);
                                    getScrollView().scrollTo(0, 0);
                                }
                                progress.dismiss();
                            } else {
                                progress.dismiss();
                                DialogHelper.showErrorDialog(EfawaterComInquiry.this, getResources().getString(R.string.noBillsFound));

                            }
                        } else {
                            getErrorMessageView().setText(response.body().getErrorMessage());
                            progress.dismiss();
                        }
                    } else {
                        progress.dismiss();
                        DialogHelper.showErrorDialog(EfawaterComInquiry.this, getResources().getString(R.string.responseIsNull));
                        getScrollView().scrollTo(0, 0);
                    }

                    // Each branch above dismisses the dialog itself; this check dismisses it if it
                    // is still showing.
                    if (progress.isShowing()) {
                        progress.dismiss();

                    }
                } catch (Exception exception) {
                    Log.e(">>>>", "catch Exception......................................");
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BillInquiryRespDT> call, Throwable t) {
                // Network failures reach this path instead of onResponse, so the dialog must be
                // dismissed here as well.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                Log.e("onFailure...", " getMessage:" + t.getMessage());
                DialogHelper.showErrorDialog(EfawaterComInquiry.this, getResources().getString(R.string.connectionError));
                getScrollView().scrollTo(0, 0);
            }

        });
    }

    /**
     * Requests the service types for the chosen biller and, on success, inserts a "select service
     * type" placeholder at index 0. The same list is then given to the spinner adapter and stored
     * in serviceTypes so that positions match. An empty list or a non-"0" error code leaves the
     * earlier adapter and list in place.
     */
    public final void loadServiceTypes(String billerCode) {
        final ProgressDialog progress = new ProgressDialog(EfawaterComInquiry.this);
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        SessionManager session = new SessionManager(EfawaterComInquiry.this);
        HashMap<String, String> user = session.getSessionMap();

        EfawateerComReqDT efawateerComReqDT = new EfawateerComReqDT();
        efawateerComReqDT.setLang(user.get("language"));
        // A missing clientID is sent as an empty string rather than null.
        efawateerComReqDT.setClientId(user.get("clientID") == null ? "" : user.get("clientID"));
        efawateerComReqDT.setCustomerNo(user.get("customerNumber"));
        efawateerComReqDT.setBillerCode(billerCode);
        efawateerComReqDT.setProjectModel("Postpaid");
        efawateerComReqDT.setConnModel("I");

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        efawateerComReqDT = (EfawateerComReqDT) apiServiceFactory.fillCommonRequest(efawateerComReqDT, "madfuatCom/serviceType", "");

        Call<ServiceTypeRespDT> call = ApiServiceFactory.getInstance().createUnpinnedApi(this).serviceType(efawateerComReqDT);
        call.enqueue(new Callback<ServiceTypeRespDT>() {
            @Override
            public void onResponse(Call<ServiceTypeRespDT> call, Response<ServiceTypeRespDT> response) {
                try {
                    if (response.body() != null) {
                        MyWcSrviceType myWcSrviceType = new MyWcSrviceType();

                        // This reads the same list object as the one fetched again inside the size
                        // check, so the placeholder insertion changes the response's own list.
                        ArrayList<MyWcSrviceType> serviceTypeList = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            if (serviceTypeList.size() > 0) {
                                ArrayList<MyWcSrviceType> serviceType = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();
                                myWcSrviceType.setDesc(EfawaterComInquiry.this.getResources().getString(R.string.selectServiceType));
                                // The placeholder has only its description set; the spinner
                                // listener skips the label and bill-type updates for position 0.
                                serviceType.add(0, myWcSrviceType);

                                // Setting service type list adapter
                                getServiceTypeSpinner()
                                        .setAdapter(new ServiceTypeAdapter(MyApplication.getAppContext(), serviceType));

                                // Must point to the same list as the adapter, or the listener's
                                // position lookup would select the wrong entry.
                                setServiceTypes(serviceType);

                                progress.dismiss();
                            } else {
                                progress.dismiss();
                            }
                        } else {
                            // A non-"0" code shows the server's message at the top of the scroll
                            // view.
                            getErrorMessageView().setText(response.body().getErrorMessage());
                            getScrollView().scrollTo(0, 0);
                            progress.dismiss();
                        }
                    } else {
                        progress.dismiss();
                        DialogHelper.showErrorDialog(EfawaterComInquiry.this, getResources().getString(R.string.responseIsNull));
                        getScrollView().scrollTo(0, 0);
                    }

                    if (progress.isShowing()) {
                        progress.dismiss();

                    }
                } catch (Exception exception) {
                    Log.e(">>>>", "catch Exception......................................");
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ServiceTypeRespDT> call, Throwable t) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                DialogHelper.showErrorDialog(EfawaterComInquiry.this, getResources().getString(R.string.connectionError));
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

        });
    }

    /**
     * findViewById returns null until the layout is set, so this runs after super.onCreate and
     * before onCreate attaches its listeners.
     */
    public final void bindViews() {
        errorMessageView = (TextView) findViewById(R.id.errorMessagesTxt);
        scrollView = (ScrollView) findViewById(R.id.Scroll);
        categoryLabel = (TextView) findViewById(R.id.categoryTView);
        billerCodeLabel = (TextView) findViewById(R.id.billerCodeTView);
        serviceTypeSpinner = (Spinner) findViewById(R.id.serviceTypeList);
        billingNoInput = (TextInputEditText) findViewById(R.id.billingNoTView);
        billingNoLayout = (TextInputLayout) findViewById(R.id.billingNoLayout);
        searchButton = (IButton) findViewById(R.id.searchBillsBtn);
        monthSpinner = findViewById(R.id.monthList);
        yearSpinner = findViewById(R.id.yearList);
        dateLayout = findViewById(R.id.dateLay);
        billNoLabel = findViewById(R.id.billNoLbl);

        mandatoryInd = findViewById(R.id.mandatoryInd);
        mandatoryInd2 = findViewById(R.id.mandatoryInd2);

    }

    /**
     * Only RESULT_OK results are used. Code 500 stores the category from the category picker. Code
     * 600 stores the biller and starts loading that biller's service types.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 500) {
                categoryCode = data.getStringExtra("categoryCode");
                String categoryDesc = data.getStringExtra("categoryDesc");

                categoryLabel.setText(categoryDesc);
                // Clears any "select category" message left by openBillerList.
                errorMessageView.setText("");
            }

            if (requestCode == 600) {
                billerCode = data.getStringExtra("billerCode");
                billerDesc = data.getStringExtra("billerDesc");

                billerCodeLabel.setText(billerDesc);
                errorMessageView.setText("");

                // Each newly chosen biller sends a fresh service-type request, which replaces the
                // spinner's list when it returns a non-empty list with code "0".
                loadServiceTypes(billerCode);
            }
        }
    }

    public Spinner getServiceTypeSpinner() {
        return serviceTypeSpinner;
    }

    private TextView getErrorMessageView() {
        return errorMessageView;
    }

    /**
     * Never null: it starts as "" and setBillType is only called with a non-empty value.
     */
    public String getBillType() {
        return billType;
    }

    public String setBillType(String billType) {
        this.billType = billType;
        return billType;
    }

    public LinearLayout getDateLayout() {
        return dateLayout;
    }

}
