/*
 * Adds spacing to a three-column grid: every item gets top spacing, and the first two columns also
 * get right spacing, so horizontal gaps fall only between columns.
 */
package com.talvovan.common.dialog.filterdialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utilcode.util.ConvertUtils;

public class FilterGridSpaceDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fixed at 3, so columns line up only if the grid's real span count is also 3.
     */
    private int spanCount = 3;
    private int spaceHori;
    private int spaceVertical;

    public FilterGridSpaceDecoration(int spaceHori, int spaceVertical) {

        // Arguments are in dp and are converted to pixels once, here.
        this.spaceHori = ConvertUtils.dp2px(spaceHori);
        this.spaceVertical = ConvertUtils.dp2px(spaceVertical);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position: position 5 is column 2 and gets only top
        // spacing. NO_POSITION gives -1 % 3 = -1, which matches no branch, so the offsets stay as
        // passed in.
        int column = position % spanCount;

        if (column == 0) {
            // 第一列右侧留间距
            outRect.top = spaceVertical;
            outRect.right = spaceHori;

        } else if (column == 1) {
            // 中间列右侧留间距
            outRect.top = spaceVertical;
            outRect.right = spaceHori;
        } else if (column == 2) {
            // 最后一列右侧不留间距
            outRect.top = spaceVertical;
        }

    }

}
