/*
 * Shows the customer's account list, with shortcuts to open a sub-account, a loan inquiry and
 * deposit rates. On every resume it applies the session language, then chains three asynchronous
 * requests: the transaction-password check, the main accounts list, and finally the text tabs,
 * which are saved locally. The check can instead route the user to the set-transaction-password
 * screen or the change-password screen. Session values are read from the preferences2 map filled
 * in onCreate and from fresh maps fetched in two of the request methods. Pressing back asks for
 * confirmation before logging out and finishing.
 */
package com.bratavik.mobile.dashboard;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.depositrates.Rates;
import com.bratavik.mobile.loans.LoanInquiry;
import com.bratavik.mobile.more.ChangePassword;
import com.bratavik.mobile.more.ForceSetTransPass;
import com.bratavik.mobile.openaccount.OpenAccount;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.client.ChackTraPassReqDT;
import com.bratavik.ws.datatransfer.client.ChackTraPassRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;

import app.base.DrawerActivity;

import storage.TextTabStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.AccountListAdapter;

import androidx.core.content.ContextCompat;

public class MainDashboard extends DrawerActivity {

    public RecyclerView recyclerView;
    /**
     * Replaced by a new list on each successful account load, so a reload never appends to earlier
     * results.
     */
    public ArrayList<AccountDT> accounts ;
    public AccountListAdapter adapter;
    public LinearLayout loansLayout;
    public LinearLayout depositRatesLayout;
    public SessionManager sessionManager;
    /**
     * Filled in onCreate and read by onResume and loadAccounts, whereas checkTransactionPassword
     * and loadTextTabs fetch the session map again through their own SessionManager.
     */
    public HashMap<String, String> preferences2 ;

    /**
     * Hands the layout and the title resource to DrawerActivity, which uses them for this screen.
     */
    public MainDashboard() {
        super(R.layout.homepage_layout3, R.string.Page_title_accountList);
    }

