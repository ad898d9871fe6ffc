/*
 * Contract for items that expose a Long id and one String property value.
 */
package com.talvovan.network.resp.wh;

import java.io.Serializable;

public interface FactSurfStoreAdapter extends Serializable {
    Long getId();
    String getPropValue();
}
