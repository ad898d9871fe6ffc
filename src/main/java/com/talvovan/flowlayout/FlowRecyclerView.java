/*
 * Measures a RecyclerView whose height, when the parent does not fix it, comes from the flow
 * layout manager's total content height plus vertical padding. Its width falls back to the screen
 * width unless the width spec is exact.
 */
package com.talvovan.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.module_ui_common.view.doublefall.FlowLayoutManager;

public class FlowRecyclerView extends RecyclerView {

    public FlowRecyclerView(Context context) {
        super(context);
    }

    public FlowRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        //获取自定义布局管理器
        FlowLayoutManager flowLayoutManager = (FlowLayoutManager) getLayoutManager();

        //测量相关模式和数值
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        // Only EXACTLY keeps the parent's height. Under AT_MOST or UNSPECIFIED the height is
        // getTotalHeight plus padding and is not clamped to heightSize: a total of 400 with 10 px
        // top and bottom padding gives 420 even when heightSize is 300. In that case the layout
        // manager must be a FlowLayoutManager.
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        //设置自身宽高
        //宽为精确模式时使用测量到的宽, 否则使用屏幕的宽
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : getContext().getResources().getDisplayMetrics().widthPixels;
        //高为精确模式时直接使用测量到的高, 否则使用getTotalHeight 获取
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : flowLayoutManager.getTotalHeight() + getPaddingTop() + getPaddingBottom();

        //设置测量宽高
        setMeasuredDimension(width, height);
    }
}
