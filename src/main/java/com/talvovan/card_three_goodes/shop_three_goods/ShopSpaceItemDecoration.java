/*
 * Adds a fixed bottom gap after every shop item except the last.
 */
package com.talvovan.card_three_goodes.shop_three_goods;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utilcode.util.ConvertUtils;

/**
 * 店铺列表项之间的间距(dp), 最后一项之后不留
 */
public class ShopSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ShopSpaceItemDecoration(int spaceDp) {
        // The gap is converted once, at construction, e.g. 8dp becomes 16 px at density 2.
        this.space = ConvertUtils.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // For 4 items, positions 0 to 2 get the gap and position 3 does not. A view with no
        // adapter position (-1) also gets it, since -1 is below count - 1.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
