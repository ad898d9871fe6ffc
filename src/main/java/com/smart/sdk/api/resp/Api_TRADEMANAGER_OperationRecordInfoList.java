/*
 * Pairs two operation records, one under "refund" and one under "sendGoods", and reads and writes
 * each through the record type's deserialize and serialize. Either side may be null, and serialize
 * then leaves that key out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OperationRecordInfoList{
	/**
	 * 售后操作记录
	 */
	public Api_TRADEMANAGER_OperationRecordInfo refund;

	/**
	 * 寄回操作记录
	 */
	public Api_TRADEMANAGER_OperationRecordInfo sendGoods;

	public static Api_TRADEMANAGER_OperationRecordInfoList deserialize(String jsonString) throws JSONException{
		if(jsonString != null && !jsonString.isEmpty()){
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_TRADEMANAGER_OperationRecordInfoList deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_OperationRecordInfoList instance = new Api_TRADEMANAGER_OperationRecordInfoList();
		// optJSONObject gives null for a missing key or a non-object value, and the record's
		// deserialize turns that null into a null field instead of throwing.
		instance.refund = Api_TRADEMANAGER_OperationRecordInfo.deserialize(json.optJSONObject("refund"));
		instance.sendGoods = Api_TRADEMANAGER_OperationRecordInfo.deserialize(json.optJSONObject("sendGoods"));
		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		if(this.refund != null){
			json.put("refund", this.refund.serialize());
		}
		if(this.sendGoods != null){
			json.put("sendGoods", this.sendGoods.serialize());
		}
		return json;
	}
}
