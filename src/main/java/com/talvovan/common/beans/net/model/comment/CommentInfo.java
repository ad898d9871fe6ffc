/*
 * Wraps one comment's JSON object as text: deserialize stores json.toString, and serialize parses
 * a fresh JSONObject from it each time, so callers cannot alter the stored copy.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条评论. Its fields are not read by the app, so it keeps the JSON object it was read from and
 * writes it back unchanged.
 */
public class CommentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String json;

	public static CommentInfo deserialize(JSONObject json) throws JSONException {
		// Null, JSONObject.NULL and an empty object give null, not an instance.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		CommentInfo model = new CommentInfo();
		model.json = json.toString();
		return model;
	}

	public JSONObject serialize() throws JSONException {
		// No stored text means an empty object comes back.
		return json == null ? new JSONObject() : new JSONObject(json);
	}
}
