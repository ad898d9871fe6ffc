/*
 * Passes screen width, screen height and status bar height, all in pixels, straight through from
 * ScreenUtils and BarUtils without change or caching.
 */
package com.talvovan.common.utils;

import com.talvovan.common.utilcode.util.BarUtils;
import com.talvovan.common.utilcode.util.ScreenUtils;

/**
 * Screen and status bar sizes in pixels.
 */
public class DisplayUtils {

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }
}
