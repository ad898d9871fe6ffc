/*
 * Adds gaps between the cells of a grid. Each column gets a share of the horizontal gap, so all
 * cells lose the same width, and every row after the first gets a top gap.
 */
package com.talvovan.common.gridcity.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: space between columns and between rows, none at the
 * outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int space;

    public GridItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With 3 columns and a space of 30, the left/right insets are 0/20, 10/10 and 20/0. Each
        // cell loses 20 in total, the gaps between cells are 30, and the outer edges get none.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
