/*
 * Builds the "comcenter.getRateDimensionList" API call keyed only by outType, and parses the reply
 * into an Api_COMCENTER_DimensionList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_DimensionList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Comcenter_GetRateDimensionList extends BaseRequest<Api_COMCENTER_DimensionList> {

	/**
	 * outType is stored as given, including null. Any exception while adding it becomes
	 * LocalException SERIALIZE_ERROR, code 1020.
	 */
	public Comcenter_GetRateDimensionList(String outType) {
		super("comcenter.getRateDimensionList", 0);
		try{
			params.put("outType", outType);
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * If the JSON cannot be turned into a dimension list, the error is logged and null is
	 * returned.
	 */
	@Override
	protected Api_COMCENTER_DimensionList getResult(JSONObject jsonObject) {
		Api_COMCENTER_DimensionList result = null;
		try{
			result = Api_COMCENTER_DimensionList.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_COMCENTER_DimensionList deserialize failed.");
		}
		return result;
	}
}
