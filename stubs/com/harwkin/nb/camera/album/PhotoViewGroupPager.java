// Stand-in for the album pager (com.harwkin.nb.camera.album, not served): a ViewPager for zoomable pages.
package com.harwkin.nb.camera.album;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewGroupPager extends ViewPager {
    public PhotoViewGroupPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // a zoomed page's multi-touch can make the pager's intercept throw; such events stay with the page
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
