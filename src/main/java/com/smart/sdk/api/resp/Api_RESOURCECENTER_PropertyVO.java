/*
 * Converts a linked-property record with an id and three text fields between org.json and plain
 * fields. deserialize skips keys that are absent or null, and serialize drops null text fields
 * while always writing id.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关联属性对象
 */
public class Api_RESOURCECENTER_PropertyVO {
	/**
	 * 属性id
	 */
	public  long id;
	/**
	 * 属性名称
	 */
	public  String text;
	/**
	 * 属性类型
	 */
	public  String type;
	/**
	 * 属性值
	 */
	public  String value;

	/**
	 * 关联属性
	 */
	public static Api_RESOURCECENTER_PropertyVO deserialize(final JSONObject _json) throws JSONException {
		// Null, JSONObject.NULL or a keyless object yields null.
		if (_json == null || _json == JSONObject.NULL || _json.length() <= 0)
			return null;
		final Api_RESOURCECENTER_PropertyVO instance = new Api_RESOURCECENTER_PropertyVO();
		// A missing or non-numeric id reads as 0.
		instance.id = _json.optLong("id");
		if (!_json.isNull("text")) {
			instance.text = _json.optString("text", null);
		}
		if (!_json.isNull("type")) {
			instance.type = _json.optString("type", null);
		}
		if (!_json.isNull("value")) {
			// optString converts non-string values to text, so a numeric value of 12 becomes "12"
			// and serializes back as a string.
			instance.value = _json.optString("value", null);
		}
		return instance;
	}
	
	/**
	 * 关联属性
	 */
	public static Api_RESOURCECENTER_PropertyVO deserialize(final String _jsonStr) throws JSONException {
		if (_jsonStr == null || _jsonStr.isEmpty())
			return null;
		return deserialize(new JSONObject(_jsonStr));
	}
	
	/**
	 * 关联属性
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject _result = new JSONObject();
		// id is written even when it was 0 through absence, so a round trip adds an id key.
		_result.put("id", id);
		if (text != null) {
			_result.put("text", text);
		}
		if (type != null) {
			_result.put("type", type);
		}
		if (value != null) {
			_result.put("value", value);
		}
		return _result;
	}
}
