// Stand-in for the PhotoView library com.bm.library (not served): an ImageView whose enable() turns on pinch and double-tap zoom.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;

    private boolean isEnable = false;
    private float mScale = 1f;
    private final Matrix mZoomMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    /**
     * Only this constructor exists here, so the view can't be inflated from XML, while the
     * library's PhotoView also takes an AttributeSet.
     */
    public PhotoView(Context context) {
        super(context);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoom and pan jump straight to their new state here, while the library animates
                // them.
                zoomBy((mScale > 1f ? 1f : MAX_SCALE / 2) / mScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mScale <= 1f) {
                    return false;
                }
                mZoomMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    /**
     * 开启缩放
     */
    public void enable() {
        isEnable = true;
    }

    private void zoomBy(float factor, float x, float y) {
        float target = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        mZoomMatrix.postScale(target / mScale, target / mScale, x, y);
        mScale = target;
        if (mScale == 1f) {
            mZoomMatrix.reset();
        }
        apply();
    }

    /**
     * 在原有显示方式(scaleType)的基础上叠加缩放与拖动
     */
    private void apply() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix fit = new Matrix();
        fit.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        fit.postConcat(mZoomMatrix);
        super.setScaleType(mScale > 1f ? ScaleType.MATRIX : ScaleType.FIT_CENTER);
        setImageMatrix(fit);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
