/*
 * Holds six profile strings (a nickname, sex, three location parts and an image URL) and converts
 * them to and from an org.json JSONObject. Each field is written only when non-null and read back
 * only when its key is present and not JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_ThirdPartyInfo {
	public String nickName;
	public String sex;
	public String province;
	public String city;
	public String country;
	public String headImgUrl;

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		if(nickName != null)
			json.put("nickName", nickName);
		if(sex != null)
			json.put("sex", sex);
		if(province != null)
			json.put("province", province);
		if(city != null)
			json.put("city", city);
		if(country != null)
			json.put("country", country);
		if(headImgUrl != null)
			json.put("headImgUrl", headImgUrl);
		// If all six fields are null this is an empty object, and deserialize returns null for it
		// rather than an empty bean.
		return json;
	}
	
	public static Api_USER_ThirdPartyInfo deserialize(String jsonString) throws JSONException
	{
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_USER_ThirdPartyInfo deserialize(JSONObject json) throws JSONException
	{
		Api_USER_ThirdPartyInfo bean = null;
		if (json != null && (json != JSONObject.NULL) && (json.length() > 0) )
		{
			bean = new Api_USER_ThirdPartyInfo();
			if(!json.isNull("nickName"))
				bean.nickName = json.optString("nickName", null);
			// "sex" is read as text, so a numeric value such as 1 arrives as "1".
			if(!json.isNull("sex"))
				bean.sex = json.optString("sex", null);
			if(!json.isNull("province"))
				bean.province = json.optString("province", null);
			if(!json.isNull("city"))
				bean.city = json.optString("city", null);
			if(!json.isNull("country"))
				bean.country = json.optString("country", null);
			if(!json.isNull("headImgUrl"))
				bean.headImgUrl = json.optString("headImgUrl", null);
		}
		return bean;
	}
}
