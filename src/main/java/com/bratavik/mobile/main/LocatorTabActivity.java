/*
 * Builds a two-tab locator screen, with ATMs in the first tab and branches in the second. The
 * TabHost and ViewPager are tied together through TabsPagerAdapter, and each tab gets its own
 * inflated indicator view. Before the tabs are built, it checks whether location is available and,
 * if not, shows the GPS settings dialog. The tabs are built either way, and a saved tab tag can
 * select one again.
 */
package com.bratavik.mobile.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.TabsPagerAdapter;
import app.atm.locator.AtmLocatorFragment;
import app.atm.locator.BranchLocatorFragment;
import app.atm.locator.ToolbarActivity;
import app.util.LocationTracker;

import com.bratavik.mobile.ahli.R;

import androidx.core.content.ContextCompat;

/**
 * Activity to handle the ATM and Branch locator tabs
 */
public class LocatorTabActivity extends ToolbarActivity {

	public LocatorTabActivity() {
		// Reuses the same tab layout as the currency screen, with the locator title.
		super(R.layout.tab_activity, R.string._locator);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
		tabHost.setup();

		LocationTracker locationTracker = new LocationTracker(this);
		// This only prompts the user; the tabs below are still created when location is off.
		if (!locationTracker.isLocationAvailable()) {
			locationTracker.showGpsSettingsDialog();
		}

		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

		TabsPagerAdapter tabsHacker = new TabsPagerAdapter(this, tabHost, viewPager);
		TabHost.TabSpec spec;
		View tabView;

		// The branch indicator is built first but is added second, so the ATM tab gets tag "one"
		// and sits at index 0.
		tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
		tabView.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.ic_bank_building_new));
		((TextView) tabView.findViewById(R.id.tabText)).setText(getString(R.string.branchLabel));
		tabView.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

		// View for the atm tab
		View atmTabView = getLayoutInflater().inflate(R.layout.tab_item, null);
		atmTabView.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.ic_baseline_local_atm_24));
		((TextView) atmTabView.findViewById(R.id.tabText)).setText(getResources().getString(R.string.ATMsLabel));
		atmTabView.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

		spec = tabHost.newTabSpec("one").setIndicator(atmTabView);
		tabsHacker.addTab(spec, AtmLocatorFragment.class, null);

		// The branches view is added as the second tab
		spec = tabHost.newTabSpec("two").setIndicator(tabView);
		// The branches tab gets tag "two"; restoring with this tag selects the second page.
		tabsHacker.addTab(spec, BranchLocatorFragment.class, null);

		// Without a saved bundle, the ATM tab stays selected.
		if (savedInstanceState != null) {
			tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		}
	}
}
