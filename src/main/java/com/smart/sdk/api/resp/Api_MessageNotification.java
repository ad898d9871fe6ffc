/*
 * Carries one notification's content, id, type codes and user ids, and converts it to and from
 * JSON. content and msgId are written only when non-null, while the four numbers are always
 * written. Both deserialize overloads return null for missing or empty input; the String overload
 * parses first and then delegates.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MessageNotification {
	/**
	 * 消息内容
	 */
	public String content;
	/**
	 * 消息标识
	 */
	public String msgId;
	/**
	 * 消息类型
	 */
	public int type;
	/**
	 * 消息子类型
	 */
	public int subType;
	/**
	 * 发送人id
	 */
	public long fromUserId;
	/**
	 * 接收人id
	 */
	public long toUserId;

	public JSONObject serialize() throws JSONException {
		JSONObject ret = new JSONObject();
		if (content != null) {
			ret.put("content", content);
		}
		if (msgId != null) {
			ret.put("msgId", msgId);
		}
		ret.put("type", type);
		ret.put("subType", subType);
		ret.put("fromUserId", fromUserId);
		ret.put("toUserId", toUserId);
		return ret;
	}

	/**
	 * Missing numeric keys read as 0, so an object holding only content comes back with type,
	 * subType and both user ids set to 0.
	 */
	public static Api_MessageNotification deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_MessageNotification ret = new Api_MessageNotification();
		if (!json.isNull("content")) {
			ret.content = json.optString("content", null);
		}
		if (!json.isNull("msgId")) {
			ret.msgId = json.optString("msgId", null);
		}
		ret.type = json.optInt("type");
		ret.subType = json.optInt("subType");
		ret.fromUserId = json.optLong("fromUserId");
		ret.toUserId = json.optLong("toUserId");
		return ret;
	}

	public static Api_MessageNotification deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(str));
	}
}
