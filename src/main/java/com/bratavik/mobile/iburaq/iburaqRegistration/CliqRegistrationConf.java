/*
 * Confirms an alias registration or an alias update after the user enters a one-time password.
 * onCreate reads the intent extras, picks the mode from the "Key" extra and fills the summary
 * views. The confirm button checks the password field and then calls either registerProxy or
 * updateProxy. Each of these builds a request from the session, the extras and the views, and
 * sends it asynchronously. A reply with error code "0" opens a result screen; any other reply or a
 * network failure dismisses the progress dialog and shows an error.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.AliasType;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.CliqRegistrationReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ConfirmRegCliqResp;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.ContactDetail;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ModRequest;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.OriginalPartyDetails;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ProxyUpdatReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ProxyUpdatRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.RegCliqResp;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.RegistrationRequest;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.UpdateDetails;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.UpdatePartyDetails;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.AliasAccountInfo;
import com.bratavik.mobile.iburaq.requesttorecall.RecallReturnSucc;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import app.base.DrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CliqRegistrationConf extends DrawerActivity {

    public TextInputLayout passwordLayout;
    public TextInputEditText passwordEditText;
    /**
     * Filled from the "response" extra in registration mode only; registerProxy copies its lookup
     * result into the request.
     */
    public ConfirmRegCliqResp confirmResponse;
    /**
     * Account the alias is registered on, from the "selectedAcc" extra; its IBAN becomes the
     * request's account id.
     */
    public AccountPickerDT selectedAccount = null;
    /**
     * Existing alias being changed, from the "selectedAlias" extra in update mode; it supplies
     * both the original details and the target account of the update.
     */
    public AliasAccountInfo aliasInfo;
    public TextView accountNameView, accountNumberView, proxyTypeView, proxyValueView, errorMessageView;
    public IButton confirmButton;
    public AliasType aliasType;
    public ImageButton otpHintButton;
    /**
     * Set in onCreate and reused as the field error when the password is empty, so it is assigned
     * before the confirm listener exists.
     */
    public String otpHintDesc;
    /**
     * In update mode it is hidden and preset from the "isDefault" extra; in registration mode its
     * state decides whether the new alias becomes the default.
     */
    public Switch defaultSwitch;
    /**
     * Starts true and is replaced by the confirmation response's OTP flag in registration mode.
     */
    public boolean otpFlag = true;


    /**
     * Hands the layout and title resources to the base drawer activity.
     */
    public CliqRegistrationConf() {
        super(R.layout.cliq_reg_conf_layout, R.string.cliq_registration);

    }

    /**
     * Rejects an empty password by showing the hint text as the field error and focusing the
     * field. Otherwise it dispatches on the "Key" extra: "Update" in any letter case sends an
     * update, and anything else, or no extra, sends a new registration.
     */
    private void onNavigationClick(View v) {

        if (passwordEditText.getText().length() <= 0) {
            passwordLayout.setError(otpHintDesc);
            passwordEditText.requestFocus();
        } else {
            if(getIntent() != null &&  getIntent().hasExtra("Key")
                    && getIntent().getStringExtra("Key").equalsIgnoreCase("Update")){
                updateProxy();
            }else {
                registerProxy();
            }
        }
    }

    /**
     * Looks up every view this screen uses; onCreate calls it first because everything after it
     * writes to these fields.
     */
    public final void bindViews() {
        accountNameView = findViewById(R.id.accountNameTV);
        accountNumberView = findViewById(R.id.accountNumTV);
        proxyTypeView = findViewById(R.id.proxyTypeTView);
        proxyValueView = findViewById(R.id.proxyValueTView);
        confirmButton = findViewById(R.id.confBtn);
        errorMessageView = findViewById(R.id.errorMessagesTxt);
        otpHintButton = findViewById(R.id.otpHint);
        passwordLayout = findViewById(R.id.layoutTraPass);
        passwordEditText = findViewById(R.id.traPassET);
        defaultSwitch = findViewById(R.id.material_switch);
    }

    public final void registerProxy() {

        // Not cancelable, so the user cannot dismiss it while the request is in flight; each
        // callback path dismisses it instead.
        final ProgressDialog progressDialog = new ProgressDialog(CliqRegistrationConf.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // Get Session Details
        SessionManager session = new SessionManager(this);
        HashMap<String, String> userDetails = session.getSessionMap();

        ApiServiceFactory apiServicesFactory = new ApiServiceFactory(this);
        // Fills the shared request fields with this service path and code before the
        // registration-specific fields are set.
        CliqRegistrationReqDT reqDT = apiServicesFactory.fillWsCommonRequest(new CliqRegistrationReqDT(),
                "cas-pal/registration", "M13CAS10");
        reqDT.setCustomerNo(userDetails.get("customerNumber"));
        reqDT.setBranchCode(userDetails.get("branchCode"));
        // Passes back the lookup result from the previous step, so confirmResponse must already
        // have been set in onCreate.
        reqDT.setProxRes(confirmResponse.getProxRes());

        // The request carries a list, but exactly one registration with one contact detail is
        // sent.
        List<RegistrationRequest> registraionRequestArray = new ArrayList<>();
        RegistrationRequest registrationRequest = new RegistrationRequest();
        registrationRequest.setCustomerId(userDetails.get("customerNumber"));

        ContactDetail contactDetail = new ContactDetail();
        contactDetail.setAliasType(aliasType.getAbrEng());
        contactDetail.setAliasValue(proxyValueView.getText().toString());
        // The default flag comes from the switch, which onCreate either shows to the user or
        // forces on when the lookup did not verify.
        contactDetail.setDefault(defaultSwitch.isChecked());
        List<ContactDetail> contactDetailList = new ArrayList<>();
        contactDetailList.add(0, contactDetail);

        UpdatePartyDetails updatePartyDetails = new UpdatePartyDetails();
        // Spaces are removed from the IBAN, so a value shown as "JO12 ABCD 0001" is sent as
        // "JO12ABCD0001".
        updatePartyDetails.setAcctId(selectedAccount.getIbanBan().replace(" ", ""));
        updatePartyDetails.setContactDetailList(contactDetailList);

        registrationRequest.setUpdatePartyDetails(updatePartyDetails);

        registraionRequestArray.add(registrationRequest);
        reqDT.setRegistrationRequest(registraionRequestArray);
        // The typed OTP passes through the Base64 helper before it is placed in the request.
        reqDT.setOtpPass(Base64Helper.decodeBase64Variant(passwordEditText.getText().toString()));

        Call<RegCliqResp> regCliqRespCall = ApiServiceFactory.getInstance().createApiWithUrl(this,
                "https://portal.example/mobile-banking/").registerCliq(reqDT);
        // Retrofit delivers these callbacks on the main thread, so they can touch the dialog and
        // start activities directly.
        regCliqRespCall.enqueue(new Callback<RegCliqResp>() {
            @Override
            public void onResponse(Call<RegCliqResp> call, Response<RegCliqResp> response) {
                try {
                    // Success needs both a body and error code "0". A missing body shows the
                    // connection error, and any other code shows the server's own message.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(CliqRegistrationConf.this, CliqRegistrationSucc.class);
                        startActivity(intent);
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(CliqRegistrationConf.this,
                                response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    // Runs after either branch, so the dialog is also closed once the success
                    // screen has been started.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception inside the handler, such as a null error code, only closes the
                    // dialog and prints the trace; no message reaches the user.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RegCliqResp> regCliqRespCall, Throwable t) {
                // Network or conversion failure: close the dialog and show the generic error.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                DialogHelper.showErrorDialog(CliqRegistrationConf.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Builds a modification request that holds the alias as it is now (original details) and as it
     * should become (update details), both for the alias's registered account.
     */
    public final void updateProxy() {

        final ProgressDialog progressDialog = new ProgressDialog(CliqRegistrationConf.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // Get Session Details
        SessionManager session = new SessionManager(this);
        HashMap<String, String> userDetails = session.getSessionMap();

        ApiServiceFactory apiServicesFactory = new ApiServiceFactory(this);
        ProxyUpdatReqDT proxyUpdatDTreq = apiServicesFactory.fillWsCommonRequest(new ProxyUpdatReqDT(),
                "cas-pal/validation-reg", "M13CAS20");
        proxyUpdatDTreq.setCustomerNo(userDetails.get("customerNumber"));
        proxyUpdatDTreq.setBranchCode(userDetails.get("branchCode"));
        // Same OTP handling as registerProxy.
        proxyUpdatDTreq.setOtpPass(Base64Helper.decodeBase64Variant(passwordEditText.getText().toString()));

        ContactDetail originalDetails = new ContactDetail();
        originalDetails.setAliasType(aliasInfo.getAliasType());
        originalDetails.setAliasValue(aliasInfo.getAliasRegNumber());
        // parseBoolean yields true only for "true" in any letter case; any other text, or null,
        // gives false.
        originalDetails.setDefault(Boolean.parseBoolean(aliasInfo.getDefaultFlag()));

        OriginalPartyDetails originalPartyDetail = new OriginalPartyDetails();
        originalPartyDetail.setAcctId(aliasInfo.getAcctRegNumber());
        List<ContactDetail> contactDetailsOriginalReg = new ArrayList<>();
        contactDetailsOriginalReg.add(0, originalDetails);

        originalPartyDetail.setContactDetailList(contactDetailsOriginalReg);

        ContactDetail contactDetail = new ContactDetail();
        contactDetail.setAliasType(aliasType.getAbrEng());
        // The new alias value comes straight from the "proxyValue" extra, the same text shown in
        // proxyValueView.
        contactDetail.setAliasValue(getIntent().getStringExtra("proxyValue"));
        // In update mode the switch is hidden and disabled, so this sends the "isDefault" value
        // that was passed in.
        contactDetail.setDefault(defaultSwitch.isChecked());
        List<ContactDetail> contactDetailList = new ArrayList<>();
        contactDetailList.add(0, contactDetail);

        UpdateDetails updatePartyDetails = new UpdateDetails();
        // Only the new details strip spaces from the account number; the original details above
        // send it unchanged.
        updatePartyDetails.setAcctId(aliasInfo.getAcctRegNumber().replace(" ", ""));
        updatePartyDetails.setContactDetailList(contactDetailList);

        ModRequest string = new ModRequest();
        string.setUpdatePartyDetails(updatePartyDetails);
        string.setOriginalPartyDetails(originalPartyDetail);
        // The customer id comes from the alias record, not from the session as in registerProxy.
        string.setCustomerId(aliasInfo.getCustomerNumber());
        proxyUpdatDTreq.setModificationRequest(string);

        Call<ProxyUpdatRespDT> updatRespDTCall = ApiServiceFactory.getInstance().createApiWithUrl(this, "https://portal.example/mobile-banking/").updateAlias(proxyUpdatDTreq);
        updatRespDTCall.enqueue(new Callback<ProxyUpdatRespDT>() {
            @Override
            public void onResponse(Call<ProxyUpdatRespDT> call, Response<ProxyUpdatRespDT> response) {
                try {
                    // Same success test as registerProxy; on success the server's message is
                    // handed to the result screen under the "ErrorMessage" extra.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(CliqRegistrationConf.this, RecallReturnSucc.class);
                        intent.putExtra("ErrorMessage", response.body().getErrorMessage());
                        startActivity(intent);
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(CliqRegistrationConf.this,
                                response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    // Closes the dialog after either branch, as in registerProxy.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Exceptions only close the dialog and print the trace.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ProxyUpdatRespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                DialogHelper.showErrorDialog(CliqRegistrationConf.this, getString(R.string.generalError));
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any extras are shown in them.
        bindViews();
        // Both modes read these two extras; aliasType supplies both the type description shown and
        // the abbreviation sent.
        selectedAccount = (AccountDT) getIntent().getSerializableExtra("selectedAcc");
        aliasType = (AliasType) getIntent().getSerializableExtra("selectedProxyType");

        // Uses the same "Key" test as onNavigationClick, so the screen shown matches the request
        // sent.
        if (getIntent() != null &&  getIntent().hasExtra("Key")
                && getIntent().getStringExtra("Key").equalsIgnoreCase("Update")) {
            setTitle(R.string.update_alias_pt);
            if (getIntent().getSerializableExtra("selectedAlias") != null) {
                aliasInfo = (AliasAccountInfo) getIntent().getSerializableExtra("selectedAlias");
                // In update mode the name view shows the alias's registered account number, and
                // the account number view is left as laid out.
                accountNameView.setText(aliasInfo.getAcctRegNumber());
                proxyTypeView.setText(aliasType.getTypeDesc());
                proxyValueView.setText(getIntent().getStringExtra("proxyValue"));
                // Hidden and disabled so the default flag cannot change during an update; it only
                // carries the "isDefault" extra, which falls back to false.
                defaultSwitch.setVisibility(View.GONE);
                defaultSwitch.setEnabled(false);
                defaultSwitch.setChecked(getIntent().getBooleanExtra("isDefault", false));
            }
        } else {
            if (getIntent() != null  && getIntent().getSerializableExtra("response") != null) {
                confirmResponse = (ConfirmRegCliqResp) getIntent().getSerializableExtra("response");
                otpFlag = confirmResponse.isOtpFlag();
            }

            // Only the first lookup entry is checked. A verification result of "true" (any case)
            // shows the switch so the user chooses; otherwise the switch is checked, so the alias
            // is sent as default.
            if (confirmResponse.getProxRes() != null && confirmResponse.getProxRes().getLookupResponse() != null) {
                if (  confirmResponse.getProxRes().getLookupResponse().get(0).getVerificationResult().equalsIgnoreCase("true")) {
                    defaultSwitch.setVisibility(View.VISIBLE);
                } else {
                    defaultSwitch.setChecked(true);
                }
            }
            proxyTypeView.setText(aliasType.getTypeDesc());
            accountNumberView.setText(selectedAccount.getAccountNumber());
            accountNameView.setText(selectedAccount.getDesEng());
            proxyValueView.setText(getIntent().getStringExtra("proxyValue"));
        }

        // The OTP hint setup and the confirm listener are shared by both modes.
        otpHintButton.setVisibility(View.VISIBLE);
        otpHintDesc = getString(R.string.otp_hint_desc);
        passwordLayout.setHint(getResources().getString(R.string.otp_password_label));
        // Shows the OTP hint in a dialog whose OK button just closes it.
        otpHintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CliqRegistrationConf.this);
                builder.setTitle(R.string.otp_password_label);
                builder.setMessage(R.string.otp_hint_desc);
                builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.cancel());
                builder.show();
            }
        });
        // Confirm goes through the empty-password check before any request is built.
        confirmButton.setOnClickListener(v -> onNavigationClick(v));
    }
}
