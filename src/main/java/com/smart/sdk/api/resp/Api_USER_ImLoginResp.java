/*
 * Holds a result code, a token with its expiry, two IP strings, a port and a URL, and maps them to
 * and from an org.json JSONObject. Numeric fields are always written and strings only when
 * non-null, and the static deserialize overloads reverse this, the String form parsing the text
 * first.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_ImLoginResp {
	public int resultCode;
	public String imToken;
	public long expireDate;
	public String priorIp;
	public String backupIp;
	public int port;
	public String msfsUrl;

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("resultCode", resultCode);
		if(imToken != null)
			json.put("imToken", imToken);
		json.put("expireDate", expireDate);
		if(priorIp != null)
			json.put("priorIp", priorIp);
		if(backupIp != null)
			json.put("backupIp", backupIp);
		json.put("port", port);
		if(msfsUrl != null)
			json.put("msfsUrl", msfsUrl);
		return json;
	}
	
	public static Api_USER_ImLoginResp deserialize(String jsonString) throws JSONException
	{
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_USER_ImLoginResp deserialize(JSONObject json) throws JSONException
	{
		Api_USER_ImLoginResp bean = null;
		// Null or empty input gives a null bean, so callers must check for null before reading
		// resultCode.
		if (json != null && (json != JSONObject.NULL) && (json.length() > 0) )
		{
			bean = new Api_USER_ImLoginResp();
			bean.resultCode = json.optInt("resultCode");
			if(!json.isNull("imToken"))
				bean.imToken = json.optString("imToken", null);
			bean.expireDate = json.optLong("expireDate");
			if(!json.isNull("priorIp"))
				bean.priorIp = json.optString("priorIp", null);
			if(!json.isNull("backupIp"))
				bean.backupIp = json.optString("backupIp", null);
			// optInt gives 0 when "port" is absent or not numeric, while a numeric string such as
			// "8080" still reads as 8080.
			bean.port = json.optInt("port");
			if(!json.isNull("msfsUrl"))
				bean.msfsUrl = json.optString("msfsUrl", null);
		}
		return bean;
	}
}
