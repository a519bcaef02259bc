/*
 * Lets the user pick an account, a payment purpose and optionally an amount, then asks a backend
 * service to generate a payment QR image and opens QRGenerationSuccess with it. onCreate binds the
 * views, starts loadRtpLists to fetch accounts, currencies and purposes, and attaches the
 * listeners. The account picker result, the purpose spinner and the amount radio group write into
 * selectedAccount, purposeCode, purposeDescription and pointOfInitiation. The Next button runs
 * validateInputs and, only if it passes, sendQrGenerationRequest, which builds the request from
 * those fields.
 */
package com.bratavik.mobile.iburaq.qr.generation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapters.TypeListAdapter;
import app.base.DrawerActivity;
import app.util.AliasesReqDT;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.AliasAccountInfo;
import com.bratavik.mobile.iburaq.qr.dt.AdditionalDataFieldTemplate;
import com.bratavik.mobile.iburaq.qr.dt.PayeeAccountInfo;
import com.bratavik.mobile.iburaq.qr.dt.QrBody;
import com.bratavik.mobile.iburaq.qr.dt.QrCodeDateAndTime;
import com.bratavik.mobile.iburaq.qr.dt.QrGenerationReqDt;
import com.bratavik.mobile.iburaq.qr.dt.QrGenerationRespDt;
import com.bratavik.mobile.iburaq.qr.dt.QrHeader;
import com.bratavik.mobile.iburaq.requesttopay.dt.CurrCursor;
import com.bratavik.mobile.iburaq.requesttopay.dt.RTPListRespDt;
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


public class QRGeneration extends DrawerActivity {
    /**
     * Stays null until the user picks a real purpose in the spinner; validateInputs blocks the
     * request while it is null.
     */
    public String purposeCode = null;
    public String purposeDescription = null;
    public ArrayList<TraPurp> traPurposes;
    public TextInputLayout amountInputLayout;
    public TextView otpOptionError;
    public TextInputEditText amountEditText;
    public Spinner currencySpinner;
    public IButton clearButton, nextButton;
    /**
     * Updated from the OTP radio group through ViewUtils.otpChannel, which receives the current
     * value together with the checked id.
     */
    public String otpMethod = "0";
    public String lastUserCode = null;
    public String lastCategory = null;
    public String lastAccountId = null;
    /**
     * Filled by loadRtpLists from the server response and handed to the account picker screen as a
     * serializable extra.
     */
    public List<AccountDT> accounts;
    public Spinner payPurposeSpinner;

    public ArrayList<CurrCursor> currCursors;
    public RadioGroup otpGroup, amountGroup;
    public RadioButton withoutAmountRadio,withAmountRadio;
    public LinearLayout ibanBenefLayout,otpOptionsLayout,amountLayout;
    /**
     * Read only when accountType is not "2"; its account registration number is then sent in place
     * of the picked account's IBAN.
     */
    public List<AliasAccountInfo> aliasAccounts = new ArrayList<>();
    public AliasAccountInfo aliasAccount;

    // "12": QR with an amount, "11": QR without an amount
    public String pointOfInitiation = "12";
    /**
     * Set from the account picker result; its IBAN is the payee account when accountType is "2",
     * and it is forwarded to the success screen.
     */
    public AccountPickerDT selectedAccount;
    public AccountBox accountBox;
    /**
     * "2" makes sendQrGenerationRequest use the picked account's IBAN as the payee account; any
     * other value uses aliasAccount.
     */
    public String accountType = "2";

    public QRGeneration() {
        super(R.layout.qr_generation, R.string.page_title_cliq_qr_generation);
    }

