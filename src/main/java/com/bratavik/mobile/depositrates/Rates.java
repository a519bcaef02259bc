/*
 * Builds a one-tab page. A ViewPager's adapter holds a single CurrencyRatesFragment, and the
 * ViewPager is linked to a TabLayout so the tab strip follows the pager. A page-change listener
 * copies the selected page's title into the toolbar.
 */
package com.bratavik.mobile.depositrates;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bratavik.mobile.ahli.R;

import app.base.DrawerActivity;
import app.currency.ui.CurrencyRatesFragment;
import app.currency.ui.TabPagerAdapter;

public class Rates extends DrawerActivity {

	public Rates() {
		// The layout and title resources go to DrawerActivity, and onCreate looks up the tab,
		// pager and toolbar views in that layout after super.onCreate returns.
		super(R.layout.paymentbulk, R.string.page_title_fixed_deposit);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);

		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
		CurrencyRatesFragment currencyFragment = new CurrencyRatesFragment();
		adapter.addTab(currencyFragment, getString(R.string.page_title_fixed_deposit));

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
		// titles is indexed by page position, so it needs one entry per tab added to the adapter;
		// with one tab only position 0 occurs.
		final String[] titles = {
				getResources().getString(R.string.page_title_fixed_deposit)
		};

		viewPager.setAdapter(adapter);
		tabLayout.setupWithViewPager(viewPager);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int position) {
			}

			@Override
			public void onPageSelected(int position) {
				if (toolbar != null) {
					((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(titles[position]);
				}
			}
		});
	}
}
