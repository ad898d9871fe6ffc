/*
 * Sends a detail operate parameter to market.service.mkDetailOperate under security type 8192,
 * sharing its parameter type with MkDetailOperateCheckReq.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.mkDetailOperate")
public class MkDetailOperateReq extends BaseRequest {

    Api_MARKET_MkDetailOperateParam param;

    public MkDetailOperateReq(Api_MARKET_MkDetailOperateParam param) {
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.param = param;
    }
}
