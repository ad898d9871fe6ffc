// Stand-in for the Umeng share SDK (com.umeng.socialize, a share/sign-in service): keeps each platform's app keys.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String[]> KEYS = new EnumMap<>(SHARE_MEDIA.class);
    private static String wxFileProvider;
    private static String wxWorkFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        KEYS.put(SHARE_MEDIA.WEIXIN, new String[]{appId, appSecret});
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        KEYS.put(SHARE_MEDIA.QQ, new String[]{appId, appKey});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        KEYS.put(SHARE_MEDIA.SINA, new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setWXWork(String corpId, String schema, String agentId, String secret) {
        KEYS.put(SHARE_MEDIA.WXWORK, new String[]{corpId, schema, agentId, secret});
    }

    public static void setWXWorkFileProvider(String authority) {
        wxWorkFileProvider = authority;
    }

    static String[] getKeys(SHARE_MEDIA media) {
        return KEYS.get(media == SHARE_MEDIA.WEIXIN_CIRCLE ? SHARE_MEDIA.WEIXIN : media);
    }
}
