package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ProcessState{
 	
	public Api_TRADEMANAGER_ProcessOrder processOrder;
 	
	public Api_TRADEMANAGER_ConsultInfo consultInfo;
 	
	public Api_TRADEMANAGER_ProcessOrderItem processOrderItem;
 	
 	public static Api_TRADEMANAGER_ProcessState deserialize(String jsonText) throws JSONException {
		if (jsonText != null && !jsonText.isEmpty()) {
			return deserialize(new JSONObject(jsonText));
		} else {
			return null;
		}
	}

	public static Api_TRADEMANAGER_ProcessState deserialize(JSONObject _jsonObj_) throws JSONException {
		if (_jsonObj_ != null && _jsonObj_ != JSONObject.NULL && _jsonObj_.length() > 0) {
			Api_TRADEMANAGER_ProcessState result = new Api_TRADEMANAGER_ProcessState();
			// optJSONObject yields null when the key is missing or is not an object, and that null
			// is what the nested deserialize receives.
			result.processOrder = Api_TRADEMANAGER_ProcessOrder.deserialize(_jsonObj_.optJSONObject("processOrder"));

			result.consultInfo = Api_TRADEMANAGER_ConsultInfo.deserialize(_jsonObj_.optJSONObject("consultInfo"));

			result.processOrderItem = Api_TRADEMANAGER_ProcessOrderItem.deserialize(_jsonObj_.optJSONObject("processOrderItem"));

			return result;
		} else {
			return null;
		}
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject _jsonObj_ = new JSONObject();
		// Parts left null are omitted instead of being written as JSON null.
		if (this.processOrder != null) {
			_jsonObj_.put("processOrder", this.processOrder.serialize());
		}
		if (this.consultInfo != null) {
			_jsonObj_.put("consultInfo", this.consultInfo.serialize());
		}
		if (this.processOrderItem != null) {
			_jsonObj_.put("processOrderItem", this.processOrderItem.serialize());
		}
		return _jsonObj_;
	}
}
