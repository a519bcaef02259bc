/*
 * Drives a form for a transfer inside the bank. The form collects a debit account, a beneficiary,
 * a currency, a remark and an amount, then posts a confirmation request and, on success, opens
 * TransferInsideTheBankConf with both the request and the response. onCreate starts an
 * asynchronous fetch of security codes, and remarkSecCode and currencySecCode from that reply
 * decide which remark and currency widgets show and which remark checks apply. Picker screens
 * started with request codes 10, 100 and 333 report back through onActivityResult, which updates
 * the shared beneficiary object, the currency descriptions and currencyMap, then rebuilds the
 * currency spinner. The confirm button runs its checks in a fixed order, copies the form into
 * fields and calls sendConfirmation, which reads those fields.
 */
package com.bratavik.mobile.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.adapter.FilterableTextTabAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.Beneficiaries;
import com.bratavik.mobile.iburaq.qr.QRScanner;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSecCodRespDT;

import app.repository.TextTabRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the layout and title ids to DrawerActivity, whose static showProgress and dismissProgress
 * wrap the confirmation call.
 */
public class TransferInsideTheBank  extends DrawerActivity {

    private TextView errorLabel;
    private ScrollView mainScroll;
    SessionManager session;
    /**
     * Filled in onCreate and read only by the QR button for "languageLocal"; sendConfirmation and
     * loadSecurityCodes read their own fresh session maps instead.
     */
    HashMap<String,String> sessionMap;

    AccountBox fromAccountBox;

    //remarks
    private LinearLayout remarksLayout,currencyLayout;
    private RelativeLayout remarksListLayout;
    private TextInputEditText remarkInput;

    private Spinner remarkSpinner,currencySpinner;
    private ArrayAdapter<String> currencyAdapter;
    private ArrayList<TextTabAllParamsDT> remarkList;

    /**
     * remarkCode is the tab entry of the chosen remark row. transferCurrency is the value sent as
     * the transfer currency: either a raw account currency code or a currencyMap value picked
     * through the spinner.
     */
    private String remarkCode,currencySecCode,transferCurrency,selectedCurrency,beneficiaryCurrencyDesc,accountCurrencyDesc;

    /**
     * remarkSecCode stays null until the security-code reply arrives; while null, neither remark
     * check in the confirm handler fires and remarks come from the free-text input.
     */
    private String remarkDescription,remarkSecCode,beneficiaryCat,accountCurrencyCode;

    //beneficiary
    private BeneficiaryDT beneficiary = null;
    private TextView beneficiaryNameView,beneficiaryNumberView;
    /**
     * newBeneficiary selects which flag set sendConfirmation writes. fromSavedBeneficiary marks a
     * launch from beneficiary details: it keeps that beneficiary when an account is picked and is
     * passed on by Clear. arabicLocale turns on at a QR tap and stays on.
     */
    private boolean newBeneficiary=true,fromSavedBeneficiary= false,arabicLocale = false;
    private  CheckBox saveBeneficiaryCheck;

    //account Picker
    private AccountPickerDT accountPicker = null;

    /**
     * Maps each currency description shown in the spinner to the code sent. Account entries get
     * "00" put before the code, so code "12" is stored as "0012"; beneficiary entries keep their
     * code as given. Entries are only added, never removed.
     */
    Map<String,String> currencyMap;

    //transfer amount
    private TextInputLayout amountLayout;
    private TextInputEditText amountInput;
    /**
     * Set from the amount input at confirm time; a leading dot is first turned into "0.".
     */
    private String amount;
    private String remarks,debitAccount;

    /**
     * Snapshot of the save checkbox taken when confirm passes validation; only used when
     * newBeneficiary is false.
     */
    private boolean saveBeneficiary;
    private TextView currLabel;

