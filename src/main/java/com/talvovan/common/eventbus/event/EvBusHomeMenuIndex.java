/*
 * Event object that carries an index for switching the home page's bottom menu.
 */
package com.talvovan.common.eventbus.event;

/**
 * @Description: 切换首页底部菜单
 */
public class EvBusHomeMenuIndex {
    private final int index;

    public EvBusHomeMenuIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
