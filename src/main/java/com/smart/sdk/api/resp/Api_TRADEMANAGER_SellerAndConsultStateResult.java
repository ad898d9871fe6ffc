/*
 * Holds whether an order can be created, a reason text and a nested process order, and maps them
 * to and from org.json objects. The string deserialize parses the text and delegates to the
 * JSONObject one, which hands the nested object to Api_TRADEMANAGER_ProcessOrder.deserialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_SellerAndConsultStateResult{
  	/**
	 * 是否可以下单
	 */
	public boolean canCreateOrder;
		
	/**
	 * reason
	 */
	public String reason;
		
	/**
	 * processOrder
	 */
	public Api_TRADEMANAGER_ProcessOrder processOrder;
		
	public static Api_TRADEMANAGER_SellerAndConsultStateResult deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_SellerAndConsultStateResult deserialize(JSONObject json) throws JSONException {
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_SellerAndConsultStateResult obj = new Api_TRADEMANAGER_SellerAndConsultStateResult();
            // A missing or non-convertible flag reads as false.
            obj.canCreateOrder = json.optBoolean("canCreateOrder");
			if(!json.isNull("reason")) {
                obj.reason = json.optString("reason", null);
            }
			
			// optJSONObject gives null when the key is missing or does not hold an object, and
			// that null is what gets passed on.
			JSONObject tmpjprocessOrder = json.optJSONObject("processOrder");
	        obj.processOrder = Api_TRADEMANAGER_ProcessOrder.deserialize(tmpjprocessOrder);
			
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	obj.put("canCreateOrder", this.canCreateOrder);
		if (this.reason != null) {
            obj.put("reason", this.reason);
        }
		// The nested order is written only when set, while the flag is always written.
		if (this.processOrder!=null){
			obj.put("processOrder", this.processOrder.serialize());
		}
		
        return obj;
    }
}
