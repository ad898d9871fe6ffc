/*
 * Converts one JSON object with the keys id, outId, outType and isSupport to and from this class's
 * public fields using org.json. The String overload of deserialize parses the text and hands the
 * result to the JSONObject overload, and serialize builds the object the other way.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ComSupportInfo implements Serializable{

	private static final long serialVersionUID = 5854453594034037698L;

	public long id;

	public long outId;

	public String outType;

	public String isSupport;

	public static ComSupportInfo deserialize(String json) throws JSONException {
		// Null or zero-length text returns null without parsing; any other text that is not a JSON
		// object makes the JSONObject constructor throw JSONException.
		if (json == null || json.isEmpty()) {
			return null;
		}

		return ComSupportInfo.deserialize(new JSONObject(json));
	}

	public static ComSupportInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		ComSupportInfo model = new ComSupportInfo();
		model.id = json.optLong("id");
		model.outId = json.optLong("outId");
		if (!json.isNull("outType")) {
			model.outType = json.optString("outType",null);
		}
		if (!json.isNull("isSupport")) {
			model.isSupport = json.optString("isSupport",null);
		}
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("id",id);
		json.put("outId",outId);
		if (outType != null) {
			json.put("outType",outType);
		}
		if (isSupport != null) {
			json.put("isSupport",isSupport);
		}
		return json;
	}
}
