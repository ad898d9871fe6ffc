/*
 * Prepares an items.getItemListByCode call that sends a serialized Api_ITEMS_CodeQueryDTO and
 * parses the reply into an Api_ITEMS_ShortItemsResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CodeQueryDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：通过编码查询商品列表
 */
public class Items_GetItemListByCode extends BaseRequest<Api_ITEMS_ShortItemsResult> {
    
    public Items_GetItemListByCode(Api_ITEMS_CodeQueryDTO queryTermsDTO){
        
        super("items.getItemListByCode", 0);
        try {
            // Even though the DTO is a code query, its JSON text is stored under the key
            // queryTermsDTO.
            params.put("queryTermsDTO", queryTermsDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_ShortItemsResult getResult(JSONObject json) {
        try {
            // Returns null after logging if deserialization fails, so callers must check for null.
            return Api_ITEMS_ShortItemsResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_ShortItemsResult deserialize failed.");
        }
        return null;
    }
}
