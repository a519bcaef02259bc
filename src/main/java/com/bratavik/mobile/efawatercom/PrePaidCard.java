/*
 * Walks the user through a prepaid bill payment. The user picks a debit account, then a category,
 * then a biller, and the biller choice loads service types from the server. Picking a service type
 * other than the first entry loads denominations, and the server's flags decide which of the
 * denomination, amount and billing-number sections are shown. Picker screens return their choices
 * through onActivityResult under request codes 100, 500 and 600, which fill instance fields that
 * the anonymous listeners read through the static accessors. Submit checks the inputs in a fixed
 * order and then calls submitPayment, which on success opens PrePaidCardConf with the request and
 * the response.
 */
package com.bratavik.mobile.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.efawatercom.datatransfer.MyWcDeno;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import app.base.DrawerActivity;

import app.ui.DenoAdapter;
import app.ui.ServiceTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the whole state of one payment in public fields; the layout sections' visibility, set from
 * server flags, decides both which inputs submit checks and which flags submitPayment sends.
 */
public class PrePaidCard extends DrawerActivity {
    public IButton submitBtn, clearBtn;
    /**
     * Current selections as strings. They stay null until a picker result or spinner selection
     * sets them, and submit tests fromAccountNumber, serviceTypeCode and denominationCode against
     * null for that reason.
     */
    public String categoryCode, billerCode, billerDesc, serviceTypeCode, serviceTypeDesc, denominationCode, denominationDesc, fromAccountName, fromAccountNumber;
    public List<MyWcSrviceType> serviceTypes;
    /**
     * The list behind the denomination spinner, with a prompt entry at index 0. It is null until a
     * denomination response arrives with its denomination flag set.
     */
    public ArrayList<MyWcDeno> denominations;
    public TextView categoryTView, billerCodeTView, errorMessagesTxt;
    public Spinner serviceTypeSpinner, denominationSpinner;
    public RelativeLayout billerCodeLay, denominationLay;
    public LinearLayout tranAmountLay, billingNoLay;
    public TextInputEditText billingNoEt, tranAmountEt;
    public TextInputLayout billingNoLayout, tranAmountLayout;
    public ITextView billNoLbl;
    /**
     * Position of the chosen service type; 0 is the prompt entry that fetchServiceTypes inserts,
     * so 0 means no real choice yet.
     */
    public int selectedIndex = 0;
    public ScrollView scrollView;
    public AccountBox fromAccountBox;

    /**
     * Passes the prepaid layout and page title to DrawerActivity, which is expected to inflate the
     * layout before onCreate looks up views.
     */
    public PrePaidCard() {
        super(R.layout.e_fawater_pre_paid, R.string.Page_title_efawatercomPrePaid);
    }


    /**
     * Only finds views and attaches listeners; no data is loaded here, because every list depends
     * on choices made on later screens.
     */
    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        scrollView = findViewById(R.id.Scroll);
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        denominationLay = findViewById(R.id.denominationLay);
        tranAmountLay = findViewById(R.id.tranAmountLay);
        billingNoLay = findViewById(R.id.billingNoLay);
        billingNoLayout = findViewById(R.id.billingNoLayout);
        tranAmountEt = findViewById(R.id.tranAmountET);
        tranAmountLayout = findViewById(R.id.tranAmountLayout);
        billNoLbl = findViewById(R.id.billNoLbl);

        fromAccountBox = findViewById(R.id.fromAccountLay);
        fromAccountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        fromAccountBox.setHint(getString(R.string.selectAccountNumber));

        // Opens the account picker; its result arrives in onActivityResult under request code 100.
        fromAccountBox.setOnClickListener(this::onNavigationClick);
        categoryTView = findViewById(R.id.categoryTView);
        RelativeLayout categoryLay = findViewById(R.id.categoryLay);

        categoryLay.setOnClickListener(this::onCategoryClick);

