/*
 * Converts an audit result for a withhold customer to and from an org.json JSONObject. remark and
 * auditName are optional strings, while auditState, auditUserId and auditTime are numbers that
 * default to 0 when absent and are always written back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权卡审核信息
 */
public class Api_PAYCORE_WithholdCustomerAuditInfo {

	
	/** 审核备注 */
	public String remark;

	/**
	 * 审核状态， 0-待审核，1-待充币，2-审核完成，3-审核失败，4-已关闭，5-待确认
	 */
	public int auditState;

	
	/** 审核人员id */
	public long auditUserId;

	
	/** 审核人员名称 */
	public String auditName;

	
	/** 审核时间 */
	public long auditTime;


	public static Api_PAYCORE_WithholdCustomerAuditInfo deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * Returns null for null or empty input, so an empty object is not read as audit state 0.
	 */
	public static Api_PAYCORE_WithholdCustomerAuditInfo deserialize(JSONObject object) throws JSONException {
		if (object == null || object == JSONObject.NULL || object.length() <= 0) {
			return null;
		}
		Api_PAYCORE_WithholdCustomerAuditInfo __sdk_obj = new Api_PAYCORE_WithholdCustomerAuditInfo();

        if (!object.isNull("remark")) {
			__sdk_obj.remark = object.optString("remark", null);
		}
		// A missing auditState reads as 0, the documented code for pending, so absence and a real
		// pending state look alike.
		__sdk_obj.auditState = object.optInt("auditState");
        __sdk_obj.auditUserId = object.optLong("auditUserId");

        if (!object.isNull("auditName")) {
			__sdk_obj.auditName = object.optString("auditName", null);
		}
        __sdk_obj.auditTime = object.optLong("auditTime");
		return __sdk_obj;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject __sdk_obj = new JSONObject();

        if (this.remark != null) {
			__sdk_obj.put("remark", this.remark);
		}
		__sdk_obj.put("auditState", this.auditState);

        __sdk_obj.put("auditUserId", this.auditUserId);

        if (this.auditName != null) {
			__sdk_obj.put("auditName", this.auditName);
		}
        __sdk_obj.put("auditTime", this.auditTime);

		return __sdk_obj;
	}

}
