/*
 * Wraps a caller-built intention order detail list parameter into a request for
 * market.service.getMkIntentionOrderList under security type 0.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.getMkIntentionOrderList")
public class GetMkIntentionOrderListReq extends BaseRequest {

    /**
     * The constructor stores this reference as given and does not check it, so null passes
     * through.
     */
    Api_MARKET_MkIntentionOrderDetailListParam param;

    public GetMkIntentionOrderListReq(Api_MARKET_MkIntentionOrderDetailListParam param) {
        // 设置 不添加公共参数
        setSecurityType(0);
        this.param = param;
    }

}
