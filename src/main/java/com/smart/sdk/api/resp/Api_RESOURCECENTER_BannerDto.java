/*
 * Converts a banner entry between JSON and public fields. bannerId is read with optLong and always
 * written, while cover, bannerType and url are kept only when present and non-null, and written
 * only when non-null. deserialize(String) returns null for null or empty text and lets the
 * JSONObject constructor throw on malformed text.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

/**
 * bannerDto
 * 
 */
public class Api_RESOURCECENTER_BannerDto {

	public long bannerId; // bannerid
	public String cover; // banner图
	public String bannerType; // banner类型
	public String url; // url

	public static Api_RESOURCECENTER_BannerDto deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_RESOURCECENTER_BannerDto deserialize(JSONObject json) throws org.json.JSONException {
		if (json == null || json == JSONObject.NULL || 0 >= json.length()) {
			return null;
		}

		Api_RESOURCECENTER_BannerDto instance = new Api_RESOURCECENTER_BannerDto();

		// A missing bannerId reads as 0 and is then written out as 0.
		instance.bannerId = json.optLong("bannerId");
		if (!json.isNull("cover")) {
			instance.cover = json.optString("cover", null);
		}
		if (!json.isNull("bannerType")) {
			instance.bannerType = json.optString("bannerType", null);
		}
		if (!json.isNull("url")) {
			instance.url = json.optString("url", null);
		}

		return instance;
	}

	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();

		json.put("bannerId", bannerId);
		if (null != cover) {
			json.put("cover", cover);
		}
		if (null != bannerType) {
			json.put("bannerType", bannerType);
		}
		if (null != url) {
			json.put("url", url);
		}

		return json;
	}

}
