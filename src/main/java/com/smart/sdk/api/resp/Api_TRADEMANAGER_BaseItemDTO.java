/*
 * Carries an item id, a sku id and a quantity, and converts them to and from org.json through a
 * deserialize and serialize pair.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_BaseItemDTO {
	/** 商品Id */
	public long itemId;
	/** 商品skuId */
	public long skuId;
	/** 数量 */
	public int buyAmount;

	public static Api_TRADEMANAGER_BaseItemDTO deserialize(String jsonStr) throws JSONException {
		return (jsonStr == null || jsonStr.isEmpty()) ? null : Api_TRADEMANAGER_BaseItemDTO.deserialize(new JSONObject(jsonStr));
	}

	/**
	 * Null or empty objects give null. Any other object yields an instance whose missing or
	 * non-numeric fields are 0.
	 */
	public static Api_TRADEMANAGER_BaseItemDTO deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_TRADEMANAGER_BaseItemDTO newObject = new Api_TRADEMANAGER_BaseItemDTO();
		newObject.itemId = json.optLong("itemId");
		newObject.skuId = json.optLong("skuId");
		newObject.buyAmount = json.optInt("buyAmount");
		return newObject;
	}

	/**
	 * All three keys are always written, so an unset buyAmount goes out as 0.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("itemId", itemId);
		json.put("skuId", skuId);
		json.put("buyAmount", buyAmount);
		return json;
	}
}
