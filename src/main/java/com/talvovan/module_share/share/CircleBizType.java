package com.talvovan.module_share.share;

/**
 * 微信业务字段 SNS_ARTICLE微信公司圈文章类型 SNS_VEDIO微信公司圈视频类型 SNS_VEDIO_SHORT视频号
 */
public class CircleBizType {
    /** 微信公司圈 */
    public static final String SNS_ARTICLE = "SNS_ARTICLE";
    /** 视频 */
    public static final String SNS_VEDIO = "SNS_VEDIO";
    /** 视频号 */
    public static final String SNS_VEDIO_SHORT = "SNS_VEDIO_SHORT";
    /**
     * 直播
     */
    public static final String SNS_LIVE = "SNS_LIVE";
}
