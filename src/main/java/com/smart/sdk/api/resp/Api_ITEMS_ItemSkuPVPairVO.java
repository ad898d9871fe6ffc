/*
 * Holds two long ids, pId and vId, with the strings pTxt, pType and vTxt, and converts them to and
 * from a JSON object with org.json. The list parser in Api_ITEMS_ItemSkuVO builds these from array
 * entries.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemSkuPVPairVO{
	public long pId;
	public String pTxt;
	public String pType;
	public long vId;
	public String vTxt;

	
	public static Api_ITEMS_ItemSkuPVPairVO deserialize(String json)throws JSONException{
		return (json == null || json.isEmpty())? null :deserialize(new JSONObject(json));
	}
	public static Api_ITEMS_ItemSkuPVPairVO deserialize(JSONObject json)throws JSONException{
		// Null, JSONObject.NULL or {} returns null; Api_ITEMS_ItemSkuVO skips such entries before
		// calling here.
		if(json == null || json == JSONObject.NULL || json.length()<= 0)return null;
		Api_ITEMS_ItemSkuPVPairVO bean = new Api_ITEMS_ItemSkuPVPairVO();
		bean.pId = json.optLong("pId");
		if(!json.isNull("pTxt")){
			bean.pTxt = json.optString("pTxt",null);
		}
		if(!json.isNull("pType")){
			bean.pType = json.optString("pType",null);
		}
		bean.vId = json.optLong("vId");
		if(!json.isNull("vTxt")){
			bean.vTxt = json.optString("vTxt",null);
		}
		return bean;
	}
	
	public JSONObject serialize()throws JSONException{
		JSONObject jobject = new JSONObject();
		// Both ids are always written, even as 0; the three strings are written only when
		// non-null.
		jobject.put("pId",this.pId);
		if(this.pTxt != null)
			jobject.put("pTxt",pTxt);
		if(this.pType != null)
			jobject.put("pType",pType);
		jobject.put("vId",this.vId);
		if(this.vTxt != null)
			jobject.put("vTxt",vTxt);
		return jobject;
	}
}
