/*
 * Carries four string fields and maps them to and from an org.json JSONObject, writing each one
 * only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_MinAppBind {
	public String wxAppId;
	public String encryptedData;
	public String iv;
	public String jscode;

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		if(wxAppId != null)
			json.put("wxAppId", wxAppId);
		if(encryptedData != null)
			json.put("encryptedData", encryptedData);
		if(iv != null)
			json.put("iv", iv);
		if(jscode != null)
			json.put("jscode", jscode);
		// With all four fields null this returns an empty object, which deserialize turns back
		// into null rather than a bean.
		return json;
	}
	
	public static Api_USER_MinAppBind deserialize(String jsonString) throws JSONException
	{
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_USER_MinAppBind deserialize(JSONObject json) throws JSONException
	{
		Api_USER_MinAppBind bean = null;
		if (json != null && (json != JSONObject.NULL) && (json.length() > 0) )
		{
			bean = new Api_USER_MinAppBind();
			// isNull covers both a missing key and JSON null, so either leaves the field null; a
			// numeric value is stored as its text.
			if(!json.isNull("wxAppId"))
				bean.wxAppId = json.optString("wxAppId", null);
			if(!json.isNull("encryptedData"))
				bean.encryptedData = json.optString("encryptedData", null);
			if(!json.isNull("iv"))
				bean.iv = json.optString("iv", null);
			if(!json.isNull("jscode"))
				bean.jscode = json.optString("jscode", null);
		}
		return bean;
	}
}
