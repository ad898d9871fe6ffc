/*
 * Holds an order-detail response: a main order, a payment serial number, a logistics order, points
 * used and a list of payment records. deserialize reads each part from a JSONObject and hands
 * nested objects to their types' deserialize. serialize writes the non-null parts back under the
 * same key names. Unlike the other fields, payOrderInfoList has no public modifier, so only code
 * in this package can reach it.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OrderDetailResult{

	/**
	 * 主子订单信息
	 */
	public Api_TRADEMANAGER_MainOrder mainOrder;

	/**
	 * 支付流水号
	 */
	public String payNum;


	/**
	 * 对应物流单
	 */
	public Api_TRADEMANAGER_LogisticsOrder logisticsOrder;

	/**
	 * 积分抵扣
	 */
	public long usePoint;

	/**
	 * 支付单及其支付状态信息
	 */
	List<Api_TRADEMANAGER_PayOrderInfo> payOrderInfoList;

	public static Api_TRADEMANAGER_OrderDetailResult deserialize(String jsonString) throws JSONException{
		if(jsonString != null && !jsonString.isEmpty()){
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_TRADEMANAGER_OrderDetailResult deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_OrderDetailResult instance = new Api_TRADEMANAGER_OrderDetailResult();
		instance.mainOrder = Api_TRADEMANAGER_MainOrder.deserialize(json.optJSONObject("mainOrder"));
		if(!json.isNull("payNum")){
			instance.payNum = json.optString("payNum", null);
		}
		instance.logisticsOrder = Api_TRADEMANAGER_LogisticsOrder.deserialize(json.optJSONObject("logisticsOrder"));
		// Points used fall back to 0 when the key is missing or not numeric, and serialize writes
		// the value even when it is 0.
		instance.usePoint = json.optLong("usePoint");
		JSONArray payOrderArray = json.optJSONArray("payOrderInfoList");
		if(payOrderArray != null){
			// The list is created whenever the key holds an array, so an empty array gives an
			// empty list rather than null.
			instance.payOrderInfoList = new ArrayList<Api_TRADEMANAGER_PayOrderInfo>(payOrderArray.length());
			for(int i = 0; i < payOrderArray.length(); i++){
				Api_TRADEMANAGER_PayOrderInfo payOrderInfo = Api_TRADEMANAGER_PayOrderInfo.deserialize(payOrderArray.optJSONObject(i));
				// Entries for which deserialize returns null are dropped, so the list can end up
				// shorter than the source array.
				if(payOrderInfo != null){
					instance.payOrderInfoList.add(payOrderInfo);
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		if(this.mainOrder != null){
			json.put("mainOrder", this.mainOrder.serialize());
		}
		if(this.payNum != null){
			json.put("payNum", this.payNum);
		}
		if(this.logisticsOrder != null){
			json.put("logisticsOrder", this.logisticsOrder.serialize());
		}
		json.put("usePoint", this.usePoint);
		if(this.payOrderInfoList != null){
			JSONArray payOrderArray = new JSONArray();
			for(Api_TRADEMANAGER_PayOrderInfo payOrderInfo : this.payOrderInfoList){
				// Null entries are skipped, so the written array can be shorter than the list.
				if(payOrderInfo != null){
					payOrderArray.put(payOrderInfo.serialize());
				}
			}
			json.put("payOrderInfoList", payOrderArray);
		}
		return json;
	}
}
