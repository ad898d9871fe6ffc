/*
 * Maps a shop's item list to and from org.json objects. The string overload parses text and
 * delegates to the JSONObject overload, which fills the scalar fields and builds itemInfoList
 * through the item type's own deserialize. serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商店商品列表
 */
@SuppressWarnings("unused")
public class Api_TRADEMANAGER_ShopItems {

	/**
	 * 商店商品列表 反序列化
	 */
	public static Api_TRADEMANAGER_ShopItems deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null, but malformed text still throws JSONException.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_ShopItems deserialize(JSONObject json) throws JSONException {
		// An object with no keys also returns null, so {} never yields an instance.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_ShopItems obj = new Api_TRADEMANAGER_ShopItems();

		obj.sellerId = json.optLong("sellerId");
		if (!json.isNull("sellerName")) {
			obj.sellerName = json.optString("sellerName", null);
		}
		obj.totalFee = json.optLong("totalFee");
		obj.totalCount = json.optInt("totalCount");
		// A missing or non-array value leaves itemInfoList null, not empty.
		JSONArray itemInfoListJson = json.optJSONArray("itemInfoList");
		if (itemInfoListJson != null) {
			final int itemInfoListJsonLen = itemInfoListJson.length();
			obj.itemInfoList = new ArrayList<Api_TRADEMANAGER_ItemInfo>(itemInfoListJsonLen);
			JSONObject listItemJson;
			for (int i = 0; i < itemInfoListJsonLen; i++) {
				listItemJson = itemInfoListJson.optJSONObject(i);
				// Entries that are not objects or are empty are skipped, so [{}, {"a":1}] gives a
				// one-entry list.
				if (listItemJson == null || listItemJson == JSONObject.NULL || listItemJson.length() <= 0) {
					continue;
				}
				obj.itemInfoList.add(Api_TRADEMANAGER_ItemInfo.deserialize(listItemJson));
			}
		}

		return obj;
	}

	/**
	 * 商店商品列表 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("sellerId", sellerId);
		// Null strings and a null list are left out, while numbers are always written, so an
		// absent numeric key comes back as 0 after a round trip.
		if (sellerName != null) {
			json.put("sellerName", sellerName);
		}
		json.put("totalFee", totalFee);
		json.put("totalCount", totalCount);
		if (itemInfoList != null) {
			JSONArray arr = new JSONArray();
			for (Api_TRADEMANAGER_ItemInfo listItem : itemInfoList) {
				// Null list entries are dropped from the output array.
				if (listItem == null) {
					continue;
				}
				arr.put(listItem.serialize());
			}
			json.put("itemInfoList", arr);
		}

		return json;
	}

	/**
	 * 商店ID
	 */
	public long sellerId;
	/**
	 * 商店名
	 */
	public String sellerName;
	/**
	 * 商品总价
	 */
	public long totalFee;
	/**
	 * 商品数量
	 */
	public int totalCount;
	/**
	 * 商品列表
	 */
	public List<Api_TRADEMANAGER_ItemInfo> itemInfoList;

}
