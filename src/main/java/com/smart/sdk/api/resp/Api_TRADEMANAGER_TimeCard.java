/*
 * Maps a time card's title, id and revenue to and from org.json objects, with the string overload
 * parsing text and delegating to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 时间卡
 */
@SuppressWarnings("unused")
public class Api_TRADEMANAGER_TimeCard {

	/**
	 * 时间卡
	 */
	public Api_TRADEMANAGER_TimeCard() {
	}
	
	/**
	 * 时间卡 反序列化
	 */
	public static Api_TRADEMANAGER_TimeCard deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null instead of throwing.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_TimeCard deserialize(JSONObject json) throws JSONException {
		// An object with no keys also returns null.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_TimeCard obj = new Api_TRADEMANAGER_TimeCard();

		if (!json.isNull("title")) {
			obj.title = json.optString("title", null);
		}
		// A missing or non-numeric id or revenue reads as 0.
		obj.id = json.optLong("id");
		obj.revenue = json.optLong("revenue");

		return obj;
	}

	/**
	 * 时间卡 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// title is omitted when null, so a missing title stays absent after a round trip.
		if (title != null) {
			json.put("title", title);
		}
		json.put("id", id);
		json.put("revenue", revenue);

		return json;
	}


	/**
	 * 标题
	 */
	public String title;

	/**
	 * id
	 */
	public long id;

	/**
	 * 收益
	 */
	public long revenue;
}
