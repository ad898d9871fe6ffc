/*
 * Loads one buyer order through "trademanager.queryBizOrderForBuyer", sending the order id as a
 * decimal string and mapping the reply to an order-detail result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryBizOrderForBuyer extends BaseRequest<Api_TRADEMANAGER_OrderDetailResult> {
    /**
     * Shares its argument and result type with the queryBizOrderInfoForBuyer request; only the
     * method name passed to the base constructor differs.
     */
    public Trademanager_QueryBizOrderForBuyer(long bizOrderId) {
        super("trademanager.queryBizOrderForBuyer", 8192);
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
    protected Api_TRADEMANAGER_OrderDetailResult getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_OrderDetailResult.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_OrderDetailResult deserialize failed.");
            return null;
        }
    }
}
