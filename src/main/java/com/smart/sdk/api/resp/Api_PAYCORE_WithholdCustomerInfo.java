/*
 * Maps one customer record, with its contract, place, city and category data, between JSON and
 * public fields. The text overload parses the string and hands the object to the JSONObject
 * overload, which copies each key into a field with defaults. Nested category entries go through
 * Api_PAYCORE_RespCategoryInfo's own deserialize and serialize. A round trip is not exact: absent
 * numbers come back as 0 and are then written, while absent or null strings stay null and are left
 * out.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithholdCustomerInfo {
// 签约代扣客户ID
public long withholdCustomerId;
// 客户机构名称
public String customerOrgName;
// 客户机构联系人名称
public String customerOrgLinkname;
// 客户机构联系人手机号
public String mobile;
// 费用备注
public String costRemark;
// 合同列表
public List<String> contractList;
// 代扣客户类型
public int customerType;
// 代扣客户类型名称
public String customerTypeName;
// 场地id
public long placeId;
// 场地名称
public String placeName;
// 机构id
public long orgId;
// 营业项目名称列表
public List<String> categoryNameList;
// 审核状态
public int auditState;
// 代扣场地编号
public String placeCode;
// 城市名称
public String cityName;
// 城市编号
public String cityCode;
// 代扣客户合同状态
public int contractState;
// 营业项目信息
public List<Api_PAYCORE_RespCategoryInfo> respCategoryInfoList;
/**
 * Read with optLong, so a missing key gives 0 rather than an error.
 */
public long updateTime;

/**
 * Returns null for null or empty text, and malformed text makes the JSONObject constructor throw
 * JSONException; "{}" parses but still yields null from the overload below.
 */
public static Api_PAYCORE_WithholdCustomerInfo deserialize(String json) throws JSONException {
    if(json==null || json.isEmpty()) return null;
    return deserialize(new JSONObject(json));
}

public static Api_PAYCORE_WithholdCustomerInfo deserialize(JSONObject json) throws JSONException {
    // An empty object counts as no record, so callers must handle null even for well-formed input.
    if (json==null || json==JSONObject.NULL || json.length()<=0) return null;

    Api_PAYCORE_WithholdCustomerInfo model = new Api_PAYCORE_WithholdCustomerInfo();
    // Numeric keys use opt readers, so a missing key yields 0 and cannot be told apart from a 0
    // that was sent.
    model.withholdCustomerId = json.optLong("withholdCustomerId");
    // isNull is true for both a missing key and an explicit JSON null, leaving the field null in
    // either case; a non-string value is kept as its string form by optString.
    if (!json.isNull("customerOrgName")) {
        model.customerOrgName = json.optString("customerOrgName", null);
    }
    if (!json.isNull("customerOrgLinkname")) {
        model.customerOrgLinkname = json.optString("customerOrgLinkname", null);
    }
    if (!json.isNull("mobile")) {
        model.mobile = json.optString("mobile", null);
    }
    if (!json.isNull("costRemark")) {
        model.costRemark = json.optString("costRemark", null);
    }
    // optJSONArray gives null when the key is missing or holds a non-array, leaving the list null
    // so serialize omits it; an empty array gives an empty list.
    JSONArray contractList = json.optJSONArray("contractList");
    if (contractList != null) {
        int len = contractList.length();
        model.contractList = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Null entries keep their position, so the list length always matches the JSON array;
            // ["a",null] becomes a two-element list whose second element is null.
            if (!contractList.isNull(i)) {
                model.contractList.add(contractList.optString(i, null));
            } else {
                // Each pass adds exactly one element, so the list holds i elements here and
                // inserting at i appends.
                model.contractList.add(i, null);
            }
        }
    }
    model.customerType = json.optInt("customerType");
    if (!json.isNull("customerTypeName")) {
        model.customerTypeName = json.optString("customerTypeName", null);
    }
    model.placeId = json.optLong("placeId");
    if (!json.isNull("placeName")) {
        model.placeName = json.optString("placeName", null);
    }
    model.orgId = json.optLong("orgId");
    JSONArray categoryNameList = json.optJSONArray("categoryNameList");
    if (categoryNameList != null) {
        int len = categoryNameList.length();
        model.categoryNameList = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            if (!categoryNameList.isNull(i)) {
                model.categoryNameList.add(categoryNameList.optString(i, null));
            } else {
                model.categoryNameList.add(i, null);
            }
        }
    }
    model.auditState = json.optInt("auditState");
    if (!json.isNull("placeCode")) {
        model.placeCode = json.optString("placeCode", null);
    }
    if (!json.isNull("cityName")) {
        model.cityName = json.optString("cityName", null);
    }
    if (!json.isNull("cityCode")) {
        model.cityCode = json.optString("cityCode", null);
    }
    model.contractState = json.optInt("contractState");
    JSONArray respCategoryInfoList = json.optJSONArray("respCategoryInfoList");
    if (respCategoryInfoList != null) {
        int len = respCategoryInfoList.length();
        model.respCategoryInfoList = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            JSONObject item = respCategoryInfoList.optJSONObject(i);
            // Unlike the string lists, non-object and empty-object entries are dropped, so
            // [{...},{},null] gives a one-element list and later positions shift.
            if (item==null || item==JSONObject.NULL || item.length()<=0) continue;
            model.respCategoryInfoList.add(Api_PAYCORE_RespCategoryInfo.deserialize(item));
        }
    }
    model.updateTime = json.optLong("updateTime");
    return model;
}

/**
 * Writes every primitive field, even one that was 0 from a missing key, but leaves out null
 * strings and null lists.
 */
public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("withholdCustomerId", withholdCustomerId);
    if (customerOrgName != null) {
        json.put("customerOrgName", customerOrgName);
    }
    if (customerOrgLinkname != null) {
        json.put("customerOrgLinkname", customerOrgLinkname);
    }
    if (mobile != null) {
        json.put("mobile", mobile);
    }
    if (costRemark != null) {
        json.put("costRemark", costRemark);
    }
    if (contractList != null) {
        JSONArray contractList = new JSONArray();
        for(String item : this.contractList) {
            contractList.put(item);
        }
        json.put("contractList", contractList);
    }
    json.put("customerType", customerType);
    if (customerTypeName != null) {
        json.put("customerTypeName", customerTypeName);
    }
    json.put("placeId", placeId);
    if (placeName != null) {
        json.put("placeName", placeName);
    }
    json.put("orgId", orgId);
    if (categoryNameList != null) {
        JSONArray categoryNameList = new JSONArray();
        for(String item : this.categoryNameList) {
            categoryNameList.put(item);
        }
        json.put("categoryNameList", categoryNameList);
    }
    json.put("auditState", auditState);
    if (placeCode != null) {
        json.put("placeCode", placeCode);
    }
    if (cityName != null) {
        json.put("cityName", cityName);
    }
    if (cityCode != null) {
        json.put("cityCode", cityCode);
    }
    json.put("contractState", contractState);
    if (respCategoryInfoList != null) {
        JSONArray respCategoryInfoList = new JSONArray();
        for(Api_PAYCORE_RespCategoryInfo item : this.respCategoryInfoList) {
            // Null elements are skipped, so the written array can be shorter than the list.
            if( item != null ) {
                respCategoryInfoList.put(item.serialize());
            }
        }
        json.put("respCategoryInfoList", respCategoryInfoList);
    }
    json.put("updateTime", updateTime);
    return json;
}

}