    /**
     * Opens AccountsList with the loaded accounts under "AccountListForRTP" and request code 100,
     * so the chosen account comes back through onActivityResult.
     */
    private void onNavigationClick(View view) {
        Intent intent = new Intent(this, AccountsList.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccountListForRTP", (Serializable) accounts);
        intent.putExtra("CalledFrom", "RequestToPay");
        intent.putExtras(bundle);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled picker leaves selectedAccount and the
        // account box unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The picker returns the chosen account under "DT"; its number and English
                // description are copied into the account box.
                if (data.getSerializableExtra("DT") != null) {
                    selectedAccount = (AccountPickerDT) data.getSerializableExtra("DT");
                    accountBox.setAccountNumberTView(selectedAccount.getAccountNumber());
                    accountBox.setAccountNameTView(selectedAccount.getDesEng());

                }
            }  else if (requestCode == 40) {
                String contactGroupName = data.getStringExtra("number");

            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because every statement below uses the view fields it fills.
        bindViews();

        // The call is asynchronous, so the purpose spinner gets its adapter only when the response
        // arrives.
        loadRtpLists();

        accountBox.setHint(getString(R.string.selectAccountNumber));
        accountBox.setArrowImageView(getDrawable(R.drawable.ic_down_arrow_));

        accountBox.setOnClickListener(this::onNavigationClick);

        payPurposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint entry that loadRtpLists inserts, so only later positions
                // set purposeCode and purposeDescription; selecting the hint keeps whatever was
                // stored before.
                if (position > 0) {
                    // Spinner positions match list indexes because the adapter is built on this
                    // same list.
                    TraPurp selectedPurpose = getTraPurposes().get(position);
                    setPurposeCode(selectedPurpose.getUserCode1());
                    setPurposeDescription(selectedPurpose.getCatDesc());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        amountGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The visibility checks make re-selecting the current option a no-op. Choosing
                // with-amount shows the amount field and sets "12"; choosing without-amount hides
                // it and sets "11". validateInputs then requires an amount only while the field is
                // visible.
                if (checkedId == R.id.withAmountRb) {
                    if (getAmountLayout().getVisibility()==View.GONE) {
                        getAmountLayout().setVisibility(View.VISIBLE);
                        setPointOfInitiation("12");
                    }
                } else if (checkedId == R.id.withoutAmountRb) {
                    if (getAmountLayout().getVisibility()==View.VISIBLE) {
                        getAmountLayout().setVisibility(View.GONE);
                        setPointOfInitiation("11");
                    }
                }
            }
        });





        // Same view as otpGroup, since both are looked up by R.id.otpRG.
        RadioGroup radioGroup = findViewById(R.id.otpRG);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onOtpOptionChecked(group, checkedId));
