/*
 * Carries a club record between JSON and public fields. deserialize(String) parses text and
 * delegates to deserialize(JSONObject), which copies each key into a new instance; serialize
 * writes the fields back under the same key names. Numeric fields are always written, but string
 * fields only when non-null. A round trip therefore turns an absent number into 0 while an absent
 * string stays absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社团对象
 *
 */
public class Api_CLUB_McClubDTO {

	public long clubId;//社团ID

	public String clubName;//社团名称

	public String categoryName;//社团分类名称

	public int categoryId;//社团分类Id

	/**
	 * Read with optLong and always written back, so a payload without uid serializes with uid 0.
	 */
	public long uid;

	public long orgId;//业务方社团Id

	public String logoUrl;//社团logo

	public int memberCount;//社团成员数

	public String cityName;//社团市级名称

	public String districtName;//社团区名称

	public int sources;//社团来源

	public long operaterId;//社团操作人Id

	public String leaderMobile;//社团负责人电话

	public String leaderName;//社团负责人名称


	/**
	 * The four search and member fields are read with optString, so a JSON number there is kept as
	 * its text; for example, memberId 12 becomes "12".
	 */
	public String searchMobile;

	public String searchName;


	public String searchUid;

	public String memberId;


	/**
	 * Returns null for null or empty text without parsing; malformed text makes the JSONObject
	 * constructor throw JSONException.
	 */
	public static Api_CLUB_McClubDTO deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty())
			return null;
		return Api_CLUB_McClubDTO.deserialize(new JSONObject(jsonStr));
	}

	/**
	 * An object with no keys, such as {}, yields null rather than an empty model, so callers must
	 * check the result before using it.
	 */
	public static Api_CLUB_McClubDTO deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		// Numeric keys use opt getters, so a missing key leaves 0 instead of throwing. String keys
		// are guarded by isNull, so both an absent key and an explicit JSON null leave the field
		// null.
		Api_CLUB_McClubDTO model = new Api_CLUB_McClubDTO();
		// clubId
		model.clubId = json.optLong("clubId");

		// clubName
		if (!json.isNull("clubName"))
			model.clubName = json.optString("clubName", null);

		// categoryName
		if (!json.isNull("categoryName"))
			model.categoryName = json.optString("categoryName", null);

		// categoryId
		model.categoryId = json.optInt("categoryId");

		// uid
		model.uid = json.optLong("uid");

		// orgId
		model.orgId = json.optLong("orgId");

		// logoUrl
		if (!json.isNull("logoUrl"))
			model.logoUrl = json.optString("logoUrl", null);

		// memberCount
		model.memberCount = json.optInt("memberCount");

		// cityName
		if (!json.isNull("cityName"))
			model.cityName = json.optString("cityName", null);


		// districtName
		if (!json.isNull("districtName"))
			model.districtName = json.optString("districtName", null);

		// sources
		model.sources = json.optInt("sources");

		// operaterId
		model.operaterId = json.optLong("operaterId");


		// leaderMobile
		if (!json.isNull("leaderMobile"))
			model.leaderMobile = json.optString("leaderMobile", null);


		// leaderName
		if (!json.isNull("leaderName"))
			model.leaderName = json.optString("leaderName", null);

		// searchMobile
		if (!json.isNull("searchMobile"))
			model.searchMobile = json.optString("searchMobile", null);

		// searchName
		if (!json.isNull("searchName"))
			model.searchName = json.optString("searchName", null);

		// searchUid
		if (!json.isNull("searchUid"))
			model.searchUid = json.optString("searchUid", null);


		// memberId
		if (!json.isNull("memberId"))
			model.memberId = json.optString("memberId", null);

		return model;
	}

	/**
	 * Always emits the seven numeric keys. Each of the eleven string keys appears only when its
	 * field is non-null, so a default instance serializes to the numeric keys set to 0 and nothing
	 * else.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// clubId
		json.put("clubId", this.clubId);

		// clubName
		if (this.clubName != null)
			json.put("clubName", clubName);

		// categoryName
		if (this.categoryName != null)
			json.put("categoryName", categoryName);

		// categoryId
		json.put("categoryId", categoryId);

		// uid
		json.put("uid", uid);

		// orgId
		json.put("orgId", orgId);

		// logoUrl
		if (this.logoUrl != null)
			json.put("logoUrl", logoUrl);

		// memberCount
		json.put("memberCount", memberCount);

		// cityName
		if (this.cityName != null)
			json.put("cityName", cityName);

		// districtName
		if (this.districtName != null)
			json.put("districtName", districtName);

		// sources
		json.put("sources", sources);

		// operaterId
		json.put("operaterId", operaterId);

		// leaderMobile
		if (this.leaderMobile != null)
			json.put("leaderMobile", leaderMobile);

		// leaderName
		if (this.leaderName != null)
			json.put("leaderName", leaderName);

		// searchMobile
		if (this.searchMobile != null)
			json.put("searchMobile", searchMobile);

		// searchName
		if (this.searchName != null)
			json.put("searchName", searchName);

		// searchUid
		if (this.searchUid != null)
			json.put("searchUid", searchUid);

		// memberId
		if (this.memberId != null)
			json.put("memberId", memberId);

		return json;
	}

}
