/*
 * Holds one province record and converts it to and from an org.json JSONObject. The id and the two
 * timestamps are always written and the strings only when non-null, and the static deserialize
 * overloads undo this, the String form parsing the text first.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_Province {
	public int id;
	public String provinceCode;
	public String provinceName;
	public String isSpecial;
	public long gmtModified;
	public long gmtCreated;

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id", id);
		if(provinceCode != null)
			json.put("provinceCode", provinceCode);
		if(provinceName != null)
			json.put("provinceName", provinceName);
		if(isSpecial != null)
			json.put("isSpecial", isSpecial);
		json.put("gmtModified", gmtModified);
		json.put("gmtCreated", gmtCreated);
		return json;
	}
	
	public static Api_USER_Province deserialize(String jsonString) throws JSONException
	{
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_USER_Province deserialize(JSONObject json) throws JSONException
	{
		Api_USER_Province bean = null;
		// Null input or an empty object gives a null bean.
		if (json != null && (json != JSONObject.NULL) && (json.length() > 0) )
		{
			bean = new Api_USER_Province();
			bean.id = json.optInt("id");
			if(!json.isNull("provinceCode"))
				bean.provinceCode = json.optString("provinceCode", null);
			if(!json.isNull("provinceName"))
				bean.provinceName = json.optString("provinceName", null);
			// Read as a String, so a JSON boolean or number here arrives as its text; for example,
			// true becomes "true".
			if(!json.isNull("isSpecial"))
				bean.isSpecial = json.optString("isSpecial", null);
			bean.gmtModified = json.optLong("gmtModified");
			bean.gmtCreated = json.optLong("gmtCreated");
		}
		return bean;
	}
}
