/*
 * Fetches "trademanager.getProcessOrderDetail" for one process order, passing its id as a decimal
 * string and deserializing the reply into a process-order object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessOrder;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetProcessOrderDetail extends BaseRequest<Api_TRADEMANAGER_ProcessOrder> {
    public Trademanager_GetProcessOrderDetail(long processOrderId) {
        super("trademanager.getProcessOrderDetail", 8192);
        try {
            // The long id is sent as text, so 123456789012 becomes "123456789012".
            params.put("processOrderId", String.valueOf(processOrderId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    /**
     * Adds no handling of its own; it only exposes the code on the inherited response.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_ProcessOrder getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_ProcessOrder.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_ProcessOrder deserialize failed.");
            return null;
        }
    }
}
