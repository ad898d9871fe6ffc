/*
 * Builds the "comcenter.getPictureTextInfo" API call for one target, given by id and type, and
 * parses the reply into an Api_COMCENTER_PictureTextListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_PictureTextListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Comcenter_GetPictureTextInfo extends BaseRequest<Api_COMCENTER_PictureTextListResult> {

	/**
	 * Passes 0 to the base class, unlike the add and update picture-text requests, which pass
	 * 8192. outId is sent as decimal text, for example 7 becomes "7".
	 */
	public Comcenter_GetPictureTextInfo(long outId, String outType) {
		super("comcenter.getPictureTextInfo", 0);
		try{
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
	 * Returns null after logging when the result does not deserialize.
	 */
	@Override
	protected Api_COMCENTER_PictureTextListResult getResult(JSONObject jsonObject) {
		Api_COMCENTER_PictureTextListResult result = null;
		try{
			result = Api_COMCENTER_PictureTextListResult.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_COMCENTER_PictureTextListResult deserialize failed.");
		}
		return result;
	}
}
