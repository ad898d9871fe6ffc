/*
 * Requests "trademanager.getLoginPayInfo" for one order. The constructor stores the order id and
 * pay channel as string params. getResult maps the reply into a pay-info object and yields null
 * instead of throwing if that mapping fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetLoginPayInfo extends BaseRequest<Api_TRADEMANAGER_PayInfo> {
    public Trademanager_GetLoginPayInfo(long bizOrderId,String payChannel) {
        super("trademanager.getLoginPayInfo", 8192);
        try {
            params.put("bizOrderId", String.valueOf(bizOrderId));
            params.put("payChannel", payChannel);
        } catch (Exception e) {
            // A failure while filling params surfaces as a LocalException tagged "SERIALIZE_ERROR"
            // with code 1020, so no half-filled request object is returned.
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_PayInfo getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_PayInfo.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_PayInfo deserialize failed.");
            return null;
        }
    }
}
