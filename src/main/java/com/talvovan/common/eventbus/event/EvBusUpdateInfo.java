package com.talvovan.common.eventbus.event;

/**
 * To 更新 首页 我的 页面
 */
public class EvBusUpdateInfo {

    /**
     * Carries no data; subscribers act on the event type only.
     */
    public EvBusUpdateInfo() {
    }
}
