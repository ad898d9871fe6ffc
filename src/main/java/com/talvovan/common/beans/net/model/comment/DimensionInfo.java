/*
 * Converts a JSON object holding dimensionCode, dimensionName and dimensionScore to and from
 * public fields with org.json; the String overload parses the text into a JSONObject before the
 * fields are mapped.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DimensionInfo implements Serializable {

	private static final long serialVersionUID = 4960378376087519928L;

	public String dimensionCode;

	public String dimensionName;

	public long dimensionScore;

	public static DimensionInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return DimensionInfo.deserialize(new JSONObject(json));
	}

	public static DimensionInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		DimensionInfo model = new DimensionInfo();
		if (!json.isNull("dimensionCode")) {
			model.dimensionCode = json.optString("dimensionCode",null);
		}
		if (!json.isNull("dimensionName")) {
			model.dimensionName = json.optString("dimensionName",null);
		}
		// dimensionScore defaults to 0 when the key is missing or its value is not numeric.
		model.dimensionScore = json.optLong("dimensionScore");
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// Null strings are omitted while dimensionScore is always emitted, so a parsed
		// {"dimensionName":"x"} is written back as {"dimensionName":"x","dimensionScore":0}.
		if (dimensionCode != null) {
			json.put("dimensionCode",dimensionCode);
		}
		if (dimensionName != null) {
			json.put("dimensionName",dimensionName);
		}
		json.put("dimensionScore",dimensionScore);
		return json;
	}
}
