/*
 * Maps one arrangement record, with nested crew and place lists, between org.json objects and
 * public fields. deserialize(String) parses the text and hands the result to
 * deserialize(JSONObject), which reads each key with a default. serialize() writes the fields back
 * out. For list elements both directions call the nested types' own deserialize and serialize.
 * Numeric fields are always written, so a key missing on input comes back out as an explicit 0,
 * while strings and lists are written only when non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ArrangeCampaignInfo {
	/** 排档Id */
	public long arrangeCampaignId;
	/** 省份 */
	public String province;
	/** 市 */
	public String city;
	/** 区 */
	public String area;
	/** 详细地址 */
	public String address;
	/** 关联商家Id */
	public long placeOrgId;
	public int severalPeopleSystem;
	/** 最小拼排人数 */
	public int peoplesFloor;
	/** 最大拼排人数 */
	public int peoplesCeiling;
	public int joinNumber;
	public int arrangeCampaignType;
	public int projectType;
	public long gmtProjectStart;
	public long gmtProjectEnd;
	/** 发起者Id */
	public long initiateId;
	/** 发起者手机号码 */
	public String initiatePhone;
	/** 发起者姓名 */
	public String initiateName;
	/** 发起方OrgId */
	public long initiateOrgId;
	public int opponentType;
	/** 创建时间 */
	public long gmtCreate;
	/** 修改时间 */
	public long gmtModify;
	public long enteringTeamNo;
	/** 失败原因 */
	public int failureCause;
	/** 状态 */
	public int status;
	/** 版本号 */
	public int version;
	public List<Api_TRADEMANAGER_ArrangeCampaignCrewInfo> arrangeCampaignCrewDTOList;
	public String selectArrangeCampaignType;
	/** 头像 */
	public String avatar;
	public String orgAvatar;
	public List<Api_TRADEMANAGER_ArrangeCampaignPlaceInfo> arrangeCampaignPlaceDTOList;

	/**
	 * Returns null for a null or empty string without parsing. Malformed text makes the JSONObject
	 * constructor throw JSONException, and text such as {} yields null through the empty-object
	 * check in the overload below.
	 */
	public static Api_TRADEMANAGER_ArrangeCampaignInfo deserialize(String jsonStr) throws JSONException {
		return (jsonStr == null || jsonStr.isEmpty()) ? null : Api_TRADEMANAGER_ArrangeCampaignInfo.deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_ArrangeCampaignInfo deserialize(JSONObject json) throws JSONException {
		// An empty object is treated like no object, so {} produces null rather than an instance
		// with every field at its default.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_TRADEMANAGER_ArrangeCampaignInfo newObject = new Api_TRADEMANAGER_ArrangeCampaignInfo();
		// optLong gives 0 when the key is missing or its value cannot be read as a number, so a 0
		// here cannot be told apart from an absent id.
		newObject.arrangeCampaignId = json.optLong("arrangeCampaignId");
		// isNull is true both for a missing key and for an explicit JSON null, which leaves the
		// field null in either case. A non-string value such as a number is turned into its text
		// by optString.
		if (!json.isNull("province")) {
			newObject.province = json.optString("province", null);
		}
		if (!json.isNull("city")) {
			newObject.city = json.optString("city", null);
		}
		if (!json.isNull("area")) {
			newObject.area = json.optString("area", null);
		}
		if (!json.isNull("address")) {
			newObject.address = json.optString("address", null);
		}
		newObject.placeOrgId = json.optLong("placeOrgId");
		// optInt likewise defaults to 0. peoplesFloor and peoplesCeiling are read independently,
		// and no check ties one to the other or to joinNumber.
		newObject.severalPeopleSystem = json.optInt("severalPeopleSystem");
		newObject.peoplesFloor = json.optInt("peoplesFloor");
		newObject.peoplesCeiling = json.optInt("peoplesCeiling");
		newObject.joinNumber = json.optInt("joinNumber");
		newObject.arrangeCampaignType = json.optInt("arrangeCampaignType");
		newObject.projectType = json.optInt("projectType");
		newObject.gmtProjectStart = json.optLong("gmtProjectStart");
		newObject.gmtProjectEnd = json.optLong("gmtProjectEnd");
		newObject.initiateId = json.optLong("initiateId");
		if (!json.isNull("initiatePhone")) {
			newObject.initiatePhone = json.optString("initiatePhone", null);
		}
		if (!json.isNull("initiateName")) {
			newObject.initiateName = json.optString("initiateName", null);
		}
		newObject.initiateOrgId = json.optLong("initiateOrgId");
		newObject.opponentType = json.optInt("opponentType");
		newObject.gmtCreate = json.optLong("gmtCreate");
		newObject.gmtModify = json.optLong("gmtModify");
		newObject.enteringTeamNo = json.optLong("enteringTeamNo");
		newObject.failureCause = json.optInt("failureCause");
		newObject.status = json.optInt("status");
		newObject.version = json.optInt("version");
		// optJSONArray returns null when the key is absent or holds a non-array, which leaves the
		// list null rather than empty. An empty JSON array gives an empty list.
		JSONArray newArray = json.optJSONArray("arrangeCampaignCrewDTOList");
		if (newArray != null) {
			int length = newArray.length();
			newObject.arrangeCampaignCrewDTOList = new ArrayList<Api_TRADEMANAGER_ArrangeCampaignCrewInfo>(length);
			for (int i = 0; i < length; ++i) {
				JSONObject newInObj = newArray.optJSONObject(i);
				// Null, non-object and empty elements are dropped, so the list can be shorter than
				// the array. For an array of a non-empty object, then {}, then the number 5, only
				// the first element is added, and later list indices no longer match JSON
				// positions.
				if (newInObj == null || newInObj == JSONObject.NULL || newInObj.length() <= 0) {
					continue;
				}
				Api_TRADEMANAGER_ArrangeCampaignCrewInfo newInObjNewItem = Api_TRADEMANAGER_ArrangeCampaignCrewInfo.deserialize(newInObj);
				newObject.arrangeCampaignCrewDTOList.add(newInObjNewItem);
			}
		}
		if (!json.isNull("selectArrangeCampaignType")) {
			newObject.selectArrangeCampaignType = json.optString("selectArrangeCampaignType", null);
		}
		if (!json.isNull("avatar")) {
			newObject.avatar = json.optString("avatar", null);
		}
		if (!json.isNull("orgAvatar")) {
			newObject.orgAvatar = json.optString("orgAvatar", null);
		}
		// Follows the same rules as the crew list: each non-empty object element becomes a place
		// record, and skipped elements shorten the list.
		JSONArray newArray1 = json.optJSONArray("arrangeCampaignPlaceDTOList");
		if (newArray1 != null) {
			int length = newArray1.length();
			newObject.arrangeCampaignPlaceDTOList = new ArrayList<Api_TRADEMANAGER_ArrangeCampaignPlaceInfo>(length);
			for (int i = 0; i < length; ++i) {
				JSONObject newInObj = newArray1.optJSONObject(i);
				if (newInObj == null || newInObj == JSONObject.NULL || newInObj.length() <= 0) {
					continue;
				}
				Api_TRADEMANAGER_ArrangeCampaignPlaceInfo newInObjNewItem = Api_TRADEMANAGER_ArrangeCampaignPlaceInfo.deserialize(newInObj);
				newObject.arrangeCampaignPlaceDTOList.add(newInObjNewItem);
			}
		}
		return newObject;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// Primitive fields are written unconditionally, so a record read from input lacking
		// arrangeCampaignId serializes with arrangeCampaignId set to 0.
		json.put("arrangeCampaignId", arrangeCampaignId);
		// A null string leaves its key out entirely rather than writing JSON null; deserialize
		// reads an absent key back as null as well.
		if (province != null) {
			json.put("province", province);
		}
		if (city != null) {
			json.put("city", city);
		}
		if (area != null) {
			json.put("area", area);
		}
		if (address != null) {
			json.put("address", address);
		}
		json.put("placeOrgId", placeOrgId);
		json.put("severalPeopleSystem", severalPeopleSystem);
		json.put("peoplesFloor", peoplesFloor);
		json.put("peoplesCeiling", peoplesCeiling);
		json.put("joinNumber", joinNumber);
		json.put("arrangeCampaignType", arrangeCampaignType);
		json.put("projectType", projectType);
		json.put("gmtProjectStart", gmtProjectStart);
		json.put("gmtProjectEnd", gmtProjectEnd);
		json.put("initiateId", initiateId);
		if (initiatePhone != null) {
			json.put("initiatePhone", initiatePhone);
		}
		if (initiateName != null) {
			json.put("initiateName", initiateName);
		}
		json.put("initiateOrgId", initiateOrgId);
		json.put("opponentType", opponentType);
		json.put("gmtCreate", gmtCreate);
		json.put("gmtModify", gmtModify);
		json.put("enteringTeamNo", enteringTeamNo);
		json.put("failureCause", failureCause);
		json.put("status", status);
		json.put("version", version);
		// A null list omits the key and an empty list writes []. Null elements are skipped, so a
		// list of three with one null serializes to an array of two.
		if (arrangeCampaignCrewDTOList != null) {
			JSONArray newArray = new JSONArray();
			for (Api_TRADEMANAGER_ArrangeCampaignCrewInfo newInObj : arrangeCampaignCrewDTOList) {
				if (newInObj == null) {
					continue;
				}
				newArray.put(newInObj.serialize());
			}
			json.put("arrangeCampaignCrewDTOList", newArray);
		}
		if (selectArrangeCampaignType != null) {
			json.put("selectArrangeCampaignType", selectArrangeCampaignType);
		}
		if (avatar != null) {
			json.put("avatar", avatar);
		}
		if (orgAvatar != null) {
			json.put("orgAvatar", orgAvatar);
		}
		if (arrangeCampaignPlaceDTOList != null) {
			JSONArray newArray = new JSONArray();
			for (Api_TRADEMANAGER_ArrangeCampaignPlaceInfo newInObj : arrangeCampaignPlaceDTOList) {
				if (newInObj == null) {
					continue;
				}
				newArray.put(newInObj.serialize());
			}
			json.put("arrangeCampaignPlaceDTOList", newArray);
		}
		return json;
	}
}
