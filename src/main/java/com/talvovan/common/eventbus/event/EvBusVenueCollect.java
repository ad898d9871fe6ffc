/*
 * Event reporting a venue id and whether it is collected; the constructor sets both values and the
 * setters can change them later.
 */
package com.talvovan.common.eventbus.event;

/**
 * @description: 收藏
 */
public class EvBusVenueCollect {
    private boolean collect;
    private long venueId;

    /**
     * Takes the id first and the flag second, the reverse of the field order.
     */
    public EvBusVenueCollect(long venueId,boolean collect) {
        this.venueId = venueId;
        this.collect = collect;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public long getVenueId() {
        return venueId;
    }

    public void setVenueId(long venueId) {
        this.venueId = venueId;
    }
}
