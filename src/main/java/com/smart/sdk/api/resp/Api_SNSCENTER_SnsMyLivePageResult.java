/*
 * Holds one page of broadcast records plus a cursor string and a next-page flag, converting them
 * to and from org.json objects. Record elements go through the record type's own deserialize and
 * serialize, and the cursor is written only when set.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 直播回顾
*/
public class Api_SNSCENTER_SnsMyLivePageResult {
	//分页标识
	public String traceId;
	//是否有下一页
	public boolean hasNext;
	//记录列表
	public List<Api_SNSCENTER_LiveRecordResult> list;
	//反序列化-字符串形式
	public static Api_SNSCENTER_SnsMyLivePageResult deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) return null;
		return deserialize(new JSONObject(json));
	}
	//反序列化-对象形式
	public static Api_SNSCENTER_SnsMyLivePageResult deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL|| json.length() <= 0) return null;
		Api_SNSCENTER_SnsMyLivePageResult obj = new Api_SNSCENTER_SnsMyLivePageResult();
		if(!json.isNull("traceId"))
			obj.traceId = json.optString("traceId", null);
		obj.hasNext = json.optBoolean("hasNext");
		JSONArray listJArray = json.optJSONArray("list");
		if(null != listJArray) {
			int len = listJArray.length();
			obj.list = new ArrayList<Api_SNSCENTER_LiveRecordResult>(len);
			for(int i=0; i<len; i++) {
				JSONObject listJObject = listJArray.optJSONObject(i);
				// Empty, null or non-object entries are skipped, so the record list can be shorter
				// than the JSON array.
				if(null == listJObject || listJObject == JSONObject.NULL|| listJObject.length() <= 0) continue;
				obj.list.add(Api_SNSCENTER_LiveRecordResult.deserialize(listJObject));
			}
		}
		return obj;
	}
	//序列化
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(null != traceId)
			json.put("traceId", traceId);
		// hasNext is always written, so a serialized page is never an empty object and
		// deserializes back to an instance.
		json.put("hasNext", hasNext);
		if(null != list) {
			JSONArray listJArray = new JSONArray();
			int len = list.size();
			for(int i=0; i<len; i++) {
				// Null records are dropped from the output array.
				if(null == list.get(i))
				continue;
				listJArray.put(list.get(i).serialize());
			}
			json.put("list", listJArray);
		}
		return json;
	}
}
