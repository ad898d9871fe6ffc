// Stand-in for the Umeng share SDK (com.umeng.socialize, a share/sign-in service): takes each platform's app keys; no service uses them.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setWXWork(String corpId, String schema, String agentId, String secret) {
    }

    public static void setWXWorkFileProvider(String authority) {
    }
}
