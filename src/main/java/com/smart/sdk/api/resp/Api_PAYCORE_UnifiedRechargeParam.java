/*
 * Holds the fields of a recharge request and converts them to and from an org.json JSONObject.
 * deserialize copies the amount, recommender id, target id and account type as numbers, defaulting
 * to 0. It also copies nine string fields, which stay null when absent or JSON null. serialize
 * writes the four numbers always and each string only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所需参数信息
 */
public class Api_PAYCORE_UnifiedRechargeParam {

	
	/** 充值金额 */
	public long rechargeAmount;

	
	/** 回调路径 */
	public String returnUrl;

	
	/** 来源类型:PC、IOS、Android、小程序 */
	public String sourceType;

	
	/** 支付方式:余额、现金 */
	public String payChannel;

	
	/** openId */
	public String openId;

	
	/** 切换的推荐人ID */
	public long recommendUserId;

	
	/** 机构ID */
	public long targetId;

	/**
	 *  账户类型 :0:消费者 1:商家+运营中心 2:头寸 3:代币账户
	 */
	public int accountType;

	
	/** 商家名称 */
	public String businessAccountName;

	
	/** 备注信息 */
	public String remark;

	
	/** 切换的推荐人手机号 */
	public String recommendPhone;

	
	/** 手机号 */
	public String phone;

	
	/** 照片附件地址 */
	public String attUrl;


	/**
	 * Returns null for null or empty text, and throws JSONException when the text is not a JSON
	 * object.
	 */
	public static Api_PAYCORE_UnifiedRechargeParam deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	public static Api_PAYCORE_UnifiedRechargeParam deserialize(JSONObject object) throws JSONException {
		if (object == null || object == JSONObject.NULL || object.length() <= 0) {
			return null;
		}
		Api_PAYCORE_UnifiedRechargeParam __sdk_obj = new Api_PAYCORE_UnifiedRechargeParam();
        // A missing rechargeAmount reads as 0, the same as an explicit zero amount; no sign or
        // range check is made.
        __sdk_obj.rechargeAmount = object.optLong("rechargeAmount");

        if (!object.isNull("returnUrl")) {
			__sdk_obj.returnUrl = object.optString("returnUrl", null);
		}
        if (!object.isNull("sourceType")) {
			__sdk_obj.sourceType = object.optString("sourceType", null);
		}
        if (!object.isNull("payChannel")) {
			__sdk_obj.payChannel = object.optString("payChannel", null);
		}
        if (!object.isNull("openId")) {
			__sdk_obj.openId = object.optString("openId", null);
		}
        // Absent recommendUserId and targetId both become 0, so 0 is the only marker of an id that
        // was not given.
        __sdk_obj.recommendUserId = object.optLong("recommendUserId");
        __sdk_obj.targetId = object.optLong("targetId");
        // accountType is an unchecked int, so a value outside the documented codes is kept as is.
        __sdk_obj.accountType = object.optInt("accountType");

        if (!object.isNull("businessAccountName")) {
			__sdk_obj.businessAccountName = object.optString("businessAccountName", null);
		}
        if (!object.isNull("remark")) {
			__sdk_obj.remark = object.optString("remark", null);
		}
        if (!object.isNull("recommendPhone")) {
			__sdk_obj.recommendPhone = object.optString("recommendPhone", null);
		}
        if (!object.isNull("phone")) {
			__sdk_obj.phone = object.optString("phone", null);
		}
        if (!object.isNull("attUrl")) {
			__sdk_obj.attUrl = object.optString("attUrl", null);
		}
		return __sdk_obj;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject __sdk_obj = new JSONObject();

        __sdk_obj.put("rechargeAmount", this.rechargeAmount);

        if (this.returnUrl != null) {
			__sdk_obj.put("returnUrl", this.returnUrl);
		}
        if (this.sourceType != null) {
			__sdk_obj.put("sourceType", this.sourceType);
		}
        if (this.payChannel != null) {
			__sdk_obj.put("payChannel", this.payChannel);
		}
        if (this.openId != null) {
			__sdk_obj.put("openId", this.openId);
		}
        // Numeric fields are written even at 0. A default-constructed instance therefore
        // serializes to an object with exactly the four numeric keys, which reads back as a
        // non-null instance.
        __sdk_obj.put("recommendUserId", this.recommendUserId);

        __sdk_obj.put("targetId", this.targetId);

        __sdk_obj.put("accountType", this.accountType);

        if (this.businessAccountName != null) {
			__sdk_obj.put("businessAccountName", this.businessAccountName);
		}
        if (this.remark != null) {
			__sdk_obj.put("remark", this.remark);
		}
        if (this.recommendPhone != null) {
			__sdk_obj.put("recommendPhone", this.recommendPhone);
		}
        if (this.phone != null) {
			__sdk_obj.put("phone", this.phone);
		}
        if (this.attUrl != null) {
			// Because strings are omitted when null, deserializing this output restores null for
			// each of them, while empty strings come back as empty strings.
			__sdk_obj.put("attUrl", this.attUrl);
		}

		return __sdk_obj;
	}

}
