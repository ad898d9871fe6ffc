/*
 * Maps one live-record entry, including a nested user object and a list of replay links, between
 * JSON and public fields. deserialize fills the numeric fields with optLong/optInt, which default
 * to 0, and copies strings only when they are present and non-null. It hands the userInfo object
 * to the user-info deserializer and rebuilds replayUrl element by element. serialize uses the same
 * keys, always writing numbers and writing strings, userInfo and replayUrl only when they are
 * non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

public class Api_SNSCENTER_LiveRecordResult {
	public long id;
	public String nickname;	/* 用户昵称 */
	public long liveId;	/* 直播ID */
	public long roomId;	/* 房间ID */
	public String liveCategoryName;	/* 直播类目名称 */
	public String liveTitle;	/* 直播标题 */
	public String liveCover;	/* 封面图 */
	public String liveStatus;	/* 直播状态 */
	public String locationCityCode;	/* 城市代码 */
	public String locationCityName;	/* 城市名称 */
	public int onlineCount;	/* 在线人数 */
	public int viewCount;	/* 观看数量 */
	public String liveRecordStatus;	/* 录播状态 */
	public String liveScreenType;	/* 屏幕模式 */
	public int type;	/* 类型 */
	public int commentNum;	/* 评论数 */
	public int supportNum;	/* 支持数 */
	public String isSupport;	/* 是否支持 */
	public Api_SNSCENTER_UserInfo userInfo;	/* 用户信息 */
	public List<String> replayUrl;	/* 回播链接 */
	public long gmtCreated;	/* 创建时间 */
	
	/**
	 * Empty or null text returns null; malformed text fails in the JSONObject constructor with
	 * JSONException.
	 */
	public static Api_SNSCENTER_LiveRecordResult deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new org.json.JSONObject(json));
		}
		return null;
	}
	
	public static Api_SNSCENTER_LiveRecordResult deserialize(org.json.JSONObject json) throws org.json.JSONException {
		// Both a missing argument and an object with no keys return null, so {} never produces an
		// all-default record.
		if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		
		Api_SNSCENTER_LiveRecordResult pb = new Api_SNSCENTER_LiveRecordResult();
		pb.id = json.optLong("id");
		// A present non-string value is stored as its text; for example, the number 7 becomes "7".
		if (!json.isNull("nickname")) {
			pb.nickname = json.optString("nickname", null);	/* 用户昵称 */
		}
		pb.liveId = json.optLong("liveId");	/* 直播ID */
		pb.roomId = json.optLong("roomId");	/* 房间ID */
		if (!json.isNull("liveCategoryName")) {
			pb.liveCategoryName = json.optString("liveCategoryName", null);	/* 直播类目名称 */
		}
		if (!json.isNull("liveTitle")) {
			pb.liveTitle = json.optString("liveTitle", null);	/* 直播标题 */
		}
		if (!json.isNull("liveCover")) {
			pb.liveCover = json.optString("liveCover", null);	/* 封面图 */
		}
		if (!json.isNull("liveStatus")) {
			pb.liveStatus = json.optString("liveStatus", null);	/* 直播状态 */
		}
		if (!json.isNull("locationCityCode")) {
			pb.locationCityCode = json.optString("locationCityCode", null);	/* 城市代码 */
		}
		if (!json.isNull("locationCityName")) {
			pb.locationCityName = json.optString("locationCityName", null);	/* 城市名称 */
		}
		pb.onlineCount = json.optInt("onlineCount");	/* 在线人数 */
		pb.viewCount = json.optInt("viewCount");	/* 观看数量 */
		if (!json.isNull("liveRecordStatus")) {
			pb.liveRecordStatus = json.optString("liveRecordStatus", null);	/* 录播状态 */
		}
		if (!json.isNull("liveScreenType")) {
			pb.liveScreenType = json.optString("liveScreenType", null);	/* 屏幕模式 */
		}
		// optInt parses a numeric string such as "2" to 2 and falls back to 0 when the key is
		// missing or unparsable.
		pb.type = json.optInt("type");	/* 类型 */
		pb.commentNum = json.optInt("commentNum");	/* 评论数 */
		pb.supportNum = json.optInt("supportNum");	/* 支持数 */
		// isSupport is kept as text, so a JSON boolean true is stored as "true" and a string "1"
		// stays "1".
		if (!json.isNull("isSupport")) {
			pb.isSupport = json.optString("isSupport", null);	/* 是否支持 */
		}
		// optJSONObject gives null when the key is missing or holds a non-object, and that null is
		// what the nested deserializer receives.
		pb.userInfo = Api_SNSCENTER_UserInfo.deserialize(json.optJSONObject("userInfo"));	/* 用户信息 */
		
		org.json.JSONArray replayUrlArray = json.optJSONArray("replayUrl");
		// Without a replayUrl array the field stays null, and serialize then omits the key.
		if (replayUrlArray != null) {
			int len = replayUrlArray.length();
			pb.replayUrl = new ArrayList<String>(len);	/* 回播链接 */
			for (int i = 0; i < len; ++i) {
				if (!replayUrlArray.isNull(i)) {
					pb.replayUrl.add(replayUrlArray.optString(i, null));
				} else {
					// The list already holds i elements here, so inserting at i appends and
					// preserves the null's position.
					pb.replayUrl.add(i, null);
				}
			}
		}
		pb.gmtCreated = json.optLong("gmtCreated");	/* 创建时间 */
		return pb;
	}
	
	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
		json.put("id", id);
		if (nickname != null) {
			json.put("nickname", nickname);	/* 用户昵称 */
		}
		json.put("liveId", liveId);	/* 直播ID */
		json.put("roomId", roomId);	/* 房间ID */
		if (liveCategoryName != null) {
			json.put("liveCategoryName", liveCategoryName);	/* 直播类目名称 */
		}
		if (liveTitle != null) {
			json.put("liveTitle", liveTitle);	/* 直播标题 */
		}
		if (liveCover != null) {
			json.put("liveCover", liveCover);	/* 封面图 */
		}
		if (liveStatus != null) {
			json.put("liveStatus", liveStatus);	/* 直播状态 */
		}
		if (locationCityCode != null) {
			json.put("locationCityCode", locationCityCode);	/* 城市代码 */
		}
		if (locationCityName != null) {
			json.put("locationCityName", locationCityName);	/* 城市名称 */
		}
		json.put("onlineCount", onlineCount);	/* 在线人数 */
		json.put("viewCount", viewCount);	/* 观看数量 */
		if (liveRecordStatus != null) {
			json.put("liveRecordStatus", liveRecordStatus);	/* 录播状态 */
		}
		if (liveScreenType != null) {
			json.put("liveScreenType", liveScreenType);	/* 屏幕模式 */
		}
		json.put("type", type);	/* 类型 */
		json.put("commentNum", commentNum);	/* 评论数 */
		json.put("supportNum", supportNum);	/* 支持数 */
		if (isSupport != null) {
			json.put("isSupport", isSupport);	/* 是否支持 */
		}
		if (userInfo != null) {
			// userInfo is written as the nested object's own serialize output, so its keys are
			// whatever that class produces.
			json.put("userInfo", userInfo.serialize());	/* 用户信息 */
		}
		if (replayUrl != null) {
			org.json.JSONArray replayUrlArray = new org.json.JSONArray();
			for (String item : replayUrl) {
				replayUrlArray.put(item);
			}
			json.put("replayUrl", replayUrlArray);	/* 回播链接 */
		}
		// gmtCreated is always written, so a record read without it is written back out with 0.
		json.put("gmtCreated", gmtCreated);	/* 创建时间 */
		return json;
	}
}
