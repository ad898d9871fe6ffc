/*
 * Request for items.batchModifyPrice that wraps one Api_ITEMS_ItemAllModifyPriceDto. The
 * constructor stores the DTO as passed and sets security type 8192.
 */
package com.talvovan.network.req.trademanager.order;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.batchModifyPrice")
public class BatchModifyPriceReq extends BaseRequest {

    Api_ITEMS_ItemAllModifyPriceDto itemBatchModifyPriceDto;

    public BatchModifyPriceReq(Api_ITEMS_ItemAllModifyPriceDto itemBatchModifyPriceDto) {
        setSecurityType(8192);
        this.itemBatchModifyPriceDto = itemBatchModifyPriceDto;
    }

}
