package com.talvovan.module_share.share;

/**
 * Share target names as plain string constants. The exact spelling and case are the values
 * themselves.
 */
public class CircleShareChannel {
    /** Wechat 分享给微信好友*/
    public static final String Wechat = "Wechat";
    /** WeMoment 分享到微信朋友圈*/
    public static final String WeMoment = "WeMoment";
    /** QQ 分享到QQ*/
    public static final String QQ = "QQ";
    /** WeiBo 分享到微博*/
    public static final String WeiBo = "WeiBo";
    /** WXWORK 分享给企业微信好友 */
    public static final String WXWORK = "WXWORK";
    /** SMS 通过短信的形式分享 */
    public static final String SMS = "SMS";
}
