/*
 * Shows one text item per Channel in a scrollable row and tracks which one is selected. setItems
 * builds the views; a tap selects the item, restyles all items and scrolls it toward the center,
 * then tells every listener. currentItem, themeUi and channelSplit are read by updateItems and
 * setItems, so setChannelSplit must come before setItems to change padding.
 */
package com.flyco.tablayout.simple;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向栏目导航: 每个 Channel 一个标题, 点击选中并通知监听
 */
public class HorizontalNavigationView extends HorizontalScrollView {

    public interface OnHorizontalNavigationSelectListener {
        void select(int position);
    }

    private final LinearLayout container;
    private final List<OnHorizontalNavigationSelectListener> listeners = new ArrayList<>();
    /**
     * Kept by reference from setItems; the views reflect it only as it was at that call.
     */
    private List<Channel> items = new ArrayList<>();
    private boolean channelSplit;
    private boolean themeUi;
    private int currentItem;

    public HorizontalNavigationView(Context context) {
        this(context, null);
    }

    public HorizontalNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 各栏目之间是否留出间隔
     */
    public void setChannelSplit(boolean channelSplit) {
        this.channelSplit = channelSplit;
    }

    public void setItems(List<Channel> channels) {
        // A null list becomes empty, leaving no views.
        items = channels == null ? new ArrayList<>() : channels;
        container.removeAllViews();
        // 12dp padding with split, else 4dp; at density 3.0 that is 36px or 12px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, channelSplit ? 12 : 4, getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(items.get(i).title);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, 0, pad, 0);
            tv.setOnClickListener(v -> {
                setCurrentChannelItem(position);
                // Iterates a copy so a listener that adds another listener during select does not
                // break the loop.
                for (OnHorizontalNavigationSelectListener l : new ArrayList<>(listeners)) {
                    l.select(position);
                }
            });
            container.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Keeps the selection in range: currentItem 5 with three new items resets to 0.
        if (currentItem >= items.size()) {
            currentItem = 0;
        }
        updateItems();
    }

    public void addOnHorizontalNavigationSelectListener(OnHorizontalNavigationSelectListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * 选中某一栏目(不通知监听)
     */
    public void setCurrentChannelItem(int position) {
        // Out-of-range positions are ignored, so getChildAt below never returns null for a listed
        // item.
        if (position < 0 || position >= items.size()) {
            return;
        }
        currentItem = position;
        updateItems();
        final View child = container.getChildAt(position);
        // Posted so layout has measured the child; scrollX = left - (viewWidth - childWidth) / 2,
        // clamped at 0. Example: left 500, child 100, view 400 gives 350; left 50 gives -100, so
        // 0.
        post(() -> smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0));
    }

    /**
     * 首页主题背景下使用白色文字
     */
    public void updateThemeUi(boolean isTheme) {
        themeUi = isTheme;
        updateItems();
    }

    /**
     * Selected item gets 17sp bold text, others 15sp normal, with the color pair chosen by
     * themeUi.
     */
    private void updateItems() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = (TextView) container.getChildAt(i);
            boolean selected = i == currentItem;
            tv.setSelected(selected);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17 : 15);
            tv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (themeUi) {
                tv.setTextColor(selected ? Color.WHITE : Color.parseColor("#CCFFFFFF"));
            } else {
                tv.setTextColor(selected ? Color.parseColor("#FF222222") : Color.parseColor("#FF666666"));
            }
        }
    }
}
