/*
 * Converts between dp, pixels and dimension resources using the application's display density, and
 * formats byte counts in binary units.
 */
package com.talvovan.common.utilcode.util;

import java.util.Locale;

/**
 * Unit conversions: dp to px, dimension resources, byte counts.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /** A dimension resource in pixels. */
    public static int getDimensPx(int dimenRes) {
        // getDimensionPixelSize rounds to whole pixels and turns any nonzero size into at least 1
        // px.
        return Utils.getApp().getResources().getDimensionPixelSize(dimenRes);
    }

    /** A dimension resource in dp. */
    public static float getDimensDp(int dimenRes) {
        // Divides the unrounded pixel size by density, so a 16dp resource reads back as 16.0 on
        // any screen.
        return Utils.getApp().getResources().getDimension(dimenRes)
                / Utils.getApp().getResources().getDisplayMetrics().density;
    }

    /** "12.345KB" style, three decimals, B/KB/MB/GB. */
    public static String byte2FitMemorySize(long byteSize) {
        // Uses powers of 1024 with the default locale's decimal mark: 1536 gives "1.500KB". A
        // negative count returns a message string instead of a size.
        if (byteSize < 0) {
            return "shouldn't be less than zero!";
        } else if (byteSize < 1024) {
            return String.format(Locale.getDefault(), "%.3fB", (double) byteSize);
        } else if (byteSize < 1048576) {
            return String.format(Locale.getDefault(), "%.3fKB", (double) byteSize / 1024);
        } else if (byteSize < 1073741824) {
            return String.format(Locale.getDefault(), "%.3fMB", (double) byteSize / 1048576);
        } else {
            return String.format(Locale.getDefault(), "%.3fGB", (double) byteSize / 1073741824);
        }
    }
}
