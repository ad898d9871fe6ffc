/*
 * Builds a market.service.getMkIntentionOrderDetailRecList request under security type 0 from the
 * same filter param as the detail list request, here kept in a public field.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.getMkIntentionOrderDetailRecList")
public class GetMkIntentionOrderDetailRecListReq extends BaseRequest {

    public GetMkIntentionOrderDetailRecListReq(Api_MARKET_MkIntentionOrderDetailListParam param) {
        setSecurityType(0);
        this.param = param;
    }

    public Api_MARKET_MkIntentionOrderDetailListParam param;
}
