/*
 * Shows the receipt after a successful bill payment, using the request, response and confirmation
 * objects passed by EfawaterComPayBillsConf. onCreate fills the views only when both the
 * "payReqDT" and "payRespDT" extras are present. It hides the fee, exchange-rate,
 * equivalent-amount, customer-name and note rows when they have nothing to show. From here the
 * user can save the biller through EfawaterComRegNewBills, capture the screen, or leave with Done
 * or Back, which both go to MainDashboard. Below API 30 the capture asks for storage permission,
 * and onRequestPermissionsResult completes the capture once the permission is granted.
 */
package com.bratavik.mobile.efawatercom;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.DrawerActivity;
import app.util.Base64Helper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

import java.util.HashMap;
import java.util.Objects;

public class EfawaterComPayBillsSucc extends DrawerActivity {
    public IButton saveBillerBtn, captureScreenBtn;
    public LinearLayout feeAmountLayout, exchangeRateLayout, equivalentAmountLayout, noteLayout, customerNameLayout;
    public TextView exchangeRateView, equivalentAmountView, noteView, customerNameView;
    /**
     * Set only when the "selectedBill" extra exists and both the request and response extras were
     * present.
     */
    public MyWcBill selectedBill;

    public EfawaterComPayBillsSucc() {
        super(R.layout.e_fawatecom_pay_bills_succ, R.string.Page_title_efawatercom_inq);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the dashboard: CLEAR_TOP closes any activities above an existing
        // dashboard instance in the task, and finish() closes this one.
        Intent nextScreen = new Intent(this, MainDashboard.class);
        nextScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(nextScreen);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveBillerBtn = findViewById(R.id.saveBillerBtn);
        feeAmountLayout = findViewById(R.id.feeAmountLayout);
        SessionManager sessionManager = new SessionManager(getApplicationContext());
        HashMap<String, String> sessionData;

        sessionData = sessionManager.getSessionMap();

        // The listener is always attached, but the button is hidden when fromReg is true, so
        // saving the biller is offered only when that flag is false or absent.
        saveBillerBtn.setOnClickListener(this::onNavigationClick);

        if (getIntent().getBooleanExtra("fromReg", false)) {
            saveBillerBtn.setVisibility(View.GONE);
        }

        // Every view below is filled only inside this branch; confRespDT from "myBill" supplies
        // the currency descriptions and exchange details.
        if (getIntent().getSerializableExtra("payReqDT") != null && getIntent().getSerializableExtra("payRespDT") != null) {
            PayBillsSuccReqDT succReqDT = (PayBillsSuccReqDT) getIntent().getSerializableExtra("payReqDT");
            PayBillsSuccRespDT succRespDT = (PayBillsSuccRespDT) getIntent().getSerializableExtra("payRespDT");
            PayBillsConfRespDT confRespDT = (PayBillsConfRespDT) getIntent().getSerializableExtra("myBill");
            TextView accountNumber = findViewById(R.id.accountNumberTView);
            // The account number comes from the sent request, passed through
            // Base64Helper.decodeBase64, not from a plain string extra.
            accountNumber.setText(Base64Helper.decodeBase64(succReqDT.getAccountNum()));

            TextView billerDescTxt = findViewById(R.id.billerDescTxt);
            billerDescTxt.setText(getIntent().getStringExtra("billerDesc"));

            TextView serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
            // Same rule as the confirmation screen: a non-empty serviceTypeDesc extra, else the
            // raw service type from the request.
            serviceTypeTxt.setText(getIntent().hasExtra("serviceTypeDesc") && getIntent().getStringExtra("serviceTypeDesc") != null
                    && !getIntent().getStringExtra("serviceTypeDesc").equals("") ? getIntent().getStringExtra("serviceTypeDesc") : succReqDT.getServiceType());

            // Language codes other than "1", or a missing code, switch these two views to
            // right-to-left.
            if(!Objects.equals(sessionData.get("language"), "1")){
                billerDescTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
                serviceTypeTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

            TextView billingNoTxt = findViewById(R.id.billingNoTxt);
            billingNoTxt.setText(getIntent().getStringExtra("billingNo"));

            TextView billNoTxt = findViewById(R.id.billNoTxt);
            billNoTxt.setText(getIntent().getStringExtra("billNoStr"));

            TextView dueAmountTxt = findViewById(R.id.dueAmountTxt);
            // Amounts use the server's formatted fields with the confirmation response's currency
            // description; a null amount leaves only the currency text.
            dueAmountTxt.setText(getString(R.string.firstAmtValVal,
                    succRespDT.getDueAmountFormat() == null ? "" : succRespDT.getDueAmountFormat().trim(),
                    confRespDT.getToCurDesc()));

            TextView feesAmountTxt = findViewById(R.id.feesAmountTxt);
            // Zero fees are matched by exact text, not by numeric value: null, empty, "0", "0.00"
            // and "0.000" hide the row, while "0.500" or "1.250" are shown.
            if (succRespDT.getFeesAmountFormat() == null
                    || succRespDT.getFeesAmountFormat().equalsIgnoreCase("")
                    || succRespDT.getFeesAmountFormat().equalsIgnoreCase("0")
                    || succRespDT.getFeesAmountFormat().equalsIgnoreCase("0.00")
                    || succRespDT.getFeesAmountFormat().equalsIgnoreCase("0.000")) {
                feeAmountLayout.setVisibility(View.GONE);
            } else {
                feesAmountTxt.setText(getString(R.string.firstAmtValVal,
                        succRespDT.getFeesAmountFormat() == null ? "" : succRespDT.getFeesAmountFormat().trim(),
                        confRespDT.getToCurDesc()));
            }

            TextView paidAmountTxt = findViewById(R.id.paidAmountTxt);
            paidAmountTxt.setText(getString(R.string.firstAmtValVal,
                    succRespDT.getPaidAmountFormat() == null ? "" : succRespDT.getPaidAmountFormat().trim(),
                    confRespDT.getToCurDesc()));

            TextView totalAmountTxt = findViewById(R.id.totalAmountTxt);
            // The total is shown as the server sent it, unlike the confirmation screen, which adds
            // the fee and paid amounts itself.
            totalAmountTxt.setText(getString(R.string.firstAmtValVal, succRespDT.getTotalAmount() == null ? "" : succRespDT.getTotalAmount().trim(), confRespDT.getToCurDesc()));

            exchangeRateView = findViewById(R.id.exchangeRateTxt);
            exchangeRateLayout = findViewById(R.id.exchangeRateLayout);
            equivalentAmountView = findViewById(R.id.equivalentAmountTxt);
            equivalentAmountLayout = findViewById(R.id.equivalentAmountLayout);

            // The exchange rate and equivalent amount come from the confirmation response and show
            // only when non-blank after trimming.
            if (confRespDT.getCxrRate() != null && !confRespDT.getCxrRate().trim().equals("")) {
                exchangeRateView.setText(confRespDT.getCxrRate().trim());
                exchangeRateLayout.setVisibility(View.VISIBLE);
            } else {
                exchangeRateLayout.setVisibility(View.GONE);
            }
            if (confRespDT.getTargetAmount() != null && !confRespDT.getTargetAmount().trim().equals("")) {
                equivalentAmountView.setText(confRespDT.getTargetAmount().trim() + " " + confRespDT.getCurrDesc());
                equivalentAmountLayout.setVisibility(View.VISIBLE);
            } else {
                equivalentAmountLayout.setVisibility(View.GONE);
            }

            IButton doneBtn = findViewById(R.id.doneBtn);
            // Done reuses onBackPressed, so it also lands on the dashboard.
            doneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            captureScreenBtn = findViewById(R.id.captureScreenBtn);
            captureScreenBtn.setOnClickListener(this::onCaptureClick);

            noteLayout = findViewById(R.id.noteLayout);
            noteView = findViewById(R.id.noteTxt);
            customerNameView = findViewById(R.id.customerNameTxt);
            customerNameLayout = findViewById(R.id.customerNameLayout);

            // The customer-name and note rows show only for non-empty values of the bill passed on
            // from the confirmation screen; without that extra, their visibility is left
            // unchanged.
            if (getIntent().getSerializableExtra("selectedBill") != null) {
                selectedBill = (MyWcBill) getIntent().getSerializableExtra("selectedBill");
                if (selectedBill.getCustName() != null && !selectedBill.getCustName().equals("")) {
                    customerNameView.setText(selectedBill.getCustName().trim());
                    customerNameLayout.setVisibility(View.VISIBLE);
                } else {
                    customerNameLayout.setVisibility(View.GONE);
                }
                if (selectedBill.getFreeText() != null && !selectedBill.getFreeText().equals("")) {
                    noteView.setText(selectedBill.getFreeText().trim());
                    noteLayout.setVisibility(View.VISIBLE);
                } else {
                    noteLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void onNavigationClick(View v){
        // Opens biller registration and marks the origin in "KEY". It forwards the biller and
        // billing details, turning each absent value into an empty string so the next screen never
        // receives null for them.
        Intent nextScreen = new Intent(this, EfawaterComRegNewBills.class);
        nextScreen.putExtra("KEY", "FromEfawaterComPayBillsSucc");
        nextScreen.putExtra("billerCode", getIntent().getStringExtra("billerCode") == null ? "" : getIntent().getStringExtra("billerCode"));
        nextScreen.putExtra("billerDesc", getIntent().getStringExtra("billerDesc") == null ? "" : getIntent().getStringExtra("billerDesc"));
        nextScreen.putExtra("serviceType", getIntent().getStringExtra("serviceType") == null ? "" : getIntent().getStringExtra("serviceType"));
        nextScreen.putExtra("serviceTypeDesc", getIntent().getStringExtra("serviceTypeDesc") == null ? "" : getIntent().getStringExtra("serviceTypeDesc"));
        nextScreen.putExtra("billingNo", getIntent().getStringExtra("billingNo") == null ? "" : getIntent().getStringExtra("billingNo"));
        nextScreen.putExtra("billNumber", getIntent().getStringExtra("billNumber") != null ? getIntent().getStringExtra("billNumber") : "");
        startActivity(nextScreen);
    }



    /**
     * Links the storage-permission request in takeScreenshot to its answer in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 2;

    private void onCaptureClick(View v){
        takeScreenshot(v);
    }

    /**
     * Called when the user touches the button
     */
    public void takeScreenshot(View v) {
        // From API 30 (R) on, ViewUtils.takeScreenshot is called without any permission check;
        // below that, WRITE_EXTERNAL_STORAGE must already be granted. For example, on API 28
        // without the permission, the request is made instead and the capture waits for the user's
        // answer.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {// premision already granted
            ViewUtils.takeScreenshot(this, getApplicationContext());
            captureScreenBtn.setSoundEffectsEnabled(true);
        }else {
            // No capture happens here; it runs only if the answer delivered to
            // onRequestPermissionsResult grants the permission.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:{

                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as a denial and shows the toast.
                if((grantResults.length > 0) && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    // permission was granted
                    ViewUtils.takeScreenshot(this, getApplicationContext());
                    captureScreenBtn.setSoundEffectsEnabled(true);
                }
                else Toast.makeText(EfawaterComPayBillsSucc.this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
                break;
            }
            default:
                // Other request codes are passed to the superclass unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
