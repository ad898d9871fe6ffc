/*
 * Maps an arrangement summary with user and organization details to and from org.json.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject), which reads
 * numbers with 0 defaults and reads strings only when present and not JSON null. serialize() is
 * the inverse: it always writes the numeric keys and writes string keys only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ArrangeCampaignVO {
	/** 排档Id */
	public long arrangeCampaignId;
	public int arrangeCampaignType;
	public String phone;
	public String userName;
	public long orgId;
	public String orgName;
	public int orgType;
	public int teamColors;
	public String selectArrangeCampaignType;
	public long recommendId;

	public static Api_TRADEMANAGER_ArrangeCampaignVO deserialize(String jsonStr) throws JSONException {
		return (jsonStr == null || jsonStr.isEmpty()) ? null : Api_TRADEMANAGER_ArrangeCampaignVO.deserialize(new JSONObject(jsonStr));
	}

	/**
	 * Returns null for a null or empty object, so callers must handle null even for syntactically
	 * valid input such as {}.
	 */
	public static Api_TRADEMANAGER_ArrangeCampaignVO deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_TRADEMANAGER_ArrangeCampaignVO newObject = new Api_TRADEMANAGER_ArrangeCampaignVO();
		newObject.arrangeCampaignId = json.optLong("arrangeCampaignId");
		newObject.arrangeCampaignType = json.optInt("arrangeCampaignType");
		// An explicit JSON null and a missing key both leave phone null. Other non-string values
		// are stored as their text form.
		if (!json.isNull("phone")) {
			newObject.phone = json.optString("phone", null);
		}
		if (!json.isNull("userName")) {
			newObject.userName = json.optString("userName", null);
		}
		newObject.orgId = json.optLong("orgId");
		if (!json.isNull("orgName")) {
			newObject.orgName = json.optString("orgName", null);
		}
		// orgType and teamColors are read with optInt, so a numeric 2.7 is truncated to 2, and
		// text that is not a number becomes 0.
		newObject.orgType = json.optInt("orgType");
		newObject.teamColors = json.optInt("teamColors");
		if (!json.isNull("selectArrangeCampaignType")) {
			newObject.selectArrangeCampaignType = json.optString("selectArrangeCampaignType", null);
		}
		newObject.recommendId = json.optLong("recommendId");
		return newObject;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("arrangeCampaignId", arrangeCampaignId);
		json.put("arrangeCampaignType", arrangeCampaignType);
		// Null strings are left out rather than written as JSON null.
		if (phone != null) {
			json.put("phone", phone);
		}
		if (userName != null) {
			json.put("userName", userName);
		}
		json.put("orgId", orgId);
		if (orgName != null) {
			json.put("orgName", orgName);
		}
		json.put("orgType", orgType);
		json.put("teamColors", teamColors);
		if (selectArrangeCampaignType != null) {
			json.put("selectArrangeCampaignType", selectArrangeCampaignType);
		}
		json.put("recommendId", recommendId);
		return json;
	}
}
