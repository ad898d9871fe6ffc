/*
 * Draws divider lines between RecyclerView children and reserves matching space for them.
 * getItemOffsets adds mSize pixels to each item's right edge in horizontal mode, or to its bottom
 * edge otherwise, and onDraw paints a ColorDrawable into that gap. In vertical mode, a pair of
 * adapter positions can be exempted through noDividerPosition, which both methods read.
 * setNoDividerPositions and clearNoDividerPositions change that value between layouts.
 */
package com.talvovan.card_four_title_img;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utilcode.util.ColorUtils;

public class GridPaddingDivider extends RecyclerView.ItemDecoration {

    // Items at adapter positions noDividerPosition - 1 and noDividerPosition get no divider
    private int noDividerPosition;

    private final Drawable mDivider;
    private final int mSize;
    private final int mPadding;
    private final int mOrientation;

    public GridPaddingDivider(Resources resources, @ColorRes int dividerColor, @DimenRes int dividerSize, int padding, int orientation) {
        mDivider = new ColorDrawable(ColorUtils.getColor(dividerColor));
        // Resolved once to whole pixels; getDimensionPixelSize makes any nonzero dimension at
        // least 1 pixel.
        mSize = resources.getDimensionPixelSize(dividerSize);
        // padding is itself a dimension resource id; 0 or a negative value skips the lookup and
        // means no inset.
        mPadding = padding > 0 ? resources.getDimensionPixelSize(padding) : 0;
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == RecyclerView.HORIZONTAL) {
            final int top = parent.getPaddingTop() + mPadding;
            final int bottom = parent.getHeight() - parent.getPaddingBottom() - mPadding;
            final int childCount = parent.getChildCount();
            // The loop stops one short of childCount, so the last attached child gets no line
            // beside it.
            for (int i = 0; i < childCount-1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getRight() + params.rightMargin;
                final int right = left + mSize;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        } else {
            // The line spans the parent's width rather than the child's, so in a 4-column grid
            // every cell in a row draws the same line.
            final int left = 0 + mPadding;
            final int right = parent.getWidth() - parent.getPaddingRight() - mPadding;
            final int childCount = parent.getChildCount();
            // As in the horizontal branch, the last attached child gets no line drawn below it.
            for (int i = 0; i < childCount-1; i++) {
                final View child = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                int bottom;

                // Exemption here needs noDividerPosition to be at least 2. With 5, children at
                // positions 4 and 5 get zero-height bounds, so nothing visible is drawn.
                if (noDividerPosition - 1 > 0 && (childAdapterPosition == noDividerPosition - 1 || childAdapterPosition == noDividerPosition)) {
                    bottom = top;
                } else {
                    bottom = top + mSize;
                }
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);

            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, mSize, 0);
        } else {
            // The default 0 gives -1 here, so every item reserves mSize below it. With 3,
            // positions 2 and 3 reserve nothing.
            if (noDividerPosition - 1  >= 0) {
                if (noDividerPosition - 1 >= 0 && (parent.getChildAdapterPosition(view) == noDividerPosition - 1 || parent.getChildAdapterPosition(view) == noDividerPosition)) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, mSize);
                }
            } else {
                outRect.set(0, 0, 0, mSize);
            }
        }
    }

    public void setNoDividerPositions(int position) {
        this.noDividerPosition = position;
    }

    /**
     * Resetting to 0 turns the exemption off, because 0 - 1 is below the threshold in both
     * methods.
     */
    public void clearNoDividerPositions() {
        this.noDividerPosition = 0;
    }

    public int getNoDividerPosition() {
        return noDividerPosition;
    }
}
