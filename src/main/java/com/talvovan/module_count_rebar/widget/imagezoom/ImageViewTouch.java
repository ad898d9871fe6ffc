/*
 * Routes touches to a pinch detector and to a double-tap and drag detector. Both change the zoom
 * through the base class's postScale, zoomTo and postTranslate. A pinch keeps the added scale
 * between 1 and MAX_SCALE, a double tap switches between 1 and half of MAX_SCALE, and dragging
 * works only while zoomed in. With scaling disabled, touches get plain ImageView handling.
 */
package com.talvovan.module_count_rebar.widget.imagezoom;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可双指缩放、双击缩放、放大后拖动的图片控件
 */
public class ImageViewTouch extends ImageViewTouchBase {
    private static final float MAX_SCALE = 3f;
    private static final long ZOOM_DURATION_MS = 200;

    private boolean mScaleEnabled = true;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The product is clamped first and then turned into a ratio. At scale 2.5 with
                // factor 1.4 the target is min(3, 3.5) = 3, so postScale gets 3 / 2.5 = 1.2.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                postScale(target / getScale(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 animates back to 1. At 1 it animates to 1.5 about the tapped
                // point.
                zoomTo(getScale() > 1f ? 1f : MAX_SCALE / 2, e.getX(), e.getY(), ZOOM_DURATION_MS);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    // Scroll distances are the old position minus the new one, so they are negated
                    // to move the image with the finger.
                    postTranslate(-distanceX, -distanceY);
                    return true;
                }
                return false;
            }
        });
    }

    public void setScaleEnabled(boolean value) {
        mScaleEnabled = value;
    }

    /**
     * 图片显示区域(控件坐标)
     */
    public RectF getShowImgRect() {
        return getBitmapRect();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScaleEnabled) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        // Double taps and drags are ignored while a pinch runs, so the two gestures never change
        // the matrix in the same event.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
