/*
 * Builds a market.service.mkIntentionOrderUninterestedBatch request for one order, under security
 * type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.util.HashMap;

@Req(name = "market.service.mkIntentionOrderUninterestedBatch")
public class Api_MARKET_MkIntentionOrderUninterestedBatch extends BaseRequest {
    public Api_MARKET_MkIntentionOrderUninterestedBatch(long id, int type,String reason) {
        setSecurityType(8192);
        param = new HashMap<>();
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("type",type);
        map.put("reason",reason);
        map.put("operationType",2);
        // Wraps the single entry in a one-element array, giving {uninterestedParams: [{id, type,
        // reason, operationType: 2}]}; operationType is always 2 here.
        param.put("uninterestedParams",new HashMap[]{map});
    }

    public HashMap<String,Object> param;

}
