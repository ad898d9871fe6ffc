/*
 * Maps a contact's user id, name parts, phone, email and identity document fields to and from
 * org.json objects. The string overload parses text and delegates to the JSONObject overload, and
 * serialize writes each field back under the same key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联系人信息
 */
@SuppressWarnings("unused")
public class Api_TRADEMANAGER_UserContactInfo {

	/**
	 * 联系人信息
	 */
	public Api_TRADEMANAGER_UserContactInfo() {
	}
	
	/**
	 * 联系人信息 反序列化
	 */
	public static Api_TRADEMANAGER_UserContactInfo deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null, and malformed text throws JSONException.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_UserContactInfo deserialize(JSONObject json) throws JSONException {
		// An object with no keys also returns null.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_UserContactInfo obj = new Api_TRADEMANAGER_UserContactInfo();

		// A missing or non-numeric userId reads as 0.
		obj.userId = json.optLong("userId");
		if (!json.isNull("name")) {
			obj.name = json.optString("name", null);
		}
		if (!json.isNull("phoneNum")) {
			obj.phoneNum = json.optString("phoneNum", null);
		}
		if (!json.isNull("email")) {
			obj.email = json.optString("email", null);
		}
		if (!json.isNull("idNumber")) {
			obj.idNumber = json.optString("idNumber", null);
		}
		// This key starts with a capital letter, unlike the other keys, and the same spelling is
		// used for reading and writing, so renaming the field or the key breaks matching with
		// existing JSON.
		if (!json.isNull("CertificateType")) {
			obj.CertificateType = json.optString("CertificateType", null);
		}
		if (!json.isNull("lastName")) {
			obj.lastName = json.optString("lastName", null);
		}
		if (!json.isNull("firstName")) {
			obj.firstName = json.optString("firstName", null);
		}

		return obj;
	}

	/**
	 * 联系人信息 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("userId", userId);
		// Each string is written only when it is non-null, so a missing or JSON-null string stays
		// absent after a round trip, while userId is always written.
		if (name != null) {
			json.put("name", name);
		}
		if (phoneNum != null) {
			json.put("phoneNum", phoneNum);
		}
		if (email != null) {
			json.put("email", email);
		}
		if (idNumber != null) {
			json.put("idNumber", idNumber);
		}
		if (CertificateType != null) {
			json.put("CertificateType", CertificateType);
		}
		if (lastName != null) {
			json.put("lastName", lastName);
		}
		if (firstName != null) {
			json.put("firstName", firstName);
		}

		return json;
	}


	/**
	 * 用户ID
	 */
	public long userId;
	/**
	 * 用户姓名
	 */
	public String name;
	/**
	 * 手机号码
	 */
	public String phoneNum;
	/**
	 * 电子邮件地址
	 */
	public String email;
	/**
	 * 证件号码
	 */
	public String idNumber;
	/**
	 * 证件类型
	 */
	public String CertificateType;
	/**
	 * 姓
	 */
	public String lastName;
	/**
	 * 名
	 */
	public String firstName;
}