        billerCodeTView = findViewById(R.id.billerCodeTView);
        billerCodeLay = findViewById(R.id.billerCodeLay);
        // Billers are listed per category, so a category code must already be set; a null or empty
        // code shows the selectCategory message instead of opening the picker.
        billerCodeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View param1View) {
                getErrorMessageTxt(PrePaidCard.this).setText("");

                if (getCategoryCode(PrePaidCard.this) != null && !getCategoryCode(PrePaidCard.this).equals("")) {
                    Intent intent = new Intent(PrePaidCard.this, Billers.class);
                    intent.putExtra("categoryCode", getCategoryCode(PrePaidCard.this));
                    intent.putExtra("prePaid", true);
                    // Request code 600 routes the chosen biller back to onActivityResult, which
                    // then loads service types.
                    startActivityForResult(intent, 600);
                } else {
                    getErrorMessageTxt(PrePaidCard.this).setText(R.string.selectCategory);
                }
            }
        });
        serviceTypeSpinner = findViewById(R.id.serviceTypeList);
        serviceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long arg3) {
                // Reset first so that an empty service type list leaves the index at the prompt
                // position.
                selectedIndex = 0;
                if (getServiceTypes(PrePaidCard.this).size() > 0) {
                    // Spinner positions index the list directly because the adapter and the
                    // serviceTypes field hold the same list, prompt included at position 0.
                    MyWcSrviceType mSt = (MyWcSrviceType) getServiceTypes(PrePaidCard.this).get(position);
                    // The service type's label is reused as the caption of the billing number
                    // field.
                    getBillNoLbl(PrePaidCard.this).setText(mSt.getLabel());
                    selectedIndex = position;
                    // A null description is stored as "" so that submitPayment's equals("") check
                    // can fall back to the service type code.
                    serviceTypeDesc = mSt.getDesc() == null ? "" : mSt.getDesc();
                    serviceTypeCode = mSt.getCode();
                    // Position 0 is the prompt, so instead of fetching, the denomination spinner
                    // gets an empty adapter; any real position triggers a fetch for the current
                    // biller and this service type.
                    if (getSelectedIndex(PrePaidCard.this) != 0) {
                        fetchDenominations(getBillerCode(PrePaidCard.this), getServiceTypeCode(PrePaidCard.this));
                    } else {
                        Spinner spinner = getDenominationSpinner(PrePaidCard.this);
                        DenoAdapter iAdapter = new DenoAdapter(PrePaidCard.this, new ArrayList<MyWcDeno>());
                        spinner.setAdapter(iAdapter);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        denominationSpinner = findViewById(R.id.denominationList);
        denominationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long arg3) {
                // The denominations field is null until a denomination response with its flag set
                // arrives, so selections before that are ignored.
                if (getDenominations(PrePaidCard.this) != null && getDenominations(PrePaidCard.this).size() > 0) {
                    // Index 0 is the prompt entry built in fetchDenominations with only a
                    // description, so choosing it copies that entry's code.
                    MyWcDeno mDen = (MyWcDeno) getDenominations(PrePaidCard.this).get(position);
                    denominationDesc = mDen.getDesc();
                    denominationCode = mDen.getCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        billingNoEt = findViewById(R.id.billingNoET);

        clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing restarts this screen with the same intent and closes the current one,
                // which drops every field and visibility change at once.
                startActivity(getIntent());
                finish();
            }
        });

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks below run top to bottom and stop at the first failure. Selection
                // errors go to the message line with the view scrolled to the top, while
                // text-field errors are shown on the field itself with focus moved to it.
                getErrorMessageTxt(PrePaidCard.this).setText("");

                //Validate the mandatory fields
                if (getAccountNumber(PrePaidCard.this) == null) {
                    getErrorMessageTxt(PrePaidCard.this).setText(R.string.selectAccountNumber);
                    getScrollView(PrePaidCard.this).scrollTo(0, 0);
                    return;
                }

                // Category and biller are checked through their displayed text, which
                // onActivityResult sets together with the stored codes.
                if (getCategoryTView(PrePaidCard.this).getText().length() <= 0) {
                    getErrorMessageTxt(PrePaidCard.this).setText(R.string.selectCategory);
                    getScrollView(PrePaidCard.this).scrollTo(0, 0);
                    return;
                }

                if (getBillerCodeTView(PrePaidCard.this).getText().length() <= 0) {
                    getErrorMessageTxt(PrePaidCard.this).setText(R.string.selectBillerCode);
                    getScrollView(PrePaidCard.this).scrollTo(0, 0);
                    return;
                }

                // serviceTypeCode is assigned only in the service type spinner listener, so this
                // fails until the user has made a selection there.
                if (getServiceTypeCode(PrePaidCard.this) == null) {
                    getErrorMessageTxt(PrePaidCard.this).setText(R.string.selectServiceType);
                    getScrollView(PrePaidCard.this).scrollTo(0, 0);
                    return;
                }

                // A denomination is demanded only while its section is visible, which happens only
                // after a denomination response with the denomination flag set.
                if (getDenominationLay(PrePaidCard.this).getVisibility() == View.VISIBLE && getDenominationCode(PrePaidCard.this) == null) {
                    getErrorMessageTxt(PrePaidCard.this).setText(R.string.denominationMandatory);
                    getScrollView(PrePaidCard.this).scrollTo(0, 0);
                    return;
                }

                // The amount is required only while its section is shown; a successful check
                // clears any error left from an earlier attempt.
                if (getTranAmountLay(PrePaidCard.this).getVisibility() == View.VISIBLE) {
                    if (getTranAmountEt(PrePaidCard.this).getText().length() <= 0) {
                        getTranAmountLayout(PrePaidCard.this).setError(getString(R.string.amountMandatory));
                        getTranAmountEt(PrePaidCard.this).requestFocus();
                        return;
                    } else {
                        getTranAmountLayout(PrePaidCard.this).setError(null);
                    }
                }

                // The billing number is required only when both the biller row and the billing
                // number section are visible.
                if (getBillerCodeLay(PrePaidCard.this).getVisibility() == View.VISIBLE && getBillingNoLay(PrePaidCard.this).getVisibility() == View.VISIBLE) {
                    if (getBillingNoEt(PrePaidCard.this).getText().length() <= 0) {
                        getBillingNoLayout(PrePaidCard.this).setError(getString(R.string.enterBillingNumber));
                        getBillingNoEt(PrePaidCard.this).requestFocus();
                        return;
                    } else {
                        getBillingNoLayout(PrePaidCard.this).setError(null);
                    }
                }

                //Call the service
                submitPayment();
            }
        });

    }

    /**
     * The static accessors below are plain reads and writes of the instance fields that the
     * listeners and callbacks use; each setter returns the value it stored.
     */
    public static String getFromAccountName(PrePaidCard prePaidCard) {
        return prePaidCard.fromAccountName;
    }

    public static TextInputLayout getBillingNoLayout(PrePaidCard prePaidCard) {
        return prePaidCard.billingNoLayout;
    }

    public static String getServiceTypeDesc(PrePaidCard prePaidCard) {
        return prePaidCard.serviceTypeDesc;
    }

    public static String setServiceTypeDesc(PrePaidCard prePaidCard, String setServiceTypeDesc) {
        prePaidCard.serviceTypeDesc = setServiceTypeDesc;
        return setServiceTypeDesc;
    }

    public static String getBillerDesc(PrePaidCard prePaidCard) {
        return prePaidCard.billerDesc;
    }

    public static ITextView getBillNoLbl(PrePaidCard prePaidCard) {
        return prePaidCard.billNoLbl;
    }


    public static Spinner getServiceTypeSpinner(PrePaidCard prePaidCard) {
        return prePaidCard.serviceTypeSpinner;
    }

    public static TextInputEditText getBillingNoEt(PrePaidCard prePaidCard) {
        return prePaidCard.billingNoEt;
    }

    public static LinearLayout getBillingNoLay(PrePaidCard prePaidCard) {
        return prePaidCard.billingNoLay;
    }

    public static int getSelectedIndex(PrePaidCard prePaidCard) {
        return prePaidCard.selectedIndex;
    }

    public static int setSelectedIndex(PrePaidCard prePaidCard, int setSelectedIndex) {
        prePaidCard.selectedIndex = setSelectedIndex;
        return setSelectedIndex;
    }

    public static List getServiceTypes(PrePaidCard prePaidCard) {
        return prePaidCard.serviceTypes;
    }

    public static List setServiceTypes(PrePaidCard prePaidCard, List setServiceTypes) {
        prePaidCard.serviceTypes = setServiceTypes;
        return setServiceTypes;
    }

    public static Spinner getDenominationSpinner(PrePaidCard prePaidCard) {
        return prePaidCard.denominationSpinner;
    }

    public static ArrayList setDenominations(PrePaidCard prePaidCard, ArrayList setDenominations) {
        prePaidCard.denominations = setDenominations;
        return setDenominations;
    }

    public static ArrayList getDenominations(PrePaidCard prePaidCard) {
        return prePaidCard.denominations;
    }

    public static String setDenominationCode(PrePaidCard prePaidCard, String setDenominationCode) {
        prePaidCard.denominationCode = setDenominationCode;
        return setDenominationCode;
    }

    public static String getServiceTypeCode(PrePaidCard prePaidCard) {
        return prePaidCard.serviceTypeCode;
    }

    public static String setServiceTypeCode(PrePaidCard prePaidCard, String setServiceTypeCode) {
        prePaidCard.serviceTypeCode = setServiceTypeCode;
        return setServiceTypeCode;
    }

    public static String setDenominationDesc(PrePaidCard prePaidCard, String setDenominationDesc) {
        prePaidCard.denominationDesc = setDenominationDesc;
        return setDenominationDesc;
    }

    public static String getDenominationDesc(PrePaidCard prePaidCard) {
        return prePaidCard.denominationDesc;
    }

    public static String getDenominationCode(PrePaidCard prePaidCard) {
        return prePaidCard.denominationCode;
    }

    public static TextView getErrorMessageTxt(PrePaidCard prePaidCard) {
        return prePaidCard.errorMessagesTxt;
    }

    public static String getAccountNumber(PrePaidCard prePaidCard) {
        return prePaidCard.fromAccountNumber;
    }

    public static String getCategoryCode(PrePaidCard prePaidCard) {
        return prePaidCard.categoryCode;
    }

    public static ScrollView getScrollView(PrePaidCard prePaidCard) {
        return prePaidCard.scrollView;
    }

    public static TextView getCategoryTView(PrePaidCard prePaidCard) {
        return prePaidCard.categoryTView;
    }

    public static RelativeLayout getDenominationLay(PrePaidCard prePaidCard) {
        return prePaidCard.denominationLay;
    }

    public static LinearLayout getTranAmountLay(PrePaidCard prePaidCard) {
        return prePaidCard.tranAmountLay;
    }

    public static TextInputLayout getTranAmountLayout(PrePaidCard prePaidCard) {
        return prePaidCard.tranAmountLayout;
    }

    public static TextInputEditText getTranAmountEt(PrePaidCard prePaidCard) {
        return prePaidCard.tranAmountEt;
    }

    public static RelativeLayout getBillerCodeLay(PrePaidCard prePaidCard) {
        return prePaidCard.billerCodeLay;
    }

    public static String getBillerCode(PrePaidCard prePaidCard) {
        return prePaidCard.billerCode;
    }

    public static TextView getBillerCodeTView(PrePaidCard prePaidCard) {
        return prePaidCard.billerCodeTView;
    }

    /**
     *      * This method is used to fetch Denominations
     *      * @param billerCode it represents biller code
     *     * @param serviceTypeCode it represents service type code
     **/
    public void fetchDenominations(String billerCode, String serviceTypeCode) {
        // A non-cancelable progress dialog blocks input until a callback dismisses it. The request
        // carries the session's language, client ID and customer number plus the chosen biller and
        // service type.
        final ProgressDialog dialog = new ProgressDialog(PrePaidCard.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SessionManager _sessionManager=new SessionManager(this);
        HashMap<String, String> userDetails = _sessionManager.getSessionMap();
        EfawateerComReqDT eFaDt = new EfawateerComReqDT();
        eFaDt.setLang(userDetails.get("language"));
        // A missing client ID is sent as "", while the other session values are passed as read,
        // null included.
        eFaDt.setClientId(userDetails.get("clientID") == null ? "" : userDetails.get("clientID"));
        eFaDt.setCustomerNo(userDetails.get("customerNumber"));
        eFaDt.setBillerCode(billerCode);
        eFaDt.setServiceType(serviceTypeCode);
        eFaDt.setConnModel("I");

        ApiServiceFactory apiFactory=new ApiServiceFactory(this);
        // fillCommonRequest receives the request, its service path and an empty third argument,
        // and its result is cast back to the request type before sending.
        EfawateerComReqDT eFaRDT = (EfawateerComReqDT)apiFactory.fillCommonRequest(eFaDt, "madfuatCom" +
                "/getDenomination", "");
        // The call is enqueued asynchronously; Retrofit on Android delivers both callbacks on the
        // main thread, so they can touch views directly.
        Call<MyWcSrviceType> _call=ApiServiceFactory.getInstance().createUnpinnedApi(this).getDenomination(eFaRDT);

        _call.enqueue(new Callback<MyWcSrviceType>() {
            @Override
            public void onFailure(Call<MyWcSrviceType> call, Throwable t) {
                // On a transport failure the dialog is closed, a connection error dialog is shown,
                // the view returns to the top, and the cause is logged.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                DialogHelper.showErrorDialog(PrePaidCard.this,getResources().getString(R.string.connectionError));
                getScrollView(PrePaidCard.this).scrollTo(0, 0);

                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<MyWcSrviceType> call, Response<MyWcSrviceType> response) {
                try {

                    ArrayList<MyWcDeno> denominationList;
                    Spinner spinner;
                    if (response.body() != null) {
                        // An error code of "0" means success; any other code shows the server's
                        // message on the screen's message line.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // The billing flag shows the billing number section; without it, the
                            // amount section is shown and the billing number section is hidden.
                            // The denomination flag, applied next, settles the amount section. For
                            // example, billing and denomination flags both true show the billing
                            // number and denomination sections and hide the amount; both false
                            // show only the amount section.
                            if (response.body().isBillingNoFlag()) {
                                getBillingNoLay(PrePaidCard.this).setVisibility(View.VISIBLE);
                            } else {
                                getTranAmountLay(PrePaidCard.this).setVisibility(View.VISIBLE);
                                getBillingNoLay(PrePaidCard.this).setVisibility(View.GONE);
                            }

                            if (response.body().isDenoFlag()) {
                                getDenominationLay(PrePaidCard.this).setVisibility(View.VISIBLE);
                                getTranAmountLay(PrePaidCard.this).setVisibility(View.GONE);
                                // A prompt entry using the denominationMandatory text is inserted
                                // at index 0 so that spinner positions and list indices match, as
                                // the denomination listener expects.
                                denominationList = (ArrayList<MyWcDeno>) response.body().getDenominationList();
                                MyWcDeno mw = new MyWcDeno();
                                mw.setDesc(getResources().getString(R.string.denominationMandatory));
                                denominationList.add(0, mw);

                                // The list is stored before the adapter is attached, so a
                                // selection event reads the same list the spinner shows.
                                setDenominations(PrePaidCard.this, denominationList);
                                spinner = getDenominationSpinner(PrePaidCard.this);
                                DenoAdapter iAdapter = new DenoAdapter(PrePaidCard.this, denominationList);
                                spinner.setAdapter(iAdapter);
                            } else {
                                // Without the denomination flag, a fixed amount is typed instead;
                                // submitPayment reads this section's visibility to choose which
                                // value it sends.
                                getDenominationLay(PrePaidCard.this).setVisibility(View.GONE);
                                getTranAmountLay(PrePaidCard.this).setVisibility(View.VISIBLE);
                            }

                            if (call.isExecuted()) {
                                dialog.dismiss();
                                startActivity(new Intent());
                            }
                        } else {
                            getErrorMessageTxt(PrePaidCard.this).setText(response.body().getErrorMessage());
                            getScrollView(PrePaidCard.this).scrollTo(0, 0);
                        }

                    } else {
                        dialog.dismiss();
                        DialogHelper.showErrorDialog(PrePaidCard.this,getResources().getString(R.string.responseIsNull));
                        getScrollView(PrePaidCard.this).scrollTo(0, 0);
                    }
                    // The error-code branch does not close the dialog itself, so this final check
                    // closes whatever is still showing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {

                    // Exceptions thrown while handling the response are only printed.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     *      * This method is used to fetch service types
     *      * @param billerCode this represents biller code
     **/
    public void fetchServiceTypes(String billerCode) {
        // Mirrors fetchDenominations but asks for service types of one biller under the Prepaid
        // project model. Its result fills the service type spinner.
        final ProgressDialog dialog = new ProgressDialog(PrePaidCard.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SessionManager _sessionManager=new SessionManager(this);
        HashMap<String, String> userDetails = _sessionManager.getSessionMap();
        EfawateerComReqDT eFaDt = new EfawateerComReqDT();
        eFaDt.setLang(userDetails.get("language"));
        eFaDt.setClientId(userDetails.get("clientID") == null ? "" : userDetails.get("clientID"));
        eFaDt.setCustomerNo(userDetails.get("customerNumber"));
        eFaDt.setBillerCode(billerCode);
        eFaDt.setProjectModel("Prepaid");
        eFaDt.setConnModel("I");

        ApiServiceFactory apiFactory=new ApiServiceFactory(this);
        EfawateerComReqDT reqDT = (EfawateerComReqDT)apiFactory.fillCommonRequest(eFaDt, "madfuatCom" +
                "/serviceType", "");
        Call<ServiceTypeRespDT> _call = ApiServiceFactory.getInstance().createUnpinnedApi(this).serviceType(reqDT);

        _call.enqueue(new Callback<ServiceTypeRespDT>() {
            @Override
            public void onFailure(Call<ServiceTypeRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On failure the dialog is closed and the cause is logged; no dialog or message is
                // shown to the user from this callback.
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ServiceTypeRespDT> call, Response<ServiceTypeRespDT> response) {
                try {

                    // serviceTypes is null only when the body is null, and that case is handled in
                    // the else branch before the list is used.
                    ArrayList<MyWcSrviceType> serviceTypes = response.body() != null ? (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList() : null;
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // An empty list leaves the spinner's current adapter unchanged, so the
                            // previous biller's service types remain on screen.
                            if (serviceTypes.size() > 0) {
                                ArrayList<MyWcSrviceType> list = (ArrayList) response.body().getWcSrviceTypeList();
                                MyWcSrviceType mw = new MyWcSrviceType();
                                mw.setDesc(getResources().getString(R.string.selectServiceType));
                                // The prompt inserted at position 0 is what makes selectedIndex 0
                                // mean no real choice in the spinner listener.
                                list.add(0, mw);

                                Spinner spinner = getServiceTypeSpinner(PrePaidCard.this);
                                ServiceTypeAdapter iAdapter = new ServiceTypeAdapter(PrePaidCard.this, list);
                                spinner.setAdapter(iAdapter);

                                if (call.isExecuted()) {
                                    // The stored list is the same object given to the adapter, so
                                    // listener positions index it directly.
                                    setServiceTypes(PrePaidCard.this, list);
                                }
                            }
                            dialog.dismiss();
                        } else {
                            getErrorMessageTxt(PrePaidCard.this).setText(response.body().getErrorMessage());
                            getScrollView(PrePaidCard.this).scrollTo(0, 0);
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                        DialogHelper.showErrorDialog(PrePaidCard.this,getResources().getString(R.string.responseIsNull));
                        getScrollView(PrePaidCard.this).scrollTo(0,0);
                    }

                    // The success and error branches already close the dialog; this check covers
                    // any path that left it showing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * This method is used to submit payment
     **/

    public void submitPayment() {
        // Builds the confirmation request from the session values, the selections and the visible
        // input sections, then sends it asynchronously behind a non-cancelable progress dialog.
        final ProgressDialog dialog = new ProgressDialog(PrePaidCard.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SessionManager _sessionManager=new SessionManager(this);
        HashMap<String, String> userDetails = _sessionManager.getSessionMap();
        PayBillsConfReqDT esApBlRDT = new PayBillsConfReqDT();
        esApBlRDT.setLang(userDetails.get("language"));
        esApBlRDT.setClientId(userDetails.get("clientID") == null ? "" : userDetails.get("clientID"));
        esApBlRDT.setCustomerNo(userDetails.get("customerNumber"));
        // Unlike the two fetch requests, this one also carries the session's branch code.
        esApBlRDT.setBranchCode(userDetails.get("branchCode"));
        esApBlRDT.setConnModel("I");

        ApiServiceFactory apiFactory=new ApiServiceFactory(this);

        // The stored account number is passed through Base64Helper.decodeBase64Variant before it
        // is sent; the billing number below goes through the same call.
        esApBlRDT.setAccountNum(Base64Helper.decodeBase64Variant(fromAccountNumber));
        esApBlRDT.setBillerCode(billerCode);
        esApBlRDT.setServiceType(serviceTypeCode);

        //Set values base on denominations and transaction lay
        esApBlRDT.setDenomValue("");
        // Defaults of "" ensure that whichever value is not chosen below is sent empty rather than
        // null.
        esApBlRDT.setPaidAmount("");
        esApBlRDT.setBillingNo("");
        // A visible denomination section sends flag "1" with the denomination code and an empty
        // paid amount; otherwise flag "0" is sent with the typed amount and an empty denomination
        // value. For example, an amount of 5 with denominations hidden sends DenoFlag "0",
        // PaidAmount "5" and DenomValue "".
        if (denominationLay.getVisibility() == View.VISIBLE) {
            esApBlRDT.setDenoFlag("1");
            esApBlRDT.setDenomValue(denominationCode);
        } else {
            esApBlRDT.setDenoFlag("0");
            esApBlRDT.setPaidAmount(tranAmountEt.getText().toString());
        }

        //Set values based on Billing Number lay visibility
        if (billingNoLay.getVisibility() == View.VISIBLE) {
            // Bill flag "1" accompanies a billing number; when that section is hidden, flag "0" is
            // sent and the billing number stays "".
            esApBlRDT.setBillFlag("1");
            esApBlRDT.setBillingNo(Base64Helper.decodeBase64Variant(billingNoEt.getText().toString()));
        } else {
            esApBlRDT.setBillFlag("0");
        }

        esApBlRDT.setConnModel("I");
        esApBlRDT.setProjectModel("Prepaid");
        // The same function name is also given to fillCommonRequest as its third argument.
        esApBlRDT.setFunctionName("M26RMS10");

        // Declared final because the success callback serializes this exact request into the
        // confirmation intent.
        final PayBillsConfReqDT reqDT= (PayBillsConfReqDT) apiFactory.fillCommonRequest(esApBlRDT,
                "madfuatCom/payBillConf", "M26RMS10");
        Call<PayBillsConfRespDT> _call = ApiServiceFactory.getInstance().createUnpinnedApi(this).payBillConfDiffCurr(reqDT);

        _call.enqueue(new Callback<PayBillsConfRespDT>() {
            @Override
            public void onResponse(Call<PayBillsConfRespDT> call, Response<PayBillsConfRespDT> response) {
                try {

                    if (response.body() != null) {
                        // On success the confirmation screen receives display strings, the
                        // server's validation code, and both the request and the response as
                        // Serializable extras under "DT" and "DTResp".
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(PrePaidCard.this, PrePaidCardConf.class);
                            intent.putExtra("fromAccountName", getFromAccountName(PrePaidCard.this));
                            intent.putExtra("fromAccountNumber", getAccountNumber(PrePaidCard.this));
                            // The billing number text is passed as typed, not in the decoded form
                            // sent in the request.
                            intent.putExtra("billingNo", getBillingNoEt(PrePaidCard.this).getText().toString());
                            intent.putExtra("billerDesc", getBillerDesc(PrePaidCard.this));
                            // serviceTypeDesc is set together with serviceTypeCode in the spinner
                            // listener, with null stored as "", so an empty description shows the
                            // code instead.
                            intent.putExtra("serviceTypeDesc", getServiceTypeDesc(PrePaidCard.this).equals("") ? getServiceTypeCode(PrePaidCard.this) : getServiceTypeDesc(PrePaidCard.this));
                            intent.putExtra("denominationDesc", getDenominationDesc(PrePaidCard.this));
                            intent.putExtra("validationCode", response.body().getValidationCode());
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("DT", reqDT);
                            mBundle.putSerializable("DTResp", response.body());

                            intent.putExtras(mBundle);

                            // The success branch leaves the dialog open; the isShowing check after
                            // the branches closes it.
                            startActivity(intent);

                        } else {
                            dialog.dismiss();
                            getErrorMessageTxt(PrePaidCard.this).setText(response.body().getErrorMessage());
                            getScrollView(PrePaidCard.this).scrollTo(0, 0);
                        }
                    } else {
                        dialog.dismiss();
                        DialogHelper.showErrorDialog(PrePaidCard.this,getResources().getString(R.string.responseIsNull));
                        getScrollView(PrePaidCard.this).scrollTo(0, 0);
                    }

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while handling the response also closes the dialog so that the
                    // screen does not stay blocked.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PayBillsConfRespDT> call, Throwable t) {
                // On a transport failure the dialog is closed, a connection error dialog is shown,
                // the view returns to the top, and the cause is logged.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                DialogHelper.showErrorDialog(PrePaidCard.this,getResources().getString(R.string.connectionError));
                getScrollView(PrePaidCard.this).scrollTo(0, 0);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });

    }

    /**
     * This method is the OnClick method of the category layout
     **/

    private void onCategoryClick(View paramView) {
        // Clears the old message and opens the category picker in prepaid mode; the choice returns
        // under request code 500.
        getErrorMessageTxt(this).setText("");
        Intent intent = new Intent(PrePaidCard.this, Category.class);
        intent.putExtra("prePaid", true);
        startActivityForResult(intent, 500);
    }

    /**
     * This method is the OnClick method of the from account layout
     **/
    private void onNavigationClick(View paramView) {
        // Opens the account list with the service link and method it should load, marked as a
        // from-account selection; the result returns under request code 100.
        Intent intent = new Intent(PrePaidCard.this, AccountsList.class);
        intent.putExtra("Link", "accountsToBeDebited/getAccounts");
        intent.putExtra("Method", "accountsToBeDebited");
        intent.putExtra("FromAccountSelected", true);
        startActivityForResult(intent, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are applied, so cancelling a picker keeps the earlier
        // selection.
        if (resultCode == RESULT_OK) {

            if (requestCode == 500) {
                // Stores the category code for the biller picker and shows its description, which
                // the submit check then reads.
                categoryCode = data.getStringExtra("categoryCode");
                String categoryDesc = data.getStringExtra("categoryDesc");
                categoryTView.setText(categoryDesc);
                getErrorMessageTxt(this).setText("");
            }
            if (requestCode == 600) {
                // Choosing a biller is what starts service type loading, and the service type
                // spinner in turn drives denomination loading.
                billerCode = data.getStringExtra("billerCode");
                billerDesc = data.getStringExtra("billerDesc");
                billerCodeTView.setText(billerDesc);
                getErrorMessageTxt(this).setText("");
                fetchServiceTypes(billerCode);
            }

            if (requestCode == 100) {
                // The account result is applied only when it carries an AccountDT under "DT". Its
                // number and English description are stored for submitPayment and the confirmation
                // screen.
                if (data.getSerializableExtra("DT") != null) {
                    AccountDT accountsDTObj = (AccountDT) data.getSerializableExtra("DT");
                    fromAccountNumber = accountsDTObj.getAccountNumber();
                    fromAccountName = accountsDTObj.getDesEng();
                    fromAccountBox.setAccountNumberTView(fromAccountNumber);
                    fromAccountBox.setAccountNameTView(fromAccountName);
                    getErrorMessageTxt(this).setText("");
                }

            }
        }

    }
}
