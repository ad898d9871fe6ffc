/*
 * Converts a recommended course between org.json and fields. deserialize reads strings only when
 * present and not null, integers and longs with opt getters that fall back to 0, and distance with
 * optDouble, which falls back to NaN. serialize writes every integer and long field, each non-null
 * string and distance only when it is a number.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_RcmdCourseDto {
	public  long id;
	public  String cover;
	public  String name;
	public  int type;
	public  String placeName;
	public  double distance;
	public  String labelName;
	public  long price;
	public  int status;
	public  int classTimes;
	public  int signUpCount;
	public  int chargeType;
	public  long marketCost;

	/**
	 * 推荐课程信息
	 */
	public static Api_RESOURCECENTER_RcmdCourseDto deserialize(final JSONObject _json) throws JSONException {
		// Null, JSONObject.NULL or a keyless object yields null.
		if (_json == null || _json == JSONObject.NULL || _json.length() <= 0)
			return null;
		final Api_RESOURCECENTER_RcmdCourseDto instance = new Api_RESOURCECENTER_RcmdCourseDto();
		instance.id = _json.optLong("id");
		if (!_json.isNull("cover")) {
			instance.cover = _json.optString("cover", null);
		}
		if (!_json.isNull("name")) {
			instance.name = _json.optString("name", null);
		}
		// type, status, classTimes, signUpCount and chargeType read as 0 when absent or not
		// numeric, so 0 cannot be told apart from absence.
		instance.type = _json.optInt("type");
		if (!_json.isNull("placeName")) {
			instance.placeName = _json.optString("placeName", null);
		}
		// An absent or non-numeric distance becomes NaN, which serialize checks before writing.
		instance.distance = _json.optDouble("distance");
		if (!_json.isNull("labelName")) {
			instance.labelName = _json.optString("labelName", null);
		}
		// price and marketCost are longs read with optLong, also 0 when absent.
		instance.price = _json.optLong("price");
		instance.status = _json.optInt("status");
		instance.classTimes = _json.optInt("classTimes");
		instance.signUpCount = _json.optInt("signUpCount");
		instance.chargeType = _json.optInt("chargeType");
		instance.marketCost = _json.optLong("marketCost");
		return instance;
	}
	
	/**
	 * 推荐课程信息
	 */
	public static Api_RESOURCECENTER_RcmdCourseDto deserialize(final String _jsonStr) throws JSONException {
		if (_jsonStr == null || _jsonStr.isEmpty())
			return null;
		return deserialize(new JSONObject(_jsonStr));
	}
	
	/**
	 * 推荐课程信息
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject _result = new JSONObject();
		// Numeric fields are written unconditionally, so {"name":"x"} comes back with id, type,
		// price, status, classTimes, signUpCount, chargeType and marketCost all 0.
		_result.put("id", id);
		if (cover != null) {
			_result.put("cover", cover);
		}
		if (name != null) {
			_result.put("name", name);
		}
		_result.put("type", type);
		if (placeName != null) {
			_result.put("placeName", placeName);
		}
		// JSON has no NaN, so distance is left out when it was absent on read and never
		// set.
		if (!Double.isNaN(distance)) {
			_result.put("distance", distance);
		}
		if (labelName != null) {
			_result.put("labelName", labelName);
		}
		_result.put("price", price);
		_result.put("status", status);
		_result.put("classTimes", classTimes);
		_result.put("signUpCount", signUpCount);
		_result.put("chargeType", chargeType);
		_result.put("marketCost", marketCost);
		return _result;
	}
}
