package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页参数
 */
public class Api_RESOURCECENTER_PageInfo {

	public String traceId;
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
		if (!json.isNull("traceId")) {
			obj.traceId = json.optString("traceId", null);
		}
		obj.pageNo = json.optInt("pageNo");
		obj.pageSize = json.optInt("pageSize");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (this.traceId != null) {
			json.put("traceId", this.traceId);
		}
		json.put("pageNo", this.pageNo);
		json.put("pageSize", this.pageSize);
		return json;
	}
}
