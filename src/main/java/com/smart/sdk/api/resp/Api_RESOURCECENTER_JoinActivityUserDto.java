/*
 * Holds one participant's id, avatar, nickname and count, read from and written to org.json
 * objects. Missing numbers read as 0 and missing or null strings stay null. On output the numbers
 * are always written and null strings are left out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_JoinActivityUserDto  {
	// user id
	public long id;
	// 头像
	public String avatar;
	// 昵称
	public String nickname;
	// 代取次数
	public int insteadCount;

	public static Api_RESOURCECENTER_JoinActivityUserDto deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		JSONObject jsonObj = new JSONObject(json);
		return deserialize(jsonObj);
	}

	public static Api_RESOURCECENTER_JoinActivityUserDto deserialize(JSONObject jsonObj) throws JSONException {
		// Null, the NULL sentinel or an object with no keys yields null rather than an instance,
		// so callers must check.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_JoinActivityUserDto inst = new Api_RESOURCECENTER_JoinActivityUserDto();

		inst.id = jsonObj.optLong("id");

		if (!jsonObj.isNull("avatar")) {
			inst.avatar = jsonObj.optString("avatar", null);
		}

		if (!jsonObj.isNull("nickname")) {
			inst.nickname = jsonObj.optString("nickname", null);
		}

		// Becomes 0 when the key is absent or not numeric.
		inst.insteadCount = jsonObj.optInt("insteadCount");

		return inst;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObj = new JSONObject();

		jsonObj.put("id", this.id);

		if (this.avatar != null) {
			jsonObj.put("avatar", this.avatar);
		}

		if (this.nickname != null) {
			jsonObj.put("nickname", this.nickname);
		}

		jsonObj.put("insteadCount", this.insteadCount);

		return jsonObj;
	}

}
