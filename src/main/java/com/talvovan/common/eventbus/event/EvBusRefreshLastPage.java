/*
 * Event with one flag saying whether the previous page should refresh.
 */
package com.talvovan.common.eventbus.event;

/**
 * @title: 离开时候刷新上一页
 */

public class EvBusRefreshLastPage {
    public boolean refreshPage = false;

    public EvBusRefreshLastPage(boolean refreshPage) {
        this.refreshPage = refreshPage;
    }
}
