package app.currency.ui;

import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r_2;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fragments and titles in two parallel lists; the tab and page listener callbacks do
 * nothing.
 */
public class TabPagerAdapter extends r_2 implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<String> titles = new ArrayList<String>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists grow together, so index i gives a matching fragment and title.
     */
    public void addTab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }







    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int state) {

    }

    @Override
    public void c(int position) {

    }

    @Override
    public void onTabChanged(String tag) {

    }


    @Override
    public CharSequence j(int pos) {
        // pos must be within [0, size), or the list throws IndexOutOfBoundsException.
        return titles.get(pos);
    }

    @Override
    public Fragment y(int position) {
        return fragments.get(position);
    }

    @Override
    public int h() {
        return fragments.size();
    }
}
