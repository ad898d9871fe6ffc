/*
 * Wraps the snscenter.dislike call, storing the dislike arguments as JSON text under disLikeArgs
 * and reading a boolean response; its base-constructor number is 0 rather than 8192.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_DisLikeArgs;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_Dislike extends BaseRequest<Api_BoolResp> {
	
	public Snscenter_Dislike(Api_SNSCENTER_DisLikeArgs disLikeArgs) {
		super("snscenter.dislike", 0);
		
		try {
			// A null disLikeArgs fails inside this try and surfaces as the SERIALIZE_ERROR
			// LocalException.
			this.params.put("disLikeArgs", disLikeArgs.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject response) {
		try {
			return Api_BoolResp.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}

}
