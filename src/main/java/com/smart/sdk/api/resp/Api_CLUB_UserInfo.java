/*
 * Maps a user record between JSON and public fields. deserialize(String) parses text and hands it
 * to deserialize(JSONObject), which fills a new instance; serialize writes the fields back under
 * the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息。
 *
 */
public class Api_CLUB_UserInfo {

	public String userName;//用户名称

	public String imagUrl;//用户头像

	public String mobile;//手机号码

	public String nickName;//用户昵称

	public long id;//用户id

	public int gender;//用户性别

	/**
	 * Null or empty text returns null before parsing; malformed text throws JSONException from the
	 * JSONObject constructor.
	 */
	public static Api_CLUB_UserInfo deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty())
			return null;
		return Api_CLUB_UserInfo.deserialize(new JSONObject(jsonStr));
	}

	/**
	 * Returns null for a null, JSON-null or key-less object. Otherwise a missing id or gender
	 * reads as 0, and a missing or null string stays null.
	 */
	public static Api_CLUB_UserInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_CLUB_UserInfo model = new Api_CLUB_UserInfo();
		// userName
		if (!json.isNull("userName"))
			model.userName = json.optString("userName", null);

		// imagUrl
		if (!json.isNull("imagUrl"))
			model.imagUrl = json.optString("imagUrl", null);


		// mobile
		if (!json.isNull("mobile"))
			model.mobile = json.optString("mobile", null);

		// nickName
		if (!json.isNull("nickName"))
			model.nickName = json.optString("nickName", null);

		// id
		model.id = json.optLong("id");
		// gender
		model.gender = json.optInt("gender");

		return model;
	}

	/**
	 * id and gender are always written, and the four strings only when set. Deserializing this
	 * output therefore gives back the same field values.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// userName
		if (this.userName != null)
			json.put("userName", userName);

		// imagUrl
		if (this.imagUrl != null)
			json.put("imagUrl", imagUrl);

		// mobile
		if (this.mobile != null)
			json.put("mobile", mobile);

		// nickName
		if (this.nickName != null)
			json.put("nickName", nickName);

		// id
		json.put("id", this.id);

		// gender
		json.put("gender", this.gender);

		return json;
	}

}
