/*
 * Keeps a cancel result's JSON as text: either deserialize overload stores json.toString, and
 * serialize parses a new JSONObject from it on each call. The String overload parses first and
 * then defers to the object overload.
 */
package com.talvovan.common.beans.net.model.tm;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消流程结果. Nothing reads its fields, so it keeps the JSON object it was read from and writes it back
 * unchanged.
 */
public class CancelProcessResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String json;

	public static CancelProcessResult deserialize(String json) throws JSONException {
		// Null or "" returns null without parsing. Other text is parsed and throws JSONException
		// if malformed, and "{}" parses but the object overload then returns null.
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static CancelProcessResult deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		CancelProcessResult model = new CancelProcessResult();
		model.json = json.toString();
		return model;
	}

	public JSONObject serialize() throws JSONException {
		// No stored text gives an empty object.
		return json == null ? new JSONObject() : new JSONObject(json);
	}
}
