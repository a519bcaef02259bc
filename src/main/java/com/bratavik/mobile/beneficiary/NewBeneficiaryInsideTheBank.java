/*
 * Collects a new in-bank beneficiary's nickname, name and account, checks them, and posts them to
 * the server. The account is entered as five typed segments, through a branch/currency/ledger
 * picker layout, or as an IBAN. onCreate binds the views and starts loadSecCodes. When the
 * server's reply carries valueSecCode37, it is stored in logEvent and loadCustomerInfo runs,
 * filling the branch list and the currency and ledger spinners. The radio group shows the layout
 * that logEvent, qrScanned and the checked button select. onAddClick checks the same choice,
 * builds benefRequest and calls submitBeneficiary. The branch picker and the QR scanner report
 * back to onActivityResult under request codes 70 and 333.
 */
package com.bratavik.mobile.beneficiary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.FilterableTextTabAdapter;
import app.adapter.TextTabListAdapter;
import app.base.DrawerActivity;
import androidx.core.content.ContextCompat;
import app.repository.TextTabRepository;
import androidx.core.app.ActivityCompat;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;
import app.adapters.TypeListAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.dt.BenefSecCodeNewRespDT;
import com.bratavik.mobile.beneficiary.dt.BranchCustomDT;
import com.bratavik.mobile.beneficiary.dt.Cur;
import com.bratavik.mobile.beneficiary.dt.RetrieveInsCusInfoReqDT;
import com.bratavik.mobile.beneficiary.dt.RetrieveInsCusInfoRespDT;
import com.bratavik.mobile.iburaq.qr.QRScanner;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBeneficiaryInsideTheBank extends DrawerActivity {
    /**
     * Ledger options from text-tab group "7", with a prompt row inserted at index 0, so a spinner
     * position is also an index into this list.
     */
    public ArrayList<TextTabAllParamsDT> ledgerList;
    /**
     * Set only when a real currency row (position above 0) is picked; its code becomes the third
     * account segment in picker mode.
     */
    public Cur selectedCurrency;
    public TextTabAllParamsDT selectedLedger;
    public ArrayList<Cur> currencyList;
    /**
     * logEvent equal to "1" selects the segmented entry fields. branchCode comes from the branch
     * picker. currencyCode and ledgerCode come from the spinners. fullAccount holds the 21
     * unseparated account digits, and formattedAccount holds the same digits split by slashes.
     */
    public String logEvent, branchCode, currencyCode, ledgerCode, fullAccount, formattedAccount, labelStr, secCodeError, benCutDesc,
            beneficiaryCat, branchName;
    public IEditText custNumInput, branchCodeInput, currCodeInput, ledCodeInput, subCodeInput;
    public TextInputEditText nameInput, ibanInput, nicknameInput, accNumInput, subAccNumInput;
    public CheckBox acknowledgementBox;
    /**
     * onCreate overwrites this default with the "beneficiaryType" intent extra; the value is then
     * passed on unchanged in the result or success intent.
     */
    public String beneficiaryType = "0";
    public TextInputLayout nameLayout, ibanLayout, nicknameLayout, accNumLayout, subAccNumLayout;
    public TextView branchCodeLabel, benefTypeLabelView, errorText;
    public RadioGroup accountTypeGroup;
    public RadioButton accountNumberRadio;
    public ScrollView scrollView;
    public LinearLayout accountNumberLay, branchCodeLayout, newAccountLayout, benefTypeLay;
    public Spinner currencySpinner, ledgerSpinner, benTypeSpinner;
    /**
     * Created in onCreate and filled in place by onAddClick and submitBeneficiary; the same object
     * is then put into the result or success intent as "DT".
     */
    public BenefInsideReqDT benefRequest = null;
    public IButton addButton;
    /**
     * arabicLocale makes startActivityForResult reapply the locale. Once qrScanned is true, the
     * segmented fields are used whatever logEvent says.
     */
    public boolean arabicLocale = false, qrScanned;
    /**
     * True when the server reports valueSecCode "1". A beneficiary category must then be chosen
     * before adding.
     */
    public Boolean secCodeRequired = false;
    public SessionManager sessionStore;
    /**
     * Session map, read in onCreate and again after every successful activity result.
     * onNavigationClick reads its "languageLocal" entry.
     */
    public HashMap<String, String> settings2;
    public ArrayList<TextTabDT> benefTypes;
    /**
     * Branches returned by loadCustomerInfo. The branch picker cannot open until they arrive.
     */
    public ArrayList<BranchCustomDT> branchList;

    public NewBeneficiaryInsideTheBank() {
        // Hands the layout and the page title to DrawerActivity.
        super(R.layout.new_benef_inside_the_bank, R.string.page_title_add_inside_beneficiary);
    }


    /**
     * Opens the branch list screen with the branches loaded by loadCustomerInfo. Its result under
     * code 70 sets branchName and branchCode in onActivityResult. Before those branches arrive, a
     * tap does nothing.
     */
    private void openBranchPicker(View view) {
        Intent i = new Intent(getApplicationContext(), BranchesCustom.class);
        Bundle b = new Bundle();
        if (branchList == null) return;
        Log.e("NewBeneficiaryInsideThe", "onCreate: branchesList " + branchList.toString());
        b.putSerializable("DT", branchList);
        i.putExtras(b);
        startActivityForResult(i, 70);
    }

    /**
     * Runs its checks in a fixed order. The first failure writes a message, sometimes scrolls or
     * focuses, and returns without submitting. Only when every check passes is benefRequest filled
     * and submitBeneficiary called.
     */
    private void onAddClick(View view) {
        if (validateNameFields()) {

            // -1 means no account-type radio button is checked yet.
            if (accountTypeGroup.getCheckedRadioButtonId() == -1) {
                errorText.setText(R.string.beneficiary_account_number_IBAN_mandatory);
                return;
            }


            if (accountTypeGroup.getCheckedRadioButtonId() == R.id.AccountNumberRadioButton) {
                // Uses the same condition as the radio listener, so the checks always match the
                // entry layout being shown.
                if ("1".equals(logEvent) || qrScanned) {

                    // Each of the five segments only has to be non-empty. A short segment is
                    // left-padded with zeros below rather than rejected.
                    if (branchCodeInput.getText().length() <= 0) {
                        errorText.setText(R.string.beneficiary_account_number_IBAN_missed);
                        scrollView.scrollTo(0, 0);
                        return;
                    } else if (custNumInput.getText().length() <= 0) {
                        errorText.setText(R.string.beneficiary_account_number_IBAN_missed);
                        scrollView.scrollTo(0, 0);
                        custNumInput.requestFocus();
                        return;
                    } else if (currCodeInput.getText().length() <= 0) {
                        errorText.setText(R.string.beneficiary_account_number_IBAN_missed);
                        scrollView.scrollTo(0, 0);
                        return;
                    } else if (ledCodeInput.getText().length() <= 0) {
                        errorText.setText(R.string.beneficiary_account_number_IBAN_missed);
                        scrollView.scrollTo(0, 0);
                        ledCodeInput.requestFocus();
                        return;
                    } else if (subCodeInput.getText().length() <= 0) {
                        errorText.setText(R.string.beneficiary_account_number_IBAN_missed);
                        scrollView.scrollTo(0, 0);
                        return;
                    }

                } else {
                    //AccountNumberLay Action
                    if (branchCode == null || branchCode.equals("")) {
                        errorText.setText(R.string.branch_error);
                        return;

                    } else if (accNumInput.getText() == null || accNumInput.getText().toString().equals("")) {
                        errorText.setText(R.string.accountNumberMandatory);
                        return;
                    } else if (currencyCode == null) {
                        errorText.setText(R.string.currencyTypeMandatory);
                        return;

                    } else if (ledgerCode == null) {
                        errorText.setText(R.string.accLedgerMandatory);
                        return;
                    } else if (subAccNumInput.getText() == null || subAccNumInput.getText().toString().equals("")) {
                        errorText.setText(R.string.subAccMandatory);
                        return;
                    }

                }
            }
            //IBAN Action
            if (accountTypeGroup.getCheckedRadioButtonId() == R.id.IBANnumberRadioButton) {
                // An IBAN is only checked for being non-empty; its format is left to the server.
                if (ibanInput.getText().length() <= 0) {
                    ibanLayout.setError(getString(R.string.beneficiary_account_number_IBAN_mandatory));
                    scrollView.scrollTo(0, 0);
                    return;
                } else {
                    ibanLayout.setError(null);
                }
            }


            // When categories are required, a row must have set beneficiaryCat through
            // benTypeSpinner. Otherwise the server-supplied secCodeError text is shown.
            if (secCodeRequired && beneficiaryCat == null) {
                errorText.setText(secCodeError);
                return;
            }

            // The acknowledgement is checked last, so its message only appears once the name and
            // account checks pass.
            if (!acknowledgementBox.isChecked()) {
                errorText.setText(R.string.acceptAcknowledgement);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                return;
            }


            if (accountTypeGroup.getCheckedRadioButtonId() == R.id.AccountNumberRadioButton) {
                if ("1".equals(logEvent) || qrScanned) {
                    // Each segment is padded to widths 4, 7, 3, 4 and 3. For example, branch "12",
                    // customer "345", currency "1", ledger "20" and sub "1" give
                    // "0012/0000345/001/0020/001".
                    formattedAccount = padLeft(branchCodeInput.getText().toString(), 4, "0") + "/"
                            + padLeft(custNumInput.getText().toString(), 7, "0") + "/"
                            + padLeft(currCodeInput.getText().toString(), 3, "0") + "/"
                            + padLeft(ledCodeInput.getText().toString(), 4, "0") + "/"
                            + padLeft(subCodeInput.getText().toString(), 3, "0");

                    // Same padded segments without separators: the example above becomes the 21
                    // characters "001200003450010020001", which is what the request carries.
                    fullAccount = padLeft(branchCodeInput.getText().toString(), 4, "0")
                            + padLeft(custNumInput.getText().toString(), 7, "0")
                            + padLeft(currCodeInput.getText().toString(), 3, "0")
                            + padLeft(ledCodeInput.getText().toString(), 4, "0")
                            + padLeft(subCodeInput.getText().toString(), 3, "0");
                    benefRequest.setBeneficiaryAccount(fullAccount);


                } else {
                    // Picker mode takes branchCode from the branch picker, the currency code and
                    // ledger tab entry from the chosen spinner items, and the typed account and
                    // sub-account numbers. These are padded to the same widths as the typed
                    // segments.
                    formattedAccount = padLeft(branchCode, 4, "0") + "/" + padLeft(accNumInput.getText().toString(), 7, "0") + "/" + padLeft(selectedCurrency.getCurCode(), 3, "0") + "/"
                            + padLeft(selectedLedger.getTabEnt(), 4, "0") + "/" + padLeft(subAccNumInput.getText().toString(), 3, "0");

                    fullAccount = padLeft(branchCode, 4, "0") + padLeft(accNumInput.getText().toString(), 7, "0") + padLeft(selectedCurrency.getCurCode(), 3, "0") + padLeft(selectedLedger.getTabEnt(), 4, "0") + padLeft(subAccNumInput.getText().toString(), 3, "0");
                    Log.e("NewBeneficiaryInsideThe", "onCreate: full account = " + fullAccount);
                    benefRequest.setBeneficiaryAccount(fullAccount);


                }

                // Flag "1" marks an account-number beneficiary and "0" an IBAN one. onCreate reads
                // flag "0" back to restore IBAN mode.
                benefRequest.setAddByAcctIbanFlag("1");

            } else if (accountTypeGroup.getCheckedRadioButtonId() == R.id.IBANnumberRadioButton) {
                benefRequest.setIbanBbanNum(ibanInput.getText().toString());

                benefRequest.setAddByAcctIbanFlag("0");
            }

            // Nickname and name go on last, after the account or IBAN, just before sending.
            benefRequest.setBeneficiaryNick(nicknameInput.getText().toString());
            benefRequest.setBeneficiaryName(nameInput.getText().toString());

            // Sends the request; the outcome is handled in the callbacks of submitBeneficiary.
            submitBeneficiary();
        }
    }

    /**
     * Handles the QR button. Requires "languageLocal" in settings2, otherwise requireNonNull
     * throws. A language containing "ar" turns on arabicLocale before the camera flow starts;
     * nothing here sets it back to false.
     */
    private void onNavigationClick(View view) {

        String language = settings2.get("languageLocal");

        Objects.requireNonNull(language);
        if (language.contains("ar")) {
            arabicLocale = true;
        }
        showCamera(view);
    }


    /**
     * Asks the server for the inside-bank security settings. When errorCode is "0", valueSecCode
     * "1" turns on the beneficiary-type section, with its label, error text and category list. A
     * non-null valueSecCode37 is stored as logEvent and then triggers loadCustomerInfo. Exceptions
     * while reading the reply are only printed. A network failure shows the general error dialog.
     */
    public final void loadSecCodes() {
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        RequestCommonDT requestCommonDT = new RequestCommonDT();

        requestCommonDT = apiServiceFactory.fillWsCommonRequest(requestCommonDT, "ben/insideBankSecCodes", "M09REM40");
        Call<BenefSecCodeNewRespDT> insideBankSecCodes = ApiServiceFactory.getInstance().createApi(this).insideBankSecCodes(requestCommonDT);
        insideBankSecCodes.enqueue(new Callback<BenefSecCodeNewRespDT>() {
            @Override
            public void onResponse(Call<BenefSecCodeNewRespDT> call, Response<BenefSecCodeNewRespDT> response) {
                try {

                    if (null != response.body() && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Log.e("NewBeneficiaryInsideThe", "onResponse: " + response.body());
                        // Only this value turns the category section on. Any other value leaves
                        // secCodeRequired false and the section hidden.
                        if (response.body().getValueSecCode().equals("1")) {
                            secCodeRequired = true;
                            benefTypes = new ArrayList<>(response.body().getTxtTabDt());
                            benefTypeLay.setVisibility(View.VISIBLE);
                            benefTypeLabelView.setText(response.body().getLabelStr());

                            labelStr = response.body().getLabelStr();
                            secCodeError = response.body().getMsgStr();

                            // The prompt row goes in at index 0, so spinner positions line up with
                            // benefTypes indices read by the selection listener.
                            TextTabDT textTabDT = new TextTabDT();
                            textTabDT.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                            benefTypes.add(0, textTabDT);


                            BaseAdapter adapter = new TextTabListAdapter(NewBeneficiaryInsideTheBank.this, benefTypes);
                            benTypeSpinner.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        }


                        // The customer data request is started only here, so branches, currencies
                        // and ledgers load only when the server sends valueSecCode37.
                        if (response.body().getValueSecCode37() != null) {
                            logEvent = response.body().getValueSecCode37();
                            Log.e("NewBeneficiaryInsideThe", "onResponse: LogEvent " + logEvent);
                            loadCustomerInfo();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BenefSecCodeNewRespDT> call, Throwable t) {
                DialogHelper.showErrorDialog(NewBeneficiaryInsideTheBank.this, getString(R.string.generalError));
            }
        });


    }


    /**
     * Looks up every view field this screen uses. It must run before any listener or callback
     * touches them, which is why onCreate calls it first.
     */
    public final void bindViews() {
        errorText = findViewById(R.id.errorMessagesTxt);
        scrollView = findViewById(R.id.Scroll);
        nicknameLayout = findViewById(R.id.beneficiaryNicknameLayout);
        nameLayout = findViewById(R.id.beneficiaryNameLayout);
        nicknameInput = findViewById(R.id.beneficiaryNickname);
        nameInput = findViewById(R.id.beneficiaryName);
        accountNumberLay = findViewById(R.id.accountNumberLay);
        branchCodeInput = findViewById(R.id.branchCodeEditText);
        custNumInput = findViewById(R.id.custNumEditText);
        currCodeInput = findViewById(R.id.currCodeEditText);
        ledCodeInput = findViewById(R.id.LedCodeEditText);
        subCodeInput = findViewById(R.id.subCodeEditText);
        ibanInput = findViewById(R.id.IBANNumText);
        ibanLayout = findViewById(R.id.IBANNumberLayout);
        accountNumberRadio = findViewById(R.id.AccountNumberRadioButton);
        acknowledgementBox = findViewById(R.id.acknowledgementCheckBox);
        benefTypeLay = findViewById(R.id.benefTypeLay);
        benefTypeLabelView = findViewById(R.id.benefTypeLabel);
        benTypeSpinner = findViewById(R.id.benCutSpinner);
        accountTypeGroup = findViewById(R.id.radioGroupAccountNumber);
        addButton = findViewById(R.id.addNewInsideTheBankBenef);

        newAccountLayout = findViewById(R.id.AccNumberNew);
        branchCodeLayout = findViewById(R.id.branchCodeLay);
        currencySpinner = findViewById(R.id.currenySpinner);
        ledgerSpinner = findViewById(R.id.ledgerSpinner);
        accNumLayout = findViewById(R.id.accNumLayout);
        subAccNumLayout = findViewById(R.id.subAccNumLayout);
        accNumInput = findViewById(R.id.accNumText);
        subAccNumInput = findViewById(R.id.subAccNumText);
        branchCodeLabel = findViewById(R.id.branchCodeTv);


    }

    // Left-pads input with padChar up to length; null or blank input gives an empty string.
    public String padLeft(String input, int length, String padChar) {
        if (input == null) return "";
        if (input.trim().length() == 0) return "";
        String output = input;
        // The loop runs length minus input length times. padLeft("45", 4, "0") prepends two zeros
        // to give "0045". An input already at or over the length is returned unchanged, not cut.
        for (int i = 0; i < length - input.length(); i++) {
            output = padChar + output;
        }
        return output;
    }


    /**
     * Sends the session's branch code and, on errorCode "0", keeps the returned branch list for
     * the picker. It fills the currency spinner from the reply and the ledger spinner from
     * text-tab group "7", each behind a prompt row at index 0. Errors while handling the reply are
     * only printed. A network failure shows the general error dialog.
     */
    public final void loadCustomerInfo() {
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        RetrieveInsCusInfoReqDT wsRequestADT = new RetrieveInsCusInfoReqDT();
        wsRequestADT.setBraCode(sessionMap.get("branchCode"));
        wsRequestADT = apiServiceFactory.
                fillWsCommonRequest(wsRequestADT, "InsideCust/getInsideCusts", "M09REM40");
        Call<RetrieveInsCusInfoRespDT> call = ApiServiceFactory.getInstance().
                createApi(this).retrieveInsCusInfo(wsRequestADT);
        call.enqueue(new Callback<RetrieveInsCusInfoRespDT>() {
            @Override
            public void onResponse(Call<RetrieveInsCusInfoRespDT> call, Response<RetrieveInsCusInfoRespDT> response) {
                try {

                    if (null != response.body() && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        branchList = new ArrayList<>(response.body().getBraList());
                        currencyList = new ArrayList<>();
                        currencyList.addAll(response.body().getCurList());
                        Cur curDT = new Cur();
                        curDT.setCurDesc(getString(R.string.selectCurrency));
                        // The prompt at index 0 matches the spinner listener, which ignores
                        // position 0 so the prompt never becomes the selected currency.
                        currencyList.add(0, curDT);
                        BaseAdapter adapter = new TypeListAdapter(NewBeneficiaryInsideTheBank.this, currencyList);
                        currencySpinner.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // Ledgers come from the local text-tab repository, not from this reply.
                        ledgerList = TextTabRepository.getTextTabParams("7");
                        TextTabAllParamsDT textTabAllParamsDT = new TextTabAllParamsDT();
                        textTabAllParamsDT.setDescription(getString(R.string.selectLedgerType));
                        ledgerList.add(0, textTabAllParamsDT);

                        BaseAdapter ledgerAdapter = new FilterableTextTabAdapter(NewBeneficiaryInsideTheBank.this, ledgerList);
                        ledgerSpinner.setAdapter(ledgerAdapter);
                        ledgerAdapter.notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RetrieveInsCusInfoRespDT> call, Throwable t) {
                DialogHelper.showErrorDialog(NewBeneficiaryInsideTheBank.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * Shows progress, completes benefRequest with the session branch code, type "1" and the chosen
     * category, then posts it to the add-beneficiary endpoint. On errorCode "0" it either returns
     * to a transfer screen or opens the success screen. A missing body shows a connection error.
     * Any other code shows the server message in a dialog and in errorText.
     */
    public void submitBeneficiary() {
        DrawerActivity.showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // The branch code sent here is the one stored in the session, not the beneficiary's branch
        // from the picker.
        benefRequest.setBranchCode(sessionMap.get("branchCode"));
        benefRequest.setBenfType("1");
        benefRequest.setBeneficiaryCat(beneficiaryCat);
        BenefInsideReqDT beneficiaryRequest = apiServiceFactory.fillWsCommonRequest(benefRequest, "ben/addInsideBankBen", "");

        Call<ResponseCommonDT> addInside = ApiServiceFactory.getInstance().createApi(this).
                addInsideBankBen(beneficiaryRequest);
        addInside.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

                try {
                    if (null != response.body() && response.body().getErrorCode().equals("0")) {
                        // The "newBenefFromTransfer" extra decides where a successful add goes.
                        boolean fromTransfer = NewBeneficiaryInsideTheBank.this.getIntent().getExtras().
                                getBoolean("newBenefFromTransfer");
                        // When started from a transfer, the request, formatted account and type go
                        // back as RESULT_OK and this screen closes.
                        if (fromTransfer) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DT", benefRequest);
                            intent.putExtras(bundle);
                            intent.putExtra("accountNumberFormat", formattedAccount);
                            intent.putExtra("beneficiaryType", beneficiaryType);
                            NewBeneficiaryInsideTheBank.this.setResult(RESULT_OK, intent);
                            //Close the current activity
                            NewBeneficiaryInsideTheBank.this.finish();
                            DrawerActivity.dismissProgress();
                            return;
                        } else {
                            // Otherwise the success screen receives the request, server message,
                            // formatted account, type and category details, and this screen stays
                            // on the back stack.
                            Intent intent = new Intent(NewBeneficiaryInsideTheBank.this, NewBeneficiaryInsideTheBankSucc.class);
                            Bundle b = new Bundle();
                            b.putSerializable("DT", benefRequest);
                            intent.putExtras(b);
                            intent.putExtra("errorMessage", response.body().getErrorMessage());
                            intent.putExtra("accountNumberFormat", formattedAccount);
                            intent.putExtra("beneficiaryType", beneficiaryType);
                            intent.putExtra("benCutDesc", benCutDesc);
                            intent.putExtra("benefTypeFlag", secCodeRequired);
                            intent.putExtra("benefTypeLabel", labelStr);
                            startActivity(intent);
                            DrawerActivity.dismissProgress();
                        }
                    } else {
                        DrawerActivity.dismissProgress();
                        // A reply with no body shows the connection error text; otherwise the
                        // server's own error message is used in both places.
                        DialogHelper.showErrorDialog(NewBeneficiaryInsideTheBank.this, response.body() == null ? NewBeneficiaryInsideTheBank.this.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                        NewBeneficiaryInsideTheBank.this.errorText.setText(response.body() == null ? NewBeneficiaryInsideTheBank.this.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    DrawerActivity.dismissProgress();
                } catch (Exception ex) {
                    // Any exception while handling the reply ends with progress hidden and the
                    // general error dialog shown.
                    ex.printStackTrace();
                    DrawerActivity.dismissProgress();
                    DialogHelper.showErrorDialog(NewBeneficiaryInsideTheBank.this, getString(R.string.generalError));
                }


            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // Network failure: progress is hidden and the general error dialog is shown.
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(NewBeneficiaryInsideTheBank.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * Checks the nickname and then the name without stopping early, so both errors can show
     * together. When both are empty, focus ends on the name field because it is requested last.
     * Each field's error is cleared when it is filled.
     */
    public final Boolean validateNameFields() {
        Boolean returnValue = true;
        if (nicknameInput.getText().length() <= 0) {
            nicknameLayout.setError(getString(R.string.beneficiary_nickname_mandatory));
            nicknameInput.requestFocus();
            returnValue = false;
        } else {
            nicknameLayout.setError(null);
        }
        if (nameInput.getText().length() <= 0) {
            nameLayout.setError(getString(R.string.beneficiary_name_mandatory));
            nameInput.requestFocus();
            returnValue = false;
        } else {
            nameLayout.setError(null);
        }

        return returnValue;
    }



    /**
     * Acts only on RESULT_OK. Code 70 brings the chosen branch, and code 333 brings a scanned QR
     * string. After any successful result the session map is reloaded into settings2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 70:
                    // The branch name is shown on the label, and the code is used as the first
                    // segment of a picker-mode account.
                    branchName = data.getStringExtra("branchName");
                    branchCode = data.getStringExtra("branchCode");
                    branchCodeLabel.setText(branchName);
                    break;
                case 333:
                    String result = data.getStringExtra("result");
                    // Set before the scan is parsed, so from here on the segmented fields are the
                    // account entry mode.
                    qrScanned = true;
                    // A scanned result is expected to hold three segments separated by five
                    // underscores: bank tag, beneficiary name, and an account whose five parts fill
                    // the segment fields: slash-separated, or the 21 digits that the QRCode screen
                    // writes, cut at the parts' widths.
                    final String[] parts = result.split("_____");
                    // A Handler created here posts to the main thread's queue, so the fields are
                    // filled after this callback returns.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @SuppressLint("ShowToast")
                        @Override
                        public void run() {


                            // Any scan that does not split into exactly three segments gets the
                            // read-error dialog.
                            if (parts.length == 3) {
                                // A 21-digit account is cut at widths 4, 7, 3, 4 and 3 and split
                                // on the slashes. "001200003450010020001" becomes five parts.
                                // Anything else is split on its own slashes, and it is accepted
                                // only if that also yields five parts.
                                String[] accounts = parts[2].replaceAll("^(\\d{4})(\\d{7})(\\d{3})(\\d{4})(\\d{3})$", "$1/$2/$3/$4/$5").split("/");
                                // The tag needs at least seven characters for the substring bounds
                                // to be valid. Its middle, after dropping three characters at the
                                // front and four at the end, must match a fixed word, ignoring
                                // case.
                                if (parts[0].length() >= 7 && accounts.length == 5 && parts[0].substring(3, parts[0].length() - 4).equalsIgnoreCase("Ahli")) {
                                    //Fill inside bank benef fields
                                    NewBeneficiaryInsideTheBank.this.accountNumberRadio.setChecked(true);
                                    nameInput.setText(parts[1]);
                                    branchCodeInput.setText(accounts[0]);
                                    custNumInput.setText(accounts[1]);
                                    currCodeInput.setText(accounts[2]);
                                    ledCodeInput.setText(accounts[3]);
                                    subCodeInput.setText(accounts[4]);
                                } else {
                                    DialogHelper.showResourceMessageDialog(NewBeneficiaryInsideTheBank.this, R.string.readQRCodeError);
                                    Toast.makeText(NewBeneficiaryInsideTheBank.this, R.string.readQRCodeError, Toast.LENGTH_LONG);
                                }
                            } else {
                                DialogHelper.showResourceMessageDialog(NewBeneficiaryInsideTheBank.this, R.string.readQRCodeError);
                                Toast.makeText(NewBeneficiaryInsideTheBank.this, R.string.readQRCodeError, Toast.LENGTH_LONG);
                            }
                        }
                    });
                    break;

            }
            sessionStore = new SessionManager(this);
            settings2 = sessionStore.getSessionMap();

        }
    }

    /**
     * Binds the views before starting the async security-code request, because its callback writes
     * to them. It then reads the session and creates the request object, hides all three account
     * layouts until a radio button is chosen, and wires the spinners, buttons and radio group. If
     * this screen was opened from a transfer with a request attached, it refills the form.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();

        loadSecCodes();

        sessionStore = new SessionManager(this);
        settings2 = sessionStore.getSessionMap();
        benefRequest = new BenefInsideReqDT();
        errorText.setText("");

        Intent i = getIntent();
        // Replaces the "0" default with the caller's extra. The value is only passed on in the
        // result or success intent.
        beneficiaryType = i.getStringExtra("beneficiaryType");

        ibanLayout.setVisibility(View.GONE);
        accountNumberLay.setVisibility(View.GONE);
        newAccountLayout.setVisibility(View.GONE);

        // benefTypes is only assigned when loadSecCodes gets valueSecCode "1", and that is also
        // the only time this spinner gets an adapter. Every position read here therefore indexes
        // that list, prompt row included.
        benTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabDT textTabDT = benefTypes.get(position);
                benCutDesc = textTabDT.getDescription();
                beneficiaryCat = textTabDT.getTabEng();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        IButton qrScanBtn = findViewById(R.id.QRScanBtn);
        qrScanBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_qr_code_h));
        // The QR button starts the camera permission and scan flow, and the branch row opens the
        // branch picker.
        qrScanBtn.setOnClickListener(this::onNavigationClick);

        branchCodeLayout.setOnClickListener(this::openBranchPicker);


        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt row. Choosing it after a real currency keeps the
                // earlier choice in selectedCurrency and currencyCode.
                if (position > 0) {
                    selectedCurrency = currencyList.get(position);
                    currencyCode = selectedCurrency.getCurCode();
                    Log.e("NewBeneficiaryInsideThe", "onItemSelected: selected is " + selectedCurrency);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ledgerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rule for ledgers: the prompt row is ignored, and the tab entry of the
                // chosen row becomes ledgerCode.
                if (position > 0) {
                    selectedLedger = ledgerList.get(position);
                    ledgerCode = selectedLedger.getTabEnt();
                    Log.e("NewBeneficiaryInsideThe", "onItemSelected: selected is " + selectedLedger);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Switches among the three entry layouts. The input method manager is fetched once, when
        // this listener is created, and reused for every change.
        accountTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);


            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (i == R.id.AccountNumberRadioButton) {

                    // Segmented mode: shows the five fields, clears the IBAN, focuses the branch
                    // field and forces the keyboard open. It then adds watchers that move focus as
                    // each field fills.
                    if ("1".equals(logEvent) || qrScanned) {
                        accountNumberLay.setVisibility(View.VISIBLE);
                        newAccountLayout.setVisibility(View.GONE);
                        ibanLayout.setVisibility(View.GONE);

                        ibanInput.setText("");

                        branchCodeInput.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                        branchCodeInput.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // The widths 4, 7, 3, 4 and 3 match the padLeft widths in
                                // onAddClick. Typing the fourth branch digit moves focus to the
                                // customer number.
                                if (s != null && s.length() == 4) {
                                    custNumInput.requestFocus();
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });

                        custNumInput.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s != null && s.length() == 7) {
                                    currCodeInput.requestFocus();
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });

                        currCodeInput.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s.length() == 3) {

                                    ledCodeInput.requestFocus();

                                }

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });

                        ledCodeInput.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s.length() == 4) {
                                    subCodeInput.requestFocus();
                                }

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });

                        subCodeInput.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // A three-character sub-account completes the account, so the
                                // keyboard is hidden rather than moving focus again.
                                if (s.length() == 3) {
                                    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

                                }

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });
                    } else {
                        // Otherwise the branch, currency and ledger picker layout is shown, with
                        // typed account and sub-account numbers.
                        accountNumberLay.setVisibility(View.GONE);
                        newAccountLayout.setVisibility(View.VISIBLE);
                        ibanLayout.setVisibility(View.GONE);
                    }

                } else if (i == R.id.IBANnumberRadioButton) {
                    // Switching to IBAN clears the typed segments and both account strings, so no
                    // earlier account goes out with an IBAN beneficiary.
                    branchCodeInput.setText("");
                    custNumInput.setText("");
                    currCodeInput.setText("");
                    ledCodeInput.setText("");
                    subCodeInput.setText("");

                    ibanLayout.setVisibility(View.VISIBLE);
                    accountNumberLay.setVisibility(View.GONE);
                    newAccountLayout.setVisibility(View.GONE);
                    ibanInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) NewBeneficiaryInsideTheBank.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    fullAccount = "";
                    formattedAccount = "";

                }
            }
        });

        addButton.setOnClickListener(this::onAddClick);


        // Refills the form when the transfer flow passes back a request under "DT" with
        // "newBenefFromTransfer" true.
        if (getIntent() != null && getIntent().hasExtra("newBenefFromTransfer") &&
                getIntent().getExtras().getBoolean("newBenefFromTransfer") && getIntent().getSerializableExtra("DT") != null) {

            BenefInsideReqDT benefInsideReqDT = (BenefInsideReqDT) getIntent().getSerializableExtra("DT");
            nicknameInput.setText(benefInsideReqDT.getBeneficiaryNick());
            nameInput.setText(benefInsideReqDT.getBeneficiaryName());
            // Flag "0" means the saved beneficiary was added by IBAN. The radio is checked before
            // the IBAN text is set, because its listener clears fields while switching.
            if ((benefInsideReqDT.getAddByAcctIbanFlag() != null) && (benefInsideReqDT.getAddByAcctIbanFlag().equalsIgnoreCase("0"))) {
                //bank number click
                final RadioButton bankNumberRadio = findViewById(R.id.IBANnumberRadioButton);
                bankNumberRadio.setChecked(true);
                ibanInput.setText(benefInsideReqDT.getIbanBbanNum());


            } else {
                final RadioButton accountNumberRadio = findViewById(R.id.AccountNumberRadioButton);
                String accountNumber;

                if (benefInsideReqDT.getBeneficiaryAccount() != null)
                    accountNumber = benefInsideReqDT.getBeneficiaryAccount();
                else
                    accountNumber = "";

                // Accepts only a 25-character account: 21 digits with separators at positions 4,
                // 12, 16 and 21. For example, "0012/0000345/001/0020/001" yields the five segment
                // values.
                if (accountNumber != null && accountNumber.length() > 0 && accountNumber.length() == 25) {
                    String[] accounts = {accountNumber.substring(0, 4), accountNumber.substring(5, 12), accountNumber.substring(13, 16), accountNumber.substring(17, 21), accountNumber.substring(22, 25)};
                    branchCodeInput.setText(accounts[0]);
                    custNumInput.setText(accounts[1]);
                    currCodeInput.setText(accounts[2]);
                    ledCodeInput.setText(accounts[3]);
                    subCodeInput.setText(accounts[4]);

                }
                // Checked after the fields are filled. The segmented branch of the listener does
                // not clear them, though it clears the IBAN.
                accountNumberRadio.setChecked(true);
            }


        }


    }

    /**
     * Code 1 is the camera request from showCamera. A grant opens the QR scanner under code 333; a
     * denial only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(this, QRScanner.class);
                startActivityForResult(i, 333);
            } else {
                Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();

            }
            return;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * With the camera allowed, the scanner starts at once. Otherwise a toast explains the need
     * when the platform asks for a rationale, and in every other case the permission is requested
     * under code 1.
     */
    public void showCamera(View view) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, R.string.cameraPermissionIsNeeded, Toast.LENGTH_LONG).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {

            Intent i = new Intent(this, QRScanner.class);
            startActivityForResult(i, 333);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Request codes wider than 16 bits (other than the branch picker) are replaced by the QR scanner code
        if (requestCode != -1 && (~0xffff & requestCode) != 0 && requestCode != 70) {
            Log.e("NewBeneficiaryInsideThe", "startActivityForResult: in ??");
            requestCode = 333;
        }
        super.startActivityForResult(intent, requestCode);

        // After an activity starts, the locale is reapplied when onNavigationClick has found an
        // Arabic language setting.
        if (arabicLocale) {
            LocaleHelper.applyLocale(this);
        }

    }


}
