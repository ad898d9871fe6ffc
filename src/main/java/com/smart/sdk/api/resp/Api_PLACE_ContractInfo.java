/*
 * Converts a contract record, including its list of line items, between JSON and public fields.
 * The text overload parses and passes the object to the JSONObject overload, which copies each key
 * into a field with defaults and hands each item object to Api_PLACE_ContractDetail.deserialize.
 * serialize writes the fields back and calls Api_PLACE_ContractDetail.serialize for each non-null
 * item. Absent numeric keys come back as 0 and are written as 0, while null strings, a null item
 * list and a NaN tax rate are left out.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_ContractInfo {
// id
public long id;
// 合同编号
public String contractNo;
// 购买类型
public int buyType;
// 购买日期
public long buyDate;
// 到期日期
public long finishDate;
// 合同总额
public long totalPrice;
// 签约日期
public long signDate;
// 计费周期
public int billingCycle;
// 场地编号
public long placeId;
// 用户编号
public long uid;
// 手机号
public String phone;
// 备注
public String remark;
// 签约人
public String signPeople;
// 合同状态
public int status;
// 收款公司
public String receiveCompanyName;
// 税率
public double taxRate;
// 发票
public int invoice;
// 结算方式
public String accountWay;
// 计租开始时间
public long calRentStartTime;
// 计租结束时间
public long calRentEndTime;
// 免租开始时间
public long freeRentStartTime;
// 免租结束时间
public long freeRentEndTime;
// 合同明细列表
public List<Api_PLACE_ContractDetail> placeContractDetails;
// 合同终止原因
public String stopReason;
// 合同来源
public int sourceId;
// 场地地址
public String placeAddress;
// 接单扣费系数
public String orderDeductRatio;

/**
 * Null or empty text returns null; malformed text throws JSONException from the JSONObject
 * constructor.
 */
public static Api_PLACE_ContractInfo deserialize(String json) throws JSONException {
    if(json==null || json.isEmpty()) return null;
    return deserialize(new JSONObject(json));
}

public static Api_PLACE_ContractInfo deserialize(JSONObject json) throws JSONException {
    // An empty object returns null, so callers get null rather than an all-default contract.
    if (json==null || json==JSONObject.NULL || json.length()<=0) return null;

    Api_PLACE_ContractInfo model = new Api_PLACE_ContractInfo();
    // Missing longs and ints read as 0; dates such as buyDate and finishDate are plain longs that
    // are 0 when absent.
    model.id = json.optLong("id");
    if (!json.isNull("contractNo")) {
        model.contractNo = json.optString("contractNo", null);
    }
    model.buyType = json.optInt("buyType");
    model.buyDate = json.optLong("buyDate");
    model.finishDate = json.optLong("finishDate");
    model.totalPrice = json.optLong("totalPrice");
    model.signDate = json.optLong("signDate");
    model.billingCycle = json.optInt("billingCycle");
    model.placeId = json.optLong("placeId");
    model.uid = json.optLong("uid");
    if (!json.isNull("phone")) {
        model.phone = json.optString("phone", null);
    }
    if (!json.isNull("remark")) {
        model.remark = json.optString("remark", null);
    }
    if (!json.isNull("signPeople")) {
        model.signPeople = json.optString("signPeople", null);
    }
    model.status = json.optInt("status");
    if (!json.isNull("receiveCompanyName")) {
        model.receiveCompanyName = json.optString("receiveCompanyName", null);
    }
    // A missing taxRate reads as NaN rather than 0, so a rate of 0 can still be told apart from
    // none.
    model.taxRate = json.optDouble("taxRate");
    model.invoice = json.optInt("invoice");
    if (!json.isNull("accountWay")) {
        model.accountWay = json.optString("accountWay", null);
    }
    model.calRentStartTime = json.optLong("calRentStartTime");
    model.calRentEndTime = json.optLong("calRentEndTime");
    model.freeRentStartTime = json.optLong("freeRentStartTime");
    model.freeRentEndTime = json.optLong("freeRentEndTime");
    JSONArray placeContractDetails = json.optJSONArray("placeContractDetails");
    // A missing or non-array key leaves placeContractDetails null, which serialize then omits; an
    // empty array gives an empty list.
    if (placeContractDetails != null) {
        int len = placeContractDetails.length();
        model.placeContractDetails = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            JSONObject item = placeContractDetails.optJSONObject(i);
            // Entries that are not objects or are empty objects are dropped, so three entries with
            // one {} among them give a two-element list.
            if (item==null || item==JSONObject.NULL || item.length()<=0) continue;
            model.placeContractDetails.add(Api_PLACE_ContractDetail.deserialize(item));
        }
    }
    if (!json.isNull("stopReason")) {
        model.stopReason = json.optString("stopReason", null);
    }
    model.sourceId = json.optInt("sourceId");
    if (!json.isNull("placeAddress")) {
        model.placeAddress = json.optString("placeAddress", null);
    }
    // orderDeductRatio is read as a string, not a number, so a numeric JSON value such as 0.5 is
    // kept as "0.5".
    if (!json.isNull("orderDeductRatio")) {
        model.orderDeductRatio = json.optString("orderDeductRatio", null);
    }
    return model;
}

/**
 * Int and long fields are always written, even if they were 0 because the key was absent when
 * read.
 */
public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("id", id);
    if (contractNo != null) {
        json.put("contractNo", contractNo);
    }
    json.put("buyType", buyType);
    json.put("buyDate", buyDate);
    json.put("finishDate", finishDate);
    json.put("totalPrice", totalPrice);
    json.put("signDate", signDate);
    json.put("billingCycle", billingCycle);
    json.put("placeId", placeId);
    json.put("uid", uid);
    if (phone != null) {
        json.put("phone", phone);
    }
    if (remark != null) {
        json.put("remark", remark);
    }
    if (signPeople != null) {
        json.put("signPeople", signPeople);
    }
    json.put("status", status);
    if (receiveCompanyName != null) {
        json.put("receiveCompanyName", receiveCompanyName);
    }
    // put throws JSONException if taxRate is NaN, as read when absent, so it is left out then.
    if (!Double.isNaN(taxRate)) {
        json.put("taxRate", taxRate);
    }
    json.put("invoice", invoice);
    if (accountWay != null) {
        json.put("accountWay", accountWay);
    }
    json.put("calRentStartTime", calRentStartTime);
    json.put("calRentEndTime", calRentEndTime);
    json.put("freeRentStartTime", freeRentStartTime);
    json.put("freeRentEndTime", freeRentEndTime);
    if (placeContractDetails != null) {
        JSONArray placeContractDetails = new JSONArray();
        for(Api_PLACE_ContractDetail item : this.placeContractDetails) {
            // Null items are skipped, so the written array can be shorter than the list.
            if( item != null ) {
                placeContractDetails.put(item.serialize());
            }
        }
        json.put("placeContractDetails", placeContractDetails);
    }
    if (stopReason != null) {
        json.put("stopReason", stopReason);
    }
    json.put("sourceId", sourceId);
    if (placeAddress != null) {
        json.put("placeAddress", placeAddress);
    }
    if (orderDeductRatio != null) {
        json.put("orderDeductRatio", orderDeductRatio);
    }
    return json;
}

}
