/*
 * Reads and writes one boolean as a JSON object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one boolean under the key "value".
 */
public class Api_BoolResp {

	public boolean value;

	public static Api_BoolResp deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_BoolResp deserialize(JSONObject json) throws JSONException {
		// JSONObject.NULL and an empty object give null rather than an instance, so "{}" yields
		// null, not false.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_BoolResp obj = new Api_BoolResp();
		// A missing or non-boolean "value" reads as false.
		obj.value = json.optBoolean("value");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("value", this.value);
		return json;
	}
}
