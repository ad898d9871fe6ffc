// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh, not served): a list that reports a pull down at its top.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {
    /** Pull distance (px) past which a release starts the refresh. */
    private static final int PULL_THRESHOLD = 120;
    private final T mRefreshableView;
    private final int mTouchSlop;
    private OnRefreshListener2<T> mOnRefreshListener;
    private float mDownY;
    private boolean mPulling;
    private boolean mRefreshing;

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /**
         * Never called here: only a pull down at the top is detected, while the library also
         * supports pulling up at the end.
         */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the content shows its first row from the top. */
    protected abstract boolean isReadyForPullStart();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Only clears the flag that blocks a new pull; there is no header to hide, unlike the library.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing && isReadyForPullStart() && event.getY() - mDownY > mTouchSlop) {
                    mPulling = true;
                }
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mPulling) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mPulling = false;
            if (event.getY() - mDownY > PULL_THRESHOLD && mOnRefreshListener != null) {
                mRefreshing = true;
                mOnRefreshListener.onPullDownToRefresh(this);
            }
        }
        return true;
    }
}
