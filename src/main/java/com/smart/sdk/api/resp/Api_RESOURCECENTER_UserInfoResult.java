/*
 * Holds a user summary with three counts and three nested records, and hands each nested part to
 * that type's own deserialize and serialize. Counts read as 0 when missing. A nested key that is
 * absent or not a JSON object is passed on as null. On output a null nested field is left out,
 * while the counts are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserInfoResult {

	public Api_RESOURCECENTER_UserSimpleDto user;
	/** 关注数量 */
	public long followedCount;
	/** 粉丝数量 */
	public long fansCount;
	/** 发帖数量 */
	public long ugcCount;
	/** 会员等级 */
	public Api_RESOURCECENTER_MemberLevelDto memberLevel;
	public Api_RESOURCECENTER_UserOrderDto userOrderDto;

	public static Api_RESOURCECENTER_UserInfoResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_RESOURCECENTER_UserInfoResult deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_UserInfoResult instance = new Api_RESOURCECENTER_UserInfoResult();

		// optJSONObject gives null for a missing key or a non-object value, and
		// UserSimpleDto.deserialize then returns null, as it also does for {}.
		instance.user = Api_RESOURCECENTER_UserSimpleDto.deserialize(jsonObject.optJSONObject("user"));
		instance.followedCount = jsonObject.optLong("followedCount");
		instance.fansCount = jsonObject.optLong("fansCount");
		instance.ugcCount = jsonObject.optLong("ugcCount");
		instance.memberLevel = Api_RESOURCECENTER_MemberLevelDto
				.deserialize(jsonObject.optJSONObject("memberLevel"));
		instance.userOrderDto = Api_RESOURCECENTER_UserOrderDto
				.deserialize(jsonObject.optJSONObject("userOrderDto"));

		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Nested records are put in as JSONObject trees rather than strings, so the output stays a
		// single JSON document.
		if (this.user != null) {
			jsonObject.put("user", this.user.serialize());
		}
		jsonObject.put("followedCount", this.followedCount);
		jsonObject.put("fansCount", this.fansCount);
		jsonObject.put("ugcCount", this.ugcCount);
		if (this.memberLevel != null) {
			jsonObject.put("memberLevel", this.memberLevel.serialize());
		}
		if (this.userOrderDto != null) {
			jsonObject.put("userOrderDto", this.userOrderDto.serialize());
		}

		return jsonObject;
	}

}
