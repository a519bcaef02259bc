/*
 * Confirms that an inside-the-bank beneficiary was added. It shows the submitted request passed
 * under "DT" together with display strings from the intent. The account line shows either the
 * IBAN/BBAN number from the request or a preformatted account number extra. An optional category
 * row appears when "benefTypeFlag" is true. Both system back and the on-screen button return to
 * the main dashboard with beneficiary type "1".
 */
package com.bratavik.mobile.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.DrawerActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;

public class NewBeneficiaryInsideTheBankSucc extends DrawerActivity {
    public TextView nicknameText, nameText, accountLabel, accountNumberText,
            errorMessageText;

    public IButton backButton;

    public NewBeneficiaryInsideTheBankSucc() {
        super(R.layout.new_benef_inside_the_bank_succ, R.string.Page_title_inside_the_bank_beneficiary);
    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard with type "1" and finishes this screen so it is not returned to; the
        // super call then runs the default back handling on the finishing activity.
        Intent intent = new Intent(this, MainDashboard.class);
        intent.putExtra("beneficiaryType", "1");
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BenefInsideReqDT insideBenefDT = (BenefInsideReqDT) getIntent().getSerializableExtra("DT");
        errorMessageText = (TextView) findViewById(R.id.errorMessagesTxt);
        // The message comes straight from the intent, so a missing extra leaves the view empty.
        errorMessageText.setText(getIntent().getStringExtra("errorMessage"));

        nicknameText = (TextView) findViewById(R.id.beneficiaryNickname);
        nicknameText.setText(insideBenefDT.getBeneficiaryNick());

        nameText = (TextView) findViewById(R.id.beneficiaryName);
        nameText.setText(insideBenefDT.getBeneficiaryName());

        boolean benTypeFlag = getIntent().getBooleanExtra("benefTypeFlag", false);
        LinearLayout benefTypeLayout = (LinearLayout) findViewById(R.id.benefTypeLay);
        // The caller supplies both the label and the value of the category row, as
        // "benefTypeLabel" and "benCutDesc".
        if (benTypeFlag == true) {
            benefTypeLayout.setVisibility(View.VISIBLE);
            ITextView benificerayCategoryTypeText = (ITextView) findViewById(R.id.benCutTxt);
            ITextView benificerayCategoryTypeLabel = (ITextView) findViewById(R.id.benefTypeTV);
            benificerayCategoryTypeLabel.setText(getIntent().getStringExtra(
                    "benefTypeLabel"));
            benificerayCategoryTypeText.setText(getIntent().getStringExtra(
                    "benCutDesc"));
        }

        accountLabel = (TextView) findViewById(R.id.accountNumberLable);
        accountNumberText = (TextView) findViewById(R.id.accountNumberTxt);

        // getAddByAcctIbanFlag() => 0 IBANBBAN, otherwise account format
        if (insideBenefDT.getAddByAcctIbanFlag().equals("0")) {
            accountLabel.setText(R.string.IBANBBANLabel);
            accountNumberText.setText(insideBenefDT.getIbanBbanNum());
        } else {
            // In this branch the shown number comes not from the request but from the
            // "accountNumberFormat" extra, which the caller has already formatted.
            accountLabel.setText(R.string.beneficiary_account_number);
            accountNumberText.setText(getIntent().getStringExtra(
                    "accountNumberFormat"));
        }

        // Back Btn
        backButton = (IButton) findViewById(R.id.backToInteideBenef);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed, so the button and system back share the same
                // dashboard navigation.
                onBackPressed();
            }
        });
    }
}
