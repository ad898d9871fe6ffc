/*
 * Carries the cursor, user id and page counters for a page of featured replays; deserialize reads
 * them from JSON text or a JSONObject and serialize writes them back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 精选回看列表分页 
*/
public class Api_SNSCENTER_SnsSuperbListQuery {
	//分页标识
	public String traceId;
	//用户ID (如果为空则取默认userID)
	public long userId;
	//pageIndex
	public int pageNo;
	//pageSize (30)
	public int pageSize;
	//反序列化-字符串形式
	public static Api_SNSCENTER_SnsSuperbListQuery deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) return null;
		return deserialize(new JSONObject(json));
	}
	//反序列化-对象形式
	public static Api_SNSCENTER_SnsSuperbListQuery deserialize(JSONObject json) throws JSONException {
		// An empty object yields null, not an instance with zeroed fields.
		if(json == null || json == JSONObject.NULL|| json.length() <= 0) return null;
		Api_SNSCENTER_SnsSuperbListQuery obj = new Api_SNSCENTER_SnsSuperbListQuery();
		if(!json.isNull("traceId"))
			obj.traceId = json.optString("traceId", null);
		// Absent numbers read as 0; no defaults are applied.
		obj.userId = json.optLong("userId");
		obj.pageNo = json.optInt("pageNo");
		obj.pageSize = json.optInt("pageSize");
		return obj;
	}
	//序列化
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// The cursor key is omitted when null, while the three numbers are always written.
		if(null != traceId)
			json.put("traceId", traceId);
		json.put("userId", userId);
		json.put("pageNo", pageNo);
		json.put("pageSize", pageSize);
		return json;
	}
}
