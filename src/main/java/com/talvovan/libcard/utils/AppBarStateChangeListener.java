/*
 * Turns AppBarLayout offset updates into EXPANDED, COLLAPSED or IDLE, and calls onStateChanged
 * only when that state changes.
 */
package com.talvovan.libcard.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开/折叠/中间状态监听: 状态变化时回调 onStateChanged
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        State state;
        // Offset 0 means fully open. With a scroll range of 300, an offset of -300 gives COLLAPSED
        // and -150 gives IDLE. Because the state starts as IDLE, an early partial offset fires
        // nothing.
        if (i == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state, i);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);
}
