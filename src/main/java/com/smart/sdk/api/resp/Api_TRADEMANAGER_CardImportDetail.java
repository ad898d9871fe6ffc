/*
 * Holds one card-import detail row and converts it to and from org.json objects. The string
 * overload of deserialize parses the text and hands the result to the JSONObject overload, which
 * copies each key into a new instance. serialize writes the fields back under the same keys.
 * Missing numbers come back as 0 and missing text stays null, so a round trip turns an absent
 * number into an explicit 0 while absent text stays absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡片导入明细
 */
public class Api_TRADEMANAGER_CardImportDetail {
	public Api_TRADEMANAGER_CardImportDetail(){}

	/** ID **/
	public long id;
	/** 导入汇总ID **/
	public long summaryId;
	/** 业务ID **/
	public long businessId;
	/** 业务名 **/
	public String businessName;
	/** 业务代码 **/
	public String businessCode;
	/** 用户名 **/
	public String userName;
	/** 手机 **/
	public String phone;
	/** 充值金额 **/
	public long balance;
	/** 赠送金额 **/
	public long presentBalance;

	
	public static Api_TRADEMANAGER_CardImportDetail deserialize(String jsonString) throws JSONException {
		// Null or empty text returns null before any parsing; other malformed text makes the
		// JSONObject constructor throw JSONException.
		if (jsonString == null || jsonString.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_CardImportDetail deserialize(JSONObject jsonObject) throws JSONException {

		// An empty object {} also yields null rather than a zero-filled instance, so callers must
		// null-check even well-formed input.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_CardImportDetail model = new Api_TRADEMANAGER_CardImportDetail();

		// optLong gives 0 when the key is missing or not numeric, so a missing id cannot be told
		// apart from a real id 0.
		model.id = jsonObject.optLong("id");
		
		model.summaryId = jsonObject.optLong("summaryId");
		
		model.businessId = jsonObject.optLong("businessId");
		
		// isNull is true for a missing key and for an explicit JSON null, and either case leaves
		// the field null.
		if (!jsonObject.isNull("businessName")) {
			model.businessName = jsonObject.optString("businessName", null);
		}
		
		if (!jsonObject.isNull("businessCode")) {
			model.businessCode = jsonObject.optString("businessCode", null);
		}
		
		if (!jsonObject.isNull("userName")) {
			model.userName = jsonObject.optString("userName", null);
		}
		
		if (!jsonObject.isNull("phone")) {
			model.phone = jsonObject.optString("phone", null);
		}
		
		model.balance = jsonObject.optLong("balance");
		
		model.presentBalance = jsonObject.optLong("presentBalance");

		return model;
	}

	/**
	 * Long fields are always written, even when 0, while null strings are left out entirely.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("id", id);
		
		jsonObject.put("summaryId", summaryId);
		
		jsonObject.put("businessId", businessId);
		
		if (this.businessName != null) {
			jsonObject.put("businessName", businessName);
		}
		
		if (this.businessCode != null) {
			jsonObject.put("businessCode", businessCode);
		}
		
		if (this.userName != null) {
			jsonObject.put("userName", userName);
		}
		
		if (this.phone != null) {
			jsonObject.put("phone", phone);
		}
		
		jsonObject.put("balance", balance);
		
		jsonObject.put("presentBalance", presentBalance);

		return jsonObject;
	}
}
