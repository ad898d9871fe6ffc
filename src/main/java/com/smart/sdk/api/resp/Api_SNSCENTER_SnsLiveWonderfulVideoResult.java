/*
 * Wraps one page of highlight videos together with its paging counters and converts it to and from
 * org.json objects. Each element of the list array is handed to the video type's deserialize, and
 * serialize calls each video's serialize in turn, so the element format is defined there.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 精彩视频分页返回DTO
 */
public class Api_SNSCENTER_SnsLiveWonderfulVideoResult {
	//当前页 (1)
	public int pageNo;
	//每页记录数 (10)
	public int pageSize;
	//总记录数
	public int totalCount;
	//是否有下一页
	public boolean hasNext;
	//精彩视频集合
	public List<Api_SNSCENTER_SnsLiveWonderfulVideo> list;
	//反序列化-字符串形式
	public static Api_SNSCENTER_SnsLiveWonderfulVideoResult deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) return null;
		return deserialize(new JSONObject(json));
	}
	//反序列化-对象形式
	public static Api_SNSCENTER_SnsLiveWonderfulVideoResult deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL|| json.length() <= 0) return null;
		Api_SNSCENTER_SnsLiveWonderfulVideoResult obj = new Api_SNSCENTER_SnsLiveWonderfulVideoResult();
		obj.pageNo = json.optInt("pageNo");
		obj.pageSize = json.optInt("pageSize");
		obj.totalCount = json.optInt("totalCount");
		// optBoolean yields false when hasNext is missing, which reads as the last page.
		obj.hasNext = json.optBoolean("hasNext");
		JSONArray listJArray = json.optJSONArray("list");
		if(null != listJArray) {
			int len = listJArray.length();
			obj.list = new ArrayList<Api_SNSCENTER_SnsLiveWonderfulVideo>(len);
			for(int i=0; i<len; i++) {
				JSONObject listJObject = listJArray.optJSONObject(i);
				// Missing, non-object or empty elements are skipped, so the list may hold fewer
				// entries than the array and indices stop matching; for example, an array of three
				// items whose second is {} gives a list of two.
				if(null == listJObject || listJObject == JSONObject.NULL|| listJObject.length() <= 0) continue;
				obj.list.add(Api_SNSCENTER_SnsLiveWonderfulVideo.deserialize(listJObject));
			}
		}
		return obj;
	}
	//序列化
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("pageNo", pageNo);
		json.put("pageSize", pageSize);
		json.put("totalCount", totalCount);
		json.put("hasNext", hasNext);
		if(null != list) {
			JSONArray listJArray = new JSONArray();
			int len = list.size();
			for(int i=0; i<len; i++) {
				// Null videos are dropped on output, so the serialized array can be shorter than
				// the list in memory.
				if(null == list.get(i))
					continue;
				listJArray.put(list.get(i).serialize());
			}
			json.put("list", listJArray);
		}
		return json;
	}
}
