/*
 * Builds a request-to-pay: the user picks a debit account, chooses how the counterparty is
 * identified (alias lookup, IBAN or wallet number), enters an amount and a purpose, and the server
 * validates the request before the confirmation screen opens. onCreate binds the views, starts the
 * asynchronous list load and wires every listener. loadRequestLists fills the account, alias-type,
 * purpose and wallet lists, putting a hint entry at index 0 of each chooser list. Next runs
 * validateInputs; for the alias method it then runs lookupProxy, which reveals the amount fields
 * and picks the beneficiary account, and a later Next calls validateRequest. proxyLookupCount and
 * the visibility of fieldsLayout are shared state, reset whenever the alias type, alias value or
 * method changes.
 */
package com.bratavik.mobile.iburaq.requesttopay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.TypeListAdapter;
import app.base.DrawerActivity;
import app.util.AliasesReqDT;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookup;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupAccounts;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupRequest;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupResponse;
import com.bratavik.mobile.iburaq.requesttopay.dt.AilasType;
import com.bratavik.mobile.iburaq.requesttopay.dt.Bank;
import com.bratavik.mobile.iburaq.requesttopay.dt.ConfRTPReq;
import com.bratavik.mobile.iburaq.requesttopay.dt.CurrCursor;
import com.bratavik.mobile.iburaq.requesttopay.dt.RTPListRespDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.RTPValidationRespDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.TraPurp;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

/**
 * Activity whose public fields hold both the bound views and the user's current choices; listeners
 * write the selected* fields and validateRequest reads them all at once.
 */
public class RequestToPay extends DrawerActivity {

    /**
     * Shows the chosen debit account; validateInputs treats a non-empty account-number text in
     * this box, not selectedAccount, as proof that an account was picked.
     */
    public AccountBox fromAccountBox;
    public Spinner proxyTypeSpinner, currencySpinner, beneficiaryBankSpinner, paymentPurposeSpinner, walletBicSpinner;
    public TextInputEditText amountEditText, narrativeEditText, proxyValueEditText, ibanEditText;
    public TextInputLayout amountLayout, proxyValueLayout, ibanLayout, narrativeLayout;
    public LinearLayout beneficiaryBankLayout;
    /**
     * Accounts from the last successful alias lookup, flattened across every lookup entry;
     * beneficiary spinner positions index it directly because it has no hint entry.
     */
    public ArrayList<ProxyLookupAccounts> proxyAccounts;
    /**
     * Server alias types with a hint entry at index 0 whose abbreviation is never set, so a null
     * abbreviation means no type was chosen.
     */
    public ArrayList<AilasType> aliasTypes;
    public ImageButton contactsButton;
    /**
     * Account the request goes to in the alias method, set by the lookup (single match or default)
     * or by the beneficiary spinner.
     */
    public ProxyLookupAccounts selectedProxyAccount;
    public AilasType selectedAliasType;
    public CurrCursor selectedCurrency;
    public TraPurp selectedPurpose;
    public TextView hintLabel, errorMessagesText;
    public LinearLayout proxyLayout,ibanContainer,fieldsLayout,walletBicLayout,currencyLayout;
    /**
     * Method code from the radio group: "1" IBAN, "2" alias, "3" wallet; null until a button is
     * checked.
     */
    public String transferMethod;
    public IButton nextButton;
    public RadioGroup transferUsingGroup;
    public ArrayList<CurrCursor> currencies;
    public ArrayList<TraPurp> trafficPurposes;
    /**
     * accountList is the copy handed to the account picker; allAccounts keeps the full server list
     * so the copy can be refilled when the method changes.
     */
    public List<AccountDT> accountList= new ArrayList<>(),allAccounts= new ArrayList<>();
    public TextView ibanLabel;
    /**
     * Account returned by the picker; its number becomes the debit account in validateRequest.
     */
    public AccountPickerDT selectedAccount;
    public List<Bank> bankList;
    public Bank selectedWalletBank;
    /**
     * Successful lookups since the alias data last changed; zero means the next Next press must
     * run a lookup instead of validating.
     */
    public int proxyLookupCount=0;
    /**
     * Server flag copied into the validation request; when it is "1" the amount field gets no
     * currency suffix after an account is picked.
     */
    public String secFlag="";

