/*
 * Holds one share entry of name, logo, user id and address, read from and written to org.json
 * objects. A missing userId reads as 0, and missing or null strings stay null. serialize always
 * writes userId and leaves out null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MyChareQrCodeDto  {
	// 分享名字
	public String name;
	// 分享logo url
	public String logoUrl;
	// 分享用户id
	public long userId;
	// 分享的url
	public String url;

	public static Api_RESOURCECENTER_MyChareQrCodeDto deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		JSONObject jsonObj = new JSONObject(json);
		return deserialize(jsonObj);
	}

	public static Api_RESOURCECENTER_MyChareQrCodeDto deserialize(JSONObject jsonObj) throws JSONException {
		// Null, the NULL sentinel or an empty object gives null, so callers must check before use.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_MyChareQrCodeDto inst = new Api_RESOURCECENTER_MyChareQrCodeDto();

		if (!jsonObj.isNull("name")) {
			inst.name = jsonObj.optString("name", null);
		}

		if (!jsonObj.isNull("logoUrl")) {
			inst.logoUrl = jsonObj.optString("logoUrl", null);
		}

		// Becomes 0 when the key is absent or not numeric.
		inst.userId = jsonObj.optLong("userId");

		if (!jsonObj.isNull("url")) {
			inst.url = jsonObj.optString("url", null);
		}

		return inst;
	}

	/**
	 * Builds a new object on each call, writing only non-null strings plus userId.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObj = new JSONObject();

		if (this.name != null) {
			jsonObj.put("name", this.name);
		}

		if (this.logoUrl != null) {
			jsonObj.put("logoUrl", this.logoUrl);
		}

		jsonObj.put("userId", this.userId);

		if (this.url != null) {
			jsonObj.put("url", this.url);
		}

		return jsonObj;
	}

}
