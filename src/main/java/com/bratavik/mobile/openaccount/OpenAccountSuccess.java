/*
 * Displays the outcome of a successful account opening using only the extras sent by
 * OpenAccountConf. These are the server message, the branch, account type, currency and statement
 * language, and the funding amounts, exchange rate and debit account when "Key" is present. The
 * back button leads to MainDashboard.
 */
package com.bratavik.mobile.openaccount;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

import app.base.DrawerActivity;

public class OpenAccountSuccess extends DrawerActivity {

	public OpenAccountSuccess() {
		super(R.layout.open_account_success, R.string.Page_title_sub_account);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout moreInfoLayout = findViewById(R.id.moreInfo);

		TextView errorMessageView = findViewById(R.id.errorMessagesTxt);
		errorMessageView.setText(getIntent().getStringExtra("errorMessage"));


		ITextView branchDescTxt = findViewById(R.id.branchDescTxt);
		ITextView accountTypeTxt = findViewById(R.id.accountTypeTxt);
		ITextView currencyDescTxt = findViewById(R.id.currencyDescTxt);
		ITextView languageDesceTxt = findViewById(R.id.languageDesceTxt);
		branchDescTxt.setText(getIntent().getStringExtra("branchDesc"));
		accountTypeTxt.setText(getIntent().getStringExtra("ledgerDesc"));
		currencyDescTxt.setText(getIntent().getStringExtra("currencyDesc"));
		languageDesceTxt.setText(getIntent().getStringExtra("languageDesc"));


		// The "Key" extra is set by OpenAccountConf only when its own funding section was visible,
		// so both screens show the same details.
		if ((getIntent().getStringExtra("Key") != null)) {
			Log.e("OpenAccountConf",
					"onCreate: not null..");
			moreInfoLayout.setVisibility(View.VISIBLE);
			ITextView creditAmtTxt = findViewById(R.id.creditAmtTxt);
			ITextView debitAmtTxt = findViewById(R.id.debitAmtTxt);
			ITextView exchangeRateTxt = findViewById(R.id.exchangeRateTxt);
			ITextView fromAccountTxt = findViewById(R.id.fromAccountTxt);

			// append keeps any text the layout already holds, adding for example "100 USD" after
			// it.
			creditAmtTxt.append(getIntent().getStringExtra("minAmount") + " " + getIntent().getStringExtra("creditCurDesc"));
			debitAmtTxt.append(getIntent().getStringExtra("minAmount") + " " + getIntent().getStringExtra("debitCurDesc"));
			exchangeRateTxt.setText(getIntent().getStringExtra("exhRate"));
			fromAccountTxt.setText(getIntent().getStringExtra("debitAccount"));
		}

		IButton backBtn = findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLEAR_TOP returns to an existing MainDashboard in the task and drops the
				// account-opening screens above it.
				Intent intent = new Intent(getApplicationContext(), MainDashboard.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}
}
