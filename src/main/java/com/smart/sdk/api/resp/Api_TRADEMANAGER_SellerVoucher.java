/*
 * Groups a seller id with a voucher list and maps both to and from org.json objects. The string
 * deserialize parses the text and delegates to the JSONObject one, which passes each array element
 * to Api_TRADEMANAGER_VoucherResult.deserialize; serialize calls each voucher's serialize in turn.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_SellerVoucher{
  	/**
	 * 卖家ID
	 */
	public long sellerId;
		
	/**
	 * sellerVoucherList
	 */
	public List<Api_TRADEMANAGER_VoucherResult> sellerVoucherList;
		
	public static Api_TRADEMANAGER_SellerVoucher deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_SellerVoucher deserialize(JSONObject json) throws JSONException {
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_SellerVoucher obj = new Api_TRADEMANAGER_SellerVoucher();
            // A missing or non-numeric sellerId reads as 0.
            obj.sellerId = json.optLong("sellerId");
			JSONArray tmpjsellerVoucherList = json.optJSONArray("sellerVoucherList");
            // If the key is absent or does not hold an array, the list stays null, not empty.
            if (tmpjsellerVoucherList != null) {
                int tmpsize = tmpjsellerVoucherList.length();
                obj.sellerVoucherList = new ArrayList<>(tmpsize);
                for (int i = 0; i < tmpsize; i++) {
                    JSONObject output_ele = tmpjsellerVoucherList.optJSONObject(i);
					// Elements that are not objects or have no keys are skipped, so [{...}, null,
					// {}] passes on just the first element.
					if (output_ele != null && output_ele != JSONObject.NULL && output_ele.length() > 0) {
						obj.sellerVoucherList.add(Api_TRADEMANAGER_VoucherResult.deserialize(output_ele));
					}
                }
            }
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	obj.put("sellerId", this.sellerId);
		// A null list writes no key, and null vouchers in it are skipped, so the output array may
		// be shorter than the list.
		if (this.sellerVoucherList != null){
	        JSONArray tmpjsellerVoucherList = new JSONArray();
	        for(Api_TRADEMANAGER_VoucherResult f : sellerVoucherList){
		            if(f != null) {
		                tmpjsellerVoucherList.put(f.serialize());
		            }
		        }
			   obj.put("sellerVoucherList", tmpjsellerVoucherList);
        }
		
        return obj;
    }
}
