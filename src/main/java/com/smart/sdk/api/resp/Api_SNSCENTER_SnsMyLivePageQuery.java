/*
 * Carries the request parameters for a page of a user's past broadcasts: a user id, a cursor
 * string, two lists of status codes, a screen filter, a city code and page counters. deserialize
 * fills the public fields from JSON text or a JSONObject, and serialize builds the matching
 * JSONObject. Both status lists are decoded the same way, keeping null entries in place, and each
 * is written back only when the list itself is non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsMyLivePageQuery {
	//用户ID (如果为空则取默认userID)
	public long userId;
	//分页标识
	public String traceId;
	//要查询直播回顾类型 (UNREVIEWED未查看,REVIEWED已查看)
	public List<String> liveRecordStatusList;
	//(不用传)要查询的直播状态 (END已下播，优先展示 OBS_STOP无流断流)
	public List<String> liveStatusList;
	//录制竖直伪横屏过滤 (VERTICAL_FALSE_HORIZONTAL竖直伪横屏)
	public String liveScreenType;
	//地点-城市编码 (001004006006)
	public String locationCityCode;
	//当前页 (1)
	public int pageNo;
	//每页记录数 (10)
	public int pageSize;
	//反序列化-字符串形式
	public static Api_SNSCENTER_SnsMyLivePageQuery deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) return null;
		return deserialize(new JSONObject(json));
	}
	//反序列化-对象形式
	public static Api_SNSCENTER_SnsMyLivePageQuery deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL|| json.length() <= 0) return null;
		Api_SNSCENTER_SnsMyLivePageQuery obj = new Api_SNSCENTER_SnsMyLivePageQuery();
		// userId is a primitive, so a missing key reads as 0 and serialize always writes it, 0
		// included.
		obj.userId = json.optLong("userId");
		if(!json.isNull("traceId"))
			obj.traceId = json.optString("traceId", null);
		// A missing or non-array key leaves the list null, while an empty array gives an empty
		// list; serialize keeps that difference by writing the key only for a non-null list.
		JSONArray liveRecordStatusListJArray = json.optJSONArray("liveRecordStatusList");
		if(null != liveRecordStatusListJArray) {
			int len = liveRecordStatusListJArray.length();
			obj.liveRecordStatusList = new ArrayList<String>(len);
			for(int i=0; i<len; i++) {
				if(!liveRecordStatusListJArray.isNull(i)) {
					obj.liveRecordStatusList.add(liveRecordStatusListJArray.optString(i, null));
				} else {
					// At this point i equals the current size, so the null is appended rather than
					// inserted.
					obj.liveRecordStatusList.add(i, null);
				}
			}
		}
		// Decoded exactly like liveRecordStatusList above, into its own list.
		JSONArray liveStatusListJArray = json.optJSONArray("liveStatusList");
		if(null != liveStatusListJArray) {
			int len = liveStatusListJArray.length();
			obj.liveStatusList = new ArrayList<String>(len);
			for(int i=0; i<len; i++) {
				if(!liveStatusListJArray.isNull(i)) {
					obj.liveStatusList.add(liveStatusListJArray.optString(i, null));
				} else {
					obj.liveStatusList.add(i, null);
				}
			}
		}
		// liveScreenType here is a string code read with optString, unlike the integer field of
		// the same name in the video entry.
		if(!json.isNull("liveScreenType"))
			obj.liveScreenType = json.optString("liveScreenType", null);
		if(!json.isNull("locationCityCode"))
			obj.locationCityCode = json.optString("locationCityCode", null);
		// Absent page fields read as 0.
		obj.pageNo = json.optInt("pageNo");
		obj.pageSize = json.optInt("pageSize");
		return obj;
	}
	//序列化
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// userId is written even when 0.
		json.put("userId", userId);
		if(null != traceId)
			json.put("traceId", traceId);
		if(null != liveRecordStatusList) {
			JSONArray liveRecordStatusListJArray = new JSONArray();
			int len = liveRecordStatusList.size();
			for(int i=0; i<len; i++) {
				liveRecordStatusListJArray.put(liveRecordStatusList.get(i));
			}
			json.put("liveRecordStatusList", liveRecordStatusListJArray);
		}
		if(null != liveStatusList) {
			JSONArray liveStatusListJArray = new JSONArray();
			int len = liveStatusList.size();
			for(int i=0; i<len; i++) {
				liveStatusListJArray.put(liveStatusList.get(i));
			}
			json.put("liveStatusList", liveStatusListJArray);
		}
		if(null != liveScreenType)
			json.put("liveScreenType", liveScreenType);
		if(null != locationCityCode)
			json.put("locationCityCode", locationCityCode);
		json.put("pageNo", pageNo);
		json.put("pageSize", pageSize);
		return json;
	}
}
