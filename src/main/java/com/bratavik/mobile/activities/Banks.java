/*
 * Lets the user pick a bank and then returns that bank's SWIFT branches to the caller. onCreate
 * reads the bank type, beneficiary type and country code from the launching Intent. It then has
 * loadBanks fetch banks from one of two endpoints, chosen by beneficiary type. A successful reply
 * appends the banks to bankList and installs a BankListAdapter, which the search field filters as
 * the user types. Tapping a bank runs loadSwiftBranches only when beneficiaryType is "4" or
 * bankType is "2". When that call returns a non-empty list, the activity finishes with RESULT_OK,
 * putting the bank fields in the result Intent and the branch list under "DT".
 */
package com.bratavik.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import app.adapter.BankListAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.bank.BankDT;
import com.bratavik.ws.datatransfer.bank.BankReqDT;
import com.bratavik.ws.datatransfer.bank.BankRespDT;
import com.bratavik.ws.datatransfer.bank.SwiftBraRespDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Banks extends DrawerActivity {
    public IEditText searchView;
    public BankListAdapter adapter;
    public ArrayList<BankDT> bankList;
    public ListView listView;
    /**
     * These defaults are overwritten in onCreate with the Intent extras; only countryCode gets a
     * fallback (empty) when its extra is absent.
     */
    public String bankType = "0";
    public String beneficiaryType = "0";
    public String countryCode = "";

    public Banks() {
        super(R.layout.banks_activity, R.string.Page_title_banks);
    }

    /**
     * position is used as a direct index into bankList, so the empty-list guard prevents an index
     * lookup before any banks have arrived.
     */
    private void onBankItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (bankList != null && bankList.size() > 0) {
            BankDT banks = bankList.get(position);

            // Only this combination leads to a SWIFT branch lookup; for any other type pair a tap
            // does nothing.
            if (beneficiaryType.equals("4") || bankType.equalsIgnoreCase("2")) {
                loadSwiftBranches(banks);
            }
        }
    }

    /**
     * Shows progress, builds a BankReqDT from session values and the Intent fields, then fetches
     * asynchronously; the callback fills the list and dismisses progress.
     */
    public void loadBanks() {
        showProgress(this);
        SessionManager session = new SessionManager(this);
        HashMap<String, String> sessionMap = session.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        BankReqDT bankReqDT = new BankReqDT();
        bankReqDT.setLang(sessionMap.get("language"));
        // When bankType is "4" the fixed code "588" is sent and countryCode is ignored; e.g.
        // bankType "4" with countryCode "X" still sends "588", while bankType "2" sends "X".
        bankReqDT.setCountryCode(bankType.equalsIgnoreCase("4") ? "588" : countryCode);
        bankReqDT.setCustomerNo(sessionMap.get("customerNumber"));
        bankReqDT.setBenfType(beneficiaryType);

        RestApi api = ApiServiceFactory.getInstance().createApi(this);

        Call<BankRespDT> bankDtCall;

        // The endpoint and the service path given to fillWsCommonRequest must match:
        // "ben/retLocBanks" goes with retLocBanks for beneficiaryType "4", and "ben/retIntBanks"
        // goes with retIntBanks otherwise.
        if (beneficiaryType.equalsIgnoreCase("4")) {

            bankDtCall = api.retLocBanks(apiServiceFactory.fillWsCommonRequest(bankReqDT, "ben/retLocBanks",""));
        } else {

            bankDtCall = api.retIntBanks(apiServiceFactory.fillWsCommonRequest(bankReqDT, "ben/retIntBanks",""));
        }
        // Retrofit's enqueue returns at once and runs the callback later on the Android main
        // thread, so the adapter and dialogs below may touch views directly.
        bankDtCall.enqueue(new Callback<BankRespDT>() {
            @Override
            public void onResponse(@NonNull Call<BankRespDT> call, @NonNull Response<BankRespDT> response) {
                try {
                    // A reply counts as successful only when a body exists and its errorCode is
                    // exactly "0".
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {

                        // The list is filled before the adapter is built, so the adapter starts
                        // with every bank; a new adapter is created on each successful reply.
                        addBanks(response.body());
                        adapter = new BankListAdapter(Banks.this, bankList);
                        listView.setAdapter(adapter);
                        dismissProgress();

                    } else {
                        dismissProgress();
                        // When there is no body, the connectionError string is shown; otherwise
                        // the server's own error message is shown.
                        DialogHelper.showErrorDialog(Banks.this, (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    // Runs after either branch, so progress is dismissed whichever path was taken.
                    dismissProgress();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(@NonNull Call<BankRespDT> call, @NonNull Throwable t) {
                // Transport-level failures (no reply at all) always show the generic error text.
                dismissProgress();
                DialogHelper.showErrorDialog(Banks.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * Appends rather than replaces, so bankList keeps any earlier entries and the adapter sees the
     * combined list.
     */
    public void addBanks(BankRespDT bankRespDT) {
        List<BankDT> list = bankRespDT.getBankDt();
        bankList.addAll(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before loadBanks so that addBanks has a list to append to when the reply
        // arrives.
        bankList = new ArrayList<>();
        bankType = getIntent().getStringExtra("bankType");
        beneficiaryType = getIntent().getStringExtra("beneficiaryType");
        // The extra is read twice; a missing extra becomes "", so the requests never get a null
        // countryCode.
        countryCode = (getIntent().getStringExtra("countryCode") == null) ? "" : getIntent().getStringExtra("countryCode");
        // listView is looked up before loadBanks because the response callback sets the adapter on
        // it.
        listView = findViewById(R.id.listView);
        loadBanks();
        searchView = findViewById(R.id.searchView);
        searchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open as soon as the screen starts, so the user can type a
        // search at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        listView.setTextFilterEnabled(true);
        searchView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The query is lower-cased with the device locale before being passed to the
                // adapter's filter.
                String txt = Objects.requireNonNull(searchView.getText()).toString().toLowerCase(Locale.getDefault());
                // adapter stays null until the first successful bank reply, so typing earlier has
                // no effect.
                if (adapter != null) {
                    adapter.filter(txt);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
        listView.setOnItemClickListener((parent, view, position, id) -> onBankItemClick(parent, view, position, id));
    }

    /**
     * Requests the SWIFT branches for the tapped bank, using the session branch code, the bank's
     * code and the same country rule as loadBanks, through "banks/swiftBranchs".
     */
    public void loadSwiftBranches(BankDT bankDT) {
        showProgress(this);
        SessionManager session = new SessionManager(this);
        HashMap<String, String> sessionMap = session.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        BankReqDT bankReqDT = new BankReqDT();
        bankReqDT.setBraCode(sessionMap.get("branchCode"));
        bankReqDT.setBankCode(bankDT.getBankCode());
        bankReqDT.setBenfType(beneficiaryType);
        bankReqDT.setCountryCode(bankType.equalsIgnoreCase("4") ? "588" : countryCode);
        bankReqDT = apiServiceFactory.fillWsCommonRequest(bankReqDT, "banks/swiftBranchs","");
        RestApi api = ApiServiceFactory.getInstance().createApi(this);
        api.swiftBranch(bankReqDT).enqueue(new Callback<SwiftBraRespDT>() {
            @Override
            public void onResponse(@NonNull Call<SwiftBraRespDT> call, @NonNull Response<SwiftBraRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equals("0")) {
                            if (response.body().getSwiftBraListDt() != null && response.body().getSwiftBraListDt().size() > 0) {

                                // The two blocks differ only in that bankType "4" also adds "DT2",
                                // the list's String.valueOf text; each block calls finish, so only
                                // one result is set.
                                if (bankType.equalsIgnoreCase("4")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("bankNumber", bankDT.getBankCode());
                                    intent.putExtra("bankName", bankDT.getBankName());
                                    intent.putExtra("bankAddress", bankDT.getAddress());
                                    intent.putExtra("beneficiaryType", beneficiaryType);
                                    Bundle bundle = new Bundle();
                                    // The cast requires the returned list object to be
                                    // Serializable; the caller reads it back from the "DT" extra.
                                    bundle.putSerializable("DT", (Serializable) response.body().getSwiftBraListDt());
                                    intent.putExtras(bundle);
                                    intent.putExtra("DT2", String.valueOf(response.body().getSwiftBraListDt()));
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                if (bankType.equalsIgnoreCase("2")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("bankNumber", bankDT.getBankCode());
                                    intent.putExtra("bankName", bankDT.getBankName());
                                    intent.putExtra("bankAddress", bankDT.getAddress());
                                    intent.putExtra("beneficiaryType", beneficiaryType);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("DT", (Serializable) response.body().getSwiftBraListDt());
                                    intent.putExtras(bundle);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                            } else {
                                // The call succeeded but returned no branches, so the activity
                                // stays open and shows the noSwiftFound message.
                                dismissProgress();
                                String errMSg = getString(R.string.noSwiftFound);
                                DialogHelper.showErrorDialog(Banks.this, errMSg);
                            }
                        } else {
                            dismissProgress();
                            // A non-"0" errorCode shows the server's message and leaves the user
                            // on the bank list.
                            DialogHelper.showErrorDialog(Banks.this, response.body().getErrorMessage());
                        }
                    } else {
                        dismissProgress();
                        DialogHelper.showErrorDialog(Banks.this, getString(R.string.connectionError));
                    }
                    dismissProgress();
                } catch (Exception e) {
                    // Any exception while handling the reply shows the server message if a body
                    // exists, or generalError if not.
                    DialogHelper.showErrorDialog(Banks.this, (response.body() == null) ? getResources().getString(R.string.generalError) : response.body().getErrorMessage());
                    dismissProgress();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SwiftBraRespDT> call, @NonNull Throwable t) {
                dismissProgress();
                DialogHelper.showErrorDialog(Banks.this, getString(R.string.generalError));
            }
        });

    }

}
