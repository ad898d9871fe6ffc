/*
 * Holds one live-session record and converts it to and from org.json objects. Numeric fields read
 * as 0 when absent or unreadable, and strings stay null when absent or null. The two string lists
 * keep null entries in place. serialize always writes the numbers and leaves out null strings and
 * null lists, so missing numeric keys come back as explicit zeros.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_LiveRecordDto  {
	// 直播间id
	public long liveId;
	// 房间id
	public long roomId;
	// 直播间分类code
	public long liveCategoryCode;
	// 直播间分类名称
	public String liveCategoryName;
	// 标题
	public String liveTitle;
	// 封面
	public String liveCover;
	// 状态
	public String liveStatus;
	// 城市编码
	public String locationCityCode;
	// 城市名称
	public String locationCityName;
	// 开始时间
	public long startDate;
	// 结束时间
	public long endDate;
	// 在线人数
	public int onlineCount;
	// 浏览总数
	public int viewCount;
	// 回放地址
	public List<String> replayUrls;
	// 推流地址
	public String pushStreamUrl;
	// 拉流地址
	public String pullStreamUrl;
	// 直播配置
	public List<String> configContent;
	// 状态
	public String status;
	// 直播屏幕类型
	public int liveScreenType;

	/**
	 * Null or empty text returns null without parsing; malformed JSON throws JSONException from
	 * the JSONObject constructor.
	 */
	public static Api_RESOURCECENTER_LiveRecordDto deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		JSONObject jsonObj = new JSONObject(json);
		return deserialize(jsonObj);
	}

	public static Api_RESOURCECENTER_LiveRecordDto deserialize(JSONObject jsonObj) throws JSONException {
		// Null, the NULL sentinel and an empty object all give null, so callers must handle a null
		// record.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_LiveRecordDto inst = new Api_RESOURCECENTER_LiveRecordDto();

		// optLong yields 0 for a missing or non-numeric value, so 0 also stands for an absent id.
		inst.liveId = jsonObj.optLong("liveId");

		inst.roomId = jsonObj.optLong("roomId");

		inst.liveCategoryCode = jsonObj.optLong("liveCategoryCode");

		// A missing key and an explicit null both leave the field null; non-string values are kept
		// as their text form.
		if (!jsonObj.isNull("liveCategoryName")) {
			inst.liveCategoryName = jsonObj.optString("liveCategoryName", null);
		}

		if (!jsonObj.isNull("liveTitle")) {
			inst.liveTitle = jsonObj.optString("liveTitle", null);
		}

		if (!jsonObj.isNull("liveCover")) {
			inst.liveCover = jsonObj.optString("liveCover", null);
		}

		if (!jsonObj.isNull("liveStatus")) {
			inst.liveStatus = jsonObj.optString("liveStatus", null);
		}

		if (!jsonObj.isNull("locationCityCode")) {
			inst.locationCityCode = jsonObj.optString("locationCityCode", null);
		}

		if (!jsonObj.isNull("locationCityName")) {
			inst.locationCityName = jsonObj.optString("locationCityName", null);
		}

		// Both times are copied as raw longs with no conversion or ordering check, and each is 0
		// when absent.
		inst.startDate = jsonObj.optLong("startDate");

		inst.endDate = jsonObj.optLong("endDate");

		inst.onlineCount = jsonObj.optInt("onlineCount");

		inst.viewCount = jsonObj.optInt("viewCount");

		// A missing or non-array value leaves replayUrls null instead of empty.
		JSONArray jsonArr__replayUrls = jsonObj.optJSONArray("replayUrls");
		if (jsonArr__replayUrls != null) {
			inst.replayUrls = new ArrayList<>(jsonArr__replayUrls.length());
			for (int i = 0, n = jsonArr__replayUrls.length(); i < n; i += 1) {
				if (!jsonArr__replayUrls.isNull(i)) {
					inst.replayUrls.add(jsonArr__replayUrls.optString(i, null));
				} else {
					// The list holds exactly i elements at this point, so add(i, null) appends and
					// [u1, null] stays [u1, null].
					inst.replayUrls.add(i, null);
				}
			}
		}

		if (!jsonObj.isNull("pushStreamUrl")) {
			inst.pushStreamUrl = jsonObj.optString("pushStreamUrl", null);
		}

		if (!jsonObj.isNull("pullStreamUrl")) {
			inst.pullStreamUrl = jsonObj.optString("pullStreamUrl", null);
		}

		// Read the same way as replayUrls: null entries kept in place, and the whole list stays
		// null when the key is absent.
		JSONArray jsonArr__configContent = jsonObj.optJSONArray("configContent");
		if (jsonArr__configContent != null) {
			inst.configContent = new ArrayList<>(jsonArr__configContent.length());
			for (int i = 0, n = jsonArr__configContent.length(); i < n; i += 1) {
				if (!jsonArr__configContent.isNull(i)) {
					inst.configContent.add(jsonArr__configContent.optString(i, null));
				} else {
					inst.configContent.add(i, null);
				}
			}
		}

		if (!jsonObj.isNull("status")) {
			inst.status = jsonObj.optString("status", null);
		}

		inst.liveScreenType = jsonObj.optInt("liveScreenType");

		return inst;
	}

	/**
	 * Builds a fresh object on each call; nothing is validated, so zero ids and times are written
	 * as given.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObj = new JSONObject();

		jsonObj.put("liveId", this.liveId);

		jsonObj.put("roomId", this.roomId);

		jsonObj.put("liveCategoryCode", this.liveCategoryCode);

		if (this.liveCategoryName != null) {
			jsonObj.put("liveCategoryName", this.liveCategoryName);
		}

		if (this.liveTitle != null) {
			jsonObj.put("liveTitle", this.liveTitle);
		}

		if (this.liveCover != null) {
			jsonObj.put("liveCover", this.liveCover);
		}

		if (this.liveStatus != null) {
			jsonObj.put("liveStatus", this.liveStatus);
		}

		if (this.locationCityCode != null) {
			jsonObj.put("locationCityCode", this.locationCityCode);
		}

		if (this.locationCityName != null) {
			jsonObj.put("locationCityName", this.locationCityName);
		}

		jsonObj.put("startDate", this.startDate);

		jsonObj.put("endDate", this.endDate);

		jsonObj.put("onlineCount", this.onlineCount);

		jsonObj.put("viewCount", this.viewCount);

		if (this.replayUrls != null) {
			JSONArray jsonArr__replayUrls = new JSONArray();
			// Null entries are put as they are, matching how deserialize keeps them.
			for (String jv : this.replayUrls) {
				jsonArr__replayUrls.put(jv);
			}
			jsonObj.put("replayUrls", jsonArr__replayUrls);
		}

		if (this.pushStreamUrl != null) {
			jsonObj.put("pushStreamUrl", this.pushStreamUrl);
		}

		if (this.pullStreamUrl != null) {
			jsonObj.put("pullStreamUrl", this.pullStreamUrl);
		}

		if (this.configContent != null) {
			JSONArray jsonArr__configContent = new JSONArray();
			for (String jv : this.configContent) {
				jsonArr__configContent.put(jv);
			}
			jsonObj.put("configContent", jsonArr__configContent);
		}

		if (this.status != null) {
			jsonObj.put("status", this.status);
		}

		// Always written, so an absent screen type on input comes back as 0.
		jsonObj.put("liveScreenType", this.liveScreenType);

		return jsonObj;
	}

}
