/*
 * Holds one home-page banner (image, link, show flag and animation file name) and sends a tap on
 * it to NativeUtilsProxy.handleJump. getLink turns a null link into an empty string. bannerClick
 * checks the raw jumpUrl field itself, so a banner without a link does nothing.
 */
package com.talvovan.common.beans.net.model.home;

import android.content.Context;
import android.text.TextUtils;

import com.talvovan.common.proxy.NativeUtilsProxy;

import java.io.Serializable;

public class SwipeBannerData implements Serializable {
    private String img;           // 圖片
    private String jumpUrl;       // 點擊連接
    private boolean showBanner;       // 是否顯示
    private String animationFile; // 動畫文件

    public String getAnimationFile() {
        return animationFile;
    }

    public void setAnimationFile(String animationFile) {
        this.animationFile = animationFile;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public String getImgURL() {
        return img;
    }

    public void setImgURL(String imgURL) {
        this.img = imgURL;
    }

    public String getLink() {
        // Callers never get null from here, because a null or empty jumpUrl comes back as "".
        return TextUtils.isEmpty(jumpUrl) ? "" : jumpUrl;
    }

    public void setLink(String link) {
        this.jumpUrl = link;
    }

    /**
     * Prints the raw field values, so a null link shows as null here even though getLink returns
     * "".
     */
    @Override
    public String toString() {
        return "SwipeBean{" +
                "img='" + img + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", showBanner=" + showBanner +
                ", animationFile='" + animationFile + '\'' +
                '}';
    }

    /**
     * 首頁Banner點擊事件
     *
     * @param context 上下文
     * @param banner  Banner數據類
     */
    public static void bannerClick(Context context, SwipeBannerData banner) {
        // A null banner returns at once, and TextUtils.isEmpty below treats both null and "" as
        // having no link.
        if (banner == null) {
            return;
        }
        // 判斷空鏈接
        if (TextUtils.isEmpty(banner.jumpUrl)) {
            // Returning here means handleJump only receives a non-empty link, and the two empty
            // strings and -1 passed with it are the same for every banner.
            return;
        }

        // 進行跳轉
        NativeUtilsProxy.handleJump(
                context,
                banner.jumpUrl,
                "",
                "",
                -1);
    }
}
