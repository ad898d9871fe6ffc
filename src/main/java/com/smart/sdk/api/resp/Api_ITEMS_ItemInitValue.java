/*
 * Maps an itemId number and two optional strings, initType and initValue, to and from a JSON
 * object; the String overload parses the text and delegates to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemInitValue{
	public long itemId;
	public String initType;
	public String initValue;

	
	public static Api_ITEMS_ItemInitValue deserialize(String json)throws JSONException{
		return (json == null || json.isEmpty())? null :deserialize(new JSONObject(json));
	}
	public static Api_ITEMS_ItemInitValue deserialize(JSONObject json)throws JSONException{
		// Null, JSONObject.NULL or an object with no keys yields null; a missing itemId reads as
		// 0.
		if(json == null || json == JSONObject.NULL || json.length()<= 0)return null;
		Api_ITEMS_ItemInitValue bean = new Api_ITEMS_ItemInitValue();
		bean.itemId = json.optLong("itemId");
		if(!json.isNull("initType")){
			bean.initType = json.optString("initType",null);
		}
		if(!json.isNull("initValue")){
			bean.initValue = json.optString("initValue",null);
		}
		return bean;
	}
	
	public JSONObject serialize()throws JSONException{
		JSONObject jobject = new JSONObject();
		// itemId is always written, and each string only when it is non-null.
		jobject.put("itemId",this.itemId);
		if(this.initType != null)
			jobject.put("initType",initType);
		if(this.initValue != null)
			jobject.put("initValue",initValue);
		return jobject;
	}
}
