/*
 * Prepares an items.getItemsForPointMall call. It sends the point-mall query DTO as a JSON string
 * and reads the reply as an Api_ITEMS_ShortItemsResult, or null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryPointMallItemDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：积分商城商品查询
 */
public class Items_GetItemsForPointMall extends BaseRequest<Api_ITEMS_ShortItemsResult> {

    public Items_GetItemsForPointMall(Api_ITEMS_QueryPointMallItemDTO queryPointMallItemDTO){

        super("items.getItemsForPointMall", 0);
        try {
            // The key matches the DTO name, queryPointMallItemDTO; a null DTO throws
            // NullPointerException here, which is wrapped below.
            params.put("queryPointMallItemDTO", queryPointMallItemDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        // Returns response.code unchanged.
        return response.code;
    }

	@Override
    protected Api_ITEMS_ShortItemsResult getResult(JSONObject json) {
        try {
            return Api_ITEMS_ShortItemsResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_ShortItemsResult deserialize failed.");
        }
        return null;
    }
}
