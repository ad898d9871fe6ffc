/*
 * Event object that carries an unread message count as a fixed int.
 */
package com.talvovan.common.eventbus.event;

/**
 * @Description: 未读消息数
 */
public class EvBusMessageCount {
    private final int count;

    public EvBusMessageCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
