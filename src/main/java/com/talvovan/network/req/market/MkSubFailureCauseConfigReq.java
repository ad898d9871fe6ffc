/*
 * Wraps a failure cause query parameter for market.service.querySubFailureCauseConfig; the
 * constructor sets security type 8192 and stores the parameter without checks.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.querySubFailureCauseConfig")
public class MkSubFailureCauseConfigReq extends BaseRequest {

    Api_MARKET_MkSubFailureCauseQueryParam param;

    public MkSubFailureCauseConfigReq(Api_MARKET_MkSubFailureCauseQueryParam param) {
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.param = param;
    }
}
