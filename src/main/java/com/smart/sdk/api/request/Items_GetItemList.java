/*
 * Prepares an items.getItemList call. It serializes the query terms into one JSON string parameter
 * and reads the reply as an Api_ITEMS_ShortItemsResult, or null when parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：通过商品查询条件查询商品列表
 */
public class Items_GetItemList extends BaseRequest<Api_ITEMS_ShortItemsResult> {
    
    public Items_GetItemList(Api_ITEMS_QueryTermsDTO queryTermsDTO){
        
        super("items.getItemList", 0);
        try {
            // Uses the same key and DTO type as Items_GetConsultItemList; only the method name
            // given to super differs.
            params.put("queryTermsDTO", queryTermsDTO.serialize().toString());
        } catch (Exception e) {
            // Wraps any serialization failure, a null DTO included, as LocalException with
            // SERIALIZE_ERROR and 1020.
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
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
