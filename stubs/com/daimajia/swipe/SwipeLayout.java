// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served): a row whose surface slides left to show the actions under it
// and tells its listener when a swipe opens it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** First child: the actions (right-aligned); last child: the surface drawn over them. */
public class SwipeLayout extends FrameLayout {
    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private float mDownX;
    private boolean mDragging;
    private boolean mOpen;
    private SwipeListener mSwipeListener;

    public enum ShowMode {
        LayDown, PullOut
    }

    /** Told when a swipe opens the row. */
    public interface SwipeListener {
        /**
         * Only onOpen exists here, while the library's listener also has onStartOpen,
         * onStartClose, onClose, onUpdate and onHandRelease.
         */
        void onOpen(SwipeLayout layout);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
    }

    /** One listener at a time: setting it again replaces it. */
    public void setSwipeListener(SwipeListener listener) {
        mSwipeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            LayoutParams lp = (LayoutParams) getChildAt(0).getLayoutParams();
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        }
    }

    private void open() {
        mOpen = true;
        slide();
        if (mSwipeListener != null) {
            mSwipeListener.onOpen(this);
        }
    }

    /** Slides the surface back over the actions. */
    public void close() {
        mOpen = false;
        slide();
    }

    private void slide() {
        if (getChildCount() < 2) {
            return;
        }
        View bottom = getChildAt(0);
        View surface = getChildAt(getChildCount() - 1);
        float dx = mOpen ? -bottom.getWidth() : 0;
        surface.setTranslationX(dx);
        if (mShowMode == ShowMode.PullOut) {
            bottom.setTranslationX(mOpen ? 0 : bottom.getWidth());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        slide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return mDragging;
    }

    /**
     * The surface moves only on release, by the whole width of the actions, while the library's
     * surface follows the finger and animates to open or closed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && mDragging) {
            mDragging = false;
            if (ev.getX() - mDownX < 0) {
                open();
            } else {
                close();
            }
        }
        return true;
    }
}
