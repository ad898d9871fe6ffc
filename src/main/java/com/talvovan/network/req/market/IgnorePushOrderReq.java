/*
 * Builds an ignore request for one push order match record, packing all four arguments into a
 * string-keyed map under security type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.util.HashMap;
import java.util.Map;

@Req(name = "market.service.ignorePushOrder")
public class IgnorePushOrderReq extends BaseRequest {
    public Map<String, Object> matchRecordIgnoreParam;

    public IgnorePushOrderReq(int type,Long matchRecordId,int ignoreType,String ignoreReason) {
        super();
        setSecurityType(8192);
        matchRecordIgnoreParam = new HashMap<>();
        // The caller's matchRecordId goes under the key orderId. The ints are boxed to Integer,
        // and a null Long or reason is kept as a null value, which HashMap allows.
        matchRecordIgnoreParam.put("type",type);
        matchRecordIgnoreParam.put("orderId",matchRecordId);
        matchRecordIgnoreParam.put("ignoreReason",ignoreReason);
        matchRecordIgnoreParam.put("ignoreType",ignoreType);
    }


    /**
     * Private; an instance made through it has a null map.
     */
    private IgnorePushOrderReq() {}
}
