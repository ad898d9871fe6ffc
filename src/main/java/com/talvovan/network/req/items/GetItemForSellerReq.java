/*
 * Builds an items.getItemForSeller request for one item id, a primitive long, under security type
 * 8192.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.getItemForSeller")
public class GetItemForSellerReq extends BaseRequest {

    public GetItemForSellerReq(long itemId) {
        setSecurityType(8192);
        this.itemId = itemId;
    }

    long itemId;

}
