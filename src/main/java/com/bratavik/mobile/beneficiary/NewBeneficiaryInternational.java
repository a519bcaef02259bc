/*
 * Collects an international beneficiary's details, checks them, and sends them to the
 * "ben/addLocalIntBen" service through Retrofit. onCreate starts two async loads that fill the
 * beneficiary-type spinner, then wires the views. The country and bank are picked in child
 * activities (request codes 30 and 40), and onActivityResult copies their results into the shared
 * fields countryCode, bankName, bankNumber and swiftList. The add button runs isFormValid, then a
 * fixed chain of extra checks, then submitBeneficiary. That method builds both a request and a
 * BeneficiaryDT, and on success either hands the BeneficiaryDT back to the caller (transfer flow)
 * or opens the success screen.
 */
package com.bratavik.mobile.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapter.BranchListAdapter;
import app.adapter.FilterableTextTabAdapter;
import app.adapter.TextTabListAdapter;
import app.base.DrawerActivity;
import app.repository.TextTabRepository;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.Banks;
import com.bratavik.mobile.activities.Country;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.bank.SwiftDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for adding an international beneficiary; the constructor passes the layout and the title
 * string to DrawerActivity, which inflates them.
 */
public class NewBeneficiaryInternational extends DrawerActivity {

    private TextInputEditText nicknameEdit;
    private TextInputEditText beneficiaryNameEdit;
    private TextInputEditText accountNumberEdit;
    private TextInputEditText addressEdit;
    private TextInputEditText swiftCodeEdit;

    private TextInputLayout nicknameLayout;
    private TextInputLayout beneficiaryNameLayout;
    private TextInputLayout accountNumberLayout;
    private TextInputLayout bankAddressLayout;
    private TextInputLayout swiftCodeLayout;

    private Spinner branchSpinner;
    private RadioGroup bankRadioGroup;
    private TextView countryView;
    private LinearLayout notExistingBankLayout;
    private LinearLayout existingBankLayout;
    private LinearLayout branchLayout;
    private CheckBox ackCheckBox;
    private TextView errorMessageView;
    private ScrollView scrollView;
    private IButton addButton;
    /**
     * Stays empty until a country is picked or prefilled; onNavigationClick will not open the bank
     * list while it is null or empty.
     */
    private String countryCode = "";
    private String countryName = "";
    /**
     * Replaced by the intent's "DT" object in the transfer flow; submitBeneficiary fills it and
     * returns it to the caller on success.
     */
    private BeneficiaryDT beneficiary = null;
    /**
     * Overwritten in onCreate from the "beneficiaryType" intent extra and passed unchanged to
     * Banks and to both result intents.
     */
    private String beneficiaryType = "0";
    private TextView bankListView;
    private IEditText bankNameInput;
    private IEditText clearingNumInput;
    /**
     * bankNumber, bankName and swiftCode come from the Banks result; clearingCodeDesc and
     * clearingCodeValue come from the clearing-code spinner.
     */
    private String bankNumber = "", bankName = "", clearingCodeDesc, clearingCodeValue, swiftCode;
    private ImageView flagImage;
    private String currencyCode = "";
    /**
     * Branch SWIFT entries returned by Banks; the branch spinner indexes into this list by
     * position.
     */
    private List<SwiftDT> swiftList;
    private TextView benefTypeLabelView;
    private String benefTypeLabel;
    private LinearLayout benefTypeLayout;
    private Spinner benCutSpinner;
    /**
     * Assigned by whichever of the two load callbacks runs; index 0 is always a prompt entry that
     * holds only a description.
     */
    private ArrayList<TextTabDT> benefTypeList;
    private String benCutDesc;
    /**
     * Tab value of the chosen beneficiary type; it stays null until the type spinner reports a
     * selection.
     */
    private String benefCategory;
    /**
     * Set to true only when the sec-code response returns "1"; it makes the beneficiary-type check
     * in the add handler apply.
     */
    private Boolean secCodeRequired = false;
    /**
     * Server-supplied text shown when a type is required but none is chosen.
     */
    private String benefMessage = null;

