/*
 * Holds one member level record and converts it to and from org.json objects. Numbers read as 0
 * when absent or unreadable, and the two strings stay null when absent or null. serialize always
 * writes every numeric field and leaves out null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MemberLevelDto  {
	// 等级id
	public long pointNumId;
	// 会员等级
	public int levelId;
	// 等级图片链接
	public String levelUrl;
	// 等级阈值最小值
	public int levelMinPoint;
	// 等级阈值最大值
	public int levelMaxPoint;
	// 等级名称
	public String levelName;
	// 等级开始时间
	public long startTime;
	// 等级过期时间
	public long expireTime;
	// 当前等级累计积分
	public long memberLevelPoint;

	public static Api_RESOURCECENTER_MemberLevelDto deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		JSONObject jsonObj = new JSONObject(json);
		return deserialize(jsonObj);
	}

	public static Api_RESOURCECENTER_MemberLevelDto deserialize(JSONObject jsonObj) throws JSONException {
		// Null, the NULL sentinel or an object with no keys returns null rather than an instance.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_MemberLevelDto inst = new Api_RESOURCECENTER_MemberLevelDto();

		inst.pointNumId = jsonObj.optLong("pointNumId");

		inst.levelId = jsonObj.optInt("levelId");

		if (!jsonObj.isNull("levelUrl")) {
			inst.levelUrl = jsonObj.optString("levelUrl", null);
		}

		// Minimum and maximum are read separately, with no check that the minimum is at most the
		// maximum.
		inst.levelMinPoint = jsonObj.optInt("levelMinPoint");

		inst.levelMaxPoint = jsonObj.optInt("levelMaxPoint");

		if (!jsonObj.isNull("levelName")) {
			inst.levelName = jsonObj.optString("levelName", null);
		}

		// Start and expire times are raw longs, each 0 when absent, and they are not compared.
		inst.startTime = jsonObj.optLong("startTime");

		inst.expireTime = jsonObj.optLong("expireTime");

		inst.memberLevelPoint = jsonObj.optLong("memberLevelPoint");

		return inst;
	}

	/**
	 * Creates a new object on each call; null levelUrl or levelName are omitted rather than
	 * written as JSON null.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObj = new JSONObject();

		jsonObj.put("pointNumId", this.pointNumId);

		jsonObj.put("levelId", this.levelId);

		if (this.levelUrl != null) {
			jsonObj.put("levelUrl", this.levelUrl);
		}

		jsonObj.put("levelMinPoint", this.levelMinPoint);

		jsonObj.put("levelMaxPoint", this.levelMaxPoint);

		if (this.levelName != null) {
			jsonObj.put("levelName", this.levelName);
		}

		jsonObj.put("startTime", this.startTime);

		jsonObj.put("expireTime", this.expireTime);

		jsonObj.put("memberLevelPoint", this.memberLevelPoint);

		return jsonObj;
	}

}
