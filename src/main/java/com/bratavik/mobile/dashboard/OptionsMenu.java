/*
 * Shows a list menu whose titles, icons and indicator come from the launching intent. The
 * indicator sets the screen title and goes to OptionsMenuAdapter, which builds the list, and the
 * locale follows the session language. Back always leads to a new MainDashboard.
 */
package com.bratavik.mobile.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ListView;

import app.util.LocaleHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;

import app.base.DrawerActivity;

import java.util.HashMap;

import app.adapter.OptionsMenuAdapter;

public class OptionsMenu extends DrawerActivity {

    public OptionsMenu() {
        super(R.layout.options_menu_layout, R.string.more_btn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ListView lv;


        String[] titles = getIntent().getStringArrayExtra("titles");
        int[] icons = getIntent().getIntArrayExtra("icons");
        String indicator = getIntent().getStringExtra("indicator");

        // permitAll turns off every StrictMode thread check for the calling main thread, so later
        // work on it is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        lv=findViewById(R.id.optionsMenuLV);

        Log.e("OptionsMenu", "onCreate:indicator "+indicator );
        // The intent must carry "indicator", since a switch on a null String throws; values
        // matching no case keep the title given to the constructor.
        switch(indicator){
            case "transfer":
                setTitleRes(R.string.transfer_btn);
                break;
            case "cards":
                setTitleRes(R.string.cards_btn);
                break;
            case "cheques":
                setTitleRes(R.string.myCheques_btn);
                break;
            case "iBURAQHistory":
                setTitleRes(R.string.cliq_History);
                break;
            case "mainMenu":
                setTitleRes(R.string.more_btn);
        }

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        // A null map, a missing key or a blank value all fall back to the default locale; any
        // value containing "ar" selects Arabic.
        if (sessionMap != null && sessionMap.get("languageLocal") != null && !sessionMap.get("languageLocal").trim().equals("")) {
            if (sessionMap.get("languageLocal").contains("ar")) {
                LocaleHelper.applyArabicLocale(OptionsMenu.this);
            } else {
                LocaleHelper.applyDefaultLocale(OptionsMenu.this);
            }
        } else {
            LocaleHelper.applyDefaultLocale(OptionsMenu.this);
        }
        // Attach the menu adapter to the list
        OptionsMenuAdapter adapter = new OptionsMenuAdapter( this, titles,icons,indicator);

        lv.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // MainDashboard is started without extras, so its indicator is absent and all its sections
        // show.
        super.onBackPressed();
        Intent intent = new Intent(OptionsMenu.this, MainDashboard.class);
        startActivity(intent);
        finish();
    }
}
