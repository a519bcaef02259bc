/*
 * Lets the user register a new bill by picking a category, then a biller, then a service type, and
 * entering a billing number and nickname. Category and biller come from picker screens started for
 * results 500 and 600. Choosing a biller loads that biller's service types into the spinner, and
 * the spinner listener copies the chosen entry into serviceType and serviceTypeDesc. Submit checks
 * the selections and inputs, then sends the registration and opens the success screen. When
 * started with KEY "FromEfawaterComPayBillsSucc", the biller, service type and billing number come
 * from the intent and those controls are locked.
 */
package com.bratavik.mobile.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import app.base.DrawerActivity;

import app.ui.ServiceTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComRegNewBills extends DrawerActivity {

    public TextView billerCodeView;
    public TextInputEditText billNicknameInput, billingNoInput;
    public TextView categoryView, errorMessageView;
    public RelativeLayout categoryLayout, billerCodeLayout;
    public IButton submitButton;
    public TextInputLayout billingNoLayout, billNicknameLayout;
    public String serviceTypeDesc;
    /**
     * serviceType must be non-null before submit goes on; it is set either from the intent in
     * prefilled mode or by the spinner listener.
     */
    public String billingNo, categoryCode, billerCode, billerDesc, serviceType;
    public Spinner serviceTypeSpinner;
    public ScrollView scrollView;
    public MyWcSrviceType serviceTypeModel;
    /**
     * Gates the spinner listener; it is false in prefilled mode, where the spinner holds plain
     * strings rather than MyWcSrviceType items.
     */
    public boolean selectionEnabled = true;
    /**
     * Backs the spinner after a successful service-type fetch, with the prompt entry at index 0,
     * so spinner positions map directly onto list indexes.
     */
    public ArrayList<MyWcSrviceType> serviceTypes;

    public EfawaterComRegNewBills() {
        super(R.layout.e_fawater_reg_new_bills, R.string.Page_title_bill_registration);
    }

    /**
     * Opens the category picker with Postpaid false; onActivityResult reads the chosen category
     * back under request code 500.
     */
    private void onNavigationClick(View view) {
        Intent i = new Intent(this, Category.class);
        i.putExtra("Postpaid", false);
        startActivityForResult(i, 500);
    }

    /**
     * A category must be chosen first, because the biller list is filtered by categoryCode;
     * otherwise only an error message is shown and nothing is opened.
     */
    private void openBillerList(View view) {
        if (categoryCode == null || categoryCode.equals("")) {
            errorMessageView.setText(R.string.selectCategory);
        } else {
            Intent i = new Intent(this, Billers.class);
            i.putExtra("categoryCode", categoryCode);
            i.putExtra("Postpaid", false);
            startActivityForResult(i, 600);
        }
    }

    /**
     * Checks run in a fixed order: a biller shown, then a service type set, and only then the text
     * fields. The first two failures scroll to the top so the message at the top of the form is
     * visible.
     */
    private void onSubmitClick(View view) {
        if (billerCodeView.getText().length() <= 0) {
            errorMessageView.setText(R.string.selectBillerCode);
            scrollView.scrollTo(0, 0);
        } else if (serviceType == null) {
            errorMessageView.setText(R.string.selectServiceType);
            scrollView.scrollTo(0, 0);
        } else {
            
            // The trimmed-free raw texts are sent as they are; validateInputs only checks that
            // they are non-empty.
            if (validateInputs()) {
                registerBills(billNicknameInput.getText().toString(), billingNoInput.getText().toString());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 500) {
                categoryCode = data.getStringExtra("categoryCode");
                String categoryDesc = data.getStringExtra("categoryDesc");
                categoryView.setText(categoryDesc);
                errorMessageView.setText("");
            }
            if (requestCode == 600) {
                billerCode = data.getStringExtra("billerCode");
                billerDesc = data.getStringExtra("billerDesc");
                billerCodeView.setText(billerDesc);
                errorMessageView.setText("");
                // fetch from WS the services
                fetchServiceTypes(billerCode);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scrollView = findViewById(R.id.Scroll);
        errorMessageView = findViewById(R.id.errorMessagesTxt);
        categoryView = findViewById(R.id.categoryTView);
        billerCodeView = findViewById(R.id.billerCodeTView);
        serviceTypeSpinner = findViewById(R.id.serviceTypeList);
        billingNoInput = findViewById(R.id.billingNoTView);
        billNicknameInput = findViewById(R.id.billNicknameTView);
        billingNoLayout = findViewById(R.id.billingNoLayout);
        billNicknameLayout = findViewById(R.id.billNicknameLayout);
        billerCodeLayout = findViewById(R.id.billerCodeLay);
        categoryLayout = findViewById(R.id.categoryLay);
        serviceTypeModel = new MyWcSrviceType();

        // Prefilled mode: values come from the caller's extras. The category view shows billerDesc
        // and the biller view shows billerCode, while the billing-number input reads the
        // "billNumber" extra. Because serviceType is set here, the submit check for a service type
        // passes without any spinner selection.
        if (getIntent().getStringExtra("KEY") != null && getIntent().getStringExtra("KEY").equalsIgnoreCase("FromEfawaterComPayBillsSucc")) {

            billerCode = getIntent().getStringExtra("billerCode");
            billerDesc = getIntent().getStringExtra("billerDesc");
            serviceType = getIntent().getStringExtra("serviceType");
            serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
            billingNo = getIntent().getStringExtra("billingNo");

            categoryView.setText(getIntent().getStringExtra("billerDesc"));
            billerCodeView.setText(getIntent().getStringExtra("billerCode"));
            billingNoInput.setText(getIntent().getStringExtra("billNumber"));
            serviceTypeModel.setDesc(getIntent().getStringExtra("serviceTypeDesc"));

            // The spinner gets a one-item string adapter holding only the passed service-type
            // description, so it displays the fixed choice.
            ArrayList<String> stringList = new ArrayList<>();
            stringList.add(getIntent().getStringExtra("serviceTypeDesc"));
            // Turning selection off keeps the listener from casting these string items to
            // MyWcSrviceType.
            selectionEnabled = false;


            ArrayAdapter adp = new ArrayAdapter<>(this, R.layout.simple_spinner_item, stringList);
            adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            serviceTypeSpinner.setAdapter(adp);

            // Locks the biller, category, service type and billing number so that only the
            // nickname can be edited. The click listeners attached below do not fire on disabled
            // views.
            billerCodeLayout.setEnabled(false);
            categoryView.setEnabled(false);
            categoryLayout.setEnabled(false);
            billerCodeView.setEnabled(false);
            serviceTypeSpinner.setEnabled(false);

            billingNoInput.setEnabled(false);

        }


        categoryLayout.setOnClickListener(this::onNavigationClick);

        billerCodeLayout.setOnClickListener(this::openBillerList);

        serviceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes serviceTypes directly, which works because the adapter was
                // built from the same list. Example: a server list [A, B] becomes [prompt, A, B],
                // so position 2 selects B. Position 0 copies the prompt entry, which has only a
                // description set.
                if (isSelectionEnabled() && getServiceTypes().size() > 0) {
                    MyWcSrviceType wcSrviceType = (MyWcSrviceType) getServiceTypes().get(position);
                    setServiceTypeDesc(wcSrviceType.getDesc());
                    setServiceType(wcSrviceType.getCode());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submitButton = findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(this::onSubmitClick);
    }


    /**
     * Builds a service-type request from the session map (language, clientID, customerNumber), the
     * biller code, project model "Postpaid" and connection model "I". It fills the common fields
     * for path "madfuatCom/serviceType" and sends it asynchronously. A non-cancelable progress
     * dialog blocks the form until a callback closes it.
     */
    public void fetchServiceTypes(String billerCode) {
        ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(this);
        HashMap<String, String> userDetails = session.getSessionMap();

        EfawateerComReqDT serviceTypeRequest = new EfawateerComReqDT();
        serviceTypeRequest.setLang(userDetails.get("language"));
        // A missing clientID is sent as an empty string rather than null.
        serviceTypeRequest.setClientId(userDetails.get("clientID") == null ? "" : userDetails.get("clientID"));
        serviceTypeRequest.setCustomerNo(userDetails.get("customerNumber"));
        serviceTypeRequest.setBillerCode(billerCode);
        serviceTypeRequest.setProjectModel("Postpaid");
        serviceTypeRequest.setConnModel("I");

        ApiServiceFactory serviceFactory = new ApiServiceFactory(this);
        EfawateerComReqDT finalRequest = (EfawateerComReqDT) serviceFactory.fillCommonRequest(serviceTypeRequest, "madfuatCom/serviceType", "");

        Call<ServiceTypeRespDT> call = ApiServiceFactory.getInstance().createUnpinnedApi(this).serviceType(finalRequest);
        call.enqueue(new Callback<ServiceTypeRespDT>() {
            @Override
            public void onResponse(Call<ServiceTypeRespDT> call, Response<ServiceTypeRespDT> response) {
                try {

                    if (response.body() != null) {
                        // The list is cast to ArrayList and then changed in place, because the
                        // prompt entry is inserted into the response's own list.
                        ArrayList<MyWcSrviceType> wcSrviceTypes = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();
                        // Error code "0" means success; any other code shows the server's message.
                        // If the code is "0" but the list is empty, only the dialog is closed, and
                        // the spinner keeps whatever adapter it had before.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            if (wcSrviceTypes.size() > 0) {
                                wcSrviceTypes = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();

                                MyWcSrviceType emptyServiceType = new MyWcSrviceType();
                                emptyServiceType.setDesc(getResources().getString(R.string.selectServiceType));
                                // The prompt entry sits at index 0, so the spinner starts on
                                // "select service type" rather than on a real entry.
                                wcSrviceTypes.add(0, emptyServiceType);

                                getServiceTypeSpinner().setAdapter(new ServiceTypeAdapter(EfawaterComRegNewBills.this, wcSrviceTypes));

                                // Retrofit reports a call as executed once it has been enqueued,
                                // so inside this callback the list is stored whenever this point
                                // is reached.
                                if (call.isExecuted()) {
                                    setServiceTypes(wcSrviceTypes);
                                }
                                progressDialog.dismiss();
                            } else {
                                progressDialog.dismiss();
                            }
                        } else {
                            getErrorMessageView().setText(response.body().getErrorMessage());
                            getScrollView().scrollTo(0, 0);
                            progressDialog.dismiss();
                        }

                    } else {
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(EfawaterComRegNewBills.this,
                                getResources().getString(R.string.responseIsNull));
                        getScrollView().scrollTo(0, 0);
                    }

                    // A final guard closes the dialog whatever branch ran; the catch block and
                    // onFailure repeat it, so an exception or network failure never leaves the
                    // form blocked.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ServiceTypeRespDT> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                DialogHelper.showErrorDialog(EfawaterComRegNewBills.this,
                        getResources().getString(R.string.connectionError));
                getScrollView().scrollTo(0, 0);
            }
        });
    }

    /**
     * Sends the registration built from the session's branchCode, the selected biller and service
     * type, and the given nickname and billing number, with connection model "I". The request is
     * filled for path "madfuatCom/regNewBills" and sent asynchronously behind a blocking progress
     * dialog.
     */
    public void registerBills(String billNick, String billNo) {
        ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(this);
        HashMap<String, String> userDetails = session.getSessionMap();

        EfawateerComReqDT regReq = new EfawateerComReqDT();

        regReq.setBranchCode(userDetails.get("branchCode"));
        regReq.setBillerCode(billerCode);
        regReq.setServiceType(serviceType);
        regReq.setNickName(billNick);
        regReq.setBillingNo(billNo);
        regReq.setConnModel("I");

        ApiServiceFactory serviceFactory = new ApiServiceFactory(this);
        EfawateerComReqDT finalRequest = (EfawateerComReqDT) serviceFactory.fillCommonRequest(regReq, "madfuatCom/regNewBills", "");

        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createUnpinnedApi(this).regNewBills(finalRequest);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    if (response.body() != null) {
                        // Success requires a non-null error code equal to "0". On success this
                        // screen hands the descriptions, the inputs and the server message to the
                        // success screen, then finishes so that Back does not return to the filled
                        // form.
                        if (response.body().getErrorCode() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent i = new Intent(EfawaterComRegNewBills.this, EfawaterComRegNewBillsSucc.class);
                            i.putExtra("billerDesc", getBillerDesc());
                            i.putExtra("serviceTypeDesc", getServiceTypeDesc());
                            i.putExtra("billingNo", billNo);
                            i.putExtra("billNickname", billNick);
                            i.putExtra("errorMessage", response.body().getErrorMessage());
                            startActivity(i);
                            finish();
                        } else {
                            // On a server-side refusal the form stays open with its inputs intact,
                            // and the server message is shown at the top.
                            progressDialog.dismiss();
                            getErrorMessageView().setText(response.body().getErrorMessage());
                            getScrollView().scrollTo(0, 0);
                        }
                    } else {
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(EfawaterComRegNewBills.this,
                                getResources().getString(R.string.responseIsNull));
                        getScrollView().scrollTo(0, 0);
                    }

                    // On the success path the dialog is not dismissed before finish(); this guard
                    // closes it.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                DialogHelper.showErrorDialog(EfawaterComRegNewBills.this,
                        getResources().getString(R.string.connectionError));
                getScrollView().scrollTo(0, 0);
                // Only the failure message is logged; the user sees the generic connection error.
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    public ArrayList getServiceTypes() {
        return serviceTypes;
    }

    /**
     * Returns its argument so the call can be chained; the callback ignores the return value.
     */
    public ArrayList setServiceTypes(ArrayList serviceTypes) {
        this.serviceTypes = serviceTypes;
        return serviceTypes;
    }

    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    public String getServiceTypeDesc() {
        return serviceTypeDesc;
    }

    public String setServiceTypeDesc(String serviceTypeDesc) {
        this.serviceTypeDesc = serviceTypeDesc;
        return serviceTypeDesc;
    }

    public Spinner getServiceTypeSpinner() {
        return serviceTypeSpinner;
    }

    public TextView getErrorMessageView() {
        return errorMessageView;
    }

    public ScrollView getScrollView() {
        return scrollView;
    }

    public String getBillerDesc() {
        return billerDesc;
    }

    /**
     * Both fields are checked even when the first one fails, so both error messages can show at
     * once. When both fields are empty, focus ends on the nickname, because its requestFocus runs
     * last. Setting the error to "" clears an error left by an earlier attempt.
     */
    public final Boolean validateInputs() {
        boolean valid = true;
        int billingNoSize = billingNoInput.getText().length();


        if (billingNoSize <= 0) {
            valid = false;
            billingNoLayout.setError(getString(R.string.enterBillingNumber));
            billingNoInput.requestFocus();
        } else {
            billingNoLayout.setError("");
        }

        if (billNicknameInput.getText().length() <= 0) {
            valid = false;
            billNicknameLayout.setError(getString(R.string.enterBillNickname));
            billNicknameInput.requestFocus();
        } else {
            billNicknameLayout.setError("");
        }


        return valid;
    }

    /**
     * Called from the spinner listener with the chosen entry's code; it returns the value it
     * stores.
     */
    public String setServiceType(String serviceType) {
        this.serviceType = serviceType;
        return serviceType;
    }
}
