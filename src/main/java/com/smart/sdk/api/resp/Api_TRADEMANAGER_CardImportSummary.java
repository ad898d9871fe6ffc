/*
 * Holds one card-import summary record, with its submitter, import type, row count and review
 * outcome, and maps it to and from org.json objects. The string deserialize parses the text and
 * defers to the JSONObject overload, which builds a fresh instance key by key. serialize writes
 * the same keys back. Absent numeric keys read as 0 and absent text as null, and serialize omits
 * null text but always writes numbers.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡片导入汇总
 */
public class Api_TRADEMANAGER_CardImportSummary {
	public Api_TRADEMANAGER_CardImportSummary(){}

	/** ID **/
	public long id;
	/** 业务代码 **/
	public String businessCode;
	/** 业务名 **/
	public String businessName;
	/** 业务ID **/
	public long businessId;
	/** 城市ID **/
	public String cityId;
	/** 提交人员ID **/
	public long submitUserId;
	/** 提交用户名 **/
	public String submitUserName;
	/** 提交电话号码 **/
	public String submitUserPhone;
	/** 导入方式 **/
	public byte type;
	/** 录入数量 **/
	public int count;
	/** 导入附件文件名 **/
	public String fileName;
	/** 备注 **/
	public String remark;
	/** 审核结果 **/
	public byte checkStatus;
	/** 审核备注 **/
	public String checkRemark;
	/** 审核人员ID **/
	public long checkUserId;
	/** 审核人员名字 **/
	public String checkUserName;
	/** 审核人员电话 **/
	public String checkUserPhone;
	/** 提交审核的时间 **/
	public long submitTime;

	
	public static Api_TRADEMANAGER_CardImportSummary deserialize(String jsonString) throws JSONException {
		// Null or empty text returns null; any other text that is not a valid JSON object makes
		// parsing throw JSONException.
		if (jsonString == null || jsonString.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_CardImportSummary deserialize(JSONObject jsonObject) throws JSONException {

		// Returns null for null, JSONObject.NULL or an object with no keys, so callers get null
		// rather than an instance full of zeros.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_CardImportSummary model = new Api_TRADEMANAGER_CardImportSummary();

		model.id = jsonObject.optLong("id");
		
		if (!jsonObject.isNull("businessCode")) {
			model.businessCode = jsonObject.optString("businessCode", null);
		}
		
		if (!jsonObject.isNull("businessName")) {
			model.businessName = jsonObject.optString("businessName", null);
		}
		
		model.businessId = jsonObject.optLong("businessId");
		
		// cityId is text even though the other IDs are long, so a numeric cityId is read through
		// optString as its text form, for example 310100 becomes "310100".
		if (!jsonObject.isNull("cityId")) {
			model.cityId = jsonObject.optString("cityId", null);
		}
		
		model.submitUserId = jsonObject.optLong("submitUserId");
		
		if (!jsonObject.isNull("submitUserName")) {
			model.submitUserName = jsonObject.optString("submitUserName", null);
		}
		
		if (!jsonObject.isNull("submitUserPhone")) {
			model.submitUserPhone = jsonObject.optString("submitUserPhone", null);
		}
		
		// The optInt result is narrowed to byte by keeping its low 8 bits, so values outside
		// -128..127 wrap: 300 becomes 44, and a missing key gives 0.
		model.type = (byte)jsonObject.optInt("type");
		
		model.count = jsonObject.optInt("count");
		
		if (!jsonObject.isNull("fileName")) {
			model.fileName = jsonObject.optString("fileName", null);
		}
		
		if (!jsonObject.isNull("remark")) {
			model.remark = jsonObject.optString("remark", null);
		}
		
		// This uses the same narrowing as type, so a checkStatus of 257 would be stored as 1.
		model.checkStatus = (byte)jsonObject.optInt("checkStatus");
		
		if (!jsonObject.isNull("checkRemark")) {
			model.checkRemark = jsonObject.optString("checkRemark", null);
		}
		
		model.checkUserId = jsonObject.optLong("checkUserId");
		
		if (!jsonObject.isNull("checkUserName")) {
			model.checkUserName = jsonObject.optString("checkUserName", null);
		}
		
		if (!jsonObject.isNull("checkUserPhone")) {
			model.checkUserPhone = jsonObject.optString("checkUserPhone", null);
		}
		
		// submitTime defaults to 0 when absent, and serialize then writes that as an explicit 0.
		model.submitTime = jsonObject.optLong("submitTime");

		return model;
	}

	/**
	 * Builds a new object on each call; the two byte fields widen to int when put, so they are
	 * written as plain JSON numbers.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("id", id);
		
		if (this.businessCode != null) {
			jsonObject.put("businessCode", businessCode);
		}
		
		if (this.businessName != null) {
			jsonObject.put("businessName", businessName);
		}
		
		jsonObject.put("businessId", businessId);
		
		if (this.cityId != null) {
			jsonObject.put("cityId", cityId);
		}
		
		jsonObject.put("submitUserId", submitUserId);
		
		if (this.submitUserName != null) {
			jsonObject.put("submitUserName", submitUserName);
		}
		
		if (this.submitUserPhone != null) {
			jsonObject.put("submitUserPhone", submitUserPhone);
		}
		
		jsonObject.put("type", type);
		
		jsonObject.put("count", count);
		
		if (this.fileName != null) {
			jsonObject.put("fileName", fileName);
		}
		
		if (this.remark != null) {
			jsonObject.put("remark", remark);
		}
		
		jsonObject.put("checkStatus", checkStatus);
		
		if (this.checkRemark != null) {
			jsonObject.put("checkRemark", checkRemark);
		}
		
		jsonObject.put("checkUserId", checkUserId);
		
		if (this.checkUserName != null) {
			jsonObject.put("checkUserName", checkUserName);
		}
		
		if (this.checkUserPhone != null) {
			jsonObject.put("checkUserPhone", checkUserPhone);
		}
		
		jsonObject.put("submitTime", submitTime);

		return jsonObject;
	}
}
