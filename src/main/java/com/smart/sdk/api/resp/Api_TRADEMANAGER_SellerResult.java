/*
 * Holds shop details, namely merchant name, logo and seller id, and maps them to and from org.json
 * objects; the string deserialize parses the text and delegates to the JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺信息
 */
public class Api_TRADEMANAGER_SellerResult{
  	/**
	 * merchantName
	 */
	public String merchantName;
		
	/**
	 * logo
	 */
	public String logo;
		
	/**
	 * 卖家ID
	 */
	public long sellerId;
		
	public static Api_TRADEMANAGER_SellerResult deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_SellerResult deserialize(JSONObject json) throws JSONException {
        // Null, JSONObject.NULL or a key-less object returns null instead of an empty instance.
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_SellerResult obj = new Api_TRADEMANAGER_SellerResult();
            // Both texts stay null when missing or JSON null, and sellerId falls back to 0.
            if(!json.isNull("merchantName")) {
                obj.merchantName = json.optString("merchantName", null);
            }
			if(!json.isNull("logo")) {
                obj.logo = json.optString("logo", null);
            }
			
			obj.sellerId = json.optLong("sellerId");
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	// Null texts are left out, so serializing a default instance gives only sellerId with the
      	// value 0.
      	if (this.merchantName != null) {
            obj.put("merchantName", this.merchantName);
        }
		if (this.logo != null) {
            obj.put("logo", this.logo);
        }
		obj.put("sellerId", this.sellerId);
		
        return obj;
    }
}
