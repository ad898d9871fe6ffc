/*
 * Sets a MsgView's text to an unread count, or hides it.
 */
package com.flyco.tablayout.utils;

import android.view.View;

import com.flyco.tablayout.widget.MsgView;

/**
 * 未读消息数显示
 */
public class UnreadMsgUtils {

    /**
     * 数量小于等于0时隐藏, 大于99显示"99+"
     */
    public static void show(MsgView msgView, int num) {
        // A null view is a no-op, so callers may pass an optional badge.
        if (msgView == null) {
            return;
        }
        if (num <= 0) {
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        // Example: 150 shows "99+", 7 shows "7".
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
