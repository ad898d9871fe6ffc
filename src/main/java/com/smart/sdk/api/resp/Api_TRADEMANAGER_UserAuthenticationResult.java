/*
 * Maps a user's authentication outcome to and from org.json objects: a success flag, error
 * details, image paths, identity strings and a status code. The string overload parses text and
 * delegates to the JSONObject overload, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 当前用户身份验证状态
 */
@SuppressWarnings("unused")
public class Api_TRADEMANAGER_UserAuthenticationResult {

	/**
	 * 当前用户身份验证状态
	 */
	public Api_TRADEMANAGER_UserAuthenticationResult() {
	}

	/**
	 * 当前用户身份验证状态 反序列化
	 */
	public static Api_TRADEMANAGER_UserAuthenticationResult deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null, and malformed text throws JSONException.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_UserAuthenticationResult deserialize(JSONObject json) throws JSONException {
		// An object with no keys also returns null, so a caller can get null as well as an
		// instance where success is false.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_UserAuthenticationResult obj = new Api_TRADEMANAGER_UserAuthenticationResult();

		// optBoolean gives false for a missing key or a value it cannot read as a boolean, and
		// errorCode and status fall back to 0 in the same way.
		obj.success = json.optBoolean("success");
		if (!json.isNull("errorMsg")) {
			obj.errorMsg = json.optString("errorMsg", null);
		}
		obj.errorCode = json.optInt("errorCode");
		if (!json.isNull("frontImagePath")) {
			obj.frontImagePath = json.optString("frontImagePath", null);
		}
		if (!json.isNull("backImagePath")) {
			obj.backImagePath = json.optString("backImagePath", null);
		}
		if (!json.isNull("userName")) {
			obj.userName = json.optString("userName", null);
		}
		if (!json.isNull("userCode")) {
			obj.userCode = json.optString("userCode", null);
		}
		obj.status = json.optInt("status");

		return obj;
	}

	/**
	 * 当前用户身份验证状态 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("success", success);
		// Each string is written only when it is non-null, while success, errorCode and status are
		// always written.
		if (errorMsg != null) {
			json.put("errorMsg", errorMsg);
		}
		json.put("errorCode", errorCode);
		if (frontImagePath != null) {
			json.put("frontImagePath", frontImagePath);
		}
		if (backImagePath != null) {
			json.put("backImagePath", backImagePath);
		}
		if (userName != null) {
			json.put("userName", userName);
		}
		if (userCode != null) {
			json.put("userCode", userCode);
		}
		json.put("status", status);

		return json;
	}


	/**
	 * 是否成功
	 */
	public boolean success;
	/**
	 * 错误报告
	 */
	public String errorMsg;
	/**
	 * 错误代码
	 */
	public int errorCode;
	/**
	 * 正面图片路径
	 */
	public String frontImagePath;
	/**
	 * 背面图片路径
	 */
	public String backImagePath;
	/**
	 * 用户名
	 */
	public String userName;
	/**
	 * 用户证件号
	 */
	public String userCode;
	/**
	 * 认证状态
	 */
	public int status;
}
