/*
 * Converts a user record, made of a numeric id and three optional text fields, between org.json
 * objects and public fields; string input goes through the object overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ImUserDto{

	public long id;
	public String avatar;
	public String nickname;
	public String imLevelDesc;


	public static Api_RESOURCECENTER_ImUserDto deserialize(String jsonstring) throws JSONException
	{
		if (jsonstring != null && !jsonstring.isEmpty()) {
			return deserialize(new JSONObject(jsonstring));
		}
		return null;
	}

	public static Api_RESOURCECENTER_ImUserDto deserialize(JSONObject json) throws JSONException
	{
		if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_RESOURCECENTER_ImUserDto object = new Api_RESOURCECENTER_ImUserDto();
		// A missing or non-numeric id reads as 0, and serialize always writes id, so after a round
		// trip 0 cannot be told apart from absent.
		object.id = json.optLong("id");
		// Text fields stay null when the key is missing or JSON null, and serialize then leaves
		// them out.
		if (!json.isNull("avatar"))object.avatar = json.optString("avatar", null);
		if (!json.isNull("nickname"))object.nickname = json.optString("nickname", null);
		if (!json.isNull("imLevelDesc"))object.imLevelDesc = json.optString("imLevelDesc", null);
		return object;
	}


	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id", id);
		if (avatar != null)json.put("avatar", avatar);
		if (nickname != null)json.put("nickname", nickname);
		if (imLevelDesc != null)json.put("imLevelDesc", imLevelDesc);
		return json;
    }

}
