/*
 * Lists the integer codes that say where MainActivity was opened from, with 0 meaning the source
 * is unknown.
 */
package com.talvovan.router.types;

import com.talvovan.common.constants.IntentConstants;

/**
 * @Description 描述：打开 MainActivity 的来源
 */
public interface MainActivityFromType {

    int START_FROM_UNKNOWN = 0;

    // 从推送通知页返回
    int START_FROM_NOTIFICATION = IntentConstants.START_FROM_NOTIFICATION;

}
