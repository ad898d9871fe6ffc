/*
 * Reads system bar heights in pixels from the framework's own dimen resources.
 */
package com.talvovan.common.utilcode.util;

import android.content.res.Resources;

/**
 * System bar heights from the framework's dimensions (0 when absent).
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        return dimen("status_bar_height");
    }

    public static int getNavBarHeight() {
        return dimen("navigation_bar_height");
    }

    private static int dimen(String name) {
        Resources res = Resources.getSystem();
        // getIdentifier returns 0 for an unknown name, so a missing dimen yields 0 px instead of a
        // resource lookup exception.
        int id = res.getIdentifier(name, "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
