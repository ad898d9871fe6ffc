/*
 * Maps a tag's id, name and type between a JSONObject and public fields; deserialize reads each
 * key with a default and serialize writes them back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标签
 */
public class Api_SNSCENTER_TagInfo {

	public long id;
	public String name;
	public int type;

	public static Api_SNSCENTER_TagInfo deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_SNSCENTER_TagInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_SNSCENTER_TagInfo obj = new Api_SNSCENTER_TagInfo();
		// A missing or unparsable id or type reads as 0.
		obj.id = json.optLong("id");
		// A JSON null or absent name leaves the field null, and serialize then omits the key.
		if (!json.isNull("name")) {
			obj.name = json.optString("name", null);
		}
		obj.type = json.optInt("type");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		if (this.name != null) {
			json.put("name", this.name);
		}
		json.put("type", this.type);
		return json;
	}
}
