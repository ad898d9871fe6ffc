/*
 * Carries the filter and paging parameters for a highlight video query: a list of live status
 * codes, a city code, a page number and a page size. deserialize reads them from JSON text or a
 * JSONObject and serialize writes them back, with pageNo and pageSize always present and the list
 * and city code only when non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsLiveWonderfulVideoQuery {
	//直播状态 (REG 预播放/ING 真实直播中)
	public List<String> liveStatus;
	//地点-城市编码
	public String locationCityCode;
	//当前页 (1)
	public int pageNo;
	//每页记录数 (10)
	public int pageSize;
	//反序列化-字符串形式
	public static Api_SNSCENTER_SnsLiveWonderfulVideoQuery deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) return null;
		return deserialize(new JSONObject(json));
	}
	//反序列化-对象形式
	public static Api_SNSCENTER_SnsLiveWonderfulVideoQuery deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL|| json.length() <= 0) return null;
		Api_SNSCENTER_SnsLiveWonderfulVideoQuery obj = new Api_SNSCENTER_SnsLiveWonderfulVideoQuery();
		JSONArray liveStatusJArray = json.optJSONArray("liveStatus");
		if(null != liveStatusJArray) {
			int len = liveStatusJArray.length();
			obj.liveStatus = new ArrayList<String>(len);
			for(int i=0; i<len; i++) {
				if(!liveStatusJArray.isNull(i)) {
					obj.liveStatus.add(liveStatusJArray.optString(i, null));
				} else {
					// One element is added per pass, so index i is the list's size here and this
					// appends null, keeping positions aligned with the JSON array.
					obj.liveStatus.add(i, null);
				}
			}
		}
		if(!json.isNull("locationCityCode"))
			obj.locationCityCode = json.optString("locationCityCode", null);
		// Missing page values read as 0; nothing here substitutes defaults.
		obj.pageNo = json.optInt("pageNo");
		obj.pageSize = json.optInt("pageSize");
		return obj;
	}
	//序列化
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// A null list omits the key, while an empty list writes an empty array.
		if(null != liveStatus) {
			JSONArray liveStatusJArray = new JSONArray();
			int len = liveStatus.size();
			for(int i=0; i<len; i++) {
				liveStatusJArray.put(liveStatus.get(i));
			}
			json.put("liveStatus", liveStatusJArray);
		}
		if(null != locationCityCode)
			json.put("locationCityCode", locationCityCode);
		json.put("pageNo", pageNo);
		json.put("pageSize", pageSize);
		return json;
	}
}
