/*
 * Version lookups through PackageManager, plus pass-throughs to NetworkUtil and BarUtils. Version
 * reads fall back to 0 or "" when the package info cannot be found, so callers never get null.
 */
package com.talvovan.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talvovan.common.utilcode.util.BarUtils;
import com.talvovan.common.utilcode.util.Utils;

/**
 * 应用版本与网络状态
 */
public class AndroidUtils {

    public static boolean isNetWorkAvalible(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVerName(Context context) {
        PackageInfo info = packageInfo(context);
        // A package whose versionName is null also gives "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The app's version name. */
    public static String getVersion() {
        return getVerName(Utils.getApp());
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 ask only for basic package info, which already includes the version code and
            // name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
