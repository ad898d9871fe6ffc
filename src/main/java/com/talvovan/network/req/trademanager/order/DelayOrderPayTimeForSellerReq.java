/*
 * Request for trademanager.delayOrderPayTimeForSeller carrying an order id and a delay type, with
 * security type 8192.
 */
package com.talvovan.network.req.trademanager.order;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "trademanager.delayOrderPayTimeForSeller")
public class DelayOrderPayTimeForSellerReq extends BaseRequest {

    long bizOrderId;
    int delayType;

    /**
     * The int overload widens the id into the long field, so an id of 42 is stored as 42L.
     */
    public DelayOrderPayTimeForSellerReq(int bizOrderId, int delayType) {
        setSecurityType(8192);
        this.bizOrderId = bizOrderId;
        this.delayType = delayType;
    }

    public DelayOrderPayTimeForSellerReq(long bizOrderId, int delayType) {
        setSecurityType(8192);
        this.bizOrderId = bizOrderId;
        this.delayType = delayType;
    }

}
