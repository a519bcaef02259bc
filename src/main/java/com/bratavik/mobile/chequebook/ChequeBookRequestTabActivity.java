/*
 * Hosts three cheque book tabs, request, follow-up and cancel, each a fragment added to a
 * TabsPagerAdapter that ties a TabHost to a ViewPager. onCreate builds one icon-and-label
 * indicator per tab, registers the fragments in order, then picks the starting tab from a saved
 * tag or an Intent flag. Touches are reported to ActivityNavigator, and back leads to
 * MainDashboard.
 */
package com.bratavik.mobile.chequebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.TabsPagerAdapter;

import app.base.DrawerActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;

import chequebook.ChequeBookCancelFragment;
import chequebook.ChequeBookFollowUpFragment;
import chequebook.ChequeBookRequestFragment;

import app.util.ActivityNavigator;

import androidx.core.content.ContextCompat;

public class ChequeBookRequestTabActivity extends DrawerActivity {

    public ChequeBookRequestTabActivity() {
        super(R.layout.internal_tab_currency, R.string.Page_title_chq_book_req);
    }

    /**
     * Lets the normal dispatch run first, then reports the touch to ActivityNavigator. It returns
     * false whatever the views did with the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        ActivityNavigator.getInstance(this).onUserInteraction();
        return false;
    }

    /**
     * After the default back handling, opens MainDashboard and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainDashboard.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
        tabHost.setup();

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabsPagerAdapter mTabsAdapter = new TabsPagerAdapter(this, tabHost,
                viewPager);

        // Tab #1
        /*************** imageView ***************/
        View tabIconChequeBookReq = getLayoutInflater().inflate(R.layout.tab_item,
                null);
        // Each tab indicator is a fresh tab_item view given its own icon, label text and
        // tab1_selector background.
        View logoTab1 = tabIconChequeBookReq.findViewById(R.id.tabIcon);
        logoTab1.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_cheque_new));

        /*************** TextView ***************/
        TextView labelTab1 = ((TextView) tabIconChequeBookReq.findViewById(R.id.tabText));
        labelTab1.setText(getResources().getString(R.string.tabChequeBookReq));

        tabIconChequeBookReq.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        //************Tab 2 ****************//
        View tabIconChequeBookFollowUp = getLayoutInflater().inflate(
                R.layout.tab_item, null);

        View logoTab2 = tabIconChequeBookFollowUp.findViewById(R.id.tabIcon);
        logoTab2.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_cheque_followup));
        /* TextView */
        TextView labelTab2 = ((TextView) tabIconChequeBookFollowUp.findViewById(R.id.tabText));
        labelTab2.setText(getResources().getString(R.string.tabChequeBookFollowUp));
        tabIconChequeBookFollowUp.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));
        // *********** TAB 3 ***************//
        View tabIconChequeBookCancel = getLayoutInflater().inflate( R.layout.tab_item, null);

        View logoTab3 = tabIconChequeBookCancel.findViewById(R.id.tabIcon);

      logoTab3.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_cheque_cancel));
      /* TextView */
        TextView labelTab3 = ((TextView) tabIconChequeBookCancel.findViewById(R.id.tabText));
      labelTab3.setText(getResources().getString(R.string.tabChequeBookCancel));
      tabIconChequeBookCancel.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));


        // Registration order sets the indices: 0 is request, 1 follow-up and 2 cancel, with tags
        // "one", "two" and "three".
        mTabsAdapter.addTab(tabHost.newTabSpec("one")
                        .setIndicator(tabIconChequeBookReq),
                ChequeBookRequestFragment.class, null);
        mTabsAdapter.addTab(tabHost.newTabSpec("two")
                        .setIndicator(tabIconChequeBookFollowUp),
                ChequeBookFollowUpFragment.class, null);
        mTabsAdapter.addTab(tabHost.newTabSpec("three")
                        .setIndicator(tabIconChequeBookCancel),
                ChequeBookCancelFragment.class, null);

        // Chooses the starting tab, with later rules overriding earlier ones. It starts at index
        // 0, then uses the tag saved under "tab" if state is restored, then index 2 when the
        // extras carry selectCancelTap set to true.
        tabHost.setCurrentTab(0);
        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getBoolean returns false when the key is absent, so only an explicit true opens the
            // cancel tab.
            if (getIntent().getExtras().getBoolean("selectCancelTap")) {
                tabHost.setCurrentTab(2);
            }
        }
    }
}
