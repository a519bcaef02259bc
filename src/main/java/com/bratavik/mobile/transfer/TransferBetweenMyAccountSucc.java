/*
 * Shows the result of a completed own-account transfer and lets the user leave for the dashboard
 * or save a screenshot. onCreate fills the views from the "TraDTs" response and from the
 * account-number and "errorMessage" extras set by the confirmation screen. It puts an empty string
 * in place of most null fields and hides the exchange-rate and target-amount rows when the rate is
 * "1". Both Back and the done button go through onBackPressed, which opens the dashboard with the
 * task stack cleared above it. The screenshot button checks storage permission only below Android
 * 11; when it has to ask, the capture finishes in onRequestPermissionsResult.
 */
package com.bratavik.mobile.transfer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;

import app.base.DrawerActivity;

public class TransferBetweenMyAccountSucc extends DrawerActivity {

    private IButton doneButton;
    private IButton captureScreenButton;
    private LinearLayout exchangeRateLayout;
    private LinearLayout targetAmountLayout;

    public TransferBetweenMyAccountSucc() {
        super(R.layout.tra_bet_acc_succ_activity, R.string.Page_title_trans_my_account);
    }
    /**
     * Overridden so that leaving this screen lands on the dashboard: FLAG_ACTIVITY_CLEAR_TOP
     * clears activities above an existing dashboard instead of stacking a new one, and finish
     * removes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(TransferBetweenMyAccountSucc.this, MainDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView errorMessageView = findViewById(R.id.errorMessagesTxt);
        // Serialized response put under "TraDTs" by the confirmation screen.
        TransBetAccountSuccRespDT transBetAccountSuccRespDT = (TransBetAccountSuccRespDT) getIntent().getSerializableExtra("TraDTs");

        if (getIntent() != null) {
            // The server message from the successful response is shown as a status line in the
            // accent colour.
            errorMessageView.setText(getIntent().getStringExtra("errorMessage"));
            errorMessageView.setTextColor(getColor(R.color.myAccentColor));
        }
        TextView fromAccountView = findViewById(R.id.fromAccountLay);
        TextView toAccountView = findViewById(R.id.toAccountLay);
        fromAccountView.setText(getIntent().getStringExtra("fromAccountNumber"));
        toAccountView.setText(getIntent().getStringExtra("toAccountNumber"));

        ((TextView) findViewById(R.id.amountTView)).setText(transBetAccountSuccRespDT.getTransAmountFormatted() == null ? "" : transBetAccountSuccRespDT.getTransAmountFormatted().trim());
        ((TextView) findViewById(R.id.currencyTView)).setText(transBetAccountSuccRespDT.getDebitCurrencyDescription() == null ? "" : transBetAccountSuccRespDT.getDebitCurrencyDescription());
        ((TextView) findViewById(R.id.exchangeReteTV)).setText(transBetAccountSuccRespDT.getExchangeRate() == null ? "" : transBetAccountSuccRespDT.getExchangeRate().trim());
        ((TextView) findViewById(R.id.targetAmountTView)).setText(transBetAccountSuccRespDT.getTargetAmountFormatted() == null ? "" : transBetAccountSuccRespDT.getTargetAmountFormatted().trim());
        ((TextView) findViewById(R.id.targetCurrencyTView)).setText(transBetAccountSuccRespDT.getCreditCurrencyDescription() == null ? "" : transBetAccountSuccRespDT.getCreditCurrencyDescription());
        ((TextView) findViewById(R.id.remarkTView)).setText(transBetAccountSuccRespDT.getRemark() != null ? transBetAccountSuccRespDT.getRemark() : "");
        ((TextView) findViewById(R.id.refNumLay)).setText(transBetAccountSuccRespDT.getTraSeq());
        ((TextView) findViewById(R.id.transDateLay)).setText(transBetAccountSuccRespDT.getTraDate());

        exchangeRateLayout = findViewById(R.id.exhangeRateLay);
        targetAmountLayout = findViewById(R.id.targetAmtLay);
        // A null rate leaves both rows visible; only a rate that trims to exactly "1" hides them,
        // e.g. " 1 " hides them while "1.000" does not.
        if (transBetAccountSuccRespDT.getExchangeRate() != null && transBetAccountSuccRespDT.getExchangeRate().trim().equals("1")) {
            exchangeRateLayout.setVisibility(LinearLayout.GONE);
            targetAmountLayout.setVisibility(LinearLayout.GONE);
        } else {
            exchangeRateLayout.setVisibility(LinearLayout.VISIBLE);
            targetAmountLayout.setVisibility(LinearLayout.VISIBLE);
        }

        doneButton = findViewById(R.id.DoneBtn);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The done button goes through the same dashboard navigation as the Back key.
                onBackPressed();
            }
        });

        captureScreenButton = findViewById(R.id.captureScreenBtn);
        captureScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot(v);
            }
        });
    }

    /**
     * Resumes the capture that takeScreenshot deferred while asking for storage permission; a
     * denial shows a toast and no screenshot is taken.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 2 is the request code used for the storage permission in takeScreenshot
        if (requestCode == 2) {
            // An empty result array, which Android returns when the permission request is
            // interrupted, is treated as a denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ViewUtils.takeScreenshot(this, getApplicationContext());
                captureScreenButton.setSoundEffectsEnabled(true);
            } else {
                Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void takeScreenshot(View view) {


        // From Android 11 (API 30) on, no storage permission is checked; after the log line the
        // capture below runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.e("TransferBetweenMyAccoun", "takeScreenshot: on ???? gdf" );
        } else {
            // Check if the WRITE_EXTERNAL_STORAGE permission has been granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // If permission not granted then ask for it
                String[] permissionsRequired = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // No capture happens now; if the user grants, it runs in
                // onRequestPermissionsResult under request code 2.
                ActivityCompat.requestPermissions(this, permissionsRequired, 2);
                return;
            }
        }

        // Reached on Android 11 and later, or on earlier versions once the write permission is
        // already held.
        ViewUtils.takeScreenshot(this, getApplicationContext());
        captureScreenButton.setSoundEffectsEnabled(true);
    }

}
