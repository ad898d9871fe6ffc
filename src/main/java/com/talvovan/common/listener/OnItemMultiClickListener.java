/*
 * Item click listener for BaseQuickAdapter lists that passes a click to onMultiClick only when 500
 * ms have passed since the last passed click. Because lastClickTime is static, all instances share
 * it: a click at t=1000 blocks any item click until t=1500.
 */
package com.talvovan.common.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 文 件 名: OnItemMultiClickListener
 * 说明: item的防快速重复点击监听
 */
public abstract class OnItemMultiClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(adapter, view, position);
        }
    }

    public abstract void onMultiClick(BaseQuickAdapter adapter, View view, int position);
}
