/*
 * Wraps a publish history spec query parameter for market.service.queryPublishHisSpec under
 * security type 0, unlike the 8192 that most requests here use.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryPublishHisSpec")
public class QueryPublishHisSpecReq extends BaseRequest {
    Api_MARKET_MkPublishHisSpecQueryParam param;

    public QueryPublishHisSpecReq(Api_MARKET_MkPublishHisSpecQueryParam param) {
        super();
        // 设置 不添加公共参数
        setSecurityType(0);
        this.param = param;
    }
}
