/*
 * Maps a place rule record between JSON and its public fields. The two deserialize overloads build
 * an instance from text or from a parsed JSONObject. serialize writes the fields back to a new
 * JSONObject under the same keys. Missing or non-numeric numbers become 0, and missing switch
 * strings stay null and are left out on output, so a round trip turns an absent number into an
 * explicit 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场地规则返回结果
 */
public class Api_PLACE_PlaceRuleResult {

	/** id**/
	public long id;
	/** 场馆id**/
	public long placeId;
	/** 机构id**/
	public long organizationId;
	/** 是否可选择其他日期，0：否，1：可以**/
	public byte isReservedOtherDate;
	/** 组织内单个用户最多预约周期数**/
	public int unitMaxReservationWeek;
	/** 组织内用户最大预订时间 单位：小时**/
	public int userMaxReservationHour;
	/** 场馆内用户最大订单预约时间 单位：小时**/
	public int orderMaxReservationHour;
	/** 是否允许退货, 0：不允许, 1：允许*/
	public byte isAllowedRefund;
	/** 最大退货时间 单位：小时**/
	public int maxRefundHour;
	/** 买断的卡发放开关 0:关闭 1:开启**/
	public String buyOutCardSwitch;
	/** 月结卡发放开关 0:关闭 1:开启**/
	public String monthlySettleCardSwitch;
	/** 创建人id**/
	public long createUid;
	/** 更新人id**/
	public long updateUid;
	/** 创建时间**/
	public long gmtCreated;
	/** 更新时间**/
	public long gmtModified;

    /**
     * Returns null for null or empty text. Any other text must parse as a JSON object, so input
     * such as "[]" or "abc" makes the JSONObject constructor throw JSONException.
     */
    public static Api_PLACE_PlaceRuleResult deserialize(String contentJson) throws JSONException {
        if (contentJson == null || contentJson.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(contentJson));
    }

    /**
     * An empty object such as {} yields null rather than an instance of zeros, so callers must
     * null-check in both cases.
     */
    public static Api_PLACE_PlaceRuleResult deserialize(JSONObject contentObj) throws JSONException {
        if (contentObj == null || contentObj == JSONObject.NULL || contentObj.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceRuleResult result = new Api_PLACE_PlaceRuleResult();
		result.id = contentObj.optLong("id");
		result.placeId = contentObj.optLong("placeId");
		result.organizationId = contentObj.optLong("organizationId");
		// The int is narrowed to byte, which keeps only the low 8 bits: 1 stays 1, while 300 would
		// become 44; isAllowedRefund below is read the same way.
		result.isReservedOtherDate = (byte) contentObj.optInt("isReservedOtherDate");
		result.unitMaxReservationWeek = contentObj.optInt("unitMaxReservationWeek");
		result.userMaxReservationHour = contentObj.optInt("userMaxReservationHour");
		result.orderMaxReservationHour = contentObj.optInt("orderMaxReservationHour");
		result.isAllowedRefund = (byte) contentObj.optInt("isAllowedRefund");
		result.maxRefundHour = contentObj.optInt("maxRefundHour");
		// isNull is true both for an absent key and for JSON null, so the switch stays null in
		// either case; a non-string value is kept as its text, e.g. 1 becomes "1".
		if (! contentObj.isNull("buyOutCardSwitch")) {
			result.buyOutCardSwitch = contentObj.optString("buyOutCardSwitch", null);
		}
		if (! contentObj.isNull("monthlySettleCardSwitch")) {
			result.monthlySettleCardSwitch = contentObj.optString("monthlySettleCardSwitch", null);
		}
		result.createUid = contentObj.optLong("createUid");
		result.updateUid = contentObj.optLong("updateUid");
		result.gmtCreated = contentObj.optLong("gmtCreated");
		result.gmtModified = contentObj.optLong("gmtModified");
        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject contentObj = new JSONObject();
		contentObj.put("id", this.id);
		contentObj.put("placeId", this.placeId);
		contentObj.put("organizationId", this.organizationId);
		// The byte widens to int, so the flag is written as a JSON number, not as a string.
		contentObj.put("isReservedOtherDate", this.isReservedOtherDate);
		contentObj.put("unitMaxReservationWeek", this.unitMaxReservationWeek);
		contentObj.put("userMaxReservationHour", this.userMaxReservationHour);
		contentObj.put("orderMaxReservationHour", this.orderMaxReservationHour);
		contentObj.put("isAllowedRefund", this.isAllowedRefund);
		contentObj.put("maxRefundHour", this.maxRefundHour);
		// Null switches are left out instead of being written as JSON null.
		if (this.buyOutCardSwitch != null) {
			contentObj.put("buyOutCardSwitch", this.buyOutCardSwitch);
		}
		if (this.monthlySettleCardSwitch != null) {
			contentObj.put("monthlySettleCardSwitch", this.monthlySettleCardSwitch);
		}
		contentObj.put("createUid", this.createUid);
		contentObj.put("updateUid", this.updateUid);
		contentObj.put("gmtCreated", this.gmtCreated);
		contentObj.put("gmtModified", this.gmtModified);
        return contentObj;
    }
}
