/*
 * Request for trademanager.pageQueryBizOrderForSellerByEs with security type 8192. It carries
 * paging values and a seller order query object.
 */
package com.talvovan.network.req.trademanager.order;

import com.Caltenix.network.req.trademanager.order.Api_TRADEMANAGER_OrderForSellerQuery;
import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "trademanager.pageQueryBizOrderForSellerByEs")
public class PageQueryBizOrderForSellerByEsReq extends BaseRequest {

    int pageSize;
    int pageNo;
    Api_TRADEMANAGER_OrderForSellerQuery orderForSellerQuery;

    /**
     * pageSize comes before pageNo here, so new PageQueryBizOrderForSellerByEsReq(20, 1, q) sets
     * pageSize to 20 and pageNo to 1.
     */
    public PageQueryBizOrderForSellerByEsReq(int pageSize, int pageNo, Api_TRADEMANAGER_OrderForSellerQuery orderForSellerQuery) {
        setSecurityType(8192);
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.orderForSellerQuery = orderForSellerQuery;
    }

}
