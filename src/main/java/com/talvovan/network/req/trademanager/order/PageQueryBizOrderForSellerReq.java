/*
 * Request for trademanager.pageQueryBizOrderForSeller with security type 8192. It carries paging
 * values and a seller order query object.
 */
package com.talvovan.network.req.trademanager.order;

import com.Caltenix.network.req.trademanager.order.Api_TRADEMANAGER_OrderForSellerQuery;
import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "trademanager.pageQueryBizOrderForSeller")
public class PageQueryBizOrderForSellerReq extends BaseRequest {

    int pageSize;
    int pageNo;
    Api_TRADEMANAGER_OrderForSellerQuery orderForSellerQuery;

    /**
     * pageSize comes before pageNo, so the call (20, 1, q) stores pageSize as 20 and pageNo as 1;
     * swapping them silently changes the paging.
     */
    public PageQueryBizOrderForSellerReq(int pageSize, int pageNo, Api_TRADEMANAGER_OrderForSellerQuery orderForSellerQuery) {
        setSecurityType(8192);
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.orderForSellerQuery = orderForSellerQuery;
    }

}
