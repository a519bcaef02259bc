/*
 * Lets the user choose a transfer purpose from lookup table "14", read synchronously from
 * TextTabRepository, and returns the purpose's tabEnt as "purposeCode" and its description as
 * "purpose" with RESULT_OK. It reuses the banks_activity layout, opens the soft keyboard, and
 * filters the list from the search field as the user types. Each time the screen resumes, it
 * applies the Arabic or the default locale based on the session's "languageLocal" value.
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

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.FilterableTextTabAdapter;
import app.util.LocaleHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.repository.TextTabRepository;

public class TransferPurpose extends AppCompatActivity {
    public IEditText searchView;
    public ListView listView;
    public FilterableTextTabAdapter adapter = null;
    public TextTabAllParamsDT selectedPurpose;

    /**
     * Only delegates to the superclass, so Back closes the screen without setting a result.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banks_activity);
        // Declared final so that the click listener can capture it; the same list backs both the
        // adapter and the tap lookup.
        final ArrayList<TextTabAllParamsDT> purposes = TextTabRepository.getTextTabParams("14");
        listView = findViewById(R.id.listView);
        adapter = new FilterableTextTabAdapter(this, purposes);
        listView.setAdapter(adapter);
        searchView = findViewById(R.id.searchView);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type into the search field at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        listView.setTextFilterEnabled(true);
        searchView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String txt = Objects.requireNonNull(TransferPurpose.this.searchView.getText()).toString().toLowerCase(Locale.getDefault());
                adapter.filter(txt);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position indexes purposes directly; the null and size checks skip
                // taps when the repository returned nothing.
                if(purposes != null && purposes.size()>0) {
                    selectedPurpose = purposes.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("purposeCode", selectedPurpose.getTabEnt());
                    intent.putExtra("purpose", selectedPurpose.getDescription());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        SessionManager session = new SessionManager(this);
        // The session map is read on every resume, so a language change made elsewhere takes
        // effect when the user returns here.
        String languageLocal = session.getSessionMap().get("languageLocal");

        // A missing "languageLocal" entry throws NullPointerException here, before any locale is
        // applied.
        Objects.requireNonNull(languageLocal);
        // Any value containing "ar" selects the Arabic locale; every other value falls back to the
        // default locale.
        if(!languageLocal.contains("ar")) {
            LocaleHelper.applyDefaultLocale(TransferPurpose.this);
        }
        else
            LocaleHelper.applyArabicLocale(TransferPurpose.this);
    }
}
