/*
 * Lets a signed-in customer open a new account by choosing a branch, account type (ledger),
 * currency and statement language, then sending the choice for server validation. onCreate starts
 * loadAccountDetails, whose callback fills the branch, ledger, account and sometimes currency
 * lists and fills the ledger spinner. Picking a ledger clears the currency and, when secCode is
 * "1", fetches currencies for that ledger; picking a currency with a ledger set calls
 * requestMinAmount, and a positive minimum reveals the debit account box and amount field. Submit
 * checks the fields in a fixed order, then requestOpenAccountValidation sends them and opens
 * OpenAccountConf with the results. Network callbacks and click handlers share state through the
 * public fields, which the static helpers at the end read and write.
 */
package com.bratavik.mobile.openaccount;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import app.base.DrawerActivity;

import app.codec.Base64Codec;

import app.adapter.FilterableTextTabAdapter;
import app.adapter.LedgerListAdapter;

import app.repository.TextTabRepository;

import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.activities.Branches;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.applicationinfo.SysInfoReqDT;
import com.bratavik.ws.datatransfer.applicationinfo.TermsCondetionsDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.openaccount.LedgerDT;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountConfReqDT;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountConfRespDT;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountReqDT;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every selection lives in a public field rather than in the views, so network callbacks, picker
 * results and the submit handler all read the same values.
 */
public class OpenAccount extends DrawerActivity {

    private static final String TAG = "OpenAccount";

    // Request codes for the picker screens started from this activity
    private static final int SelectCurrencyRequestCode = 1;
    /**
     * The three codes must stay distinct, because onActivityResult tells the picker results apart
     * only by comparing against them.
     */
    private static final int SelectBranchRequestCode = 70;
    private static final int SelectAccountNumberRequestCode = 100;

    /**
     * Stays null until the account-details response arrives; the branch picker receives whatever
     * this holds when it is opened.
     */
    public List<BranchDT> branchList;
    /**
     * Filled from the account-details response when secCode is not "1", otherwise replaced by each
     * requestCurrencies response after a ledger pick.
     */
    public List<CurrencyDT> currencyList;

    /**
     * Index 0 holds a placeholder entry, so spinner positions map directly onto list indices in
     * the ledger selection handler.
     */
    public List<LedgerDT> ledgerList;
    public Spinner accountTypeSpinner;
    /**
     * Spinners report an initial selection once an adapter is attached; this flag makes the ledger
     * handler ignore that first call and act only on user picks.
     */
    public boolean ledgerSpinnerReady = false;

    public List<AccountDT> accountList;
    /**
     * Parsed from the min-amount response; a value above zero means a debit account and amount are
     * needed, both for the submit checks and for the extras sent to the confirmation screen.
     */
    public double minAmount;
    /**
     * Chooses where currencies come from: "1" means per ledger through requestCurrencies, any
     * other value means the list in the account-details response.
     */
    public String secCode;
    public CheckBox termsCheckBox;
    public String termsAndConditions;
    public Spinner languageSpinner;
    /**
     * Plays the same role for the language spinner as ledgerSpinnerReady does for the ledger
     * spinner.
     */
    public boolean languageSpinnerReady = false;
    /**
     * Language options from the text-tab repository, with a "select language" placeholder inserted
     * at index 0.
     */
    public ArrayList<TextTabAllParamsDT> languageList;
    public AccountBox accountBox;
    public TextInputLayout amountLayout;
    public TextView amountView;
    public TextView errorMessageView;
    public ScrollView scrollView;
    public TextView branchView;
    /**
     * Null until the branch picker returns a result; the submit handler rejects the form while it
     * is null.
     */
    public String branchCode;
    public String branchName;

    public String languageDesc,languageCode;
    /**
     * Holds the debit account box and amount field; its visibility decides whether submit checks
     * those two inputs.
     */
    public LinearLayout accountListLayout;

    /**
     * Reset to null whenever a new ledger is picked, so a currency must be chosen again for the
     * new account type.
     */
    public String currencyCode;
    public String currencyName;
    public TextView currencyView;
    public String ledgerDesc;
    public String ledgerCode;

    /**
     * Hands the layout and the page title resource to DrawerActivity.
     */
    public OpenAccount() {
        super(R.layout.open_account, R.string.Page_title_sub_account);
    }


