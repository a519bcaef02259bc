/*
 * Keeps a TabHost and a ViewPager in step, with the pager showing one fragment per tab. addTab
 * records the fragment class and arguments in tabs and adds the tab. The TabHost gets an empty
 * placeholder view because the real content lives in the pager. Tab index and page index are the
 * same number, so tabs must be added in page order: a tab change moves the pager, and a page
 * change selects the tab.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabsPagerAdapter extends FragmentPagerAdapter implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
    // Fields
    public final Context context;
    public final TabHost tabHost;
    public final ViewPager viewPager;
    public final ArrayList<TabInfo> tabs = new ArrayList<>();

    public TabsPagerAdapter(FragmentActivity activity, TabHost tabHost, ViewPager viewPager) {
        super(activity.getSupportFragmentManager());
        this.context = activity;
        this.tabHost = tabHost;
        this.viewPager = viewPager;
        // Registering as the pager's adapter and as the listener of both widgets here means that
        // constructing the adapter is enough to link them.
        tabHost.setOnTabChangedListener(this);
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> clazz, Bundle args) {
        tabSpec.setContent(new DummyTabFactory(context));
        TabInfo info = new TabInfo(clazz, args);
        tabs.add(info);
        tabHost.addTab(tabSpec);
        // Tells the pager the page count grew so that the new page can be created.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = tabs.get(position);
        // Builds a new fragment from the stored class name and arguments; e.g. position 1 uses the
        // second TabInfo added.
        return Fragment.instantiate(context, info.getTabClass().getName(), info.getArgs());
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        // Nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting a tab can move focus onto the tab widget; blocking descendant focus
        // while switching keeps focus from being pulled out of the ViewPager.
        TabWidget widget = tabHost.getTabWidget();
        // Saved so the widget's original focus setting can be restored once the tab has been
        // switched.
        int oldFocusability = widget.getDescendantFocusability();
        widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        tabHost.setCurrentTab(position);
        widget.setDescendantFocusability(oldFocusability);
    }

    @Override
    public void onTabChanged(String tabId) {
        int position = tabHost.getCurrentTab();
        // Moves the pager to the page with the same index as the newly current tab.
        viewPager.setCurrentItem(position);
    }

    public static final class TabInfo {
        public final Class<?> tabClass;
        public final Bundle args;

        public TabInfo(Class<?> tabClass, Bundle args) {
            this.tabClass = tabClass;
            this.args = args;
        }

        public Class<?> getTabClass() {
            return tabClass;
        }

        public Bundle getArgs() {
            return args;
        }
    }

    public static class DummyTabFactory implements TabHost.TabContentFactory {
        public final Context context;

        public DummyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            // A zero-sized plain View, made for every tab, gives TabHost the content it needs
            // while showing nothing.
            View view = new View(context);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        }
    }
}
