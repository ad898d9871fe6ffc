/*
 * Stores small values in SharedPreferences. The getInstance object wraps the "zg_sp" file, while
 * the static helpers open a file by name on each call: "user_info" for account and web-token
 * values, "location" for city data, "zg_sp" again for app state, and any caller-named file through
 * save. App-state keys therefore share one file with the instance methods and must not collide
 * with them. H5 addresses read the current environment's webUrl on every call.
 */
package com.talvovan.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.config.Config;

/**
 * 本地存储. getInstance() reads and writes the default file; the static getters keep the user,
 * location values the app saves. An H5 address is the environment's webUrl with its URL_* key as
 * the path; getH5UrlWithFormatValue adds a /%s part to it for each value. The detail addresses
 * end in the placeholder their callers replace (/:id, /:orgId, ...), the shop and article ones in
 * the / their callers append the id to.
 */
public class SPUtils {
    public static final String TYPE_DEFAULT = "sp_default";
    public static final String EXTRA_ID = "extra_id";

    private static final String SP_NAME = "zg_sp";
    private static final String SP_USER = "user_info";
    private static final String SP_LOCATION = "location";

    /**
     * 1000*60*60*2 = 7,200,000 ms, which fits in int arithmetic before widening to long.
     */
    private static final long WTK_VALID_TIME = 1000 * 60 * 60 * 2;

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            // Built from Utils.getApp() rather than from a caller's context, so getInstance needs
            // no argument.
            instance = new SPUtils(com.talvovan.common.utilcode.util.Utils.getApp());
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // Missing string keys read as an empty string here.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        // Missing int keys read as -1 here, unlike the explicit-default overload.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    private static SharedPreferences sp(Context context, String name) {
        // The platform returns one SharedPreferences object per name within a process, so
        // reopening by name on each call creates no copies.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /*************** typed files ***************/

