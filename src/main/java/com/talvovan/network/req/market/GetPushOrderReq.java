/*
 * Builds a fixed first-page query for the push order list under security type 8192, where only the
 * order type varies.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.getPushOrderList")
public class GetPushOrderReq extends BaseRequest {
    public Api_MARKET_MatchRecordQueryParam matchRecordQueryParam;

    public GetPushOrderReq(int type) {
        super();
        setSecurityType(8192);
        matchRecordQueryParam = new Api_MARKET_MatchRecordQueryParam();
        matchRecordQueryParam.orderType = type;
        // Always page 1 with page size 100 and paging enabled; no constructor argument changes
        // these values.
        matchRecordQueryParam.pageNo = 1;
        matchRecordQueryParam.pageSize = 100;
        matchRecordQueryParam.paging = true;
    }

    /**
     * Private, so outside code cannot call it; an instance made through it has a null
     * matchRecordQueryParam.
     */
    private GetPushOrderReq() {}
}
