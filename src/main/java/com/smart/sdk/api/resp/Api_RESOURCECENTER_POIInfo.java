/*
 * Converts a point with a text detail and a longitude and latitude between org.json and plain
 * fields. deserialize reads the coordinates with optDouble, and serialize then skips any NaN
 * coordinate and a null detail.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_POIInfo {
	public  String detail;
	public  double  longitude;
	public  double  latitude;

	
	/**
	 * POI详细信息
	 */
	public static Api_RESOURCECENTER_POIInfo deserialize(final JSONObject _json) throws JSONException {
		if (_json == null || _json == JSONObject.NULL || _json.length() <= 0)
			return null;
		final Api_RESOURCECENTER_POIInfo instance = new Api_RESOURCECENTER_POIInfo();
		if (!_json.isNull("detail")) {
			instance.detail = _json.optString("detail", null);
		}
		// optDouble gives NaN, not 0, when a key is absent or cannot be read as a number, so 0.0
		// here means the JSON really held 0.
		instance.longitude = _json.optDouble("longitude");
		instance.latitude = _json.optDouble("latitude");
		return instance;
	}
	
	/**
	 * POI详细信息
	 */
	public static Api_RESOURCECENTER_POIInfo deserialize(final String _jsonStr) throws JSONException {
		if (_jsonStr == null || _jsonStr.isEmpty())
			return null;
		// The string form only checks for null or empty, then defers to the JSONObject form;
		// malformed text throws JSONException.
		return deserialize(new JSONObject(_jsonStr));
	}
	
	/**
	 * POI详细信息
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject _result = new JSONObject();
		if (detail != null) {
			_result.put("detail", detail);
		}
		// put rejects NaN with a JSONException, so a coordinate read without its key is left out.
		if (!Double.isNaN(longitude)) {
			_result.put("longitude", longitude);
		}
		if (!Double.isNaN(latitude)) {
			_result.put("latitude", latitude);
		}
		return _result;
	}
}
