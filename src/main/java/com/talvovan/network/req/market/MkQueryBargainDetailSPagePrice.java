/*
 * Carries a caller-built price parameter to
 * market.service.queryBargainDetailSPagePriceOfToBeConfirmed under security type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryBargainDetailSPagePriceOfToBeConfirmed")
public class MkQueryBargainDetailSPagePrice extends BaseRequest {

    /**
     * Assigned as given; null is not rejected.
     */
    Api_MARKET_MkBargainOrderDetailSPagePriceParam param;

    public MkQueryBargainDetailSPagePrice(Api_MARKET_MkBargainOrderDetailSPagePriceParam param) {
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.param = param;
    }

}
