/*
 * Wraps the snscenter.addUGC call: the UGC info is serialized to JSON text under ugcInfo, and the
 * reply decodes to a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_AddUGC extends BaseRequest<Api_BoolResp> {
	
	public Snscenter_AddUGC(Api_SNSCENTER_UgcInfo ugcInfo) {
		super("snscenter.addUGC", 8192);
		
		try {
			this.params.put("ugcInfo", ugcInfo.serialize().toString());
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
		// Decoding errors are logged and swallowed, so null here means the reply could not be
		// read.
		return null;
	}

}
