/*
 * Maps one operation record between a JSONObject and its public fields: deserialize builds an
 * instance from parsed JSON, and serialize writes it back. The nested user is read and written
 * through its own type's deserialize and serialize. A missing numeric key reads as 0, while a null
 * string is left out on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OperationRecordInfo{
	/**
	 * 时间
	 */
	public long time;

	/**
	 * 用户
	 */
	public Api_TRADEMANAGER_UserInfo userInfo;

	/**
	 * 操作内容
	 */
	public String content;

	/**
	 * OperationRecordType定义为 int型
	 */
	public int operationRecordType;

	/**
	 * Null or empty text returns null without parsing; other text that is not a JSON object makes
	 * the JSONObject constructor throw JSONException.
	 */
	public static Api_TRADEMANAGER_OperationRecordInfo deserialize(String jsonString) throws JSONException{
		if(jsonString != null && !jsonString.isEmpty()){
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_TRADEMANAGER_OperationRecordInfo deserialize(JSONObject json) throws JSONException{
		// An object with no keys, such as {}, also yields null, so a caller cannot tell it apart
		// from a missing record.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_OperationRecordInfo instance = new Api_TRADEMANAGER_OperationRecordInfo();
		instance.time = json.optLong("time");
		instance.userInfo = Api_TRADEMANAGER_UserInfo.deserialize(json.optJSONObject("userInfo"));
		// isNull is true both for a missing key and for an explicit JSON null, so content keeps
		// its default null in either case.
		if(!json.isNull("content")){
			instance.content = json.optString("content", null);
		}
		instance.operationRecordType = json.optInt("operationRecordType");
		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("time", this.time);
		if(this.userInfo != null){
			json.put("userInfo", this.userInfo.serialize());
		}
		if(this.content != null){
			json.put("content", this.content);
		}
		json.put("operationRecordType", this.operationRecordType);
		return json;
	}
}
