/*
 * Converts a venue summary between org.json and fields. deserialize reads strings only when their
 * key is present and not null, numbers and booleans with opt getters that fall back to 0, NaN or
 * false. serialize writes strings only when non-null and weekAmount only when not NaN, but always
 * writes placeId and the two booleans.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_PlaceSimpleDto {
	public  String placeName;
	public  long placeId;
	public  String logoUrl;
	public  boolean incomeUpOrNot;
	public  String incomePercent;
	public  double weekAmount;
	public  String weekDigest;
	public  boolean digestUpOrNot;
	public  String digestPercent;
	public  String url;

	/**
	 * 场馆简版信息
	 */
	public static Api_RESOURCECENTER_PlaceSimpleDto deserialize(final JSONObject _json) throws JSONException {
		// Null, JSONObject.NULL or a keyless object yields null.
		if (_json == null || _json == JSONObject.NULL || _json.length() <= 0)
			return null;
		final Api_RESOURCECENTER_PlaceSimpleDto instance = new Api_RESOURCECENTER_PlaceSimpleDto();
		if (!_json.isNull("placeName")) {
			instance.placeName = _json.optString("placeName", null);
		}
		// placeId reads as 0 when absent or not numeric.
		instance.placeId = _json.optLong("placeId");
		if (!_json.isNull("logoUrl")) {
			instance.logoUrl = _json.optString("logoUrl", null);
		}
		// optBoolean gives false when the key is absent or is neither a boolean nor the text
		// "true"/"false".
		instance.incomeUpOrNot = _json.optBoolean("incomeUpOrNot");
		if (!_json.isNull("incomePercent")) {
			// optString turns a non-string value into its text, so a numeric incomePercent of 12
			// arrives as "12".
			instance.incomePercent = _json.optString("incomePercent", null);
		}
		// weekAmount is NaN when absent or not numeric; serialize then leaves it out because JSON
		// has no NaN.
		instance.weekAmount = _json.optDouble("weekAmount");
		if (!_json.isNull("weekDigest")) {
			instance.weekDigest = _json.optString("weekDigest", null);
		}
		instance.digestUpOrNot = _json.optBoolean("digestUpOrNot");
		if (!_json.isNull("digestPercent")) {
			instance.digestPercent = _json.optString("digestPercent", null);
		}
		if (!_json.isNull("url")) {
			instance.url = _json.optString("url", null);
		}
		return instance;
	}
	
	/**
	 * 场馆简版信息
	 */
	public static Api_RESOURCECENTER_PlaceSimpleDto deserialize(final String _jsonStr) throws JSONException {
		if (_jsonStr == null || _jsonStr.isEmpty())
			return null;
		return deserialize(new JSONObject(_jsonStr));
	}
	
	/**
	 * 场馆简版信息
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject _result = new JSONObject();
		if (placeName != null) {
			_result.put("placeName", placeName);
		}
		// placeId is written even when it was absent on read.
		_result.put("placeId", placeId);
		if (logoUrl != null) {
			_result.put("logoUrl", logoUrl);
		}
		// Booleans are written unconditionally, so {"placeId":5} serializes back with
		// incomeUpOrNot and digestUpOrNot both false added.
		_result.put("incomeUpOrNot", incomeUpOrNot);
		if (incomePercent != null) {
			_result.put("incomePercent", incomePercent);
		}
		if (!Double.isNaN(weekAmount)) {
			_result.put("weekAmount", weekAmount);
		}
		if (weekDigest != null) {
			_result.put("weekDigest", weekDigest);
		}
		_result.put("digestUpOrNot", digestUpOrNot);
		if (digestPercent != null) {
			_result.put("digestPercent", digestPercent);
		}
		if (url != null) {
			_result.put("url", url);
		}
		return _result;
	}
}
