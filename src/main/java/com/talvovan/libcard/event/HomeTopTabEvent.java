/*
 * Reports the home top tab's selected index together with its template id and page id, all set by
 * the constructor.
 */
package com.talvovan.libcard.event;

/**
 * 首页顶部的Tab状态
 */
public class HomeTopTabEvent {

    public int selectedIndex;
    public long templateId;
    public long appPageId;

    public HomeTopTabEvent(int selectedIndex, long templateId, long appPageId) {
        this.selectedIndex = selectedIndex;
        this.templateId = templateId;
        this.appPageId = appPageId;
    }
}
