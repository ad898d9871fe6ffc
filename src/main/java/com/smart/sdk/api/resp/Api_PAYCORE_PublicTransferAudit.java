/*
 * Converts a transfer audit record to and from an org.json JSONObject in one flat pass over its
 * fields. Numeric keys are always written and read back as 0 when absent. name and phone are
 * written only when non-null and stay null when absent or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所需参数信息
 */
public class Api_PAYCORE_PublicTransferAudit {

	
	/** 主键 */
	public long payOrderId;

	
	/** 关联积分流水号 */
	public long bizOrderId;

	
	/** 机构ID */
	public long orgId;

	
	/** 业务类型0-红包、1-积分、2-余额、3-代币 */
	public int bizType;

	
	/** userId */
	public long userId;

	
	/** 转账总金额 */
	public long totalAmount;

	
	/** 账户名称 */
	public String name;

	
	/** 手机号 */
	public String phone;

	
	/** 状态0-待审核 、1-已通过、2-已拒绝、3,-处理中，4-交易失败 */
	public int auditStatus;

	
	/** 创建时间 */
	public long tradeTime;


	/**
	 * Null or empty text returns null. Any other text must parse as a JSON object, or
	 * JSONException is thrown.
	 */
	public static Api_PAYCORE_PublicTransferAudit deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * Returns null for an object with no keys, so an empty payload does not become an all-zero
	 * record.
	 */
	public static Api_PAYCORE_PublicTransferAudit deserialize(JSONObject object) throws JSONException {
		if (object == null || object == JSONObject.NULL || object.length() <= 0) {
			return null;
		}
		Api_PAYCORE_PublicTransferAudit __sdk_obj = new Api_PAYCORE_PublicTransferAudit();
        __sdk_obj.payOrderId = object.optLong("payOrderId");
        __sdk_obj.bizOrderId = object.optLong("bizOrderId");
        __sdk_obj.orgId = object.optLong("orgId");
        __sdk_obj.bizType = object.optInt("bizType");
        __sdk_obj.userId = object.optLong("userId");
        __sdk_obj.totalAmount = object.optLong("totalAmount");

        if (!object.isNull("name")) {
			__sdk_obj.name = object.optString("name", null);
		}
        if (!object.isNull("phone")) {
			__sdk_obj.phone = object.optString("phone", null);
		}
		// bizType and auditStatus are read as plain ints with no range check, so codes outside the
		// documented sets pass through unchanged.
		__sdk_obj.auditStatus = object.optInt("auditStatus");
        __sdk_obj.tradeTime = object.optLong("tradeTime");
		return __sdk_obj;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject __sdk_obj = new JSONObject();

        __sdk_obj.put("payOrderId", this.payOrderId);

        __sdk_obj.put("bizOrderId", this.bizOrderId);

        __sdk_obj.put("orgId", this.orgId);

        __sdk_obj.put("bizType", this.bizType);

        __sdk_obj.put("userId", this.userId);

        __sdk_obj.put("totalAmount", this.totalAmount);

        if (this.name != null) {
			__sdk_obj.put("name", this.name);
		}
        if (this.phone != null) {
			__sdk_obj.put("phone", this.phone);
		}
		__sdk_obj.put("auditStatus", this.auditStatus);

        __sdk_obj.put("tradeTime", this.tradeTime);

		return __sdk_obj;
	}

}
