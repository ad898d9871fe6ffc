/*
 * Moves one processOrderId between a JSONObject and a long field; deserialize reads the key and
 * serialize always writes it back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消反馈流程单参数
 */
public class Api_TRADEMANAGER_CancelProcessParam {

	public long processOrderId;

	public static Api_TRADEMANAGER_CancelProcessParam deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_TRADEMANAGER_CancelProcessParam deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_CancelProcessParam obj = new Api_TRADEMANAGER_CancelProcessParam();
		// A missing or unparsable key reads as 0, and serialize then writes 0, so an object
		// holding other keys but no processOrderId comes back with processOrderId set to 0.
		obj.processOrderId = json.optLong("processOrderId");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("processOrderId", this.processOrderId);
		return json;
	}
}
