/*
 * Converts a JSON object with id, name and gmtCreated to and from public fields with org.json;
 * ComTagInfoList builds each of its entries through the JSONObject overload of deserialize.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ComTagInfo implements Serializable {

	private static final long serialVersionUID = 4509868050058385114L;

	public long id;

	public String name;

	public long gmtCreated;

	public static ComTagInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return ComTagInfo.deserialize(new JSONObject(json));
	}

	public static ComTagInfo deserialize(JSONObject json) throws JSONException {
		// An object with no keys, such as {}, yields null rather than a model with zeroed fields,
		// so callers get null for both missing and empty input.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		ComTagInfo model = new ComTagInfo();
		model.id = json.optLong("id");
		if (!json.isNull("name")) {
			model.name = json.optString("name",null);
		}
		model.gmtCreated = json.optLong("gmtCreated");
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("id",id);
		if (name != null) {
			json.put("name",name);
		}
		json.put("gmtCreated",gmtCreated);
		return json;
	}
}
