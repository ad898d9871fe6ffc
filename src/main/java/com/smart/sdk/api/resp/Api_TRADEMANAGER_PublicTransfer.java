package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PublicTransfer{
 	
	/**
	 * 提交时间
	 */
	public long submitTime;
 	
 	/**
	 * 城市代码
	 */
	public String cityCode;
 	
 	/**
	 * 城市名称
	 */
	public String cityName;
 	
	public String placeCode;
 	
	public String placeName;
 	
 	/**
	 * 后台操作人员
	 */
	public long sellerOperatorId;
 	
 	/**
	 * 后台操作人员名称
	 */
	public String sellerOperatorName;
 	
 	/**
	 * 后台操作人员手机号
	 */
	public String sellerOperatorPhone;
 	
 	/**
	 * 付款单ID
	 */
	public long payOrderId;
 	
 	/**
	 * 总金额
	 */
	public long totalAmount;
 	
	/**
	 * Stored as a plain int. bizTypeName is a separate string field, and nothing here links the
	 * two.
	 */
	public int bizType;
 	
	public String bizTypeName;
 	
	public String name;
 	
	public String phone;
 	
	public java.lang.String remark;
 	
	/**
	 * Left null when the JSON lacks a payOrders array, which is different from an empty list.
	 * serialize keeps that difference by omitting the key only for null.
	 */
	public java.util.List<Api_TRADEMANAGER_PayOrder> payOrders;
 	
 	/**
	 * 审核状态
	 */
	public int auditStatus;
 	
 	/**
	 * 审核人
	 */
	public long auditUserId;
 	
 	/**
	 * 审核人姓名
	 */
	public String auditName;
 	
 	/**
	 * 审核人手机
	 */
	public String auditPhone;
 	
 	/**
	 * 审核时间
	 */
	public long gmtAudit;
 	
 	/**
	 * 审核备注
	 */
	public String auditRemark;
 	
	/**
	 * Like bizType, this is paired with a separate name string, accountTypeNm, which is read and
	 * written independently.
	 */
	public int accountType;
 	
	public String accountTypeNm;
 	
 	public static Api_TRADEMANAGER_PublicTransfer deserialize(String jsonText) throws JSONException {
		if (jsonText != null && !jsonText.isEmpty()) {
			return deserialize(new JSONObject(jsonText));
		} else {
			return null;
		}
	}

	/**
	 * Numeric fields default to 0 when missing or not numeric, so a missing submitTime, payOrderId
	 * or gmtAudit reads back as 0. String fields stay null when missing or JSON null.
	 */
	public static Api_TRADEMANAGER_PublicTransfer deserialize(JSONObject _jsonObj_) throws JSONException {
		if (_jsonObj_ != null && _jsonObj_ != JSONObject.NULL && _jsonObj_.length() > 0) {
			Api_TRADEMANAGER_PublicTransfer result = new Api_TRADEMANAGER_PublicTransfer();
			result.submitTime = _jsonObj_.optLong("submitTime");

			if (!_jsonObj_.isNull("cityCode")) {
				result.cityCode = _jsonObj_.optString("cityCode",null);
			}
			if (!_jsonObj_.isNull("cityName")) {
				result.cityName = _jsonObj_.optString("cityName",null);
			}
			if (!_jsonObj_.isNull("placeCode")) {
				result.placeCode = _jsonObj_.optString("placeCode",null);
			}
			if (!_jsonObj_.isNull("placeName")) {
				result.placeName = _jsonObj_.optString("placeName",null);
			}
			result.sellerOperatorId = _jsonObj_.optLong("sellerOperatorId");

			if (!_jsonObj_.isNull("sellerOperatorName")) {
				result.sellerOperatorName = _jsonObj_.optString("sellerOperatorName",null);
			}
			if (!_jsonObj_.isNull("sellerOperatorPhone")) {
				result.sellerOperatorPhone = _jsonObj_.optString("sellerOperatorPhone",null);
			}
			result.payOrderId = _jsonObj_.optLong("payOrderId");

			result.totalAmount = _jsonObj_.optLong("totalAmount");

			result.bizType = _jsonObj_.optInt("bizType");

			if (!_jsonObj_.isNull("bizTypeName")) {
				result.bizTypeName = _jsonObj_.optString("bizTypeName",null);
			}
			if (!_jsonObj_.isNull("name")) {
				result.name = _jsonObj_.optString("name",null);
			}
			if (!_jsonObj_.isNull("phone")) {
				result.phone = _jsonObj_.optString("phone",null);
			}
			// remark is declared as java.lang.String but is handled exactly like the other String
			// fields.
			if (!_jsonObj_.isNull("remark")) {
				result.remark = _jsonObj_.optString("remark",null);
			}
			// Entries that are not objects or are empty objects are skipped, so the list can be
			// shorter than the array. An array holding one filled object, one {} and one number
			// yields a single order.
			JSONArray _jsonArr_payOrders = _jsonObj_.optJSONArray("payOrders");
 			if (_jsonArr_payOrders != null) {
				final int len0 = _jsonArr_payOrders.length();
				result.payOrders = new java.util.ArrayList<Api_TRADEMANAGER_PayOrder>(len0);
				for (int i=0;i<len0;i++) {
					JSONObject _jsonObj_payOrders = _jsonArr_payOrders.optJSONObject(i);
					if (_jsonObj_payOrders != null && _jsonObj_payOrders != JSONObject.NULL && _jsonObj_payOrders.length() > 0) {
						result.payOrders.add(Api_TRADEMANAGER_PayOrder.deserialize(_jsonObj_payOrders));
					}
				}
			}

			result.auditStatus = _jsonObj_.optInt("auditStatus");

			result.auditUserId = _jsonObj_.optLong("auditUserId");

			if (!_jsonObj_.isNull("auditName")) {
				result.auditName = _jsonObj_.optString("auditName",null);
			}
			if (!_jsonObj_.isNull("auditPhone")) {
				result.auditPhone = _jsonObj_.optString("auditPhone",null);
			}
			result.gmtAudit = _jsonObj_.optLong("gmtAudit");

			if (!_jsonObj_.isNull("auditRemark")) {
				result.auditRemark = _jsonObj_.optString("auditRemark",null);
			}
			result.accountType = _jsonObj_.optInt("accountType");

			if (!_jsonObj_.isNull("accountTypeNm")) {
				result.accountTypeNm = _jsonObj_.optString("accountTypeNm",null);
			}
			return result;
		} else {
			return null;
		}
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject _jsonObj_ = new JSONObject();
		// Numeric fields are written even when 0, so a deserialize and serialize pass turns absent
		// numbers into explicit zeros.
		_jsonObj_.put("submitTime", this.submitTime);
		if (this.cityCode != null) {
			_jsonObj_.put("cityCode", this.cityCode);
		}
		if (this.cityName != null) {
			_jsonObj_.put("cityName", this.cityName);
		}
		if (this.placeCode != null) {
			_jsonObj_.put("placeCode", this.placeCode);
		}
		if (this.placeName != null) {
			_jsonObj_.put("placeName", this.placeName);
		}
		_jsonObj_.put("sellerOperatorId", this.sellerOperatorId);
		if (this.sellerOperatorName != null) {
			_jsonObj_.put("sellerOperatorName", this.sellerOperatorName);
		}
		if (this.sellerOperatorPhone != null) {
			_jsonObj_.put("sellerOperatorPhone", this.sellerOperatorPhone);
		}
		_jsonObj_.put("payOrderId", this.payOrderId);
		_jsonObj_.put("totalAmount", this.totalAmount);
		_jsonObj_.put("bizType", this.bizType);
		if (this.bizTypeName != null) {
			_jsonObj_.put("bizTypeName", this.bizTypeName);
		}
		if (this.name != null) {
			_jsonObj_.put("name", this.name);
		}
		if (this.phone != null) {
			_jsonObj_.put("phone", this.phone);
		}
		if (this.remark != null) {
			_jsonObj_.put("remark", this.remark);
		}
		// Null orders in the list are dropped, and the array is written even when it ends up
		// empty.
		if (this.payOrders != null) {
			JSONArray payOrders_jsonArr = new JSONArray();
			for (Api_TRADEMANAGER_PayOrder payOrders_tmp : this.payOrders) {
				if (payOrders_tmp != null) {
					payOrders_jsonArr.put(payOrders_tmp.serialize());
				}
			}
			_jsonObj_.put("payOrders", payOrders_jsonArr);
		}
		_jsonObj_.put("auditStatus", this.auditStatus);
		_jsonObj_.put("auditUserId", this.auditUserId);
		if (this.auditName != null) {
			_jsonObj_.put("auditName", this.auditName);
		}
		if (this.auditPhone != null) {
			_jsonObj_.put("auditPhone", this.auditPhone);
		}
		_jsonObj_.put("gmtAudit", this.gmtAudit);
		// Each optional string is written only when non-null, so an empty string is still written
		// while null drops the key.
		if (this.auditRemark != null) {
			_jsonObj_.put("auditRemark", this.auditRemark);
		}
		_jsonObj_.put("accountType", this.accountType);
		if (this.accountTypeNm != null) {
			_jsonObj_.put("accountTypeNm", this.accountTypeNm);
		}
		return _jsonObj_;
	}
}
