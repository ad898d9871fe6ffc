/*
 * Forwards a click to OnDoubleClick only if 400 ms have passed since the last forwarded one; the
 * timestamp is static, so all instances share that window.
 */
package com.talvovan.common.listener;

import android.view.View;

/**
 * 文 件 名: OnDoubleClickListener
 * 说明: 防快速重复点击回调
 */
public abstract class OnDoubleClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 400;
    private static long lastClickTime = 0;
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            OnDoubleClick(v);
        }
    }

    public abstract void OnDoubleClick(View v);

}
