/*
 * Pairs an order's status with its consult details and converts both to and from org.json by
 * calling the nested types' own deserialize and serialize methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包含订单相关的信息和咨询信息 <br>
 */
public class Api_TRADEMANAGER_ConsultState {
	public Api_TRADEMANAGER_ConsultState(){}

	/** 订单的状态信息 **/
	public Api_TRADEMANAGER_ProcessOrder processOrder;
	/** 咨询详细信息 **/
	public Api_TRADEMANAGER_ConsultInfo consultInfo;

	
	public static Api_TRADEMANAGER_ConsultState deserialize(String jsonString) throws JSONException {
		if (jsonString == null || jsonString.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_ConsultState deserialize(JSONObject jsonObject) throws JSONException {

		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_ConsultState model = new Api_TRADEMANAGER_ConsultState();

		// optJSONObject yields null when the key is absent or holds something other than an
		// object, and that null is what the nested deserialize receives.
		model.processOrder = Api_TRADEMANAGER_ProcessOrder.deserialize(jsonObject.optJSONObject("processOrder"));
		
		model.consultInfo = Api_TRADEMANAGER_ConsultInfo.deserialize(jsonObject.optJSONObject("consultInfo"));

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Null nested parts are left out of the output rather than written as JSON null.
		if (this.processOrder != null) {
			jsonObject.put("processOrder", processOrder.serialize());
		}
		
		if (this.consultInfo != null) {
			jsonObject.put("consultInfo", consultInfo.serialize());
		}

		return jsonObject;
	}
}
