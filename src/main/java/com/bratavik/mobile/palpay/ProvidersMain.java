/*
 * Category menu with three buttons, each opening ProvidersList with a different "indicator" extra
 * that decides which vendor category that screen lists.
 */
package com.bratavik.mobile.palpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bratavik.mobile.ahli.R;

import app.base.DrawerActivity;

public class ProvidersMain extends DrawerActivity {

    /**
     * Null until bindViews runs.
     */
    public Button billsButton, topUpButton, voucherButton;

    public ProvidersMain() {
        super(R.layout.main_providers, R.string.Page_title_other);
    }

    /**
     * Looks up the three buttons in the main_providers layout.
     */
    public final void bindViews() {
        billsButton = (Button) findViewById(R.id.billsPayment);
        topUpButton = (Button) findViewById(R.id.topupPayment);
        voucherButton = (Button) findViewById(R.id.voucherPayment);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the listeners below are attached, since the buttons are null until it
        // does.
        bindViews();

        billsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProvidersMain.this, ProvidersList.class);
                // Must match the string ProvidersList compares against; this one makes it build
                // its adapter over billVendors.
                intent.putExtra("indicator","M01PBP10"); // Bills
                startActivity(intent);
            }
        });
        topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProvidersMain.this, ProvidersList.class);
                // Makes ProvidersList show topUpVendors.
                intent.putExtra("indicator","M01PTU10"); // Top Up
                startActivity(intent);
            }
        });
        voucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProvidersMain.this, ProvidersList.class);
                // Makes ProvidersList show voucherVendors.
                intent.putExtra("indicator","M01PVP10"); // Voucher
                startActivity(intent);
            }
        });

    }
}
