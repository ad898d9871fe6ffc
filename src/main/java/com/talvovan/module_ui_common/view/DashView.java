/*
 * Custom view that draws one horizontal dashed line through its vertical centre, styled by the
 * dashWidth, dashGap, dashThickness and dashColor XML attributes. The constructors all funnel into
 * init, which reads those attributes and puts the view on a software layer. onDraw copies the
 * current fields onto the shared paint on every draw. It builds the DashPathEffect once and caches
 * it in mPathEffect.
 */
package com.talvovan.module_ui_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.Nullable;

import com.talvovan.module_ui_common.R;

/**
 * 水平虚线
 */
public class DashView extends View {

    private Paint mDashPaint;
    private DashPathEffect mPathEffect;

    // 相关数据
    private float dashThickness; // 虚线线条厚度
    private float dashWidth; // 每一条虚线长度
    private float dashGap; // 虚线间隔长度
    @ColorInt
    private int dashColor; // 虚线颜色

    // 构造函数
    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    // 初始化
    private void init(@Nullable AttributeSet attrs) {
        // 画笔
        mDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashPaint.setStrokeWidth(dp2Px(1));
        // These starting stroke and interval values are overwritten in onDraw by the
        // attribute-driven fields.
        float[] intervals = {dp2Px(4), dp2Px(2)};
        mDashPaint.setPathEffect(new DashPathEffect(intervals, 0));


        // 属性
        if (attrs != null) {
            TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DashView);
            // The defaults of 4dp dash, 1dp thickness, 2dp gap and black apply only when inflated
            // from XML. With null attrs every field stays zero.
            this.dashWidth = mTypedArray.getDimension(R.styleable.DashView_dashWidth, dp2Px(4));
            this.dashThickness = mTypedArray.getDimension(R.styleable.DashView_dashThickness, dp2Px(1));
            this.dashGap = mTypedArray.getDimension(R.styleable.DashView_dashGap, dp2Px(2));
            this.dashColor = mTypedArray.getColor(R.styleable.DashView_dashColor, Color.BLACK);

            mTypedArray.recycle();
        }

        // 关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, mDashPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A view created in code without attributes draws nothing until setDashThickness and
        // setDashColor give nonzero values. A fully transparent colour of 0 is treated as unset.
        if (dashThickness <= 0 || dashColor == 0) {
            return;
        }

        mDashPaint.setColor(dashColor);
        mDashPaint.setStrokeWidth(dashThickness);
        mDashPaint.setStrokeCap(Paint.Cap.BUTT);

        mDashPaint.setStrokeJoin(Paint.Join.ROUND);
        mDashPaint.setStrokeMiter(dp2Px(10));
        // The effect is built only from the dashWidth and dashGap in force at the first draw, so
        // later setDashWidth or setDashGap calls do not change the pattern.
        if (mPathEffect == null) {
            float[] intervals = {dashWidth, dashGap};
            mPathEffect = new DashPathEffect(intervals, 0);
        }
        mDashPaint.setPathEffect(mPathEffect);
        // The line spans x=0 to the full width at half the height. For example, a 10px-tall view
        // puts it at y=5.
        canvas.drawLine(0, getHeight() / 2f, getWidth() * 1f, getHeight() / 2f, mDashPaint);
    }

    // dp -> px
    private float dp2Px(@Dimension(unit = Dimension.DP) int dp) {
        // Scales by the display density. For example, 4dp at density 2.0 gives 8px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics());
    }


    // 获取和设置
    public float getDashThickness() {
        return dashThickness;
    }

    /**
     * The setters only store the value and do not call invalidate, so a change shows on the next
     * redraw.
     */
    public void setDashThickness(float dashThickness) {
        this.dashThickness = dashThickness;
    }

    public float getDashWidth() {
        return dashWidth;
    }

    public void setDashWidth(float dashWidth) {
        this.dashWidth = dashWidth;
    }

    public float getDashGap() {
        return dashGap;
    }

    public void setDashGap(float dashGap) {
        this.dashGap = dashGap;
    }

    public int getDashColor() {
        return dashColor;
    }

    public void setDashColor(int dashColor) {
        this.dashColor = dashColor;
    }
}
