/*
 * Forwards to android.util.Log at debug, info, warning and error levels; the three-argument error
 * form also logs the throwable's stack trace. String.valueOf turns a null message into the text
 * "null", so Log always receives a message.
 */
package com.talvovan.common.utils;

import android.util.Log;

/**
 * 日志: one tag per call, or "ZGLog" when only a message is given.
 */
public class ZGLog {
    private static final String TAG = "ZGLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
