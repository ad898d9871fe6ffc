/*
 * Carries voucher query conditions, a status text plus paging numbers, and maps them to and from
 * org.json objects; the string deserialize parses the text and delegates to the JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代金券查询条件
 */
public class Api_TRADEMANAGER_QueryMyVoucherDTO{
  	/**
	 * 代金卷状态
	 */
	public String status;
		
	/**
	 * pageSize
	 */
	public int pageSize;
		
	/**
	 * pageNo
	 */
	public int pageNo;
		
	public static Api_TRADEMANAGER_QueryMyVoucherDTO deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_QueryMyVoucherDTO deserialize(JSONObject json) throws JSONException {
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_QueryMyVoucherDTO obj = new Api_TRADEMANAGER_QueryMyVoucherDTO();
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves status null.
            if(!json.isNull("status")) {
                obj.status = json.optString("status", null);
            }
			
			// Absent or non-numeric paging values become 0.
			obj.pageSize = json.optInt("pageSize");
			obj.pageNo = json.optInt("pageNo");
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	// Status is left out when null, while the paging numbers are always written.
      	if (this.status != null) {
            obj.put("status", this.status);
        }
		obj.put("pageSize", this.pageSize);
		obj.put("pageNo", this.pageNo);
		
        return obj;
    }
}
