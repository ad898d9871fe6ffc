/*
 * Request for items.batchAllOperate that wraps one Api_ITEMS_ItemAllOperateDto. The constructor
 * stores the DTO as passed, null included, and sets security type 8192.
 */
package com.talvovan.network.req.trademanager.order;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.batchAllOperate")
public class BatchAllOperateReq extends BaseRequest {

    Api_ITEMS_ItemAllOperateDto itemAllOperateDto;

    public BatchAllOperateReq(Api_ITEMS_ItemAllOperateDto itemAllOperateDto) {
        setSecurityType(8192);
        this.itemAllOperateDto = itemAllOperateDto;
    }

}
