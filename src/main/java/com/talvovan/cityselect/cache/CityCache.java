/*
 * Reads and writes the city-select preferences file. Each user's history string sits under its own
 * key, while the pending-upload flag is one key shared by all users.
 */
package com.talvovan.cityselect.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * City-select preferences: the recent-city history (one JSON list per user id) and the flag that
 * the history kept while logged out still has to be sent.
 */
public class CityCache {
    private static final String SP_NAME = "city_cache";
    private static final String KEY_CITY_HISTORY = "city_history_";
    private static final String KEY_NEED_UPDATA_HISTORY_CITY = "need_updata_history_city";

    /**
     * Every call goes through here, so all keys live in the one private preferences file named by
     * SP_NAME.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getCityHistoryt(Context context, long userId) {
        // The key joins the prefix and the id, so user 42 reads "city_history_42". When nothing is
        // stored the result is the empty default, not null.
        return sp(context).getString(KEY_CITY_HISTORY + userId, "");
    }

    public static void saveCityHistory(Context context, String json, long userId) {
        // apply() writes to disk in the background, yet a getCityHistoryt right after already sees
        // the new string in memory.
        sp(context).edit().putString(KEY_CITY_HISTORY + userId, json).apply();
    }

    public static void putIsNeedUpdataHistoryCity(Context context, boolean isNeed) {
        sp(context).edit().putBoolean(KEY_NEED_UPDATA_HISTORY_CITY, isNeed).apply();
    }
}
