/*
 * Event object that carries a share status as a fixed int type.
 */
package com.talvovan.common.eventbus.event;

/**
 * @Description: 分享状态
 */
public class EvBusShare {
    private final int type;

    public EvBusShare(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
