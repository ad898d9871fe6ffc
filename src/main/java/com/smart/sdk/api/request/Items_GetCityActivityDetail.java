/*
 * Builds the "items.getCityActivityDetail" API call for one item id, and parses the reply into an
 * Api_ITEMS_CityActivityDetail.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CityActivityDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetCityActivityDetail extends BaseRequest<Api_ITEMS_CityActivityDetail> {

	/**
	 * The id is sent as decimal text, for example 1001 becomes "1001". Any exception while adding
	 * it is rethrown as LocalException SERIALIZE_ERROR, code 1020.
	 */
	public Items_GetCityActivityDetail(long itemId) {
		super("items.getCityActivityDetail", 0);
		try{
			params.put("itemId", String.valueOf(itemId));
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * Returns null after logging when the detail JSON cannot be deserialized, so callers must
	 * treat null as a parse failure.
	 */
	@Override
	protected Api_ITEMS_CityActivityDetail getResult(JSONObject jsonObject) {
		Api_ITEMS_CityActivityDetail result = null;
		try{
			result = Api_ITEMS_CityActivityDetail.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_ITEMS_CityActivityDetail deserialize failed.");
		}
		return result;
	}
}
