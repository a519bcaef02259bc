/*
 * Lets the signed-in customer register an alias (mobile number, alias or email) against one of
 * their accounts or, when launched with the extra Key "Update", change an existing alias
 * registration. onCreate binds the views and then starts two independent asynchronous requests:
 * one loads the alias types, the customer's accounts, mobile number and email, and the other loads
 * the terms text. Choosing a type in the spinner stores it and pre-fills the value field. The
 * account box opens a picker whose choice comes back through onActivityResult. The next button
 * runs isInputValid, then calls confirmRegistration in register mode or sendOtp in update mode,
 * and both success paths open CliqRegistrationConf with the collected state.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.AliasType;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.CliqRegistrationConfReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ConfirmRegCliqResp;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.ContactDetail;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ListProxyTypeReq;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ListProxyTypeResp;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.RegistrationRequest;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SendOtpDt;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.UpdatePartyDetails;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.AliasAccountInfo;
import com.bratavik.mobile.openaccount.TermsAndConditions;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.applicationinfo.SysInfoReqDT;
import com.bratavik.ws.datatransfer.applicationinfo.TermsCondetionsDT;

import app.adapters.TypeListAdapter;
import app.base.DrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its view fields are filled by bindViews and read by the listeners and network callbacks. Those
 * callbacks run on the main thread, so the fields are only touched there.
 */
public class CliqRegistration   extends DrawerActivity {

    public AccountBox accountBox;
    /**
     * Stays null until the account picker returns a choice; confirmRegistration reads its
     * getIbanBan(), so the register path expects a picked account.
     */
    public AccountPickerDT selectedAccount=null;

    public Spinner proxyTypeSpinner;
    public CheckBox termsCheckBox;
    public IButton nextButton;
    public TextView errorMessageView;

    public TextInputEditText proxyValueEditText;
    public TextInputLayout proxyValueLayout;

    public TextView hintLabel;

    /**
     * Filled from the proxy-type response and handed to the account picker; it is null until that
     * response succeeds.
     */
    public ArrayList<AccountPickerDT> accountList;
    /**
     * Kept so that spinner selections can pre-fill the value field with the mobile number or email
     * it carries.
     */
    public ListProxyTypeResp proxyTypeResponse;
    /**
     * Replaced on each spinner selection; once the list is loaded, position 0 is the placeholder
     * whose description is the proxyTypeHint string.
     */
    public AliasType selectedAliasType=new AliasType();
    public TextView termsConditionView;
    /**
     * Stays null until loadTerms receives non-empty text, and the terms link does nothing while it
     * is null.
     */
    public String termsText;
    /**
     * The spinner adapter is built from this list, so a spinner position indexes straight into it.
     */
    public ArrayList<AliasType> aliasTypes=new ArrayList<>();

    public LinearLayout updateLayout,oldMobileLayout;
    public TextInputEditText oldMobileEditText;
    /**
     * Only set in update mode, from the "selectedAlias" intent extra.
     */
    public AliasAccountInfo aliasAccountInfo;
    public SwitchMaterial defaultSwitch;

    /**
     * Passes the layout and title resources to DrawerActivity.
     */
    public CliqRegistration() {
        super(R.layout.cliq_reg_layout, R.string.cliq_registration);
    }

