/*
 * Maps a user's points, balance and place-card list to and from org.json objects. The JSONObject
 * overload reads the two numbers and deserializes each card through the card type. serialize
 * writes them back with each card's own serialize output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 当前用户的资产
 */
@SuppressWarnings("unused")
public class Api_TRADEMANAGER_UserCreateOrderAssets {

	/**
	 * 当前用户的资产
	 */
	public Api_TRADEMANAGER_UserCreateOrderAssets() {
	}
	
	/**
	 * 当前用户的资产 反序列化
	 */
	public static Api_TRADEMANAGER_UserCreateOrderAssets deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null instead of throwing.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_UserCreateOrderAssets deserialize(JSONObject json) throws JSONException {
		// An object with no keys also returns null.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_UserCreateOrderAssets obj = new Api_TRADEMANAGER_UserCreateOrderAssets();

		// A missing or non-numeric point or account reads as 0.
		obj.point = json.optLong("point");
		obj.account = json.optLong("account");
		JSONArray placeCardListJson = json.optJSONArray("placeCardList");
		if (placeCardListJson != null) {
			final int placeCardListJsonLen = placeCardListJson.length();
			obj.placeCardList = new ArrayList<Api_TRADEMANAGER_PlaceCard>(placeCardListJsonLen);
			JSONObject listItemJson;
			for (int i = 0; i < placeCardListJsonLen; i++) {
				listItemJson = placeCardListJson.optJSONObject(i);
				// Entries that are not objects or are empty are skipped, so the list may be
				// shorter than the array.
				if (listItemJson == null || listItemJson == JSONObject.NULL || listItemJson.length() <= 0) {
					continue;
				}
				obj.placeCardList.add(Api_TRADEMANAGER_PlaceCard.deserialize(listItemJson));
			}
		}

		return obj;
	}

	/**
	 * 当前用户的资产 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("point", point);
		json.put("account", account);
		// A null list is left out and null cards are skipped, while an empty list is written as
		// [].
		if (placeCardList != null) {
			JSONArray arr = new JSONArray();
			for (Api_TRADEMANAGER_PlaceCard listItem : placeCardList) {
				if (listItem == null) {
					continue;
				}
				arr.put(listItem.serialize());
			}
			json.put("placeCardList", arr);
		}

		return json;
	}


	/**
	 * 用户拥有的积分
	 */
	public long point;
	/**
	 * 用户拥有的余额
	 */
	public long account;
	/**
	 * 场地卡列表
	 */
	public List<Api_TRADEMANAGER_PlaceCard> placeCardList;
}
