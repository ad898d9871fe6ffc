/*
 * Carries a seller id with paging numbers as a query for a shop's vouchers and maps it to and from
 * org.json objects; the string deserialize parses the text and delegates to the JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺有效劵查询
 */
public class Api_TRADEMANAGER_QuerySellerVoucherDTO{
  	/**
	 * sellerId
	 */
	public long sellerId;
		
	/**
	 * pageSize
	 */
	public int pageSize;
		
	/**
	 * pageNo
	 */
	public int pageNo;
		
	public static Api_TRADEMANAGER_QuerySellerVoucherDTO deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_QuerySellerVoucherDTO deserialize(JSONObject json) throws JSONException {
        // A null or empty object gives null; missing or non-numeric fields become 0.
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_QuerySellerVoucherDTO obj = new Api_TRADEMANAGER_QuerySellerVoucherDTO();
            obj.sellerId = json.optLong("sellerId");
			obj.pageSize = json.optInt("pageSize");
			obj.pageNo = json.optInt("pageNo");
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	// All three fields are written unconditionally, so a default instance keeps all three
      	// zeros through a round trip.
      	obj.put("sellerId", this.sellerId);
		obj.put("pageSize", this.pageSize);
		obj.put("pageNo", this.pageNo);
		
        return obj;
    }
}
