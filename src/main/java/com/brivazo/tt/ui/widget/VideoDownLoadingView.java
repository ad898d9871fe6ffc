/*
 * A square circular progress indicator that draws a stroked ring of mRadius around the centre and,
 * over it, a filled pie slice that starts at 12 o'clock and grows clockwise with mProgress.
 * Radius, stroke width, maximum and both colours come from styled attributes, with defaults, and
 * can be changed through setters. setProgress is the only setter that requests a redraw.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.talvovan.app.R;
import com.talvovan.common.utils.ZGLog;

/**
 * @Description: 进度圈
 */
public class VideoDownLoadingView extends View {
    private Paint paint;
    private static final float RADIUS_DEFAULT = 50f;
    private static final int MAX_PROGRESS_DEFAULT = 100;
    private static final float STROKE_WIDTH_DEFAULT = 3f;

    private float mRadius, mStrokeWidth;
    private int mProgress, mMaxProgress, mBackgroundColor, mCircleColor;
    private static final String TAG = "FileDownLoadingView";

    public VideoDownLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Values are read by index into the FileDownLoadingView styleable array, so these indexes
        // must follow the order of that styleable's attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FileDownLoadingView);
        mRadius = typedArray.getDimension(2, RADIUS_DEFAULT);
        mStrokeWidth = typedArray.getDimension(5, STROKE_WIDTH_DEFAULT);
        mMaxProgress = typedArray.getInteger(3, MAX_PROGRESS_DEFAULT);
        mBackgroundColor = typedArray.getColor(0, getResources().getColor(com.lib_zalsafen.R.color.white));
        mCircleColor = typedArray.getColor(1, getResources().getColor(com.lib_zalsafen.R.color.white));
        typedArray.recycle();
        // Drawing happens in a software layer for this view, not on the hardware-accelerated
        // canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(getResources().getColor(com.lib_zalsafen.R.color.transparent));

        paint.setStyle(Paint.Style.FILL);
        RectF rectF4 = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawArc(rectF4, -90, 360, false, paint);

        // 绘制背景
        paint.setColor(mBackgroundColor);
        paint.setStrokeWidth(mStrokeWidth);
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius, paint);

        // 绘制进度
        paint.setColor(mCircleColor);
        paint.setStyle(Paint.Style.FILL);

        // The calculation uses int arithmetic before the float conversion, so it truncates: 25 of
        // 100 gives 90 degrees, and 1 of 7 gives 51 rather than about 51.4.
        float sweepAngle = mProgress * 360 / mMaxProgress;
        RectF rectF3 = new RectF(getWidth() / 2 - mRadius, getWidth() / 2 - mRadius, getWidth() / 2 + mRadius, getHeight() / 2 + mRadius);
        canvas.drawArc(rectF3, -90, sweepAngle, true, paint);
        paint.setXfermode(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Both sides become the smaller measured side, so a 200 x 120 measurement becomes 120 x
        // 120.
        setMeasuredDimension(width > height ? height : width, width > height ? height : width);
    }

    public void setProgress(int progress) {
        ZGLog.d("setProgress", "progress" + progress);
        // A value outside 0..mMaxProgress, including both ends, is ignored and not clamped;
        // postInvalidate allows the call from any thread.
        if (progress >= 0 && progress <= mMaxProgress) {
            mProgress = progress;
            postInvalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setMaxProgress(int maxProgress) {
        // No redraw is requested here, so the new maximum shows only at the next invalidate.
        this.mMaxProgress = maxProgress;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.mStrokeWidth = strokeWidth;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setRadius(float radius) {
        this.mRadius = radius;
    }

    public float getRadius() {
        return mRadius;
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Only the ring colour is stored, and super is not called, so the View's own background is
        // not changed.
        this.mBackgroundColor = color;
    }
}
