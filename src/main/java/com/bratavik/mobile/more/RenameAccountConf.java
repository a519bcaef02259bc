/*
 * Confirmation screen for an account rename: it fills its views from the extras set by
 * RenameAccount and colours the message with the accent colour when errorCode is "0". Back and its
 * own back button both lead to MainDashboard.
 */
package com.bratavik.mobile.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.DrawerActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;

public class RenameAccountConf extends DrawerActivity {

	public TextView accountNumberView;
	public TextView accountNameView;

	public TextView errorMessageView;

	public TextView currentNikView;
	public TextView newNikView;

	public RenameAccountConf() {
		super(R.layout.rename_account_conf, R.string.Page_title_rename_account);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		errorMessageView = findViewById(R.id.errorMessagesTxt);
		if (getIntent().getStringExtra("errorCode").equalsIgnoreCase("0"))
			errorMessageView.setTextColor(getColor(R.color.myAccentColor));
		// Any code other than "0" keeps the layout's text colour.
		errorMessageView.setText(getIntent().getStringExtra("errorMessage"));

		accountNameView = findViewById(R.id.accountNameTView);
		accountNameView.setText(getIntent().getStringExtra("accountName"));

		accountNumberView = findViewById(R.id.accountNumberTView);
		accountNumberView.setText(getIntent().getStringExtra("AccountNumber"));

		currentNikView = findViewById(R.id.currentNikAccount);
		currentNikView.setText(getIntent().getStringExtra("currentNik"));

		newNikView = findViewById(R.id.newNikAccount);
		newNikView.setText(getIntent().getStringExtra("newNik"));

		// init the back button listener
		IButton backbtn = findViewById(R.id.backBtn);
		backbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button reuses the back handling, so both leave the same way.
				onBackPressed();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// super finishes this screen; the dashboard is then started with CLEAR_TOP, so screens
		// above an existing dashboard instance are cleared.
		super.onBackPressed();

		Intent intent = new Intent(this, MainDashboard.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}

}
