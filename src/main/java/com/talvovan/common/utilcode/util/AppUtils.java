/*
 * Reads the app's version code and name from the package info of the application Utils holds, via
 * AndroidUtils, which gives 0 or "" when the lookup fails.
 */
package com.talvovan.common.utilcode.util;

import com.talvovan.common.utils.AndroidUtils;

/**
 * The app's own version.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static int getAppVersionCode() {
        return AndroidUtils.getVersionCode(Utils.getApp());
    }

    public static String getAppVersionName() {
        return AndroidUtils.getVerName(Utils.getApp());
    }
}
