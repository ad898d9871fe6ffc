/*
 * Maps a scenic-spot entry between JSON and public fields, with resourceCity held as a list of
 * strings. Three optional strings are copied when present and non-null. resourcePrice is read with
 * optLong and always written. resourceCity is copied slot by slot, so positions in the list match
 * positions in the JSON array.
 */
package com.smart.sdk.api.resp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 景点类型
 * 
 */
public class Api_RESOURCECENTER_ArticleScenicResourceItem {

	public String resourcePic; // 图片
	public String resourceName; // 名称
	public String itemType;
	public List<String> resourceCity; // 城市
	public long resourcePrice; // 价格

	public static Api_RESOURCECENTER_ArticleScenicResourceItem deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_RESOURCECENTER_ArticleScenicResourceItem deserialize(JSONObject json) throws org.json.JSONException {
		if (json == null || json == JSONObject.NULL || 0 >= json.length()) {
			return null;
		}

		Api_RESOURCECENTER_ArticleScenicResourceItem instance = new Api_RESOURCECENTER_ArticleScenicResourceItem();

		if (!json.isNull("resourcePic")) {
			instance.resourcePic = json.optString("resourcePic", null);
		}
		if (!json.isNull("resourceName")) {
			instance.resourceName = json.optString("resourceName", null);
		}
		if (!json.isNull("itemType")) {
			instance.itemType = json.optString("itemType", null);
		}

		// A missing or non-array resourceCity leaves the list null, and serialize then omits the
		// key; an empty array gives an empty list that is written back as [].
		JSONArray jsonarray_resourceCity = json.optJSONArray("resourceCity");
		if (null != jsonarray_resourceCity) {
			final int slen = jsonarray_resourceCity.length();
			instance.resourceCity = new java.util.ArrayList<String>(slen);
			for (int i = 0; i < slen; ++i) {
				// A JSON null is inserted at index i, which equals the list size at that point, so
				// ["X", null] gives a two-element list whose second entry is null.
				if (!jsonarray_resourceCity.isNull(i)) {
					instance.resourceCity.add(jsonarray_resourceCity.optString(i, null));
				} else {
					instance.resourceCity.add(i, null);
				}
			}
		}
		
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
		if (null != resourceCity) {
			final JSONArray jsonarray_resourceCity = new JSONArray();
			for (String item : resourceCity) {
				jsonarray_resourceCity.put(item);
			}
			json.put("resourceCity", jsonarray_resourceCity);
		}
		json.put("resourcePrice", resourcePrice);
		return json;
	}

}
