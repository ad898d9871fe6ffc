/*
 * Holds two fixed palettes for chart series and resolves colour resources through the application
 * context.
 */
package com.talvovan.common.utilcode.util;

import android.graphics.Color;

/**
 * Colour resources, and the chart series colours, used in order.
 */
public final class ColorUtils {

    /**
     * Ten bar series colours, where series i takes entry i; the array does not wrap, so an index
     * past its length throws.
     */
    public static final int[] CHART_BAR_COLORS = {
            Color.rgb(0x3E, 0x82, 0xF7), Color.rgb(0xF5, 0x9A, 0x23), Color.rgb(0x2B, 0xB6, 0x73),
            Color.rgb(0xE0, 0x4B, 0x4B), Color.rgb(0x8E, 0x5C, 0xD9), Color.rgb(0x1F, 0xB5, 0xC4),
            Color.rgb(0xF2, 0xC9, 0x4C), Color.rgb(0x7A, 0x86, 0x99), Color.rgb(0xD9, 0x5C, 0xA8),
            Color.rgb(0x5C, 0xA8, 0x3E)
    };

    /**
     * Six line series colours, indexed the same way as the bar palette.
     */
    public static final int[] CHART_LINE_COLORS = {
            Color.rgb(0xD0, 0x11, 0x1A), Color.rgb(0x3E, 0x82, 0xF7), Color.rgb(0x2B, 0xB6, 0x73),
            Color.rgb(0xF5, 0x9A, 0x23), Color.rgb(0x8E, 0x5C, 0xD9), Color.rgb(0x1F, 0xB5, 0xC4)
    };

    private ColorUtils() {
    }

    public static int getColor(int colorRes) {
        // Resolves against the application's theme, not an activity's.
        return Utils.getApp().getColor(colorRes);
    }
}
