/*
 * Immutable event holding one result code; the 4001 code has no constant and is posted as a
 * literal by LocationManager.
 */
package com.talvovan.location;

/**
 * EventBus event about locating: CODE_SUCCESS after a fix was stored, 4001 when location is not
 * allowed, CODE_FAILED when no fix could be had.
 */
public class EvBusLocation {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = 4000;

    private final int code;

    public EvBusLocation(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
