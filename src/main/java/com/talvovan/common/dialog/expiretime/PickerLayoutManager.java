/*
 * Gives a vertical RecyclerView wheel-picker behaviour. A LinearSnapHelper, attached when the view
 * attaches, snaps the nearest item to the centre. Top and bottom padding of (height - itemHeight)
 * / 2 let the first and last items reach the centre, and each idle scroll state reports the
 * centred position to the listener. Item 0 is measured for the item height, so all items are
 * assumed to be equally tall, and instances come only from Builder.
 */
package com.talvovan.common.dialog.expiretime;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚轮选择器的布局管理：纵向列表，停下时吸附到中间一项，中间一项即选中项
 */
public final class PickerLayoutManager extends LinearLayoutManager {

    /**
     * 同时可见的条目数，选中项在中间
     */
    private static final int MAX_ITEM = 3;

    /**
     * One snap helper per manager; it follows the view through attach and detach.
     */
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();

    private RecyclerView mRecyclerView;
    private OnPickerListener mListener;
    /**
     * 还没布局时 scrollToPosition 的位置，布局后以中间那一项为准
     */
    private int mPickedPosition;

    private PickerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // With clipping off, items lying in the top and bottom padding still draw above and below
        // the selection.
        mRecyclerView.setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Detaching the snap helper removes its listeners from the view; onAttachedToWindow
        // attaches it again.
        mSnapHelper.attachToRecyclerView(null);
        mRecyclerView = null;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure is off so that onMeasure below decides the height itself.
        return false;
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // An empty list or an exact height keeps the default measurement, and only the padding is
        // fitted to that height.
        if (state.getItemCount() == 0 || View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            fitPadding(View.MeasureSpec.getSize(heightSpec), recycler, state);
            return;
        }
        View child = recycler.getViewForPosition(0);
        measureChildWithMargins(child, 0, 0);
        int itemHeight = getDecoratedMeasuredHeight(child);
        recycler.recycleView(child);
        // Example: with an item height of 40, the height is 120 and the padding is (120 - 40) / 2
        // = 40, so the middle row spans 40 to 80.
        int height = itemHeight * MAX_ITEM;
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), height);
        setCenterPadding(height, itemHeight);
    }

    private void fitPadding(int height, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            return;
        }
        View child = recycler.getViewForPosition(0);
        measureChildWithMargins(child, 0, 0);
        int itemHeight = getDecoratedMeasuredHeight(child);
        recycler.recycleView(child);
        setCenterPadding(height, itemHeight);
    }

    /**
     * 上下留白，使第一项和最后一项也能滚到中间
     */
    private void setCenterPadding(int height, int itemHeight) {
        if (mRecyclerView == null) {
            return;
        }
        // Clamped at 0 for a view shorter than one item.
        int padding = Math.max(0, (height - itemHeight) / 2);
        // Padding is set only when it changes, because setPadding requests a new layout and would
        // re-measure again.
        if (mRecyclerView.getPaddingTop() != padding || mRecyclerView.getPaddingBottom() != padding) {
            mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), padding, mRecyclerView.getPaddingRight(), padding);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Remembered because, before layout, there is no centred view to read the position from.
        mPickedPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only an idle state reports, so the positions passed during a fling are not picked.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int position = findCenterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mPickedPosition = position;
                if (mListener != null && mRecyclerView != null) {
                    mListener.onPicked(mRecyclerView, position);
                }
            }
        }
    }

    private int findCenterPosition() {
        View snapView = mSnapHelper.findSnapView(this);
        // NO_POSITION when no child can be snapped, such as with an empty list.
        return snapView == null ? RecyclerView.NO_POSITION : getPosition(snapView);
    }

    /**
     * 获取选中的位置
     */
    public int getPickedPosition() {
        // 列表变短后，原选中位置超出的以最后一项为准
        return Math.min(mPickedPosition, getItemCount() - 1);
    }

    public void setOnPickerListener(OnPickerListener listener) {
        mListener = listener;
    }

    /**
     * The only way to get an instance, since the constructor is private; it carries just the
     * context.
     */
    public static final class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public PickerLayoutManager build() {
            return new PickerLayoutManager(mContext);
        }
    }

    public interface OnPickerListener {

        /**
         * 滚动停止时选中的条目
         *
         * @param recyclerView 选择器
         * @param position     选中的位置
         */
        void onPicked(RecyclerView recyclerView, int position);
    }
}
