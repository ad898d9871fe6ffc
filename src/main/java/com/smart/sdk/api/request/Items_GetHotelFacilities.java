/*
 * Prepares an items.getHotelFacilities call. The facilities query DTO is serialized to a JSON
 * string under queryFacilitiesDTO, and the reply is parsed into an Api_ITEMS_HotelFacilityResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_HotelFacilityResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryFacilitiesDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：获取酒店设施信息
 */
public class Items_GetHotelFacilities extends BaseRequest<Api_ITEMS_HotelFacilityResult> {
    public Items_GetHotelFacilities(Api_ITEMS_QueryFacilitiesDTO queryFacilitiesDTO){

        super("items.getHotelFacilities", 0);
        try {
            // serialize() produces a JSON object, and toString() flattens it so the parameter
            // holds plain text; a null DTO ends up as a LocalException.
            params.put("queryFacilitiesDTO", queryFacilitiesDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_HotelFacilityResult getResult(JSONObject json) {
        try {
            // Returns null after logging if the reply does not match the expected result shape.
            return Api_ITEMS_HotelFacilityResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_HotelFacilityResult deserialize failed.");
        }
        return null;
    }
}
