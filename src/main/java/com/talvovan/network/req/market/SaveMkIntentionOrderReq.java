/*
 * Sends an intention order save parameter to market.service.saveMkIntentionOrder under security
 * type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderSaveParam;

@Req(name = "market.service.saveMkIntentionOrder")
public class SaveMkIntentionOrderReq extends BaseRequest {
    /**
     * Shares its type with ModifyMkIntentionOrderReq; the constructor stores the caller's object
     * by reference without checks.
     */
    Api_MARKET_MkIntentionOrderSaveParam intentionOrderSaveParam;

    public SaveMkIntentionOrderReq(Api_MARKET_MkIntentionOrderSaveParam intentionOrderSaveParam) {
        super();
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.intentionOrderSaveParam = intentionOrderSaveParam;
    }
}
