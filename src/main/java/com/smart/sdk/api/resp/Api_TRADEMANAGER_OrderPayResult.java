/*
 * Holds the result of paying for an order: the order id, its type, the points given and a payment
 * QR code string. deserialize reads these from a JSONObject, and serialize writes them back under
 * the same keys, leaving out either string when it is null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OrderPayResult{
	/**
	 * 订单id
	 */
	public long bizOrderId;

	/**
	 * 订单类型
	 */
	public String orderType;

	/**
	 * 赠送积分
	 */
	public long givePoint;

	/**
	 * 支付二维码字符串
	 */
	public String qrCodeString;

	public static Api_TRADEMANAGER_OrderPayResult deserialize(String jsonString) throws JSONException{
		if(jsonString != null && !jsonString.isEmpty()){
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_TRADEMANAGER_OrderPayResult deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_OrderPayResult instance = new Api_TRADEMANAGER_OrderPayResult();
		// bizOrderId and givePoint become 0 when their keys are missing or not numeric.
		instance.bizOrderId = json.optLong("bizOrderId");
		if(!json.isNull("orderType")){
			instance.orderType = json.optString("orderType", null);
		}
		instance.givePoint = json.optLong("givePoint");
		// A missing or JSON-null qrCodeString leaves the field null, and serialize then omits it.
		if(!json.isNull("qrCodeString")){
			instance.qrCodeString = json.optString("qrCodeString", null);
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("bizOrderId", this.bizOrderId);
		if(this.orderType != null){
			json.put("orderType", this.orderType);
		}
		json.put("givePoint", this.givePoint);
		if(this.qrCodeString != null){
			json.put("qrCodeString", this.qrCodeString);
		}
		return json;
	}
}
