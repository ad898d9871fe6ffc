/*
 * Converts a payment setting of a type string and two point bounds to and from JSON. The string
 * overload parses text and hands off to the object overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_PayInfo {

    public String payType;
    public long maxPoint;
    public long minPoint;



	public static Api_ITEMS_PayInfo deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_PayInfo deserialize(JSONObject json) throws JSONException {
   	    if (null==json||JSONObject.NULL==json||json.length()<=0){
   	        return null;
           }
	    Api_ITEMS_PayInfo model = new Api_ITEMS_PayInfo();
		if (!json.isNull("payType")) {
			model.payType = json.optString("payType",null);
		}
		// Both bounds default to 0 when absent or non-numeric, and each is read independently of
		// the other.
		model.maxPoint = json.optLong("maxPoint");
		model.minPoint = json.optLong("minPoint");
		return model;
	}



	/**
	 * Both point bounds are always written, so a bound missing on input comes back out as 0;
	 * payType is left out when null.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.payType) {
			json.put("payType",this.payType);
		}
		json.put("maxPoint",this.maxPoint);
		json.put("minPoint",this.minPoint);

		return json;
	}

}
