/*
 * Lets the customer move money between two of their own accounts. The debit and credit accounts
 * are picked in AccountsList through startActivityForResult, and onActivityResult uses each pick
 * to fill the account boxes, the currency spinner and the remark controls. Shared fields carry
 * that state forward: picking the debit account clears the credit account and rebuilds the
 * currency choices, and picking the credit account decides whether remarks come from a list or
 * free text and whether the currency list is shown. The confirm button checks the form, then
 * submitTransfer sends a confirmation request, and a reply with error code "0" opens
 * TransferBetweenMyAccountConf.
 */
package com.bratavik.mobile.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;

import app.base.DrawerActivity;

import app.repository.TextTabRepository;

import app.adapter.FilterableTextTabAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferBetweenMyAccount extends DrawerActivity {

    public String transferAmount;
    public TextInputEditText amountField;
    public TextInputLayout amountLayout;
    public AccountBox fromAccountBox, toAccountBox;
    public TextInputEditText remarkField;
    public TextView errorMessageView;

    /**
     * Maps a currency description, as shown in the spinner, to the currency code that is sent.
     * Entries from earlier picks are kept, because the map is only ever added to.
     */
    public Map<String/*currency desc*/, String/*currency code*/> currencyMap;
    public ArrayAdapter<String/*currency desc*/> currencyAdapter;
    public String transferCurrency;
    public String fromCurrencyDesc;
    public String toCurrencyDesc;
    public String currencyDesc;
    public String currencyCode;
    /**
     * Index of the chosen debit account, echoed to and from AccountsList; -1 means none has been
     * picked yet.
     */
    public int positionFrom = -1;

    /**
     * Both flags come from the credit-account pick; the value "1" switches remarks to the list and
     * shows the currency list.
     */
    public String secRemark;
    public String secCodeCurrList;


    public LinearLayout remarksLayout;
    public RelativeLayout remarkListLayout;
    public LinearLayout currencyLayout;
    public TextView currencyLabel;

    public ArrayList<TextTabAllParamsDT> remarkItems;
    public Spinner remarkSpinner;
    public String remarkTabEnt, remarkDescription;

    public TransferBetweenMyAccount() {

        super(R.layout.tra_bet_acc_activity, R.string.Page_title_trans_my_account);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        errorMessageView = findViewById(R.id.errorMessagesTxt);

        fromAccountBox = findViewById(R.id.fromAccountLay);
        // Both pickers get the same arrow and hint, so the two boxes start out looking alike.
        fromAccountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_down_arrow_));
        fromAccountBox.setHint(getString(R.string.selectAccountNumber));

        toAccountBox = findViewById(R.id.toAccountLay);
        toAccountBox.setArrowImageView(getResources().getDrawable(R.drawable.ic_down_arrow_));
        toAccountBox.setHint(getString(R.string.selectAccountNumber));


        currencyMap = new HashMap<>();
        remarksLayout = findViewById(R.id.remarksLL);
        remarkListLayout = findViewById(R.id.remarkslistRL);
        currencyLayout = findViewById(R.id.currencyLL);
        currencyLabel = findViewById(R.id.currLabel);


        fromAccountBox.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                final Intent l_challengeIntent = new Intent(TransferBetweenMyAccount.this, AccountsList.class);
                // Request code 100 marks the debit pick in onActivityResult; the current
                // positionFrom is sent so the picker knows the earlier choice.
                l_challengeIntent.putExtra("Method", "accountsToBeDebited");

                l_challengeIntent.putExtra("FromAccountSelected", true);
                l_challengeIntent.putExtra("positionFrom", positionFrom);

                startActivityForResult(l_challengeIntent, 100);

            }

        });


        // Prefills the debit account when the screen is opened from a quick action. Only the box
        // text, currencyCode and positionFrom are set here; fromCurrencyDesc and currencyMap stay
        // empty until an account is picked, so no currency is offered yet.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {

            fromAccountBox.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
            fromAccountBox.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));
            currencyCode = getIntent().getStringExtra("currencyCode");
            positionFrom = getIntent().getIntExtra("positionFrom", -1);

            // The credit box is shown only once a debit account exists.
            toAccountBox.setVisibility(View.VISIBLE);

        }

        toAccountBox.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                final Intent l_challengeIntent = new Intent(TransferBetweenMyAccount.this, AccountsList.class);
                // Request code 101 marks the credit pick; positionFrom is passed too.
                l_challengeIntent.putExtra("Method", "accountsToBeCredited");
                l_challengeIntent.putExtra("ToAccountSelected", true);
                l_challengeIntent.putExtra("positionFrom", positionFrom);

                startActivityForResult(l_challengeIntent, 101);

            }

        });


        amountField = findViewById(R.id.amountTView);
        amountLayout = findViewById(R.id.amountLayout);
        remarkField = findViewById(R.id.remarkTxt);

        Spinner currencyList = findViewById(R.id.currencyList);

        // Created with no items; updateCurrencyAdapter fills it after each account pick.
        currencyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, android.R.id.text1);
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencyList.setAdapter(currencyAdapter);

        currencyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The description is looked up in currencyMap to get the code that submitTransfer
                // sends as the transfer currency.
                transferCurrency = currencyMap.get(adapterView.getItemAtPosition(position).toString());
                currencyDesc = adapterView.getItemAtPosition(position).toString();

            }

            @Override

            public void onNothingSelected(AdapterView<?> adapterView) {

                transferCurrency = currencyMap.get(adapterView.getItemAtPosition(0).toString());
                currencyDesc = adapterView.getItemAtPosition(0).toString();

            }

        });

        // Loads the remark choices for the list mode, with the select-remark text as the hint
        // entry.
        remarkItems = TextTabRepository.getTextTabParams("653",
                getResources().getString(R.string.selectRemark));

        remarkSpinner = findViewById(R.id.remarkSpinner);
        remarkSpinner.setAdapter(new FilterableTextTabAdapter(this, remarkItems));

        remarkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                TextTabAllParamsDT t = remarkItems.get(position);
                remarkTabEnt = t.getTabEnt();

                // An entry without a tab entry leaves an empty description, and the confirm check
                // then rejects the form in list mode.
                if (remarkTabEnt != null) {
                    remarkDescription = t.getDescription();

                } else {
                    remarkDescription = "";
                }

            }

            @Override

            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        IButton clearButton = findViewById(R.id.clearBtn);

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {

                // Starts this screen again with CLEAR_TOP so the form can be filled in from
                // scratch.
                final Intent i = new Intent(TransferBetweenMyAccount.this, TransferBetweenMyAccount.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

            }

        });

        IButton traBetMyAccountConf = findViewById(R.id.traBetMyAccountConf);

        traBetMyAccountConf.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {

                // Both account boxes must show a number before anything else is checked.
                if (fromAccountBox.getAccountNumberTView().length() > 0 && toAccountBox.getAccountNumberTView().length() > 0) {


                    // In list mode a remark must be chosen; for example, secRemark "1" with
                    // remarkTabEnt null stops here with the select-remark error.
                    if("1".equals(secRemark) && (remarkTabEnt == null || remarkTabEnt.equals(""))){
                        errorMessageView.setText(R.string.selectRemark);
                        DialogHelper.showErrorDialog(TransferBetweenMyAccount.this, getString(R.string.selectRemark));
                        return;
                    }
                    // In list mode the chosen description is sent, otherwise the free-text field
                    // is used.
                    final String remarks = "1".equals(secRemark) ? remarkDescription : remarkField.getText().toString();
                    if (isAmountValid()) {

                            transferAmount = amountField.getText().toString();

                            // an amount typed as ".5" is sent as "0.5"
                            if (transferAmount.startsWith(".")) {

                                // replaceFirst takes "." as a regex that matches any character,
                                // but since the text starts with a dot the first match is that
                                // dot, so ".5" becomes "0.5". The field is updated as well, so the
                                // confirmation screen gets the same value.
                                amountField.setText(transferAmount.replaceFirst(".", "0."));
                                transferAmount = transferAmount.replaceFirst(".", "0.");

                            }

                        String debitAccount = fromAccountBox.getAccountNumberTView().toString();
                        String creditAccount = toAccountBox.getAccountNumberTView().toString();

                        submitTransfer(transferAmount, debitAccount, creditAccount, remarks);


                    }

                } else {
                    errorMessageView.setText(R.string.accountNumberMandatory);
                    DialogHelper.showErrorDialog(TransferBetweenMyAccount.this, getString(R.string.accountNumberMandatory));

                }

            }

        });

    }


    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // Debit pick: the account and its currency become the defaults, and the credit box is
            // cleared so the user must pick it again.
            if (requestCode == 100 && data.getSerializableExtra("DT") != null) {


                AccountDT l_ACCPDT = (AccountDT) data.getSerializableExtra("DT");
                fromAccountBox.setAccountNumberTView(l_ACCPDT.getAccountNumber());
                fromAccountBox.setAccountNameTView(l_ACCPDT.getDesEng());
                currencyCode = l_ACCPDT.getCurrencyCode();
                // transferCurrency is set directly here, so a transfer can be sent even if the
                // spinner never fires a selection.
                transferCurrency = l_ACCPDT.getCurrencyCode();
                currencyDesc = l_ACCPDT.getPreferCurDesc();
                positionFrom = data.getIntExtra("positionFrom", -1);
                toAccountBox.setVisibility(View.VISIBLE);
                toAccountBox.setAccountNumberTView("");
                toAccountBox.setAccountNameTView("");
                errorMessageView.setText("");

                fromCurrencyDesc = l_ACCPDT.getCurrencyDesc();
                // fromCurrencyDesc is set before updateCurrencyAdapter runs, so the debit currency
                // becomes the first spinner entry.
                currencyMap.put(l_ACCPDT.getCurrencyDesc(), l_ACCPDT.getCurrencyCode());

                updateCurrencyAdapter();

            }

            // Credit pick: the returned flags decide which remark control and whether the currency
            // list is shown.
            if (requestCode == 101 && data.getSerializableExtra("DT") != null) {

                AccountPickerDT l_ACCPDT = (AccountDT) data.getSerializableExtra("DT");
                toAccountBox.setAccountNumberTView(l_ACCPDT.getAccountNumber());
                toAccountBox.setAccountNameTView(l_ACCPDT.getDesEng());
                errorMessageView.setText("");

                toCurrencyDesc = l_ACCPDT.getCurrencyDesc();
                currencyMap.put(l_ACCPDT.getCurrencyDesc(), l_ACCPDT.getCurrencyCode());

                secCodeCurrList = data.getStringExtra("secCodeCurrList");
                secRemark = data.getStringExtra("secCodeRemark");

                // When either flag is missing, the remark and currency layouts keep their current
                // visibility.
                if(secRemark!=null && secCodeCurrList!=null){

                    if(secRemark.equals("1")){
                        //remark list
                        remarksLayout.setVisibility(View.GONE);
                        remarkListLayout.setVisibility(View.VISIBLE);

                    }else{
                        //remark text
                        remarksLayout.setVisibility(View.VISIBLE);
                        remarkListLayout.setVisibility(View.GONE);
                    }

                    // Nothing here hides the currency list, so once shown it stays visible for
                    // later credit picks.
                    if(secCodeCurrList.equals("1")){
                        //show currency list
                        currencyLayout.setVisibility(View.VISIBLE);
                        currencyLabel.setVisibility(View.VISIBLE);
                    }

                }




                 // Adds the credit currency to the choices; updateCurrencyAdapter then clears
                 // toCurrencyDesc, so it is used only for this rebuild.
                 updateCurrencyAdapter();

            }

        }

    }


    // offers the debit account's currency and, when different, the credit account's
    public final void updateCurrencyAdapter() {

        // Emptied first so choices from an earlier pair of accounts do not remain.
        currencyAdapter.clear();
        currencyAdapter.notifyDataSetChanged();

        // Null descriptions are treated as "" so the comparisons below are safe.
        String fromDesc = fromCurrencyDesc == null ? "" : fromCurrencyDesc;
        String toDesc = toCurrencyDesc == null ? "" : toCurrencyDesc;


        if (!fromDesc.equals("")) {
            currencyAdapter.add(fromDesc);
            currencyAdapter.notifyDataSetChanged();
        }

        // Two accounts in the same currency give one entry: a debit and a credit both in Euro list
        // "Euro" once, while Euro and Dollar list both.
        if (!toDesc.equals(fromDesc) && !toDesc.equals("")) {
            currencyAdapter.add(toDesc);
            currencyAdapter.notifyDataSetChanged();
        }

        // Cleared so that a later debit pick, which empties the credit box, offers only the debit
        // currency until a credit account is picked again.
        toCurrencyDesc = null;

    }


    public final void submitTransfer(String amount,
                                String debitAccount,
                                String creditAccount,
                                String remarks) {

        // The progress dialog is hidden again on every outcome below, including failure and
        // exceptions.
        DrawerActivity.showProgress(this);

        SessionManager sessionManager = new SessionManager(TransferBetweenMyAccount.this);
        // Language, client id and customer number are read from the stored session map.
        HashMap<String, String> l_hash_map = sessionManager.getSessionMap();

        TransBetAccountConfReqDT transBetAccountConfReqDT = new TransBetAccountConfReqDT();

        transBetAccountConfReqDT.setLang(l_hash_map.get("language"));
        transBetAccountConfReqDT.setClientId(l_hash_map.get("clientID"));
        transBetAccountConfReqDT.setCustomerNo(l_hash_map.get("customerNumber"));
        // The account numbers and the amount go through Base64Helper.decodeBase64Variant before
        // being set; the currency and remarks are set as they are.
        transBetAccountConfReqDT.setDebitAccount(Base64Helper.decodeBase64Variant(debitAccount));
        transBetAccountConfReqDT.setCreditAccount(Base64Helper.decodeBase64Variant(creditAccount));
        transBetAccountConfReqDT.setTransferAmount(Base64Helper.decodeBase64Variant(amount));
        transBetAccountConfReqDT.setTransferCurrency(transferCurrency);
        transBetAccountConfReqDT.setRemarks(remarks);

        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        // fillWsCommonRequest returns the request with the common fields and the service path
        // filled in, and that returned object is the one sent.
        transBetAccountConfReqDT = apiServiceFactory.fillWsCommonRequest(transBetAccountConfReqDT,
                "newTransfers/traBetweenMyAccountConf",
                "");


        Call<TransBetAccountConfRespDT> call = ApiServiceFactory.getInstance().createApi(this)
                .transferBetweenMyAccountConf(transBetAccountConfReqDT);

        // enqueue runs asynchronously; the callbacks work on the screen's fields as they are when
        // the reply comes, not as they were when it was sent.
        call.enqueue(new Callback<TransBetAccountConfRespDT>() {

            @Override

            public void onResponse(Call<TransBetAccountConfRespDT> call, Response<TransBetAccountConfRespDT> response) {
                try {

                    if (response.body() == null) {

                        dismissProgress();
                        DialogHelper.showErrorDialog(TransferBetweenMyAccount.this,
                                getResources().getString(R.string.responseIsNull));
                        return;

                    }

                    // A null error code throws here and ends up in the catch, which only hides the
                    // progress and shows no dialog.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        TransBetAccountConfRespDT l_transBetAccountConfRespDT = response.body();

                        Intent intent = new Intent(TransferBetweenMyAccount.this, TransferBetweenMyAccountConf.class);

                        Bundle bundle = new Bundle();
                        // The whole response goes to the confirmation screen under "TraDT", with
                        // the names and numbers shown in both boxes.
                        bundle.putSerializable("TraDT", l_transBetAccountConfRespDT);
                        intent.putExtras(bundle);

                        intent.putExtra("fromAccountName", fromAccountBox.getAccountNameTView().toString());
                        intent.putExtra("fromAccountNumber", fromAccountBox.getAccountNumberTView().toString());
                        intent.putExtra("toAccountName", toAccountBox.getAccountNameTView().toString());
                        intent.putExtra("toAccountNumber", toAccountBox.getAccountNumberTView().toString());
                        // currencyCode is the debit account's currency, while currencyDesc follows
                        // the spinner choice, so the two can differ when the credit currency is
                        // chosen.
                        intent.putExtra("currencyCode", currencyCode);
                        intent.putExtra("transferAmount", amountField.getText().toString());
                        intent.putExtra("currencyDesc", currencyDesc);

                        startActivity(intent);

                    } else {

                        dismissProgress();
                        errorMessageView.setText(response.body().getErrorMessage());
                        DialogHelper.showErrorDialog(TransferBetweenMyAccount.this,
                                response.body().getErrorMessage());

                    }

                    // Reached after either branch; on the error branch the progress was already
                    // hidden above.
                    dismissProgress();

                } catch (Exception e) {

                    dismissProgress();
                    e.printStackTrace();

                }

            }

            @Override

            public void onFailure(Call<TransBetAccountConfRespDT> call, Throwable t) {

                // Network or parsing failures show a generic connection error and leave the form
                // as it was.
                dismissProgress();

                DialogHelper.showErrorDialog(TransferBetweenMyAccount.this,
                        getResources().getString(R.string.connectionError));

            }

        });

    }

    /**
     * Only checks that the amount is not empty; any other amount rules are not checked here.
     */
    public final Boolean isAmountValid() {

        boolean isValid = true;

        if (amountField.getText().length() <= 0) {

            // The error is shown on the amount layout and focus moves to the field so the user can
            // type the amount.
            amountLayout.setError(getResources().getString(R.string.transferAmountMandatory));
            amountField.setFocusable(true);
            amountField.requestFocus();
            isValid = false;

        }

        return isValid;

    }

}
