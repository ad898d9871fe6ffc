/*
 * Event carrying a cart count, fixed at construction and read through getCount.
 */
package com.talvovan.common.eventbus.event;

public class EvBusCartCount {
    private  int count;

    public EvBusCartCount( int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
