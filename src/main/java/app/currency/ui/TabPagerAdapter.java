/*
 * Feeds a ViewPager with fragments and tab titles kept in two parallel lists that only addTab
 * fills, so index i in each list belongs to the same tab. Its tab-change and page-change callbacks
 * are empty, so registering it as a listener has no effect.
 */
package app.currency.ui;

import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<String> titles = new ArrayList<String>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appending to both lists together keeps titles aligned with fragments; addTab does not call
     * notifyDataSetChanged, which a pager needs when the count changes after the adapter is
     * attached.
     */
    public void addTab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }







    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onTabChanged(String tag) {

    }


    @Override
    public CharSequence getPageTitle(int pos) {
        // Uses the same index as getItem, so titles line up with the fragments added by addTab.
        return titles.get(pos);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
