/*
 * Converts a food entry between JSON and public fields. Text goes through deserialize(String) into
 * deserialize(JSONObject). The three long fields are read with optLong and always written back.
 * The six string fields are kept only when present and non-null, and written only when non-null. A
 * missing number therefore comes back as 0 and is sent out as 0 rather than left out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

/**
 * food
 * 
 */
public class Api_RESOURCECENTER_ArticleFoodItem {

	public long id; // 美食店铺id
	public long sellerId;// 商家id
	public String name; // 名称
	public String image; // 图片
	public long avgPrice; // 均价
	public String service; // 服务
	public String top;// top
	public String itemTitle;// 商品标题
	public String cityName;// 城市名称

	public static Api_RESOURCECENTER_ArticleFoodItem deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_RESOURCECENTER_ArticleFoodItem deserialize(JSONObject json) throws org.json.JSONException {
		if (json == null || json == JSONObject.NULL || 0 >= json.length()) {
			return null;
		}

		Api_RESOURCECENTER_ArticleFoodItem instance = new Api_RESOURCECENTER_ArticleFoodItem();

		// optLong yields 0 for a missing key, a JSON null or a value it cannot read as a number,
		// so an id of 0 cannot be told apart from no id.
		instance.id = json.optLong("id");
		instance.sellerId = json.optLong("sellerId");
		if (!json.isNull("name")) {
			instance.name = json.optString("name", null);
		}
		if (!json.isNull("image")) {
			instance.image = json.optString("image", null);
		}
		instance.avgPrice = json.optLong("avgPrice");
		if (!json.isNull("service")) {
			instance.service = json.optString("service", null);
		}
		if (!json.isNull("top")) {
			instance.top = json.optString("top", null);
		}
		if (!json.isNull("itemTitle")) {
			instance.itemTitle = json.optString("itemTitle", null);
		}
		if (!json.isNull("cityName")) {
			instance.cityName = json.optString("cityName", null);
		}

		return instance;
	}

	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();

		json.put("id", id);
		json.put("sellerId", sellerId);
		if (null != name) {
			json.put("name", name);
		}
		if (null != image) {
			json.put("image", image);
		}
		json.put("avgPrice", avgPrice);
		if (null != service) {
			json.put("service", service);
		}
		if (null != top) {
			json.put("top", top);
		}
		if (null != itemTitle) {
			json.put("itemTitle", itemTitle);
		}
		if (null != cityName) {
			json.put("cityName", cityName);
		}

		return json;
	}

}
