package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PropertyVO{
 	
	public long id;
 	
	public String text;
 	
	public String type;
 	
	public String value;
 	
 	public static Api_TRADEMANAGER_PropertyVO deserialize(String jsonText) throws JSONException {
		if (jsonText != null && !jsonText.isEmpty()) {
			return deserialize(new JSONObject(jsonText));
		} else {
			return null;
		}
	}

	public static Api_TRADEMANAGER_PropertyVO deserialize(JSONObject _jsonObj_) throws JSONException {
		if (_jsonObj_ != null && _jsonObj_ != JSONObject.NULL && _jsonObj_.length() > 0) {
			Api_TRADEMANAGER_PropertyVO result = new Api_TRADEMANAGER_PropertyVO();
			result.id = _jsonObj_.optLong("id");

			// Each string stays null when its key is missing or JSON null. Any other value is read
			// as text, so a number 5 becomes "5".
			if (!_jsonObj_.isNull("text")) {
				result.text = _jsonObj_.optString("text",null);
			}
			if (!_jsonObj_.isNull("type")) {
				result.type = _jsonObj_.optString("type",null);
			}
			if (!_jsonObj_.isNull("value")) {
				result.value = _jsonObj_.optString("value",null);
			}
			return result;
		} else {
			return null;
		}
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject _jsonObj_ = new JSONObject();
		_jsonObj_.put("id", this.id);
		// Null strings are omitted, while id is always written, as 0 when unset.
		if (this.text != null) {
			_jsonObj_.put("text", this.text);
		}
		if (this.type != null) {
			_jsonObj_.put("type", this.type);
		}
		if (this.value != null) {
			_jsonObj_.put("value", this.value);
		}
		return _jsonObj_;
	}
}
