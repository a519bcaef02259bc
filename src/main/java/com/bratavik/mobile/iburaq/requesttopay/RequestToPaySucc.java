/*
 * Shows the request-to-pay success screen. Both the continue button and back navigation open the
 * dashboard and finish this activity.
 */
package com.bratavik.mobile.iburaq.requesttopay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.base.DrawerActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;

/**
 * This class is controller class which is used to
 * show the request to pay success screen
 */
public class RequestToPaySucc extends DrawerActivity {

    /** default constructor for class */
    public RequestToPaySucc() {
        super(R.layout.request_to_pay_succ_layout, R.string.page_title_request_to_pay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button continueBtn = findViewById(R.id.continueBtn);
        // Continue simply reuses the back-press handling.
        continueBtn.setOnClickListener(this::onNavigationClick);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(RequestToPaySucc.this, MainDashboard.class);
        // CLEAR_TOP removes the activities above an existing dashboard in the task, so back won't
        // return to the confirmation screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }
}
