/*
 * Forwards a view click to onMultiClick only if 500 ms have passed since the last forwarded one;
 * the static timestamp makes every instance share that window.
 */
package com.talvovan.common.listener;

import android.view.View;

/**
 * 文 件 名: OnMultiClickListener
 * 说明: 防快速重复点击监听
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
