/*
 * Converts a JSON object with code, name and count to and from public fields using org.json.
 * Reading goes through the String or JSONObject overload of deserialize, and writing goes through
 * serialize.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RateCaseInfo implements Serializable{

	private static final long serialVersionUID = -5236197629365430955L;

	public String code;

	public String name;

	public int count;

	public static RateCaseInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return RateCaseInfo.deserialize(new JSONObject(json));
	}

	public static RateCaseInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		RateCaseInfo model = new RateCaseInfo();
		if (!json.isNull("code")) {
			model.code = json.optString("code",null);
		}
		if (!json.isNull("name")) {
			model.name = json.optString("name",null);
		}
		// count reads as 0 when absent or non-numeric, and serialize always writes it, so a parsed
		// {"code":"c"} is written back as {"code":"c","count":0}.
		model.count = json.optInt("count");
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		if (code != null) {
			json.put("code",code);
		}
		if (name != null) {
			json.put("name",name);
		}
		json.put("count",count);
		return json;
	}
}
