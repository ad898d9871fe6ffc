/*
 * Converts a product SKU record between JSON and public fields. The string overload parses the
 * text and passes it to the JSONObject overload, which fills a new instance. serialize writes the
 * same four keys back out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *商品SKU信息
 */
public class Api_CLUB_ItemSkuInfo {

	/**
	 * 商品SKU Id
	 */
	public long id;
	/**
	 * 商品SKU价格
	 */
	public long price;

	/**
	 * 商品SKU标题
	 */
	public String title;

	/**
	 * 卖家Id
	 */
	public long sellerId;

	/**
	 * Returns null for null or empty text without parsing; malformed text makes the JSONObject
	 * constructor throw JSONException.
	 */
	public static Api_CLUB_ItemSkuInfo deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty())
			return null;
		return Api_CLUB_ItemSkuInfo.deserialize(new JSONObject(jsonStr));
	}

	/**
	 * An object with no keys, such as {}, yields null rather than an empty model. Missing numeric
	 * keys read as 0, and title stays null when it is absent or JSON null.
	 */
	public static Api_CLUB_ItemSkuInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_CLUB_ItemSkuInfo model = new Api_CLUB_ItemSkuInfo();
		// id
		model.id = json.optLong("id");

		// sellerId
		model.sellerId = json.optLong("sellerId");

		// price
		model.price = json.optLong("price");

		// title
		if (!json.isNull("title"))
			model.title = json.optString("title", null);

		return model;
	}

	/**
	 * id, sellerId and price are always written; title is written only when non-null, so it stays
	 * absent after a round trip.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// id
		json.put("id", id);

		// sellerId
		json.put("sellerId", sellerId);

		// price
		json.put("price", price);

		// title
		if (this.title != null)
			json.put("title", title);

		return json;
	}

}
