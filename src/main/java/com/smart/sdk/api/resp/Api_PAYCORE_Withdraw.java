/*
 * Converts a withdrawal record to and from an org.json JSONObject. deserialize reads fourteen
 * numeric keys with optInt or optLong, which give 0 when a key is absent. It also reads five
 * string keys, which stay null when absent or JSON null. serialize writes all numbers and only the
 * non-null strings. JSON keys are string literals equal to the field names, so renaming a field
 * leaves its key unchanged unless both are edited.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户提现流水信息返回类
 */
public class Api_PAYCORE_Withdraw {

	
	/** 提现信息ID */
	public int id;

	
	/** 提现申请时间 */
	public long withdrawTime;

	
	/** 提现金额 */
	public long withdrawAmount;

	
	/** 手续费 */
	public long serviceFee;

	
	/** 打款金额 */
	public long payAmount;

	
	/** 支付方式0 线下现金，1:微信，2:支付宝，3:银联 */
	public int payType;

	
	/** 会员账户ID */
	public long accountId;

	
	/** 账户类型 0会员账户、1点位账户、2积分账户  */
	public int acountType;

	
	/** 审核状态 0待审核、1审核不通过、2审核通过、3 待确认、*/
	public int auditStatus;

	
	/** 提现发起时账户余额 */
	public long balance;

	
	/** 会员主键*/
	public long userId;

	
	/** 会员账户名称*/
	public String userName;

	
	/** 会员手机号*/
	public String phone;

	
	/** 免密付款码*/
	public String partnerId;

	
	/** 处理时间 */
	public long dealTime;

	
	/** 操作人员最终id*/
	public long operateId;

	
	/** 审核备注，终审最终意见*/
	public String remark;

	
	/** 生效状态*/
	public int status;

	
	/** 提现流水编号*/
	public String withdrawNm;


	/**
	 * Null or empty text returns null. Any other text must parse as a JSON object, or
	 * JSONException is thrown.
	 */
	public static Api_PAYCORE_Withdraw deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * An object with no keys yields null, not a record with all amounts at 0.
	 */
	public static Api_PAYCORE_Withdraw deserialize(JSONObject object) throws JSONException {
		if (object == null || object == JSONObject.NULL || object.length() <= 0) {
			return null;
		}
		Api_PAYCORE_Withdraw __sdk_obj = new Api_PAYCORE_Withdraw();
        // id is an int here while the other ids are longs, so it is read with optInt.
        __sdk_obj.id = object.optInt("id");
        __sdk_obj.withdrawTime = object.optLong("withdrawTime");
        // withdrawAmount, serviceFee, payAmount and balance are each copied on their own; none is
        // computed from the others.
        __sdk_obj.withdrawAmount = object.optLong("withdrawAmount");
        __sdk_obj.serviceFee = object.optLong("serviceFee");
        __sdk_obj.payAmount = object.optLong("payAmount");
        __sdk_obj.payType = object.optInt("payType");
        __sdk_obj.accountId = object.optLong("accountId");
        // The key is spelled acountType in both directions, so a payload that sends this value
        // under another spelling leaves the field at 0.
        __sdk_obj.acountType = object.optInt("acountType");
        // auditStatus is unchecked, and a missing value reads as 0, which the documented codes use
        // for a pending audit.
        __sdk_obj.auditStatus = object.optInt("auditStatus");
        __sdk_obj.balance = object.optLong("balance");
        __sdk_obj.userId = object.optLong("userId");

        if (!object.isNull("userName")) {
			__sdk_obj.userName = object.optString("userName", null);
		}
        if (!object.isNull("phone")) {
			__sdk_obj.phone = object.optString("phone", null);
		}
        if (!object.isNull("partnerId")) {
			__sdk_obj.partnerId = object.optString("partnerId", null);
		}
        __sdk_obj.dealTime = object.optLong("dealTime");
        __sdk_obj.operateId = object.optLong("operateId");

        if (!object.isNull("remark")) {
			__sdk_obj.remark = object.optString("remark", null);
		}
        __sdk_obj.status = object.optInt("status");

        if (!object.isNull("withdrawNm")) {
			__sdk_obj.withdrawNm = object.optString("withdrawNm", null);
		}
		return __sdk_obj;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject __sdk_obj = new JSONObject();

        __sdk_obj.put("id", this.id);

        __sdk_obj.put("withdrawTime", this.withdrawTime);

        __sdk_obj.put("withdrawAmount", this.withdrawAmount);

        __sdk_obj.put("serviceFee", this.serviceFee);

        __sdk_obj.put("payAmount", this.payAmount);

        __sdk_obj.put("payType", this.payType);

        __sdk_obj.put("accountId", this.accountId);

        __sdk_obj.put("acountType", this.acountType);

        __sdk_obj.put("auditStatus", this.auditStatus);

        __sdk_obj.put("balance", this.balance);

        __sdk_obj.put("userId", this.userId);

        if (this.userName != null) {
			__sdk_obj.put("userName", this.userName);
		}
        if (this.phone != null) {
			__sdk_obj.put("phone", this.phone);
		}
        if (this.partnerId != null) {
			__sdk_obj.put("partnerId", this.partnerId);
		}
        __sdk_obj.put("dealTime", this.dealTime);

        __sdk_obj.put("operateId", this.operateId);

        if (this.remark != null) {
			__sdk_obj.put("remark", this.remark);
		}
        __sdk_obj.put("status", this.status);

        if (this.withdrawNm != null) {
			__sdk_obj.put("withdrawNm", this.withdrawNm);
		}

		return __sdk_obj;
	}

}
