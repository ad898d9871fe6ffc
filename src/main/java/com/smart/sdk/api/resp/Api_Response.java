/*
 * Represents a call response envelope and converts it to and from JSON. deserialize reads the
 * scalar fields, keeps data as a raw string, and builds stateList and notificationList by handing
 * each non-empty array element to the element type's own deserialize; serialize reverses this
 * through each element's serialize. Null strings and null lists are left out of the output, while
 * systime and code are always written.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_Response {
	public long systime;
	public int code;
	public String cid;
	public String data;
	public List<Api_CallState> stateList;
	public List<Api_KeyValuePair> notificationList;
	public String session;
	
	public static Api_Response deserialize(String jsonObjDescribe) throws JSONException{
		if(jsonObjDescribe==null || jsonObjDescribe.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonObjDescribe);
		return deserialize(json);
	}

	public static Api_Response deserialize(JSONObject json) throws JSONException{
		if(json==null  || json==JSONObject.NULL || json.length()<=0){
			return null;
		}

		Api_Response instance = new Api_Response();

			instance.systime=json.optLong("systime");

	
			instance.code=json.optInt("code");

	
		if(!json.isNull("cid")){
			instance.cid = json.optString("cid",null);
		}


		if(!json.isNull("data")){
			instance.data = json.optString("data",null);
		}

	
		{
			// optJSONArray gives null when the key is missing or does not hold an array, which
			// leaves stateList null; an empty array yields an empty list, which serialize writes
			// back as [].
			JSONArray jsonArrayField = json.optJSONArray("stateList");
			if(jsonArrayField!=null){
				int jsonArraySize = jsonArrayField.length();
				instance.stateList = new ArrayList<Api_CallState>(jsonArraySize);
				for(int i=0;i<jsonArraySize;i++){
					JSONObject jo = jsonArrayField.optJSONObject(i);
					// Elements that are not objects, or are empty objects, are skipped, so the
					// list can be shorter than the array: [{"a":1},{},5] gives one entry.
					if(jo!=null && jo!=JSONObject.NULL && jo.length()>0){
						instance.stateList.add(Api_CallState.deserialize(jo));
					}
				}
			}
		}
	
		{
			JSONArray jsonArrayField = json.optJSONArray("notificationList");
			if(jsonArrayField!=null){
				int jsonArraySize = jsonArrayField.length();
				instance.notificationList = new ArrayList<Api_KeyValuePair>(jsonArraySize);
				for(int i=0;i<jsonArraySize;i++){
					JSONObject jo = jsonArrayField.optJSONObject(i);
					if(jo!=null && jo!=JSONObject.NULL && jo.length()>0){
						instance.notificationList.add(Api_KeyValuePair.deserialize(jo));
					}
				}
			}
		}

		if(!json.isNull("session")){
			instance.session = json.optString("session",null);
		}



		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("systime", systime);
		json.put("code", code);
		
		if(cid!=null){
			json.put("cid", cid);
		}
		
		if(data!=null){
			json.put("data", data);
		}
		
		if(stateList!=null){
			JSONArray jsonArrayField = new JSONArray();
			for(Api_CallState item : stateList){
				// Null list items are dropped from the output array rather than written as JSON
				// null.
				if(item!=null){
					jsonArrayField.put(item.serialize());
				}
			}
			json.put("stateList", jsonArrayField);
		}
		
		if(notificationList!=null){
			JSONArray jsonArrayField = new JSONArray();
			for(Api_KeyValuePair item : notificationList){
				if(item!=null){
					jsonArrayField.put(item.serialize());
				}
			}
			json.put("notificationList", jsonArrayField);
		}
		
		if(session!=null){
			json.put("session", session);
		}
		
		return json;
	}
}
