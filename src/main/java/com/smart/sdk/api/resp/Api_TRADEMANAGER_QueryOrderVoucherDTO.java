/*
 * Carries a list of seller voucher query entries plus paging numbers and maps them to and from
 * org.json objects. The string deserialize parses the text and delegates to the JSONObject one,
 * which hands each array element to Api_TRADEMANAGER_QuerySellerVoucher.deserialize; serialize
 * calls each entry's serialize in turn.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_QueryOrderVoucherDTO{
  	/**
	 * sellerVoucher
	 */
	public List<Api_TRADEMANAGER_QuerySellerVoucher> querySellerVoucher;
		
	/**
	 * pageSize
	 */
	public int pageSize;
		
	/**
	 * pageNo
	 */
	public int pageNo;
		
	public static Api_TRADEMANAGER_QueryOrderVoucherDTO deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_QueryOrderVoucherDTO deserialize(JSONObject json) throws JSONException {
        // Null, JSONObject.NULL or an object with no keys gives null rather than a default
        // instance.
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_QueryOrderVoucherDTO obj = new Api_TRADEMANAGER_QueryOrderVoucherDTO();
            JSONArray tmpjquerySellerVoucher = json.optJSONArray("querySellerVoucher");
            // If the key is absent or does not hold an array, the list stays null.
            if (tmpjquerySellerVoucher != null) {
                int tmpsize = tmpjquerySellerVoucher.length();
                obj.querySellerVoucher = new ArrayList<>(tmpsize);
                for (int i = 0; i < tmpsize; i++) {
                    JSONObject output_ele = tmpjquerySellerVoucher.optJSONObject(i);
					// Elements that are not objects, or that have no keys, are dropped, so the
					// list can be shorter than the array: for [{...}, {}, 7] only the first
					// element is deserialized.
					if (output_ele != null && output_ele != JSONObject.NULL && output_ele.length() > 0) {
						obj.querySellerVoucher.add(Api_TRADEMANAGER_QuerySellerVoucher.deserialize(output_ele));
					}
                }
            }
			obj.pageSize = json.optInt("pageSize");
			obj.pageNo = json.optInt("pageNo");
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	if (this.querySellerVoucher != null){
	        JSONArray tmpjquerySellerVoucher = new JSONArray();
	        for(Api_TRADEMANAGER_QuerySellerVoucher f : querySellerVoucher){
		            // Null entries are skipped, so positions in the output array can differ from
		            // those in the list.
		            if(f != null) {
		                tmpjquerySellerVoucher.put(f.serialize());
		            }
		        }
			   obj.put("querySellerVoucher", tmpjquerySellerVoucher);
        }
		obj.put("pageSize", this.pageSize);
		obj.put("pageNo", this.pageNo);
		
        return obj;
    }
}
