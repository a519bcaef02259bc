/*
 * Collects a new beneficiary's nickname, name, account/IBAN, bank and branch, plus a beneficiary
 * category when the server requires one, and sends them to the ben/addLocalIntBen service.
 * onCreate starts two asynchronous lookups that fill the category spinner, wires the views, and
 * may prefill fields from a BeneficiaryDT passed in by a transfer screen. The bank is picked in
 * the Banks activity and comes back through onActivityResult, which sets the bank fields and the
 * SWIFT branch list. The add button checks the form in a fixed order and then calls
 * submitBeneficiary. That call either returns the saved beneficiary to the transfer caller or
 * opens NewBeneficiaryLocalSucc.
 */
package com.bratavik.mobile.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.Banks;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.bank.SwiftDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import app.base.DrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.SwiftListAdapter;
import app.adapter.TextTabListAdapter;

/**
 * This activity is used to add local beneficiary
 *
 */

public class NewBeneficiaryLocal extends DrawerActivity {

    public TextView errorMessageView;
    public TextInputEditText nicknameInput;
    public TextInputEditText beneficiaryNameInput;
    public TextInputEditText ibanInput;
    public IButton addButton;
    public CheckBox acknowledgementCheckBox;


    public LinearLayout swiftBranchLayout;
    public Spinner swiftBranchSpinner;
    /**
     * Set either by the branch spinner or, when the bank has exactly one branch, straight from
     * onActivityResult; swiftCode is what the add button checks and what is sent as the bank BIC.
     */
    public String branchName;
    public String branchCode;
    public String swiftCode;
    /**
     * Branch list returned by the bank picker; when it holds more than one branch a placeholder is
     * inserted at index 0, so spinner positions index this list directly.
     */
    public List<SwiftDT> swiftBranches;
    public String bankName;
    public String bankNumber;
    public TextView bankNameView;
    public ScrollView scrollView;

    public Spinner benCutSpinner;
    /**
     * Category entries with a placeholder at index 0; both loadTextTabs and loadSecCodes replace
     * this list and the spinner adapter, so the spinner shows whichever response arrives last.
     */
    public ArrayList<TextTabDT> textTabs;

    /**
     * benCutDesc is shown on the success screen, while benCutEng is sent as the beneficiary
     * category; both stay null until the category spinner reports a selection.
     */
    public String benCutDesc;
    public String benCutEng;
    public TextInputLayout nicknameLayout;
    public TextInputLayout beneficiaryNameLayout;
    public TextInputLayout ibanLayout;
    public LinearLayout bankLayout;
    public String beneficiaryType = "0";
    /**
     * Copy handed back to a transfer caller; bank fields are filled in onActivityResult and the
     * rest in submitBeneficiary.
     */
    public BeneficiaryDT beneficiaryDt = null;
    public LinearLayout benefTypeLayout;
    /**
     * Stays false unless loadSecCodes receives "1"; it makes the category mandatory and is
     * forwarded as the success screen's flag.
     */
    public Boolean secCodeRequired = false;
    public String benefTypeLabelText;
    public TextView benefTypeLabel;
    public String msgStr = null;

