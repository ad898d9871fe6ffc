/*
 * Converts the paging, location, city and interest parameters of a square-list query to and from
 * JSON. A coordinate is left out of the output when it holds NaN, which is what deserialize stores
 * when that key is missing.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_MainSquarePageListQuery {
	public int pageNo;	/* 页码 */
	public int pageSize;	/* 分页大小 */
	public double longitude;	/* 经度 */
	public double latitude;	/* 纬度 */
	public String cityCode;	/* 当前城市code */
	public int interestType;
	
	public static Api_SNSCENTER_MainSquarePageListQuery deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new org.json.JSONObject(json));
		}
		return null;
	}
	
	public static Api_SNSCENTER_MainSquarePageListQuery deserialize(org.json.JSONObject json) throws org.json.JSONException {
		if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		
		Api_SNSCENTER_MainSquarePageListQuery pb = new Api_SNSCENTER_MainSquarePageListQuery();
		// pageNo and pageSize default to 0 when absent, and serialize always writes them back.
		pb.pageNo = json.optInt("pageNo");	/* 页码 */
		pb.pageSize = json.optInt("pageSize");	/* 分页大小 */
		// A numeric string such as "120.5" is parsed to 120.5, while a missing or unparsable value
		// gives NaN rather than the 0 used by the int reads.
		pb.longitude = json.optDouble("longitude");	/* 经度 */
		pb.latitude = json.optDouble("latitude");	/* 纬度 */
		if (!json.isNull("cityCode")) {
			pb.cityCode = json.optString("cityCode", null);	/* 当前城市code */
		}
		pb.interestType = json.optInt("interestType");
		return pb;
	}
	
	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
		json.put("pageNo", pageNo);	/* 页码 */
		json.put("pageSize", pageSize);	/* 分页大小 */
		// put rejects NaN with JSONException, so a coordinate read without its key is left out.
		if (!Double.isNaN(longitude)) {
			json.put("longitude", longitude);	/* 经度 */
		}
		if (!Double.isNaN(latitude)) {
			json.put("latitude", latitude);	/* 纬度 */
		}
		if (cityCode != null) {
			json.put("cityCode", cityCode);	/* 当前城市code */
		}
		json.put("interestType", interestType);
		return json;
	}
}
