/*
 * Carries a match page query parameter to market.service.queryMkIntentionOrderMatchPage under
 * security type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryMkIntentionOrderMatchPage")
public class QueryMkIntentionOrderMatchPageReq extends BaseRequest {
    /**
     * Stored by reference exactly as passed, including null.
     */
    Api_MARKET_MkIntentionOrderMatchPageQueryParam param;

    public QueryMkIntentionOrderMatchPageReq(Api_MARKET_MkIntentionOrderMatchPageQueryParam param) {
        super();
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.param = param;
    }
}
