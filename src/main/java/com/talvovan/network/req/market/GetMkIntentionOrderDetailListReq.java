/*
 * Builds a market.service.getMkIntentionOrderDetailList request under security type 0 from the
 * detail list filters; GetMkIntentionOrderDetailRecListReq takes the same param type.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.getMkIntentionOrderDetailList")
public class GetMkIntentionOrderDetailListReq extends BaseRequest {

    public GetMkIntentionOrderDetailListReq(Api_MARKET_MkIntentionOrderDetailListParam param) {
        setSecurityType(0);
        this.param = param;
    }

    Api_MARKET_MkIntentionOrderDetailListParam param;

}
