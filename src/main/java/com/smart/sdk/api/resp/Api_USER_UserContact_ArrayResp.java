/*
 * Converts a "value" array to a list of Api_USER_UserContact and back, each element delegated to
 * that class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one Api_USER_UserContact array under the key "value".
 */
public class Api_USER_UserContact_ArrayResp {

	public List<Api_USER_UserContact> value;

	public static Api_USER_UserContact_ArrayResp deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_USER_UserContact_ArrayResp deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_USER_UserContact_ArrayResp obj = new Api_USER_UserContact_ArrayResp();
		// If "value" is missing or not an array, the list stays null and serialize omits the key.
		JSONArray valueArray = json.optJSONArray("value");
		if (valueArray != null) {
			int len = valueArray.length();
			obj.value = new ArrayList<Api_USER_UserContact>(len);
			for (int i = 0; i < len; i++) {
				// Each slot gets one entry even when it is null: a number or {} in the array both
				// become null here.
				obj.value.add(Api_USER_UserContact.deserialize(valueArray.optJSONObject(i)));
			}
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (this.value != null) {
			JSONArray valueArray = new JSONArray();
			for (Api_USER_UserContact item : this.value) {
				// Null entries are dropped on output, so read-then-write can shorten the array.
				if (item != null) {
					valueArray.put(item.serialize());
				}
			}
			json.put("value", valueArray);
		}
		return json;
	}
}
