/*
 * Carries a caller-built bargain order query parameter to
 * market.service.queryMkBargainOrderOfMyPageEs under security type 8192, stored without checks.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryMkBargainOrderOfMyPageEs")
public class MkBargainOrderOfMyPageEsReq extends BaseRequest {
    Api_MARKET_MkBargainOrderQueryEsParam param;


    public MkBargainOrderOfMyPageEsReq(Api_MARKET_MkBargainOrderQueryEsParam param) {
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.param = param;
    }
}