    /**
     * Hands the layout and the page title to DrawerActivity.
     */
    public RequestToPay() {
        super(R.layout.request_to_pay_layout, R.string.page_title_request_to_pay);
    }

    /**
     * Looks up every view field by id; the listeners attached in onCreate read these fields, so it
     * runs before any of them is registered.
     */
    public final void bindViews() {
        fromAccountBox = findViewById(R.id.fromAccountLay);
        proxyTypeSpinner = findViewById(R.id.proxyTypeList);
        amountEditText = findViewById(R.id.amountEditText);
        amountLayout = findViewById(R.id.amountLayout);
        proxyValueEditText = findViewById(R.id.proxyValueEditText);
        proxyValueLayout = findViewById(R.id.proxyValueLayout);
        ibanLayout = findViewById(R.id.IBANInputLayout);
        ibanEditText = findViewById(R.id.IBANInputEditText);
        currencySpinner = findViewById(R.id.currencyList);
        beneficiaryBankSpinner = findViewById(R.id.beneficiaryBankList);
        beneficiaryBankLayout = findViewById(R.id.beneficiaryBankLayout);
        paymentPurposeSpinner = findViewById(R.id.paymentPurposeList);
        narrativeEditText = findViewById(R.id.narrativeEditText);
        narrativeLayout = findViewById(R.id.narrativeLayout);
        hintLabel=findViewById(R.id.hintLabel);
        contactsButton=findViewById(R.id.contactsBTN);
        errorMessagesText=findViewById(R.id.errorMessagesTxt);
        nextButton=findViewById(R.id.nextBtn);
        proxyLayout=findViewById(R.id.proxyLayout);
        ibanContainer=findViewById(R.id.IBANLayout);
        transferUsingGroup=findViewById(R.id.transferUsingRG);
        walletBicSpinner=findViewById(R.id.walletBicList);
        walletBicLayout=findViewById(R.id.walletBicLayout);
        fieldsLayout=findViewById(R.id.fieldsLay);
        ibanLabel=findViewById(R.id.ibanTv);
        currencyLayout=findViewById(R.id.currencyLayout);
    }

