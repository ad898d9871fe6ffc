/*
 * Converts a recommended question with an id, title, H5 link and content between org.json and
 * fields. deserialize sets strings only when their key is present and not null, and serialize
 * writes only non-null strings while always writing id.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题推荐
 */
public class Api_RESOURCECENTER_QuestionRecommend {
	/**
	 * 唯一标识
	 */
	public  long id;
	/**
	 * 标题
	 */
	public  String title;
	/**
	 * H5链接地址
	 */
	public  String h5Url;
	/**
	 * 内容
	 */
	public  String content;

	public static Api_RESOURCECENTER_QuestionRecommend deserialize(final JSONObject _json) throws JSONException {
		// Null, JSONObject.NULL or a keyless object yields null.
		if (_json == null || _json == JSONObject.NULL || _json.length() <= 0)
			return null;
		final Api_RESOURCECENTER_QuestionRecommend instance = new Api_RESOURCECENTER_QuestionRecommend();
		// A missing or non-numeric id reads as 0.
		instance.id = _json.optLong("id");
		if (!_json.isNull("title")) {
			instance.title = _json.optString("title", null);
		}
		if (!_json.isNull("h5Url")) {
			instance.h5Url = _json.optString("h5Url", null);
		}
		if (!_json.isNull("content")) {
			instance.content = _json.optString("content", null);
		}
		return instance;
	}
	
	public static Api_RESOURCECENTER_QuestionRecommend deserialize(final String _jsonStr) throws JSONException {
		if (_jsonStr == null || _jsonStr.isEmpty())
			return null;
		// Malformed non-empty text throws JSONException from the JSONObject constructor.
		return deserialize(new JSONObject(_jsonStr));
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject _result = new JSONObject();
		// id is written even when it came out as 0 from a missing key.
		_result.put("id", id);
		if (title != null) {
			_result.put("title", title);
		}
		if (h5Url != null) {
			_result.put("h5Url", h5Url);
		}
		if (content != null) {
			_result.put("content", content);
		}
		return _result;
	}
}
