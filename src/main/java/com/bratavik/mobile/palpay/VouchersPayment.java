/*
 * Lets the customer buy a voucher from a chosen vendor and pay for it from one of their accounts.
 * onCreate reads the vendor, function name and auth code from the launching intent, fills the
 * voucher spinner from the dealer-product service, and separately asks the OTP service which
 * delivery channels apply. The account comes back from AccountsList through onActivityResult, the
 * voucher from the spinner listener, and the OTP channel from the radio group or from the
 * auto-selection in loadOtpPage. Continue runs validateInputs and then confirmPayment, which opens
 * VouchersPaymentConf when the reply has error code "0".
 */
package com.bratavik.mobile.palpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import ui.adapter.DealerProductAdapter;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.DealerProduct;
import com.bratavik.mobile.palpay.dt.ProviderVouchersReqDT;
import com.bratavik.mobile.palpay.dt.ProviderVouchersRespDT;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;

import app.base.DrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state is held in public fields that the async callbacks and the static accessors at the
 * end of the class read and write, so values such as selectedVoucher and otpType reflect whichever
 * event set them last.
 */
public class VouchersPayment extends DrawerActivity {
    public AccountBox accountBox;
    public Vendor vendor;
    public TextView providerNameView;
    public Button continueButton;
    public ImageView providerIcon;
    public Spinner vouchersSpinner;
    /**
     * Set only in onActivityResult, so it stays null until the customer has picked an account from
     * AccountsList.
     */
    public AccountDT selectedAccount;
    public String authCode, functionName;
    /**
     * Holds the server's products with a hint entry inserted at index 0, so spinner positions and
     * list indices match one for one.
     */
    public ArrayList<DealerProduct> dealerProducts;
    public DealerProduct selectedVoucher;
    public LinearLayout otpOptionsLayout;
    public TextView otpErrorView;
    /**
     * Filled from the OTP page response. smsFlag and emailFlag decide which radio buttons stay
     * enabled and are passed on to the confirmation screen.
     */
    public boolean otpPageFlag, smsFlag, emailFlag;
    public RadioButton smsRadio, emailRadio, bothRadio;
    /**
     * Starts as "0", the same value loadOtpPage sets when it auto-selects SMS, and is overwritten
     * by the radio group listener or by that auto-selection before confirmPayment sends it.
     */
    public String otpType = "0";
    public RadioGroup otpRadioGroup;

