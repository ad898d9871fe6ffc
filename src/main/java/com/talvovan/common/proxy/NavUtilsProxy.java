/*
 * Entry points for opening the add-live screen from modules that cannot reach NavUtils. Both
 * convenience overloads funnel into the four-argument method, which only writes the request code,
 * tag and media list to ZGLog at error level and starts nothing.
 */
package com.talvovan.common.proxy;

import android.app.Activity;

import com.talvovan.common.beans.album.MediaItem;
import com.talvovan.common.utils.ZGLog;

import java.util.ArrayList;

/**
 * 供无法直接依赖 NavUtils 的模块使用的跳转代理。
 */
public class NavUtilsProxy {

    /**
     * 发布动态（选好的图片/视频、标签）。首个提交里没有发布动态的页面，也没有它的路由，这里只记下请求。
     */
    public static void gotoAddLiveAcitivty(Activity activity, int requestCode, String tag, ArrayList<MediaItem> mediaItems) {
        ZGLog.e("NavUtilsProxy", "no add-live screen: requestCode=" + requestCode + " tag=" + tag + " media=" + mediaItems);
    }

    public static void gotoAddLiveActivity(Activity activity, String tag) {
        gotoAddLiveAcitivty(activity, 0, tag, null);
    }

    public static void gotoAddLiveActivity(Activity activity, MediaItem mediaItem) {
        // Wraps the single item in a fresh one-element list, with request code 0 and no tag; a
        // null item still becomes a list holding null.
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        mediaItems.add(mediaItem);
        gotoAddLiveAcitivty(activity, 0, null, mediaItems);
    }

}
