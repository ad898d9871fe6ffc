/*
 * Converts a withhold customer record, with its nested list of card records, to and from org.json
 * objects. deserialize reads scalar keys with defaults of 0 or null. It builds cardList by handing
 * each array element to Api_PAYCORE_PlaceCard.deserialize, and serialize mirrors this by calling
 * each card's serialize. A round trip keeps a missing list (null, key omitted) apart from an empty
 * one (written as []).
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代扣客户信息
 */
public class Api_PAYCORE_PlaceWithholdCustomer {

	
	/** 客户机构 Id */
	public long withholdCustomerId;

	
	/** 客户机构名称 */
	public String customerOrgName;

	
	/** 机构联系人 */
	public String customerOrgLinkname;

	
	/** 机构联系方式 */
	public String mobile;

	
	/** 可使用余额 */
	public long usableAmount;

	
	/** 使用费用备注 */
	public String costRemark;

	
	/** 授权总额 */
	public long placeCardAmount;

	
	/** 客户机构类型:0:线上，1：线下 */
	public int customerType;

	
	/** 客户机构类型名称 */
	public String customerTypeName;

	/**
	 * 审核状态， 0-待审核，1-待充币，2-审核完成，3-审核失败，4-已关闭，5-待确认
	 */
	public int auditState;

	
	/** 储值卡列表【CLIENTCENTER.PLACE_CARD】 */
	public List<Api_PAYCORE_PlaceCard> cardList;


	public static Api_PAYCORE_PlaceWithholdCustomer deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * An empty object yields null rather than an instance with default values, so callers must
	 * check for null before reading fields.
	 */
	public static Api_PAYCORE_PlaceWithholdCustomer deserialize(JSONObject object) throws JSONException {
		if (object == null || object == JSONObject.NULL || object.length() <= 0) {
			return null;
		}
		Api_PAYCORE_PlaceWithholdCustomer __sdk_obj = new Api_PAYCORE_PlaceWithholdCustomer();
        // optLong and optInt fall back to 0 when a key is absent, so a missing id or amount cannot
        // be told apart from a real 0.
        __sdk_obj.withholdCustomerId = object.optLong("withholdCustomerId");

        if (!object.isNull("customerOrgName")) {
			__sdk_obj.customerOrgName = object.optString("customerOrgName", null);
		}
        if (!object.isNull("customerOrgLinkname")) {
			__sdk_obj.customerOrgLinkname = object.optString("customerOrgLinkname", null);
		}
        if (!object.isNull("mobile")) {
			__sdk_obj.mobile = object.optString("mobile", null);
		}
        __sdk_obj.usableAmount = object.optLong("usableAmount");

        if (!object.isNull("costRemark")) {
			__sdk_obj.costRemark = object.optString("costRemark", null);
		}
        __sdk_obj.placeCardAmount = object.optLong("placeCardAmount");

        __sdk_obj.customerType = object.optInt("customerType");

        if (!object.isNull("customerTypeName")) {
			__sdk_obj.customerTypeName = object.optString("customerTypeName", null);
		}
		__sdk_obj.auditState = object.optInt("auditState");
		// optJSONArray gives null when the key is missing or holds something other than an array,
		// which leaves cardList null.
		JSONArray tmp_cardList_arr = object.optJSONArray("cardList");
		if (tmp_cardList_arr != null) {
			int len = tmp_cardList_arr.length();
			// Capacity is the raw array length, but skipped elements make the list shorter:
			// [{"id":1},{},"x"] gives a list of one card.
			__sdk_obj.cardList = new ArrayList<Api_PAYCORE_PlaceCard>(len);
			for (int i = 0; i < len; i++) {
				JSONObject tmp_jsonObj = tmp_cardList_arr.optJSONObject(i);
				// Only non-empty objects are passed on, so the nested deserialize never returns
				// null here and the list holds no null entries.
				if (tmp_jsonObj != null && tmp_jsonObj != JSONObject.NULL && tmp_jsonObj.length() > 0) {
					__sdk_obj.cardList.add(Api_PAYCORE_PlaceCard.deserialize(tmp_jsonObj));
				}
			}
		}
		return __sdk_obj;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject __sdk_obj = new JSONObject();

        __sdk_obj.put("withholdCustomerId", this.withholdCustomerId);

        if (this.customerOrgName != null) {
			__sdk_obj.put("customerOrgName", this.customerOrgName);
		}
        if (this.customerOrgLinkname != null) {
			__sdk_obj.put("customerOrgLinkname", this.customerOrgLinkname);
		}
        if (this.mobile != null) {
			__sdk_obj.put("mobile", this.mobile);
		}
        __sdk_obj.put("usableAmount", this.usableAmount);

        if (this.costRemark != null) {
			__sdk_obj.put("costRemark", this.costRemark);
		}
        __sdk_obj.put("placeCardAmount", this.placeCardAmount);

        __sdk_obj.put("customerType", this.customerType);

        if (this.customerTypeName != null) {
			__sdk_obj.put("customerTypeName", this.customerTypeName);
		}
		__sdk_obj.put("auditState", this.auditState);

        // Null entries are dropped, so a list of three cards with one null serializes to an array
        // of two.
        if (this.cardList != null) {
			JSONArray tmp_cardList_arr = new JSONArray();
			for (Api_PAYCORE_PlaceCard tmp : this.cardList) {
				if (tmp != null) {
					tmp_cardList_arr.put(tmp.serialize());
				}
			}
			__sdk_obj.put("cardList", tmp_cardList_arr);
		}

		return __sdk_obj;
	}

}
