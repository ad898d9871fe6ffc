/*
 * Wraps an item view with its existing id and three flags, which start false.
 */
package com.talvovan.network.req.items;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;

public class Api_ITEMS_ItemEditVO {


    Api_ITEMS_ItemVO itemVO;

    long existId;
    boolean isEdited;
    boolean isExist;
    boolean update;
}
