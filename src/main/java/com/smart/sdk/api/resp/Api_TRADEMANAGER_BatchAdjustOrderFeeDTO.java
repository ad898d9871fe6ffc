/*
 * Holds a batch fee adjustment, made of totals, a remark and an array of main order ids, and
 * converts it to and from org.json. deserialize reads numbers with 0 defaults and copies the id
 * array element by element. serialize always writes the numbers, and writes the remark and the id
 * array only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_BatchAdjustOrderFeeDTO {
	/** 总金额 */
	public long allPrice;
	/** 批注 */
	public String remark;
	/** 主订单ids */
	public long[] mainOrderIds;
	/** 协议价 */
	public long agreementPrice;
	public long totalAmount;

	public static Api_TRADEMANAGER_BatchAdjustOrderFeeDTO deserialize(String jsonStr) throws JSONException {
		return (jsonStr == null || jsonStr.isEmpty()) ? null : Api_TRADEMANAGER_BatchAdjustOrderFeeDTO.deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_BatchAdjustOrderFeeDTO deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_TRADEMANAGER_BatchAdjustOrderFeeDTO newObject = new Api_TRADEMANAGER_BatchAdjustOrderFeeDTO();
		newObject.allPrice = json.optLong("allPrice");
		if (!json.isNull("remark")) {
			newObject.remark = json.optString("remark", null);
		}
		// Unlike object lists, no element is skipped here: each slot is filled by optLong, so [5,
		// "x", null] becomes {5, 0, 0} and the array keeps the JSON length.
		JSONArray newArray = json.optJSONArray("mainOrderIds");
		if (newArray != null) {
			int length = newArray.length();
			newObject.mainOrderIds = new long[length];
			for (int i = 0; i < length; ++i) {
				newObject.mainOrderIds[i] = newArray.optLong(i);
			}
		}
		newObject.agreementPrice = json.optLong("agreementPrice");
		newObject.totalAmount = json.optLong("totalAmount");
		return newObject;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("allPrice", allPrice);
		if (remark != null) {
			json.put("remark", remark);
		}
		// A null array omits the key, while an empty array writes []. deserialize maps these back
		// to null and to a zero-length array respectively.
		if (mainOrderIds != null) {
			JSONArray newArray = new JSONArray();
			for (long newInObj : mainOrderIds) {
				newArray.put(newInObj);
			}
			json.put("mainOrderIds", newArray);
		}
		json.put("agreementPrice", agreementPrice);
		json.put("totalAmount", totalAmount);
		return json;
	}
}
