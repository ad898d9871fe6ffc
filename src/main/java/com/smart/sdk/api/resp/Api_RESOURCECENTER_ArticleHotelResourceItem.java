/*
 * Holds a hotel entry read from and written to JSON: four optional strings and a long price.
 * deserialize(JSONObject) returns null for a null, JSON-null or empty object. Otherwise it copies
 * each present string and reads resourcePrice with optLong, which gives 0 when the key is absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

/**
 * 酒店类型
 * 
 */
public class Api_RESOURCECENTER_ArticleHotelResourceItem {

	public String resourcePic; // 图片
	public String resourceName; // 名称
	public String itemType;
	public String tradeArea;
	public long resourcePrice; // 价格

	public static Api_RESOURCECENTER_ArticleHotelResourceItem deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_RESOURCECENTER_ArticleHotelResourceItem deserialize(JSONObject json) throws org.json.JSONException {
		if (json == null || json == JSONObject.NULL || 0 >= json.length()) {
			return null;
		}

		Api_RESOURCECENTER_ArticleHotelResourceItem instance = new Api_RESOURCECENTER_ArticleHotelResourceItem();

		if (!json.isNull("resourcePic")) {
			instance.resourcePic = json.optString("resourcePic", null);
		}
		if (!json.isNull("resourceName")) {
			instance.resourceName = json.optString("resourceName", null);
		}
		if (!json.isNull("itemType")) {
			instance.itemType = json.optString("itemType", null);
		}
		if (!json.isNull("tradeArea")) {
			instance.tradeArea = json.optString("tradeArea", null);
		}
		// optLong also accepts a price sent as a JSON string of digits; anything it cannot read
		// becomes 0.
		instance.resourcePrice = json.optLong("resourcePrice");

		return instance;
	}

	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
		if (null != resourcePic) {
			json.put("resourcePic", resourcePic);
		}
		if (null != resourceName) {
			json.put("resourceName", resourceName);
		}
		if (null != itemType) {
			json.put("itemType", itemType);
		}
		if (null != tradeArea) {
			json.put("tradeArea", tradeArea);
		}
		// resourcePrice is written unconditionally, so the output always has at least this key and
		// never reads back as null through deserialize.
		json.put("resourcePrice", resourcePrice);

		return json;
	}

}
