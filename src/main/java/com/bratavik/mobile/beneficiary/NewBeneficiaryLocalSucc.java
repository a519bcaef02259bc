/*
 * Shows the saved beneficiary using what NewBeneficiaryLocal put into the intent: the submitted
 * BeneficiaryReqDT under "DT" supplies nickname, name, bank and account, and "errorMessage" fills
 * the message line. When "flag" is true, the category row shows "benefTypeLabel" and "benCutDesc".
 * The on-screen back button and the system back key both lead to MainDashboard.
 */
package com.bratavik.mobile.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;

import app.base.DrawerActivity;

/**
 * This activity is used to display success message of adding local beneficiary
 *
 */
public class NewBeneficiaryLocalSucc extends DrawerActivity {

    public TextView errorMessageView;
    public TextView nicknameView;
    public TextView nameView;
    public TextView bankView;
    public TextView accountView;
    public IButton backButton;

    public NewBeneficiaryLocalSucc() {
        super(R.layout.new_benef_local_succ, R.string.Page_title_local_beneficiary);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The "DT" extra must be present, since its getters are called without a check.
        BeneficiaryReqDT bankDt = (BeneficiaryReqDT) getIntent().getSerializableExtra("DT");
        errorMessageView = (TextView) findViewById(R.id.errorMessagesTxt);
        errorMessageView.setText(getIntent().getStringExtra("errorMessage"));
        nicknameView = (TextView) findViewById(R.id.beneficiaryNickname);
        nicknameView.setText(bankDt.getBeneficiaryNick());
        nameView = (TextView) findViewById(R.id.beneficiaryName);
        nameView.setText(bankDt.getBeneficiaryName());
        // A missing flag defaults to false, leaving the category row in its layout state.
        boolean flag = getIntent().getBooleanExtra("flag", false);
        LinearLayout benefTypeLayout = (LinearLayout) findViewById(R.id.benefTypeLay);
        if (flag) {
            benefTypeLayout.setVisibility(LinearLayout.VISIBLE);
            TextView beneficiaryType = (TextView) findViewById(R.id.beneficiaryType);
            TextView benefTypeLabel = (TextView) findViewById(R.id.benefTypeLabel);
            benefTypeLabel.setText(getIntent().getStringExtra("benefTypeLabel"));
            beneficiaryType.setText(getIntent().getStringExtra("benCutDesc"));
        }

        bankView = (TextView) findViewById(R.id.beneficiaryBank);
        bankView.setText(bankDt.getBankName());
        accountView = (TextView) findViewById(R.id.accountNumberTxt);
        accountView.setText(bankDt.getBeneficiaryAccount());

        backButton = (IButton) findViewById(R.id.backLocalBenef);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               // Routed through onBackPressed so both exits behave the same.
               onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard with beneficiary type "4" and closes this screen, so the form behind
        // it is not shown again.
        Intent returnLocal = new Intent(this, MainDashboard.class);
        returnLocal.putExtra("beneficiaryType", "4");
        startActivity(returnLocal);
        finish();
        super.onBackPressed();
    }
}
