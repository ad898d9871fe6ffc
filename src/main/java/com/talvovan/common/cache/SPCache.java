/*
 * Wraps Android SharedPreferences in static save and get pairs for the circle tab JSON and for
 * boolean, String, int and long values. Each typed pair opens a preferences file named after the
 * key and stores the value under that same key, so every key lives in its own file. Writes use
 * apply, which updates memory at once and saves to disk in the background; reads return a fixed
 * default when nothing is stored.
 */
package com.talvovan.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class SPCache {

    private static final String CIRCLE = "CIRCLE";
    private static final String CIRCLE_TABS = "CIRCLE_TABS";


    /*************************
     * 缓存对象
     *************************/

    /**
     * 圈子频道
     */
    public static void saveCircleTabCache(Context context, String json) {
        // Unlike the typed helpers, the tab JSON sits in the fixed file CIRCLE under the entry
        // CIRCLE_TABS, which getCircleTabCache reads back.
        SharedPreferences setting = context.getSharedPreferences(CIRCLE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = setting.edit();
        edit.putString(CIRCLE_TABS, json);
        edit.apply();
    }


    public static String getCircleTabCache(Context context) {
        SharedPreferences setting = context.getSharedPreferences(CIRCLE, Context.MODE_PRIVATE);
        return setting.getString(CIRCLE_TABS, "");
    }

    /*************************
     * 缓存boolean
     *************************/
    public static void saveBooleanCache(Context context, String key, Boolean booleanFlag) {
        // putBoolean takes a primitive, so a null booleanFlag is unboxed and throws
        // NullPointerException.
        SharedPreferences setting = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = setting.edit();
        edit.putBoolean(key, booleanFlag);
        edit.apply();
    }

    public static boolean getBooleanCache(Context context, String key) {
        SharedPreferences setting = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // An absent key reads as true, so a flag that was never saved counts as set.
        return setting.getBoolean(key, true);
    }

    /*************************
     * 缓存String
     *************************/
    public static void saveStringCache(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = setting.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static String getStringCache(Context context, String key) {
        SharedPreferences setting = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // Missing strings, like missing circle tabs, read as an empty string rather than null.
        return setting.getString(key, "");
    }

    /*************************
     * 缓存int值
     *************************/
    public static void saveIntCache(Context context, String key, int value) {
        SharedPreferences setting = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = setting.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static int getIntCache(Context context, String key) {
        SharedPreferences setting = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // A missing int reads as 0, which cannot be told apart from a saved 0; getLongCache does
        // the same for longs.
        return setting.getInt(key, 0);
    }

    /*************************
     * 缓存long值
     *************************/
    public static void saveLongCache(Context context, String key, long value) {
        SharedPreferences setting = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = setting.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public static long getLongCache(Context context, String key) {
        SharedPreferences setting = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return setting.getLong(key, 0);
    }

    /*************************
     * 清理保存的缓存
     *************************/
    public static void clearCache(Context context, String key) {
        // Empties the whole file named by key; the typed savers keep one entry per file, so this
        // removes just that key's value, while passing "CIRCLE" would drop the tab cache.
        SharedPreferences setting = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = setting.edit();
        edit.clear();
        edit.apply();
    }
}
