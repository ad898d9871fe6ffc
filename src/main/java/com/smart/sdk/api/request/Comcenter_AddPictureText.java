/*
 * Builds the "comcenter.addPictureText" API call, sending the serialized picture-text query under
 * the key "poictureTextListQuery" and reading the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_COMCENTER_PictureTextListQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Comcenter_AddPictureText extends BaseRequest<Api_BoolResp> {

	public Comcenter_AddPictureText(Api_COMCENTER_PictureTextListQuery poictureTextListQuery) {
		super("comcenter.addPictureText", 8192);
		try{
			// The param key must keep this exact spelling, since it is the name sent in the
			// request.
			params.put("poictureTextListQuery", poictureTextListQuery.serialize().toString());
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * A failed parse is logged and gives null.
	 */
	@Override
	protected Api_BoolResp getResult(JSONObject jsonObject) {
		Api_BoolResp result = null;
		try{
			result = Api_BoolResp.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return result;
	}
}
