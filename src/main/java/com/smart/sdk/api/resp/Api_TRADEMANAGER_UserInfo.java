/*
 * Maps a user profile to and from org.json objects: id, nickname, gender, image URL, QR code
 * string, options and name. The string overload parses text and delegates to the JSONObject
 * overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息
 */
@SuppressWarnings("unused")
public class Api_TRADEMANAGER_UserInfo {

	/**
	 * 用户信息
	 */
	public Api_TRADEMANAGER_UserInfo() {
	}

	/**
	 * 用户信息 反序列化
	 */
	public static Api_TRADEMANAGER_UserInfo deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null, and malformed text throws JSONException.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_UserInfo deserialize(JSONObject json) throws JSONException {
		// An object with no keys also returns null.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_UserInfo obj = new Api_TRADEMANAGER_UserInfo();

		obj.userId = json.optLong("userId");
		// A missing or JSON-null nick leaves the field null.
		if (!json.isNull("nick")) {
			obj.nick = json.optString("nick", null);
		}
		if (!json.isNull("gender")) {
			obj.gender = json.optString("gender", null);
		}
		if (!json.isNull("imgUrl")) {
			obj.imgUrl = json.optString("imgUrl", null);
		}
		if (!json.isNull("userQRCode")) {
			obj.userQRCode = json.optString("userQRCode", null);
		}
		// options is read as a long and defaults to 0 when it is missing or not numeric.
		obj.options = json.optLong("options");
		if (!json.isNull("name")) {
			obj.name = json.optString("name", null);
		}

		return obj;
	}

	/**
	 * 用户信息 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("userId", userId);
		// Strings are written only when they are non-null, while userId and options are always
		// written.
		if (nick != null) {
			json.put("nick", nick);
		}
		if (gender != null) {
			json.put("gender", gender);
		}
		if (imgUrl != null) {
			json.put("imgUrl", imgUrl);
		}
		if (userQRCode != null) {
			json.put("userQRCode", userQRCode);
		}
		json.put("options", options);
		if (name != null) {
			json.put("name", name);
		}

		return json;
	}


	/**
	 * 用户ID
	 */
	public long userId;
	/**
	 * 用户昵称
	 */
	public String nick;
	/**
	 * 性别
	 */
	public String gender;
	/**
	 * 头像URL
	 */
	public String imgUrl;
	/**
	 * 用户二维码
	 */
	public String userQRCode;
	/**
	 * 选项
	 */
	public long options;
	/**
	 * 姓名
	 */
	public String name;
}
