/*
 * Event with an int source type and an untyped data payload; both fields are package-private and
 * have no getters.
 */
package com.talvovan.common.eventbus.event;

/**
 * @Description: 首页索引
 */
public class EvBusHomeIndex {
    int type;//事件来源
    Object data;


    public EvBusHomeIndex() {
    }

    public EvBusHomeIndex(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