    /**
     * Starts the account-details request before the views are looked up; Retrofit on Android
     * delivers the callback on the main thread after onCreate returns, so the spinner and views it
     * touches are assigned by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAccountDetails();
        languageSpinner = findViewById(R.id.languageSp);
        // Language options are read from the text-tab repository under the key "160".
        languageList = TextTabRepository.getTextTabParams("160");
        TextTabAllParamsDT selectBranchBox = new TextTabAllParamsDT();
        selectBranchBox.setDescription(getResources().getString(R.string.selectLanguage));

        // The placeholder carries only a description, so picking it leaves languageCode with
        // whatever tab entry it holds rather than a real language.
        languageList.add(0, selectBranchBox);
        languageSpinner.setAdapter(new FilterableTextTabAdapter(this, languageList));

        // Both session values fetched here are left unused; each request method reads the session
        // again itself.
        SessionManager sessionManager = new SessionManager(getApplicationContext());
        HashMap<String, String> user = sessionManager.getSessionMap();
        errorMessageView = findViewById(R.id.errorMessagesTxt);
        scrollView = findViewById(R.id.mainScrollView);
        branchView = findViewById(R.id.collectionBranchTView);
        currencyView = findViewById(R.id.currencyTView);

        RelativeLayout collectionBranchLayout = findViewById(R.id.collectionBranchLay);
        RelativeLayout currencyLayout = findViewById(R.id.currencyLay);
        accountListLayout = findViewById(R.id.accountListLinear);

        termsCheckBox = findViewById(R.id.termsConditionCheckBox);
        accountBox = findViewById(R.id.account_box);
        accountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_down_arrow_));
        accountBox.setHint(getString(R.string.selectAccountNumber));
        amountLayout = findViewById(R.id.amountIl);
        amountView = findViewById(R.id.amountTxt);

        collectionBranchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the branch list with the current branch list as the "DT" extra; the result
                // comes back to onActivityResult under SelectBranchRequestCode.
                Intent intent = new Intent(getApplicationContext(), Branches.class);
                Bundle extras = new Bundle();
                extras.putSerializable("DT", (Serializable) branchList);
                intent.putExtras(extras);
                startActivityForResult(intent, SelectBranchRequestCode);
            }
        });
        currencyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the currency picker with currencyList, which depends on secCode and on
                // whether a ledger has already been picked.
                Intent intent = new Intent(getApplicationContext(), currencies.class);

                Bundle extras = new Bundle();
                extras.putSerializable("DT", (Serializable) currencyList);
                intent.putExtras(extras);
                startActivityForResult(intent, SelectCurrencyRequestCode);

                Log.e(TAG, "currencyLay:currencyCode!=  " + currencyCode);
                Log.e(TAG, "currencyLay:ledgerCode!=  " + ledgerCode);

            }
        });
        Log.e(TAG, "onCreate: accountList is " + accountList);

        accountTypeSpinner = findViewById(R.id.accountTypeList);
        accountTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The first call, made by the spinner when its adapter is attached, only arms the
                // flag; later calls record the chosen ledger.
                if (ledgerSpinnerReady) {
                    // Position i is used directly because ledgerList has the same order as the
                    // adapter, placeholder at index 0 included.
                    LedgerDT selectedLedger = ledgerList.get(i);
                    ledgerDesc = selectedLedger.getDesEng();
                    ledgerCode = selectedLedger.getLedgerCode();
                    // A new ledger voids the previous currency and minimum amount, so the currency
                    // label is cleared and the debit account section hidden until a currency is
                    // picked again.
                    currencyView.setText("");
                    currencyCode=null;
                    accountListLayout.setVisibility(View.GONE);

                    // With secCode "1" currencies depend on the ledger, so a fresh list is fetched
                    // for ledgerCode; otherwise the list from account details stays in use.
                    if (secCode.equalsIgnoreCase("1")) {   // Get currencies based on ledger
                        refreshCurrencies(OpenAccount.this);
                    }

                    if (currencyCode != null && ledgerCode != null) {
                        requestMinAmount();
                    }

                }
                ledgerSpinnerReady = true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        languageSpinner = findViewById(R.id.languageSp);
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips the spinner's initial callback; from then on each pick stores the
                // description and the tab entry as the language code.
                if (languageSpinnerReady) {

                    TextTabAllParamsDT selectedLanguage = languageList.get(position);
                    languageDesc = selectedLanguage.getDescription();
                    languageCode = selectedLanguage.getTabEnt();
                    Log.e(TAG, "onClick:languageDesc!=  " + languageDesc);
                    Log.e(TAG, "onClick:languageCode!= ull " + languageCode);
                }
                languageSpinnerReady = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Checks run in a fixed order and stop at the first failure, showing one message and
        // scrolling to the top so the user sees it.
        IButton submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (branchCode == null) {
                    errorMessageView.setText(R.string.collectionBranchMandatory);
                    scrollView.fullScroll(View.FOCUS_UP);
                    return;
                }
                if (ledgerCode == null) {
                    errorMessageView.setText(R.string.accountTypeMandatory);
                    scrollView.fullScroll(View.FOCUS_UP);
                    return;
                }
                if (currencyCode == null) {
                    errorMessageView.setText(R.string.currencyTypeMandatory);
                    scrollView.fullScroll(View.FOCUS_UP);
                    return;
                }
                if (languageCode == null) {
                    errorMessageView.setText(R.string.languageMandatory);
                    scrollView.fullScroll(View.FOCUS_UP);
                    return;
                }
                // Debit account and amount are checked only when the section is visible, which
                // happens only after a minimum amount above zero was returned.
                if (accountListLayout.getVisibility() == View.VISIBLE) {
                    if (accountBox.getAccountNameTView().length() <= 0) {
                        errorMessageView.setText(R.string.accountNumberMandatory);
                        scrollView.fullScroll(View.FOCUS_UP);
                        return;
                    }
                    // A missing amount is shown on the input layout rather than in the shared
                    // error text, and focus moves to the field.
                    if (amountView.getText().length() <= 0) {
                        amountLayout.setError(getResources().getString(R.string.amountMandatory));
                        amountView.setFocusable(true);
                        amountView.requestFocus();
                        scrollView.fullScroll(View.FOCUS_UP);
                        return;
                    } else {
                        // Clears an earlier amount error once the field has text.
                        amountLayout.setError(null);
                    }

                }

                // Terms acceptance is checked last, so it is reported only after every other field
                // passes.
                if (!termsCheckBox.isChecked()) {
                    errorMessageView.setText(R.string.acceptAllTermsAndCondition);
                    scrollView.fullScroll(View.FOCUS_UP);

                    return;
                }

                // Clears any earlier message before the validation request, whose errors reuse the
                // same view.
                errorMessageView.setText("");
                submitOpenAccount(OpenAccount.this);

            }
        });
        IButton clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset by relaunching this activity with its own intent and finishing the current
                // one, so every field, list and flag starts over and the account details load
                // again.
                startActivity(getIntent());
                finish();

            }
        });
    }


    /**
     * Fetches the currencies allowed for the selected ledger and stores them for the currency
     * picker; called only from the ledger handler when secCode is "1".
     */
    public final void requestCurrencies() {

        showProgress(this);
        HashMap<String, String> user = new SessionManager(OpenAccount.this).getSessionMap();
        OpenAccountReqDT openAccountReq = new OpenAccountReqDT();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // The common request filler gets the endpoint path and an empty function name; the
        // function name is set explicitly a few lines further down.
        OpenAccountReqDT openAccountReqDT = apiServiceFactory.fillWsCommonRequest(openAccountReq, "openAccount/getLedgerCurrency", "");

        openAccountReqDT.setLang(user.get("language"));
        openAccountReqDT.setClientId(user.get("clientID"));
        openAccountReqDT.setCustomerNo(user.get("customerNumber"));
        // Uses the ledgerCode the ledger handler has just stored.
        openAccountReqDT.setLedgerCode(ledgerCode);
        openAccountReqDT.setFunctionName("M01OAC10");


        RestApi getDetails = ApiServiceFactory.getInstance().createApi(OpenAccount.this);
        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWgetDataBasedOnLedgerW REQUEST:" + openAccountReqDT.toString());
        retrofit2.Call<OpenAccountRespDT> call = getDetails.getCurrency(openAccountReqDT);
        call.enqueue(new retrofit2.Callback<OpenAccountRespDT>() {
            @Override
            public void onFailure(Call<OpenAccountRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showResourceMessageDialog(OpenAccount.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<OpenAccountRespDT> call, Response<OpenAccountRespDT> response) {

                try {
                    // An empty body shows an error and ends here, leaving currencyList as it was.
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(OpenAccount.this, getString(R.string.responseIsNull));
                        dismissProgress();
                        return;
                    }

                    // Error code "0" marks success; a null error code would throw here and end in
                    // the catch block, which only dismisses the progress indicator.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Log.e(TAG, "onResponse: getDataBasedOnLedger" + response.body());
                        // Replaces the list the currency picker receives; the currency label is
                        // not changed here.
                        setCurrencyList(OpenAccount.this, response.body().getCurrencyDt());


                    } else {
                        dismissProgress();
                        DialogHelper.showErrorDialog(OpenAccount.this, response.body().getErrorMessage());
                    }
                    dismissProgress();


                } catch (Exception ex) {
                    Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
                    dismissProgress();

                    ex.printStackTrace();
                }

            }
        });


    }

    /**
     * Asks for the minimum opening amount for the current ledger and currency, then shows or hides
     * the debit account section based on it.
     */
    public final void requestMinAmount() {

        showProgress(this);
        HashMap<String, String> user = new SessionManager(OpenAccount.this).getSessionMap();
        OpenAccountReqDT openAccountReqDT = new OpenAccountReqDT();
        openAccountReqDT.setLang(user.get("language"));
        openAccountReqDT.setClientId(user.get("clientID"));
        openAccountReqDT.setCustomerNo(user.get("customerNumber"));
        openAccountReqDT.setLedgerCode(ledgerCode);
        // Both codes are non-null here, since each caller checks currencyCode and ledgerCode
        // before calling.
        openAccountReqDT.setCurrencyCode(currencyCode);

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        openAccountReqDT = apiServiceFactory.fillWsCommonRequest(openAccountReqDT, "openAccount/getMinAmt", "");
        RestApi getDetails = ApiServiceFactory.getInstance().createApi(OpenAccount.this);
        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" + openAccountReqDT.toString());
        openAccountReqDT.setFunctionName("M01OAC10");

        Call<OpenAccountRespDT> call = getDetails.getMinAmt(openAccountReqDT);
        call.enqueue(new Callback<OpenAccountRespDT>() {
            @Override
            public void onFailure(Call<OpenAccountRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showResourceMessageDialog(OpenAccount.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<OpenAccountRespDT> call, Response<OpenAccountRespDT> response) {

                try {
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(OpenAccount.this, getString(R.string.responseIsNull));
                        dismissProgress();
                        return;
                    }

                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // The minimum arrives as text and is parsed to a double; text that is not
                        // a number throws NumberFormatException, which the catch below absorbs
                        // after dismissing progress.
                        setMinAmount(OpenAccount.this, Double.parseDouble(response.body().getMinAmount()));
                        Log.e(TAG, "getMinAmt onResponse: " + response.body().toString());

                        // For example "0" parses to 0.0 and hides the section, while "25.500"
                        // parses to 25.5, shows the section and puts "25.500" in the amount field.
                        if (getMinAmount(OpenAccount.this) > 0) {
                            accountListLayout.setVisibility(View.VISIBLE);
                            // The click listener is attached again on each positive response,
                            // replacing the earlier one; it opens AccountsList with the accounts
                            // loaded at start.
                            getAccountListLayout(OpenAccount.this).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(OpenAccount.this, AccountsList.class);
                                    Bundle extras = new Bundle();
                                    extras.putSerializable("AccountListForOpenAccount", (Serializable) getAccountList(OpenAccount.this));
                                    intent.putExtras(extras);
                                    startActivityForResult(intent, SelectAccountNumberRequestCode);
                                }
                            });
                            // The amount field is prefilled with the server's minimum exactly as
                            // received, not with the parsed double.
                            amountView.setText(response.body().getMinAmount());
                        } else {
                            // Hiding the section also takes the debit account and amount out of
                            // the submit checks.
                            accountListLayout.setVisibility(View.GONE);
                        }
                    } else {
                        dismissProgress();
                        DialogHelper.showErrorDialog(OpenAccount.this, response.body().getErrorMessage());
                    }
                    dismissProgress();

                } catch (Exception ex) {
                    Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
                    dismissProgress();

                    ex.printStackTrace();
                }

            }
        });
    }


    /**
     * Loads everything the form needs in one call: debit accounts, branches, ledger types, terms
     * text, secCode and, depending on secCode, currencies.
     */
    public final void loadAccountDetails() {
        showProgress(this);
        HashMap<String, String> user = new SessionManager(this).getSessionMap();

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(user.get("language"));
        requestCommonDT.setClientId(user.get("clientID"));
        requestCommonDT.setCustomerNo(user.get("customerNumber"));
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        requestCommonDT = apiServiceFactory.fillWsCommonRequest(requestCommonDT, "accountsNew/getAccountDetails", "");
        RestApi getDetails = ApiServiceFactory.getInstance().createApi(OpenAccount.this);
        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" + requestCommonDT.toString());
        requestCommonDT.setFunctionName("M01OAC10");

        // The request function name is set after the common fill, which received an empty one.
        Call<OpenAccountRespDT> call = getDetails.getdata(requestCommonDT);

        call.enqueue(new retrofit2.Callback<OpenAccountRespDT>() {
            @Override
            public void onFailure(Call<OpenAccountRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showResourceMessageDialog(OpenAccount.this, com.bratavik.mobile.ahli.R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<OpenAccountRespDT> call, Response<OpenAccountRespDT> response) {

                try {
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(OpenAccount.this, getString(R.string.responseIsNull));
                        dismissProgress();
                        return;
                    }

                    Log.e(TAG, "onResponse: ACC LIST" + response.body().toString());
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        setAccountList(OpenAccount.this, response.body().getAccountList());
                        Log.e(TAG, "onResponse: accountList   " + getAccountList(OpenAccount.this));
                        setBranchList(OpenAccount.this, response.body().getBranchDt());
                        // The ledger list is stored before the placeholder is added, so index 0 is
                        // the "select ledger type" entry and real ledgers start at 1.
                        setLedgerList(OpenAccount.this, response.body().getLedgerDt());
                        LedgerDT ledgerDT = new LedgerDT();
                        ledgerDT.setDesEng(getResources().getString(R.string.selectLedgerType));
                        // Inserting at index 0 needs a mutable list from the response.
                        getLedgerList(OpenAccount.this).add(0, ledgerDT);
                        // The cast assumes the response supplies an ArrayList; any other List type
                        // would throw here and land in the catch below.
                        getAccountTypeSpinner(OpenAccount.this).setAdapter(new LedgerListAdapter(OpenAccount.this, (ArrayList<LedgerDT>) getLedgerList(OpenAccount.this)));

                        // Stored in termsAndConditions; the terms screen itself loads its text
                        // through openTermsAndConditions.
                        setTermsAndConditions(OpenAccount.this, response.body().getTermsAndConditions());

                        // secCode must be stored before any user ledger pick, because the ledger
                        // handler calls equalsIgnoreCase on it.
                        setSecCode(OpenAccount.this, response.body().getSecCode());
                        // Only when secCode is not "1" do currencies come with the account
                        // details; otherwise currencyList stays null until a ledger is picked.
                        if (!getSecCode(OpenAccount.this).equalsIgnoreCase("1")) {

                            setCurrencyList(OpenAccount.this, response.body().getCurrencyDt());

                            setCurrencyList(OpenAccount.this, response.body().getCurrencyDt());

                        }
                    } else {
                        dismissProgress();
                        DialogHelper.showErrorDialog(OpenAccount.this, response.body().getErrorMessage());
                    }
                    dismissProgress();


                } catch (Exception ex) {
                    Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
                    dismissProgress();

                    ex.printStackTrace();
                }

            }
        });


    }

    /**
     * Fetches the terms text and opens the TermsAndConditions screen with it as the
     * "TermsAndConditions" extra.
     */
    public void openTermsAndConditions() {

        showProgress(this);
        HashMap<String, String> user = new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        SysInfoReqDT sysInfoReqDT = new SysInfoReqDT();
        sysInfoReqDT.setLang(user.get("language"));
        // The data mode is "100" when the session language is "1" and "101" for any other value; a
        // missing language key would throw here, before any request is sent.
        sysInfoReqDT.setDataMode(user.get("language").equals("1") ? "100" : "101");


        RestApi getDetails = ApiServiceFactory.getInstance().createApi(OpenAccount.this);


        Call<TermsCondetionsDT> call = getDetails.getSystemInfoDB(sysInfoReqDT);

        call.enqueue(new Callback<TermsCondetionsDT>() {
            @Override
            public void onFailure(Call<TermsCondetionsDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showErrorDialog(OpenAccount.this, getString(R.string.generalError));

            }

            @Override
            public void onResponse(Call<TermsCondetionsDT> call, Response<TermsCondetionsDT> response) {
                try {
                    // Progress is dismissed first, so a failure later in this block still leaves
                    // the screen usable.
                    dismissProgress();
                    Intent intent = new Intent(OpenAccount.this, TermsAndConditions.class);
                    // A null body makes this dereference throw; the catch only prints the trace,
                    // so no screen opens and no message is shown.
                    intent.putExtra("TermsAndConditions", response.body().getText());
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        });

    }


    /**
     * Its public void method with a single View parameter is the signature an android:onClick
     * layout attribute requires.
     */
    public void click(View view) {
        openTermsAndConditions();
    }

    /**
     * Sends the completed form for server-side validation and, on success, passes both the local
     * selections and the server's returned values to OpenAccountConf.
     */
    public final void requestOpenAccountValidation() {

        showProgress(this);
        HashMap<String, String> user = new SessionManager(OpenAccount.this).getSessionMap();
        OpenAccountConfReqDT openAccountConfReqDT = new OpenAccountConfReqDT();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        // Here the function name is given to the common filler and also set again further down.
        openAccountConfReqDT = apiServiceFactory.fillWsCommonRequest(openAccountConfReqDT, "openAccount/validateOpenAct", "M01OAC10");


        openAccountConfReqDT.setLang(user.get("language"));
        // The encoded byte arrays below are computed but their results are not used
        String clientId = user.get("clientID");
        // A session without a clientID throws NullPointerException at this point, outside any
        // catch, so it escapes the submit click handler.
        Objects.requireNonNull(clientId);
        byte[] encodedClientId = Base64Codec.encode(clientId.getBytes());
        new String(encodedClientId);
        // The client id sent is the session value passed through Base64Helper.decodeBase64Variant,
        // not the raw session string.
        openAccountConfReqDT.setClientId(Base64Helper.decodeBase64Variant(user.get("clientID")));
        String customerNumber = user.get("customerNumber");
        // The same null rule applies to the customer number.
        Objects.requireNonNull(customerNumber);
        byte[] encodedCustomerNumber = Base64Codec.encode(customerNumber.getBytes());
        new String(encodedCustomerNumber);
        openAccountConfReqDT.setCustomerNo(Base64Helper.decodeBase64Variant(user.get("customerNumber")));
        openAccountConfReqDT.setLedgerCode(ledgerCode);
        openAccountConfReqDT.setBranchCode(branchCode);
        openAccountConfReqDT.setCurrencyCode(currencyCode);
        // The statement language goes under the AcctStatLang field, using the tab entry chosen in
        // the language spinner.
        openAccountConfReqDT.setAcctStatLang(languageCode);
        // The amount field text is sent as it stands, including when the debit account section is
        // hidden.
        openAccountConfReqDT.setMinAmt(amountView.getText().toString());
        byte[] encodedDebitAccount = Base64Codec.encode(accountBox.getAccountNumberTView().toString().getBytes());
        new String(encodedDebitAccount);
        // The debit account number is taken from the account box and passed through the same
        // helper as the client id.
        openAccountConfReqDT.setDebitAccount(Base64Helper.decodeBase64Variant(accountBox.getAccountNumberTView().toString()));


        openAccountConfReqDT.setFunctionName("M01OAC10");


        RestApi getDetails = ApiServiceFactory.getInstance().createApi(OpenAccount.this);
        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWW validateOpenAct REQUEST:" + openAccountConfReqDT.toString());
        Call<OpenAccountConfRespDT> call = getDetails.validateOpenAct(openAccountConfReqDT);
        call.enqueue(new Callback<OpenAccountConfRespDT>() {
            @Override
            public void onFailure(Call<OpenAccountConfRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showResourceMessageDialog(OpenAccount.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<OpenAccountConfRespDT> call, Response<OpenAccountConfRespDT> response) {

                try {
                    if (response.body() == null) {
                        DialogHelper.showErrorDialog(OpenAccount.this, getString(R.string.responseIsNull));
                        dismissProgress();
                        return;
                    }

                    // On success every selection is forwarded as an extra; the language
                    // description, minimum amount and secCode come from the response rather than
                    // from local fields.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Log.e(TAG, "onResponse: validateOpenAct" + response.body());
                        Intent intent = new Intent(getApplicationContext(), OpenAccountConf.class);
                        intent.putExtra("branchDesc", getBranchName(OpenAccount.this));
                        intent.putExtra("branchCode", getBranchCode(OpenAccount.this));
                        intent.putExtra("currencyDesc", getCurrencyName(OpenAccount.this));
                        intent.putExtra("currencyCode", getCurrencyCode(OpenAccount.this));
                        intent.putExtra("ledgerDesc", getLedgerDesc(OpenAccount.this));
                        intent.putExtra("ledgerCode", getLedgerCode(OpenAccount.this));
                        intent.putExtra("languageDesc", response.body().getAcctStatLangDesc());
                        intent.putExtra("languageCode", getLanguageCode(OpenAccount.this));
                        // The minimum amount is trimmed before it is forwarded; a null value would
                        // throw and reach the catch, so the confirmation screen would not open.
                        intent.putExtra("minAmount", response.body().getMinAmt().trim());
                        intent.putExtra("debitAccount", getAccountBox(OpenAccount.this).getAccountNumberTView().toString());
                        intent.putExtra("secCode", response.body().getSecCode());
                        // A minimum above zero means the opening is funded from the chosen debit
                        // account, so the exchange rate and both currency descriptions are added
                        // under the "withAccount" key.
                        if (getMinAmount(OpenAccount.this) > 0) {
                            intent.putExtra("Key", "withAccount");
                            Log.e(TAG, "onResponse:withAccount ");

                            intent.putExtra("exhRate", response.body().getExhRate().trim());
                            intent.putExtra("creditCurDesc", response.body().getCreditCurDesc());
                            intent.putExtra("debitCurDesc", response.body().getDebitCurDesc());

                        }
                        startActivity(intent);
                    } else {
                        // Validation errors appear in the form's error text, not in a dialog, and
                        // the view scrolls up to show them.
                        dismissProgress();
                        errorMessageView.setText(response.body().getErrorMessage());
                        scrollView.fullScroll(View.FOCUS_UP);

                    }
                    dismissProgress();


                } catch (Exception ex) {
                    Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
                    dismissProgress();

                    ex.printStackTrace();
                }

            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers are ignored, so earlier selections remain; with RESULT_OK the returned
        // intent is assumed to be non-null.
        if (resultCode == RESULT_OK) {

            if (requestCode == SelectBranchRequestCode) {
                // The branch picker returns name and code as plain string extras; the name is
                // shown and the code is checked by submit.
                branchName = data.getStringExtra("branchName");
                branchCode = data.getStringExtra("branchCode");
                branchView.setText(branchName);
            }

            if (requestCode == SelectAccountNumberRequestCode) {
                // The account pick is applied only when the "DT" extra is present; it then fills
                // both number and name and clears any error shown.
                if (data.getSerializableExtra("DT") != null) {
                    AccountPickerDT accountDT = (AccountPickerDT) data.getSerializableExtra("DT");
                    accountBox.setAccountNumberTView(accountDT.getAccountNumber());
                    accountBox.setAccountNameTView(accountDT.getDesEng());
                    errorMessageView.setText("");
                }
            }

            if (requestCode == SelectCurrencyRequestCode) {

                // Stores the chosen currency and, if a ledger is already set, fetches the minimum
                // amount for that pair straight away.
                currencyName = data.getStringExtra("currencyName");
                currencyCode = data.getStringExtra("currencyCode");
                currencyView.setText(currencyName);

                if (currencyCode != null && ledgerCode != null) {
                    requestMinAmount();
                }
            }
        }
    }


    /**
     * The static helpers below take the activity as an explicit argument and read or write its
     * public fields; each setter returns the value it has just stored.
     */
    public static void submitOpenAccount(OpenAccount activity) {
        activity.requestOpenAccountValidation();
    }

    /**
     * The list is untyped here; callers elsewhere in this file cast it when passing it as a
     * Serializable extra.
     */
    public static List getAccountList(OpenAccount activity) {
        return activity.accountList;
    }

    /**
     * Called from the account-details callback with the list of debit accounts.
     */
    public static List setAccountList(OpenAccount activity, List accountList) {
        activity.accountList = accountList;
        return activity.accountList;
    }

    /**
     * Used by the account-details callback to attach the ledger adapter once the list arrives.
     */
    public static Spinner getAccountTypeSpinner(OpenAccount activity) {
        return activity.accountTypeSpinner;
    }

    public static String setTermsAndConditions(OpenAccount activity, String termsAndConditions) {
        activity.termsAndConditions = termsAndConditions;
        return activity.termsAndConditions;
    }

    /**
     * Read both when showing the debit section and when building the confirmation extras; it is
     * 0.0 until a minimum-amount response is parsed.
     */
    public static double getMinAmount(OpenAccount activity) {
        return activity.minAmount;
    }

    /**
     * Written only from the min-amount response after parsing.
     */
    public static double setMinAmount(OpenAccount activity, double minAmount) {
        activity.minAmount = minAmount;
        return activity.minAmount;
    }

    /**
     * Set only by the branch picker result; null until a branch is chosen.
     */
    public static String getBranchName(OpenAccount activity) {
        return activity.branchName;
    }

    /**
     * Set only by the currency picker result; null until a currency is chosen.
     */
    public static String getCurrencyName(OpenAccount activity) {
        return activity.currencyName;
    }

    /**
     * Holds the most recent ledger pick; null until the user picks a ledger after the spinner's
     * first callback.
     */
    public static String getLedgerCode(OpenAccount activity) {
        return activity.ledgerCode;
    }

    public static String setLedgerCode(OpenAccount activity, String ledgerCode) {
        activity.ledgerCode = ledgerCode;
        return activity.ledgerCode;
    }

    /**
     * Reflects whether the ledger spinner's first, automatic callback has already happened.
     */
    public static boolean isLedgerSpinnerReady(OpenAccount activity) {
        return activity.ledgerSpinnerReady;
    }

    public static boolean setLedgerSpinnerReady(OpenAccount activity, boolean ledgerSpinnerReady) {
        activity.ledgerSpinnerReady = ledgerSpinnerReady;
        return activity.ledgerSpinnerReady;
    }

    /**
     * Returns the list with the placeholder at index 0 once account details have loaded.
     */
    public static List getLedgerList(OpenAccount activity) {
        return activity.ledgerList;
    }

    /**
     * The list given here must stay mutable, because the placeholder is inserted into it right
     * after this call.
     */
    public static List setLedgerList(OpenAccount activity, List ledgerList) {
        activity.ledgerList = ledgerList;
        return activity.ledgerList;
    }

    /**
     * English description of the chosen ledger, forwarded to the confirmation screen.
     */
    public static String getLedgerDesc(OpenAccount activity) {
        return activity.ledgerDesc;
    }

    public static String setLedgerDesc(OpenAccount activity, String ledgerDesc) {
        activity.ledgerDesc = ledgerDesc;
        return activity.ledgerDesc;
    }

    public static TextView getCurrencyView(OpenAccount activity) {
        return activity.currencyView;
    }

    /**
     * Same LinearLayout that the submit handler checks for visibility.
     */
    public static LinearLayout getAccountListLayout(OpenAccount activity) {
        return activity.accountListLayout;
    }

    /**
     * Null until account details arrive; compared with "1" to pick the currency source.
     */
    public static String getSecCode(OpenAccount activity) {
        return activity.secCode;
    }

    public static String setSecCode(OpenAccount activity, String secCode) {
        activity.secCode = secCode;
        return activity.secCode;
    }

    public static List getBranchList(OpenAccount activity) {
        return activity.branchList;
    }

    /**
     * Replaces the list the branch picker receives.
     */
    public static List setBranchList(OpenAccount activity, List branchList) {
        activity.branchList = branchList;
        return activity.branchList;
    }

    public static List getCurrencyList(OpenAccount activity) {
        return activity.currencyList;
    }

    /**
     * Starts the ledger-based currency request; the list is updated later in its callback, not
     * when this returns.
     */
    public static void refreshCurrencies(OpenAccount activity) {
        activity.requestCurrencies();
    }

    /**
     * Written both from the account-details response and from the ledger currency response,
     * whichever ran last.
     */
    public static List setCurrencyList(OpenAccount activity, List currencyList) {
        activity.currencyList = currencyList;
        return activity.currencyList;
    }

    /**
     * Starts the minimum amount request for the current ledger and currency; results arrive later
     * on the callback.
     */
    public static void refreshMinAmount(OpenAccount activity) {
        activity.requestMinAmount();
    }

    /**
     * Reflects whether the language spinner's first, automatic callback has already happened.
     */
    public static boolean isLanguageSpinnerReady(OpenAccount activity) {
        return activity.languageSpinnerReady;
    }

    public static boolean setLanguageSpinnerReady(OpenAccount activity, boolean languageSpinnerReady) {
        activity.languageSpinnerReady = languageSpinnerReady;
        return activity.languageSpinnerReady;
    }

    /**
     * Returns the list as filled in onCreate, placeholder at index 0 included.
     */
    public static ArrayList getLanguageList(OpenAccount activity) {
        return activity.languageList;
    }

    /**
     * Description shown in the spinner for the chosen language.
     */
    public static String getLanguageDesc(OpenAccount activity) {
        return activity.languageDesc;
    }

    public static String setLanguageDesc(OpenAccount activity, String languageDesc) {
        activity.languageDesc = languageDesc;
        return activity.languageDesc;
    }

    /**
     * Null until a language other than the first automatic selection is picked; submit rejects the
     * form while it is null.
     */
    public static String getLanguageCode(OpenAccount activity) {
        return activity.languageCode;
    }

    public static String setLanguageCode(OpenAccount activity, String languageCode) {
        activity.languageCode = languageCode;
        return activity.languageCode;
    }

    /**
     * Null until the branch picker returns; forwarded to the confirmation screen with the branch
     * name.
     */
    public static String getBranchCode(OpenAccount activity) {
        return activity.branchCode;
    }

    /**
     * Shared error text used by the local submit checks and by validation error responses.
     */
    public static TextView getErrorMessageView(OpenAccount activity) {
        return activity.errorMessageView;
    }

    public static ScrollView getScrollView(OpenAccount activity) {
        return activity.scrollView;
    }

    public static AccountBox getAccountBox(OpenAccount activity) {
        return activity.accountBox;
    }

    /**
     * Cleared on every ledger pick and set again by the currency picker result.
     */
    public static String getCurrencyCode(OpenAccount activity) {
        return activity.currencyCode;
    }

    /**
     * Holds either the prefilled minimum amount or what the user typed instead.
     */
    public static TextView getAmountView(OpenAccount activity) {
        return activity.amountView;
    }

    public static String setCurrencyCode(OpenAccount activity, String currencyCode) {
        activity.currencyCode = currencyCode;
        return activity.currencyCode;
    }

    /**
     * Carries the amount error set by the submit check and cleared once the field has text.
     */
    public static TextInputLayout getAmountLayout(OpenAccount activity) {
        return activity.amountLayout;
    }

    /**
     * Its checked state is the last condition submit tests before sending the form.
     */
    public static CheckBox getTermsCheckBox(OpenAccount activity) {
        return activity.termsCheckBox;
    }
}
