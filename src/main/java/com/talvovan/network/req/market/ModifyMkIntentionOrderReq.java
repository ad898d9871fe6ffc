/*
 * Sends an intention order save parameter to market.service.modifyMkIntentionOrder under security
 * type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderSaveParam;

@Req(name = "market.service.modifyMkIntentionOrder")
public class ModifyMkIntentionOrderReq extends BaseRequest {
    /**
     * Same type as in SaveMkIntentionOrderReq, imported from the resp package; the constructor
     * stores the caller's object by reference.
     */
    Api_MARKET_MkIntentionOrderSaveParam intentionOrderSaveParam;

    public ModifyMkIntentionOrderReq(Api_MARKET_MkIntentionOrderSaveParam intentionOrderSaveParam) {
        super();
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.intentionOrderSaveParam = intentionOrderSaveParam;
    }
}
