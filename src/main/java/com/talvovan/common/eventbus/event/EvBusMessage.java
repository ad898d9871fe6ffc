package com.talvovan.common.eventbus.event;

/**
 * @Description: im 统计
 */
public class EvBusMessage {

    /**
     * Public and mutable; defaults to 0 when the sender does not assign it.
     */
    public int count;
}
