/*
 * Maps coupon data between a JSONObject and public fields. The string overload parses and
 * delegates, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券信息 响应模型
 */
public class Api_RESOURCECENTER_CouponDto {

	/**
	 * 优惠券id
	 */
	public long coupoId;

	/**
	 * 优惠券名称
	 */
	public String coupoName;

	/**
	 * 优惠券金额
	 */
	public int coupoAmount;

	/**
	 * 优惠券图片地址
	 */
	public String imgUrl;

	/**
	 * 场馆id
	 */
	public long placeId;

	/**
	 * 场馆名称
	 */
	public String placeName;

	/**
	 * 开始时间
	 */
	public long startDate;

	/**
	 * 结束时间
	 */
	public long endDate;

	public static Api_RESOURCECENTER_CouponDto deserialize(String jsonStr) throws JSONException{
		// Null or empty text returns null, and malformed text throws JSONException from the
		// parser.
		if(jsonStr==null || jsonStr.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	public static Api_RESOURCECENTER_CouponDto deserialize(JSONObject json) throws JSONException{
		// An empty object such as {} is treated like no data and returns null.
		if(json == null || json == JSONObject.NULL || json.length()<=0){
			return null;
		}
		Api_RESOURCECENTER_CouponDto model = new Api_RESOURCECENTER_CouponDto();

		model.coupoId = json.optLong("coupoId");

		// isNull is true both for a missing key and for a JSON null, so in either case the field
		// stays null and serialize later omits it.
		if(!json.isNull("coupoName")) {
			model.coupoName = json.optString("coupoName",null);
		}

		model.coupoAmount = json.optInt("coupoAmount");

		if(!json.isNull("imgUrl")) {
			model.imgUrl = json.optString("imgUrl",null);
		}

		model.placeId = json.optLong("placeId");

		if(!json.isNull("placeName")) {
			model.placeName = json.optString("placeName",null);
		}

		// Both dates are read as raw longs, 0 when missing, with no unit conversion.
		model.startDate = json.optLong("startDate");

		model.endDate = json.optLong("endDate");

		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// Numeric fields are always written, so a value that was missing on input comes back out
		// as 0.
		json.put("coupoId", this.coupoId);

		if(this.coupoName!=null) {
			json.put("coupoName", this.coupoName);
		}

		json.put("coupoAmount", this.coupoAmount);

		if(this.imgUrl!=null) {
			json.put("imgUrl", this.imgUrl);
		}

		json.put("placeId", this.placeId);

		if(this.placeName!=null) {
			json.put("placeName", this.placeName);
		}

		json.put("startDate", this.startDate);

		json.put("endDate", this.endDate);

		return json;
	}

}
