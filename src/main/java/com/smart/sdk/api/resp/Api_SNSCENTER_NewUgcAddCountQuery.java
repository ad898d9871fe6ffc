package com.smart.sdk.api.resp;

public class Api_SNSCENTER_NewUgcAddCountQuery {
	public double longitude;	/* 经度 */
	public double latitude;	/* 纬度 */
	public String cityCode;	/* 当前城市code */
	public int interestType;
	public long openTime;	/* 用户点击APP的时间 */
	
	public static Api_SNSCENTER_NewUgcAddCountQuery deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new org.json.JSONObject(json));
		}
		return null;
	}
	
	public static Api_SNSCENTER_NewUgcAddCountQuery deserialize(org.json.JSONObject json) throws org.json.JSONException {
		if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		
		Api_SNSCENTER_NewUgcAddCountQuery pb = new Api_SNSCENTER_NewUgcAddCountQuery();
		// Missing or non-numeric coordinates become NaN, and serialize then leaves them out.
		pb.longitude = json.optDouble("longitude");	/* 经度 */
		pb.latitude = json.optDouble("latitude");	/* 纬度 */
		if (!json.isNull("cityCode")) {
			pb.cityCode = json.optString("cityCode", null);	/* 当前城市code */
		}
		pb.interestType = json.optInt("interestType");
		// openTime is 0 when absent; no unit conversion happens here.
		pb.openTime = json.optLong("openTime");	/* 用户点击APP的时间 */
		return pb;
	}
	
	/**
	 * Numeric fields are written unless NaN; cityCode only when non-null.
	 */
	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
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
		json.put("openTime", openTime);	/* 用户点击APP的时间 */
		return json;
	}
}
