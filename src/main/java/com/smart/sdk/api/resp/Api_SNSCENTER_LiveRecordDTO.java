/*
 * Maps one live-broadcast record between JSON and public fields. deserialize copies the three long
 * fields and two int fields unconditionally, defaulting each to 0 when missing, and copies a
 * string field only when its key holds a non-null value. serialize writes every numeric field but
 * only the non-null strings. As a result, a deserialize-then-serialize pass drops absent strings
 * but turns absent numbers into explicit zeros.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_LiveRecordDTO {
	public long liveId;	/* 直播ID */
	public long batchId;
	public long liveCategoryCode;	/* 直播类目codeID */
	public String liveCategoryName;	/* 直播类目名称 */
	public String liveTitle;	/* 直播标题 */
	public String liveCover;	/* 封面图片 */
	public String liveStatus;	/* 直播状态 */
	public String status;	/* 录播状态 */
	public String locationCityCode;	/* 城市代码 */
	public String locationCityName;	/* 城市名称 */
	public int onlineCount;	/* 在线人数 */
	public int viewCount;	/* 观看数量 */
	public String liveScreenType;	/* 屏幕类型 */
	public String nickname;	/* 进入直播昵称 */
	
	/**
	 * Null or empty text returns null without parsing; any other text must be a JSON object, or
	 * JSONException is thrown.
	 */
	public static Api_SNSCENTER_LiveRecordDTO deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new org.json.JSONObject(json));
		}
		return null;
	}
	
	public static Api_SNSCENTER_LiveRecordDTO deserialize(org.json.JSONObject json) throws org.json.JSONException {
		// Because {} returns null, callers must handle a null result even for well-formed input.
		if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		
		Api_SNSCENTER_LiveRecordDTO pb = new Api_SNSCENTER_LiveRecordDTO();
		// optLong also accepts numeric strings, so "42" gives 42, while a missing or unparsable
		// value gives 0.
		pb.liveId = json.optLong("liveId");	/* 直播ID */
		pb.batchId = json.optLong("batchId");
		pb.liveCategoryCode = json.optLong("liveCategoryCode");	/* 直播类目codeID */
		// isNull is true both for a missing key and for JSON null, so in either case the field
		// keeps its default of null.
		if (!json.isNull("liveCategoryName")) {
			pb.liveCategoryName = json.optString("liveCategoryName", null);	/* 直播类目名称 */
		}
		if (!json.isNull("liveTitle")) {
			pb.liveTitle = json.optString("liveTitle", null);	/* 直播标题 */
		}
		if (!json.isNull("liveCover")) {
			pb.liveCover = json.optString("liveCover", null);	/* 封面图片 */
		}
		if (!json.isNull("liveStatus")) {
			pb.liveStatus = json.optString("liveStatus", null);	/* 直播状态 */
		}
		if (!json.isNull("status")) {
			pb.status = json.optString("status", null);	/* 录播状态 */
		}
		if (!json.isNull("locationCityCode")) {
			pb.locationCityCode = json.optString("locationCityCode", null);	/* 城市代码 */
		}
		if (!json.isNull("locationCityName")) {
			pb.locationCityName = json.optString("locationCityName", null);	/* 城市名称 */
		}
		// The counts default to 0 when missing, and optInt truncates a fractional value such as
		// 12.7 to 12.
		pb.onlineCount = json.optInt("onlineCount");	/* 在线人数 */
		pb.viewCount = json.optInt("viewCount");	/* 观看数量 */
		if (!json.isNull("liveScreenType")) {
			pb.liveScreenType = json.optString("liveScreenType", null);	/* 屏幕类型 */
		}
		if (!json.isNull("nickname")) {
			pb.nickname = json.optString("nickname", null);	/* 进入直播昵称 */
		}
		return pb;
	}
	
	/**
	 * The result is never empty, because liveId, batchId, liveCategoryCode and both counts are
	 * always written.
	 */
	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
		json.put("liveId", liveId);	/* 直播ID */
		json.put("batchId", batchId);
		json.put("liveCategoryCode", liveCategoryCode);	/* 直播类目codeID */
		if (liveCategoryName != null) {
			json.put("liveCategoryName", liveCategoryName);	/* 直播类目名称 */
		}
		if (liveTitle != null) {
			json.put("liveTitle", liveTitle);	/* 直播标题 */
		}
		if (liveCover != null) {
			json.put("liveCover", liveCover);	/* 封面图片 */
		}
		if (liveStatus != null) {
			json.put("liveStatus", liveStatus);	/* 直播状态 */
		}
		if (status != null) {
			json.put("status", status);	/* 录播状态 */
		}
		if (locationCityCode != null) {
			json.put("locationCityCode", locationCityCode);	/* 城市代码 */
		}
		if (locationCityName != null) {
			json.put("locationCityName", locationCityName);	/* 城市名称 */
		}
		json.put("onlineCount", onlineCount);	/* 在线人数 */
		json.put("viewCount", viewCount);	/* 观看数量 */
		if (liveScreenType != null) {
			json.put("liveScreenType", liveScreenType);	/* 屏幕类型 */
		}
		if (nickname != null) {
			json.put("nickname", nickname);	/* 进入直播昵称 */
		}
		return json;
	}
}
