/*
 * Carries the input for closing orders: a single order id, an array of order ids and a
 * close-reason code. deserialize parses text or an object into a new instance, and serialize
 * writes the same three keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关闭订单参数的表单 <br>
 */
public class Api_TRADEMANAGER_CloseOrderParam {
	public Api_TRADEMANAGER_CloseOrderParam(){}

	/** 关闭订单ID **/
	public long bizOrderId;
	/** 关闭的多个订单ID **/
	public long[] bizOrderIds;
	/** 关闭订单的原因代号 **/
	public int closeReasonId;

	
	public static Api_TRADEMANAGER_CloseOrderParam deserialize(String jsonString) throws JSONException {
		if (jsonString == null || jsonString.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_CloseOrderParam deserialize(JSONObject jsonObject) throws JSONException {

		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_CloseOrderParam model = new Api_TRADEMANAGER_CloseOrderParam();

		model.bizOrderId = jsonObject.optLong("bizOrderId");
		
		// optJSONArray gives null when the key is absent or not an array, which leaves bizOrderIds
		// null; an empty array gives a zero-length array instead.
		JSONArray jsonArray_bizOrderIds = jsonObject.optJSONArray("bizOrderIds");
		if (jsonArray_bizOrderIds != null) {
			int length = jsonArray_bizOrderIds.length();
			model.bizOrderIds = new long[length];
			for (int i = 0; i < length; ++i) {
				// Elements that cannot be read as numbers become 0, so [5, "x"] yields {5, 0}.
				model.bizOrderIds[i] = jsonArray_bizOrderIds.optLong(i);
			}		}
		
		model.closeReasonId = jsonObject.optInt("closeReasonId");

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("bizOrderId", bizOrderId);
		
		// A null array is left out of the output, while an empty array is written as [].
		if (this.bizOrderIds != null) {
			JSONArray jsonArray_bizOrderIds = new JSONArray();
			for (long item : bizOrderIds) {
				jsonArray_bizOrderIds.put(item);
			}
			jsonObject.put("bizOrderIds", jsonArray_bizOrderIds);
		}
		
		jsonObject.put("closeReasonId", closeReasonId);

		return jsonObject;
	}
}
