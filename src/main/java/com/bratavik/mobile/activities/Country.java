/*
 * Loads one lookup table from the "textTab/getTextTabNo" service and shows its rows as a
 * searchable list headed by a placeholder entry. Tapping a row returns that row's tabEng as
 * "countryCode" and its description as "countryName" with RESULT_OK. The table id comes from the
 * "whereStr" extra and falls back to "10". The list and adapter are created only in the response
 * callback, so search and taps depend on that reply having arrived.
 */
package com.bratavik.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import app.adapter.TextTabListAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Country extends DrawerActivity {
    public IEditText searchView;
    public TextTabListAdapter adapter;
    public TextTabDT selectedItem;
    public ArrayList<TextTabDT> countries;
    public ListView listView;

    public Country() {
        super(R.layout.country_activity, R.string.Page_title_country);
    }

    /**
     * position indexes countries directly; index 0 is the placeholder inserted in loadCountries,
     * so real rows start at 1.
     */
    private void onCountryItemClick(AdapterView<?> parent, View view, int position, long id) {

        selectedItem = countries.get(position);
        Intent intent = new Intent();
        intent.putExtra("countryCode", selectedItem.getTabEng());
        intent.putExtra("countryName", selectedItem.getDescription());
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * whereStr is sent as the tab id, together with the session language; no progress indicator is
     * shown while the call runs.
     */
    public void loadCountries(String whereStr) {
        SessionManager session = new SessionManager(this);
        HashMap<String, String> sessionMap = session.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        TextTabReqDT textTabReqDT = new TextTabReqDT();
        textTabReqDT.setLang(sessionMap.get("language"));
        textTabReqDT.setTabId(whereStr);

        textTabReqDT = apiServiceFactory.fillWsCommonRequest(textTabReqDT, "textTab/getTextTabNo","");
        ApiServiceFactory
                .getInstance()
                .createApi(Country.this)
                .getTextTabNo(textTabReqDT).enqueue(new Callback<TextTabRespDT>() {
                    @Override
                    public void onResponse(@NonNull Call<TextTabRespDT> call, @NonNull Response<TextTabRespDT> response) {
                        try {
                            // Only errorCode "0" (compared ignoring case) fills the list; any
                            // other code leaves the screen empty with no message.
                            if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                                // The reply's rows are copied into a new ArrayList, so inserting
                                // the placeholder does not change the list inside the response.
                                countries = new ArrayList<>(response.body().getTextTabDt());
                                TextTabDT d=new TextTabDT();
                                d.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                                // The placeholder has only a description set and is placed first,
                                // ahead of every returned row.
                                countries.add(0,d);
                                adapter = new TextTabListAdapter(Country.this, countries);
                                listView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Exceptions while building the list are only logged, so the screen
                            // stays empty.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TextTabRespDT> call, @NonNull Throwable t) {
                        // Only network-level failures show an error dialog.
                        DialogHelper.showErrorDialog(Country.this, getString(R.string.generalError));
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default table id used when the Intent has no "whereStr" extra.
        String whereStr = "10";

        if(getIntent()!=null) {
            if (getIntent().hasExtra("whereStr"))
                whereStr = getIntent().getStringExtra("whereStr");
        }

        // The call is enqueued before listView is looked up; its callback, delivered later on the
        // main thread, relies on listView having been set by then.
        loadCountries(whereStr);

        searchView = findViewById(R.id.countrySearchView);
        searchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        listView = findViewById(R.id.countryListView);
        listView.setTextFilterEnabled(true);


        searchView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String txt = Country.this.searchView.getText().toString().toLowerCase(Locale.getDefault());
                // adapter is null until the first successful reply, so typing before then is
                // ignored.
                if (adapter != null)
                    adapter.filter(txt);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

        listView.setOnItemClickListener((parent, view, position, id) -> onCountryItemClick(parent, view, position, id));
    }
}
