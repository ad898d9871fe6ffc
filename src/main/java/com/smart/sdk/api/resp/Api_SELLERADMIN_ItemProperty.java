/*
 * Converts an item property made of id, text, type, value and default description to and from
 * JSON. Strings are set only when their keys are present and non-null, and they are left out of
 * the output when null, while id defaults to 0 and is always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SELLERADMIN_ItemProperty {

	public long id;
	
	public String text;
	
	public String type;
	
	public String value;
	
	//类别说明   
	public String defaultDesc;

	public static Api_SELLERADMIN_ItemProperty deserialize(String jsonObjDescribe) throws JSONException{
		if(jsonObjDescribe==null || jsonObjDescribe.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonObjDescribe);
		return deserialize(json);
	}

	public static Api_SELLERADMIN_ItemProperty deserialize(JSONObject json) throws JSONException{
		// {} returns null, so an empty property object never produces an instance.
		if(json==null  || json==JSONObject.NULL || json.length()<=0){
			return null;
		}

		Api_SELLERADMIN_ItemProperty instance = new Api_SELLERADMIN_ItemProperty();

			instance.id=json.optLong("id");

	
		// A non-string JSON value is stored in its text form, so serialize writes it back as a
		// string.
		if(!json.isNull("text")){
			instance.text = json.optString("text",null);
		}

		if(!json.isNull("type")){
			instance.type = json.optString("type",null);
		}

		if(!json.isNull("value")){
			instance.value = json.optString("value",null);
		}

		if(!json.isNull("defaultDesc")){
			instance.defaultDesc = json.optString("defaultDesc",null);
		}

		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("id", id);
		
		if(text!=null){
			json.put("text", text);
		}
		
		if(type!=null){
			json.put("type", type);
		}
		
		if(value!=null){
			json.put("value", value);
		}
		
		if(defaultDesc!=null){
			json.put("defaultDesc", defaultDesc);
		}
		return json;
	}
}
