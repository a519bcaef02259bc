/*
 * A two-tab screen (transactions and period) for one account; both tab fragments get the account
 * number in one shared bundle. Without an "AccountNum" extra, the account header becomes tappable
 * and opens AccountsList for a result. The chosen account fills the header and is stored through
 * AccountSelectionSaver. The current account number is also saved on every onStart.
 */
package com.bratavik.mobile.transactionhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.TabsPagerAdapter;
import app.atm.locator.ToolbarActivity;
import app.transactionhistory.AccountSelectionSaver;
import app.transactionhistory.TransactionHistoryFragment;
import app.transactionhistory.TransactionHistoryFragment2;

import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import androidx.core.content.ContextCompat;

public class TransactionHistoryTab extends ToolbarActivity {

	public TransactionHistoryTab() {
		super(R.layout.internal_tab_activity, R.string.Page_title_Transaction_History);
	}

	public  AccountPickerDT  accountPicker = null;
	public TextView accountNumberView;
	public TextView accountDescView;
	public String accountNumber;

	private void onNavigationClick(View view) {
		// A fresh picker replaces any earlier one; on a cancelled pick it stays empty until a
		// result arrives.
		accountPicker = new AccountPickerDT();
		Intent intent = new Intent(this, AccountsList.class);
		intent.putExtra("Link", "accounts/getAccountsList");
		intent.putExtra("Method", "accountsList");
		// Request code 100 must match the check in onActivityResult, or the pick is ignored.
		startActivityForResult(intent, 100);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Testing resultCode first means a cancelled pick, where data may be null, never reaches
		// data.getSerializableExtra.
		if (resultCode == RESULT_OK && requestCode == 100 && data.getSerializableExtra("DT") != null) {
			accountPicker = (AccountPickerDT) data.getSerializableExtra("DT");
			accountNumberView.setText(accountPicker.getAccountNumber());
			accountDescView.setText(accountPicker.getDesEng());
			// Updating the field makes the next onStart save this number too; the bundle handed to
			// the tabs in onCreate is not changed here.
			accountNumber = accountPicker.getAccountNumber();
			// save the account number
			AccountSelectionSaver ac = new AccountSelectionSaver(getApplicationContext());
			ac.saveAccount(accountNumber);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		accountDescView = findViewById(R.id.accountDescTV);
		accountNumberView = findViewById(R.id.accountNumberTV);
		ImageView downBtn = findViewById(R.id.accountNumImgView);
		downBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_down_arrow_));

		TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
		// TabHost needs setup() before tabs are added outside a TabActivity.
		tabHost.setup();

		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

		TabsPagerAdapter ts = new TabsPagerAdapter(this, tabHost, viewPager);
		// May be null when no account was passed; the header then stays empty until one is picked.
		accountNumber = getIntent().getStringExtra("AccountNum");
		String accountDesc = getIntent().getStringExtra("DesEng");
		LinearLayout transactionInfoLay = findViewById(R.id.transactionInfoLay);
		transactionInfoLay.setVisibility(View.VISIBLE);

		// Account picking is enabled only when the caller supplied no account; the arrow icon
		// signals that the header is tappable.
		if (getIntent().getStringExtra("AccountNum") == null) {
			downBtn.setVisibility(View.VISIBLE);
			transactionInfoLay.setOnClickListener(view -> onNavigationClick(view));
		}

		Bundle bundle = new Bundle();
		// Both tabs receive this one bundle, holding the account number as it was at creation.
		bundle.putString("AccountNum", accountNumber);

		accountNumberView.setText(accountNumber);
		accountDescView.setText(accountDesc);

		// Inflated without a parent because TabHost attaches the indicator view itself.
		View tabLayoutOne = getLayoutInflater().inflate(R.layout.tab_item, null);
		tabLayoutOne.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.ic_history_white));
		TextView tv1 = tabLayoutOne.findViewById(R.id.tabText);
		tv1.setText(getResources().getString(R.string.transactions));
		tabLayoutOne.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

		View tabLayoutTwo = getLayoutInflater().inflate(R.layout.tab_item, null);
		tabLayoutTwo.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.ic_calendar));
		TextView tv2 = tabLayoutTwo.findViewById(R.id.tabText);
		tv2.setText(getResources().getString(R.string.period));
		tabLayoutTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

		// The tags "one" and "two" are what setCurrentTabByTag matches when restoring state.
		ts.addTab(tabHost.newTabSpec("one").setIndicator(tabLayoutOne), TransactionHistoryFragment.class, bundle);
		ts.addTab(tabHost.newTabSpec("two").setIndicator(tabLayoutTwo), TransactionHistoryFragment2.class, bundle);

		if (savedInstanceState != null) {
			// Restores the tab whose tag was saved under "tab" in the saved state.
			tabHost.setCurrentTabByTag(savedInstanceState.getString("tab")); //set the tab as per the saved state
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// save the account number
		AccountSelectionSaver ac = new AccountSelectionSaver(this.getApplicationContext());
		// Runs on every start, including returns from AccountsList; the number saved may be null
		// if none was passed or picked.
		ac.saveAccount(accountNumber);
	}

}
