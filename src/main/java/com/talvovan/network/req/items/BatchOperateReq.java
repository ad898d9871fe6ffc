/*
 * Builds an items.batchOperate request around one batch operate query, under security type 8192;
 * OperateReq is the single-item form.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.batchOperate")
public class BatchOperateReq extends BaseRequest {

    public BatchOperateReq(Api_ITEMS_ItemBatchOperateQuery itemBatchOperateQuery) {
        setSecurityType(8192);
        this.itemBatchOperateQuery = itemBatchOperateQuery;
    }

    Api_ITEMS_ItemBatchOperateQuery itemBatchOperateQuery;

}
