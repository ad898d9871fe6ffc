/*
 * Shows the drawable through one image matrix: a base placement followed by a user zoom and pan
 * matrix. The base is recomputed from the drawable, the view size and the display type whenever
 * one of them changes, and every such reset also clears the zoom. postScale and postTranslate
 * change only the zoom matrix. keepInView then corrects it from the mapped image bounds, before
 * applyMatrix pushes base-then-zoom to the view. zoomTo animates by re-posting itself on the
 * view's queue.
 */
package com.talvovan.module_count_rebar.widget.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talvovan.module_count_rebar.widget.imagezoom.easing.Cubic;
import com.talvovan.module_count_rebar.widget.imagezoom.easing.Easing;

/**
 * 以矩阵显示图片：基础矩阵按显示方式摆放图片，缩放/平移叠加在其上
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /**
         * 原尺寸居中显示
         */
        NONE,
        /**
         * 缩放到适应控件大小并居中
         */
        FIT_TO_SCREEN
    }

    /**
     * Places the image at zoom 1, scaled for the display type and centred.
     */
    protected final Matrix mBaseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after the base in view coordinates. Its x scale is what getScale
     * reports.
     */
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private final RectF mBitmapRect = new RectF();
    protected DisplayType mDisplayType = DisplayType.NONE;
    protected Easing mEasing = new Cubic();

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only takes effect under the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        if (type != mDisplayType) {
            mDisplayType = type;
            resetMatrix();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a size change needs a new placement, and it drops any zoom too.
        if (changed) {
            resetMatrix();
        }
    }

    private void resetMatrix() {
        mSuppMatrix.reset();
        computeBaseMatrix();
        applyMatrix();
    }

    private void computeBaseMatrix() {
        mBaseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // With no drawable or no size yet, the base stays the identity. The next changed layout
        // recomputes it.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Example: a 2000x1000 image in a 1000x800 view fits at min(0.5, 0.8) = 0.5. It is drawn
        // 1000x500, offset (0, 150).
        float scale = mDisplayType == DisplayType.FIT_TO_SCREEN ? Math.min(viewWidth / w, viewHeight / h) : 1f;
        mBaseMatrix.postScale(scale, scale);
        mBaseMatrix.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
    }

    protected void applyMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDisplayMatrix);
    }

    /**
     * 图片当前在控件上的显示范围，没有图片时为null
     */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        mBitmapRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The matrix is rebuilt here rather than taken from the last applyMatrix. keepInView calls
        // this after the zoom matrix changed but before it is applied.
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        mDisplayMatrix.mapRect(mBitmapRect);
        return new RectF(mBitmapRect);
    }

    /**
     * 叠加的缩放倍数
     */
    public float getScale() {
        // Valid while the zoom matrix holds equal, unrotated x and y scales, which postScale keeps
        // by always scaling both alike.
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 以(centerX, centerY)为中心在durationMs内缩放到scale倍
     */
    protected void zoomTo(final float scale, final float centerX, final float centerY, final long durationMs) {
        final long startTime = SystemClock.uptimeMillis();
        final float oldScale = getScale();
        final float deltaScale = scale - oldScale;
        post(new Runnable() {
            @Override
            public void run() {
                // Elapsed time is capped at the duration, so the last frame uses exactly
                // durationMs. Each frame scales by the ratio to the current value, so the eased
                // value is reached absolutely, not added up.
                long now = Math.min(durationMs, SystemClock.uptimeMillis() - startTime);
                float target = (float) mEasing.easeOut(now, oldScale, deltaScale, durationMs);
                postScale(target / getScale(), centerX, centerY);
                if (now < durationMs) {
                    post(this);
                }
            }
        });
    }

    protected void postScale(float factor, float centerX, float centerY) {
        mSuppMatrix.postScale(factor, factor, centerX, centerY);
        // Bounds are corrected in the zoom matrix before the single applyMatrix, so no
        // out-of-range frame is shown.
        keepInView();
        applyMatrix();
    }

    protected void postTranslate(float dx, float dy) {
        mSuppMatrix.postTranslate(dx, dy);
        keepInView();
        applyMatrix();
    }

    /**
     * 放大后图片边缘不离开控件边缘，不大于控件时居中
     */
    private void keepInView() {
        RectF rect = getBitmapRect();
        if (rect == null) {
            return;
        }
        float dx = 0;
        float dy = 0;
        // Example in a 1000-wide view: a 600-wide image at left 100 gets dx = 200 - 100 = 100 to
        // centre it. A 1500-wide image at left 50 gets dx = -50 to pin its left edge.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        mSuppMatrix.postTranslate(dx, dy);
    }
}
