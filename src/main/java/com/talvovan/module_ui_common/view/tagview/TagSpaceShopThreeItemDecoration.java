/*
 * Gives every item the same right and bottom inset and none on the left or top. Gaps therefore
 * appear between items and also after the last column and row.
 */
package com.talvovan.module_ui_common.view.tagview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space (pixels) to the right of and below each shop tag.
 */
public class TagSpaceShopThreeItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public TagSpaceShopThreeItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
