package com.elririx.analysis.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elririx.analysis.AGConstants;

/**
 * The SDK's own preferences file. Every method needs a non-null context.
 */
public class SharePreferenceUtil {

    private static final String FILE_NAME = "zg_analysis";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void savaString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String readString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void savaLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * 0 when nothing is stored under the key.
     */
    public static long readLong(Context context, String key) {
        return sp(context).getLong(key, 0);
    }

    public static void deleteValue(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * The id is kept as a long, the form readUserId reads back. An empty or non-numeric id is
     * not stored.
     */
    public static void savaUserId(Context context, String userId) {
        if (!TextUtils.isEmpty(userId) && TextUtils.isDigitsOnly(userId)) {
            savaLong(context, AGConstants.keyUserId, Long.parseLong(userId));
        }
    }

    public static void savaLat(Context context, String lat) {
        savaString(context, AGConstants.keyLat, lat);
    }

    public static void savaLng(Context context, String lng) {
        savaString(context, AGConstants.keyLng, lng);
    }

    public static void saveCityCode(Context context, String cityCode) {
        savaString(context, AGConstants.cityCode, cityCode);
    }

    public static void savaAppId(Context context, String appId) {
        savaString(context, AGConstants.appId, appId);
    }

    public static void savaChannel(Context context, String channel) {
        savaString(context, AGConstants.channel, channel);
    }
}
