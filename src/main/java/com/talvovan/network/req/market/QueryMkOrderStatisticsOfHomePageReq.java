/*
 * Carries a home page query parameter to market.service.queryMkOrderStatisticsOfHomePage; the
 * constructor runs the base setup, sets security type 8192 and keeps the parameter as passed.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryMkOrderStatisticsOfHomePage")
public class QueryMkOrderStatisticsOfHomePageReq extends BaseRequest {
    Api_MARKET_MkIntentionOrderQueryParamOfHomePage param;

    public QueryMkOrderStatisticsOfHomePageReq(Api_MARKET_MkIntentionOrderQueryParamOfHomePage param) {
        super();
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.param = param;
    }
}
