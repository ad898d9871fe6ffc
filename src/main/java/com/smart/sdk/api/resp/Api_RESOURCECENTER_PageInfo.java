/*
 * Copies pageNo and pageSize between a JSON object and two int fields, in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页参数
 */
public class Api_RESOURCECENTER_PageInfo {

	public int pageNo;
	public int pageSize;

	public static Api_RESOURCECENTER_PageInfo deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_RESOURCECENTER_PageInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_RESOURCECENTER_PageInfo obj = new Api_RESOURCECENTER_PageInfo();
		// optInt gives 0 for a missing or non-numeric key, so {"pageSize":20} yields pageNo 0 and
		// pageSize 20, though {} as a whole returns null above.
		obj.pageNo = json.optInt("pageNo");
		obj.pageSize = json.optInt("pageSize");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// Both keys are always written, zeros included.
		json.put("pageNo", this.pageNo);
		json.put("pageSize", this.pageSize);
		return json;
	}
}
