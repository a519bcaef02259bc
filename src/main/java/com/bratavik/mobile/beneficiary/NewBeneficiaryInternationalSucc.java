/*
 * Confirms that an international beneficiary was added. It fills the fields from the submitted
 * request under "DT", and takes the country, clearing details, category and message from intent
 * extras. Country, clearing code and clearing number are not read from the request. System back
 * goes to the main dashboard with type "2", while the on-screen button opens the beneficiaries
 * list with the type this screen was launched with.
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
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;

public class NewBeneficiaryInternationalSucc extends DrawerActivity {
	public TextView nicknameText, nameText, countryText, ibanText,
			bankText, addressText, swiftText, clearingCodeText, clearingSlash,
			clearingNumText, errorMessageText;

	public IButton backButton;
	public NewBeneficiaryInternationalSucc() {
		super(R.layout.new_benef_external_succ ,R.string.Page_title_add_inter_beneficiary);
	}
	
	@Override
	public void onBackPressed() {
		// Starts the dashboard with type "2" and finishes this screen before the default back
		// handling runs.
		Intent intent = new Intent(this, MainDashboard.class);
		intent.putExtra("beneficiaryType", "2");
		startActivity(intent);
		finish();
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		BeneficiaryReqDT externalBenefDT = (BeneficiaryReqDT) getIntent().getSerializableExtra(
				"DT");
		errorMessageText = (TextView) findViewById(R.id.errorMessagesTxt);
		errorMessageText.setText(getIntent().getStringExtra("errorMessage"));
		
		nicknameText = (TextView) findViewById(R.id.beneficiaryNickname);
		nicknameText.setText(externalBenefDT.getBeneficiaryNick());

		nameText = (TextView) findViewById(R.id.beneficiaryName);
		nameText.setText(externalBenefDT.getBeneficiaryName());
		
		// The flag key here is "benTypeFlag"; the row's label and value come from "benefTypeLabel"
		// and "benCutDesc".
		boolean benTypeFlag = getIntent().getBooleanExtra(
				"benTypeFlag", false);
		LinearLayout benefTypeLayout = (LinearLayout) findViewById(R.id.benefTypeLay);
		if(benTypeFlag == true){
			benefTypeLayout.setVisibility(View.VISIBLE);
			TextView benificerayCategoryTypeText = (TextView)findViewById(R.id.beneficiaryType);
			TextView benificerayCategoryTypeLabel = (TextView)findViewById(R.id.benefTypeLabel);
			benificerayCategoryTypeLabel.setText(getIntent().getStringExtra("benefTypeLabel"));
			benificerayCategoryTypeText.setText(getIntent().getStringExtra("benCutDesc"));
		}
		
        countryText = (TextView) findViewById(R.id.beneficiaryCountry);
        countryText.setText(getIntent().getStringExtra("countryName"));

		ibanText = (TextView) findViewById(R.id.accountNumberIBAN);
		// The view labelled for the IBAN shows the request's beneficiary account field.
		ibanText.setText(externalBenefDT.getBeneficiaryAccount());

		bankText = (TextView) findViewById(R.id.beneficiaryBank);
		bankText.setText(externalBenefDT.getBankName());

		addressText = (TextView) findViewById(R.id.creditAccountTxt);
		// The view with id creditAccountTxt receives the first address line.
		addressText.setText(externalBenefDT.getBeneficiaryAddress1());

        swiftText = (TextView) findViewById(R.id.swiftCodeTxt);
        swiftText.setText(externalBenefDT.getBankBIC());

        String clearingCode = getIntent().getStringExtra(
                "clearingCode");
        String clearingNum = getIntent().getStringExtra("clearingNum");
        clearingSlash = (TextView) findViewById(R.id.clearingSlach);

        // The slash between clearing code and number appears only when the clearing number is
        // non-empty; with a code but an empty number, just the code is shown.
        if (clearingNum != null && !clearingNum.equalsIgnoreCase("")) {
            clearingSlash.setVisibility(View.VISIBLE);
        }

       clearingCodeText = (TextView) findViewById(R.id.clearingCodeTxt);
       clearingCodeText.setText(clearingCode);

        clearingNumText = (TextView) findViewById(R.id.clearingNumTxt);
        clearingNumText.setText(clearingNum);

		// Back button
		backButton = (IButton) findViewById(R.id.backInternationalBenef);
		// Unlike system back, this path opens the beneficiaries list rather than the dashboard,
		// and a missing incoming type is forwarded as null.
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts Beneficiaries with the incoming "beneficiaryType" and finishes this screen.
				Intent intent = new Intent(NewBeneficiaryInternationalSucc.this,
						Beneficiaries.class);
				intent.putExtra("beneficiaryType",
						getIntent().getStringExtra("beneficiaryType"));
				startActivity(intent);
				finish();
			}
		});
	}
}
