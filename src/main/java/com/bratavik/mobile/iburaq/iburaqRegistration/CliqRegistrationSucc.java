/*
 * Shows the success screen after an alias registration and returns the user to the dashboard from
 * either the done button or the back key.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;

import app.base.DrawerActivity;

public class CliqRegistrationSucc extends DrawerActivity {

    public CliqRegistrationSucc() {
        super(R.layout.cliq_reg_succ_layout, R.string.cliq_registration);
    }

    /**
     * The done button reuses the back-key handling.
     */
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super runs first. The dashboard is then started with NEW_TASK and CLEAR_TOP, so if it is
        // already in the task the screens above it are removed, and finish ends this screen.
        super.onBackPressed();

        Intent intent = new Intent(this, MainDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IButton backBTN = findViewById(R.id.doneBTN);
        backBTN.setOnClickListener(v -> onNavigationClick(v));
    }
}
