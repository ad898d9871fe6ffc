/*
 * Prepares an items.getNewScenicDetail call for one id and converts the reply into an
 * Api_ITEMS_ScenicDetail, returning null if conversion fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ScenicDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * Follows the same pattern as the other requests: build the params in the constructor, then map
 * the reply in getResult.
 */
public class Items_GetNewScenicDetail extends BaseRequest<Api_ITEMS_ScenicDetail> {
    public Items_GetNewScenicDetail(long id){

        super("items.getNewScenicDetail", 0);
        try {
            // Stored as decimal text under the key id.
            params.put("id", String.valueOf(id));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_ScenicDetail getResult(JSONObject json) {
        try {
            return Api_ITEMS_ScenicDetail.deserialize(json);
        } catch (Exception e) {
            // Logs the deserialize failure and returns null.
            logger.error(e, "Api_ITEMS_ScenicDetail deserialize failed.");
        }
        return null;
    }
}
