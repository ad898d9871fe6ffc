/*
 * Carries a request for a page of saved replays: a cursor string, a user id, page counters and a
 * list of live ids to leave out. Both forms of deserialize share one path, and serialize writes
 * the same keys back, omitting the cursor and the exclusion list when null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsReplayListQuery {
	//分页标识
	public String traceId;
	//用户ID (如果为空则取默认userID)
	public long userId;
	//pageIndex  (1)
	public int pageNo;
	//pageSize (30)
	public int pageSize;
	//排除liveId
	public List<String> notInLiveIds;
	//反序列化-字符串形式
	public static Api_SNSCENTER_SnsReplayListQuery deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) return null;
		return deserialize(new JSONObject(json));
	}
	//反序列化-对象形式
	public static Api_SNSCENTER_SnsReplayListQuery deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL|| json.length() <= 0) return null;
		Api_SNSCENTER_SnsReplayListQuery obj = new Api_SNSCENTER_SnsReplayListQuery();
		if(!json.isNull("traceId"))
			obj.traceId = json.optString("traceId", null);
		obj.userId = json.optLong("userId");
		obj.pageNo = json.optInt("pageNo");
		obj.pageSize = json.optInt("pageSize");
		// The excluded ids are kept as strings; a numeric element comes back as its text through
		// optString.
		JSONArray notInLiveIdsJArray = json.optJSONArray("notInLiveIds");
		if(null != notInLiveIdsJArray) {
			int len = notInLiveIdsJArray.length();
			obj.notInLiveIds = new ArrayList<String>(len);
			for(int i=0; i<len; i++) {
				if(!notInLiveIdsJArray.isNull(i)) {
					obj.notInLiveIds.add(notInLiveIdsJArray.optString(i, null));
				} else {
					// One element is added per pass, so this append keeps the null at the same
					// position as in the JSON array.
					obj.notInLiveIds.add(i, null);
				}
			}
		}
		return obj;
	}
	//序列化
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(null != traceId)
			json.put("traceId", traceId);
		json.put("userId", userId);
		json.put("pageNo", pageNo);
		json.put("pageSize", pageSize);
		// A null list omits the key, while an empty list writes an empty array.
		if(null != notInLiveIds) {
			JSONArray notInLiveIdsJArray = new JSONArray();
			int len = notInLiveIds.size();
			for(int i=0; i<len; i++) {
				notInLiveIdsJArray.put(notInLiveIds.get(i));
			}
			json.put("notInLiveIds", notInLiveIdsJArray);
		}
		return json;
	}
}
