/*
 * Carries an id, avatar and nickname to and from org.json; UserInfoResult reads and writes its
 * nested user through these methods. Only id is always written, so an instance never serializes to
 * an empty object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserSimpleDto {

	public long id;
	public String avatar;
	public String nickname;

	public static Api_RESOURCECENTER_UserSimpleDto deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	/**
	 * A null input, JSONObject.NULL or {} returns null, which is what UserInfoResult stores when
	 * its "user" key is missing.
	 */
	public static Api_RESOURCECENTER_UserSimpleDto deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_UserSimpleDto instance = new Api_RESOURCECENTER_UserSimpleDto();

		instance.id = jsonObject.optLong("id");
		if (!jsonObject.isNull("avatar")) {
			instance.avatar = jsonObject.optString("avatar", null);
		}
		if (!jsonObject.isNull("nickname")) {
			instance.nickname = jsonObject.optString("nickname", null);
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

		return jsonObject;
	}

}
