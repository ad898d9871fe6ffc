/*
 * Converts a user profile between org.json objects and public fields. The numeric fields id,
 * birthday, provinceCode, cityCode and age fall back to 0 when missing, and every text field stays
 * null when its key is missing or JSON null. serialize mirrors this by always writing the numbers
 * and skipping null text, so it never produces an empty object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserInfo {

	public long id;
	public String avatar;
	public String nickname;
	public String name;
	public String gender;
	/** 生日 */
	public long birthday;
	/** 省份代码 */
	public int provinceCode;
	/** 城市代码 */
	public int cityCode;
	/** 个性签名 */
	public String signature;
	/** 年龄 */
	public int age;
	public String liveStation;
	/** 省份名称 */
	public String province;
	/** 城市名称 */
	public String city;

	public static Api_RESOURCECENTER_UserInfo deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	/**
	 * An empty object such as {} yields null rather than an instance with zero values, so callers
	 * must check for null.
	 */
	public static Api_RESOURCECENTER_UserInfo deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_UserInfo instance = new Api_RESOURCECENTER_UserInfo();

		// optLong returns 0 when the key is missing or its value cannot be read as a number, so a
		// bad id silently becomes 0.
		instance.id = jsonObject.optLong("id");
		if (!jsonObject.isNull("avatar")) {
			instance.avatar = jsonObject.optString("avatar", null);
		}
		if (!jsonObject.isNull("nickname")) {
			instance.nickname = jsonObject.optString("nickname", null);
		}
		if (!jsonObject.isNull("name")) {
			instance.name = jsonObject.optString("name", null);
		}
		if (!jsonObject.isNull("gender")) {
			instance.gender = jsonObject.optString("gender", null);
		}
		instance.birthday = jsonObject.optLong("birthday");
		instance.provinceCode = jsonObject.optInt("provinceCode");
		instance.cityCode = jsonObject.optInt("cityCode");
		// A non-text value such as 5 is stored as the string "5", because optString converts any
		// non-null value to a string.
		if (!jsonObject.isNull("signature")) {
			instance.signature = jsonObject.optString("signature", null);
		}
		instance.age = jsonObject.optInt("age");
		if (!jsonObject.isNull("liveStation")) {
			instance.liveStation = jsonObject.optString("liveStation", null);
		}
		if (!jsonObject.isNull("province")) {
			instance.province = jsonObject.optString("province", null);
		}
		if (!jsonObject.isNull("city")) {
			instance.city = jsonObject.optString("city", null);
		}

		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("id", this.id);
		if (this.avatar != null) {
			jsonObject.put("avatar", this.avatar);
		}
		if (this.nickname != null) {
			jsonObject.put("nickname", this.nickname);
		}
		if (this.name != null) {
			jsonObject.put("name", this.name);
		}
		if (this.gender != null) {
			jsonObject.put("gender", this.gender);
		}
		// birthday is written as the stored long, 0 when never set, so a birthday missing on input
		// comes back out as 0 rather than being left out.
		jsonObject.put("birthday", this.birthday);
		jsonObject.put("provinceCode", this.provinceCode);
		jsonObject.put("cityCode", this.cityCode);
		if (this.signature != null) {
			jsonObject.put("signature", this.signature);
		}
		jsonObject.put("age", this.age);
		if (this.liveStation != null) {
			jsonObject.put("liveStation", this.liveStation);
		}
		if (this.province != null) {
			jsonObject.put("province", this.province);
		}
		if (this.city != null) {
			jsonObject.put("city", this.city);
		}

		return jsonObject;
	}

}
