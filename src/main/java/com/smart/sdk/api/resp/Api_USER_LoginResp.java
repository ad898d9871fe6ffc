/*
 * Holds a login result and converts it to and from an org.json JSONObject: a token with its
 * expiry, a user id, a mobile string, a lock time, next-verification data and a guide flag.
 * Strings are written only when non-null, while the numbers and the flag are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_LoginResp {
	/**
	 * 登录成功后token的有效期
	 */
	public long expire;
	/**
	 * 再次登录时需要验证的类型
	 */
	public int nextLoginType = 0;
	public long lockTime;
	public String nextVerifyCode;
	
	public String token;
	public long uid;
	public String mobile;

	public boolean isGuide;
	
	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		if(token != null)
			json.put("token", token);
		json.put("expire", expire);
		json.put("uid", uid);
		json.put("lockTime", lockTime);
		if(mobile != null)
			json.put("mobile", mobile);
		json.put("nextLoginType", nextLoginType);
		if(nextVerifyCode != null)
			json.put("nextVerifyCode", nextVerifyCode);
		json.put("isGuide", isGuide);
		return json;
	}
	
	public static Api_USER_LoginResp deserialize(String jsonString) throws JSONException
	{
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_USER_LoginResp deserialize(JSONObject json) throws JSONException
	{
		Api_USER_LoginResp bean = null;
		if (json != null && (json != JSONObject.NULL) && (json.length() > 0) )
		{
			bean = new Api_USER_LoginResp();
			if(!json.isNull("token"))
				bean.token = json.optString("token", null);
			bean.expire = json.optLong("expire");
			bean.uid = json.optLong("uid");
			bean.lockTime = json.optLong("lockTime");
			// The isNull guard means a missing or JSON-null "nextLoginType" leaves the field at
			// its initializer of 0 instead of overwriting it.
			if(!json.isNull("nextLoginType"))
				bean.nextLoginType = json.optInt("nextLoginType");
			if(!json.isNull("nextVerifyCode"))
				bean.nextVerifyCode = json.optString("nextVerifyCode");
			if(!json.isNull("mobile"))
				bean.mobile = json.optString("mobile", null);
			bean.isGuide = json.optBoolean("isGuide");
		}
		return bean;
	}
}
