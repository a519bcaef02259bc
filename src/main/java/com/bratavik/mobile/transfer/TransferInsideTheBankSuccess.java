/*
 * Shows the receipt of a completed in-bank transfer. It reads the success reply and the sent
 * request from the intent extras "traDTsResp" and "traDT", and shows the server's message as
 * status text. Null reply fields appear as empty text, and the exchange-rate rule and the
 * beneficiary toggle match the confirmation screen. Going back opens the dashboard and clears the
 * activities above it. The capture button saves a screenshot through ViewUtils; below Android 11
 * it first asks for storage write permission under request code 2, which
 * onRequestPermissionsResult handles.
 */
package com.bratavik.mobile.transfer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.base.DrawerActivity;
import app.util.Base64Helper;
import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

/**
 * TransferInsideTheBankSuccess Activity
 */
public class TransferInsideTheBankSuccess extends DrawerActivity {

    public IButton showBenDetailsButton;
    public LinearLayout benefDetailsShowLayout, benefDetailsHideLayout, exchangeRateLayout, targetAmountLayout;
    public IButton backButton, captureScreenButton;

    public TransferInsideTheBankSuccess() {
        // Hands this screen's layout and the shared page title to DrawerActivity.
        super(R.layout.transfer_inside_bank_success_activity, R.string.Page_title_trans_inside_bank);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        // The message comes from the confirmation screen's "errorMessage" extra. It is coloured
        // with the accent colour so it reads as status, not as an error.
        errorMessagesTxt.setText(getIntent().getStringExtra("errorMessage"));
        errorMessagesTxt.setTextColor(getColor(R.color.myAccentColor));


        TransInsideSuccRespDT transferResponse = (TransInsideSuccRespDT) getIntent().getSerializableExtra("traDTsResp");
        TransInsideSuccReqDT transferRequest = (TransInsideSuccReqDT) getIntent().getSerializableExtra("traDT");

        TextView fromAccountText = findViewById(R.id.fromAccountLay);
        // The debit account on the forwarded request is still encoded, so it is decoded here for
        // display.
        fromAccountText.setText(Base64Helper.decodeBase64(transferRequest.getDebitAccount()));

        TextView transferAmountText = findViewById(R.id.amountTView);
        // Each reply field below is null-checked and shows empty text when missing. The request
        // fields further down are set directly.
        transferAmountText.setText(transferResponse.getTransAmountFormatted() == null ? "" : transferResponse.getTransAmountFormatted().trim());

        TextView currencyText = findViewById(R.id.currencyTView);
        currencyText.setText(transferResponse.getDebitCurrencyDescription() == null ? "" : transferResponse.getDebitCurrencyDescription());

        TextView exchangeRateText = findViewById(R.id.exchangeReteTV);
        exchangeRateText.setText(transferResponse.getExchangeRate() == null ? "" : transferResponse.getExchangeRate().trim());

        TextView targetAmountText = findViewById(R.id.targetAmountTView);
        targetAmountText.setText(transferResponse.getTargetAmountFormatted() == null ? "" : transferResponse.getTargetAmountFormatted().trim());

        TextView targetCurrencyTView = findViewById(R.id.targetCurrencyTView);
        targetCurrencyTView.setText(transferResponse.getCreditCurrencyDescription() == null ? "" : transferResponse.getCreditCurrencyDescription());


        TextView remarkText = findViewById(R.id.remarkTView);
        remarkText.setText(transferRequest.getRemarks());

        TextView benefNickName = findViewById(R.id.benefName);
        benefNickName.setText(transferRequest.getBeneficiaryName());

        TextView benefNameTV = findViewById(R.id.benefNameTV);
        benefNameTV.setText(transferRequest.getBeneficiaryName());

        TextView benefNickNameTV = findViewById(R.id.benefNickNameTV);
        benefNickNameTV.setText(transferRequest.getBeneficiaryNick());

        TextView transNum = findViewById(R.id.refNumLay);
        // The reference number and the transfer date come only from the success reply.
        transNum.setText(transferResponse.getTraSeq());

        TextView date = findViewById(R.id.transDateLay);
        date.setText(transferResponse.getTraDate());

        TextView benefAccountIBAN = findViewById(R.id.benefAccountIBAN);
        TextView benefAccountIBANTV = findViewById(R.id.benefAccountIBANTV);

        String creditAccount = "";
        // Both branches read getCreditAccount. The confirmation screen set that field from its own
        // request just before starting this activity.
        if (transferRequest.getAddByAcctIbanFlag() != null && transferRequest.getAddByAcctIbanFlag().equalsIgnoreCase("1")) {
            creditAccount = transferRequest.getCreditAccount();
        } else {
            creditAccount = transferRequest.getCreditAccount();
        }
        benefAccountIBAN.setText(Base64Helper.decodeBase64(creditAccount));
        benefAccountIBANTV.setText(Base64Helper.decodeBase64(creditAccount));


        exchangeRateLayout = findViewById(R.id.exhangeRateLay);
        targetAmountLayout = findViewById(R.id.targetAmtLay);
        // A null rate keeps both rows visible; only a trimmed value of exactly "1" hides them.
        if (transferResponse.getExchangeRate() != null && transferResponse.getExchangeRate().trim().equals("1")) {
            exchangeRateLayout.setVisibility(View.GONE);
            targetAmountLayout.setVisibility(View.GONE);
        } else {
            exchangeRateLayout.setVisibility(View.VISIBLE);
            targetAmountLayout.setVisibility(View.VISIBLE);
        }

        benefDetailsHideLayout = findViewById(R.id.benfDetaisIsHideLay);
        benefDetailsShowLayout = findViewById(R.id.benfDetaisIsShowLay);

        showBenDetailsButton = findViewById(R.id.showBenDetailsBtn);
        // Works the same way as on the confirmation screen: it swaps the collapsed and expanded
        // beneficiary layouts and changes the button image.
        showBenDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (benefDetailsHideLayout.getVisibility() == View.VISIBLE) {
                    benefDetailsHideLayout.setVisibility(View.GONE);
                    benefDetailsShowLayout.setVisibility(View.VISIBLE);
                    Drawable showDetailsImage = ContextCompat.getDrawable(TransferInsideTheBankSuccess.this,
                            R.drawable.img_show_details);
                    showBenDetailsButton.setBackground(showDetailsImage);
                } else if (benefDetailsShowLayout.getVisibility() == View.VISIBLE) {
                    benefDetailsHideLayout.setVisibility(View.VISIBLE);
                    benefDetailsShowLayout.setVisibility(View.GONE);
                    Drawable showDetailsImage = ContextCompat.getDrawable(TransferInsideTheBankSuccess.this,
                            R.drawable.img_hide_details);
                    showBenDetailsButton.setBackground(showDetailsImage);
                }

            }
        });

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransferInsideTheBankSuccess.this.onBackPressed();
            }
        });

        captureScreenButton = findViewById(R.id.captureScreenBtn);
        captureScreenButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) { takeScreenshot(v); }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the dashboard is opened. CLEAR_TOP removes any
        // activities that sit above an existing dashboard instance in the task.
        Intent dashboardIntent = new Intent(TransferInsideTheBankSuccess.this, MainDashboard.class);
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(dashboardIntent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 matches the request made in takeScreenshot; any other code goes to the default
        // handler.
        if (requestCode == 2) {
            // A cancelled request gives an empty grantResults array, and that counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ViewUtils.takeScreenshot(TransferInsideTheBankSuccess.this, getApplicationContext());
            } else {
                Toast.makeText(TransferInsideTheBankSuccess.this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void takeScreenshot(View view) {
        // On API 30 (Android R) and later no storage check is made. On earlier versions the
        // screenshot is taken at once only if WRITE_EXTERNAL_STORAGE is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R|| ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ViewUtils.takeScreenshot(TransferInsideTheBankSuccess.this, getApplicationContext());
            captureScreenButton.setSoundEffectsEnabled(true);
        } else {
            // The answer comes back asynchronously in onRequestPermissionsResult, which takes the
            // screenshot if permission was granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

}
