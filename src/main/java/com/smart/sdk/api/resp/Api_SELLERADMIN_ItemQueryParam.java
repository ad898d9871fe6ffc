/*
 * Converts item query paging and filter values to and from JSON. Every field is a primitive read
 * with optInt or optLong, so a missing or non-numeric key becomes 0, and serialize always writes
 * all six keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SELLERADMIN_ItemQueryParam {
	public long id;
	public long categoryId;
	public int pageNo;
	public int pageSize;
	public int serviceState;
	public int state;
	
	public static Api_SELLERADMIN_ItemQueryParam deserialize(String jsonObjDescribe) throws JSONException{
		if(jsonObjDescribe==null || jsonObjDescribe.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonObjDescribe);
		return deserialize(json);
	}

	public static Api_SELLERADMIN_ItemQueryParam deserialize(JSONObject json) throws JSONException{
		// Because an empty object returns null, callers get null rather than an all-zero instance
		// when a query has no keys.
		if(json==null  || json==JSONObject.NULL || json.length()<=0){
			return null;
		}

		Api_SELLERADMIN_ItemQueryParam instance = new Api_SELLERADMIN_ItemQueryParam();

			instance.id=json.optLong("id");

	
			instance.categoryId=json.optLong("categoryId");

	
			instance.pageNo=json.optInt("pageNo");

	
			instance.pageSize=json.optInt("pageSize");

	
			instance.serviceState=json.optInt("serviceState");

	
			instance.state=json.optInt("state");

		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("id", id);
		json.put("categoryId", categoryId);
		json.put("pageNo", pageNo);
		json.put("pageSize", pageSize);
		json.put("serviceState", serviceState);
		json.put("state", state);
		return json;
	}
}
