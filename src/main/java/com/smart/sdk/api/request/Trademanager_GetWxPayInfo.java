/*
 * Requests "trademanager.getWxPayInfo" for an order. The constructor stores the order id, pay
 * channel and spbillCreateIp as three string params, and getResult maps the reply into a pay-info
 * object of its own type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_WxPayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetWxPayInfo extends BaseRequest<Api_TRADEMANAGER_WxPayInfo> {
    public Trademanager_GetWxPayInfo(long bizOrderId,String payChannel,String spbillCreateIp) {
        super("trademanager.getWxPayInfo", 8192);
        try {
            params.put("bizOrderId", String.valueOf(bizOrderId));
            params.put("payChannel", payChannel);
            // The two String arguments are put unchanged with no conversion or check, unlike the
            // order id, which goes through String.valueOf.
            params.put("spbillCreateIp", spbillCreateIp);
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_WxPayInfo getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_WxPayInfo.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_WxPayInfo deserialize failed.");
            return null;
        }
    }
}
