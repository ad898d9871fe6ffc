/*
 * Holds one city record and converts it to and from an org.json JSONObject. serialize always
 * writes the three numeric fields but writes each string only when it is non-null, and the static
 * deserialize overloads reverse this, the String form parsing text and handing the result to the
 * JSONObject form.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_City {
	public int id;
	public String cityCode;
	public String cityName;
	public String firstLetter;
	public String fatherCode;
	public long gmtModified;
	public long gmtCreated;

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id", id);
		if(cityCode != null)
			json.put("cityCode", cityCode);
		if(cityName != null)
			json.put("cityName", cityName);
		if(firstLetter != null)
			json.put("firstLetter", firstLetter);
		if(fatherCode != null)
			json.put("fatherCode", fatherCode);
		json.put("gmtModified", gmtModified);
		json.put("gmtCreated", gmtCreated);
		return json;
	}
	
	public static Api_USER_City deserialize(String jsonString) throws JSONException
	{
		if (jsonString != null && !jsonString.isEmpty()) {
			// Malformed text makes the JSONObject constructor throw JSONException rather than
			// return null.
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_USER_City deserialize(JSONObject json) throws JSONException
	{
		Api_USER_City bean = null;
		if (json != null && (json != JSONObject.NULL) && (json.length() > 0) )
		{
			bean = new Api_USER_City();
			// optInt gives 0 when "id" is absent or not numeric, so a missing id reads the same as
			// 0; the timestamps below behave the same way with optLong.
			bean.id = json.optInt("id");
			if(!json.isNull("cityCode"))
				bean.cityCode = json.optString("cityCode", null);
			if(!json.isNull("cityName"))
				bean.cityName = json.optString("cityName", null);
			if(!json.isNull("firstLetter"))
				bean.firstLetter = json.optString("firstLetter", null);
			if(!json.isNull("fatherCode"))
				bean.fatherCode = json.optString("fatherCode", null);
			bean.gmtModified = json.optLong("gmtModified");
			bean.gmtCreated = json.optLong("gmtCreated");
		}
		return bean;
	}
}
