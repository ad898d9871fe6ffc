/*
 * Builds an items.getItemsForSeller request whose only payload is the search filter DTO, under
 * security type 8192.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.getItemsForSeller")
public class GetItemsForSellerReq extends BaseRequest {

    public GetItemsForSellerReq(Api_ITEMS_QueryItemDTO queryItemDTO) {
        setSecurityType(8192);
        this.queryItemDTO = queryItemDTO;
    }

    Api_ITEMS_QueryItemDTO queryItemDTO;



}
