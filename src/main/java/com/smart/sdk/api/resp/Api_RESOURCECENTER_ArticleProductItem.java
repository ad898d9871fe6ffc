/*
 * Converts a product entry between JSON and public fields, including the itemTag list of strings.
 * Strings are copied only when present and non-null, and point is read with optLong and always
 * written. itemTag is rebuilt element by element, so its order and length match the JSON array. A
 * missing or non-array itemTag leaves the list null and is omitted on output, while an empty array
 * gives an empty list that is written back as [].
 */
package com.smart.sdk.api.resp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * productItem
 * 
 */
public class Api_RESOURCECENTER_ArticleProductItem {

	public String itemPrice; // 现价
	public String itemTitle; // 商品标题
	public String merchantName; // 昵称
	public String merchantLogo; // 头像
	public String itemType; // 商品类型
	public String itemTypeValue; // 商品类型说明
	public String itemPic; // 商品图片
	public List<String> itemTag; // 标签
	public String oldPrice; // 原价
	public long point; // 奖励点数

	public static Api_RESOURCECENTER_ArticleProductItem deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_RESOURCECENTER_ArticleProductItem deserialize(JSONObject json) throws org.json.JSONException {
		if (json == null || json == JSONObject.NULL || 0 >= json.length()) {
			return null;
		}

		Api_RESOURCECENTER_ArticleProductItem instance = new Api_RESOURCECENTER_ArticleProductItem();

		if (!json.isNull("itemPrice")) {
			// Prices are kept as strings, so itemPrice and oldPrice pass through without numeric
			// parsing.
			instance.itemPrice = json.optString("itemPrice", null);
		}
		if (!json.isNull("itemTitle")) {
			instance.itemTitle = json.optString("itemTitle", null);
		}
		if (!json.isNull("merchantName")) {
			instance.merchantName = json.optString("merchantName", null);
		}
		if (!json.isNull("merchantLogo")) {
			instance.merchantLogo = json.optString("merchantLogo", null);
		}
		if (!json.isNull("itemType")) {
			instance.itemType = json.optString("itemType", null);
		}
		if (!json.isNull("itemTypeValue")) {
			instance.itemTypeValue = json.optString("itemTypeValue", null);
		}
		if (!json.isNull("itemPic")) {
			instance.itemPic = json.optString("itemPic", null);
		}

		// optJSONArray returns null for a missing key or a non-array value, which leaves itemTag
		// null.
		JSONArray jsonarray_itemTag = json.optJSONArray("itemTag");
		if (null != jsonarray_itemTag) {
			final int slen = jsonarray_itemTag.length();
			instance.itemTag = new java.util.ArrayList<String>(slen);
			for (int i = 0; i < slen; ++i) {
				// Every slot is filled so that indices line up with the source. A non-null value
				// is appended. A JSON null goes in at index i, which equals the current size, so
				// it is also an append; e.g. ["a", null, "b"] becomes a list of three with null in
				// the middle.
				if (!jsonarray_itemTag.isNull(i)) {
					instance.itemTag.add(jsonarray_itemTag.optString(i, null));
				} else {
					instance.itemTag.add(i, null);
				}
			}
		}

		if (!json.isNull("oldPrice")) {
			instance.oldPrice = json.optString("oldPrice", null);
		}
		instance.point = json.optLong("point");

		return instance;
	}

	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();

		if (null != itemPrice) {
			json.put("itemPrice", itemPrice);
		}
		if (null != itemTitle) {
			json.put("itemTitle", itemTitle);
		}
		if (null != merchantName) {
			json.put("merchantName", merchantName);
		}
		if (null != merchantLogo) {
			json.put("merchantLogo", merchantLogo);
		}
		if (null != itemType) {
			json.put("itemType", itemType);
		}
		if (null != itemTypeValue) {
			json.put("itemTypeValue", itemTypeValue);
		}
		if (null != itemPic) {
			json.put("itemPic", itemPic);
		}

		if (null != itemTag) {
			final JSONArray jsonarray_itemTag = new JSONArray();
			for (String item : itemTag) {
				jsonarray_itemTag.put(item);
			}
			json.put("itemTag", jsonarray_itemTag);
		}

		if (null != oldPrice) {
			json.put("oldPrice", oldPrice);
		}
		json.put("point", point);

		return json;
	}

}