    public static void save(String type, Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context, type).edit();
        // The types are checked in this order. Double, String and any other object fall through
        // and are stored as text, so a Double must be read back with a string getter, not as a
        // float.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value becomes putString(key, null), which the platform treats as removing the
            // key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static boolean getBoolean(String type, Context context, String key, boolean defaultValue) {
        // Reading a key that save stored under another type throws ClassCastException from
        // SharedPreferences.
        return sp(context, type).getBoolean(key, defaultValue);
    }

    /*************** H5 addresses ***************/

    public static String getH5UrlString(Context context, String key) {
        String webUrl = "";
        SimpleBaseApplication app = SimpleBaseApplication.getInstance();
        // If the application, environment, config or webUrl is missing, webUrl stays empty and the
        // result is "/" + key.
        if (app != null && app.getSimpleEnvironment() != null) {
            Config config = app.getSimpleEnvironment().getConfig();
            if (config != null && config.getWebUrl() != null) {
                webUrl = config.getWebUrl();
            }
        }
        // A slash is added only when webUrl lacks one, so "…/" and "…" both give "…/KEY".
        return webUrl + (webUrl.endsWith("/") ? "" : "/") + key;
    }

    /** The address of key with a /%s part per value, filled from values: webUrl/KEY/101,102. */
    public static String getH5UrlWithFormatValue(String key, Object... values) {
        String url = getH5UrlString(com.talvovan.common.utilcode.util.Utils.getApp(), key);
        // Two values give "/%s/%s", so values 101 and 102 produce webUrl/KEY/101/102; no values
        // add nothing.
        for (int i = 0; i < values.length; i++) {
            url += "/%s";
        }
        try {
            // A % inside webUrl or key can make formatting fail; the url is then returned with its
            // /%s parts unfilled.
            return String.format(url, values);
        } catch (java.util.IllegalFormatException e) {
            return url;
        }
    }

    public static String getURL_SHOP(Context context) {
        return getH5UrlString(context, "URL_SHOP") + "/";
    }

    public static String getURL_QUANZI_ARTICLE(Context context) {
        return getH5UrlString(context, "URL_QUANZI_ARTICLE") + "/";
    }

    public static String getURL_NORMAL_ITEM_DETAIL(Context context) {
        return getH5UrlString(context, "URL_NORMAL_ITEM_DETAIL") + "/:id";
    }

    public static String getURL_PERSON_CERTIFICATION(Context context) {
        return getH5UrlString(context, "URL_PERSON_CERTIFICATION");
    }

    public static String getURL_VENUE_ORDER_DETAIL(Context context) {
        return getH5UrlString(context, "URL_VENUE_ORDER_DETAIL") + "/:orderId";
    }

    public static String getURL_USER_PRIVACY(Context context) {
        return getH5UrlString(context, "URL_USER_PRIVACY");
    }

    public static String getURL_TRAIN_COURSE_DETAIL(Context context) {
        return getH5UrlString(context, "URL_TRAIN_COURSE_DETAIL") + "/:courseId";
    }

    public static String getURL_TRADE_RULE(Context context) {
        return getH5UrlString(context, "URL_TRADE_RULE");
    }

    public static String getURL_REFUND_AFTERSALE(Context context) {
        return getH5UrlString(context, "URL_REFUND_AFTERSALE");
    }

    public static String getURL_POINT_ITEM_DETAIL(Context context) {
        return getH5UrlString(context, "URL_POINT_ITEM_DETAIL") + "/:id";
    }

    public static String getURL_ORG_DETAIL(Context context) {
        return getH5UrlString(context, "URL_ORG_DETAIL") + "/:orgId";
    }

    public static String getURL_MATCH_DETAIL(Context context) {
        return getH5UrlString(context, "URL_MATCH_DETAIL") + "/:id";
    }

    public static String getURL_COMPANY_CERTIFICATION(Context context) {
        return getH5UrlString(context, "URL_COMPANY_CERTIFICATION");
    }

    public static String getURL_ADD_QUALIFICATION(Context context) {
        return getH5UrlString(context, "URL_ADD_QUALIFICATION");
    }

    public static String getSHOPCART_LIST(Context context) {
        return getH5UrlString(context, "SHOPCART_LIST");
    }

    public static String getOPEN_MAKE_INTEGRAL(Context context) {
        return getH5UrlString(context, "OPEN_MAKE_INTEGRAL");
    }

    public static String getHOT_SEARCH_TIP(Context context) {
        // Unlike its neighbours, this returns no address: it reads the hot_search_tip string
        // resource.
        return context.getString(com.talvovan.common.R.string.hot_search_tip);
    }

    public static String getVIEW_INTEGRAL_TASK_LIST(Context context) {
        return getH5UrlString(context, "VIEW_INTEGRAL_TASK_LIST");
    }

    public static String getSearchUrl(Context context) {
        return getH5UrlString(context, "URL_SEARCH");
    }

    public static String getSaasVenue(Context context) {
        return getH5UrlString(context, "URL_SAAS_VENUE") + "/:id";
    }

    public static String getRecharge(Context context) {
        return getH5UrlString(context, "URL_RECHARGE");
    }

    public static String getOutVenueDetail(Context context) {
        return getH5UrlString(context, "URL_OUT_VENUE_DETAIL") + "/:id";
    }

    public static String getMyorder(Context context) {
        return getH5UrlString(context, "URL_MYORDER");
    }

    public static String getFastBooking(Context context) {
        return getH5UrlString(context, "URL_FAST_BOOKING") + "/:placeId";
    }

    public static String getClubDetail(Context context) {
        return getH5UrlString(context, "URL_CLUB_DETAIL") + "/:id";
    }

    public static String getAddMyCard(Context context) {
        return getH5UrlString(context, "URL_ADD_MY_CARD");
    }

    /*************** web token ***************/

    public static void setWebUserToken(Context context, String token, long expire) {
        // Both values go through one editor, so they are written together.
        sp(context, SP_USER).edit().putString("web_user_token", token).putLong("web_user_token_expire", expire).apply();
    }

    public static String getWebUserToken(Context context) {
        return sp(context, SP_USER).getString("web_user_token", "");
    }

    public static void setLastUpdateWtkTime(Context context, long time) {
        // isNeedUpdateWtk measures age from this time, not from setWebUserToken, so saving a token
        // without also calling this leaves the age unchanged.
        sp(context, SP_USER).edit().putLong("last_update_wtk_time", time).apply();
    }

    public static long getLastUpdateWtkTime(Context context) {
        return sp(context, SP_USER).getLong("last_update_wtk_time", 0L);
    }

    /** The web token is renewed when there is none or it was saved more than two hours ago. */
    public static boolean isNeedUpdateWtk(Context context) {
        // With no saved time, the default 0 makes the age huge, so renewal is needed. A token
        // saved 90 minutes ago gives 5,400,000 ms, under 7,200,000, so it is not renewed.
        return TextUtils.isEmpty(getWebUserToken(context))
                || System.currentTimeMillis() - getLastUpdateWtkTime(context) > WTK_VALID_TIME;
    }

    /*************** user ***************/

    public static String getUserIcon(Context context) {
        return sp(context, SP_USER).getString("user_icon", "");
    }

    public static String getNickName(Context context) {
        return sp(context, SP_USER).getString("nick_name", "");
    }

    public static long getRoleType(Context context) {
        return sp(context, SP_USER).getLong("role_type", 0L);
    }

    public static boolean isVip(Context context) {
        return sp(context, SP_USER).getBoolean("is_vip", false);
    }

    public static boolean getUserRealNameCertify(Context context) {
        return sp(context, SP_USER).getBoolean("user_real_name_certify", false);
    }

    public static void setCompanyCertify(Context context, boolean certify) {
        sp(context, SP_USER).edit().putBoolean("company_certify", certify).apply();
    }

    public static boolean getCompanyCertify(Context context) {
        return sp(context, SP_USER).getBoolean("company_certify", false);
    }

    public static long getServiceUID(Context context) {
        return sp(context, SP_USER).getLong("service_uid", 0L);
    }

    public static void setDeviceId(long deviceId) {
        // Unlike the other user values, this goes to the "zg_sp" file through the instance, not to
        // "user_info".
        getInstance().put("device_id", deviceId);
    }

    public static long getDeviceId() {
        return getInstance().getLong("device_id", 0L);
    }

    public static String getJGRegisterID(Context context) {
        return sp(context, SP_USER).getString("jg_register_id", "");
    }

    /*************** app state ***************/

    public static void saveSoftInputHeight(Context context, int height) {
        // Writes to the same "zg_sp" file that getInstance() uses.
        sp(context, SP_NAME).edit().putInt("soft_input_height", height).apply();
    }

    public static int getSoftInputHeight(Context context) {
        return sp(context, SP_NAME).getInt("soft_input_height", 0);
    }

    public static void saveHomeTabIndex(Context context, String tabIndex) {
        sp(context, SP_NAME).edit().putString("home_tab_index", tabIndex).apply();
    }

    public static String getHomeTabIndex(Context context) {
        return sp(context, SP_NAME).getString("home_tab_index", "");
    }

    public static void setNeedCheckRegion(Context context, boolean need) {
        sp(context, SP_NAME).edit().putBoolean("need_check_region", need).apply();
    }

    /*************** location ***************/

    public static void saveFirstLocation(Context context, boolean first) {
        sp(context, SP_LOCATION).edit().putBoolean("first_location", first).apply();
    }

    public static boolean getFirstLocation(Context context) {
        // Reads false until saveFirstLocation stores a value.
        return sp(context, SP_LOCATION).getBoolean("first_location", false);
    }

    public static void saveInitialCity(Context context, String json) {
        sp(context, SP_LOCATION).edit().putString("initial_city", json).apply();
    }

    public static String getInitialCity(Context context) {
        // Returns an empty string when no city has been saved.
        return sp(context, SP_LOCATION).getString("initial_city", "");
    }

    public static void saveCurrentSelectCity(Context context, String json) {
        sp(context, SP_LOCATION).edit().putString("current_select_city", json).apply();
    }

    public static String getCurrentSelectCity(Context context) {
        return sp(context, SP_LOCATION).getString("current_select_city", "");
    }

    public static String getExtraCurrentAddress(Context context) {
        return sp(context, SP_LOCATION).getString("extra_current_address", "");
    }

    public static String getExtraLocationProvinceName(Context context) {
        return sp(context, SP_LOCATION).getString("extra_location_province_name", "");
    }
}
