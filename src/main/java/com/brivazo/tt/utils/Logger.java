package com.brivazo.tt.utils;

import android.util.Log;

/**
 * Tagged logcat logger; messages take String.format arguments.
 */
public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }

    public void d(String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public void e(String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
