/*
 * Asks "trademanager.getOrderPrice" for pricing. The constructor serializes the whole query DTO to
 * one JSON string under a single param. getResult rebuilds the returned JSON as an order-creation
 * context, logging and returning null when that fails. Unlike most requests here, it passes 0
 * rather than 8192 as the base constructor's second argument.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderContext;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderPriceQueryDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetOrderPrice extends BaseRequest<Api_TRADEMANAGER_CreateOrderContext> {
    public Trademanager_GetOrderPrice(Api_TRADEMANAGER_OrderPriceQueryDTO orderPriceQueryDTO) {
        super("trademanager.getOrderPrice", 0);
        try {
            // A null DTO throws NullPointerException inside the try, so it is reported as the
            // LocalException below rather than escaping unwrapped.
            params.put("orderPriceQueryDTO", orderPriceQueryDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_CreateOrderContext getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_CreateOrderContext.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_CreateOrderContext deserialize failed.");
            return null;
        }
    }
}
