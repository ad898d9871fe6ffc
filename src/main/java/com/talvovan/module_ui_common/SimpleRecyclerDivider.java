/*
 * getItemOffsets reserves divider space after every item except the last, and onDraw paints the
 * line into that space, so both must skip the same positions. The inset shortens the line across
 * the list, not along it.
 */
package com.talvovan.module_ui_common;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line between the items of a list: colour and thickness from resources, an optional inset
 * (dimension resource, 0 for none) at both ends, along LinearLayout.VERTICAL or HORIZONTAL lists.
 */
public class SimpleRecyclerDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int padding;
    private final int orientation;

    public SimpleRecyclerDivider(Resources res, @ColorRes int color, @DimenRes int size, @DimenRes int padding, int orientation) {
        paint.setColor(res.getColor(color, null));
        // At least one pixel, so a dimension that rounds to 0 still shows a line.
        this.size = Math.max(1, res.getDimensionPixelSize(size));
        // Resource id 0 means no inset. Looking up id 0 would throw.
        this.padding = padding == 0 ? 0 : res.getDimensionPixelSize(padding);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The position is -1 for a view that is being removed or not yet bound. Such views and the
        // last item get no space. Example: with 5 items, positions 0 to 3 get size pixels after
        // them and position 4 gets none.
        if (position < 0 || adapter == null || position == adapter.getItemCount() - 1) {
            return;
        }
        // Any value other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayout.VERTICAL) {
            outRect.bottom = size;
        } else {
            outRect.right = size;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position == adapter.getItemCount() - 1) {
                continue;
            }
            if (orientation == LinearLayout.VERTICAL) {
                // The line starts at the child's bottom edge, inside the gap getItemOffsets left.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + padding, top, parent.getWidth() - parent.getPaddingRight() - padding, top + size, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + padding, left + size, parent.getHeight() - parent.getPaddingBottom() - padding, paint);
            }
        }
    }
}
