/*
 * Loads the list of beneficiary types from the text tab service and lets the user pick one to
 * browse beneficiaries of that type. onCreate starts the asynchronous fetch, then binds the list
 * view and its click listener. The list view gets its adapter only when a successful response
 * arrives. fetchTextTabs fills the request from the session, and on success storeTextTabs replaces
 * textTabs, which both the adapter and the click handler index by position.
 */
package com.bratavik.mobile.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.TextTabListAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeneficiaryType extends DrawerActivity {
    /**
     * Stays null until the first successful response; the click handler reads it by list position.
     */
    public ArrayList<TextTabDT> textTabs = null;
    public ListView beneficiaryListView;

    public BeneficiaryType() {
        super(R.layout.beneficiary_type_activity , R.string.Page_title_beneficiary);
    }

    /**
     * Call getTextTabNo
     */
    public final void fetchTextTabs() {
        // Shows progress before the request; each response path dismisses it, and a failed
        // connection shows a connection error dialog instead.
        showProgress(BeneficiaryType.this);
        // get current session
        SessionManager sessionManager = new SessionManager(BeneficiaryType.this);
        HashMap<String, String> session = sessionManager.getSessionMap();

        TextTabReqDT textTabReq = new ApiServiceFactory(BeneficiaryType.this)
                .fillWsCommonRequest(new TextTabReqDT(),
                "textTab/getTextTabNo",
                "");

        // Language, client id and customer number come from the saved session map, and "357" is
        // sent as a fixed tab id.
        textTabReq.setLang(session.get("language"));
        textTabReq.setClientId(session.get("clientID"));
        textTabReq.setCustomerNo(session.get("customerNumber"));
        textTabReq.setTabId("357");

        ApiServiceFactory.getInstance().createApi(this).getTextTabNo(textTabReq).enqueue(new Callback<TextTabRespDT>() {
            @Override
            public void onFailure(Call<TextTabRespDT> call, Throwable t) {
                dismissProgress();
                DialogHelper.showResourceMessageDialog(BeneficiaryType.this, R.string.connectionError);
            }

            @Override
            public void onResponse(Call<TextTabRespDT> call, Response<TextTabRespDT> response) {
                try {

                    TextTabRespDT textTabResp;
                    // A missing body and an error code other than "0" both end in a dialog; only
                    // error code "0" fills the list.
                    if (response.body() == null ) {
                        dismissProgress();
                        DialogHelper.showErrorDialog(BeneficiaryType.this,
                                getString(R.string.responseIsNull));
                        return;
                    } else if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        textTabResp = response.body();

                        // For Caching data
                        if(textTabResp != null)
                            storeTextTabs(textTabResp);

                        // List adapter
                        TextTabListAdapter textTabListAdapter = new TextTabListAdapter(BeneficiaryType.this, textTabs);
                        // The adapter wraps the same list object the click listener reads, so list
                        // positions and textTabs indices match.
                        beneficiaryListView.setAdapter(textTabListAdapter);
                    } else {
                        dismissProgress();
                        DialogHelper.showErrorDialog(BeneficiaryType.this, response.body().getErrorMessage());

                    }

                    dismissProgress();
                }catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * To control cash data about textTabs
     */
    public void storeTextTabs(TextTabRespDT textTabResp){
        // Creates a fresh list on every call, so a repeated fetch replaces the cached types
        // instead of appending to them.
        textTabs = new ArrayList<>();
        this.textTabs.addAll(textTabResp.getTextTabDt());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get beneficiary types
        fetchTextTabs();

        // Assigned after the fetch is enqueued; the Retrofit callback runs only after onCreate
        // returns, so the field is set by the time the response uses it.
        beneficiaryListView = (ListView) findViewById(R.id.beneficiaryTypeListView);
        beneficiaryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextTabDT selectedItem = textTabs.get(position);
                Intent viewBeneficiariesIntent = new Intent(BeneficiaryType.this, Beneficiaries.class);
                // The chosen item's English tab text is passed to Beneficiaries as the beneficiary
                // type string.
                viewBeneficiariesIntent.putExtra("beneficiaryType", selectedItem.getTabEng());
                startActivity(viewBeneficiariesIntent);
            }
        });
    }
}
