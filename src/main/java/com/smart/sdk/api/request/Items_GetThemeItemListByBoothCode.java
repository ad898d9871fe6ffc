/*
 * Prepares an items.getThemeItemListByBoothCode call. It sends a serialized code-query DTO and
 * parses the reply into an Api_ITEMS_BoothItemsResult rather than the short item list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_BoothItemsResult;
import com.smart.sdk.api.resp.Api_ITEMS_CodeQueryDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：查询商品展位信息
 */
public class Items_GetThemeItemListByBoothCode extends BaseRequest<Api_ITEMS_BoothItemsResult> {
    
    public Items_GetThemeItemListByBoothCode(Api_ITEMS_CodeQueryDTO queryTermsDTO){
        
        super("items.getThemeItemListByBoothCode", 0);
        try {
            // Uses the same DTO type and key as Items_GetItemListByCode; only the method name and
            // the result type differ.
            params.put("queryTermsDTO", queryTermsDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_BoothItemsResult getResult(JSONObject json) {
        try {
            // Deserialization errors are logged and turn into a null result.
            return Api_ITEMS_BoothItemsResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_BoothItemsResult deserialize failed.");
        }
        return null;
    }
}