    public VouchersPayment() {
        // Hands the layout and the page title to DrawerActivity, which inflates the content before
        // onCreate calls findViewById.
        super(R.layout.vouchers_pal_pay, R.string.page_title_vouchers);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound first, because loadOtpPage's callback and the later setup lines
        // write into them.
        initViews();
        // The OTP check does not depend on the vendor, so it is started before the intent extras
        // are read and runs in parallel with the product request.
        loadOtpPage();

        vendor = (Vendor) getIntent().getSerializableExtra("vendor");
        functionName = getIntent().getStringExtra("functionName");
        authCode = getIntent().getStringExtra("authCode");

        // The spinner has no adapter until this request succeeds, so no voucher can be chosen
        // before then.
        loadDealerProducts(vendor,functionName,authCode);

        providerNameView.setText(vendor.getName());

        Glide.with(this).load(vendor.getLogoUrl()).into(providerIcon);

        accountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        accountBox.setHint(getString(R.string.selectAccountNumber));
        accountBox.setOnClickListener(this::onNavigationClick);

        vouchersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the hint entry
                if(i > 0){
                    // Because of the hint at index 0, position i maps straight to
                    // dealerProducts.get(i). For example, with three products from the server the
                    // list holds four entries, and position 2 is the second server product.
                    // Picking the hint again does not clear an earlier choice.
                    selectedVoucher = dealerProducts.get(i);
                    Log.e("VouchersPayment", "onItemSelected: voucher selected is "+ selectedVoucher);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // confirmPayment runs only when both an account and a voucher are present, since
                // it reads selectedVoucher and the account box text directly.
                if(validateInputs())
                confirmPayment();
            }
        });
    }

    public final void initViews() {
        vouchersSpinner = findViewById(R.id.vouchersSpinner);
        accountBox = findViewById(R.id.AccountList);
        continueButton = findViewById(R.id.continueBtn);
        providerIcon = findViewById(R.id.providerIcon);
        providerNameView = findViewById(R.id.providerNameTxt);

        smsRadio = findViewById(R.id.smsRB);
        emailRadio = findViewById(R.id.emailRB);
        bothRadio = findViewById(R.id.bothRB);

        otpRadioGroup = findViewById(R.id.otpRG);
        // The channel the customer picks is the one the code is sent by
        otpRadioGroup.setOnCheckedChangeListener((group, checkedId) -> otpType = ViewUtils.otpChannel(checkedId, otpType));

        otpOptionsLayout = findViewById(R.id.otp_options_layout);
        otpErrorView = findViewById(R.id.otpOptionError);
    }

    // Opens the list of accounts that can be debited
    private void onNavigationClick(View view) {
        // The extras select the debit-account list, and request code 100 is what onActivityResult
        // matches on to accept the result.
        Intent i = new Intent(this, AccountsList.class);
        i.putExtra("Link", "accountsToBeDebited/getAccounts");
        i.putExtra("Method", "accountsToBeDebited");
        i.putExtra("FromAccountSelected", true);
        startActivityForResult(i, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The account is taken only from a successful result of request 100 that carries a "DT"
        // extra. Other results leave the previous account and labels unchanged.
        if (resultCode == RESULT_OK && requestCode == 100 && data.getSerializableExtra("DT") != null) {
            selectedAccount = (AccountDT) data.getSerializableExtra("DT");
            accountBox.setAccountNumberTView(selectedAccount.getAccountNumber());
            accountBox.setAccountNameTView(selectedAccount.getDesEng());
        }
    }

    /**
     * Shows a non-cancelable progress dialog, builds the dealer-product request from the session
     * branch code, the vendor id and the auth code, and completes asynchronously. Every callback
     * path that finishes without an exception dismisses the dialog.
     */
    public void loadDealerProducts(Vendor vendor, String functionName, String authCode) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> sessionDataMap = new SessionManager(this).getSessionMap();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        ProviderVouchersReqDT req = new ProviderVouchersReqDT();

        req.setBranchCode(sessionDataMap.get("branchCode"));
        req.setVendorId(vendor.getId());
        req.setUserGenToken(authCode);
        // Service "12" and dealer "4" are sent as fixed values. confirmPayment uses the same
        // service code.
        req.setService("12");
        req.setDealerId("4");

        // fillWsCommonRequest gets the endpoint path and the caller's function name, and its
        // return value replaces req, so only the returned object is sent.
        req = apiServiceFactory.fillWsCommonRequest(req, "hbtf-palpay/dealer-product", functionName);

        Log.e("VouchersPayment", "getReqLists: req  "+ req.toString());

        ApiServiceFactory.getInstance().createApi(this).getDealersProducts(req).enqueue(new Callback<ProviderVouchersRespDT>() {
            @Override
            public void onFailure(Call<ProviderVouchersRespDT> call, Throwable t) {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                DialogHelper.showErrorDialog(VouchersPayment.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ProviderVouchersRespDT> call, Response<ProviderVouchersRespDT> response) {
                try {
                    // An error code other than "0", or an empty body, goes to the else branch and
                    // shows the server message when one exists.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        Log.e("VouchersPayment", "onResponse: res is "+ response.body().toString());

                        dealerProducts = new ArrayList<>();
                        dealerProducts.addAll(response.body().getDealerProductList());
                        DealerProduct d = new DealerProduct();
                        d.setName(getString(R.string.select_voucher_hint));
                        // The hint entry is added after the server list is copied, which shifts
                        // every product up by one to match the spinner listener's i > 0 rule.
                        dealerProducts.add(0, d);

                        BaseAdapter baseAdapter = new DealerProductAdapter(VouchersPayment.this, dealerProducts);
                        vouchersSpinner.setAdapter(baseAdapter);

                        baseAdapter.notifyDataSetChanged();

                    } else {
                        progressDialog.dismiss();
                        // Falls back to the connection error text when the body or its message is
                        // missing. For example, an HTTP error with no body shows connectionError.
                        DialogHelper.showErrorDialog(VouchersPayment.this, response.body() == null || response.body().getErrorMessage() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    // Dismisses whatever the branches above left showing, so either outcome ends
                    // with the dialog closed.
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the commission query from the account box, the selected voucher and the vendor, then
     * opens the confirmation screen on success. Callers run validateInputs first, because
     * selectedVoucher is dereferenced without a null check.
     */
    public void confirmPayment() {
        DrawerActivity.showProgress(this);

        HashMap<String, String> sessionDataMap = new SessionManager(this).getSessionMap();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        ConfirmPaymentReqDT req = new ConfirmPaymentReqDT();
        req.setBranchCode(sessionDataMap.get("branchCode"));
        // The account number is taken from the account box label, not from selectedAccount, and
        // passed through Base64Helper.decodeBase64Variant before it is sent.
        req.setCusAccNum(Base64Helper.decodeBase64Variant(accountBox.getAccountNumberTView().toString()));
        // The voucher id is carried in the mobile number field of the request, and the amount is
        // the voucher's sell price in the vendor's agreement currency.
        req.setMobileNum(selectedVoucher.getId());
        req.setVendorId(vendor.getId());
        req.setVendorIsoCur(vendor.getAgreement().getIsoCurrency());
        req.setAmount(selectedVoucher.getSellPrice());
        req.setOtpType(otpType);
        req.setUserGenToken(authCode);
        // This request and the OTP page request both use the fixed function name "M01PVP10", not
        // the functionName from the intent.
        req.setFunctionName("M01PVP10");
        req.setService("12");

        req = apiServiceFactory.fillWsCommonRequest(req, "hbtf-palpay/query-commission-topup", "M01PVP10");
        // req is reassigned above, so it is not effectively final and the anonymous callback
        // cannot capture it. This copy is what gets passed to the confirmation screen.
        ConfirmPaymentReqDT finalReq = req;

        ApiServiceFactory.getInstance().createApi(this).confirmTopUpPayment(req).enqueue(new Callback<ConfirmPaymentRespDT>() {
            @Override
            public void onFailure(Call<ConfirmPaymentRespDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(VouchersPayment.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ConfirmPaymentRespDT> call, Response<ConfirmPaymentRespDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        DrawerActivity.dismissProgress();
                        Log.e("VouchersPayment", "onResponse: @!!! " + response.body());
                        Intent i = new Intent(VouchersPayment.this, VouchersPaymentConf.class);
                        Bundle bundle = new Bundle();
                        // The confirmation screen gets the response, the exact request sent, the
                        // chosen account, the auth code, the vendor, the voucher and both channel
                        // flags.
                        bundle.putSerializable("resp", response.body());
                        bundle.putSerializable("req", finalReq);
                        bundle.putSerializable("acc", selectedAccount);
                        i.putExtras(bundle);
                        i.putExtra("authCode",authCode);
                        i.putExtra("vendor",getVendor(VouchersPayment.this));
                        i.putExtra("voucher",selectedVoucher);

                        i.putExtra("smsFlag",isSmsFlag(VouchersPayment.this));
                        i.putExtra("emailFlag",isEmailFlag(VouchersPayment.this));
                        startActivity(i);

                    } else {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(VouchersPayment.this, response.body() == null || response.body().getErrorMessage() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    // Called after either branch, so the progress indicator is cleared whichever
                    // way the reply went, as long as no exception was thrown first.
                    DrawerActivity.dismissProgress();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the OTP service whether this function needs an OTP page and which channels are allowed,
     * then stores the three flags. When a page is required, it shows the options layout, labels
     * the radio buttons with the masked contacts and preselects a channel.
     */
    public final void loadOtpPage() {
        HashMap<String, String> sessionDataMap = new SessionManager(this).getSessionMap();

        final ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        OtpPageReqDT reqDT = new OtpPageReqDT();
        reqDT.setLang(sessionDataMap.get("language"));
        reqDT.setClientId(sessionDataMap.get("clientID"));
        reqDT.setCustomerNo(sessionDataMap.get("customerNumber"));
        reqDT.setFunctionName("M01PVP10");
        reqDT.setBranchCode(sessionDataMap.get("branchCode"));

        // The function name "M01PVP10" is passed again so that the common request fields match the
        // function being checked.
        reqDT = apiServiceFactory.fillWsCommonRequest(reqDT, "otp/checkOtpPage", "M01PVP10");

        ApiServiceFactory.getInstance().createApi(this).checkOneTimePasswordPage(reqDT).enqueue(new Callback<OtpPageRespDT>() {
            @Override
            public void onFailure(Call<OtpPageRespDT> call, Throwable t) {
                DialogHelper.showErrorDialog(VouchersPayment.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<OtpPageRespDT> call, Response<OtpPageRespDT> response) {
                try {
                    if (response.body() != null) {
                        Log.e("VouchersPayment", "onResponse:  res is OTP "+ response.body().toString());

                        // The flags change only on error code "0". Any other code leaves them
                        // false and the OTP options hidden, with no dialog shown.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            setOtpPageFlag(VouchersPayment.this, response.body().isOtpPageFlag());
                            setSmsFlag(VouchersPayment.this, response.body().isMobileFlag());
                            setEmailFlag(VouchersPayment.this, response.body().isMailFlag());

                            if (isOtpPageFlag(VouchersPayment.this)) {
                                // Show the OTP delivery options
                                otpOptionsLayout.setVisibility(View.VISIBLE);
                                smsRadio.setText(getString(R.string.sms_option
                                        , response.body().getMobileNumberMask() == null ?
                                                " " : response.body().getMobileNumberMask()));
                                emailRadio.setText(getString(R.string.email_option
                                        , response.body().getMailAddressMask() != null ?
                                                response.body().getMailAddressMask() : " "));
                                otpErrorView.setText(response.body().getErrorMessage());
                                // Auto-select an option according to the channels the user is allowed to use
                                if (isEmailFlag(VouchersPayment.this) == false) {
                                    emailRadio.setEnabled(false);
                                    bothRadio.setEnabled(false);
                                    if (response.body().isMobileFlag() == true) {
                                        // Auto select option sms
                                        smsRadio.setChecked(true);
                                        setOtpType(VouchersPayment.this, "0");
                                    }
                                }
                                // Without SMS, the sms and both options are disabled and
                                // unchecked. Email is checked when allowed and otpType becomes
                                // "1". When neither channel is allowed, all three buttons end up
                                // disabled and otpType keeps its previous value.
                                if (isSmsFlag(VouchersPayment.this) == false) {
                                    smsRadio.setEnabled(false);
                                    smsRadio.setChecked(false);
                                    bothRadio.setEnabled(false);

                                    if (response.body().isMailFlag() == true) {
                                        // Auto select option email
                                        emailRadio.setChecked(true);
                                        setOtpType(VouchersPayment.this, "1");
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks both inputs and does not stop at the first failure, so a customer missing both sees
     * two error dialogs. Returns false if either is missing.
     */
    public boolean validateInputs() {
        boolean isValid = true;

        // An empty account box label means no account was chosen, because the label is only set in
        // onActivityResult.
        if (accountBox.getAccountNumberTView().length() <= 0) {
            DialogHelper.showErrorDialog(this, getString(R.string.accountNumberMandatory));
            isValid = false;
        }
        // Null until the spinner reports a position above 0, so leaving the hint selected fails
        // here.
        if (selectedVoucher == null) {
            DialogHelper.showErrorDialog(this, getString(R.string.voucher_mandatory));
            isValid = false;
        }
        return isValid;
    }

    /**
     * These static accessors read or write fields of the instance passed in. Each setter returns
     * the value it stored.
     */
    public static DealerProduct getSelectedVoucher(VouchersPayment vouchersPayment) {
        return vouchersPayment.selectedVoucher;
    }

    public static DealerProduct setSelectedVoucher(VouchersPayment vouchersPayment, DealerProduct selectedVoucher) {
        vouchersPayment.selectedVoucher = selectedVoucher;
        return selectedVoucher;
    }

    public static ArrayList getDealerProducts(VouchersPayment vouchersPayment) {
        return vouchersPayment.dealerProducts;
    }

    public static RadioButton getSmsRadio(VouchersPayment vouchersPayment) {
        return vouchersPayment.smsRadio;
    }

    public static ArrayList setDealerProducts(VouchersPayment vouchersPayment, ArrayList dealerProducts) {
        vouchersPayment.dealerProducts = dealerProducts;
        return dealerProducts;
    }

    public static RadioButton getEmailRadio(VouchersPayment vouchersPayment) {
        return vouchersPayment.emailRadio;
    }

    public static TextView getOtpErrorView(VouchersPayment vouchersPayment) {
        return vouchersPayment.otpErrorView;
    }

    public static RadioButton getBothRadio(VouchersPayment vouchersPayment) {
        return vouchersPayment.bothRadio;
    }

    /**
     * loadOtpPage uses this to store its auto-selected channel, "0" for SMS and "1" for email.
     */
    public static String setOtpType(VouchersPayment vouchersPayment, String otpType) {
        vouchersPayment.otpType = otpType;
        return otpType;
    }

    public static AccountDT getSelectedAccount(VouchersPayment vouchersPayment) {
        return vouchersPayment.selectedAccount;
    }

    public static String getAuthCode(VouchersPayment vouchersPayment) {
        return vouchersPayment.authCode;
    }

    public static Vendor getVendor(VouchersPayment vouchersPayment) {
        return vouchersPayment.vendor;
    }

    /**
     * confirmPayment passes this value to the confirmation screen as "smsFlag".
     */
    public static boolean isSmsFlag(VouchersPayment vouchersPayment) {
        return vouchersPayment.smsFlag;
    }

    public static boolean setSmsFlag(VouchersPayment vouchersPayment, boolean smsFlag) {
        vouchersPayment.smsFlag = smsFlag;
        return smsFlag;
    }

    /**
     * Read both by loadOtpPage's auto-selection and when building the confirmation intent as
     * "emailFlag".
     */
    public static boolean isEmailFlag(VouchersPayment vouchersPayment) {
        return vouchersPayment.emailFlag;
    }

    public static boolean setEmailFlag(VouchersPayment vouchersPayment, boolean emailFlag) {
        vouchersPayment.emailFlag = emailFlag;
        return emailFlag;
    }

    public static Spinner getVouchersSpinner(VouchersPayment vouchersPayment) {
        return vouchersPayment.vouchersSpinner;
    }

    /**
     * True only after a successful OTP page reply asked for the options, and it is the condition
     * for showing otpOptionsLayout.
     */
    public static boolean isOtpPageFlag(VouchersPayment vouchersPayment) {
        return vouchersPayment.otpPageFlag;
    }

    public static boolean setOtpPageFlag(VouchersPayment vouchersPayment, boolean otpPageFlag) {
        vouchersPayment.otpPageFlag = otpPageFlag;
        return otpPageFlag;
    }

    public static LinearLayout getOtpOptionsLayout(VouchersPayment vouchersPayment) {
        return vouchersPayment.otpOptionsLayout;
    }
}
