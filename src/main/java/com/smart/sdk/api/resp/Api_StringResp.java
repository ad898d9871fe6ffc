/*
 * Carries one nullable string between a JSONObject and the value field.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one string under the key "value".
 */
public class Api_StringResp {

	public String value;

	public static Api_StringResp deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_StringResp deserialize(JSONObject json) throws JSONException {
		// Null, JSON null and {} give null, so no instance exists for an empty object.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_StringResp obj = new Api_StringResp();
		// A JSON null or absent value stays null, and serialize then leaves the key out, so
		// {"value":null} reads in as an instance but writes back as {}.
		if (!json.isNull("value")) {
			obj.value = json.optString("value", null);
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (this.value != null) {
			json.put("value", this.value);
		}
		return json;
	}
}
