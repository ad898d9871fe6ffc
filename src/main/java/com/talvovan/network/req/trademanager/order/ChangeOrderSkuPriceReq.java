/*
 * Request for trademanager.changeOrderSkuPrice that carries one
 * Api_TRADEMANAGER_ChangeOrderSkuPriceParam. The constructor stores it as given and sets security
 * type 8192.
 */
package com.talvovan.network.req.trademanager.order;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "trademanager.changeOrderSkuPrice")
public class ChangeOrderSkuPriceReq extends BaseRequest {
    Api_TRADEMANAGER_ChangeOrderSkuPriceParam priceParam;

    public ChangeOrderSkuPriceReq(Api_TRADEMANAGER_ChangeOrderSkuPriceParam priceParam) {
        setSecurityType(8192);
        this.priceParam = priceParam;
    }
}
