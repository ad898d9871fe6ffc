/*
 * Set as a view's OnTouchListener, it feeds every touch event to its own GestureDetector, which
 * reports flings back to onFling. Subclasses override left and right, and their return value
 * becomes the fling result.
 */
package com.talvovan.module_count_rebar.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * @描述 左右滑动手势：滑动距离与速度都超过设定值时回调 left()/right()
 */
public class SwipGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    /**
     * 最小滑动距离(px)
     */
    private int distance = 100;
    /**
     * 最小滑动速度(px/s)
     */
    private int velocity = 200;
    private final GestureDetector gestureDetector;

    public SwipGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, this);
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    /**
     * 向左滑动
     */
    public boolean left() {
        return false;
    }

    /**
     * 向右滑动
     */
    public boolean right() {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // When the first event is missing, the fling is ignored.
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        // Both limits apply to the horizontal axis only. With the defaults, a fling of dx -150 at
        // -300 px/s calls left(), while a dx of 80 is rejected.
        if (Math.abs(velocityX) < velocity || Math.abs(dx) < distance) {
            return false;
        }
        return dx < 0 ? left() : right();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
