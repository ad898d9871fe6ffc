/*
 * Builds the "comcenter.getRateCaseList" API call for an id and type, and parses the reply into an
 * Api_COMCENTER_RateCaseList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_RateCaseList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Comcenter_GetRateCaseList extends BaseRequest<Api_COMCENTER_RateCaseList> {

	public Comcenter_GetRateCaseList(long id, String outType) {
		super("comcenter.getRateCaseList", 0);
		try{
			// The id goes under the key "id", not "outId" as in the other comcenter requests, and
			// is sent as decimal text.
			params.put("id", String.valueOf(id));
			params.put("outType", outType);
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * A deserialization failure is logged and returns null.
	 */
	@Override
	protected Api_COMCENTER_RateCaseList getResult(JSONObject jsonObject) {
		Api_COMCENTER_RateCaseList result = null;
		try{
			result = Api_COMCENTER_RateCaseList.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_COMCENTER_RateCaseList deserialize failed.");
		}
		return result;
	}
}
