/*
 * Collects string constants for cache keys and one config name; two of them end in an underscore,
 * the shape of a prefix with more text added after it, and the rest are whole names.
 */
package com.talvovan.common.cache;

public class ACacheConstant {

    /**
     * 记录点赞或取消赞
     */
    public static final String KEY_MSG_ZAN_STATUS = "key_msg_zan_status_";
    /**
     * 记录选中的动态id
     */
    public static final String KEY_CHART_ID = "key_chart_id_";

    /**
     * 阿里云视频点播的臨時token
     */
    public static final String KEY_ALI_YUN_TOKEN = "key_ali_yun_token";

    /**
     * 录音和手输缓存
     */
    public static final String KEY_VOICE_QUESTIONS = "key_voice_questions";
    /**
     * 存放短路径信息
     */
    public static final String KEY_SHORT_LABEL = "key_short_label";
    public static final String NAME_IM_CONFIG = "name_im_config";
}
