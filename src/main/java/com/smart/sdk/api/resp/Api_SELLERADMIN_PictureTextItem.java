/*
 * Converts a pair of type and value strings to and from JSON; each field is read only when its key
 * is present and non-null, and is written only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SELLERADMIN_PictureTextItem {
	public String type;
	public String value;
	
	public static Api_SELLERADMIN_PictureTextItem deserialize(String jsonObjDescribe) throws JSONException{
		if(jsonObjDescribe==null || jsonObjDescribe.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonObjDescribe);
		return deserialize(json);
	}

	public static Api_SELLERADMIN_PictureTextItem deserialize(JSONObject json) throws JSONException{
		// Null, JSONObject.NULL and {} all give null, so a pair with both keys absent never yields
		// an instance.
		if(json==null  || json==JSONObject.NULL || json.length()<=0){
			return null;
		}

		Api_SELLERADMIN_PictureTextItem instance = new Api_SELLERADMIN_PictureTextItem();

		if(!json.isNull("type")){
			instance.type = json.optString("type",null);
		}

		if(!json.isNull("value")){
			instance.value = json.optString("value",null);
		}

		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		if(type!=null){
			json.put("type", type);
		}

		if(value!=null){
			json.put("value", value);
		}

		return json;
	}
}
