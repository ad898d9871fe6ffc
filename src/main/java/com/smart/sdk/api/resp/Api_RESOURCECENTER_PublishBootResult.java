/*
 * Wraps a banner and a weather object for JSON transfer. deserialize passes each nested JSON
 * object to the nested type's own deserialize, and serialize writes each one back only when it is
 * non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_PublishBootResult {
	public  Api_RESOURCECENTER_BannerDto banner;

	/**
	 * 天气
	 */
	public Api_RESOURCECENTER_WeatherDto weather;


	public static Api_RESOURCECENTER_PublishBootResult deserialize(final JSONObject _json) throws JSONException {
		// Null, JSONObject.NULL or a keyless object yields null.
		if (_json == null || _json == JSONObject.NULL || _json.length() <= 0)
			return null;
		final Api_RESOURCECENTER_PublishBootResult instance = new Api_RESOURCECENTER_PublishBootResult();
		// optJSONObject gives null when the key is absent or not an object; the nested deserialize
		// decides what that null becomes.
		instance.banner = Api_RESOURCECENTER_BannerDto.deserialize(_json.optJSONObject("banner"));
		instance.weather =  Api_RESOURCECENTER_WeatherDto.deserialize(_json.optJSONObject("weather"));
		return instance;
	}
	
	/**
	 * 发布启动页返回
	 */
	public static Api_RESOURCECENTER_PublishBootResult deserialize(final String _jsonStr) throws JSONException {
		if (_jsonStr == null || _jsonStr.isEmpty())
			return null;
		return deserialize(new JSONObject(_jsonStr));
	}
	
	/**
	 * 发布启动页返回
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject _result = new JSONObject();
		// A null nested value leaves its key out, so an empty result object is possible.
		if (banner != null) {
			_result.put("banner", banner.serialize());
		}
		if (weather != null) {
			_result.put("weather", weather.serialize());
		}
		return _result;
	}
}
