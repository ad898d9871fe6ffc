/*
 * Loads buyer order info through "trademanager.queryBizOrderInfoForBuyer". The constructor stores
 * the order id as a string param, and getResult maps the reply into an order-detail result,
 * logging and returning null if that mapping throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryBizOrderInfoForBuyer extends BaseRequest<Api_TRADEMANAGER_OrderDetailResult> {
    public Trademanager_QueryBizOrderInfoForBuyer(long bizOrderId) {
        super("trademanager.queryBizOrderInfoForBuyer", 8192);
        try {
            // An id such as 1001 is sent as "1001"; String.valueOf on a long cannot fail, so the
            // catch below handles only failures raised by params.put.
            params.put("bizOrderId", String.valueOf(bizOrderId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_OrderDetailResult getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_OrderDetailResult.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_OrderDetailResult deserialize failed.");
            return null;
        }
    }
}
