/*
 * Holds one highlight video entry of a live broadcast and converts it to and from org.json
 * objects. A caller passes JSON text or a JSONObject to deserialize, which reads each key into a
 * public field, or fills the fields and calls serialize to build the JSON back. Nested user and
 * config objects are handed to their own deserialize and serialize methods, and replay URLs travel
 * as a JSON array of strings. Primitive fields are always written and reference fields only when
 * non-null, so absent keys come back as null or zero.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 精彩视频
 */
public class Api_SNSCENTER_SnsLiveWonderfulVideo {
	//直播ID
	public long liveId;
	//房间ID
	public long roomId;
	//直播类型 (17)
	public long liveCategoryCode;
	//直播类别名称 (才艺)
	public String liveCategoryName;
	//直播标题 (他似乎已足够)
	public String liveTitle;
	//直播封面URL
	public String liveCover;
	//直播状态 (ING 真实直播中/REG 预播放/END 直播结束/EXP 已过期)
	public String liveStatus;
	//地点-城市编码 (001004006006)
	public String locationCityCode;
	//地点-城市名字 (曲靖市)
	public String locationCityName;
	//开播时间
	public long startDate;
	//停播时间
	public long endDate;
	//在线人数
	public int onlineCount;
	//观看人数
	public int viewCount;
	//直播回放地址
	public List<String> replayUrls;
	//主播用户 (A用户)
	public Api_SNSCENTER_UserInfo userInfo;
	//配置参数
	public Api_SNSCENTER_LiveConfig liveConfig;
	//状态 (快速CODE枚举 ENABLE启用 DISABLE禁用)
	public String status;
	//屏幕类型 (1 横屏 2 竖屏 3 竖直伪横屏)
	public int liveScreenType;
	//反序列化-字符串形式
	public static Api_SNSCENTER_SnsLiveWonderfulVideo deserialize(String json) throws JSONException {
		// Null or empty text returns null before parsing; any other text that is not a JSON object
		// makes the JSONObject constructor throw JSONException.
		if(json == null || json.isEmpty()) return null;
		return deserialize(new JSONObject(json));
	}
	//反序列化-对象形式
	public static Api_SNSCENTER_SnsLiveWonderfulVideo deserialize(JSONObject json) throws JSONException {
		// An object with no keys yields null instead of an empty instance, so callers must
		// null-check even after a successful parse.
		if(json == null || json == JSONObject.NULL|| json.length() <= 0) return null;
		Api_SNSCENTER_SnsLiveWonderfulVideo obj = new Api_SNSCENTER_SnsLiveWonderfulVideo();
		// optLong and optInt return 0 for a missing or unparsable key, so 0 cannot be told apart
		// from an absent value.
		obj.liveId = json.optLong("liveId");
		obj.roomId = json.optLong("roomId");
		obj.liveCategoryCode = json.optLong("liveCategoryCode");
		// isNull is true for a missing key or JSON null, which leaves the field null; a non-string
		// value is stored as its text form.
		if(!json.isNull("liveCategoryName"))
			obj.liveCategoryName = json.optString("liveCategoryName", null);
		if(!json.isNull("liveTitle"))
			obj.liveTitle = json.optString("liveTitle", null);
		if(!json.isNull("liveCover"))
			obj.liveCover = json.optString("liveCover", null);
		if(!json.isNull("liveStatus"))
			obj.liveStatus = json.optString("liveStatus", null);
		if(!json.isNull("locationCityCode"))
			obj.locationCityCode = json.optString("locationCityCode", null);
		if(!json.isNull("locationCityName"))
			obj.locationCityName = json.optString("locationCityName", null);
		obj.startDate = json.optLong("startDate");
		obj.endDate = json.optLong("endDate");
		obj.onlineCount = json.optInt("onlineCount");
		obj.viewCount = json.optInt("viewCount");
		// optJSONArray returns null when the key is missing or is not an array, and then
		// replayUrls stays null rather than empty.
		JSONArray replayUrlsJArray = json.optJSONArray("replayUrls");
		if(null != replayUrlsJArray) {
			int len = replayUrlsJArray.length();
			obj.replayUrls = new ArrayList<String>(len);
			for(int i=0; i<len; i++) {
				if(!replayUrlsJArray.isNull(i)) {
					obj.replayUrls.add(replayUrlsJArray.optString(i, null));
				} else {
					// Each pass appends exactly one element, so index i equals the current size
					// and this add puts a null at the end, keeping list positions aligned with the
					// JSON array.
					obj.replayUrls.add(i, null);
				}
			}
		}
		// optJSONObject gives null for a missing or non-object key, and that value is handed to
		// the nested deserialize as is.
		obj.userInfo = Api_SNSCENTER_UserInfo.deserialize(json.optJSONObject("userInfo"));
		obj.liveConfig = Api_SNSCENTER_LiveConfig.deserialize(json.optJSONObject("liveConfig"));
		if(!json.isNull("status"))
			obj.status = json.optString("status", null);
		obj.liveScreenType = json.optInt("liveScreenType");
		return obj;
	}
	//序列化
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("liveId", liveId);
		json.put("roomId", roomId);
		json.put("liveCategoryCode", liveCategoryCode);
		// Null strings are left out rather than written as JSON null; deserialize reads the
		// missing key back as null.
		if(null != liveCategoryName)
			json.put("liveCategoryName", liveCategoryName);
		if(null != liveTitle)
			json.put("liveTitle", liveTitle);
		if(null != liveCover)
			json.put("liveCover", liveCover);
		if(null != liveStatus)
			json.put("liveStatus", liveStatus);
		if(null != locationCityCode)
			json.put("locationCityCode", locationCityCode);
		if(null != locationCityName)
			json.put("locationCityName", locationCityName);
		json.put("startDate", startDate);
		json.put("endDate", endDate);
		json.put("onlineCount", onlineCount);
		json.put("viewCount", viewCount);
		// An empty list still produces an empty array, so the key is present and comes back as an
		// empty list rather than null.
		if(null != replayUrls) {
			JSONArray replayUrlsJArray = new JSONArray();
			int len = replayUrls.size();
			for(int i=0; i<len; i++) {
				replayUrlsJArray.put(replayUrls.get(i));
			}
			json.put("replayUrls", replayUrlsJArray);
		}
		// Nested objects are serialized only when set; otherwise their keys are omitted.
		if(null != userInfo)
			json.put("userInfo", userInfo.serialize());
		if(null != liveConfig)
			json.put("liveConfig", liveConfig.serialize());
		if(null != status)
			json.put("status", status);
		json.put("liveScreenType", liveScreenType);
		return json;
	}
}
