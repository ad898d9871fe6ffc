/*
 * Stores card page responses as JSON strings in ACache under keys built from the arguments, and
 * reads them back with the same key builders, so saves and reads must pass identical pageCode or
 * pageId, cityCode and version. loadData fetches a card page asynchronously and saves it on
 * success; failures are dropped and leave any older entry in place. The home tab index is kept
 * separately through SPUtils, as the string produced by getHomeTabIndexTemp.
 */
package com.talvovan.libcard.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.cache.ACache;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetPageDataReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetHomePageResp;
import com.talvovan.network.resp.resourcecenter.GetPageDataResp;

/**
 * 卡片页面数据的本地缓存(JSON 存于 ACache):
 * 卡片页按 pageCode/城市/版本, 首页按模板 id/城市/版本, 首页第一页按 pageCode/城市/版本;
 * 首页栏目索引存于 SPUtils
 */
public class CardDataCache {

    /**
     * Each call looks up the ACache for the application instance rather than holding it in a
     * field.
     */
    private static ACache cache() {
        return ACache.get(SimpleBaseApplication.getInstance());
    }

    /**
     * Joins the parts with underscores, so pageCode A, city B and version C give
     * "card_page_A_B_C"; a null part becomes the text null.
     */
    private static String pageKey(String pageCode, String cityCode, String version) {
        return "card_page_" + pageCode + "_" + cityCode + "_" + version;
    }

    /**
     * The part after "card_home_" is a number here, so these keys never clash with the
     * "card_home_first_" keys.
     */
    private static String homeKey(long pageId, String cityCode, String version) {
        return "card_home_" + pageId + "_" + cityCode + "_" + version;
    }

    private static String homeFirstKey(String pageCode, String cityCode, String version) {
        return "card_home_first_" + pageCode + "_" + cityCode + "_" + version;
    }

    /**
     * 预加载: 请求卡片页数据并存入缓存
     */
    public static void loadData(String pageCode, String cityCode, String version) {
        // The response is saved from the callback, so a getPageData call made right after loadData
        // can still return the old entry or null.
        new ResourceCenterApi().getPageData(new GetPageDataReq(
                new GetPageDataReq.Companion.P(pageCode, cityCode, version)
        ), new SimpleCallback<Response<GetPageDataResp>>() {
            @Override
            public void onSuccess(Response<GetPageDataResp> data) {
                savePageData(pageCode, cityCode, version, data.getContent());
            }

            @Override
            public void onFail(SimpleCode errCode, Exception exception) {
            }
        }).execAsync();
    }

    public static void savePageData(String pageCode, String cityCode, String version, GetPageDataResp data) {
        // A null response leaves the existing cache entry untouched rather than clearing it.
        if (data == null) {
            return;
        }
        cache().put(pageKey(pageCode, cityCode, version), JSONUtils.toJson(data));
    }

    public static GetPageDataResp getPageData(String pageCode, String cityCode, String version) {
        return read(pageKey(pageCode, cityCode, version), GetPageDataResp.class);
    }

    public static void saveHomePageData(long pageId, String cityCode, String version, GetHomePageResp data) {
        if (data == null) {
            return;
        }
        cache().put(homeKey(pageId, cityCode, version), JSONUtils.toJson(data));
    }

    public static GetHomePageResp getHomePageData(long pageId, String cityCode, String version) {
        return read(homeKey(pageId, cityCode, version), GetHomePageResp.class);
    }

    public static void removeHomePageData(long pageId, String cityCode, String version) {
        cache().remove(homeKey(pageId, cityCode, version));
    }

    public static void saveHomeFirstPageData(String pageCode, String cityCode, String version, GetHomePageResp data) {
        if (data == null) {
            return;
        }
        cache().put(homeFirstKey(pageCode, cityCode, version), JSONUtils.toJson(data));
    }

    public static GetHomePageResp getHomeFirstPageData(String pageCode, String cityCode, String version) {
        return read(homeFirstKey(pageCode, cityCode, version), GetHomePageResp.class);
    }

    /**
     * 已保存的首页栏目索引: 以":"连接的模板 id
     */
    public static String getHomeTabIndex(Context context) {
        return SPUtils.getHomeTabIndex(context);
    }

    /**
     * A null response stores an empty string, replacing any saved index.
     */
    public static void saveHomeTabIndex(Context context, GetHomePageResp data) {
        SPUtils.saveHomeTabIndex(context, getHomeTabIndexTemp(data));
    }

    /**
     * 本次首页数据的栏目索引
     */
    public static String getHomeTabIndexTemp(GetHomePageResp data) {
        return data == null ? "" : data.getTabsAppedStr();
    }

    /**
     * Returns null both when nothing is stored under the key and when the stored string is empty;
     * otherwise the JSON is parsed into the requested class.
     */
    private static <T> T read(String key, Class<T> clazz) {
        String json = cache().getAsString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSONUtils.convertToObject(json, clazz);
    }
}
