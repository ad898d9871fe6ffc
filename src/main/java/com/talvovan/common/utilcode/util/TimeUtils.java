/*
 * Current wall-clock time in milliseconds as a decimal string.
 */
package com.talvovan.common.utilcode.util;

/**
 * Time stamps for file names.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String getCurrentTimeMillisString() {
        return String.valueOf(System.currentTimeMillis());
    }
}
