/*
 * Pairs an int type with an optional name and converts them to and from a JSON object with
 * org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemRealStockOperationTypeVO{
	public int type;
	public String name;

	
	public static Api_ITEMS_ItemRealStockOperationTypeVO deserialize(String json)throws JSONException{
		return (json == null || json.isEmpty())? null :deserialize(new JSONObject(json));
	}
	public static Api_ITEMS_ItemRealStockOperationTypeVO deserialize(JSONObject json)throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length()<= 0)return null;
		Api_ITEMS_ItemRealStockOperationTypeVO bean = new Api_ITEMS_ItemRealStockOperationTypeVO();
		// A missing type reads as 0, and a missing or null name stays null.
		bean.type = json.optInt("type");
		if(!json.isNull("name")){
			bean.name = json.optString("name",null);
		}
		return bean;
	}
	
	public JSONObject serialize()throws JSONException{
		JSONObject jobject = new JSONObject();
		// type is always written; name is written only when set.
		jobject.put("type",this.type);
		if(this.name != null)
			jobject.put("name",name);
		return jobject;
	}
}
