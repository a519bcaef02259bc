/*
 * Opens a popup-sized window and lists the entries of the serializable "DT" extra through
 * PreferCurrencyAdapter. The window is sized from the display metrics rather than the layout.
 */
package com.bratavik.mobile.dashboard;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratavik.mobile.ahli.R;

import java.util.List;

import app.adapter.PreferCurrencyAdapter;

public class PasswordTipsPopup extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.password_tips_popup);

        ListView listview=findViewById(R.id.currLayout);

        List rate = (List) getIntent().getSerializableExtra("DT");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Takes 80% of the display width and 60% of its height, for example 1080×2340 pixels gives
        // an 864×1404 window.
        getWindow().setLayout((int) (width * 0.8), (int) (height * 0.6));

        PreferCurrencyAdapter preferCurrencyAdapter = new PreferCurrencyAdapter(PasswordTipsPopup.this, rate);

        listview.setAdapter(preferCurrencyAdapter);

    }
}
