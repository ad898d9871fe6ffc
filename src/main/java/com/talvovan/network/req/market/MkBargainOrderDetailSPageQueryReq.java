/*
 * Request for the to-be-confirmed bargain order detail page, carrying the caller's query parameter
 * under security type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryMkBargainOrderDetailSOfToBeConfirmedPage")
public class MkBargainOrderDetailSPageQueryReq extends BaseRequest {

    /**
     * Stored by reference, so changes the caller makes to the object after construction show up in
     * this request.
     */
    Api_MARKET_MkBargainOrderDetailSPageQueryParam param;

    public MkBargainOrderDetailSPageQueryReq(Api_MARKET_MkBargainOrderDetailSPageQueryParam param) {
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.param = param;
    }

}
