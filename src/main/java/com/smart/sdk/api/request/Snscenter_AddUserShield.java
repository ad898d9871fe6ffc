/*
 * Wraps the snscenter.addUserShield call with two parameters, a shield type string and a numeric
 * id, and reads a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_AddUserShield extends BaseRequest<Api_BoolResp> {
	
	public Snscenter_AddUserShield(String shieldType, long id) {
		super("snscenter.addUserShield", 8192);
		
		try {
			// The type string is stored as given; only the id on the next line needs converting to
			// text.
			this.params.put("shieldType", shieldType);
			this.params.put("id", id + "");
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
