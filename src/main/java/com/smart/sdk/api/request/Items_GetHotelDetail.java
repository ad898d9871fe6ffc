/*
 * Prepares an items.getHotelDetail call for one hotel id and converts the reply into an
 * Api_ITEMS_HotelDetail, or null when conversion fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_HotelDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：获取酒店详细信息
 */
public class Items_GetHotelDetail extends BaseRequest<Api_ITEMS_HotelDetail> {
    public Items_GetHotelDetail(long id){

        super("items.getHotelDetail", 0);
        try {
            // Stored under the generic key id as decimal text, for example 1001 becomes "1001".
            params.put("id", String.valueOf(id));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_HotelDetail getResult(JSONObject json) {
        try {
            return Api_ITEMS_HotelDetail.deserialize(json);
        } catch (Exception e) {
            // Logging replaces rethrowing, so the failure reaches the caller only as a null
            // result.
            logger.error(e, "Api_ITEMS_HotelDetail deserialize failed.");
        }
        return null;
    }
}
