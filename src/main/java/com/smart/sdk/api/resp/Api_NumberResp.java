/*
 * Maps a JSON object to one int field and back, defaulting to 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one number under the key "value".
 */
public class Api_NumberResp {

	public int value;

	public static Api_NumberResp deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_NumberResp deserialize(JSONObject json) throws JSONException {
		// An empty object returns null, so {} is not read as value 0.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_NumberResp obj = new Api_NumberResp();
		// optInt returns 0 when "value" is absent, so {"x":5} gives value 0.
		obj.value = json.optInt("value");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// Always writes the key, so a default 0 becomes {"value":0}.
		json.put("value", this.value);
		return json;
	}
}
