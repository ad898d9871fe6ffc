/*
 * Event pairing a numeric error code with a message, both set by the constructor.
 */
package com.talvovan.common.eventbus.event;

public class EvBusErrorState {

    public long code = 0;
    public String errorMsg;

    public EvBusErrorState(long code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }
}
