/*
 * Serializable wrapper whose only content is a list of navigation items, held and returned as the
 * same reference.
 */
package com.talvovan.network.resp.resource;

import java.io.Serializable;
import java.util.List;

public class Api_ITEMS_CategoryNavigationItem_ArrayResp implements Serializable {
    private List<Api_ITEMS_CategoryNavigationItem> value;

    public List<Api_ITEMS_CategoryNavigationItem> getValue() {
        return value;
    }

    public void setValue(List<Api_ITEMS_CategoryNavigationItem> value) {
        this.value = value;
    }

}
