/*
 * Stores splash and popup ad state in one ACache named splashAds: the booth JSON under splashAds,
 * the splash rotation index under splashAdLocation, and the last popup time under popAdTime.
 * SplashAdModuleApplication writes the booth at startup, and AdService reads it through
 * getSplashAd and hasSplashAd, which rotate through its showcases and check that any exist.
 */
package com.talvovan.splash_ad;

import android.content.Context;
import android.text.TextUtils;

import com.talvovan.common.beans.net.model.RCShowcase;
import com.talvovan.common.beans.net.model.common.Booth;
import com.talvovan.common.cache.ACache;
import com.talvovan.common.utils.JSONUtils;

import java.util.List;

public final class AdUtils {
    // 保存闪屏广告
    public static void saveSplashAd(Context context,Booth booth) {
        ACache.get(context, "splashAds").put("splashAds", JSONUtils.toJson(booth));
    }
    // 清除闪屏广告
    public static void clearSplashAd(Context context){
        // ACache clear empties the whole splashAds cache, so the rotation index and the last popup
        // time are reset along with the booth.
        ACache.get(context, "splashAds").clear();
    }

    // 比较网络和本次是否相同广告
    public static boolean isSameSplashAd(Context context,Booth booth) {
        final String popupPageCommonResp = ACache.get(context, "splashAds").getAsString("splashAds");
        // Compares serialized JSON strings, so any changed field or reordered showcase counts as a
        // different ad, and an empty cache (null string) never matches.
        if (!JSONUtils.toJson(booth).equals(popupPageCommonResp)) {
            return false;
        } else {
           return true;
        }
    }


    public static void saveSplashAdLocation(Context context,String location) {
        ACache.get(context, "splashAds").put("splashAdLocation", location);
    }

    public static String getSplashAdLocation(Context context) {
        final String splashAdLocation = ACache.get(context, "splashAds").getAsString("splashAdLocation");
        // A missing index reads as "0", so with two or more showcases the first getSplashAd call
        // returns index 1.
        if(TextUtils.isEmpty(splashAdLocation)){
            return "0";
        }

        return splashAdLocation;
    }

    public static void savePopAdTime(Context context,long popAdTime) {
         ACache.get(context, "splashAds").put("popAdTime", Long.valueOf(popAdTime));
    }

    public static Long getPopAdTime(Context context) {
        // Read back as a serialized Long; a missing entry becomes 0 so that the first popup passes
        // the one-day check.
        Long popAdTime=(Long)ACache.get(context, "splashAds").getAsObject("popAdTime");
        if(null==popAdTime){
            return 0L;
        }
        return popAdTime;
    }

    // 轮流返回下一个闪屏广告
    public static RCShowcase getSplashAd(Context context) {
        final String booth = ACache.get(context, "splashAds").getAsString("splashAds");
        if (TextUtils.isEmpty(booth)) {
            return null;
        }
        try {
            Booth b =JSONUtils.convertToObject(booth,Booth.class);
            if (b != null && b.showcases != null && b.showcases.size() > 0) {
                List<RCShowcase> showcaseList=b.showcases;
                String str= getSplashAdLocation(context);
                // Advances from the saved index and wraps around: with 3 showcases and "2" saved,
                // loc becomes 3, wraps to 0, and "0" is saved for the next call. With a single
                // showcase, loc is always reset to 0.
                int loc=Integer.parseInt(str)+1;
                if(loc>=showcaseList.size()){
                    loc=0;
                }
                saveSplashAdLocation(context,loc+"");
                return showcaseList.get(loc);
            }
        } catch (Exception e) {
            // Any parse failure, including a non-numeric saved index, returns null and leaves the
            // stored index as it was.
            e.printStackTrace();
        }
        return null;
    }

    public static boolean hasSplashAd(Context context) {
        final String booth = ACache.get(context, "splashAds").getAsString("splashAds");
        if (TextUtils.isEmpty(booth)) {
            return false;
        }

        Booth b =JSONUtils.convertToObject(booth,Booth.class);
        // True only when the cached booth parses with at least one showcase; unlike getSplashAd,
        // the rotation index is neither read nor advanced.
        if (b != null && b.showcases != null && b.showcases.size() > 0) {
            return true;
        }
        return false;
    }

}
