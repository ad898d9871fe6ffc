/*
 * Holds string keys and integer codes; keys are lower-case strings, and the two send codes use 0
 * and 1.
 */
package com.talvovan.common.constants;

public class SPConstants {
    public static final String DEVICE_ID = "device_id";

    //肥猫 对外暴露的 参数
    public static final String SP_FAT_CAT_MESSAGE_TYPE = "sp_fat_cat_message_type";
    public static final String SP_FAT_CAT_ID = "sp_fat_cat_id";
    public static final String IM_FAT_CAT_SHARE_HEIGHT = "im_fat_cat_share_height";


    public static final String VALUE_AUTO_PLAY_MSG = "value_auto_play_msg";

    /**
     * Only 0 and 1 are defined, so any other stored send value matches neither text nor audio.
     */
    public static final int VALUE_SEND_MSG_TEXT = 0;
    public static final int VALUE_SEND_MSG_AUIDO = 1;


}
