/*
 * Wraps the snscenter.delUGC call, passing one UGC id and reading a boolean response from the
 * reply JSON.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_DelUGC extends BaseRequest<Api_BoolResp> {
	
	public Snscenter_DelUGC(long ugcId) {
		super("snscenter.delUGC", 8192);
		
		try {
			this.params.put("ugcId", ugcId + "");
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
			// Any exception from deserialize is caught, logged with its cause, and turned into a
			// null result.
			return Api_BoolResp.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}

}
