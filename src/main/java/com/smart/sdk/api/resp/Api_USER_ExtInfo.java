/*
 * Carries four user extension fields and maps them to and from an org.json JSONObject, writing the
 * strings only when non-null and the boolean flag every time; the String deserialize parses the
 * text and delegates to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_ExtInfo {
	public String activityCode;
	public String nickname;
	public boolean randomNickName;
	public String userCode;

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		if(activityCode != null)
			json.put("activityCode", activityCode);
		if(nickname != null)
			json.put("nickname", nickname);
		json.put("randomNickName", randomNickName);
		if(userCode != null)
			json.put("userCode", userCode);
		return json;
	}
	
	public static Api_USER_ExtInfo deserialize(String jsonString) throws JSONException
	{
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_USER_ExtInfo deserialize(JSONObject json) throws JSONException
	{
		Api_USER_ExtInfo bean = null;
		// Null input or an empty object yields a null bean rather than one with defaults. A bean
		// serialized with every string null still gives {"randomNickName":false}, which is
		// non-empty and so comes back as a bean.
		if (json != null && (json != JSONObject.NULL) && (json.length() > 0) )
		{
			bean = new Api_USER_ExtInfo();
			if(!json.isNull("activityCode"))
				bean.activityCode = json.optString("activityCode", null);
			if(!json.isNull("nickname"))
				bean.nickname = json.optString("nickname", null);
			bean.randomNickName = json.optBoolean("randomNickName");
			if(!json.isNull("userCode"))
				bean.userCode = json.optString("userCode", null);
		}
		return bean;
	}
}
