/*
 * Builds a market.service.mkIntentionOrderUninterested request under security type 8192. Its
 * payload is a flat map of id, type, reason and a fixed operationType of 2, the single-entry form
 * of the batch request.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.util.HashMap;
import java.util.Map;

@Req(name = "market.service.mkIntentionOrderUninterested")
public class Api_MARKET_MkIntentionOrderUninterestedParam extends BaseRequest {
    public Api_MARKET_MkIntentionOrderUninterestedParam(Long mkIntentionOrder, int type, String reason) {
        setSecurityType(8192);
        param = new HashMap<>();
        param.put("id", mkIntentionOrder);
        param.put("type", type);
        param.put("operationType", 2);
        param.put("reason", reason);
    }

    public Map<String,Object> param;
}
