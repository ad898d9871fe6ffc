/*
 * Queries "trademanager.getPayStatusInfo" for a single order: the order id becomes one string
 * param, and getResult converts the reply into a pay-status object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PayStatusInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetPayStatusInfo extends BaseRequest<Api_TRADEMANAGER_PayStatusInfo> {
    public Trademanager_GetPayStatusInfo(long bizOrderId) {
        super("trademanager.getPayStatusInfo", 8192);
        try {
            params.put("bizOrderId", String.valueOf(bizOrderId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_PayStatusInfo getResult(JSONObject data){
        try {
            // Any exception here is logged and swallowed, so a malformed reply gives the caller a
            // null result rather than an exception.
            return Api_TRADEMANAGER_PayStatusInfo.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_PayStatusInfo deserialize failed.");
            return null;
        }
    }
}
