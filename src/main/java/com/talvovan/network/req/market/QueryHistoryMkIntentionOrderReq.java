/*
 * Queries intention order history for one int type through
 * market.service.queryHistoryMkIntentionOrder under security type 8192, with the type as the only
 * payload field.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryHistoryMkIntentionOrder")
public class QueryHistoryMkIntentionOrderReq extends BaseRequest {
    public int type;

    public QueryHistoryMkIntentionOrderReq(int type) {
        super();
        // 设置 csrf_token 参数
        setSecurityType(8192);
        this.type = type;
    }
}
