/*
 * Turns a distance in metres into a short label: truncated whole metres below 1000 (999.9 gives
 * 999m), and above that kilometres with one decimal.
 */
package com.talvovan.common.utils;

import java.util.Locale;

/**
 * 距离显示: metres under 1 km as "m", else km with one decimal.
 */
public class DistanceUtils {

    public static String converDistanceKeepOne(float distance) {
        if (distance < 1000) {
            return (int) distance + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", distance / 1000);
    }
}
