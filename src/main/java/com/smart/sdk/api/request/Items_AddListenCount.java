/*
 * Builds the "items.addListenCount" API call: the constructor sets the required guideId and delta,
 * optional setters add attractionId and focusId, and getResult parses the reply into an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_AddListenCount extends BaseRequest<Api_BoolResp> {

	/**
	 * Both longs are sent as decimal text, for example delta 1 becomes "1". Param errors become
	 * LocalException SERIALIZE_ERROR, code 1020.
	 */
	public Items_AddListenCount(long guideId, long delta) {
		super("items.addListenCount", 0);
		try{
			params.put("guideId", String.valueOf(guideId));
			params.put("delta", String.valueOf(delta));
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * This optional param is sent only if the method is called. Calling it again overwrites the
	 * earlier value in params.
	 */
	public void setAttractionId(long attractionId){
		try{
			params.put("attractionId", String.valueOf(attractionId));
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * Like setAttractionId, this param is optional and is added only when called. It must be set
	 * before the request is sent to take effect.
	 */
	public void setFocusId(long focusId){
		try{
			params.put("focusId", String.valueOf(focusId));
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	/**
	 * A failed parse is logged and returns null.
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
