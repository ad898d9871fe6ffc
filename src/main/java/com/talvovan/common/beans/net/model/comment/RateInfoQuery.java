/*
 * Converts a JSON object with outId, outType, condition, pageNo and pageSize to and from public
 * fields with org.json.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RateInfoQuery implements Serializable{

	private static final long serialVersionUID = -6940081462106298249L;

	public long outId;

	public String outType;

	public String condition;

	public int pageNo;

	public int pageSize;

	public static RateInfoQuery deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return RateInfoQuery.deserialize(new JSONObject(json));
	}

	public static RateInfoQuery deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		RateInfoQuery model = new RateInfoQuery();
		// Numeric fields read as 0 when absent or non-numeric, so a query without pageNo or
		// pageSize parses with both set to 0.
		model.outId = json.optLong("outId");
		// isNull covers both a missing key and an explicit JSON null, so either case leaves the
		// field null.
		if (!json.isNull("outType")) {
			model.outType = json.optString("outType",null);
		}
		if (!json.isNull("condition")) {
			model.condition = json.optString("condition",null);
		}
		model.pageNo = json.optInt("pageNo");
		model.pageSize = json.optInt("pageSize");
		return model;
	}

	/**
	 * outType and condition are written only when non-null, while outId, pageNo and pageSize are
	 * always written.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("outId",outId);
		if (outType != null) {
			json.put("outType",outType);
		}
		if (condition != null) {
			json.put("condition",condition);
		}
		json.put("pageNo",pageNo);
		json.put("pageSize",pageSize);
		return json;
	}
}
