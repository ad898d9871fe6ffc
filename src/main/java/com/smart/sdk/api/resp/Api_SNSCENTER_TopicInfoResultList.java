/*
 * Both deserialize overloads end in the JSONObject one, which saves the object's text in the json
 * field; serialize parses it back into a separate JSONObject.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing reads its fields, so it keeps the JSON object it was read from and writes it back
 * unchanged.
 */
public class Api_SNSCENTER_TopicInfoResultList {

	/**
	 * Null only on an instance not made by deserialize, in which case serialize gives an empty
	 * object rather than failing.
	 */
	private String json;

	public static Api_SNSCENTER_TopicInfoResultList deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_SNSCENTER_TopicInfoResultList deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_SNSCENTER_TopicInfoResultList obj = new Api_SNSCENTER_TopicInfoResultList();
		obj.json = json.toString();
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		return json == null ? new JSONObject() : new JSONObject(json);
	}
}
