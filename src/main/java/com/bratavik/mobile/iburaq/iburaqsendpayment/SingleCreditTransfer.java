/*
 * Builds the screen for sending one instant credit transfer by alias (proxy) lookup, IBAN, wallet
 * number or scanned QR code, and sends the request on to a confirmation screen. onCreate binds the
 * views and starts two Retrofit calls: one loads the accounts, alias types and purposes, the other
 * loads the wallet list. It then attaches listeners that write the user's choices into shared
 * fields. The radio group sets transferUsing ("1" IBAN, "2" proxy, "3" wallet, "4" QR) and shows
 * or hides the matching layouts. Next runs validateInput; for proxy it first runs lookupProxy,
 * which sets lookupStep, and only a later press calls confirmTransfer, whose success starts
 * SingleCreditTransferConf. The source account comes back from AccountsList (request 100) and the
 * QR text from QRScanner (request 333), which starts only after the camera permission check
 * (request 10).
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.dts.IbsTextTabReqDt;
import com.bratavik.mobile.common.dts.IbsTextTabRespDt;
import com.bratavik.mobile.common.dts.TextTable;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.AliasType;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.BenefInfo;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.CategInfo;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ConfCliqReq;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ConfCliqResp;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.CurrInfo;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.GetInfoReq;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.GetInfoResp;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookup;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupAccounts;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupRequest;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupResponse;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.PurpInfo;
import com.bratavik.mobile.iburaq.qr.QRScanner;
import com.bratavik.mobile.iburaq.qr.dt.ScanIpsQrReqDt;
import com.bratavik.mobile.iburaq.qr.dt.ScanIpsQrRespDt;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import app.base.DrawerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.adapters.TypeListAdapter;

/**
 * Holds all form state in instance fields that the listeners and the async Retrofit callbacks both
 * read and write on the main thread, so what one method sets (lookupStep, selectedProxyAccount,
 * qrResponse) decides how later calls behave.
 */
public class SingleCreditTransfer extends DrawerActivity {