    /**
     * Opens the account picker with request code 100, which onActivityResult checks for. It passes
     * whatever accountList holds at that moment, which is null if the proxy-type response has not
     * succeeded yet.
     */
    private void onNavigationClick(View view) {
        Intent intent = new Intent(this, AccountsList.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccountListForCasRegistration", accountList);
        intent.putExtra("CalledFrom", "casRegistration");
        intent.putExtras(bundle);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only for request code 100 with RESULT_OK and a non-null
        // "DT" extra; short-circuiting means the extra is read only after both codes match.
        if (!(resultCode != RESULT_OK || requestCode != 100 || data
                .getSerializableExtra("DT") == null)) {
            // Keeps the picked account for confirmRegistration and shows its number and English
            // description in the account box.
            selectedAccount=(AccountPickerDT) data
                    .getSerializableExtra("DT");
            this.accountBox
                    .setAccountNumberTView(selectedAccount
                            .getAccountNumber());
            this.accountBox.setAccountNameTView(selectedAccount
                    .getDesEng());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bindViews must run before anything that touches a view field. The two loaders then run
        // concurrently, each with its own non-cancelable progress dialog.
        bindViews();
        loadProxyTypes();
        loadTerms();

        this.accountBox.setArrowImageView(getDrawable(R.drawable.ic_down_arrow_));
        this.accountBox.setHint(getString(R.string.selectAccountNumber));
        this.accountBox.setOnClickListener(this::onNavigationClick);

        this.proxyTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The spinner can report a selection before the list has loaded, so selections are
                // ignored while aliasTypes is empty.
                if (aliasTypes.size() > 0) {
                    selectedAliasType = aliasTypes.get(position);
                    // The placeholder at position 0 is built without a type code, so choosing it
                    // leaves the hint and the value field as the previous selection set them.
                    if(selectedAliasType.getTypeCode()!=null)
                    {
                        switch (selectedAliasType.getTypeCode())
                        {
                            // Type "1" shows the account holder's mobile number with a "+" prefix
                            // and locks the field. For example, a stored number "123456789" is
                            // shown as "+123456789", which also satisfies the "+" check in
                            // isInputValid.
                            case "1":
                                hintLabel.setVisibility(View.VISIBLE);
                                hintLabel.setText(R.string.mobileHint);
                                proxyValueEditText.setText("+" + proxyTypeResponse.getMobileNo());
                                proxyValueEditText.setEnabled(false);
                                break;
                            // Type "2" clears the field and unlocks it for free entry.
                            case "2":
                                hintLabel.setVisibility(View.VISIBLE);
                                hintLabel.setText(R.string.aliasHint);
                                proxyValueEditText.setText("");
                                proxyValueEditText.setEnabled(true);
                                break;
                            // Type "3" pre-fills the email from the response but leaves the field
                            // editable.
                            case "3":
                                hintLabel.setVisibility(View.VISIBLE);
                                hintLabel.setText(R.string.emailHint);
                                proxyValueEditText.setText(proxyTypeResponse.getEmail());
                                proxyValueEditText.setEnabled(true);
                                break;
                            // Any other code only hides the hint. The value field keeps the text
                            // and the enabled state left by the previous selection.
                            default:
                                hintLabel.setVisibility(View.GONE);
                                hintLabel.setText("");
                                break;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        this.termsConditionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the link does nothing until loadTerms has stored non-empty text.
                if (termsText != null) {
                    Intent intent = new Intent(CliqRegistration.this, TermsAndConditions.class);
                    intent.putExtra("TermsAndConditions", termsText);
                    startActivity(intent);
                }
            }
        });

        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launching intent's "Key" extra picks the path: "Update" (in any case) sends
                // an OTP, and anything else, including no extra, registers. loadProxyTypes and
                // isInputValid make the same test.
                if(getIntent()!=null&&getIntent().hasExtra("Key")&&
                        getIntent().getStringExtra("Key").equalsIgnoreCase("Update")) {
                    if (isInputValid())
                        sendOtp();
                }else
                if (isInputValid())
                confirmRegistration();
            }
        });
    }

    /**
     * Fetches the alias types and account list, builds the spinner list with a leading
     * placeholder, and in update mode locks the account box and shows the alias being changed. The
     * progress dialog is dismissed on every path, whether the call succeeds, fails, returns an
     * error code or throws.
     */
    public void loadProxyTypes() {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(this.getResources().getString(R.string.loading));
        progressDialog.show();
        HashMap<String, String> sessionMap = new SessionManager(
                this)
                .getSessionMap();
        ApiServiceFactory factory = new ApiServiceFactory(this);

        ListProxyTypeReq req = new ListProxyTypeReq();
        req.setBranchCode(sessionMap.get("branchCode"));
        req.setCustomerNo(sessionMap.get("customerNumber"));
        // The language is sent as "2" when the local language string contains "ar" and as "1"
        // otherwise, so "ar" gives "2" and "en" gives "1".
        req.setLang(sessionMap.get("languageLocal").contains("ar") ? "2" : "1");
        req.setClientId(sessionMap.get("clientID"));

        // fillWsCommonRequest returns the request object used from here on, hence the
        // reassignment.
        req = factory
                .fillWsCommonRequest(req, "cas-pal/get-lists", "M13CAS10");
        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://app.service.example/mobile-banking/").getListProxyType(req)
                .enqueue(new Callback<ListProxyTypeResp>() {
                    @Override
                    public void onFailure(Call<ListProxyTypeResp> call, Throwable t) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        DialogHelper.showErrorDialog(CliqRegistration.this, getString(R.string.generalError));
                    }

                    @Override
                    public void onResponse(Call<ListProxyTypeResp> call, Response<ListProxyTypeResp> response) {
                        try {
                            // An error code of "0" marks success; any other code, or a null body,
                            // falls through to the error dialog.
                            if (response.body() != null && response.body().getErrorCode().equals("0")) {
                                proxyTypeResponse=response.body();
                                // Builds a fresh list and then inserts the placeholder at index 0,
                                // so the real types start at spinner position 1.
                                aliasTypes=new ArrayList<>();
                                aliasTypes.addAll(response.body().getAliasType());

                                AliasType proxyName=new AliasType();
                                proxyName.setTypeDesc(getString(R.string.proxyTypeHint));
                                aliasTypes.add(0,proxyName);

                                TypeListAdapter aliasTypeAdapter = new TypeListAdapter(CliqRegistration.this, aliasTypes);
                                proxyTypeSpinner.setAdapter(aliasTypeAdapter);

                                accountList=new ArrayList<>();
                                accountList.addAll(response.body().getAccountList());

                                // Update mode retitles the screen, locks the account box and
                                // removes its arrow so the picker cannot be opened. It then fills
                                // the account number and default switch from the alias passed in.
                                if(getIntent()!=null&&getIntent().hasExtra("Key")&&
                                        getIntent().getStringExtra("Key").equalsIgnoreCase("Update")) {
                                    setTitle(R.string.update_alias_pt);
                                    updateLayout.setVisibility(View.VISIBLE);
                                    accountBox.setEnabled(false);
                                    accountBox.setArrowImageView(null);
                                    if (getIntent().getSerializableExtra("selectedAlias")!=null) {
                                        aliasAccountInfo = (AliasAccountInfo) getIntent().getSerializableExtra("selectedAlias");
                                        accountBox.setAccountNumberTView(aliasAccountInfo.getAcctRegNumber());
                                        defaultSwitch.setVisibility(View.VISIBLE);
                                        // The switch is on only when the alias's default flag
                                        // equals "true", ignoring case.
                                        defaultSwitch.setChecked(aliasAccountInfo.getDefaultFlag().equalsIgnoreCase("true") ? true : false);
                                    }
                                    // show the registered alias number when its last 8 digits differ from the current mobile number
                                    if (proxyTypeResponse.getMobileNo().length() >= 8 && !proxyTypeResponse.getMobileNo().substring(proxyTypeResponse.getMobileNo().length()-8).equalsIgnoreCase(aliasAccountInfo.getAliasRegNumber().substring(aliasAccountInfo.getAliasRegNumber().length()-8))) {
                                        // For example, a current mobile "00123456789" and an alias
                                        // number "+123456789" both end in "23456789", so the
                                        // old-number row stays hidden. A mobile shorter than 8
                                        // characters skips the comparison entirely.
                                        oldMobileLayout.setVisibility(View.VISIBLE);
                                        oldMobileEditText.setText(aliasAccountInfo.getAliasRegNumber());
                                    }
                                }else  {
                                    updateLayout.setVisibility(View.GONE);
                                    accountBox.setEnabled(true);
                                }
                                // The dialog is dismissed only after the spinner, account list and
                                // update-mode views are populated.
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                            } else {
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                                // A null body shows the generic connection error; otherwise the
                                // server's own message is shown.
                                DialogHelper.showErrorDialog(CliqRegistration.this,response.body()==null? getResources().getString(R.string.connectionError):response.body().getErrorMessage());
                            }
                        } catch (Exception ex) {
                            // An exception inside the handler only dismisses the dialog and prints
                            // the trace, with no message for the user.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the terms text into termsText. The language value "1" selects data mode "65" and any
     * other value selects "66".
     */
    public void loadTerms() {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(this.getResources().getString(R.string.loading));
        progressDialog.show();
        HashMap<String, String> sessionMap = new SessionManager(
                this)
                .getSessionMap();
        ApiServiceFactory factory = new ApiServiceFactory(this);

        SysInfoReqDT req = new SysInfoReqDT();
        req.setLang(sessionMap.get("language"));
        req.setDataMode(sessionMap.get("language").equals("1")?"65":"66");
        ApiServiceFactory.getInstance().createApi(this).getSystemInfoDB(req)
                .enqueue(new Callback<TermsCondetionsDT>() {
                    @Override
                    public void onFailure(Call<TermsCondetionsDT> call, Throwable t) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        DialogHelper.showErrorDialog(CliqRegistration.this, getString(R.string.generalError));
                    }

                    @Override
                    public void onResponse(Call<TermsCondetionsDT> call, Response<TermsCondetionsDT> response) {
                        try {
                            // The dialog is dismissed before the body is read. If the body or its
                            // text is null, the exception is caught and termsText keeps its
                            // previous value.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            // Empty text is stored as null, so the terms link stays inactive.
                            termsText = (response.body().getText().length() > 0) ? response.body().getText() : null;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks run in order. A placeholder type or a missing account shows a dialog and returns
     * false at once. After that, the value-field error and the terms error are collected together,
     * so both can show, and the method returns true only when the value passes and the terms box
     * is checked.
     */
    public final boolean isInputValid() {
            // The placeholder is recognized by comparing its description with the same string
            // resource used to build it.
            if (selectedAliasType.getTypeDesc().equals(getString(R.string.proxyTypeHint))) {
                DialogHelper.showErrorDialog(CliqRegistration.this, getString(R.string.proxyTypeHint));
            }
            else {
                // An account is required only outside update mode, because in update mode the
                // account comes from the alias and cannot be changed.
                if (!(getIntent() != null && getIntent().hasExtra("Key") &&
                        getIntent().getStringExtra("Key").equalsIgnoreCase("Update")) && accountBox.getAccountNumberTView().length() <= 0) {
                    DialogHelper.showErrorDialog(CliqRegistration.this, getString(R.string.accountNumberMandatory));
                } else {
                    boolean isValid = true;

                    // A null or empty value marks the field and fails validation without the
                    // format checks below.
                    if (proxyValueEditText.getText() == null || proxyValueEditText.getText().toString().equals("")) {
                        proxyValueLayout.setError(getResources().getString(R.string.empty_field_vali));
                        isValid = false;
                    } else {
                        // Format checks use the type's AbrEng, ignoring case: "MobNb" needs a
                        // leading "+" (so "+123" passes and "123" fails), and "EMAIL" must match
                        // the platform email pattern. Any other type only needs to be non-empty.
                        if (selectedAliasType.getAbrEng().equalsIgnoreCase("MobNb") && !proxyValueEditText.getText().toString().startsWith("+")) {
                            proxyValueLayout.setError(getResources().getString(R.string.mobile_number_format));
                            isValid = false;
                        } else if (selectedAliasType.getAbrEng().equalsIgnoreCase("EMAIL") && !Patterns.EMAIL_ADDRESS.matcher(proxyValueEditText.getText().toString()).matches()) {
                            proxyValueLayout.setError(getResources().getString(R.string.emailHint));
                            isValid = false;
                        }
                    }

                    // The terms box is checked even when the value field already failed, so the
                    // user sees every problem in one tap.
                    if (!termsCheckBox.isChecked()) {
                        DialogHelper.showErrorDialog(this, getResources().getString(R.string.acceptAllTermsAndCondition));
                        isValid = false;
                    }
                    return isValid;
                }
            }
        return false;
    }

    /**
     * The views are looked up by id after super.onCreate, and every other method relies on these
     * fields being set.
     */
    public final void bindViews() {
        this.accountBox = findViewById(R.id.accountsList);
        this.proxyTypeSpinner = findViewById(R.id.proxyTypeSpinner);
        this.termsCheckBox = findViewById(R.id.termsConditionCheckBox);
        this.nextButton = findViewById(R.id.nextBtn);
        this.errorMessageView = findViewById(R.id.errorMessagesTxt);
        this.proxyValueEditText = findViewById(R.id.proxyValueEditText);
        this.proxyValueLayout = findViewById(R.id.proxyValueLayout);
        this.hintLabel = findViewById(R.id.hintLabel);
        this.termsConditionView = findViewById(R.id.termsConditionTxt);
        oldMobileLayout=findViewById(R.id.oldMobileNumberLl);
        updateLayout=findViewById(R.id.updateLayout);
        defaultSwitch=findViewById(R.id.material_switch);
        oldMobileEditText=findViewById(R.id.oldMobileEditText);
    }

    /**
     * Sends one RegistrationRequest holding one ContactDetail, built from the chosen type's AbrEng
     * and the typed value. On success it opens the confirmation screen and carries the server
     * response with it.
     */
    public final void confirmRegistration() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(this.getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> sessionMap = new SessionManager(
                this)
                .getSessionMap();

        ApiServiceFactory factory = new ApiServiceFactory(this);

        CliqRegistrationConfReqDT regReq = new CliqRegistrationConfReqDT();

        // The customer number and branch code are set on the object returned by the filler, so
        // they are the values sent.
        regReq = factory
                .fillWsCommonRequest(regReq, "cas-pal/validation-reg", "M13CAS10");

        regReq.setCustomerNo(sessionMap.get("customerNumber"));
        regReq.setBranchCode(sessionMap.get("branchCode"));

        List<RegistrationRequest> list = new ArrayList<>();

        RegistrationRequest registrationRequestDt = new RegistrationRequest();

        registrationRequestDt.setCustomerId(sessionMap.get("customerNumber"));

        ContactDetail contactDetail = new ContactDetail();
        contactDetail.setAliasType(selectedAliasType.getAbrEng());
        contactDetail.setAliasValue(proxyValueEditText.getText().toString());

        List<ContactDetail> contactDetailList = new ArrayList<>();
        contactDetailList.add(0,contactDetail);

        UpdatePartyDetails updatePartyDetails = new UpdatePartyDetails();
        // Spaces are stripped from the IBAN, so "AB12 3456 7890" is sent as "AB1234567890".
        updatePartyDetails.setAcctId(selectedAccount.getIbanBan().replace(" ",""));
        updatePartyDetails.setContactDetailList(contactDetailList);

        registrationRequestDt.setUpdatePartyDetails(updatePartyDetails);

        list.add(registrationRequestDt);

        regReq.setRegistrationRequest(list);
        // The OTP type "2" matches the one sendOtp sends.
        regReq.setOtpType("2");
        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://app.service.example/mobile-banking/").confirmRegister(regReq)
                .enqueue(new Callback<ConfirmRegCliqResp>() {
                    @Override
                    public void onFailure(Call<ConfirmRegCliqResp> call, Throwable t) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        DialogHelper.showErrorDialog(CliqRegistration.this, getString(R.string.generalError));
                        Log.e("onFailure... ", "getMessage:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ConfirmRegCliqResp> call, Response<ConfirmRegCliqResp> response) {
                        try {
                            // On success it hands the value, the picked account, the alias type
                            // and the full response to the confirmation screen as serializable
                            // extras.
                            if (response.body() != null && response.body().getErrorCode().equals("0")) {
                                Intent intent = new Intent(CliqRegistration.this, CliqRegistrationConf.class);
                                intent.putExtra("proxyValue",proxyValueEditText.getText().toString());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("selectedAcc", selectedAccount);
                                bundle.putSerializable("selectedProxyType",selectedAliasType);
                                bundle.putSerializable("response",response.body());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                                DialogHelper.showErrorDialog(CliqRegistration.this,response.body()==null? getResources().getString(R.string.connectionError):response.body().getErrorMessage());
                            }
                            // This second dismissal covers the success branch, which does not
                            // dismiss before opening the next screen.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        } catch (Exception ex) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Update mode requests an OTP for function "M13CAS20" with OTP type "2" and shows no progress
     * dialog. On success it opens the confirmation screen with the new value, the alias being
     * changed, the chosen type and the default-switch state.
     */
    public void sendOtp() {

        HashMap<String, String> sessionMap = new SessionManager(
                this)
                .getSessionMap();

        ApiServiceFactory factory = new ApiServiceFactory(this);

        SendOtpDt sendOtpDt = new SendOtpDt();
        sendOtpDt.setOtpType("2");
        sendOtpDt.setBranchCode(sessionMap.get("branchCode"));
        sendOtpDt.setCustomerNo(sessionMap.get("customerNumber"));
        sendOtpDt.setFunctionName("M13CAS20");
        // The language code follows the same "ar" rule as loadProxyTypes.
        sendOtpDt.setLang(sessionMap.get("languageLocal").contains("ar") ? "2" : "1");
        sendOtpDt.setClientId(sessionMap.get("clientID"));
        sendOtpDt = factory
                .fillWsCommonRequest(sendOtpDt, "common-api/send-otp", "M13CAS20");

        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://app.service.example/mobile-banking/").sendOtp(sendOtpDt)
                .enqueue(new Callback<ResponseCommonDT>() {
                    @Override
                    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                        DialogHelper.showErrorDialog(CliqRegistration.this, getString(R.string.generalError));
                    }

                    @Override
                    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                        try {

                            if (response.body() != null && response.body().getErrorCode().equals("0")) {
                                Intent intent = new Intent(CliqRegistration.this, CliqRegistrationConf.class);
                                intent.putExtra("proxyValue",proxyValueEditText.getText().toString());
                                // "Key" is put twice, and the later put of "Update" is the value
                                // the next screen receives.
                                intent.putExtra("Key",getIntent().getStringExtra("Key"));
                                intent.putExtra("selectedAlias", aliasAccountInfo);
                                intent.putExtra("Key",  "Update");
                                intent.putExtra("selectedProxyType",selectedAliasType);
                                // The switch state is passed as "isDefault" so the confirmation
                                // screen can send the default choice with the update.
                                intent.putExtra("isDefault",defaultSwitch.isChecked());
                                startActivity(intent);
                            } else {
                                // As in the other callbacks, a null body shows the connection
                                // error and a non-zero code shows the server message.
                                DialogHelper.showErrorDialog(CliqRegistration.this,response.body()==null? getResources().getString(R.string.connectionError):response.body().getErrorMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
