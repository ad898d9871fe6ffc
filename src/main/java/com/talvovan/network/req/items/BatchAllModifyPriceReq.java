/*
 * Builds an items.batchAllModifyPrice request under security type 8192. The given price DTO is its
 * only payload field.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.batchAllModifyPrice")
public class BatchAllModifyPriceReq extends BaseRequest {

    public BatchAllModifyPriceReq(Api_ITEMS_ItemAllModifyPriceDto itemAllModifyPriceDto) {
        setSecurityType(8192);
        this.itemAllModifyPriceDto = itemAllModifyPriceDto;
    }

    Api_ITEMS_ItemAllModifyPriceDto itemAllModifyPriceDto;

}