nextButton.setOnClickListener(this::onNextClicked);
}
    private void onOtpOptionChecked(RadioGroup group, int checkedId) {
        otpMethod = ViewUtils.otpChannel(checkedId, otpMethod);

    }
    private void onNextClicked(View view) {
        // validateInputs reports every failing check before returning, and no request is sent
        // unless all of them pass.
        if (validateInputs()) {
            sendQrGenerationRequest();
        }
    }
    /**
     * Builds the QR request from the current screen state and shows a non-cancellable progress
     * dialog while it runs. On success it opens QRGenerationSuccess with the base64 QR image, this
     * request and the selected account.
     */
    public final void sendQrGenerationRequest() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionMap();

        QrGenerationReqDt requestDt = new QrGenerationReqDt();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // Fields set afterwards are added on top of the common ones.
        requestDt = apiServiceFactory.fillWsCommonRequest(requestDt, "pal/instantpay/qr-generate", "M11RTP10");
        requestDt.setBranchCode(userDetails.get("branchCode"));
        requestDt.setQrType("MakePayment");

        QrBody qrBody = new QrBody();
        QrHeader qrHeader = new QrHeader();
        QrCodeDateAndTime qrCodeDateAndTime = new QrCodeDateAndTime();

        qrHeader.setPointOfInitiationMethod(pointOfInitiation);

        // With an amount ("12") the typed text is sent as the amount and the expiry limit is
        // "1440". Without one ("11") the amount is the marker "***" and the expiry limit is empty;
        // QRGenerationSuccess checks for "***" to decide whether to show an amount.
        if (pointOfInitiation.equalsIgnoreCase("12")) {
            qrHeader.setTransactionAmount(amountEditText.getText().toString());
            qrCodeDateAndTime.setQrCodeExpiryTimeLimit("1440");
        } else {
            qrHeader.setTransactionAmount("***");
            qrCodeDateAndTime.setQrCodeExpiryTimeLimit("");
        }

        qrBody.setQrCodeDateAndTime(qrCodeDateAndTime);

        // Fee and tip fields are always sent as empty strings.
        qrHeader.setValueOfConvenienceFeeFixed("");
        qrHeader.setValueOfConvenienceFeePercent("");
        qrHeader.setTip("");

        qrBody.setQrHeader(qrHeader);

        PayeeAccountInfo payeeDetail = new PayeeAccountInfo();
        String accountRegNumber;
        // Spaces are removed from the IBAN, so "AB12 3456 7890" is sent as "AB1234567890".
        if (accountType.equalsIgnoreCase("2"))
            accountRegNumber = selectedAccount.getIbanBan().replace(" ", "");
        else
            accountRegNumber = aliasAccount.getAcctRegNumber();

        payeeDetail.setAccountNumber(accountRegNumber);
        payeeDetail.setPurposeCode(purposeCode);

        qrBody.setPayeeAccountInfo(payeeDetail);

        AdditionalDataFieldTemplate additionalData = new AdditionalDataFieldTemplate();
        additionalData.setPurposeOfTransaction(purposeDescription);

        qrBody.setAdditionalDataFieldTemplate(additionalData);

        requestDt.setQrBody(qrBody);
        requestDt.setFunctionName("M13QRG10");
        requestDt.setCustomerNo(userDetails.get("customerNumber"));
        requestDt.setClientId(userDetails.get("clientID"));

        // The request is filled by one factory object and sent through the shared instance from
        // getInstance.
        ApiServiceFactory apiServiceFactory2 = ApiServiceFactory.getInstance();

        // A final copy lets the callback reach the request, and this same object is passed on to
        // the success screen.
        final QrGenerationReqDt generationReqDt = requestDt;
        apiServiceFactory2.createApi(this).qrGeneration(generationReqDt).enqueue(new Callback<QrGenerationRespDt>() {
            @Override
            public void onResponse(Call<QrGenerationRespDt> call, Response<QrGenerationRespDt> response) {
                try {

                    // Only an errorCode of "0" counts as success. A null body shows the connection
                    // error; otherwise the server's error message is shown.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(QRGeneration.this, QRGenerationSuccess.class);
                        QrGenerationRespDt qrGenerationRespDt = response.body();
                        intent.putExtra("BASE64_STRING", qrGenerationRespDt.getQrImageValue());

                        intent.putExtra("QrGenerationReqDt", generationReqDt);
                        intent.putExtra("AccountDT", getSelectedAccount());

                        startActivity(intent);

                    } else {
                        progressDialog.dismiss();
                        DialogHelper.showErrorDialog(QRGeneration.this,
                                (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    // Also closes the dialog on the success path, after the next screen has been
                    // started.
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                } catch (Exception e) {
                    // Exceptions thrown while handling the response are printed and not shown to
                    // the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<QrGenerationRespDt> call, Throwable t) {
                // Network or conversion failures land here and show the general error.
                if (progressDialog.isShowing()) progressDialog.dismiss();
                DialogHelper.showErrorDialog(QRGeneration.this, getString(R.string.generalError));
            }
        });
    }
    /**
     * Fetches the accounts, currencies and transaction purposes for the form from a fixed base
     * URL, then fills the purpose spinner. The progress dialog is closed on every response and
     * failure path.
     */
    public final void loadRtpLists() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionMap();

        AliasesReqDT requestDt = new AliasesReqDT();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        requestDt = apiServiceFactory.fillWsCommonRequest(requestDt, "pal/instantpay/get-info", "M01SPM10");
        requestDt.setBranchCode(userDetails.get("branchCode"));


        ApiServiceFactory apiServiceFactory2 = ApiServiceFactory.getInstance();

        AliasesReqDT finalRequestDt = requestDt;
        apiServiceFactory2.createApiWithUrl(this,"https://bank-services.example/mobile-banking/").getListsForRTP(finalRequestDt).enqueue(new Callback<RTPListRespDt>() {
            @Override
            public void onResponse(Call<RTPListRespDt> call, Response<RTPListRespDt> response) {
                try {

                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                        // With redirectFlag "0" the lists are not replaced, so on a first load
                        // they stay null.
                        if (!response.body().getRedirectFlag().equals("0")) {
                            // Each list is replaced by a new one holding the response items, so a
                            // repeated load does not append duplicates.
                            setAccounts(new ArrayList<>());
                            getAccounts().addAll(response.body().getAccounts());

                            setCurrCursors(new ArrayList<>());
                            setTraPurposes(new ArrayList<>());

                            getCurrCursors().addAll(response.body().getCurrCursor());

                            getTraPurposes().addAll(response.body().getTraPurp());
                            // A blank TraPurp carrying the hint text is put first, so spinner
                            // position 0 is a placeholder and real purposes start at 1.
                            TraPurp defaultPurp = new TraPurp();
                            defaultPurp.setCatDesc(getString(R.string.paymentPurposeHint));
                            getTraPurposes().add(0, defaultPurp);

                            TypeListAdapter traPurpAdapter = new TypeListAdapter(QRGeneration.this, getTraPurposes());
                            getPayPurposeSpinner().setAdapter(traPurpAdapter);
                            traPurpAdapter.notifyDataSetChanged();
                        } else if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                    } else {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        DialogHelper.showErrorDialog(QRGeneration.this,
                                (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RTPListRespDt> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                DialogHelper.showErrorDialog(QRGeneration.this, getString(R.string.generalError));
            }
        });


    }
    /**
     * Looks up every view field from the layout. It must run before any listener is attached in
     * onCreate, since those listeners use these fields.
     */
    public final void bindViews() {
        accountBox = findViewById(R.id.fromAccountLay);
        ibanBenefLayout = findViewById(R.id.addBenefByIBANLayout);
        amountInputLayout = findViewById(R.id.amountTIL);
        amountEditText = findViewById(R.id.amountTxt);
        currencySpinner = findViewById(R.id.currSpinner);
        payPurposeSpinner = findViewById(R.id.payPurposeSpinner);

        clearButton = findViewById(R.id.clearBtn);
        nextButton = findViewById(R.id.nextBTN);
        otpGroup = findViewById(R.id.otpRG);
        otpOptionsLayout = findViewById(R.id.otp_options_layout);
        otpOptionError = findViewById(R.id.otpOptionError);
        withoutAmountRadio = findViewById(R.id.withoutAmountRb);
        amountGroup = findViewById(R.id.amountRG);
        withAmountRadio = findViewById(R.id.withAmountRb);
        amountLayout = findViewById(R.id.amountLayout);

    }
    /**
     * Runs every check even after one fails, so several errors can show at once. The account check
     * applies only while ibanBenefLayout is visible, and the amount check only while the amount
     * layout is visible; passing the amount check clears an earlier error. A purpose must also
     * have been chosen.
     */
    public final boolean validateInputs() {
        boolean isValid = true;

        if (ibanBenefLayout.getVisibility() == View.VISIBLE &&
                accountBox.getAccountNumberTView().length() <= 0) {
            DialogHelper.showErrorDialog(this, getString(R.string.accountNumberMandatory));
            isValid = false;
        }

        if (amountLayout.getVisibility()==View.VISIBLE) {
            // Only null or an empty string counts as empty, so an amount of " " passes.
            if (amountEditText.getText() == null || amountEditText.getText().toString().equals("")) {
                amountInputLayout.setError(getResources().getString(R.string.empty_field_vali));
                isValid = false;
            } else {
                amountInputLayout.setError(null);
            }
        }

        if (purposeCode == null) {
            DialogHelper.showErrorDialog(this, getString(R.string.transferPurpose));
            isValid = false;
        }

        return isValid;
    }
    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }
    public void setPurposeDescription(String purposeDescription) {
        this.purposeDescription = purposeDescription;
    }
    public ArrayList<TraPurp> getTraPurposes() {
        return traPurposes;
    }
    public void setTraPurposes(ArrayList<TraPurp> traPurposes) {
        this.traPurposes = traPurposes;
    }

    public LinearLayout getAmountLayout() {
        return amountLayout;
    }

    public void setPointOfInitiation(String pointOfInitiation) {
        this.pointOfInitiation = pointOfInitiation;
    }

    public AccountPickerDT getSelectedAccount() {
        return selectedAccount;
    }

    public List getAccounts() {
        return accounts;
    }

    public void setAccounts(List accounts) {
        this.accounts = accounts;
    }

    public ArrayList<CurrCursor> getCurrCursors() {
        return currCursors;
    }

    public void setCurrCursors(ArrayList<CurrCursor> currCursors) {
        this.currCursors = currCursors;
    }

    public Spinner getPayPurposeSpinner() {
        return payPurposeSpinner;
    }
}
