package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Stand-in for the autoimageslider library's SliderView (com.github.smarteist:autoimageslider,
 * which no registry serves): a ViewPager that shows its adapter's pages, a row of dots marking the
 * current one, and an auto cycle that moves to another page every scroll time. Direction 0 moves
 * right, 1 left and 2 back and forth, as in the library.
 */
public class SliderView extends FrameLayout {

    private final ViewPager pager;
    private final LinearLayout indicator;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0x80FFFFFF;
    private int autoCycleDirection;
    private long scrollTimeMillis = 2000;
    private boolean forward = true;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                int current = pager.getCurrentItem();
                int next;
                if (autoCycleDirection == 2) {
                    if (current == count - 1) {
                        forward = false;
                    } else if (current == 0) {
                        forward = true;
                    }
                    next = forward ? current + 1 : current - 1;
                } else if (autoCycleDirection == 1) {
                    next = (current + count - 1) % count;
                } else {
                    next = (current + 1) % count;
                }
                pager.setCurrentItem(next, true);
            }
            postDelayed(this, scrollTimeMillis);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showIndicator();
            }
        });
        pager.setAdapter(adapter);
        showIndicator();
    }

    public void setIndicatorMargin(int margin) {
        indicator.setPadding(margin, margin, margin, margin);
    }

    /**
     * The type is ignored here, whereas the library animates its indicator in the style the type
     * names.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
        // The dots switch colour at once, the plainest form of every indicator animation.
    }

    /**
     * The animation is ignored here, whereas the library sets the page transformer that the value
     * names on its pager.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        // The pager's own slide is the simple transformation.
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        showIndicator();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        showIndicator();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeMillis);
    }

    private void showIndicator() {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        indicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == pager.getCurrentItem() ? selectedColor : unselectedColor);
            View dotView = new View(getContext());
            dotView.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dotView, params);
        }
    }
}