   /**
    * Wired to the openSubAccount text; the View argument only lets it serve as a click-listener
    * method reference.
    */
   private void onNavigationClick(View v){
        startActivity(new Intent(MainDashboard.this, OpenAccount.class));
    }
    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Set the window background color
        Window window = this.getWindow();
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myPrimaryDarkColor));

        sessionManager = new SessionManager(this);
         // Must be set here because onResume, which Android runs after onCreate, dereferences
         // preferences2 straight away.
         preferences2 = sessionManager.getSessionMap();

        TextView openSubAccount;
        TextView loan;
        TextView deposits;

        String indicator = getIntent().getStringExtra("indicator");
        recyclerView= findViewById(R.id.accountsList);
        openSubAccount = findViewById(R.id.openSubAccount);
        openSubAccount.setOnClickListener(this::onNavigationClick);


        loansLayout = findViewById(R.id.loansLay);
        loan = findViewById(R.id.loan);

        loansLayout.setOnClickListener(this::openLoanInquiry);
        depositRatesLayout = findViewById(R.id.depositRatesLay);
        deposits = findViewById(R.id.deposits);
        depositRatesLayout.setOnClickListener(this::openDepositRates);

        // The null check lets an intent without the extra show every section; only the exact value
        // "AccountsOnly" hides both the loan and the deposit-rate sections.
        if (indicator != null && indicator.equals("AccountsOnly")) {

            loan.setVisibility(View.GONE);
            loansLayout.setVisibility(View.GONE);
            deposits.setVisibility(View.GONE);
            depositRatesLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();

        // A missing "languageLocal" entry makes requireNonNull throw; any value containing "ar",
        // such as "ar", selects the Arabic locale, and anything else, such as "en", selects the
        // default.
        String languageLocal = preferences2.get("languageLocal");
        Objects.requireNonNull(languageLocal);
        if (!languageLocal.contains("ar"))
            LocaleHelper.applyDefaultLocale(MainDashboard.this);
        else
            LocaleHelper.applyArabicLocale(MainDashboard.this);

        // Because this runs on every resume, returning from a screen opened by the check repeats
        // the whole check, accounts and text-tab chain.
        checkTransactionPassword();
    }

    /**
     * Shows progress, sends the session's branch, language, customer and client values to
     * "profile/checkTraPass", and decides from the reply whether to load accounts or redirect.
     */
    public final void checkTransactionPassword() {
        showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        ApiServiceFactory apiService = new ApiServiceFactory(this);

        ChackTraPassReqDT chackTraPassReqDT = new ChackTraPassReqDT();
        chackTraPassReqDT.setBranchCode(sessionMap.get("branchCode"));
        // Takes the "language" entry as it is, unlike loadAccounts, which derives its lang code
        // from "languageLocal".
        chackTraPassReqDT.setLang(sessionMap.get("language"));
        chackTraPassReqDT.setCustomerNo(sessionMap.get("customerNumber"));
        chackTraPassReqDT.setClientId(sessionMap.get("clientID"));

        ChackTraPassReqDT fillWsCommonRequest = apiService.fillWsCommonRequest(chackTraPassReqDT, "profile/checkTraPass", "");

        Call<ChackTraPassRespDT> call = ApiServiceFactory.getInstance().createApi(this).checkTraPass(fillWsCommonRequest);
        call.enqueue(new Callback<ChackTraPassRespDT>() {
            @Override
            public void onResponse(Call<ChackTraPassRespDT> call, Response<ChackTraPassRespDT> response) {
                try {
                    if (response.body() != null) {
                        // An errorCode of "0", compared ignoring case, means nothing is required,
                        // so accounts are loaded at once.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            dismissProgress();

                            loadAccounts();
                        } else {
                            dismissProgress();
                            // globalPar chooses the follow-up; a value matching no case leaves the
                            // screen without loading accounts, and a null value makes the String
                            // switch throw, which the catch below handles.
                            switch (response.body().getGlobalPar()) {

                                // Both buttons lead to loadAccounts, so the message is
                                // informational and does not block the account list.
                                case "GLOBAL_MESSAGE_PAGE":
                                    new AlertDialog.Builder(MainDashboard.this)
                                            .setMessage(response.body().getTextMsg())
                                            .setPositiveButton(R.string.ok, (dialog, which) -> {

                                                loadAccounts();
                                            })
                                            .setNegativeButton(R.string.cancel, (dialog, which) -> loadAccounts())
                                            .show();
                                    break;

                                // Accounts are not loaded here; when the user returns, onResume
                                // runs the check again.
                                case "GLOBAL_SETTRA_PASS":
                                    Intent transactionPasswordIntent = new Intent(MainDashboard.this, ForceSetTransPass.class);
                                    startActivity(transactionPasswordIntent);
                                    break;

                                case "GLOBAL_CHANGE_PASSWORD":
                                    Intent changeLoginPasswordIntent = new Intent(MainDashboard.this, ChangePassword.class);
                                    changeLoginPasswordIntent.putExtra("Key", "transfer");
                                    changeLoginPasswordIntent.putExtra("responseKey", "inside");
                                    startActivity(changeLoginPasswordIntent);
                                    break;
                            }

                        }
                    } else {
                        DialogHelper.showErrorDialog(MainDashboard.this, getString(R.string.responseIsNull));
                        dismissProgress();
                        return;
                    }
                    dismissProgress();
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ChackTraPassRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showErrorDialog(MainDashboard.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * Shows progress, requests "accountsNew/mainAccountsList" and binds the result to the
     * RecyclerView with a new adapter, then triggers loadTextTabs.
     */
    public final void loadAccounts() {
        showProgress(this);
        ApiServiceFactory apiService = new ApiServiceFactory(this);

        AccountDebitReqDT accountDebitReqDT = new AccountDebitReqDT();
        accountDebitReqDT.setBranchCode(preferences2.get("branchCode"));
        Objects.requireNonNull(preferences2.get("languageLocal"));
        // Maps the locale to the service's code, for example "ar" gives "2" and "en" gives "1".
        accountDebitReqDT.setLang(preferences2.get("languageLocal").contains("ar") ? "2" : "1");
        accountDebitReqDT.setClientId(preferences2.get("clientID"));
        accountDebitReqDT.setCustomerNo(preferences2.get("customerNumber"));

        AccountDebitReqDT fillWsCommonRequest = apiService.fillWsCommonRequest(accountDebitReqDT, "accountsNew/mainAccountsList", "");

        Call<AccountRespDT> call = ApiServiceFactory.getInstance().createApi(this).getAccountsListNew(fillWsCommonRequest);

        call.enqueue(new Callback<AccountRespDT>() {
            @Override
            public void onResponse(Call<AccountRespDT> call, Response<AccountRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")){

                            if (response.body().getAccountList().size() != 0) {
                                int size = response.body().getAccountList().size();
                            }

                            // A new list and a new vertical, non-reversed layout manager are
                            // attached on every success, replacing whatever the RecyclerView
                            // showed before.
                            accounts = new ArrayList<AccountDT>();
                            accounts.addAll(response.body().getAccountList());
                            adapter = new AccountListAdapter(MainDashboard.this, accounts);
                            recyclerView.setLayoutManager(new LinearLayoutManager(MainDashboard.this,LinearLayoutManager.VERTICAL,false));
                            recyclerView.setAdapter(adapter);
                        }else{
                            dismissProgress();
                            DialogHelper.showErrorDialog(MainDashboard.this,response.body().getErrorMessage());

                        }

                    }else {
                        // The early return skips loadTextTabs whenever the body is null.
                        DialogHelper.showErrorDialog(MainDashboard.this,getString(R.string.responseIsNull));
                        return;
                    }
                    dismissProgress();
                    loadTextTabs();

                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgress();
                }
            }


            @Override
            public void onFailure(Call<AccountRespDT> call, Throwable t) {
                dismissProgress();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // setCancelable(false) keeps the dialog open on back or an outside touch, so only the two
        // buttons close it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.exitTheApplication));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok),
                        (dialog, which) -> exitApp(dialog, which))
                .setNegativeButton(getResources().getString(R.string.cancel),
                        (dialog, which) -> cancelExit(dialog, which));
        builder.show();
    }
    /**
     * Logs the session out before finishing, so leaving through this dialog also ends the session.
     */
    private void exitApp(DialogInterface dialog, int which) {
        sessionManager.logout(MainDashboard.this , "");
       finish();
    }

    /**
     * Empty because the AlertDialog button already dismisses the dialog, which leaves the user on
     * the dashboard.
     */
    public static void cancelExit(DialogInterface dialog, int which) {
    }

    private void openLoanInquiry(View v) {
        startActivity(new Intent(MainDashboard.this, LoanInquiry.class));
    }

    private void openDepositRates(View v) {
        startActivity(new Intent(MainDashboard.this, Rates.class));
    }

    /**
     * Uses the unpinned API client, unlike the other two calls. Text tabs are stored only when
     * errorCode is "0". A failed request is ignored.
     */
    public void loadTextTabs() {

        // Reads a fresh session map instead of preferences2.
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        ApiServiceFactory apiService = new ApiServiceFactory(this);

        RequestCommonDT request = new RequestCommonDT();
        request.setLang(sessionMap.get("language"));
        request.setClientId(sessionMap.get("clientID"));
        request.setCustomerNo(sessionMap.get("customerNumber"));

        RequestCommonDT fillWsCommonRequest = apiService.fillWsCommonRequest(request, "textTab/getTextTabNew", "");

        Call<TextTabAllParamsRespDT> call = ApiServiceFactory.getInstance().createUnpinnedApi(this).getTextTabNew(fillWsCommonRequest);
        call.enqueue(new Callback<TextTabAllParamsRespDT>() {

            @Override
            public void onResponse(Call<TextTabAllParamsRespDT> call, Response<TextTabAllParamsRespDT> response) {
                try {

                    if (response.body() != null) {

                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            TextTabStore store = new TextTabStore(MainDashboard.this);
                            store.saveTextTabs(response.body());


                        }

                    }

                } catch (Exception e) {
                    // Any exception while handling the reply, such as a null errorCode, logs the
                    // user out through SessionHelper.
                    e.printStackTrace();
                    SessionHelper.logoutOnTimeout(MainDashboard.this);
                }
            }

            @Override
            public void onFailure(Call<TextTabAllParamsRespDT> call, Throwable t) {

            }
        });
    }


}