    public TransferInsideTheBank() {
        super(R.layout.transfer_inside_bank_activity, R.string.Page_title_trans_inside_bank);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch is enqueued before the views below are looked up. Retrofit delivers the
        // callback on the main thread, after onCreate returns, so the layout fields it touches are
        // assigned by then.
        loadSecurityCodes();

        // Assigned after loadSecurityCodes, which is why that method builds its own
        // SessionManager.
        session = new SessionManager(this);
        sessionMap = session.getSessionMap();
        // Must exist before the quick-action and beneficiary-details branches below write into it.
        currencyMap = new HashMap<>();
        //init
        beneficiary = new BeneficiaryDT();
        accountPicker = new AccountPickerDT();

        errorLabel = findViewById(R.id.errorMessagesTxt );
        currencyLayout= findViewById(R.id.currencyLL );
        currencySpinner = findViewById(R.id.currencyList);
        mainScroll = findViewById(R.id.Scroll);
        fromAccountBox=findViewById(R.id.fromAccountLay);

            remarksLayout =  findViewById(R.id.remarksLL );

        //Remark  list
            remarksListLayout = findViewById(R.id.remarkslistRL);

        //remark input
        remarkInput = findViewById(R.id.remarkTxt);
        remarkSpinner = findViewById(R.id.remarkSpinner);

        //beneficiary
        beneficiaryNameView =findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberView=findViewById(R.id.beneficiaryNumberTextView);
        saveBeneficiaryCheck = findViewById(R.id.saveBenef);

        //amount
        amountInput=findViewById(R.id.amountTView);
        amountLayout= findViewById(R.id.amountLayout);
        currLabel=findViewById(R.id.currLabel);

        //button
        RelativeLayout beneficiaryLay=findViewById(R.id.beneficiaryLay);
        IButton qrScanBtn=findViewById(R.id.QRScanBtn);
        IButton add_benefBtn=findViewById(R.id.addBeneficiaryBtn);

        //currency adapter
        currencyAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                android.R.id.text1);
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        fromAccountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_down_arrow_));
        fromAccountBox.setHint(getString(R.string.selectAccountNumber));

        //account
        fromAccountBox.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                errorLabel.setText("");

                Intent intent=new Intent(TransferInsideTheBank.this, AccountsList.class);
                intent.putExtra("Link", "accountsToBeDebited/getAccounts");
                intent.putExtra("Method", "accountsToBeDebited");
                // Re-read from the launching intent on each tap; the account result for code 100
                // overwrites it again.
                accountCurrencyCode =getIntent().getStringExtra("currencyCode");
                startActivityForResult(intent, 100);
            }
        });

        // A quick-action launch presets the debit account from intent extras and stores its
        // currency with the same "00" prefix as a picked account.
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
            fromAccountBox.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
            fromAccountBox.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));
            accountCurrencyCode = getIntent().getStringExtra("currencyCode");
            accountCurrencyDesc = getIntent().getStringExtra("currencyDesc");
            transferCurrency = getIntent().getStringExtra("currencyCode");
            currencyMap.put(getIntent().getStringExtra("currencyDesc"), "00"+getIntent().getStringExtra("currencyCode"));

            // fromSavedBeneficiary is only set true further down, so at this point the beneficiary
            // fields and labels are always cleared.
            if (!fromSavedBeneficiary) {
                beneficiary.setBeneficiaryAccount(null);
                beneficiary.setBeneficiaryName(null);
                beneficiary.setBeneficiaryNick(null);
                beneficiaryNameView.setText("");
                beneficiaryNumberView.setText("");
            }
            refreshCurrencySpinner();
        }

        // spinner
        remarkList =  TextTabRepository.getTextTabParams("656", getResources().getString(R.string.selectRemark));

        remarkSpinner.setAdapter(new FilterableTextTabAdapter(this, remarkList));
        remarkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A row whose tab entry is null leaves remarkDescription empty, so a "2" remark
                // then starts with a bare space.
                remarkCode =remarkList.get(position).getTabEnt();

                if (remarkCode != null)
                    remarkDescription=remarkList.get(position).getDescription();
                else
                    remarkDescription="";
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //beneficiary
        beneficiaryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorLabel.setText("");
                Intent intent = new Intent(TransferInsideTheBank.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", "1");
                intent.putExtra("ChoseBeneficiary", true);

                startActivityForResult(intent, 10);
                newBeneficiary=true;
            }
        });

        add_benefBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_open_folder));
        // Does the same as tapping the beneficiary area, except that the error label is left as it
        // is.
        add_benefBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferInsideTheBank.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", "1");
                intent.putExtra("ChoseBeneficiary", true);

                startActivityForResult(intent, 10);
                newBeneficiary=true;

            }
        });

        qrScanBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_qr_code_h));
        // Objects.requireNonNull throws if the session has no "languageLocal". Once a locale
        // containing "ar" is seen, every later startActivityForResult reapplies the locale.
        qrScanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorLabel.setText("");
                String currentLocale =sessionMap.get("languageLocal");
                Objects.requireNonNull(currentLocale);
                if(currentLocale.contains("ar")){
                    arabicLocale = true;
                }
                showCamera(view);
            }
        });

        // Runs only when both the addBeneFromDetais flag and a "DT" extra are present. The passed
        // beneficiary becomes the working object, and its currency is stored without the "00"
        // prefix used for accounts.
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("addBeneFromDetais") && getIntent().getSerializableExtra("DT") != null) {
            fromSavedBeneficiary = true;
            // Set flag if coming from beneficiary details
            beneficiary = (BeneficiaryDT) getIntent().getSerializableExtra("DT");

            beneficiary.setBeneficiaryAccount(beneficiary.getBeneficiaryAccount());
            beneficiary.setBeneficiaryName(beneficiary.getBeneficiaryName());
            beneficiary.setBeneficiaryNick(beneficiary.getBeneficiaryNick());
            beneficiary.setIbanBbanNum(beneficiary.getIbanBbanNum());

            beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
            beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
            beneficiaryCat = beneficiary.getBeneficiaryCat();
            beneficiaryCurrencyDesc = beneficiary.getCurrencyDesc();
            currencyMap.put(beneficiary.getCurrencyDesc(), beneficiary.getCurrencyCode());
            refreshCurrencySpinner();
        }

        // Turns the chosen description back into a code through currencyMap; a description missing
        // from the map gives a null transferCurrency.
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                transferCurrency = currencyMap.get(parent.getItemAtPosition(i).toString());
                selectedCurrency =parent.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //clear
        IButton clearBtn = findViewById(R.id.clear_btn);

        // Clear relaunches this activity with CLEAR_TOP, so the form restarts empty. Only a
        // beneficiary opened from details is carried over, through the same extras the details
        // launch uses.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferInsideTheBank.this, TransferInsideTheBank.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (fromSavedBeneficiary) {
                    intent.putExtra("beneficiaryType", 1);
                    intent.putExtra("addBeneFromDetais", true);
                    Bundle extras = new Bundle();
                    extras.putSerializable("DT", beneficiary);
                    intent.putExtras(extras);
                }
                startActivity(intent);
            }
        });

        IButton confirmBtn = findViewById(R.id.transferInsideTheBankConf);

        // Checks run in order: debit account, beneficiary name, remark rules for remarkSecCode "2"
        // and "1", then amount. The first failure sets the error label, shows a dialog and stops.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( fromAccountBox.getAccountNumberTView().length() <= 0) {
                    errorLabel.setText(R.string.accountNumberMandatory);
                    mainScroll.scrollTo(0, 0);
                    DialogHelper.showErrorDialog(TransferInsideTheBank.this,getString(R.string.accountNumberMandatory));

                    return;
                }
                else if (beneficiaryNameView.getText().length() <= 0) {
                    errorLabel.setText(R.string.beneficiary_mandatory);
                    mainScroll.scrollTo(0, 0);
                    DialogHelper.showErrorDialog(TransferInsideTheBank.this,getString(R.string.beneficiary_mandatory));

                    return;
                } else if("2".equals(remarkSecCode)
                        && ((remarkCode == null) ||
                        (remarkCode.equals("")))){
                    errorLabel.setText(R.string.selectTransferPurpose);
                    DialogHelper.showErrorDialog(TransferInsideTheBank.this,getString(R.string.selectTransferPurpose));

                    return;
                }
                else if("1".equals(remarkSecCode) &&
                        ((remarkCode == null) ||
                        (remarkCode.equals("")))){
                    errorLabel.setText(R.string.selectRemark);
                    DialogHelper.showErrorDialog(TransferInsideTheBank.this,getString(R.string.selectRemark));
                    return;
                }
                else if (validateAmount()) {
                    //amount

                    amount = amountInput.getText().toString();
                    // replaceFirst takes a regex, and "." matches any character; because the first
                    // character is the dot, ".5" becomes "0.5". The input field is updated too, so
                    // the user sees the same value that is sent.
                    if(amount.startsWith("."))
                    {
                        amountInput.setText(amount.replaceFirst ( ".", "0.") );
                        amount=amount.replaceFirst ( ".", "0.");
                    }
                    //remarks
                    if("1".equals(remarkSecCode))
                        remarks=remarkDescription;
                    else if("2".equals(remarkSecCode))
                        remarks=remarkDescription+" "+remarkInput.getText().toString();
                    else
                        remarks=remarkInput.getText().toString();

                    //debitAccount
                    debitAccount=  fromAccountBox.getAccountNumberTView().toString();
                    saveBeneficiary=saveBeneficiaryCheck.isChecked();

                    // Must come after the field assignments above, since sendConfirmation reads
                    // amount, remarks, debitAccount and saveBeneficiary.
                    sendConfirmation();
                }
            }
        });
    }

    /**
     * Requests the remark and currency security codes for this screen from
     * "newTransfers/insideBankSecCodes" under the function name I01MON35, and sets visibility from
     * the reply.
     */
    private void loadSecurityCodes() {
        SessionManager sm = new SessionManager(this);
        // Local map, because the session field is not yet assigned when onCreate calls this
        // method.
        HashMap<String,String> sessionMap = sm.getSessionMap();
        ApiServiceFactory apiFactory= new ApiServiceFactory(this);

        RequestCommonDT commonRequest = new RequestCommonDT();
        commonRequest.setLang(sessionMap.get("language"));
        commonRequest.setClientId(sessionMap.get("clientID"));
        commonRequest.setFunctionName("I01MON35");

        RequestCommonDT commonDT = apiFactory.fillWsCommonRequest(commonRequest,"newTransfers/insideBankSecCodes","I01MON35");
        Call<TransInsideSecCodRespDT> securityCodesRespDTCall = ApiServiceFactory.getInstance().createApi(this).insideBankSecCodesNew(commonDT);
        securityCodesRespDTCall.enqueue(new Callback<TransInsideSecCodRespDT>() {
            @Override
            public void onResponse(@NonNull Call<TransInsideSecCodRespDT> call, @NonNull Response<TransInsideSecCodRespDT> response) {

                try {
                    // Only error code "0" is acted on; another code leaves the layout defaults in
                    // place and shows no message.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        remarkSecCode=response.body().getRemarkSecCode();
                        // "0" shows only the free-text remark, "1" shows only the list, and any
                        // other value shows both, which matches the "2" handling at confirm time.
                        if (remarkSecCode.equals("0")) {
                            remarksLayout.setVisibility(View.VISIBLE);
                            remarksListLayout.setVisibility(View.GONE);

                        } else if(remarkSecCode.equals("1")) {
                            remarksListLayout.setVisibility(View.VISIBLE);
                            remarksLayout.setVisibility(View.GONE);

                        }else {
                            remarksLayout.setVisibility(View.VISIBLE);
                            remarksListLayout.setVisibility(View.VISIBLE);
                        }
                        currencySecCode=response.body().getCurrencySecCode();
                        // Any value other than "1" leaves the currency row and label at their
                        // layout visibility.
                        if(currencySecCode.equals("1")){
                            currencyLayout.setVisibility(View.VISIBLE);
                            currLabel.setVisibility(View.VISIBLE);
                        }

                    }

                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(@NonNull Call<TransInsideSecCodRespDT> call, @NonNull Throwable t) {
                // A network failure only shows the general error; remarkSecCode then stays null.
                DialogHelper.showErrorDialog(TransferInsideTheBank.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * Rebuilds the spinner from scratch with zero to two entries: the account currency first, then
     * the beneficiary currency when it is non-empty and differs. An account and a beneficiary both
     * in "USD" give one entry.
     */
    private void refreshCurrencySpinner() {
        currencyAdapter.clear();
        currencyAdapter.notifyDataSetChanged();

        String accountCurr = accountCurrencyDesc != null ? accountCurrencyDesc : "";
        String beneficiaryCurr = beneficiaryCurrencyDesc != null ? beneficiaryCurrencyDesc : "";

        if (!accountCurr.equals("")) {
            currencyAdapter.add(accountCurr);
            currencyAdapter.notifyDataSetChanged();
        }

        if (!beneficiaryCurr.equals(accountCurr) && !beneficiaryCurr.equals("")) {
            currencyAdapter.add(beneficiaryCurr);
            currencyAdapter.notifyDataSetChanged();
        }

        // A picked beneficiary's currency is forgotten after one rebuild, so a later account pick
        // lists only the account currency. A details-launch beneficiary keeps its currency for
        // every rebuild.
        if (!fromSavedBeneficiary)
            beneficiaryCurrencyDesc = null;

        // The adapter is set again on each rebuild so the spinner redraws its selection from the
        // new list.
        currencySpinner.setAdapter(currencyAdapter);
    }

    /**
     * Builds and posts the confirmation request from the fields set by the confirm handler; a
     * progress indicator stays up until the reply is handled.
     */
    private void sendConfirmation() {
        DrawerActivity.showProgress(TransferInsideTheBank.this);

        SessionManager sm = new SessionManager(this);
        HashMap<String,String> sessionMap = sm.getSessionMap();
        TransInsideConfReqDT commonRequest = new TransInsideConfReqDT();

        // Set basic info
        commonRequest.setBranchCode(sessionMap.get("branchCode"));
        // Amount, debit account, credit account and IBAN/BBAN go through
        // Base64Helper.decodeBase64Variant; name, nick, remarks and currency are sent as held.
        commonRequest.setTransferAmount(Base64Helper.decodeBase64Variant(amount));
        commonRequest.setDebitAccount(Base64Helper.decodeBase64Variant(debitAccount));
        commonRequest.setBeneficiaryCat(beneficiaryCat);
        commonRequest.setCreditAccount(Base64Helper.decodeBase64Variant(beneficiary.getBeneficiaryAccount()));

        // Set flags
        if (newBeneficiary) {
            commonRequest.setNewBenfFlag("0");
            commonRequest.setAddByAcctIbanFlag("0");
            commonRequest.setSaveBeneficiary("0");
        } else {
            commonRequest.setNewBenfFlag("1");
            commonRequest.setAddByAcctIbanFlag(beneficiary.getAddByAcctIbanFlag());
            if (saveBeneficiary) {
                commonRequest.setSaveBeneficiary("1");
            } else {
                commonRequest.setSaveBeneficiary("0");
            }
        }

        commonRequest.setCreditIbanBban(Base64Helper.decodeBase64Variant(beneficiary.getIbanBbanNum()));
        commonRequest.setBeneficiaryName(beneficiary.getBeneficiaryName());
        commonRequest.setBeneficiaryNick(beneficiary.getBeneficiaryNick());
        commonRequest.setRemarks(remarks);
        // May be a "00"-prefixed map value or a raw code, depending on whether the spinner
        // listener ran after the last account change.
        commonRequest.setTransferCurrency(transferCurrency);

        ApiServiceFactory apiFactory = new ApiServiceFactory(this);
        // The filled request is passed on as "traDT", so the
        // confirmation screen receives the same object that was sent.
        TransInsideConfReqDT confRequest = apiFactory.fillWsCommonRequest(commonRequest, "newTransfers/traInsideBankConf", "");

        Call<TransInsideConfRespDT> securityCodesRespDTCall = ApiServiceFactory.getInstance().createApi(this).traInsideBankConf(confRequest);
        
        securityCodesRespDTCall.enqueue(new Callback<TransInsideConfRespDT>() {
            @Override
            public void onResponse(@NonNull Call<TransInsideConfRespDT> call, @NonNull Response<TransInsideConfRespDT> response) {
                try {
                    // On error code "0" the confirmation screen opens; any other code shows the
                    // server message in both the label and a dialog.
                    if(response.body() != null) {
                        String errorCode = response.body().getErrorCode();
                        if (errorCode.equalsIgnoreCase("0")) {
                            Intent intent = new Intent(TransferInsideTheBank.this, TransferInsideTheBankConf.class);
                            Bundle extras = new Bundle();
                            extras.putSerializable("traDTResp", response.body());
                            extras.putSerializable("traDT", confRequest);
                            intent.putExtras(extras);
                            // BeneficiaryCat is null unless a beneficiary came from details or
                            // from request code 10.
                            intent.putExtra("BeneficiaryCat", beneficiaryCat);
                            intent.putExtra("fromAccountName", fromAccountBox.getAccountNameTView());
                            intent.putExtra("currencyCode", transferCurrency);
                            startActivity(intent);
                            errorLabel.setText("");
                        } else {
                            DrawerActivity.dismissProgress();
                            errorLabel.setText(response.body().getErrorMessage());
                            DialogHelper.showErrorDialog(TransferInsideTheBank.this, response.body().getErrorMessage());
                            mainScroll.scrollTo(0, 0);
                        }
                    }else{
                        // A missing body shows responseIsNull; the progress indicator is still
                        // dismissed below.
                        DialogHelper.showErrorDialog(TransferInsideTheBank.this, getResources().getString(R.string.responseIsNull));
                        mainScroll.scrollTo(0, 0);
                    }
                    DrawerActivity.dismissProgress();
                } catch(Exception e){
                    DrawerActivity.dismissProgress();
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(@NonNull Call<TransInsideConfRespDT> call, @NonNull Throwable t) {
                // Connection failures dismiss progress before showing the error, so the form stays
                // usable.
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(TransferInsideTheBank.this, getResources().getString(R.string.connectionError));
                mainScroll.scrollTo(0, 0);
            }
        });
    }

    /**
     * Checks only that the amount input is non-empty; any other content passes and is sent as
     * typed. A valid result also clears an earlier error on the layout.
     */
    private Boolean validateAmount() {
        boolean isValid = true;

        int inputLen = amountInput.getText().length();

        if (inputLen <= 0) {
            String message = getResources().getString(R.string.transferAmountMandatory);
            amountLayout.setError(message);
            amountInput.setFocusable(true);
            amountInput.requestFocus();

            isValid = false;
        } else {
            amountLayout.setError(null);
        }
        return isValid;
    }

    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
        if (resultcode == Activity.RESULT_OK) {
            if (requestcode == 10 && data.getSerializableExtra("DT") != null) {
                // A chosen saved beneficiary hides the save checkbox. Only account, name and nick
                // are copied into the working object, so its other fields, such as IBAN/BBAN, stay
                // as they were.
                saveBeneficiaryCheck.setVisibility(View.GONE);

                BeneficiaryDT beneficiaryResult = (BeneficiaryDT) data.getSerializableExtra("DT");

                beneficiary.setBeneficiaryAccount(beneficiaryResult.getBeneficiaryAccount());
                beneficiary.setBeneficiaryName(beneficiaryResult.getBeneficiaryName());
                beneficiary.setBeneficiaryNick(beneficiaryResult.getBeneficiaryNick());

                beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
                beneficiaryCat = beneficiaryResult.getBeneficiaryCat();

                beneficiaryCurrencyDesc = beneficiaryResult.getCurrencyDesc();
                currencyMap.put(beneficiaryResult.getCurrencyDesc(), beneficiaryResult.getCurrencyCode());
                // Cleared so that a later account pick wipes this beneficiary and
                // refreshCurrencySpinner drops its currency after one rebuild.
                fromSavedBeneficiary = false;

                refreshCurrencySpinner();
            }

            if (requestcode == 20 && data.getSerializableExtra("DT") != null) {
                // Code 20 replaces the whole beneficiary and shows the save checkbox. The number
                // label shows the IBAN/BBAN when the flag is "1", and the account otherwise.
                // Category and currency are left unchanged.
                saveBeneficiaryCheck.setVisibility(View.VISIBLE);

                beneficiary = (BeneficiaryDT) data.getSerializableExtra("DT");
                beneficiaryNameView.setText(beneficiary.getBeneficiaryName());

                if (beneficiary.getAddByAcctIbanFlag().equalsIgnoreCase("1"))
                    beneficiaryNumberView.setText(beneficiary.getIbanBbanNum());
                else
                    beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
                fromAccountBox.setBackgroundResource(R.drawable.bottom_border);

            }
            // Account pick: the map entry gets the "00" prefix, but transferCurrency is set to the
            // raw code until the spinner listener overwrites it.
            if (requestcode == 100 && data.getSerializableExtra("DT") != null) {
                accountPicker = (AccountPickerDT) data.getSerializableExtra("DT");

                fromAccountBox.setAccountNumberTView(accountPicker.getAccountNumber());
                fromAccountBox.setAccountNameTView(accountPicker.getDesEng());

                accountCurrencyCode = accountPicker.getCurrencyCode();

                accountCurrencyDesc = accountPicker.getCurrencyDesc();
                currencyMap.put(accountPicker.getCurrencyDesc(), "00"+accountPicker.getCurrencyCode());
                transferCurrency = accountPicker.getCurrencyCode();

                // A new account clears a beneficiary picked here but keeps one opened from
                // details.
                if(!fromSavedBeneficiary){
                    beneficiary.setBeneficiaryAccount(null);
                    beneficiary.setBeneficiaryName(null);
                    beneficiary.setBeneficiaryNick(null);
                    beneficiaryNameView.setText("");
                    beneficiaryNumberView.setText("");
                }

                refreshCurrencySpinner();
            }
            // A scanned account QR code holds three segments separated by five underscores: the
            // bank tag, the holder's name and the account number, which become the beneficiary.
            if (requestcode == 333) {
                String[] parts = data.getStringExtra("result").split("_____");
                // The first segment needs at least 7 characters, and the part between its first 3
                // and last 4 characters must match the tag; an 11-character segment is checked on
                // characters 3 to 6. Nick, category and currency are not set from a scan.
                if (parts.length == 3 && parts[0].length() >= 7 && parts[0].substring(3, parts[0].length() - 4).equalsIgnoreCase("Ahli")) {
                    beneficiary.setBeneficiaryAccount(parts[2]);
                    beneficiary.setBeneficiaryName(parts[1]);
                    beneficiary.setBeneficiaryNick(null);
                    beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
                    beneficiaryNumberView.setText(beneficiary.getBeneficiaryAccount());
                } else {
                    DialogHelper.showResourceMessageDialog(TransferInsideTheBank.this, R.string.readQRCodeError);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 1 matches the camera request in showCamera. On grant the scanner opens
            // with code 333. The result is consumed here and not passed to the base class.
            case 1:
                // A denied or empty result does nothing and shows no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, QRScanner.class);
                    startActivityForResult(intent, 333);
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Opens the QR scanner with code 333 when the camera permission is held. Otherwise it requests
     * the permission with code 1, or only shows a toast when a rationale is due, in which case no
     * request is made.
     */
    public void showCamera(View view) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, R.string.cameraPermissionIsNeeded, Toast.LENGTH_LONG).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 1);
            }
        } else {
            Intent intent = new Intent(this, QRScanner.class);
            startActivityForResult(intent, 333);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Request codes with any of the upper 16 bits set are replaced by 0x014D (333); -1 passes
        // through unchanged. The codes used here (10, 20, 100 and the scanner's 333) fit in 16
        // bits and are never remapped.
        if (requestCode != -1 && (0xffff0000 & requestCode) != 0) {
            requestCode = 0x014D;
        }
        super.startActivityForResult(intent, requestCode);
        // After any launch, including the pickers, the locale is reapplied once a QR tap has found
        // an Arabic locale.
        if(arabicLocale) {
           LocaleHelper.applyLocale(this);
        }
    }
}
