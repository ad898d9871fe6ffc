/*
 * Request for trademanager.pageQueryBizOrderForBuyer with security type 8192. Callers choose
 * either the criteria alone or paging, type and status codes together with the criteria.
 */
package com.talvovan.network.req.trademanager.order;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "trademanager.pageQueryBizOrderForBuyer")
public class PageQueryBizOrderForBuyerReq extends BaseRequest {

    /**
     * These boxed fields, along with the two codes, stay null when the one-argument constructor is
     * used.
     */
    public Integer pageNo;
    public Integer pageSize;
    public String statusCode;
    public String typeCode;
    public Api_TRADEMANAGER_OrderQueryParam param;

    public PageQueryBizOrderForBuyerReq(Api_TRADEMANAGER_OrderQueryParam param) {
        setSecurityType(8192);
        this.param = param;
    }

    /**
     * The int page values are autoboxed into the Integer fields; for example, pageNo 1 and
     * pageSize 20 become Integer 1 and Integer 20.
     */
    public PageQueryBizOrderForBuyerReq(String typeCode, String statusCode, int pageNo, int pageSize, Api_TRADEMANAGER_OrderQueryParam param) {
        setSecurityType(8192);
        this.typeCode = typeCode;
        this.statusCode = statusCode;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.param = param;
    }

}