    public NewBeneficiaryInternational() {
        super(R.layout.new_benef_external, R.string.Page_title_add_inter_beneficiary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Both loads are enqueued before the views are looked up; their callbacks use
        // benCutSpinner, benefTypeLayout and the label view, which are assigned further down in
        // this method.
        super.onCreate(savedInstanceState);
        // call sec codes
        loadSecCodes();
        // call text tab
        loadTextTabs();

        beneficiary = new BeneficiaryDT();
        // May be null if the caller did not put this extra; it is forwarded as is.
        beneficiaryType = getIntent().getStringExtra("beneficiaryType");
        errorMessageView = (TextView) findViewById(R.id.errorMessagesTxt);
        scrollView = (ScrollView) findViewById(R.id.scrollView1);
        nicknameEdit = findViewById(R.id.beneficiaryNickname);
        beneficiaryNameEdit = findViewById(R.id.beneficiaryName);
        benefTypeLabelView = findViewById(R.id.benefTypeLabel);
        benefTypeLayout = findViewById(R.id.benefTypeLay);
        flagImage = findViewById(R.id.imageFlag);

        RelativeLayout ContryLay = (RelativeLayout) findViewById(R.id.ContryLay);
        ContryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewBeneficiaryInternational.this, Country.class);
                // Request code 30 is handled in onActivityResult, which sets countryCode,
                // countryName and the flag.
                startActivityForResult(intent, 30);

            }
        });
        countryView = (TextView) findViewById(R.id.benCountry);
        // countryName is still empty here, so the label starts blank; the add handler's country
        // check reads this label's text.
        countryView.setText(countryName);

        ViewUtils viewUtils = new ViewUtils();
        if (currencyCode != null)
            flagImage.setImageResource(viewUtils.getResourceId(currencyCode));

        nicknameLayout = findViewById(R.id.beneficiaryNicknameLayout);
        beneficiaryNameLayout = findViewById(R.id.beneficiaryNameLayout);
        accountNumberLayout = findViewById(R.id.accountNumberLayout);
        bankAddressLayout = findViewById(R.id.bankAddressLayout);
        swiftCodeLayout = findViewById(R.id.swiftCodeLayout);

        accountNumberEdit = findViewById(R.id.benefAccountIBAN);
        bankRadioGroup = (RadioGroup) findViewById(R.id.radioGroupBankName);
        existingBankLayout = (LinearLayout) findViewById(R.id.existBankNameLay);
        notExistingBankLayout = (LinearLayout) findViewById(R.id.notExistBankNameLay);
        // Both bank-name sections stay hidden until one of the bank radio buttons is checked.
        existingBankLayout.setVisibility(View.GONE);
        notExistingBankLayout.setVisibility(View.GONE);

        bankNameInput = (IEditText) findViewById(R.id.bankNameText);
        branchLayout = (LinearLayout) findViewById(R.id.branchLayout);
        branchSpinner = (Spinner) findViewById(R.id.branchSpinner);
        ackCheckBox = (CheckBox) findViewById(R.id.acknowledgementCheckBox);

        branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the SWIFT field; any other position copies the SWIFT code of
                // the swiftList entry at that same index.
                if (position > 0) {
                    SwiftDT swiftDT = swiftList.get(position);
                    swiftCodeEdit.setText(swiftDT.getSwiftCode());
                } else
                    swiftCodeEdit.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        benCutSpinner = findViewById(R.id.benCutSpinner);
        // benef type select
        benCutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the prompt entry added by the load callbacks, so choosing it
                    // stores that entry's description and tab value.
                    TextTabDT TextTab = benefTypeList.get(position);
                    benCutDesc = TextTab.getDescription();
                    benefCategory = TextTab.getTabEng();
                }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bankListView = (TextView) findViewById(R.id.bankListTV);

        bankRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // For "existing bank", the typed name is cleared, tapping the section opens the bank
            // picker through onNavigationClick, and any earlier pick is shown again. For the
            // typed-bank option, only the picked label is cleared; bankName and bankNumber keep
            // their values.
            if (checkedId == R.id.existingBankRadioButton) {
                existingBankLayout.setVisibility(View.VISIBLE);
                notExistingBankLayout.setVisibility(View.GONE);
                bankNameInput.setText("");
                existingBankLayout.setOnClickListener(view -> onNavigationClick(view));
                bankListView.setText(bankName);
            } else if (checkedId == R.id.notExisteBankButton) {
                bankListView.setText("");
                notExistingBankLayout.setVisibility(View.VISIBLE);
                existingBankLayout.setVisibility(View.GONE);
            }
        });

        addressEdit = findViewById(R.id.bankAddress);

        swiftCodeEdit = findViewById(R.id.swiftCode);
        swiftCodeEdit.setText(swiftCode);

        // Clearing codes are read from the local text-tab repository; the first entry is then
        // replaced by a hint entry that holds only a description, so position 0 shows the hint.
        ArrayList<TextTabAllParamsDT> clearingCodes = TextTabRepository.getTextTabParams("1255");

        TextTabAllParamsDT clearingCodeDT = new TextTabAllParamsDT();
        clearingCodeDT.setDescription(getResources().getString(R.string.hintClearingCode));
        clearingCodes.set(0, clearingCodeDT);

        Spinner clearingCodeSpinner = (Spinner) findViewById(R.id.clearingCodeList);

        FilterableTextTabAdapter clearingCodesAdapter = new FilterableTextTabAdapter(this, clearingCodes);
        clearingCodeSpinner.setAdapter(clearingCodesAdapter);
        clearingCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The description is passed to the success screen; the tab value goes into the
                // request, and submit turns null into "".
                TextTabAllParamsDT clearingCode = clearingCodes.get(position);
                clearingCodeDesc = clearingCode.getDescription();
                clearingCodeValue=clearingCode.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        clearingNumInput = (IEditText) findViewById(R.id.clearingNum);

        addButton = findViewById(R.id.addNewEnternationalBenef);
        addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isFormValid flags the four text fields at once. The checks that follow run in
                // order and stop at the first failure, so only one message shows in
                // errorMessageView at a time.
                if(isFormValid()) {
                    // Tests the visible country label rather than countryCode.
                    if (countryView.getText().length() <= 0) {
                        errorMessageView.setText(R.string.beneficiary_country_mandatory);
                        scrollView.scrollTo(0, 0);
                        countryView.requestFocus();
                        return;
                    } else if (bankRadioGroup.getCheckedRadioButtonId() == -1) {
                        errorMessageView.setText(R.string.bank_name_mandatory);
                        scrollView.scrollTo(0, 0);
                        return;
                    } else if (bankRadioGroup.getCheckedRadioButtonId() == R.id.existingBankRadioButton &&
                            bankListView.getText().length() <= 0) {
                        errorMessageView.setText(R.string.bank_name_mandatory);
                        scrollView.scrollTo(0, 0);
                        bankListView.requestFocus();
                        return;
                    } else if (bankRadioGroup.getCheckedRadioButtonId() == R.id.notExisteBankButton &&
                            bankNameInput.getText().length() <= 0) {
                        errorMessageView.setText(R.string.bank_name_mandatory);
                        scrollView.scrollTo(0, 0);
                        bankNameInput.requestFocus();
                        return;
                    }else if (secCodeRequired && benefCategory==null) {
                        errorMessageView.setText(benefMessage);
                        return;
                    }else if (addressEdit.getText().length() <= 0) {
                        errorMessageView.setText(R.string.bank_address_mandatory);
                        scrollView.scrollTo(0, 0);
                        addressEdit.requestFocus();
                        return;
                    } else if (swiftCodeEdit.getText().length() <= 0 || swiftCodeEdit.getText().toString().equals(" "))
                        if (clearingNumInput.getText().length() <= 0) {
                            errorMessageView.setText(R.string.swift_clearing_mandatory);
                            scrollView.scrollTo(0, 0);
                            return;
                        }
                    // Any non-empty SWIFT text must be 8 or 11 characters long: "ABCDEF12" (8)
                    // passes, while "ABCDEF1" (7) shows swift_format and stops.
                    if (swiftCodeEdit.getText().length() > 0) {
                        if (swiftCodeEdit.getText().length() == 8 || swiftCodeEdit.getText().length() == 11)
                            Log.e("NewBeneficiaryInternati", "onClick: ");
                        else {
                            errorMessageView.setText(R.string.swift_format);
                            scrollView.scrollTo(0, 0);
                            return;
                        }
                    }
                    // The acknowledgement is checked last, and it is the only gate before
                    // submitBeneficiary.
                    if (!ackCheckBox.isChecked()) {
                        errorMessageView.setText(R.string.acceptAcknowledgement);
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                    } else submitBeneficiary();
                }
            }
        });

        // requireNonNull throws if the activity was started with no extras at all. The form is
        // prefilled only in the transfer flow, and only when a "DT" beneficiary was passed.
        if (Objects.requireNonNull(getIntent().getExtras()).getBoolean("newBenefFromTransfer") && getIntent().getSerializableExtra("DT") != null) {
            BeneficiaryDT localBenef = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
            beneficiary = localBenef;
            // Taking countryCode from the passed beneficiary lets the bank picker open without
            // choosing a country again.
            countryCode = localBenef.getCountry();
            bankName = localBenef.getBankName();
            bankNumber = localBenef.getBankNumber();
            nicknameEdit.setText(localBenef.getBeneficiaryNick());
            beneficiaryNameEdit.setText(localBenef.getBeneficiaryName());
            accountNumberEdit.setText(localBenef.getBeneficiaryAccount());
            addressEdit.setText(localBenef.getBeneficiaryAddress1());
            swiftCodeEdit.setText(localBenef.getBankBIC());
            clearingNumInput.setText(localBenef.getClearingCode());

            countryView.setText(localBenef.getCountryDesc());
            ViewUtils viewUtils2 = new ViewUtils();
            flagImage.setImageResource(viewUtils2.getResourceId(localBenef.getCurrencyCode()));

            // A bank number that is null or "0" (case ignored) counts as a typed-in bank. Checking
            // a radio button fires the group listener first, so bankName is assigned above before
            // this point and the listener's own clearing is then overwritten here.
            if (localBenef.getBankNumber() != null && !localBenef.getBankNumber().equalsIgnoreCase("0")) {
                ((RadioButton) findViewById(R.id.existingBankRadioButton)).setChecked(true);
                bankListView.setText(localBenef.getBankName());
            } else {
                ((RadioButton) findViewById(R.id.notExisteBankButton)).setChecked(true);
                bankNameInput.setText(localBenef.getBankName());
            }
        }
    }

    /**
     * Asks "ben/locIntSecCodes" whether a beneficiary type is mandatory. Only a response with
     * error code "0" and value "1" sets secCodeRequired, shows the type section with the server's
     * label and message, and rebuilds the type spinner with a prompt at index 0. A network failure
     * shows a general error dialog, and exceptions while parsing are only printed.
     */
    public final void loadSecCodes() {
        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        RequestCommonDT request = new RequestCommonDT();
        request = apiServiceFactory.fillWsCommonRequest(request, "ben/locIntSecCodes", "");

        Call<BenefSecCodRespDT> requestCall = ApiServiceFactory.getInstance().createApi(this).locIntSecCodes(request);
        requestCall.enqueue(new Callback<BenefSecCodRespDT>() {

            @Override
            public void onFailure(Call<BenefSecCodRespDT> call, Throwable t) {
                DialogHelper.showErrorDialog(NewBeneficiaryInternational.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<BenefSecCodRespDT> call, Response<BenefSecCodRespDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Log.e("NewBeneficiaryInternati", "onResponse: response.body().getValueSecCode() "+response.body().getValueSecCode() );
                        if (response.body().getValueSecCode().equals("1")) {
                            secCodeRequired = true;
                            // Copying into a new ArrayList means the prompt insertion at index 0
                            // leaves the response's own list untouched.
                            benefTypeList = new ArrayList<>(response.body().getTxtTabDt());
                            benefTypeLayout.setVisibility(View.VISIBLE);
                            benefTypeLabelView.setText(response.body().getLabelStr());
                            benefTypeLabel = response.body().getLabelStr();
                            benefMessage = response.body().getMsgStr();
                            TextTabDT TextTab = new TextTabDT();
                            TextTab.setDescription(NewBeneficiaryInternational.this.getResources()
                                    .getString(R.string.selectBeneficiaryType));
                            benefTypeList.add(0, TextTab);
                            BaseAdapter cutTypeSpinnerAapter = new TextTabListAdapter(NewBeneficiaryInternational.this,
                                    benefTypeList);
                            benCutSpinner.setAdapter(cutTypeSpinnerAapter);
                            cutTypeSpinnerAapter.notifyDataSetChanged();
                        }
                    }
              } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Loads text tab "303" in the session language and, on error code "0", rebuilds benefTypeList
     * and the type spinner with the same prompt-first layout. It neither shows the type section
     * nor sets secCodeRequired. Both this method and loadSecCodes assign the same list and
     * adapter, so whichever response is handled last decides the spinner contents. Failures are
     * ignored.
     */
    public void loadTextTabs() {

        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        TextTabReqDT textTabReqDT = new TextTabReqDT();
        textTabReqDT.setLang(sessionMap.get("language"));
        textTabReqDT.setTabId("303");
        textTabReqDT = apiServiceFactory.fillWsCommonRequest(textTabReqDT, "textTab/getTextTabNo", "");

        Call<TextTabRespDT> requestCall = ApiServiceFactory.getInstance().createApi(this).getTextTabNo(textTabReqDT);
        requestCall.enqueue(new Callback<TextTabRespDT>() {

            @Override
            public void onFailure(Call<TextTabRespDT> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<TextTabRespDT> call, Response<TextTabRespDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        benefTypeList = new ArrayList<>(response.body().getTextTabDt());
                        TextTabDT TextTab = new TextTabDT();
                        TextTab.setDescription(NewBeneficiaryInternational.this.getResources()
                                .getString(R.string.selectBeneficiaryType));
                        benefTypeList.add(0, TextTab);
                        BaseAdapter cutTypeSpinnerAapter = new TextTabListAdapter(NewBeneficiaryInternational.this,
                                benefTypeList);
                        benCutSpinner.setAdapter(cutTypeSpinnerAapter);
                        cutTypeSpinnerAapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Opens the bank list only after a country is known, passing bank type "2", the country and
     * the beneficiary type; the result comes back with request code 40.
     */
    private void onNavigationClick(View view) {
        if (countryCode == null || countryCode.equals("")) {
            errorMessageView.setText(R.string.beneficiary_country_mandatory);
            scrollView.scrollTo(0, 0);
            countryView.requestFocus();
        } else {
            Intent intent = new Intent(this, Banks.class);
            intent.putExtra("bankType", "2");
            intent.putExtra("countryCode", countryCode);
            intent.putExtra("beneficiaryType", beneficiaryType);
            startActivityForResult(intent, 40);
        }
    }

    /**
     * Results other than RESULT_OK, such as a back press, are ignored, which leaves the earlier
     * country and bank choices in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 30) {
                countryCode = data.getStringExtra("countryCode");
                countryName = (data.getStringExtra("countryName"));
                countryView.setText(countryName);
                ViewUtils viewUtils = new ViewUtils();
                currencyCode = (data.getStringExtra("currencyCode"));
                flagImage.setImageResource(
                        viewUtils.getResourceId(currencyCode));
            }
            if (requestCode == 40) {
                bankNumber = data.getStringExtra("bankNumber");
                bankName = data.getStringExtra("bankName");
                swiftCode = data.getStringExtra("swiftCode");

                // The "DT" extra is cast to a list of SwiftDT. With exactly one entry, the branch
                // spinner is hidden and its code is filled in directly. Any other size, including
                // zero, shows the branch spinner backed by the whole list.
                swiftList = (List<SwiftDT>) data.getExtras().getSerializable("DT");

                bankListView.setText(bankName);

                if (swiftList.size() == 1) {
                    branchLayout.setVisibility(View.GONE);
                    swiftCodeEdit.setText(swiftList.get(0).getSwiftCode());
                } else {
                    branchLayout.setVisibility(View.VISIBLE);
                    BranchListAdapter adapter = new BranchListAdapter(this, swiftList);
                    branchSpinner.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Checks nickname, beneficiary name, account and address without stopping, so every empty
     * field gets its error at once and filled fields have their error reset to "". requestFocus
     * runs for each empty field, so focus ends on the last one in this order. For example, with
     * nickname and address empty, both show errors, focus lands on address, and the method returns
     * false.
     */
    private Boolean isFormValid() {

        boolean valid = true;

        if(nicknameEdit.getText().length() <= 0) {
            nicknameLayout.setError(getString(R.string.beneficiary_nickname_mandatory));
            nicknameEdit.requestFocus();
            valid = false;
        } else
            nicknameLayout.setError("");

        if(beneficiaryNameEdit.getText().length() <= 0) {
            beneficiaryNameLayout.setError(getString(R.string.beneficiary_name_mandatory));
            beneficiaryNameEdit.requestFocus();
            valid = false;
        } else
            beneficiaryNameLayout.setError("");

        if(accountNumberEdit.getText().length() <= 0) {
            accountNumberLayout.setError(getString(R.string.beneficiary_account_number_IBAN_mandatory));
            accountNumberEdit.requestFocus();
            valid = false;
        } else
            accountNumberLayout.setError("");

        if(addressEdit.getText().length() <= 0) {
            bankAddressLayout.setError(getString(R.string.bank_address_mandatory));
            addressEdit.requestFocus();
            valid = false;
        } else
            bankAddressLayout.setError("");

        return valid;
    }

    /**
     * Shows progress, then copies the form into both a request and the beneficiary object, and
     * enqueues the add call. On success it either returns the beneficiary to the transfer caller
     * or opens NewBeneficiaryInternationalSucc; on failure it shows a dialog and an inline
     * message.
     */
    public void submitBeneficiary() {
        DrawerActivity.showProgress(this);
        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        BeneficiaryReqDT request = new BeneficiaryReqDT();
        // The branch code comes from the logged-in session, not from the form.
        request.setBranchCode(sessionMap.get("branchCode"));
        request.setBenfType("2");
        request.setBeneficiaryName(beneficiaryNameEdit.getText().toString());
        request.setBeneficiaryAddress1(addressEdit.getText().toString());
        request.setBankName(bankName);
        request.setBankNumber(bankNumber);
        // In the typed-bank case, the typed name replaces bankName in both objects; bankNumber is
        // still sent as it stands.
        if (bankRadioGroup.getCheckedRadioButtonId() == R.id.notExisteBankButton) {
            request.setBankName(bankNameInput.getText().toString());
            beneficiary.setBankName(bankNameInput.getText().toString());
        }
        request.setCountry(countryCode);
        request.setBankBIC(swiftCodeEdit.getText().toString());
        request.setBeneficiaryAccount(accountNumberEdit.getText().toString());
        request.setBeneficiaryNick(nicknameEdit.getText().toString());
        // A clearing code that was never selected is sent as an empty string.
        request.setClearingCode(clearingCodeValue==null?"":clearingCodeValue);
        request.setClearingNum(clearingNumInput.getText().toString());
        request.setBenfType("2");
        request.setBeneficiaryCat(benefCategory);

        beneficiary.setBeneficiaryName(beneficiaryNameEdit.getText().toString());
        beneficiary.setBeneficiaryAddress1(addressEdit.getText().toString());
        // a typed-in bank name was already stored above
        if (bankRadioGroup.getCheckedRadioButtonId() != R.id.notExisteBankButton)
            beneficiary.setBankName(bankName);
        beneficiary.setBankNumber(bankNumber);
        beneficiary.setCountry(countryCode);
        beneficiary.setBankBIC(swiftCodeEdit.getText().toString());
        beneficiary.setBeneficiaryAccount(accountNumberEdit.getText().toString());
        beneficiary.setBeneficiaryNick(nicknameEdit.getText().toString());
        beneficiary.setClearingCode(clearingCodeValue==null?"":clearingCodeValue);
        beneficiary.setBeneficiaryCat(benefCategory);
        // fillWsCommonRequest adds the shared web-service fields for the operation and returns the
        // object, which replaces request.
        request = apiServiceFactory.fillWsCommonRequest(request, "ben/addLocalIntBen", "");

        Call<ResponseCommonDT> requestCall = ApiServiceFactory.getInstance().createApi(this).addLocalIntBen(request);
        // The callback below cannot capture request because it is reassigned above, so an
        // effectively final copy is taken.
        BeneficiaryReqDT finalRequest = request;
        requestCall.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(NewBeneficiaryInternational.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    if (response.body() != null) {
                        if (response.body().getErrorCode().equals("0")) {
                            // In the transfer flow the saved beneficiary and its type go back to
                            // the caller as RESULT_OK, and the method returns before the final
                            // dismissProgress.
                            if (Objects.requireNonNull(getIntent().getExtras()).getBoolean("newBenefFromTransfer")) {
                                Intent resultIntent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("DT", beneficiary);
                                resultIntent.putExtras(bundle);
                                resultIntent.putExtra("beneficiaryType", beneficiaryType);
                                setResult(RESULT_OK, resultIntent);
                                finish();
                                DrawerActivity.dismissProgress();
                                return;

                            } else {
                                // Outside the transfer flow, the success screen gets the sent
                                // request plus display-only values: server message, country name,
                                // clearing code description and number, and type label and flag.
                                Intent intent = new Intent(NewBeneficiaryInternational.this,
                                        NewBeneficiaryInternationalSucc.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("DT", finalRequest);
                                intent.putExtras(bundle);

                                intent.putExtra("errorMessage", response.body().getErrorMessage());
                                intent.putExtra("countryName", countryName);
                                intent.putExtra("beneficiaryType", beneficiaryType);
                                intent.putExtra("clearingCode", clearingCodeDesc);
                                intent.putExtra("clearingNum", clearingNumInput.getText().toString());
                                intent.putExtra("benCutDesc", benCutDesc);
                                intent.putExtra("benTypeFlag",secCodeRequired);
                                intent.putExtra("benefTypeLabel", benefTypeLabel);

                                startActivity(intent);
                                DrawerActivity.dismissProgress();
                                finish();
                            }
                        } else {
                            // The server rejected the request: its message is shown both in a
                            // dialog and above the form, and the view scrolls to the top.
                            DrawerActivity.dismissProgress();
                            DialogHelper.showErrorDialog(NewBeneficiaryInternational.this,
                                    response.body() == null ? getResources().
                                            getString(R.string.connectionError) : response.body().getErrorMessage());
                            errorMessageView.setText(response.body() == null ? getResources().
                                    getString(R.string.connectionError) : response.body().getErrorMessage());
                            scrollView.scrollTo(0, 0);
                        }
                    } else {
                        // A response with no body is treated as a connection error.
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(NewBeneficiaryInternational.this,
                                getResources().getString(R.string.connectionError));
                        errorMessageView.setText(response.body() == null ? getResources().
                                getString(R.string.connectionError) : response.body().getErrorMessage());
                        scrollView.scrollTo(0, 0);
                    }
                   // Runs after every branch that did not return, so it also follows the
                   // dismissals already made in those branches.
                   DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
