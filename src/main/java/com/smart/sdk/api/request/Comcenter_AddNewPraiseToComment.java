/*
 * Builds the "comcenter.addNewPraiseToComment" API call from a target id and type, and parses the
 * reply into an Api_COMCENTER_ComSupportInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_ComSupportInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Comcenter_AddNewPraiseToComment extends BaseRequest<Api_COMCENTER_ComSupportInfo> {

	public Comcenter_AddNewPraiseToComment(long outId, String outType) {
		super("comcenter.addNewPraiseToComment", 8192);
		try{
			// The long id is sent as its decimal text, for example 42 becomes "42". outType is
			// passed through as given.
			params.put("outId", String.valueOf(outId));
			params.put("outType", outType);
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * Returns null after logging when the reply does not deserialize.
	 */
	@Override
	protected Api_COMCENTER_ComSupportInfo getResult(JSONObject jsonObject) {
		Api_COMCENTER_ComSupportInfo result = null;
		try{
			result = Api_COMCENTER_ComSupportInfo.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_COMCENTER_ComSupportInfo deserialize failed.");
		}
		return result;
	}
}
