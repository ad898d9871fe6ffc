/*
 * Carries existence and edit flags, the existing item's id and the item view object. Its fields
 * have package access.
 */
package com.talvovan.network.resp.items;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;

public class EditItemResp {

    boolean isExist;
    long existId;
    boolean update;
    boolean isEdited;

    Api_ITEMS_ItemVO itemVO;

}
