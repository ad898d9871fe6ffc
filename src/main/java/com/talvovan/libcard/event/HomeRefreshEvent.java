/*
 * Carries the selected home tab and sub-tab for a refresh, and optionally a template id, a page id
 * and a change-all flag.
 */
package com.talvovan.libcard.event;

/**
 * 首页刷新事件
 */
public class HomeRefreshEvent {

    public int currentHomeTabIndx;//当前首页选中的tab
    public int currentSubTabIndex;//当前首页选中的子Tab
    public long appPageId;
    public long templateId;
    public boolean isChangeAll;

    /**
     * Leaves templateId and appPageId at 0 and isChangeAll false.
     */
    public HomeRefreshEvent(int currentHomeTabIndx, int currentSubTabIndex) {
        this.currentHomeTabIndx = currentHomeTabIndx;
        this.currentSubTabIndex = currentSubTabIndex;
    }

    /**
     * Mind the argument order: templateId comes before appPageId, the reverse of the field order.
     */
    public HomeRefreshEvent(int currentHomeTabIndx, int currentSubTabIndex, long templateId, long appPageId,
                            boolean isChangeAll) {
        this.currentHomeTabIndx = currentHomeTabIndx;
        this.currentSubTabIndex = currentSubTabIndex;
        this.templateId = templateId;
        this.appPageId = appPageId;
        this.isChangeAll = isChangeAll;
    }

    @Override
    public String toString() {
        return "HomeRefreshEvent{" +
                "currentHomeTabIndx=" + currentHomeTabIndx +
                ", currentSubTabIndex=" + currentSubTabIndex +
                ", appPageId=" + appPageId +
                ", isChangeAll=" + isChangeAll +
                '}';
    }
}
