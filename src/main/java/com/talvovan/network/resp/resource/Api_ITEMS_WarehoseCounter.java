/*
 * Serializable group with a title and a list of warehouse entries; the setter keeps the caller's
 * list, so later changes to it show through the getter.
 */
package com.talvovan.network.resp.resource;

import java.io.Serializable;
import java.util.List;

public class Api_ITEMS_WarehoseCounter implements Serializable {
    private String title;
    private List<Api_ITEMS_Warehose> warehoses;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Api_ITEMS_Warehose> getWarehoses() {
        return warehoses;
    }

    public void setWarehoses(List<Api_ITEMS_Warehose> warehoses) {
        this.warehoses = warehoses;
    }
}
