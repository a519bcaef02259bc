/*
 * Shows the outcome of a registration: the biller, service type, nickname and billing number
 * passed as extras by the registration screen. The back button and the system Back both open a
 * fresh registration screen with CLEAR_TOP and NEW_TASK and the selectRegBills extra, then close
 * this screen.
 */
package com.bratavik.mobile.efawatercom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;

import app.base.DrawerActivity;

public class EfawaterComRegNewBillsSucc extends DrawerActivity {

    public IButton backButton;

    public EfawaterComRegNewBillsSucc() {
        super(R.layout.e_fawater_reg_new_bills_succ, R.string.Page_title_bill_registration);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the registration screen is started
        // explicitly, so leaving this screen always lands on an empty registration form instead of
        // the previous stack entry.
        super.onBackPressed();
        Intent i = new Intent(this, EfawaterComRegNewBills.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("selectRegBills", true);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        TextView errorMessage = findViewById(R.id.errorMessagesTxt);
        ((TextView) findViewById(R.id.billerCodeTView)).setText(getIntent().getStringExtra("billerDesc"));
        ((TextView) findViewById(R.id.serviceTypeTView)).setText(getIntent().getStringExtra("serviceTypeDesc"));
        ((TextView) findViewById(R.id.billNicknameTView)).setText(getIntent().getStringExtra("billNickname"));
        ((TextView) findViewById(R.id.billingNoTView)).setText(getIntent().getStringExtra("billingNo"));

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(this::onNavigationClick);
    }
}
