/*
 * Maps a JSON object to one long field and back, with 0 as the fallback.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one long under the key "value".
 */
public class Api_LongResp {

	public long value;

	public static Api_LongResp deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_LongResp deserialize(JSONObject json) throws JSONException {
		// {} gives null, but {"other":1} passes this check and gets value 0.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_LongResp obj = new Api_LongResp();
		// optLong yields 0 when the key is missing or holds no number.
		obj.value = json.optLong("value");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// The key is always written, even when value is 0.
		json.put("value", this.value);
		return json;
	}
}
