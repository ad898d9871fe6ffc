/*
 * Pairs a long unitId with an optional unitName and converts them to and from a JSON object with
 * org.json; the String overload parses the text and delegates to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemStockRelationVO{
	public long unitId;
	public String unitName;

	public static Api_ITEMS_ItemStockRelationVO deserialize(String json)throws JSONException{
		return (json == null || json.isEmpty())? null :deserialize(new JSONObject(json));
	}
	public static Api_ITEMS_ItemStockRelationVO deserialize(JSONObject json)throws JSONException{
		// Null, JSONObject.NULL or {} returns null; otherwise a missing unitId reads as 0.
		if(json == null || json == JSONObject.NULL || json.length()<= 0)return null;
		Api_ITEMS_ItemStockRelationVO bean = new Api_ITEMS_ItemStockRelationVO();
		bean.unitId = json.optLong("unitId");
		if(!json.isNull("unitName")){
			bean.unitName = json.optString("unitName",null);
		}
		return bean;
	}
	
	public JSONObject serialize()throws JSONException{
		JSONObject jobject = new JSONObject();
		// unitId is always written, and unitName only when non-null.
		jobject.put("unitId",this.unitId);
		if(this.unitName != null)
			jobject.put("unitName",unitName);
		return jobject;
	}
}
