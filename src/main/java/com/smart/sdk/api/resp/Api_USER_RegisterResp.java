/*
 * Holds a token, its expiry, a user id and a mobile string, and maps them to and from an org.json
 * JSONObject; the two longs are always written and the strings only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_RegisterResp {
	public String token;
	public long expire;
	public long uid;
	public String mobile;

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		if(token != null)
			json.put("token", token);
		json.put("expire", expire);
		json.put("uid", uid);
		if(mobile != null)
			json.put("mobile", mobile);
		return json;
	}
	
	public static Api_USER_RegisterResp deserialize(String jsonString) throws JSONException
	{
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_USER_RegisterResp deserialize(JSONObject json) throws JSONException
	{
		Api_USER_RegisterResp bean = null;
		if (json != null && (json != JSONObject.NULL) && (json.length() > 0) )
		{
			bean = new Api_USER_RegisterResp();
			if(!json.isNull("token"))
				bean.token = json.optString("token", null);
			// optLong gives 0 for a missing or non-numeric "expire" or "uid", so a response
			// lacking them still yields a bean with zeros.
			bean.expire = json.optLong("expire");
			bean.uid = json.optLong("uid");
			if(!json.isNull("mobile"))
				bean.mobile = json.optString("mobile", null);
		}
		return bean;
	}
}
