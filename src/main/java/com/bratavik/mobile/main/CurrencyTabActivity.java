/*
 * Builds a two-tab currency screen: one tab for exchange rates and one for a currency calculator.
 * The TabHost holds the tab indicators and the ViewPager holds the pages. Both are handed to a
 * TabsPagerAdapter, which then receives each tab's spec together with the fragment class to show.
 * After both tabs exist, a tag saved in the bundle can select one of them again.
 */
package com.bratavik.mobile.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bratavik.mobile.ahli.R;

import app.adapter.TabsPagerAdapter;
import app.atm.locator.ExchangeCalculatorFragment;
import app.atm.locator.ExchangeRateFragment;
import app.atm.locator.ToolbarActivity;

import androidx.core.content.ContextCompat;

/**
 * Activity to handle the currency exchange tabs
 */
public class CurrencyTabActivity extends ToolbarActivity {

	public CurrencyTabActivity() {
		// Passes the shared tab layout and the currencies title to ToolbarActivity, which sets up
		// the screen before the views are looked up in onCreate.
		super(R.layout.tab_activity, R.string.Page_title_currencies);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
		// A TabHost found with findViewById must have setup() called before any tab is added.
		tabHost.setup();
		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

		TabsPagerAdapter tabsHacker = new TabsPagerAdapter(this, tabHost, viewPager);
		View tabView;


		// Each tab needs its own indicator view, so the tab_item layout is inflated again for
		// every tab; the null parent leaves it unattached until setIndicator uses it.
		tabView = getLayoutInflater().inflate(R.layout.tab_item, null);

		tabView.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.ic_exchange_));
		((TextView) tabView.findViewById(R.id.tabText)).setText(getResources().getString(R.string.Page_title_exc_rate));
		tabView.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));
		// The tags "one" and "two" are the values that setCurrentTabByTag matches when the screen
		// is restored.
		TabHost.TabSpec spec = tabHost.newTabSpec("one").setIndicator(tabView);
		tabsHacker.addTab(spec, ExchangeRateFragment.class, null);

		tabView = getLayoutInflater().inflate(R.layout.tab_item, null);

		tabView.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.ic_calculator_white));
		((TextView) tabView.findViewById(R.id.tabText)).setText(getResources().getString(R.string.converterCurrency));
		tabView.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

		spec = tabHost.newTabSpec("two").setIndicator(tabView);
		tabsHacker.addTab(spec, ExchangeCalculatorFragment.class, null);

		// This runs after both tabs are added, because selecting by tag only finds tabs that
		// already exist; with no saved bundle the first tab, rates, stays selected.
		if (savedInstanceState != null) {
			tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		}
	}
}
