/*
 * An account picker that returns the tapped account to its caller through setResult. The list
 * comes from one of two sources. When "Method" is null and "CalledFrom" is null or one of four
 * known values, it is read from a serializable intent extra chosen by those values. Otherwise
 * fetchAccounts loads it from a web call selected by "CalledFrom" or "Method". Both sources append
 * into the same accountList that backs the adapter, and onAccountSelected looks up the tapped row
 * by its position in that list. The progress dialog is static, so showProgressDialog must run
 * before any dismissProgress call.
 */
package com.bratavik.mobile.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.adapter.AccountPickerAdapter;

import com.bumptech.glide.Glide;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountsList extends AppCompatActivity {

    /**
     * secCodeRemark and secCodeCurrList are set only by a successful fetch; when the list came
     * from an extra, they stay null in the result intent.
     */
    public String method, calledFrom, secCodeRemark, secCodeCurrList;

    public ArrayList<AccountPickerDT> accountList;

    public AccountPickerAdapter adapter;

    public ListView accountListView;

    /**
     * Static, so all instances share one dialog; each call to showProgressDialog replaces the
     * previous one.
     */
    public static Dialog progressDialog;

    /**
     * Assigned by fetchAccounts according to calledFrom or method, just before it is enqueued.
     */
    public Call<AccountRespDT> accountsCall;

    public int initialPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_list_activity);

        // intialize values
        accountList = new ArrayList<AccountPickerDT>();
        method = getIntent().getStringExtra("Method");
        calledFrom = getIntent().getStringExtra("CalledFrom");
        // -2 marks that the caller sent no "positionFrom"; onAccountSelected checks this value
        // before returning a position.
        initialPosition = getIntent().getIntExtra("positionFrom", -2);

        accountListView = (ListView) findViewById(R.id.accountListView);

        // The intent extra read in each branch must be present, since addAll of a null list throws
        // NullPointerException.
        if (method == null && calledFrom == null) {
            List<AccountPickerDT> tempList = (List<AccountPickerDT>) getIntent().getSerializableExtra("AccountListForOpenAccount");
            accountList.addAll(tempList);
            adapter = new AccountPickerAdapter(this, accountList);
            accountListView.setAdapter(adapter);


        } else if (method == null && calledFrom.equals("SingleCreditTransfer")) {
            List<AccountPickerDT> tempList = (List<AccountPickerDT>) getIntent().getSerializableExtra("AccountListForSingleCreditTransfer");
            accountList.addAll(tempList);
            adapter = new AccountPickerAdapter(this, accountList);
            accountListView.setAdapter(adapter);
        } else if (method == null && calledFrom.equals("RequestToPay")) {
            List<AccountPickerDT> tempList = (List<AccountPickerDT>) getIntent().getSerializableExtra("AccountListForRTP");
            accountList.addAll(tempList);
            // Unlike the other branches, this one does not store its adapter in the adapter field.
            accountListView.setAdapter(new AccountPickerAdapter(this, accountList));
        } else if (method == null && calledFrom.equals("casRegistration")) {
            List<AccountPickerDT> tempList = (List<AccountPickerDT>) getIntent().getSerializableExtra("AccountListForCasRegistration");
            accountList.addAll(tempList);
            adapter = new AccountPickerAdapter(this, accountList);
            accountListView.setAdapter(adapter);
        } else if (method == null && calledFrom.equals("ChangePrimaryAccount")) {
            List<AccountPickerDT> tempList = (List<AccountPickerDT>) getIntent().getSerializableExtra("PrimaryAccountAccountList");
            accountList.addAll(tempList);
            adapter = new AccountPickerAdapter(this, accountList);
            accountListView.setAdapter(adapter);
        } else {
            // Also reached when method is null and calledFrom matches none of the values above.
            fetchAccounts();
        }


        accountListView.setOnItemClickListener((parent, view, position, id) -> onAccountSelected(parent, view, position, id)

        );
    }

    private void onAccountSelected(AdapterView<?> parent, View view, int position, long id) {
        if (accountList == null || accountList.size() <= 0)
            return;

        // The position indexes the same list the adapter displays, so the row and the returned
        // account match.
        AccountPickerDT pickerDT = accountList.get(position);

        if (pickerDT == null)
            return;

        Intent returnIntent = new Intent();

        Bundle bundle = new Bundle();
        bundle.putSerializable("DT", pickerDT);
        // The caller always receives an empty list under "DTCurrency".
        bundle.putSerializable("DTCurrency", new ArrayList<AccountPickerDT>());
        returnIntent.putExtras(bundle);
        returnIntent.putExtra("AccountNumber", pickerDT.getAccountNumber());
        returnIntent.putExtra("secCodeCurrList", secCodeCurrList);
        returnIntent.putExtra("secCodeRemark", secCodeRemark);
        returnIntent.putExtra("AccountNumber", pickerDT.getAccountNumber());
        // When the caller supplied "positionFrom", the tapped row's index is sent back, not the
        // value the caller passed in.
        if (initialPosition != -2)
            returnIntent.putExtra("positionFrom", position);

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        // Replaces the default exit animation with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Requires showProgressDialog to have run first; otherwise progressDialog is null and this
     * throws.
     */
    public static void dismissProgress() {
        progressDialog.dismiss();
    }

    public static void showProgressDialog(Activity context) {
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user cannot dismiss it by pressing Back; it stays open until
        // dismissProgress is called.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_bar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imgGif = (ImageView) progressDialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget gifImage = new DrawableImageViewTarget(imgGif);
        // Glide draws the loading1 drawable into the dialog's image view through a
        // DrawableImageViewTarget.
        Glide.with(context).load(R.drawable.loading1).placeholder(R.drawable.loading1).into(gifImage);

        progressDialog.show();
    }

    public void fetchAccounts() {
        showProgressDialog(this);

        SessionManager session = new SessionManager(this);
        HashMap<String, String> sessionMap = session.getSessionMap();

        AccountDebitReqDT reqDt = new AccountDebitReqDT();
        reqDt.setBranchCode(sessionMap.get("branchCode"));
        reqDt.setLang(sessionMap.get("language"));
        reqDt.setClientId(sessionMap.get("clientID"));
        reqDt.setCustomerNo(sessionMap.get("customerNumber"));

        // calledFrom is checked before method, so for these three values method is ignored.
        // "eFawaterCom" and "prepaidCard" build the same request and call the same endpoint.
        if (calledFrom != null && calledFrom.equals("chequeBooks")) {
            reqDt = new ApiServiceFactory(this).fillWsCommonRequest(reqDt, "chqBooks/getChequeAccounts", "");
            accountsCall = ApiServiceFactory.getInstance().createApi(this).getChequeAccounts(reqDt);
        } else if (calledFrom != null && calledFrom.equals("eFawaterCom")) {
            reqDt = new ApiServiceFactory(this).fillWsCommonRequest(reqDt, "madfuatCom/getEfawaterAccounts", "");
            accountsCall = ApiServiceFactory.getInstance().createApi(this).getEfawaterAccounts(reqDt);
        } else if (calledFrom != null && calledFrom.equals("prepaidCard")) {
            reqDt = new ApiServiceFactory(this).fillWsCommonRequest(reqDt, "madfuatCom/getEfawaterAccounts", "");
            accountsCall = ApiServiceFactory.getInstance().createApi(this).getEfawaterAccounts(reqDt);
        } else if (method != null) {
            RestApi restApi = ApiServiceFactory.getInstance().createApi(this);
            ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
            // method must be one of these six values, or calledFrom one of the three above;
            // otherwise accountsCall is never assigned before enqueue.
            switch (method) {
                case "accountsList":
                    accountsCall = restApi.getAccountsListNew(apiServiceFactory.fillWsCommonRequest(reqDt, "accountsNew/mainAccountsList", ""));
                    break;
                case "accountsToBeDebited":
                    accountsCall = restApi.getAccountsToBeDebitedNew(apiServiceFactory.fillWsCommonRequest(reqDt, "accountsToBeDebited/getAccountsNew", ""));
                    break;
                case "accountsToBeCredited":
                    accountsCall = restApi.accountsToBeCreditedNew(apiServiceFactory.fillWsCommonRequest(reqDt, "accountsToBeCredited/getAccountsNew", ""));
                    break;
                // The RestApi method and the path passed to fillWsCommonRequest are chosen
                // separately. For example, "M01BLC10" reuses getAccountsListNew with
                // "BLC/getAccounts", and both transfer cases send the
                // "accountsToBeCredited/getAccountsNew" path.
                case "M01BLC10":
                    accountsCall = restApi.getAccountsListNew(apiServiceFactory.fillWsCommonRequest(reqDt, "BLC/getAccounts", ""));
                    break;
                case "localTransfersAccounts":
                    accountsCall = restApi.getLocalTransfersAccounts(apiServiceFactory.fillWsCommonRequest(reqDt, "accountsToBeCredited/getAccountsNew", ""));
                    break;
                case "internationalTransfersAccounts":
                    accountsCall = restApi.getInternationalTransfersAccounts(apiServiceFactory.fillWsCommonRequest(reqDt, "accountsToBeCredited/getAccountsNew", ""));
                    break;
            }
        }

        accountsCall.enqueue(new Callback<AccountRespDT>() {

            @Override
            public void onFailure(Call<AccountRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showResourceMessageDialog(AccountsList.this, R.string.connectionError);
            }

            @Override
            public void onResponse(Call<AccountRespDT> call, Response<AccountRespDT> response) {
                try {
                    if (response.body() != null) {

                        // Error code "0" means success: the security-code values are kept for the
                        // result intent and the list is shown.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            dismissProgress();

                            secCodeRemark = response.body().getSecCodeRemark();

                            secCodeCurrList = response.body().getSecCodeCurrList();

                            // This local shadows the field, so the field is reached through
                            // getAccountList. addAll compiles only because AccountDT is a subtype
                            // of AccountPickerDT.
                            List<AccountDT> accountList = response.body().getAccountList();

                            // Appends to the field, so the list keeps any items it already held.
                            getAccountList().addAll(accountList);
                            adapter = new AccountPickerAdapter(AccountsList.this, getAccountList());
                            // A new adapter is set over the updated list instead of notifying the
                            // current one.
                            getListView().setAdapter(adapter);

                        } else {
                            dismissProgress();
                            DialogHelper.showErrorDialog(AccountsList.this, response.body().getErrorMessage());
                        }

                    } else {
                        dismissProgress();
                        DialogHelper.showResourceMessageDialog(AccountsList.this, R.string.responseIsNull);
                    }

                    dismissProgress();
                } catch (Exception ex) {
                    // Any exception, such as a null error code, only closes the progress dialog.
                    dismissProgress();
                }
            }
        });
    }

    private ListView getListView() {
        return accountListView;
    }

    private ArrayList<AccountPickerDT> getAccountList() {
        return accountList;
    }
}
