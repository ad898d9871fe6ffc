package com.elririx.analysis.utils;

import android.util.Log;

import com.elririx.analysis.GlobalConfig;

/**
 * SDK log output under one tag. Nothing is written unless GlobalConfig.isDebug is set.
 */
public class Loggers {

    private static final String TAG = "ZGAgent";

    public static void i(String msg) {
        if (GlobalConfig.getInstance().isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (GlobalConfig.getInstance().isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(Throwable e) {
        if (GlobalConfig.getInstance().isDebug) {
            Log.e(TAG, "", e);
        }
    }
}
