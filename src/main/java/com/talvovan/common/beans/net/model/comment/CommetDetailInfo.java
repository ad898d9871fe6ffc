/*
 * Converts a JSON object carrying outId, userId, replyToUserId, textContent and outType to and
 * from public fields with org.json.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CommetDetailInfo implements Serializable{

	private static final long serialVersionUID = 9147065952851871428L;

	public long outId;

	public long userId;

	public long replyToUserId;

	public String textContent;

	public String outType;

	public static CommetDetailInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return CommetDetailInfo.deserialize(new JSONObject(json));
	}

	public static CommetDetailInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		CommetDetailInfo model = new CommetDetailInfo();
		// Absent or non-numeric ids read as 0, so a missing replyToUserId cannot be told apart
		// from an explicit 0.
		model.outId = json.optLong("outId");
		model.userId = json.optLong("userId");
		model.replyToUserId = json.optLong("replyToUserId");
		// isNull is true both for an absent key and for an explicit JSON null, so either case
		// leaves the string field null.
		if (!json.isNull("textContent")) {
			model.textContent = json.optString("textContent",null);
		}
		if (!json.isNull("outType")) {
			model.outType = json.optString("outType",null);
		}
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// The three ids are always written, even when 0; the strings are written only when
		// non-null, so a null string comes back as an absent key.
		json.put("outId",outId);
		json.put("userId",userId);
		json.put("replyToUserId",replyToUserId);
		if (textContent != null) {
			json.put("textContent",textContent);
		}
		if (outType != null) {
			json.put("outType",outType);
		}
		return json;
	}
}
