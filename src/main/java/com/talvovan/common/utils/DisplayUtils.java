package com.talvovan.common.utils;

import android.util.DisplayMetrics;

import com.talvovan.common.utilcode.util.BarUtils;
import com.talvovan.common.utilcode.util.Utils;

/**
 * 屏幕尺寸 in pixels, read from the application's display metrics.
 */
public class DisplayUtils {

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    private static DisplayMetrics metrics() {
        return Utils.getApp().getResources().getDisplayMetrics();
    }
}
