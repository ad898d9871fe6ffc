/*
 * Describes a broadcast by its ids, title, category, status, city, push stream address, online
 * count and configuration, and converts it to and from org.json objects. deserialize reads each
 * key from JSON text or a JSONObject into the public fields, and serialize writes them back in the
 * same order. There are no nested objects or arrays here: numbers are always written and strings
 * only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsNoEndLiveResult {
	//自增ID
	public long liveId;
	//用户id
	public long userId;
	//房间ID
	public long roomId;
	//直播标题 (他似乎已足够)
	public String liveTitle;
	//直播类型 (17　才艺)
	public long liveCategoryCode;
	//直播类别名称 (才艺)
	public String liveCategoryName;
	//直播状态 (REG 预播放/ING 真实直播中/END 直播结束/EXP 已过期/OBS_STOP OBS断流)
	public String liveStatus;
	//地点-城市编码 (10004016666)
	public String locationCityCode;
	//地点-城市名字 (上海市)
	public String locationCityName;
	//推流地址
	public String pushStreamUrl;
	//在线人数
	public int onlineCount;
	//直播间配置 (直播间配置)
	public String liveConfig;
	//反序列化-字符串形式
	public static Api_SNSCENTER_SnsNoEndLiveResult deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) return null;
		return deserialize(new JSONObject(json));
	}
	//反序列化-对象形式
	public static Api_SNSCENTER_SnsNoEndLiveResult deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL|| json.length() <= 0) return null;
		Api_SNSCENTER_SnsNoEndLiveResult obj = new Api_SNSCENTER_SnsNoEndLiveResult();
		// Missing or unparsable ids read as 0.
		obj.liveId = json.optLong("liveId");
		obj.userId = json.optLong("userId");
		obj.roomId = json.optLong("roomId");
		if(!json.isNull("liveTitle"))
			obj.liveTitle = json.optString("liveTitle", null);
		obj.liveCategoryCode = json.optLong("liveCategoryCode");
		if(!json.isNull("liveCategoryName"))
			obj.liveCategoryName = json.optString("liveCategoryName", null);
		if(!json.isNull("liveStatus"))
			obj.liveStatus = json.optString("liveStatus", null);
		if(!json.isNull("locationCityCode"))
			obj.locationCityCode = json.optString("locationCityCode", null);
		if(!json.isNull("locationCityName"))
			obj.locationCityName = json.optString("locationCityName", null);
		if(!json.isNull("pushStreamUrl"))
			obj.pushStreamUrl = json.optString("pushStreamUrl", null);
		obj.onlineCount = json.optInt("onlineCount");
		// liveConfig is kept as a plain string here; if the key holds a JSON object, optString
		// stores its text form rather than a parsed object.
		if(!json.isNull("liveConfig"))
			obj.liveConfig = json.optString("liveConfig", null);
		return obj;
	}
	//序列化
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// The three ids and the online count are written even when 0, so an unset instance still
		// serializes to a non-empty object.
		json.put("liveId", liveId);
		json.put("userId", userId);
		json.put("roomId", roomId);
		if(null != liveTitle)
			json.put("liveTitle", liveTitle);
		json.put("liveCategoryCode", liveCategoryCode);
		if(null != liveCategoryName)
			json.put("liveCategoryName", liveCategoryName);
		if(null != liveStatus)
			json.put("liveStatus", liveStatus);
		if(null != locationCityCode)
			json.put("locationCityCode", locationCityCode);
		if(null != locationCityName)
			json.put("locationCityName", locationCityName);
		if(null != pushStreamUrl)
			json.put("pushStreamUrl", pushStreamUrl);
		json.put("onlineCount", onlineCount);
		if(null != liveConfig)
			json.put("liveConfig", liveConfig);
		return json;
	}
}
