/*
 * Wraps a paging JSON object as text: deserialize stores json.toString, and serialize parses it
 * into a new JSONObject on each call, so callers never edit the stored copy.
 */
package com.talvovan.common.beans.net.model.club;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页信息 of a merchant query. Its fields are not read by the app, so it keeps the JSON object it was read from and
 * writes it back unchanged.
 */
public class PageInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String json;

	public static PageInfo deserialize(JSONObject json) throws JSONException {
		// Null, JSONObject.NULL and an empty object all give null instead of an instance.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		PageInfo model = new PageInfo();
		model.json = json.toString();
		return model;
	}

	public JSONObject serialize() throws JSONException {
		// An instance made with the plain constructor has no text and serializes to an empty
		// object.
		return json == null ? new JSONObject() : new JSONObject(json);
	}
}
