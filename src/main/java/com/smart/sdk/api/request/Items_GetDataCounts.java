/*
 * Prepares an items.getDataCounts call. Its single parameter, queryDataCountDTO, is the DTO
 * serialized to a JSON string, and the reply is read back as an Api_ITEMS_DataCountResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_DataCountResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryDataCountDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：获取商品数量统计
 */
public class Items_GetDataCounts extends BaseRequest<Api_ITEMS_DataCountResult> {

    public Items_GetDataCounts(Api_ITEMS_QueryDataCountDTO queryDataCountDTO){

        super("items.getDataCounts", 0);
        try {
            // Any failure while serializing, including a null DTO, leaves the constructor as a
            // LocalException tagged SERIALIZE_ERROR with 1020.
            params.put("queryDataCountDTO", queryDataCountDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_DataCountResult getResult(JSONObject json) {
        try {
            return Api_ITEMS_DataCountResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_DataCountResult deserialize failed.");
        }
        // Reached only when deserialize threw; the cause has already been logged.
        return null;
    }
}
