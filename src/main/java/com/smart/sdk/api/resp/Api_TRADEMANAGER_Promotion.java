package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_Promotion{
 	
	public long id;
 	
 	/**
	 * 活动门槛
	 */
	public long requirement;
 	
	public long value;
 	
 	public static Api_TRADEMANAGER_Promotion deserialize(String jsonText) throws JSONException {
		if (jsonText != null && !jsonText.isEmpty()) {
			return deserialize(new JSONObject(jsonText));
		} else {
			return null;
		}
	}

	public static Api_TRADEMANAGER_Promotion deserialize(JSONObject _jsonObj_) throws JSONException {
		if (_jsonObj_ != null && _jsonObj_ != JSONObject.NULL && _jsonObj_.length() > 0) {
			Api_TRADEMANAGER_Promotion result = new Api_TRADEMANAGER_Promotion();
			// Each missing or non-numeric field becomes 0 via optLong. serialize writes all three
			// unconditionally, so no key is omitted on output.
			result.id = _jsonObj_.optLong("id");

			result.requirement = _jsonObj_.optLong("requirement");

			result.value = _jsonObj_.optLong("value");

			return result;
		} else {
			return null;
		}
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject _jsonObj_ = new JSONObject();
		_jsonObj_.put("id", this.id);
		_jsonObj_.put("requirement", this.requirement);
		_jsonObj_.put("value", this.value);
		return _jsonObj_;
	}
}