    // Permission constants
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};

    // QR response data
    public ScanIpsQrRespDt qrResponse;
    /**
     * Raw text the QR scanner returns under the "result" extra for request 333; onActivityResult
     * passes it to processQrCode only when it is non-null.
     */
    public String qrScanResult;

    // View references
    private TextView merchantCategoryView, merchantCityView, transFeesView, transPurposeView, ibanLabel;
    private TextView hintLabel, errorMessageView;
    private AccountBox fromAccountBox;
    private ImageButton contactsButton;
    private IButton nextButton;
    private RadioGroup transferUsingGroup;
    private LinearLayout beneficiaryBankLayout;
    /**
     * Stays null until the user picks a wallet row above position 0; picking the hint row again
     * keeps the earlier choice. validateInput refuses Next while the wallet layout is shown and
     * this is null, and confirmTransfer reads its abrEng as the beneficiary participant.
     */
    private TextTable selectedWallet;
    /**
     * Server list with a hint entry inserted at index 0, so spinner positions equal list indices
     * and real wallets start at 1.
     */
    private List<TextTable> walletList;
    /**
     * Point-of-initiation value from the last scanned QR header; processQrCode uses it to decide
     * whether the amount is fixed by the code or typed by the user.
     */
    private String pointOfInitiation;
    private Spinner proxyTypeSpinner, currencySpinner, beneficiaryBankSpinner, paymentPurposeSpinner, walletBicSpinner;
    private TextInputEditText amountEditText, narrativeEditText, proxyValueEditText, ibanEditText;
    private TextInputLayout amountLayout, proxyValueLayout, ibanLayout, narrativeLayout;
    /**
     * Accounts from the get-info response, handed to AccountsList so the user can choose the debit
     * account.
     */
    private List<AccountDT> accounts;
    /**
     * Set only when AccountsList returns with result code 100; confirmTransfer reads its account
     * number as the debit account, while validateInput checks the text shown in the account box.
     */
    private AccountPickerDT selectedAccount;
    /**
     * Filled only when a lookup returns more than one account in total; its indices match the
     * beneficiary bank spinner rows because that spinner has no hint row.
     */
    private ArrayList<ProxyLookupAccounts> proxyAccounts;
    /**
     * Alias types from get-info with a hint entry at index 0, on which only the description is
     * set; the proxy type spinner reads from this list by position.
     */
    private ArrayList<AliasType> aliasTypes;
    private ArrayList<CategInfo> categories;
    private ArrayList<CurrInfo> currencies;
    private ArrayList<PurpInfo> purposes;
    private ArrayList<BenefInfo> benefInfos;
    /**
     * Updated on every proxy type selection, including the hint row, whose abrEng is checked for
     * null in validateInput so that Next asks the user to pick a type first.
     */
    private AliasType selectedAliasType;
    /**
     * Account the proxy transfer will credit; lookupProxy sets it to the default or only account,
     * and the beneficiary bank spinner sets it when the user picks a row.
     */
    private ProxyLookupAccounts selectedProxyAccount;
    /**
     * Starts as an empty PurpInfo so that validateInput and processQrCode can call it without a
     * null check. The purpose spinner replaces it for rows above 0, and a successful QR scan
     * writes userCode and catDesc into whichever instance is current.
     */
    private PurpInfo selectedPurpose = new PurpInfo();

    // Layout references
    private LinearLayout proxyLayout, ibanInputLayout, fieldsLayout, walletBicLayout, currencyLayout,
            paymentPurposeLayout, dataLayout, merchantLayout;

    private final String defaultFlag = "0";

    // Control for lookup step
    private int lookupStep = 0;

    // Transfer method tag
    private String transferUsing;

    // QR transaction amount (optional)
    private String qrTransactionAmount = null;

    /**
     * Passes the layout and the title string to DrawerActivity; view lookups are left to bindViews
     * in onCreate.
     */
    public SingleCreditTransfer() {
        super(R.layout.single_credit_transfer_layout, R.string.page_title_cliq_instant_trans);
    }

    /**
     * Must run before any listener, loader or setter in onCreate, because all of them use the view
     * fields assigned here; calling them earlier would hit null fields.
     */
    private void bindViews() {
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

        hintLabel = findViewById(R.id.hintLabel);

        contactsButton = findViewById(R.id.contactsBTN);
        errorMessageView = findViewById(R.id.errorMessagesTxt);
        nextButton = findViewById(R.id.nextBtn);

        proxyLayout = findViewById(R.id.proxyLayout);
        ibanInputLayout = findViewById(R.id.IBANLayout);

        transferUsingGroup = findViewById(R.id.transferUsingRG);

        fieldsLayout = findViewById(R.id.fieldsLay);

        walletBicSpinner = findViewById(R.id.walletBicList);
        walletBicLayout = findViewById(R.id.walletBicLayout);

        fieldsLayout = findViewById(R.id.fieldsLay);
        ibanLabel = findViewById(R.id.ibanTv);

        currencyLayout = findViewById(R.id.currencyLayout);
        paymentPurposeLayout = findViewById(R.id.paymentPurposeLayout);
        dataLayout = findViewById(R.id.dataLayout);

        merchantCategoryView = findViewById(R.id.merchantCategoryTxt);
        merchantCityView = findViewById(R.id.merchantCityTxt);
        transFeesView = findViewById(R.id.transFeesTxt);
        transPurposeView = findViewById(R.id.transPurposeTxt);
        merchantLayout = findViewById(R.id.merchantLayout);
    }

    private void loadWalletList() {
        // Show loading progress dialog
        ProgressDialog progressDialog = new ProgressDialog(this);
        // A dialog that cannot be cancelled stays up until one of the callbacks dismisses it,
        // which blocks input while the request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // Retrieve session information
        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();

        // Fill the request with common data
        IbsTextTabReqDt ibsTextTabReqDt = new IbsTextTabReqDt();
        // fillWsCommonRequest returns the request to send, so the result is assigned back; it
        // receives the service path and a function code as given.
        ibsTextTabReqDt = new ApiServiceFactory(this).fillWsCommonRequest(ibsTextTabReqDt, "pal/instantpay/get-info", "M01BAL40");
        // Tells the server which text table to return; the value is used as it stands.
        ibsTextTabReqDt.setTabId("1223");

        // Make API call to get the text table data
        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://ips-gateway.example/mobile-banking/")
                .getAllTextTab(ibsTextTabReqDt)
                .enqueue(new Callback<IbsTextTabRespDt>() {

                    // Handle API response
                    @Override
                    public void onResponse(Call<IbsTextTabRespDt> call, Response<IbsTextTabRespDt> response) {
                        try {
                            // Check if response is successful
                            if (response.body() != null && response.body().getErrorCode().equals("0")) {
                                walletList = new ArrayList<>();
                                // The new list on the line above is replaced at once by the
                                // server's list, so the hint row below is inserted into the list
                                // the server response returned.
                                walletList = response.body().getDataTableList();
                                // Add default "Select Wallet" entry
                                TextTable textTable = new TextTable();
                                // Only one description field of the hint is filled: referenceDesc
                                // when the session language is "1", nativeDesc for any other
                                // value.
                                String language = sessionMap.get("language");
                                if (language.equalsIgnoreCase("1")) {
                                    textTable.setReferenceDesc(getString(R.string.select_wallet));
                                }else {
                                    textTable.setNativeDesc(getString(R.string.select_wallet));
                                }
                                // Inserting at 0 moves the real wallets to positions 1..n, which
                                // is why the wallet listener ignores position 0 and reads
                                // walletList.get(i) directly.
                                walletList.add(0, textTable);

                                // Set adapter to wallet spinner
                                TypeListAdapter adapter = new TypeListAdapter(SingleCreditTransfer.this, (ArrayList<TextTable>) walletList);
                                // Once the spinner has this adapter, its selection listener can
                                // index walletList.
                                walletBicSpinner.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                // API returned an error
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                // Show error dialog
                                DialogHelper.showErrorDialog(SingleCreditTransfer.this, response.body() == null
                                        ? getResources().getString(R.string.connectionError)
                                        : response.body().getErrorMessage());
                            }

                            // Runs after both branches; the isShowing guard makes the second
                            // dismiss in the error path do nothing.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                        } catch (Exception ex) {
                            // Exception during response handling
                            ex.printStackTrace();
                        }
                    }

                    // Handle failure (network error, server down, etc.)
                    @Override
                    public void onFailure(Call<IbsTextTabRespDt> call, Throwable t) {
                        // On a network failure the dialog is closed before the error dialog
                        // appears, so the two never overlap.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // Show generic error dialog
                        DialogHelper.showErrorDialog(SingleCreditTransfer.this, getString(R.string.generalError));
                        // Logs only the throwable's message; the user sees the generic error text.
                        Log.e("onFailure... ", "getMessage:" + t.getMessage());
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every later step here depends on the bound views: the loaders' callbacks fill spinners
        // and the listeners below write to view fields.
        super.onCreate(savedInstanceState);

        // Bind UI components to variables
        bindViews();

        // Load initial transfer info from server
        loadTransferInfo();

        // Load wallet/BIC list
        loadWalletList();

        // Configure "from account" box
        fromAccountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_down_arrow_));
        // The hint stays in the box until onActivityResult writes the picked account's number and
        // name.
        fromAccountBox.setHint(getString(R.string.selectAccountNumber));
        // Opens the account picker; the choice comes back in onActivityResult under request code
        // 100.
        fromAccountBox.setOnClickListener(this::onNavigationClick);

        // Transfer method listener (Proxy / IBAN / Wallet / QR)
        transferUsingGroup.setOnCheckedChangeListener(this::onTransferMethodChanged);

        // Proxy type dropdown handler
        proxyTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Fires only after loadTransferInfo has set the adapter, by which point aliasTypes
            // holds the hint plus the server types, so position i matches aliasTypes.get(i).
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 is the hint AliasType with no tabEnt, so the helper text is left
                // unchanged until a real type is chosen. Another type needs a new lookup.
                lookupStep = 0;
                // Stored even for the hint row, so validateInput can detect that no real type was
                // chosen.
                selectedAliasType = aliasTypes.get(i);
                // tabEnt "1", "2" and "3" choose the mobile, alias and email helper texts; any
                // other non-null value clears the helper text.
                if (selectedAliasType.getTabEnt() != null) {
                    // Change helper text based on alias type
                    switch (selectedAliasType.getTabEnt()) {
                        case "1":
                            proxyValueLayout.setHelperText(getString(R.string.mobileHint));
                            break;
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
                    // Hidden whenever a real alias type is chosen, whatever the type.
                    contactsButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Editing the alias value requires a new lookup before confirming
        proxyValueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including text set from the contacts result (request 40), returns
                // onNextClicked to the lookup step. Hiding fieldsLayout also makes validateInput
                // skip the amount and purpose checks until a new lookup shows them.
                lookupStep = 0;
                fieldsLayout.setVisibility(View.GONE);
            }
        });

        // Wallet selection
        walletBicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the hint row, so it is skipped and the earlier choice stays in
                // selectedWallet.
                if (i > 0) {
                    selectedWallet = walletList.get(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Beneficiary bank selection
        beneficiaryBankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // No hint row is inserted here, so position 0 is a real account and every position
                // maps straight to proxyAccounts.
                selectedProxyAccount = proxyAccounts.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Payment purpose selection
        paymentPurposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the purpose hint; choosing it again leaves the earlier
                // selectedPurpose in place.
                if (i > 0) {
                    selectedPurpose = purposes.get(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Next button click handler
        nextButton.setOnClickListener(this::onNextClicked);
    }

    /**
     * Sets transferUsing and the visible sections for the checked button. IBAN and wallet fall
     * through to the shared reset at the end; proxy and QR do their own resets and return early.
     */
    private void onTransferMethodChanged(RadioGroup group, int checkedId) {
        // The IBAN and wallet branches share one input field and differ only in its label, the
        // transferUsing code and whether the wallet spinner is shown.
        if (checkedId == R.id.byIBANBTN) {
            ibanLabel.setText(R.string.IBAN_number);
            transferUsing = "1";
            ibanInputLayout.setVisibility(View.VISIBLE);
            proxyLayout.setVisibility(View.GONE);
            fieldsLayout.setVisibility(View.VISIBLE);
            beneficiaryBankLayout.setVisibility(View.GONE);
            walletBicLayout.setVisibility(View.GONE);
        } else if (checkedId == R.id.byWalletBTN) {
            ibanLabel.setText(R.string.wallet_number);
            transferUsing = "3";
            ibanInputLayout.setVisibility(View.VISIBLE);
            proxyLayout.setVisibility(View.GONE);
            fieldsLayout.setVisibility(View.VISIBLE);
            beneficiaryBankLayout.setVisibility(View.GONE);
            walletBicLayout.setVisibility(View.VISIBLE);

        }else if (checkedId == R.id.byProxyBTN) {
            // lookupStep goes back to 0 so that the next Next press runs a lookup; fieldsLayout
            // stays hidden until that lookup succeeds.
            transferUsing = "2";
            lookupStep = 0;
            proxyLayout.setVisibility(View.VISIBLE);
            ibanInputLayout.setVisibility(View.GONE);
            fieldsLayout.setVisibility(View.GONE);
            walletBicLayout.setVisibility(View.GONE);

            // Allow manual typing
            ibanEditText.setEnabled(true);
            // Hides merchant data left over from a QR scan.
            dataLayout.setVisibility(View.GONE);
            // A QR scan hides the purpose section, so it is shown again for proxy transfers.
            paymentPurposeLayout.setVisibility(View.VISIBLE);
            // A QR code with a fixed amount disables and fills the amount field, so it is enabled
            // and cleared here.
            amountEditText.setEnabled(true);
            amountEditText.setText("");
            // Returning skips the shared reset, so the IBAN text and the amount suffix are left as
            // they were.
            return;
        }
        else if (checkedId == R.id.byQrBTN) {
            // Set transfer method to QR
            transferUsing = "4";

            // Show IBAN layout for QR code
            ibanInputLayout.setVisibility(View.VISIBLE);

            // Hide the proxy layout
            proxyLayout.setVisibility(View.GONE);

            // Disable editing of IBAN field (set programmatically after scanning QR)
            ibanEditText.setEnabled(false);

            // Hide beneficiary bank layout
            beneficiaryBankLayout.setVisibility(View.GONE);

            // Hide wallet/Bic name layout
            walletBicLayout.setVisibility(View.GONE);

            // Clear previous input in IBAN field
            ibanEditText.setText("");

            // Reset suffix (e.g., currency symbol or code)
            amountLayout.setSuffixText("");

            // Check for camera permission before launching QR scanner
            if (hasCameraPermission()) {
                // Launch QR scanner activity if permission is granted
                startQrScanner();
            } else {
                // Request camera permission from user
                ActivityCompat.requestPermissions(this, cameraPermissions, 10);
            }

            // fieldsLayout and dataLayout are not shown in this branch; processQrCode shows them
            // once a scan succeeds, and until then validateInput fails on the empty, disabled IBAN
            // field.
            return; // Stop further processing (no need to reset other fields)
        } else {
            // A checked id that matches none of the buttons, such as -1 when the group is cleared,
            // leaves transferUsing and the layouts unchanged.
            return;
        }

        // Common reset for IBAN/Wallet
        ibanEditText.setEnabled(true);
        // Clears what a QR scan may have set: merchant data, the scanned IBAN or wallet number,
        // the hidden purpose section, the "ILS" or QR currency suffix and a disabled, prefilled
        // amount.
        dataLayout.setVisibility(View.GONE);
        ibanEditText.setText("");
        paymentPurposeLayout.setVisibility(View.VISIBLE);
        amountLayout.setSuffixText("");
        amountEditText.setEnabled(true);
        amountEditText.setText("");
    }

    /**
     * Validation always comes first. For proxy, a press with lookupStep 0 only runs the lookup and
     * a later press confirms. For example, the first press shows the fields after a good lookup
     * (lookupStep 1), the user enters an amount, and the second press calls confirmTransfer. Other
     * methods confirm on the first valid press.
     */
    private void onNextClicked(View v) {
        if (validateInput()) {
            // transferUsing is read only after validateInput passes, which needs a method section
            // to be visible.
            if (transferUsing.equalsIgnoreCase("2")) {
                if (lookupStep == 0) {
                    lookupProxy(proxyValueEditText.getText().toString());
                } else {
                    confirmTransfer();
                }
            } else {
                confirmTransfer();
            }
        }
    }

    /**
     * Builds a ConfCliqReq whose fields depend on transferUsing, sends it to the
     * validate-transaction service and, on success, passes the response and the current selections
     * to SingleCreditTransferConf.
     */
    private void confirmTransfer() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();

        ConfCliqReq req = new ConfCliqReq();
        req = new ApiServiceFactory(this).fillWsCommonRequest(req, "pal/instantpay/validate-transaction", "M13IPS10");
        // The branch code comes from the session map, not from the chosen account.
        req.setBranchCode(sessionMap.get("branchCode"));

        // Proxy requests take the account id, name, currency and purpose code from the account the
        // lookup or the bank spinner selected, plus the alias type abbreviation and the typed
        // alias value.
        if (transferUsing.equalsIgnoreCase("2")) {
            req.setAcctId(selectedProxyAccount.getAcctId());
            req.setAcctName(selectedProxyAccount.getAcctName());
            req.setTraCurr(selectedProxyAccount.getCurrencyCd());
            req.setAliasType(selectedAliasType.getAbrEng());
            req.setTraPurp(selectedProxyAccount.getPartySchmeNmCd());
            req.setAliasValue(proxyValueEditText.getText().toString());
            req.setWalletFlag("0"); // Not using Wallet
            req.setQrFlag("0");     // Not using QR
        } else if (transferUsing.equalsIgnoreCase("1")) {
            // For IBAN the typed text is the account id, and a fixed name literal is sent because
            // no beneficiary name is collected here.
            req.setAcctId(ibanEditText.getText().toString());
            req.setAcctName("XXX");
            req.setAliasType("");
            req.setTraPurp("");
            req.setAliasValue("");
            req.setWalletFlag("0"); // Not using Wallet
            req.setQrFlag("0");     // Not using QR
        } else if (transferUsing.equalsIgnoreCase("3")) { // Wallet
            // Wallet numbers go in otherId; the currency description is fixed and the participant
            // comes from the chosen wallet.
            req.setOtherId(ibanEditText.getText().toString());
            req.setAcctName("XXX");
            req.setAliasType("");
            req.setTraPurp("");
            req.setAliasValue("");
            req.setQrFlag("0");
            // validateInput has already required a wallet choice, because the wallet spinner and
            // fieldsLayout are both shown in wallet mode.
            req.setBeneficiaryParticipant(selectedWallet.getAbrEng());
            req.setWalletFlag("1");
            req.setBenefAcctCurrDesc("ILS");
        } else if (transferUsing.equalsIgnoreCase("4")) { // QR
            // For QR the whole scan response is forwarded and the alias, purpose and account
            // fields are left unset.
            req.setQrFlag("1");
            req.setQrResponse(qrResponse);
            req.setWalletFlag("0");
        }

        // Common fields
        req.setDebAcct(selectedAccount.getAccountNumber());
        // The amount is sent as typed; validateInput only checks that it is not empty.
        req.setTraAmt(amountEditText.getText().toString());
        // The function name is set again after fillWsCommonRequest, with the same code passed to
        // it above.
        req.setFunctionName("M13IPS10");
        // The OTP type is sent as given; the confirmation screen receives the response that
        // carries the result.
        req.setOtpType("2");

        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://ips-gateway.example/mobile-banking/")
                .confCliq(req)
                .enqueue(new Callback<ConfCliqResp>() {
                    @Override
                    public void onFailure(Call<ConfCliqResp> call, Throwable t) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(SingleCreditTransfer.this, getString(R.string.generalError));
                    }

                    @Override
                    public void onResponse(Call<ConfCliqResp> call, Response<ConfCliqResp> response) {
                        try {
                            // As in the other callbacks, a missing body or an error code other
                            // than "0" goes to the error dialog.
                            if (response.body() != null && response.body().getErrorCode().equals("0")) {

                                // Starting the next screen does not finish this one, so Back
                                // returns to the form in its current state.
                                Intent intent = new Intent(SingleCreditTransfer.this, SingleCreditTransferConf.class);
                                Bundle bundle = new Bundle();

                                // Common bundle values
                                bundle.putSerializable("selectedPurp", selectedPurpose);
                                // selectedAccount is set in onActivityResult; validateInput checks
                                // the account box text rather than this field.
                                bundle.putSerializable("selectedAcc", selectedAccount);
                                // qrResponse is assigned only by processQrCode, so for other
                                // methods this carries null or the response from the last scan.
                                bundle.putSerializable("qrDecodeResult", qrResponse);

                                // The switch adds only what each method needs; QR data already
                                // travels in the bundle as qrDecodeResult.
                                switch (transferUsing) {
                                    case "2": // Proxy
                                        // A proxy transfer that reached confirmation resets the
                                        // lookup, so coming back to this screen needs a new lookup
                                        // before confirming again.
                                        lookupStep = 0;
                                        fieldsLayout.setVisibility(View.GONE);
                                        bundle.putSerializable("selectedBenefBank", selectedProxyAccount);
                                        // For proxy the type goes in the bundle, while IBAN and
                                        // wallet put it in the intent extras; putExtras(bundle)
                                        // merges both into the same extras, so the receiver reads
                                        // the same key in every case.
                                        bundle.putSerializable("selectedProxyType", selectedAliasType.getAbrEng());
                                        intent.putExtra("proxyValue", proxyValueEditText.getText().toString());
                                        break;

                                    case "1": // IBAN
                                    case "3": // Wallet
                                        // For IBAN and wallet the typed number travels under the
                                        // same proxyValue key the proxy branch uses for the alias.
                                        intent.putExtra("proxyValue", ibanEditText.getText().toString());
                                        intent.putExtra("selectedProxyType", "");
                                        break;

                                    // Nothing extra for QR; the receiver takes the scan data from
                                    // qrDecodeResult.
                                    case "4": // QR
                                        break;
                                }

                                // Common intent data
                                intent.putExtra("amount", amountEditText.getText().toString());
                                // Lets the confirmation screen tell the four methods apart by the
                                // same codes used here.
                                intent.putExtra("transferUsing", transferUsing);
                                // catDesc holds the chosen purpose's description, or the QR
                                // purpose text after a scan.
                                intent.putExtra("narrative", selectedPurpose.getCatDesc());
                                intent.putExtra("ConfCliqResp", response.body());
                                // Adds the same object under the same key the bundle uses; the
                                // merge at putExtras leaves one entry.
                                intent.putExtra("selectedPurp", selectedPurpose);
                                intent.putExtras(bundle);

                                startActivity(intent);

                                // The dialog is closed after the new activity is started; the
                                // guard at the end makes the second check do nothing.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                            } else {
                                // Server returned error
                                DialogHelper.showErrorDialog(SingleCreditTransfer.this,
                                        response.body() == null
                                                ? getResources().getString(R.string.connectionError)
                                                : response.body().getErrorMessage()
                                );
                            }

                            // Closes the dialog in the error path, which does not dismiss it
                            // inside its branch.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            // Unlike the get-info and wallet callbacks, this catch also closes the
                            // dialog, so a failure while reading the response does not leave the
                            // screen blocked.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the reference data for the form. The accounts, alias types, currencies, beneficiary
     * info and purposes are filled, and the proxy type and purpose spinners are given adapters,
     * only when the response succeeds and its redirect flag is not "0".
     */
    private void loadTransferInfo() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        GetInfoReq getInfoReq = new GetInfoReq();

        getInfoReq = new ApiServiceFactory(this).fillWsCommonRequest(getInfoReq, "pal/instantpay/get-info","M01BAL40");
        // Only the branch code is added beyond the common request fields.
        getInfoReq.setBraCode(sessionMap.get("branchCode"));

        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://ips-gateway.example/mobile-banking/")
                .getInfo(getInfoReq)
                .enqueue(new Callback<GetInfoResp>() {
                    @Override
                    public void onFailure(Call<GetInfoResp> call, Throwable t) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(SingleCreditTransfer.this, getString(R.string.generalError));
                    }

                    @Override
                    public void onResponse(Call<GetInfoResp> call, Response<GetInfoResp> response) {
                        try {
                            // A missing body or an error code other than "0" shows the error
                            // dialog and leaves the lists and adapters unset.
                            if (response.body() != null && response.body().getErrorCode().equals("0")) {
                                // Closed before the lists are built; the later isShowing checks
                                // then do nothing.
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();

                                // With a redirect flag of "0" no list is created, so the proxy
                                // type spinner has no adapter and accounts stays null for
                                // onNavigationClick.
                                if (!response.body().getRedirectFlag().equals("0"))
                                {
                                    /* Init lists */
                                    accounts = new ArrayList<>();
                                    aliasTypes = new ArrayList<>();
                                    currencies = new ArrayList<>();
                                    categories = new ArrayList<>();
                                    purposes = new ArrayList<>();
                                    benefInfos = new ArrayList<>();

                                    /* Fill items from data transfer*/
                                    accounts.addAll(response.body().getAccounts());
                                    // Alias types are copied in server order; the hint inserted
                                    // below pushes them to positions 1..n.
                                    aliasTypes.addAll(response.body().getAliasType());
                                    currencies.addAll(response.body().getCurrInfo());
                                    benefInfos.addAll(response.body().getBenefInfo());
                                    // Purposes come from getTransPurpInfo; the hint row is added
                                    // below.
                                    purposes.addAll(response.body().getTransPurpInfo());


                                    /* Add hint to the first spinner item*/
                                    AliasType proxyTypeHint = new AliasType();
                                    // Only the description is set, so the hint's abrEng and tabEnt
                                    // stay unset, which the listener and validateInput use to
                                    // recognise it.
                                    proxyTypeHint.setDescription(getString(R.string.proxyTypeHint));
                                    // At index 0 the hint is the spinner's first row, and real
                                    // types keep matching indices in aliasTypes.
                                    aliasTypes.add(0, proxyTypeHint);

                                    // Setting the adapter here is what lets the proxy type
                                    // listener run, since that listener reads aliasTypes by
                                    // position.
                                    TypeListAdapter adapter = new TypeListAdapter(SingleCreditTransfer.this, aliasTypes);
                                    proxyTypeSpinner.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                    /* Add hint to the first spinner item*/
                                    PurpInfo paymentPurposeHint = new PurpInfo();
                                    // selectedPurpose stays as the initial PurpInfo until a row
                                    // above 0 is picked, so validateInput rejects a visible
                                    // purpose section left on the hint.
                                    paymentPurposeHint.setCatDesc(getString(R.string.paymentPurposeHint));
                                    // Same layout as aliasTypes: hint at 0, real purposes from 1,
                                    // read by position in the purpose listener.
                                    purposes.add(0, paymentPurposeHint);

                                    // The adapter variable is reused for the purpose spinner; the
                                    // proxy spinner keeps the adapter it was given.
                                    adapter = new TypeListAdapter(SingleCreditTransfer.this, purposes);
                                    paymentPurposeSpinner.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                                else {
                                    // The redirect case only closes the dialog; no list or adapter
                                    // is prepared.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                }
                            } else {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                DialogHelper.showErrorDialog(SingleCreditTransfer.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                            }

                            // Shared final dismiss; by now each branch has already closed the
                            // dialog, so this does nothing in the normal paths.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            // Exceptions are only printed; the dialog is not closed here.
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Resolves the alias to one or more accounts. On success it shows the amount and purpose
     * fields and raises lookupStep above 0, so the next Next press confirms. More than one account
     * in total fills the beneficiary bank spinner; otherwise the first account of the first result
     * is used.
     */
    private void lookupProxy(String aliasValue) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        ProxyLookupRequest proxyLookupRequest = new ProxyLookupRequest();
        proxyLookupRequest = new ApiServiceFactory(this).fillWsCommonRequest(proxyLookupRequest, "pal/instantpay/proxy-lookup", "M01BAL40");
        proxyLookupRequest.setBranchCode(sessionMap.get("branchCode"));
        // Sends the abbreviation of the alias type chosen in the spinner; validateInput has
        // already made sure it is not null.
        proxyLookupRequest.setAliasType(selectedAliasType.getAbrEng());
        // The value is the typed text; validateInput checks a leading "+" for MobNb and the email
        // pattern for EMAIL.
        proxyLookupRequest.setAliasValue(aliasValue);

        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://ips-gateway.example/mobile-banking/")
                .getProxyInfo(proxyLookupRequest)
                .enqueue(new Callback<ProxyLookupResponse>() {
                    @Override
                    public void onFailure(Call<ProxyLookupResponse> call, Throwable t) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(SingleCreditTransfer.this, getString(R.string.generalError));
                    }

                    @Override
                    public void onResponse(Call<ProxyLookupResponse> call, Response<ProxyLookupResponse> response) {
                        try {
                            if (response.body() != null && response.body().getErrorCode().equals("0")) {
                                // The fields appear before the accounts are read; if reading them
                                // throws, the catch below hides them again.
                                fieldsLayout.setVisibility(View.VISIBLE);
                                // Only whether lookupStep is zero matters to onNextClicked; after
                                // a lookup from a fresh state it is 1.
                                lookupStep++;

                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                // Counts accounts across every lookup entry. Two entries with 1
                                // and 2 accounts give 3, which shows the bank spinner with 3 rows;
                                // one entry with 1 account gives 1, which picks that account
                                // directly.
                                int accsCount = 0;

                                // With no lookup list the fields stay shown and the step raised,
                                // but selectedProxyAccount keeps its earlier value.
                                if (response.body().getLookupResponse() != null) {
                                    for (ProxyLookup proxyLookup : response.body().getLookupResponse()) {
                                        accsCount += proxyLookup.getAccounts().size();
                                    }

                                    if (accsCount > 1) {
                                        beneficiaryBankLayout.setVisibility(View.VISIBLE);
                                        proxyAccounts = new ArrayList<>();
                                        for (ProxyLookup proxyLookup : response.body().getLookupResponse()) {
                                            proxyAccounts.addAll(proxyLookup.getAccounts());
                                        }

                                        for (int i = 0; i < proxyAccounts.size(); i++) {
                                            // An account whose first contact detail has isDefault
                                            // "true" in any case is preselected. If several match,
                                            // the last one wins; an empty contact list throws and
                                            // the catch resets the lookup.
                                            if (proxyAccounts.get(i).getContactDetailList().get(0).getIsDefault().equalsIgnoreCase("true")) {
                                                beneficiaryBankSpinner.setSelection(i);
                                                selectedProxyAccount = proxyAccounts.get(i);
                                            }
                                        }

                                        // Rows follow proxyAccounts order, so the bank spinner
                                        // listener can index it by position.
                                        TypeListAdapter adapter = new TypeListAdapter(SingleCreditTransfer.this, proxyAccounts);
                                        beneficiaryBankSpinner.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();

                                    } else {
                                        // Also taken when the count is 0; then get(0) below throws
                                        // into the catch, which hides the fields again.
                                        beneficiaryBankLayout.setVisibility(View.GONE);
                                        // The first account of the first lookup entry is used,
                                        // without any bank choice shown.
                                        selectedProxyAccount = response.body().getLookupResponse().get(0).getAccounts().get(0);
                                    }
                                }

                            } else {
                                // Server errors leave lookupStep unchanged, so Next tries the
                                // lookup again.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                DialogHelper.showErrorDialog(SingleCreditTransfer.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                            }

                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            // A lookup that named no account is not counted, so Next looks up
                            // again.
                            lookupStep = 0;
                            // Undoes the fieldsLayout shown on success, so validateInput skips
                            // amount and purpose while the lookup is redone.
                            fieldsLayout.setVisibility(View.GONE);
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the raw QR text for decoding and, on success, fills the form from it: the IBAN or
     * wallet number, merchant details, fee, purpose and, when the code fixes it, the amount. The
     * response is kept in qrResponse for confirmTransfer.
     */
    public void processQrCode(String qrResult) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        ScanIpsQrReqDt scanIpsQrReqDt = new ScanIpsQrReqDt();
        // The customer number and client id from the session go into the scan request together
        // with the branch code.
        scanIpsQrReqDt.setBranchCode(sessionMap.get("branchCode"));
        scanIpsQrReqDt.setCustomerNo(sessionMap.get("customerNumber"));
        scanIpsQrReqDt.setFunctionName("M13QRP10");
        String lang = "1"; //english
        // Any languageLocal value that contains "ar", such as "ar_JO", sends "2"; every other
        // value sends "1".
        if (sessionMap.get("languageLocal").contains("ar")) {
            lang = "2"; //arabic
        }
        scanIpsQrReqDt.setLang(lang);
        scanIpsQrReqDt.setClientId(sessionMap.get("clientID"));
        scanIpsQrReqDt.setQrValue(qrResult);

        // The filled object returned by fillWsCommonRequest is what gets sent; the fields set
        // above must stay on the object passed in for this to keep them.
        scanIpsQrReqDt = apiServiceFactory.fillWsCommonRequest(scanIpsQrReqDt, "cas/cas-qrcode", "M13QRP10");

        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://ips-gateway.example/mobile-banking/")
                .scanQR(scanIpsQrReqDt)
                .enqueue(new Callback<ScanIpsQrRespDt>() {
                    @Override
                    public void onFailure(Call<ScanIpsQrRespDt> call, Throwable t) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        DialogHelper.showErrorDialog(SingleCreditTransfer.this, getString(R.string.generalError));
                    }

                    @Override
                    public void onResponse(Call<ScanIpsQrRespDt> call, Response<ScanIpsQrRespDt> response) {
                        try {
                            // The dialog is closed as soon as any response arrives, so the dismiss
                            // calls in the error branches below act on a dialog that is already
                            // closed.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            if (response.body() != null) {
                                if (response.body().getErrorCode().equals("0")) {

                                    // A decoded code shows the merchant details and the amount
                                    // fields and hides the purpose spinner, because the purpose
                                    // comes from the code.
                                    dataLayout.setVisibility(View.VISIBLE);
                                    fieldsLayout.setVisibility(View.VISIBLE);
                                    paymentPurposeLayout.setVisibility(View.GONE);
                                    // Kept for confirmTransfer, which sends it as qrResponse, and
                                    // for the qrDecodeResult extra.
                                    qrResponse = response.body();

                                    pointOfInitiation = response.body().getQrBody().getQrHeader().getPointOfInitiationMethod();

                                    // Wallet codes show the creditor account number with a fixed
                                    // "ILS" suffix; other codes show the creditor IBAN. Either way
                                    // the text goes into the disabled IBAN field, which
                                    // validateInput then requires to be non-empty.
                                    if (response.body().getQrBody().getMerchantAccountInformation().isWallet()) {
                                        ibanLabel.setText(R.string.wallet_number);
                                        amountLayout.setSuffixText("ILS");
                                        ibanEditText.setText(response.body().getQrBody().getMerchantAccountInformation().getCreditorAccountNumber());
                                    } else {
                                        ibanLabel.setText(R.string.benefIBAN);
                                        ibanEditText.setText(response.body().getQrBody().getMerchantAccountInformation().getCreditorIban());
                                    }

                                    // Hide the merchant layout for merchant category 4444
                                    if (qrResponse.getQrBody().getQrHeader().getMerchantCategory().equalsIgnoreCase("4444")) {
                                        // Compared as an exact, case-insensitive string; any other
                                        // category leaves the merchant layout as it was.
                                        merchantLayout.setVisibility(View.GONE);
                                    }

                                    // Point of initiation "12": amount and currency are fixed by the QR code
                                    if (pointOfInitiation.equalsIgnoreCase("12")) {
                                        amountEditText.setEnabled(false);
                                        amountEditText.setText(response.body().getQrBody().getQrHeader().getTransactionAmount());
                                        amountLayout.setSuffixText(response.body().getQrBody().getQrHeader().getCurrName());
                                    } else if (pointOfInitiation.equalsIgnoreCase("11")) {
                                        amountEditText.setText("");
                                        amountEditText.setEnabled(true);
                                    }

                                    // Merchant category description and city come from the QR
                                    // header.
                                    merchantCategoryView.setText(response.body().getQrBody().getQrHeader().getCategoryDesc());
                                    merchantCityView.setText(response.body().getQrBody().getQrHeader().getMerchantCity());

                                    // A null or empty tip shows a fee of "0". Tip "02" shows the
                                    // fixed fee value and "03" the percent value; any other
                                    // non-empty tip leaves the fee text as it was.
                                    if (response.body().getQrBody().getQrHeader().getTip() != null && !response.body().getQrBody().getQrHeader().getTip().equalsIgnoreCase("")) {
                                        switch (response.body().getQrBody().getQrHeader().getTip()) {
                                            case "02":
                                                transFeesView.setText(response.body().getQrBody().getQrHeader().getValueOfConvenienceFeeFixed());
                                                break;
                                            case "03":
                                                transFeesView.setText(response.body().getQrBody().getQrHeader().getValueOfConvenienceFeePercent());
                                                break;
                                        }
                                    } else {
                                        transFeesView.setText("0");
                                    }
                                    // The code's purpose text is shown and copied into
                                    // selectedPurpose below, so the narrative extra in
                                    // confirmTransfer carries it.
                                    transPurposeView.setText(response.body().getQrBody().getAdditionalDataFieldTemplate().getPurposeOfTransaction());
                                    // Writes into the current selectedPurpose rather than a new
                                    // object; since the purpose section is hidden, validateInput
                                    // does not check its tabEnt.
                                    selectedPurpose.setUserCode(response.body().getQrBody().getMerchantAccountInformation().getPaymentType());
                                    selectedPurpose.setCatDesc(response.body().getQrBody().getAdditionalDataFieldTemplate().getPurposeOfTransaction());
                                    // Keeps the header amount as a string, which may be empty when
                                    // the code does not fix one.
                                    qrTransactionAmount = response.body().getQrBody().getQrHeader().getTransactionAmount();
                                } else {
                                    // A decode error from the server and a missing body both show
                                    // the same read-QR error text.
                                    progressDialog.dismiss();
                                    DialogHelper.showErrorDialog(SingleCreditTransfer.this, getResources().getString(R.string.readQRCodeError));
                                }
                            } else {
                                progressDialog.dismiss();
                                DialogHelper.showErrorDialog(SingleCreditTransfer.this, getResources().getString(R.string.readQRCodeError));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the loaded accounts to AccountsList under a fixed key, with CalledFrom naming this
     * screen; the choice returns with request code 100.
     */
    private void onNavigationClick(View v) {
        Intent intent = new Intent(this, AccountsList.class);
        Bundle bundle = new Bundle();
        // The cast works because accounts is an ArrayList; if get-info never filled it, null is
        // put in the bundle.
        bundle.putSerializable("AccountListForSingleCreditTransfer", (Serializable) accounts);
        intent.putExtra("CalledFrom", "SingleCreditTransfer");
        intent.putExtras(bundle);
        startActivityForResult(intent, 100);
    }

    /**
     * Returns true only when a debit account is shown, the visible method's input is valid and, if
     * fieldsLayout is shown, the amount, purpose and wallet checks pass. Amount and purpose
     * failures only clear isTrue, so all their errors show at once; the wallet check returns at
     * once.
     */
    private boolean validateInput() {
        // Checks the account number shown in the box, which onActivityResult fills together with
        // selectedAccount.
        if (fromAccountBox.getAccountNumberTView().length() > 0) {
            boolean isTrue;
            // The proxy section is checked before the IBAN section, so the proxy checks run
            // whenever it is visible.
            if (proxyLayout.getVisibility() == View.VISIBLE) {
                if (selectedAliasType.getAbrEng() != null) {
                    if (proxyValueEditText.getText() != null && !proxyValueEditText.getText().toString().equals("")) {
                        // MobNb values must start with "+"; a number starting with a digit fails
                        // with the mobile format error.
                        if (selectedAliasType.getAbrEng().equalsIgnoreCase("MobNb") && !proxyValueEditText.getText().toString().startsWith("+")) {
                            proxyValueLayout.setError(getResources().getString(R.string.mobile_number_format));
                            isTrue = false;
                        } else if (selectedAliasType.getAbrEng().equalsIgnoreCase("EMAIL") && !android.util.Patterns.EMAIL_ADDRESS.matcher(proxyValueEditText.getText().toString()).matches()) {
                            proxyValueLayout.setError(getResources().getString(R.string.emailHint));
                            isTrue = false;
                        } else {
                            // A passing value clears any earlier error on the field.
                            proxyValueLayout.setError(null);
                            isTrue = true;
                        }
                    } else {
                        proxyValueLayout.setError(getResources().getString(R.string.empty_field_vali));
                        isTrue = false;
                    }
                } else {
                    // The hint row has no abrEng, so it ends validation with a dialog asking for a
                    // proxy type.
                    DialogHelper.showErrorDialog(this, getString(R.string.proxyTypeHint));
                    return false;
                }
            } else if (ibanInputLayout.getVisibility() == View.VISIBLE) {
                // IBAN, wallet and QR all share this field and only require it to be non-empty.
                if (ibanEditText.getText() != null && !ibanEditText.getText().toString().equals("")) {
                    ibanLayout.setError(null);
                    isTrue = true;
                } else {
                    ibanLayout.setError(getResources().getString(R.string.empty_field_vali));
                    isTrue = false;
                }
            } else {
                // Neither method section is visible, so no transfer method has been chosen.
                DialogHelper.showErrorDialog(this, getString(R.string.transferMethodMandatory));
                return false;
            }

            // Validate amount, purpose and wallet only if fieldsLayout is visible
            if (fieldsLayout.getVisibility() == View.VISIBLE) {

                // Only emptiness is checked; the text is sent as is in confirmTransfer.
                if (amountEditText.getText() != null && !amountEditText.getText().toString().equals("")) {
                    amountLayout.setError(null);
                } else {
                    amountLayout.setError(getResources().getString(R.string.empty_field_vali));
                    isTrue = false;
                }

                // A null tabEnt means no real purpose row was picked; a QR scan hides the section,
                // so this check does not apply then.
                if (paymentPurposeLayout.getVisibility() == View.VISIBLE && selectedPurpose.getTabEnt() == null) {
                    DialogHelper.showErrorDialog(this, getString(R.string.selectTransferPurpose));
                    isTrue = false;
                }

                // Wallet mode needs a chosen wallet; this returns at once instead of collecting
                // further errors.
                if (walletBicLayout.getVisibility() == View.VISIBLE && selectedWallet == null) {
                    DialogHelper.showErrorDialog(this, getResources().getString(R.string.select_wallet));
                    return false;
                }
            }

            // By this point isTrue has been set by the method check and cleared by any failed
            // field check.
            return isTrue;

        } else {
            // Without a debit account no other check runs.
            DialogHelper.showErrorDialog(this, getString(R.string.accountNumberMandatory));
        }
        return false;
    }

    /**
     * Results are handled only for RESULT_OK, and data is read without a null check: 100 is the
     * chosen account, 40 a number for the alias field and 333 the scanned QR text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // An OK result without a "DT" extra leaves the earlier selection and the account
                // box unchanged.
                if (data.getSerializableExtra("DT") != null) {
                    selectedAccount = (AccountPickerDT) data.getSerializableExtra("DT");
                    fromAccountBox.setAccountNumberTView(selectedAccount.getAccountNumber());
                    fromAccountBox.setAccountNameTView(selectedAccount.getDesEng());
                }
            } else if (requestCode == 40) {
                // Setting the text also runs the alias watcher, which resets the lookup step.
                String number = data.getStringExtra("number");
                proxyValueEditText.setText(number);
            }else if (requestCode == 333) {
                // A null result means nothing was decoded, and no request is sent.
                qrScanResult = data.getStringExtra("result");
                if (qrScanResult != null) {
                    processQrCode(qrScanResult);
                }
            }
        }
    }

    /**
     * The result comes back to onActivityResult under request code 333.
     */
    private void startQrScanner() {
        Intent intent = new Intent(this, QRScanner.class);
        startActivityForResult(intent, 333);
    }

    /**
     * Returns true only when every permission in cameraPermissions is granted; one missing grant
     * is enough for false.
     */
    private boolean hasCameraPermission() {
        for (String permission : cameraPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the permission again instead of reading grantResults; request code 10 comes from the
     * QR branch of onTransferMethodChanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            if (hasCameraPermission()) {
                startQrScanner();
            } else {
                // A denial leaves the QR mode selected with an empty, disabled IBAN field, so Next
                // fails validation until the user scans or changes method.
                Toast.makeText(this, "Permissions not granted. Unable to start scanner.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