    public NewBeneficiaryLocal() {
        super(R.layout.new_benef_local, R.string.Page_title_add_local_beneficiary);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Both lookups are asynchronous, and their callbacks use benCutSpinner and
        // benefTypeLayout, which are assigned further down in this method before Retrofit's
        // main-thread callbacks can run.
        loadTextTabs();
        loadSecCodes();
        beneficiaryDt = new BeneficiaryDT();
        // Replaces the field's default; the value is forwarded to Banks and to the success screen.
        beneficiaryType = getIntent().getStringExtra("beneficiaryType");
        errorMessageView = (TextView) findViewById(R.id.errorMessagesTxt);
        scrollView = (ScrollView) findViewById(R.id.Scroll);
        nicknameInput = (TextInputEditText) findViewById(R.id.beneficiaryNickname);
        beneficiaryNameInput = (TextInputEditText) findViewById(R.id.beneficiaryName);
        benefTypeLabel = (TextView) findViewById(R.id.benefTypeLabel);
        benefTypeLayout = (LinearLayout) findViewById(R.id.benefTypeLay);
        ibanInput = (TextInputEditText) findViewById(R.id.benefAccountIBAN);
        nicknameLayout = (TextInputLayout) findViewById(R.id.beneficiaryNicknameLayout);
        beneficiaryNameLayout = (TextInputLayout) findViewById(R.id.beneficiaryNameLayout);
        ibanLayout = (TextInputLayout) findViewById(R.id.benefAccountIBANLayout);
        acknowledgementCheckBox = (CheckBox) findViewById(R.id.acknowledgementCheckBox);
        bankLayout = (LinearLayout) findViewById(R.id.benefBankLay);
        bankLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent chooseBank = new Intent(NewBeneficiaryLocal.this, Banks.class);
                // The request code 40 must match the check in onActivityResult, or the chosen bank
                // is ignored.
                chooseBank.putExtra("bankType", "4");
                chooseBank.putExtra("beneficiaryType", beneficiaryType);
                startActivityForResult(chooseBank, 40);
            }
        });
        bankNameView = (TextView) findViewById(R.id.bankTV);
        bankNameView.setText(bankName);
        swiftBranchLayout = (LinearLayout) findViewById(R.id.swiftBraLay);


        swiftBranchSpinner = (Spinner) findViewById(R.id.swiftBraSpinner);
        swiftBranchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes swiftBranches including its placeholder, so choosing
                // position 0 copies an entry on which only the name was set; a real branch must be
                // picked for swiftCode to pass the branch check.
                SwiftDT selected = swiftBranches.get(position);
                branchName = selected.getBraName();
                branchCode = selected.getBraCode();
                swiftCode = selected.getSwiftCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        benCutSpinner = (Spinner) findViewById(R.id.benCutSpinner);
        benCutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // As with branches, position 0 is the placeholder that has only a description;
                // benCutEng comes from the chosen entry's tabEng.
                TextTabDT selected = textTabs.get(position);
                benCutDesc = selected.getDescription();
                benCutEng = selected.getTabEng();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        addButton = (IButton) findViewById(R.id.addNewEnternationalBenef);
        addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // isFormValid marks every empty field before it returns, so all three field errors
                // appear together; the checks below then stop at the first failure.
                if (!isFormValid()) {
                    return;
                }

                // The category is mandatory only when the server enabled it through loadSecCodes.
                if (secCodeRequired) {
                    if (benCutEng == null) {
                        errorMessageView.setText(R.string.selectBeneficiaryType);
                        scrollView.scrollTo(0, 0);
                        return;
                    }
                }

                // The displayed bank text is checked, so a bank set either by the picker or by the
                // transfer prefill passes.
                if (bankNameView.getText().length() <= 0) {
                    errorMessageView.setText(R.string.beneficiary_bank_mandatory);
                    scrollView.scrollTo(0, 0);
                    bankNameView.requestFocus();
                    return;
                }

                // A visible branch row means the bank had several branches and the user must
                // choose a real one; otherwise swiftCode came from a single-branch bank or from
                // the prefill, and an empty value means no SWIFT code was found.
                if (swiftBranchLayout.getVisibility() == View.VISIBLE) {
                    if (swiftCode == null || swiftCode.equals("")) {
                        errorMessageView.setText(R.string.branch_mandatory);
                        DialogHelper.showResourceMessageDialog(NewBeneficiaryLocal.this, R.string.branch_mandatory);
                        return;
                    }
                } else {
                    if (swiftCode == null || swiftCode.equals("")) {
                        errorMessageView.setText(R.string.noSwiftFound);
                        DialogHelper.showResourceMessageDialog(NewBeneficiaryLocal.this, R.string.noSwiftFound);
                        return;
                    }
                }

                if (!acknowledgementCheckBox.isChecked()) {
                    errorMessageView.setText(R.string.acceptAcknowledgement);
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                    return;
                }

                String benName = beneficiaryNameInput.getText().toString();
                String benNum = ibanInput.getText().toString();
                String benNick = nicknameInput.getText().toString();
                // Values are sent as typed, with no trimming.
                submitBeneficiary(benName, benNum, benNick);
            }
        });

        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        boolean newBenefFromTransfer = getIntent().getExtras().getBoolean("newBenefFromTransfer");
        if (newBenefFromTransfer) {
            // The prefill sets bankName, bankNumber and swiftCode, so the bank and SWIFT checks
            // pass without opening Banks.
            if (getIntent().getSerializableExtra("DT") != null) {
                BeneficiaryDT beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
                nicknameInput.setText(beneficiaryDT.getBeneficiaryNick());
                beneficiaryNameInput.setText(beneficiaryDT.getBeneficiaryName());
                bankNameView.setText(beneficiaryDT.getBankName());
                bankName = beneficiaryDT.getBankName();
                bankNumber = beneficiaryDT.getBankNumber();
                swiftCode = beneficiaryDT.getBankBIC();
                ibanInput.setText(beneficiaryDT.getBeneficiaryAccount());
            }
        }
    }


    /**
     * Reads the flag through an explicit instance so the anonymous callbacks can reach it.
     */
    private Boolean getSecCodeRequired(NewBeneficiaryLocal newBeneficiaryLocal) {
        return newBeneficiaryLocal.secCodeRequired;
    }

    private Boolean setSecCodeRequired(NewBeneficiaryLocal newBeneficiaryLocal, Boolean secCodeRequired) {
        newBeneficiaryLocal.secCodeRequired = secCodeRequired;
        return secCodeRequired;
    }

    /**
     * Asks the server whether a beneficiary category is required; when it is, this shows the
     * category row with the server's label and fills the spinner from the response instead of the
     * text table.
     */
    public final void loadSecCodes() {
        SessionManager sessionManager = new SessionManager(NewBeneficiaryLocal.this);
        final HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        RequestCommonDT requestLocalInt = apiServiceFactory.fillWsCommonRequest(new RequestCommonDT()
                , "ben/locIntSecCodes", "");
        ApiServiceFactory.getInstance().createApi(NewBeneficiaryLocal.this)
                .locIntSecCodes(requestLocalInt)
                .enqueue(new Callback<BenefSecCodRespDT>() {
                    @Override
                    public void onResponse(Call<BenefSecCodRespDT> call, Response<BenefSecCodRespDT> response) {
                        try {
                            // Any non-"0" error code or empty body leaves secCodeRequired false;
                            // exceptions here are caught and only printed, so a malformed response
                            // also leaves the category optional.
                            if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                                Log.e("NewBeneficiaryLocal", "onResponse:response.body().getValueSecCode()  " + response.body().getValueSecCode());

                                // The value "1" turns the category on; any other value leaves the
                                // row in its layout state.
                                if (response.body().getValueSecCode().equals("1")) {
                                    setSecCodeRequired(NewBeneficiaryLocal.this, true);
                                    textTabs = new ArrayList<>(response.body().getTxtTabDt());
                                    benefTypeLayout.setVisibility(LinearLayout.VISIBLE);
                                    benefTypeLabel.setText(response.body().getLabelStr());
                                    benefTypeLabelText = response.body().getLabelStr();
                                    setMsgStr(NewBeneficiaryLocal.this, response.body().getMsgStr());
                                    TextTabDT textTabDT0 = new TextTabDT();
                                    textTabDT0.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                                    // Inserting the placeholder shifts the server entries by one:
                                    // two server types give three spinner rows, and position 1 is
                                    // the first server type.
                                    textTabs.add(0, textTabDT0);
                                    BaseAdapter listAdapter = new TextTabListAdapter(NewBeneficiaryLocal.this, textTabs);
                                    benCutSpinner.setAdapter(listAdapter);
                                    listAdapter.notifyDataSetChanged();

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<BenefSecCodRespDT> call, Throwable t) {
                        // A transport failure shows a generic error and leaves the category
                        // optional.
                        DialogHelper.showErrorDialog(NewBeneficiaryLocal.this
                                , getString(R.string.generalError));
                    }
                });
    }

    private String setMsgStr(NewBeneficiaryLocal newBeneficiaryLocal, String msgStr) {
        newBeneficiaryLocal.msgStr = msgStr;
        return msgStr;
    }

    /**
     * Checks only for non-empty text, so a field of spaces passes; each valid field has its error
     * cleared by setting an empty message.
     */
    public final Boolean isFormValid() {
        boolean isValid = true;
        if (nicknameInput.getText().length() <= 0) {
            nicknameLayout.setError(getString(R.string.beneficiary_nickname_mandatory));
            isValid = false;
        } else {
            nicknameLayout.setError("");
        }

        if (beneficiaryNameInput.getText().length() <= 0) {
            beneficiaryNameLayout.setError(getString(R.string.beneficiary_name_mandatory));
            isValid = false;
        } else {
            beneficiaryNameLayout.setError("");
        }

        if (ibanInput.getText().length() <= 0) {
            ibanLayout.setError(getString(R.string.beneficiary_account_number_IBAN_mandatory));
            isValid = false;
        } else {
            ibanLayout.setError("");
        }

        return isValid;
    }

    /**
     * Loads the category entries from the text-table service and puts them, behind a placeholder,
     * into the category spinner.
     */
    public void loadTextTabs() {
        SessionManager sessionManager = new SessionManager(this);
        final HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        TextTabReqDT textTabReqDT = new TextTabReqDT();
        textTabReqDT.setLang(sessionMap.get("language"));
        // The table id and the session language select which entries the server returns.
        textTabReqDT.setTabId("303");
        TextTabReqDT textTabReq = apiServiceFactory.fillWsCommonRequest(textTabReqDT, "textTab/getTextTabNo", "");
        ApiServiceFactory.getInstance()
                .createApi(this)
                .getTextTabNo(textTabReq)
                .enqueue(new Callback<TextTabRespDT>() {
                    @Override
                    public void onResponse(Call<TextTabRespDT> call, Response<TextTabRespDT> response) {
                        try {
                            if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                                textTabs = new ArrayList<>(response.body().getTextTabDt());
                                TextTabDT textTabDT0 = new TextTabDT();
                                textTabDT0.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                                textTabs.add(0, textTabDT0);
                                BaseAdapter listAdapter = new TextTabListAdapter(NewBeneficiaryLocal.this, textTabs);
                                benCutSpinner.setAdapter(listAdapter);
                                listAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<TextTabRespDT> call, Throwable t) {
                        DialogHelper.showErrorDialog(NewBeneficiaryLocal.this, getString(R.string.generalError));
                    }
                });
    }

    /**
     * Sends the beneficiary and routes the result: an error shows a dialog and text, a transfer
     * caller gets the BeneficiaryDT back, and otherwise the success screen opens.
     */
    public void submitBeneficiary(String benName, String benNum, String benNick) {
        showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        final HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        BeneficiaryReqDT beneficiaryReqDT = new BeneficiaryReqDT();
        // The branch code comes from the session, not from the branch chosen in the spinner.
        beneficiaryReqDT.setBranchCode(sessionMap.get("branchCode"));
        beneficiaryReqDT.setBeneficiaryName(benName);
        beneficiaryReqDT.setBeneficiaryAccount(benNum);
        beneficiaryReqDT.setBeneficiaryNick(benNick);
        // The beneficiary type sent is always "4", whatever beneficiaryType came in the intent.
        beneficiaryReqDT.setBenfType("4");
        beneficiaryReqDT.setBankName(bankName);
        beneficiaryReqDT.setBankNumber(bankNumber);
        beneficiaryReqDT.setBankBIC(swiftCode);
        beneficiaryReqDT.setBeneficiaryCat(benCutEng);

        //construct BeneficiaryDT
        beneficiaryDt.setBeneficiaryName(benName);
        beneficiaryDt.setBeneficiaryAccount(benNum);
        beneficiaryDt.setBeneficiaryNick(benNick);
        beneficiaryDt.setBankBIC(swiftCode);
        beneficiaryDt.setBeneficiaryCat(benCutEng);

        // The request returned here is both the one sent and the "DT" later given to
        // NewBeneficiaryLocalSucc.
        BeneficiaryReqDT requestLocBeneficiaryReq = apiServiceFactory.fillWsCommonRequest(
                beneficiaryReqDT, "ben/addLocalIntBen", "");
        ApiServiceFactory.getInstance()
                .createApi(this)
                .addLocalIntBen(requestLocBeneficiaryReq)
                .enqueue(new Callback<ResponseCommonDT>() {
                    @Override
                    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                        try {
                            // A null body or any non-"0" code counts as failure; a null body shows
                            // the connection error, otherwise the server's message.
                            if (response.body() == null || !response.body().getErrorCode().equals("0")) {
                                dismissProgress();
                                DialogHelper.showErrorDialog(NewBeneficiaryLocal.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                                errorMessageView.setText(response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());

                            } else {
                                //Beneficiary added from transfer
                                boolean newBenefFromTransfer = getIntent().getExtras().getBoolean("newBenefFromTransfer");
                                // When opened from a transfer, RESULT_OK and beneficiaryDt go back
                                // to the caller, and the success screen is skipped.
                                if (newBenefFromTransfer) {
                                    Intent returnIntent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("DT", beneficiaryDt);
                                    returnIntent.putExtras(bundle);
                                    setResult(RESULT_OK, returnIntent);
                                    finish();
                                    dismissProgress();
                                    return;
                                }

                                // NewBeneficiaryLocalSucc reads these exact extra keys.
                                Intent resultIntent = new Intent(NewBeneficiaryLocal.this, NewBeneficiaryLocalSucc.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("DT", requestLocBeneficiaryReq);
                                resultIntent.putExtras(bundle);
                                resultIntent.putExtra("errorMessage", response.body().getErrorMessage());
                                resultIntent.putExtra("benCutDesc", benCutDesc);
                                resultIntent.putExtra("beneficiaryType", beneficiaryType);
                                // Tells the success screen whether to show the category row.
                                resultIntent.putExtra("flag", getSecCodeRequired(NewBeneficiaryLocal.this));
                                resultIntent.putExtra("benefTypeLabel", benefTypeLabelText);
                                startActivity(resultIntent);
                            }
                            dismissProgress();
                        } catch (Exception e) {
                            // An exception while handling the response shows the server message
                            // when a body exists, otherwise a general error.
                            e.printStackTrace();
                            DialogHelper.showErrorDialog(NewBeneficiaryLocal.this, (response.body() == null ?
                                    getResources().getString(R.string.generalError) : response.body().getErrorMessage()));
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                        // The progress indicator shown at the start of submitBeneficiary is
                        // dismissed on every path.
                        dismissProgress();
                        DialogHelper.showErrorDialog(NewBeneficiaryLocal.this, getString(R.string.generalError));

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the bank picker started with request code 40 is handled.
        if (resultCode == RESULT_OK && requestCode == 40) {
            bankNumber = data.getStringExtra("bankNumber");
            bankName = data.getStringExtra("bankName");
            if (data.hasExtra("DT") && data.getSerializableExtra("DT") != null) {
                swiftBranches = (List<SwiftDT>) data.getSerializableExtra("DT");
                // One branch: the row is hidden and its values are copied at once. Several: for
                // example, three branches become four spinner rows with a placeholder first. None:
                // only the no-SWIFT message is shown.
                if (swiftBranches.size() > 0) {
                    if (swiftBranches.size() == 1) {
                        swiftBranchLayout.setVisibility(View.GONE);
                        // The spinner gets an empty adapter so it no longer lists branches of a
                        // previously chosen bank.
                        swiftBranchSpinner.setAdapter(new SwiftListAdapter(this, new ArrayList<SwiftDT>()));
                        branchName = swiftBranches.get(0).getBraName();
                        branchCode = swiftBranches.get(0).getBraCode();
                        swiftCode = swiftBranches.get(0).getSwiftCode();
                    } else if (swiftBranches.size() > 1) {
                        swiftBranchLayout.setVisibility(View.VISIBLE);
                        // Copied before insertion so the placeholder is added to a fresh list, not
                        // to the one deserialized from the result.
                        swiftBranches = new ArrayList<>(swiftBranches);
                        SwiftDT defaultBranch = new SwiftDT();
                        defaultBranch.setBraName(getResources().getString(R.string.select_branch));
                        swiftBranches.add(0, defaultBranch);
                        SwiftListAdapter blockAdapter = new SwiftListAdapter(this, swiftBranches);
                        swiftBranchSpinner.setAdapter(blockAdapter);
                    }
                } else {
                    errorMessageView.setText(getString(R.string.noSwiftFound));
                }
            }

            // For a bank with several branches swiftCode is not set yet at this point; the chosen
            // branch's code reaches beneficiaryDt in submitBeneficiary.
            beneficiaryDt.setBankName(bankName);
            beneficiaryDt.setBankNumber(bankNumber);
            beneficiaryDt.setBankBIC(swiftCode);
            bankNameView.setText(bankName);
        }

    }
}
