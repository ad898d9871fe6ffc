/*
 * Serializable navigation entry pairing a name with advertisement and counter lists and one
 * warehouse counter, through getters and setters that store and return references unchanged.
 */
package com.talvovan.network.resp.resource;

import java.io.Serializable;
import java.util.List;

public class Api_ITEMS_CategoryNavigationItem implements Serializable {

    private String name;
    /**
     * Java serialization of this item also writes these lists, their elements and the warehouse
     * counter, so those types must be Serializable too or writing fails with
     * NotSerializableException.
     */
    private List<Api_ITEMS_Advertisement> advertisements;
    private List<Api_ITEMS_Counter> counters;
    private Api_ITEMS_WarehoseCounter warehoseCounter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Api_ITEMS_Advertisement> getAdvertisements() {
        return advertisements;
    }

    public void setAdvertisements(List<Api_ITEMS_Advertisement> advertisements) {
        this.advertisements = advertisements;
    }

    public List<Api_ITEMS_Counter> getCounters() {
        return counters;
    }

    public void setCounters(List<Api_ITEMS_Counter> counters) {
        this.counters = counters;
    }

    public Api_ITEMS_WarehoseCounter getWarehoseCounter() {
        return warehoseCounter;
    }

    public void setWarehoseCounter(Api_ITEMS_WarehoseCounter warehoseCounter) {
        this.warehoseCounter = warehoseCounter;
    }
}
