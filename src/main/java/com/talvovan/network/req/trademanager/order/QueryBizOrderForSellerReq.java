/*
 * Request for trademanager.queryBizOrderForSeller carrying an order id and a seller id, with
 * security type 8192.
 */
package com.talvovan.network.req.trademanager.order;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "trademanager.queryBizOrderForSeller")
public class QueryBizOrderForSellerReq extends BaseRequest {
    long bizOrderId;
    long sellerId;

    /**
     * The int overload widens both ids into the long fields; for example, (7, 3) is stored as 7L
     * and 3L.
     */
    public QueryBizOrderForSellerReq(int bizOrderId, int sellerId) {
        setSecurityType(8192);
        this.bizOrderId = bizOrderId;
        this.sellerId = sellerId;
    }

    public QueryBizOrderForSellerReq(long bizOrderId, long sellerId) {
        setSecurityType(8192);
        this.bizOrderId = bizOrderId;
        this.sellerId = sellerId;
    }

}
