/*
 * Event carrying one long id, set when it is constructed.
 */
package com.talvovan.common.eventbus.event;

public class EvBusCircleDelete {

    public long id;

    public EvBusCircleDelete(long id) {
        this.id = id;
    }
}
