/*
 * Maps a flat JSON object with three optional string fields to public fields and back.
 * deserialize(String) parses the text and hands off to deserialize(JSONObject), which returns null
 * for a null, JSON-null or key-less object. serialize writes only the non-null fields, so an
 * instance with all three null becomes {} and reads back as null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

/**
 * expertManItem
 * 
 */
public class Api_RESOURCECENTER_ArticleExpertManItem {

	public String headPic; // 头像
	public String nickName; // 昵称
	public String signatures;

	public static Api_RESOURCECENTER_ArticleExpertManItem deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_RESOURCECENTER_ArticleExpertManItem deserialize(JSONObject json) throws org.json.JSONException {
		if (json == null || json == JSONObject.NULL || 0 >= json.length()) {
			return null;
		}

		Api_RESOURCECENTER_ArticleExpertManItem instance = new Api_RESOURCECENTER_ArticleExpertManItem();

		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// leaves the field null.
		if (!json.isNull("headPic")) {
			instance.headPic = json.optString("headPic", null);
		}
		if (!json.isNull("nickName")) {
			instance.nickName = json.optString("nickName", null);
		}
		if (!json.isNull("signatures")) {
			instance.signatures = json.optString("signatures", null);
		}

		return instance;
	}

	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();

		if (null != headPic) {
			json.put("headPic", headPic);
		}
		if (null != nickName) {
			json.put("nickName", nickName);
		}
		if (null != signatures) {
			json.put("signatures", signatures);
		}

		return json;
	}

}
