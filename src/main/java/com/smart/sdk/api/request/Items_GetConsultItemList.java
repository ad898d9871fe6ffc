/*
 * Builds a call to items.getConsultItemList. The constructor stores the query terms as one JSON
 * string parameter, and getResult turns the reply JSON into an Api_ITEMS_ShortItemsResult, or null
 * when that conversion fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：通过商品查询条件查询商品快照列表
 */
public class Items_GetConsultItemList extends BaseRequest<Api_ITEMS_ShortItemsResult> {
    
    public Items_GetConsultItemList(Api_ITEMS_QueryTermsDTO queryTermsDTO){
        
        super("items.getConsultItemList", 0);
        try {
            // If queryTermsDTO is null, serialize() throws NullPointerException, and the catch
            // below turns it into a LocalException like any other serialization error.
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
            return Api_ITEMS_ShortItemsResult.deserialize(json);
        } catch (Exception e) {
            // Deserialization errors are logged, not rethrown, so callers must treat a null result
            // as a reply that could not be parsed.
            logger.error(e, "Api_ITEMS_ShortItemsResult deserialize failed.");
        }
        return null;
    }
}
