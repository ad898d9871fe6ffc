/*
 * Sends a detail operate parameter to market.service.mkDetailOperateConfirm under security type
 * 8192; MkDetailOperateReq uses the same parameter type.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.mkDetailOperateConfirm")
public class MkDetailOperateCheckReq extends BaseRequest {

    Api_MARKET_MkDetailOperateParam param;

    public MkDetailOperateCheckReq(Api_MARKET_MkDetailOperateParam param) {
        setSecurityType(8192);
        this.param = param;
    }

}
