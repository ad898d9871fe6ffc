/*
 * A statistics request for market.service.queryMkOrderStatisticsOfMy with no payload, differing
 * from the base request only in security type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryMkOrderStatisticsOfMy")
public class QueryMkOrderStatisticsOfMyReq extends BaseRequest {
    public QueryMkOrderStatisticsOfMyReq() {
        super();
        // 设置 csrf_token 参数
        setSecurityType(8192);
    }
}
