/*
 * Absolute paths of the application's internal cache and files folders, taken from the application
 * context.
 */
package com.talvovan.common.utilcode.util;

/**
 * The app's private folders.
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static String getInternalAppCachePath() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }

    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