    @Override
    public void onCreate(Bundle icicle) {
        // The superclass call comes first so the views exist before bindViews looks them up.
        super.onCreate(icicle);
        bindViews();
        // The load is asynchronous, so the spinners have no adapters, and the lists stay null,
        // until its response arrives.
        loadRequestLists();
        fromAccountBox.setArrowImageView(getDrawable(R.drawable.ic_down_arrow_));
        fromAccountBox.setHint(getString(R.string.selectAccountNumber));
        // Opening the account picker; the chosen account comes back in onActivityResult under
        // request code 100.
        fromAccountBox.setOnClickListener(this::onNavigationClick);
        transferUsingGroup.setOnCheckedChangeListener(this::onTransferMethodChanged);

        proxyTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is the hint entry with a null tab entry, so the helper text and contacts
                // button are left as they are. Another type needs a new lookup.
                proxyLookupCount = 0;
                // The chosen type is what lookupProxy sends and what validateInputs checks the
                // value format against.
                selectedAliasType = aliasTypes.get(position);
                if (selectedAliasType.getTabEnt()!=null) {
                    switch (selectedAliasType.getTabEnt()){

                        // Only code "1" returns early so the contacts button stays visible; codes
                        // "2", "3" and any other code fall through to hide it.
                        case "1":
                            proxyValueLayout.setHelperText(getString(R.string.mobileHint));
                            contactsButton.setVisibility(View.VISIBLE);
                            return;
                        case "2":
                            proxyValueLayout.setHelperText(getString(R.string.aliasHint));
                            break;
                        case "3":
                            proxyValueLayout.setHelperText(getString(R.string.emailHint));
                            break;
                        default:
                            proxyValueLayout.setHelperText("");
                            break;
                    }
                    contactsButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Editing the alias value requires a new lookup before the request is validated
        proxyValueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                proxyLookupCount = 0;
                // Hiding the amount block makes validateInputs skip the amount and purpose checks
                // until a new lookup shows the block again.
                fieldsLayout.setVisibility(View.GONE);
            }
        });

        walletBicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the hint bank, so choosing it keeps whatever wallet bank was
                // chosen before.
                if (position>0)
                    selectedWalletBank = bankList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped here as in the other chooser listeners, so the hint never
                // becomes the selected currency.
                if (position>0)
                    selectedCurrency = currencies.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        beneficiaryBankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No offset is applied because proxyAccounts has no hint entry; position 0 is a
                // real account.
                selectedProxyAccount = proxyAccounts.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        paymentPurposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the hint leaves selectedPurpose as it was; while it is null
                // validateInputs reports the missing purpose.
                if (position>0)
                   selectedPurpose = trafficPurposes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        contactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens straight away only when the permission is already granted;
                // otherwise it waits for onRequestPermissionsResult.
                requestContactsPermission();
            }
        });
        nextButton.setOnClickListener(this::onNextClicked);
    }



    /**
     * Each radio button sets transferMethod and swaps which input block is visible; the alias
     * block keeps the amount fields hidden until a lookup succeeds, while IBAN and wallet show
     * them at once.
     */
    private void onTransferMethodChanged(RadioGroup radioGroup, int checkedId) {

        if (checkedId == R.id.byProxyBTN) {
            // Resetting the count means the first Next press after switching to alias always
            // performs a lookup.
            transferMethod = "2";
            proxyLookupCount = 0;
            proxyLayout.setVisibility(View.VISIBLE);
            ibanContainer.setVisibility(View.GONE);
            fieldsLayout.setVisibility(View.GONE);

        } else if (checkedId == R.id.byIBANBTN) {
            ibanLabel.setText(R.string.IBAN_number);
            transferMethod = "1";
            ibanContainer.setVisibility(View.VISIBLE);
            proxyLayout.setVisibility(View.GONE);
            fieldsLayout.setVisibility(View.VISIBLE);
            // The beneficiary chooser only matters after a lookup with several accounts, so IBAN
            // and wallet hide it.
            beneficiaryBankLayout.setVisibility(View.GONE);

        }else if (checkedId == R.id.byWalletBTN) {
            ibanLabel.setText(R.string.wallet_number);
            transferMethod = "3";
            ibanContainer.setVisibility(View.VISIBLE);
            proxyLayout.setVisibility(View.GONE);
            fieldsLayout.setVisibility(View.VISIBLE);
            beneficiaryBankLayout.setVisibility(View.GONE);
            walletBicLayout.setVisibility(View.VISIBLE);
            // Clearing the account texts makes validateInputs ask for a new account pick; this
            // branch returns early, so the shared tail below does not run and the wallet chooser
            // stays visible.
            fromAccountBox.setAccountNameTView("");
            fromAccountBox.setAccountNumberTView("");
            return;

        } else {
            // An unknown id changes nothing, not even the account list.
            return;
        }
        // Shared tail for proxy and IBAN. It hides the wallet chooser and restores the full
        // account list into the copy the picker receives, which stays empty until the lists have
        // loaded.
        walletBicLayout.setVisibility(View.GONE);
        accountList.clear();
        accountList.addAll(allAccounts);

    }

    /**
     * Example: method "2" with count 0 runs a lookup and stops; after it succeeds the count is 1,
     * so the next press goes to validateRequest. IBAN and wallet go straight to validation.
     */
    private void onNextClicked(View view) {
        if (validateInputs()) {
            if (transferMethod.equalsIgnoreCase("2") && proxyLookupCount==0) {
                lookupProxy(proxyValueEditText.getText().toString());
            } else {
                validateRequest();
            }
        }
    }


    private void onNavigationClick(View view) {

                // Passes accountList under "AccountListForRTP" with a "CalledFrom" marker; the
                // pick returns under request code 100.
                Intent intent = new Intent(this, AccountsList.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("AccountListForRTP", (Serializable) accountList);
                intent.putExtra("CalledFrom", "RequestToPay");
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);


    }

    /**
     * Builds an AliasesReqDT with function "M13RTP10" and the session's branch, customer and
     * client ids, then fills every chooser from the response.
     */
    public final void loadRequestLists() {
        ProgressDialog progressDialog = new ProgressDialog(RequestToPay.this);
        // The dialog cannot be cancelled, so the screen is blocked until one of the callbacks
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(RequestToPay.this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory factory = new ApiServiceFactory(RequestToPay.this);
        AliasesReqDT request = factory.fillWsCommonRequest(new AliasesReqDT(), "requestToPay/manageRequestToPayment", "M13RTP10");
        request.setBranchCode(sessionMap.get("branchCode"));
        request.setFunctionName("M13RTP10");
        request.setCustomerNo(sessionMap.get("customerNumber"));
        request.setClientId(sessionMap.get("clientID"));

        Call<RTPListRespDt> listCall = ApiServiceFactory.getInstance().createApi(RequestToPay.this).getListsForRTP(request);

        listCall.enqueue(new Callback<RTPListRespDt>() {
            @Override
            public void onFailure(Call<RTPListRespDt> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                DialogHelper.showErrorDialog(RequestToPay.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<RTPListRespDt> call, Response<RTPListRespDt> response) {
                try {

                    // Error code "0" means success; any missing field in the body throws and lands
                    // in the catch below.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        // When the redirect flag is "0" nothing is filled and every list keeps its
                        // earlier value.
                        if (!response.body().getRedirectFlag().equals("0")) {

                            // accountList gets a fresh copy for the picker, while allAccounts
                            // keeps the full list that onTransferMethodChanged copies back.
                            accountList = new ArrayList<>();
                            accountList.addAll(response.body().getAccounts());
                            allAccounts.addAll(response.body().getAccounts());
                            secFlag=response.body().getSecFlag();
                            aliasTypes = new ArrayList<>();
                            currencies = new ArrayList<>();
                            trafficPurposes = new ArrayList<>();
                            bankList=new ArrayList<>();
                            currencies.addAll(response.body().getCurrCursor());
                            trafficPurposes.addAll(response.body().getTraPurp());
                            // bankList becomes the list object from the response itself, so the
                            // hint bank below is inserted into that list.
                            bankList=response.body().getBankList();

                            aliasTypes.addAll(response.body().getAilasType());
                            // The hint alias type has only a description, so its abbreviation and
                            // tab entry stay null.
                            AilasType ailasType = new AilasType();
                            ailasType.setDescription(getString(R.string.proxyTypeHint));
                            aliasTypes.add(0,ailasType);
                            TypeListAdapter aliasAdapter = new TypeListAdapter(RequestToPay.this, aliasTypes);
                            proxyTypeSpinner.setAdapter(aliasAdapter);
                            aliasAdapter.notifyDataSetChanged();
                            // Purpose hint at index 0; its listener ignores position 0, so only a
                            // real purpose is ever selected.
                            TraPurp traPurp=new TraPurp();
                            traPurp.setCatDesc(getString(R.string.paymentPurposeHint));
                            trafficPurposes.add(0,traPurp);
                            TypeListAdapter purposeAdapter = new TypeListAdapter(RequestToPay.this, trafficPurposes);
                            paymentPurposeSpinner.setAdapter(purposeAdapter);
                            purposeAdapter.notifyDataSetChanged();
                            // Wallet hint at index 0, matched by the position check in the wallet
                            // listener.
                            Bank markAsSpinner=new Bank();
                            markAsSpinner.setBankName(getString(R.string.select_wallet));
                            bankList.add(0,markAsSpinner);
                            // The cast expects the response list to be an ArrayList; any other
                            // list type throws, which the catch below handles by closing the
                            // dialog.
                            TypeListAdapter walletBicAdapter = new TypeListAdapter(RequestToPay.this, (ArrayList<Bank>) bankList);
                            walletBicSpinner.setAdapter(walletBicAdapter);
                            walletBicAdapter.notifyDataSetChanged();

                        }
                    } else {
                        // A null body shows the generic connection error; otherwise the server's
                        // own message is shown.
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(RequestToPay.this, response.body() == null ?
                                getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }


                    // Closes the dialog on any path above that left it open.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Works in two stages. First the account, then the visible block: alias type and value format,
     * or a non-empty IBAN or wallet number. Dialog errors return false at once; inline field
     * errors just leave valid false. The second stage, amount, purpose and wallet, runs only when
     * fieldsLayout is visible. Example: type "MobNb" with value "0791234567" sets the mobile hint
     * as the field error, and before a lookup fieldsLayout is hidden, so false is returned without
     * a dialog.
     */
    public final boolean validateInputs() {
        String errorMessage="";
        boolean valid = false;
        // The account-number text of the box decides, so clearing it in the wallet branch forces a
        // new pick.
        if (!(fromAccountBox.getAccountNumberTView().length() > 0))
            errorMessage=getString(R.string.accountNumberMandatory);
        else if(proxyLayout.getVisibility() == View.VISIBLE){
            // The hint type at index 0 has no abbreviation, so this catches a type that was never
            // chosen.
            if (selectedAliasType.getAbrEng() == null)
                errorMessage=getString(R.string.proxyTypeHint);
            else if (proxyValueEditText.getText() != null && !proxyValueEditText.getText().toString().equals("")) {
                // Mobile aliases must start with "+", which formatPhoneNumber always produces for
                // picked contacts.
                if (selectedAliasType.getAbrEng().equalsIgnoreCase("MobNb") && !proxyValueEditText.getText().toString().startsWith("+")) {
                    proxyValueLayout.setError(getResources().getString(R.string.mobileHint));
                } else if (selectedAliasType.getAbrEng().equalsIgnoreCase("EMAIL")
                        && !Patterns.EMAIL_ADDRESS
                        .matcher(proxyValueEditText.getText().toString())
                        .matches()) {
                    // Email aliases must match Patterns.EMAIL_ADDRESS; any other type only needs a
                    // non-empty value.
                    proxyValueLayout.setError(getResources().getString(R.string.emailHint));
                } else {
                    proxyValueLayout.setError(null);
                    valid = true;
                }
            } else {
                proxyValueLayout.setError(getResources().getString(R.string.empty_field_vali));
            }
        }
        else {
            // Neither block visible means no transfer method has been chosen yet.
            if(ibanContainer.getVisibility() != View.VISIBLE)
                errorMessage=getString(R.string.transferMethodMandatory);
            else if (ibanEditText.getText() != null && !ibanEditText.getText().toString().equals("")) {
                ibanLayout.setError(null);
                valid = true;
            } else {
                ibanLayout.setError(getResources().getString(R.string.empty_field_vali));
            }
        }
        // Account and method errors stop here, before amount and purpose are looked at.
        if(!errorMessage.equalsIgnoreCase("")) {
            DialogHelper.showErrorDialog(this, errorMessage);
            return false;
        }
        // Amount and purpose are only checked once the remaining fields are shown
        if(fieldsLayout.getVisibility() != View.VISIBLE)
            return valid;
        else if (amountEditText.getText() != null && !amountEditText.getText().toString().equals(""))
            amountLayout.setError(null);
        else {
            // An empty amount sets an inline error but the purpose check still runs, so a missing
            // purpose also shows its dialog.
            amountLayout.setError(getResources().getString(R.string.empty_field_vali));
            valid = false;
        }

        // The wallet-bank check is in the else branch, so it only runs once a purpose is set.
        if (selectedPurpose==null)
            errorMessage=getString(R.string.paymentPurposeHint);
        else if(walletBicLayout.getVisibility()== View.VISIBLE && selectedWalletBank==null) {
            DialogHelper.showErrorDialog(RequestToPay.this, getResources().getString(R.string.select_wallet));
            return false;
        }

        // With no dialog error the result is whatever the field checks left in valid.
        if(!errorMessage.equalsIgnoreCase("")) {
            DialogHelper.showErrorDialog(this, errorMessage);
            return false;
        }
        else
            return valid;


    }

    /**
     * Sends the alias type's abbreviation and the typed value. On error code "0" the amount block
     * is shown and the count incremented before the accounts are read; a total of more than one
     * account fills the beneficiary chooser, and exactly one is taken directly.
     */
    public final void lookupProxy(String proxyValue) {
        ProgressDialog progressDialog = new ProgressDialog(RequestToPay.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager sessionManager = new SessionManager(RequestToPay.this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory factory = new ApiServiceFactory(RequestToPay.this);
        // Function code "M01BAL40" for the lookup, unlike the "M13RTP10" used by the list load and
        // the validation.
        ProxyLookupRequest lookupRequest = factory.fillWsCommonRequest(new ProxyLookupRequest(), "pal/instantpay/proxy-lookup", "M01BAL40");
        lookupRequest.setBranchCode(sessionMap.get("branchCode"));
        lookupRequest.setAliasType(selectedAliasType.getAbrEng());
        lookupRequest.setAliasValue(proxyValue);
        // Uses createApiWithUrl with a fixed base address instead of the default createApi used by
        // loadRequestLists.
        Call<ProxyLookupResponse> lookupResponseCall = ApiServiceFactory.getInstance()
                .createApiWithUrl(RequestToPay.this, "https://mobile.bank.example/mobile-banking/")
                .getProxyInfo(lookupRequest);
        lookupResponseCall.enqueue(new Callback<ProxyLookupResponse>() {
            @Override
            public void onFailure(Call<ProxyLookupResponse> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                DialogHelper.showErrorDialog(RequestToPay.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ProxyLookupResponse> call, Response<ProxyLookupResponse> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        fieldsLayout.setVisibility(View.VISIBLE);
                        proxyLookupCount++;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (response.body().getLookupResponse() != null) {
                            // Example: entries holding two and one accounts give a count of 3, so
                            // the chooser is shown with all three.
                            int count = 0;
                            for (ProxyLookup lookupResponse : response.body().getLookupResponse()) {
                                count = count + lookupResponse.getAccounts().size();
                            }

                            if (count > 1) {
                                beneficiaryBankLayout.setVisibility(View.VISIBLE);
                                proxyAccounts = new ArrayList<>();
                                for (ProxyLookup lookupResponse : response.body().getLookupResponse()) {
                                    proxyAccounts.addAll(lookupResponse.getAccounts());
                                }
                                for (int i = 0; i < proxyAccounts.size(); i++) {
                                    // Reads isDefault of each account's first contact detail; the
                                    // loop does not stop, so when several are "true" the last one
                                    // wins.
                                    if (proxyAccounts.get(i).getContactDetailList().get(0).getIsDefault().equalsIgnoreCase("true")) {
                                        beneficiaryBankSpinner.setSelection(i);
                                        selectedProxyAccount = proxyAccounts.get(i);
                                    }
                                }
                                TypeListAdapter accountsAdapter = new TypeListAdapter(RequestToPay.this, proxyAccounts);
                                beneficiaryBankSpinner.setAdapter(accountsAdapter);
                                accountsAdapter.notifyDataSetChanged();
                            } else {
                                beneficiaryBankLayout.setVisibility(View.GONE);
                                // With a count of exactly one, the account is taken from the first
                                // entry's list.
                                selectedProxyAccount = response.body().getLookupResponse().get(0).getAccounts().get(0);
                            }


                        }
                    } else {
                        // A null body shows the generic connection error, otherwise the server's
                        // message; the count stays unchanged.
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        DialogHelper.showErrorDialog(RequestToPay.this, response.body() == null ?
                                getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    // A lookup that named no account is not counted, so Next looks up again.
                    proxyLookupCount = 0;
                    fieldsLayout.setVisibility(View.GONE);
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Handles three request codes: 100 from the account picker, 40 carrying a "number" extra, and
     * 101 from the contact picker. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data.getSerializableExtra("DT") != null) {
                    selectedAccount = (AccountPickerDT) data
                            .getSerializableExtra("DT");
                    fromAccountBox.setAccountNumberTView(selectedAccount.getAccountNumber());
                    fromAccountBox.setAccountNameTView(selectedAccount.getDesEng());
                    // When secFlag is "1" the suffix is left as it was; otherwise it shows the
                    // picked account's currency.
                    if(!secFlag.equalsIgnoreCase("1"))
                        amountLayout.setSuffixText(selectedAccount.getCurrencyDesc());
                }
            } else if (requestCode == 40) {

                String benefAccount = data.getStringExtra("number");
                // setText fires the alias text watcher, which resets the lookup count and hides
                // the amount block.
                proxyValueEditText.setText(benefAccount);

            } else if (requestCode == 101) {
                // Handle the selected contact's phone number
                Uri contactUri = data.getData();
                String[] projection = { ContactsContract.CommonDataKinds.Phone.NUMBER };
                // The picked URI only identifies the contact, so its phone rows are queried by
                // CONTACT_ID and only the first number is used.
                Cursor cursor = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{getContactId(contactUri)},
                        null
                );

                if (cursor != null && cursor.moveToFirst()) {
                    int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String phoneNumber = cursor.getString(numberIndex);
                    String formattedNumber = formatPhoneNumber(phoneNumber);
                    // As with the other results, this setText resets the lookup through the text
                    // watcher.
                    proxyValueEditText.setText(formattedNumber);
                    cursor.close();
                }
            }


        }
    }

    // Helper method to format the phone number by removing spaces and dashes.
    public String formatPhoneNumber(String phoneNumber) {
        // Remove all spaces and dashes from the phone number
        String cleanedNumber = phoneNumber.replaceAll("\\s+", "").replaceAll("-", "");

        // If the cleaned number is longer than 10 digits and has no "+" country code, keep the
        // last 10 digits
        if (cleanedNumber.length() > 10 && !cleanedNumber.startsWith("+")) {
            // "+12 34-567 8901" becomes "+12345678901" and is kept whole. "050-123-4567" becomes
            // "0501234567" and then "+0501234567". Only spaces and dashes are removed.
            cleanedNumber = cleanedNumber.substring(cleanedNumber.length() - 10);
        }

        // Prefix the number with "+" when it does not start with one
        if (!cleanedNumber.startsWith("+")) {
            // Example: "00 11 222 333 444" cleans to "0011222333444", 13 characters, keeps
            // "1222333444" and becomes "+1222333444".
            cleanedNumber = "+" + cleanedNumber;
        }

        // The result always starts with "+", which the mobile check in validateInputs requires.
        return cleanedNumber;
    }

    // Helper method to get the contact ID from the contact URI.
    @SuppressLint("Range")
    public final String getContactId(Uri contactUri) {
        // Reads the _ID column of the picked contact's row; when the URI yields no row the result
        // is null and is used as the selection argument.
        Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            cursor.close();
            return contactId;
        }
        return null;
    }

    /**
     * Fills a ConfRTPReq by method. Alias sends the looked-up account and the alias type and
     * value; IBAN sends the typed IBAN as the account id; wallet sends it as otherId together with
     * the wallet bank's BIC and wallet flag "1". The common fields follow, and on error code "0"
     * RequestToPayConf opens with everything it needs.
     */
    public final void validateRequest() {
        ProgressDialog progressDialog = new ProgressDialog(RequestToPay.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager sessionManager = new SessionManager(RequestToPay.this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory factory = new ApiServiceFactory(RequestToPay.this);
        // Function code "M13RTP10" is also set explicitly below.
        ConfRTPReq cliqRequest = factory.fillWsCommonRequest(new ConfRTPReq(), "pal/instantpay/validate-req-topay", "M13RTP10");
        cliqRequest.setBranchCode(sessionMap.get("branchCode"));
        if(transferMethod.equalsIgnoreCase("2")){
            cliqRequest.setAcctId(selectedProxyAccount.getAcctId());
            cliqRequest.setAcctName(selectedProxyAccount.getAcctName());
            cliqRequest.setAliasType(selectedAliasType.getAbrEng());
            cliqRequest.setTraPurp(selectedPurpose.getCatDesc());
            cliqRequest.setAliasValue(proxyValueEditText.getText().toString());
            cliqRequest.setWalletFlag("0");
        }else if(transferMethod.equalsIgnoreCase("1")){
            cliqRequest.setAcctId(ibanEditText.getText().toString());
            // IBAN requests carry the fixed name "XXX" and empty alias fields because no lookup
            // supplied an account name.
            cliqRequest.setAcctName("XXX");
            cliqRequest.setAliasType("");
            cliqRequest.setTraPurp(selectedPurpose.getCatDesc());
            cliqRequest.setAliasValue("");
            cliqRequest.setWalletFlag("0");
        }else if (transferMethod.equalsIgnoreCase("3")){
            cliqRequest.setOtherId(ibanEditText.getText().toString());
            cliqRequest.setAcctName("XXX");
            cliqRequest.setAliasType("");
            cliqRequest.setTraPurp(selectedPurpose.getCatDesc());
            cliqRequest.setAliasValue("");
            cliqRequest.setBeneficiaryParticipant(selectedWalletBank.getBicCode());
            cliqRequest.setWalletFlag("1");
            // The beneficiary currency is fixed for wallets; the other methods leave it unset.
            cliqRequest.setBenefAcctCurrDesc("ILS");
        }

        // selectedAccount comes from the picker, so a non-empty account box is what guarantees it
        // is set here.
        cliqRequest.setDebAcct(selectedAccount.getAccountNumber());
        cliqRequest.setTraAmt(amountEditText.getText().toString());
        cliqRequest.setSecFlag(secFlag);
        cliqRequest.setFunctionName("M13RTP10");
        cliqRequest.setOtpType("2");

        Call<RTPValidationRespDt> cliqInfoCall = ApiServiceFactory.getInstance()
                .createApiWithUrl(RequestToPay.this, "https://mobile.bank.example/mobile-banking/")
                .validateRTP(cliqRequest);
        cliqInfoCall.enqueue(new Callback<RTPValidationRespDt>() {
            @Override
            public void onFailure(Call<RTPValidationRespDt> call, Throwable t) {
                progressDialog.dismiss();
                DialogHelper.showErrorDialog(RequestToPay.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<RTPValidationRespDt> call, Response<RTPValidationRespDt> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(RequestToPay.this, RequestToPayConf.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("selectedPurp", selectedPurpose);
                        bundle.putSerializable("selectedAcc", selectedAccount);
                        int checkedId=-1;

                        // Maps method codes to checkedId: "1" to 1, "2" to 0, "3" to 2; any other
                        // value stays -1 and adds neither branch's extras.
                        switch (transferMethod){
                            case "1":
                                checkedId=1;
                                break;
                            case "2":
                                checkedId=0;
                                break;

                            case "3":
                                checkedId=2;
                                break;
                        }


                        switch (checkedId) {
                            case 0:
                                // A successful alias validation resets the lookup, so returning to
                                // this screen needs a fresh lookup before another validation.
                                proxyLookupCount=0;
                                fieldsLayout.setVisibility(View.GONE);
                                // Alias data goes into the bundle and IBAN or wallet data straight
                                // into the intent, but putExtras merges the bundle, so the
                                // confirmation screen reads the same keys either way.
                                bundle.putSerializable("selectedBenefBank", selectedProxyAccount);
                                bundle.putSerializable("selectedProxyType", selectedAliasType.getAbrEng());
                                intent.putExtra("proxyValue", proxyValueEditText.getText().toString());
                                break;
                            case 1:
                            case 2:
                                intent.putExtra("proxyValue", ibanEditText.getText().toString());
                                intent.putExtra("selectedProxyType", "");
                        }
                        intent.putExtra("amount", amountEditText.getText().toString());
                        intent.putExtra("transferUsing", transferMethod);
                        // The "narrative" extra carries the purpose description, not the narrative
                        // field's text.
                        intent.putExtra("narrative", selectedPurpose.getCatDesc());
                        intent.putExtra("ConfCliqResp", response.body());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        progressDialog.dismiss();
                    } else {
                        // A null body shows the generic connection error; otherwise the server's
                        // message is shown and the screen stays as it was.
                        DialogHelper.showErrorDialog(RequestToPay.this, response.body() == null ?
                                getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    progressDialog.dismiss();
                } catch (Exception e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }

    public final void requestContactsPermission() {
        // Permission request code 100 matches the account picker's activity code, but permission
        // results arrive in onRequestPermissionsResult, so the two never meet.
        if (ContextCompat.checkSelfPermission(RequestToPay.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(RequestToPay.this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
        } else {

            pickContact();

        }
    }

    // Method to open the contacts app using an Intent.
    public final void pickContact() {
        // ACTION_PICK on the contacts URI returns the chosen contact's URI, handled under request
        // code 101.
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactPickerIntent, 101);
    }

    // Handle the result of the permission request
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100 is handled: a grant opens the picker and a denial shows a toast; other
        // codes fall through to the superclass.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted - proceed to pick a contact
                pickContact();
            } else {
                // Permission denied
                Toast.makeText(this, "Permission required to access contacts", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
