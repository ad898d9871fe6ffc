/*
 * Draws a pill-shaped switch. onDraw paints the track in one colour when on and another when off,
 * then a white knob at the right end when on and the left end when off. mIsOn is the only state:
 * clicks flip it and redraw, and setDefOff sets it directly.
 */
package com.talvovan.home.publish.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 开关：点击在开和关之间切换，切换后回调 CheckBoxCall；setDefOff 只设置初始状态，不回调
 */
public class OnOffView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * 默认为开
     */
    private boolean mIsOn = true;
    private CheckBoxCall mCheckBoxCall;

    public OnOffView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            mIsOn = !mIsOn;
            invalidate();
            if (mCheckBoxCall != null) {
                // Passes the new state inverted because the callback takes isOff, so turning the
                // switch off reports true.
                mCheckBoxCall.check(!mIsOn);
            }
        });
    }

    /**
     * @param isOff 初始是否为关
     */
    public void setDefOff(boolean isOff) {
        mIsOn = !isOff;
        invalidate();
    }

    public void setCheckBoxCall(CheckBoxCall checkBoxCall) {
        mCheckBoxCall = checkBoxCall;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        mRect.set(0, 0, w, h);
        mPaint.setColor(mIsOn ? Color.parseColor("#2F6BFF") : Color.parseColor("#D6DAE3"));
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob radius is 2px less than half the height, leaving a 2px ring of track; for
        // example, a height of 40 gives a radius of 18.
        float r = h / 2 - 2;
        // The knob centre sits half a height in from the chosen end; width 80 and height 40 put it
        // at x 60 when on and x 20 when off.
        canvas.drawCircle(mIsOn ? w - h / 2 : h / 2, h / 2, r, mPaint);
    }

    public interface CheckBoxCall {
        /**
         * @param isOff 切换后是否为关
         */
        void check(boolean isOff);
    }
}
