/*
 * Reads and writes an order entry with org.json. orderId and orderTime are longs that are written
 * every time and default to 0 on input. ordeDescription and cover are written only when set and
 * stay null when absent or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserOrderDto {

	public long orderId;
	public String ordeDescription;
	public long orderTime;
	public String cover;

	public static Api_RESOURCECENTER_UserOrderDto deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	/**
	 * Returns null for a null reference, JSONObject.NULL or an object with no keys; otherwise
	 * missing keys simply leave the field defaults.
	 */
	public static Api_RESOURCECENTER_UserOrderDto deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_UserOrderDto instance = new Api_RESOURCECENTER_UserOrderDto();

		instance.orderId = jsonObject.optLong("orderId");
		if (!jsonObject.isNull("ordeDescription")) {
			instance.ordeDescription = jsonObject.optString("ordeDescription", null);
		}
		instance.orderTime = jsonObject.optLong("orderTime");
		if (!jsonObject.isNull("cover")) {
			instance.cover = jsonObject.optString("cover", null);
		}

		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// The key "ordeDescription" must match in both methods; changing it in only one of them
		// breaks the round trip.
		jsonObject.put("orderId", this.orderId);
		if (this.ordeDescription != null) {
			jsonObject.put("ordeDescription", this.ordeDescription);
		}
		jsonObject.put("orderTime", this.orderTime);
		if (this.cover != null) {
			jsonObject.put("cover", this.cover);
		}

		return jsonObject;
	}

}
