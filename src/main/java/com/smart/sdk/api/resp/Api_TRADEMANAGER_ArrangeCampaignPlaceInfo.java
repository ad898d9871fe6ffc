/*
 * Converts a single place entry of an arrangement between org.json and eleven long fields; it is
 * the element type ArrangeCampaignInfo builds for its place list. deserialize(JSONObject) reads
 * every field with optLong, so missing or non-numeric values become 0. serialize() writes all
 * eleven fields back without ever omitting a key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ArrangeCampaignPlaceInfo {
	public long id;
	/** 排档Id */
	public long arrangeCampaignId;
	/** 商家标识Id */
	public long placeOrgId;
	public long itemId;
	/** 主订单Id */
	public long bizOrderId;
	public long parentId;
	public long day;
	public long consumeStartTime;
	public long consumeEndTime;
	/** 创建时间 */
	public long gmtCreate;
	/** 修改时间 */
	public long gmtModify;

	/**
	 * Null or empty text gives null. Text such as {} parses but then returns null from the
	 * overload below.
	 */
	public static Api_TRADEMANAGER_ArrangeCampaignPlaceInfo deserialize(String jsonStr) throws JSONException {
		return (jsonStr == null || jsonStr.isEmpty()) ? null : Api_TRADEMANAGER_ArrangeCampaignPlaceInfo.deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_ArrangeCampaignPlaceInfo deserialize(JSONObject json) throws JSONException {
		// Any non-empty object yields an instance, even one carrying none of the expected keys, in
		// which case all eleven fields are 0.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_TRADEMANAGER_ArrangeCampaignPlaceInfo newObject = new Api_TRADEMANAGER_ArrangeCampaignPlaceInfo();
		newObject.id = json.optLong("id");
		newObject.arrangeCampaignId = json.optLong("arrangeCampaignId");
		newObject.placeOrgId = json.optLong("placeOrgId");
		newObject.itemId = json.optLong("itemId");
		newObject.bizOrderId = json.optLong("bizOrderId");
		newObject.parentId = json.optLong("parentId");
		newObject.day = json.optLong("day");
		newObject.consumeStartTime = json.optLong("consumeStartTime");
		newObject.consumeEndTime = json.optLong("consumeEndTime");
		newObject.gmtCreate = json.optLong("gmtCreate");
		newObject.gmtModify = json.optLong("gmtModify");
		return newObject;
	}

	/**
	 * Output always carries all eleven keys, so a round trip turns absent input keys into explicit
	 * zeros.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", id);
		json.put("arrangeCampaignId", arrangeCampaignId);
		json.put("placeOrgId", placeOrgId);
		json.put("itemId", itemId);
		json.put("bizOrderId", bizOrderId);
		json.put("parentId", parentId);
		json.put("day", day);
		json.put("consumeStartTime", consumeStartTime);
		json.put("consumeEndTime", consumeEndTime);
		json.put("gmtCreate", gmtCreate);
		json.put("gmtModify", gmtModify);
		return json;
	}
}
