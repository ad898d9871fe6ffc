/*
 * Builds one TextView tab per page of a ViewPager's adapter inside a horizontal LinearLayout,
 * styling the tab at currentTab as selected. A tap moves the pager and calls the listener; a page
 * change from any source updates currentTab and restyles through the page listener. setViewPager
 * must be called first, since notifyDataSetChanged and setCurrentTab read viewPager.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 与 ViewPager 联动的横向标签栏
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The scroll view's only child; each of its children is a TextView, and updateTabSelection and
     * getTitleView cast them.
     */
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    /**
     * Index of the highlighted tab, kept in step with the pager's current item.
     */
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        // Keeps the highlight following swipes and programmatic page changes, not only tab taps.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabSelection();
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Rebuilds all tabs from scratch; call it after the adapter's page count or titles change.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // No adapter means zero tabs, so the loop never reads a null adapter.
        int count = adapter == null ? 0 : adapter.getCount();
        // 10dp horizontal padding in pixels, e.g. 20px at density 2.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(adapter.getPageTitle(i));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, 0, pad, 0);
            tv.setOnClickListener(v -> {
                // A tap on the current page reports onTabReselect; otherwise the pager moves first
                // and then onTabSelect fires.
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            tabsContainer.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // New views carry no selection state, so the highlight is restored from the pager.
        currentTab = viewPager.getCurrentItem();
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Does not call the listener; the explicit restyle covers the case where the page is already
     * current and onPageSelected does not fire.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        viewPager.setCurrentItem(currentTab);
        updateTabSelection();
    }

    /**
     * Returns null for an index outside the built tabs, as ViewGroup.getChildAt does.
     */
    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tv = (TextView) tabsContainer.getChildAt(i);
            tv.setSelected(i == currentTab);
            tv.setTextColor(i == currentTab ? Color.parseColor("#FF222222") : Color.parseColor("#FF888888"));
        }
    }
}
