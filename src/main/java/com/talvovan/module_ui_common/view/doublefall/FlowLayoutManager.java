/*
 * Places every adapter item in each layout pass, filling rows inside the padding, and records the
 * total height the rows use. Auto-measure is on, so RecyclerView sizes itself from this layout.
 */
package com.talvovan.module_ui_common.view.doublefall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and wraps to a new row when one does not fit; nothing
 * scrolls. getTotalHeight gives the height all rows take.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Everything is scrapped and added again on each pass, so all items are laid out, not just
        // the visible ones.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A new row starts only when the current row already holds an item. An item wider than
            // the row still goes alone on its own row.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
        // Height of all rows without the padding. For example, rows 30 and 40 high give 70. With
        // no items the result is 0.
        totalHeight = top + rowHeight - getPaddingTop();
    }

    public int getTotalHeight() {
        return totalHeight;
    }
}
