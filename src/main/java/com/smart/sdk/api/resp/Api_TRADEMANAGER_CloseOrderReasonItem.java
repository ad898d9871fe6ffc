/*
 * Describes one close-order reason, a numeric code with its text and type label, and converts it
 * to and from org.json objects. The string deserialize parses the text and delegates to the object
 * overload, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关闭订单的原因 <br>
 */
public class Api_TRADEMANAGER_CloseOrderReasonItem {
	public Api_TRADEMANAGER_CloseOrderReasonItem(){}

	/** 关闭订单的原因代号 **/
	public long reasonId;
	/** 原因描述 **/
	public String reasonText;
	/** 该关闭原因所属的类型 **/
	public String reasonType;

	
	public static Api_TRADEMANAGER_CloseOrderReasonItem deserialize(String jsonString) throws JSONException {
		if (jsonString == null || jsonString.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_CloseOrderReasonItem deserialize(JSONObject jsonObject) throws JSONException {

		// A null object, JSON null or {} all give null instead of an instance.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_CloseOrderReasonItem model = new Api_TRADEMANAGER_CloseOrderReasonItem();

		// A missing reasonId reads as 0, which cannot be told apart from a real code 0.
		model.reasonId = jsonObject.optLong("reasonId");
		
		if (!jsonObject.isNull("reasonText")) {
			model.reasonText = jsonObject.optString("reasonText", null);
		}
		
		if (!jsonObject.isNull("reasonType")) {
			model.reasonType = jsonObject.optString("reasonType", null);
		}

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("reasonId", reasonId);
		
		// Null text fields are omitted, so they stay null after a round trip.
		if (this.reasonText != null) {
			jsonObject.put("reasonText", reasonText);
		}
		
		if (this.reasonType != null) {
			jsonObject.put("reasonType", reasonType);
		}

		return jsonObject;
	}
}
