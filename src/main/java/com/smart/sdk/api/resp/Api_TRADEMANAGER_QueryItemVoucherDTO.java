/*
 * Carries an item id with a page size and page number and converts them to and from org.json
 * objects; the string deserialize parses the text and delegates to the JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_QueryItemVoucherDTO{
  	/**
	 * ItemID
	 */
	public long itemId;
		
	/**
	 * pageSize
	 */
	public int pageSize;
		
	/**
	 * pageNo
	 */
	public int pageNo;
		
	public static Api_TRADEMANAGER_QueryItemVoucherDTO deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_QueryItemVoucherDTO deserialize(JSONObject json) throws JSONException {
        // Null, JSONObject.NULL or an object with no keys gives null; otherwise any field that is
        // missing or not numeric falls back to 0.
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_QueryItemVoucherDTO obj = new Api_TRADEMANAGER_QueryItemVoucherDTO();
            obj.itemId = json.optLong("itemId");
			obj.pageSize = json.optInt("pageSize");
			obj.pageNo = json.optInt("pageNo");
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	// All three primitives are always written, so a default instance serializes to three
      	// zero-valued keys and deserializes back to an instance, not to null.
      	obj.put("itemId", this.itemId);
		obj.put("pageSize", this.pageSize);
		obj.put("pageNo", this.pageNo);
		
        return obj;
    }
}
