/*
 * Wraps an array of user ids and converts it to and from an org.json JSONObject that holds them in
 * a "userIds" JSON array.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_UserBatchQuery {
	public long[] userIds;

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		// A null array writes no key, so this returns {}, which deserialize turns into null; an
		// empty array writes [] and comes back as a zero-length array.
		if(userIds != null) {
			JSONArray array = new JSONArray();
			for(long i : userIds) {
				array.put(i);
			}
			json.put("userIds", array);
		}
		return json;
	}
	
	public static Api_USER_UserBatchQuery deserialize(String jsonString) throws JSONException
	{
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_USER_UserBatchQuery deserialize(JSONObject json) throws JSONException
	{
		Api_USER_UserBatchQuery bean = null;
		if (json != null && (json != JSONObject.NULL) && (json.length() > 0) )
		{
			bean = new Api_USER_UserBatchQuery();
			JSONArray array;
			array = json.optJSONArray("userIds");
			if(array != null) {
				int length = array.length();
				bean.userIds = new long[length];
				for(int i=0; i<length; ++i) {
					// optLong stores 0 for an element that is not numeric; for example, [5,"x"]
					// becomes {5, 0}.
					bean.userIds[i] = array.optLong(i);
				}
			}
		}
		return bean;
	}
}
