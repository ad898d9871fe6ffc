/*
 * Converts one payment record between a JSONObject and package-private fields: amounts, trade
 * numbers, payer and receiver bank details, operator and timestamps. Api_TRADEMANAGER_PayOrderInfo
 * calls deserialize for each element of its "payOrderDetailInfos" array and calls serialize when
 * writing that array back. There is no String overload, so the caller must parse any text first.
 * Reads and writes follow the same key order; longs are always present, while strings and the
 * certificate list appear only when non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private holder for one payment record of a pay order.
 */
class Api_TRADEMANAGER_PayOrderDetailInfo {
    long id;
    long payErrorId;
    long paymentAmount;
    String payChannel;
    String payOutTradeNo;
    String payTradeCertificate;
    String tradeType;
    long gmtPayment;
    String outTradeNo;
    /**
     * Stays null when the JSON has no "outTradeCertificates" array; otherwise it holds one entry
     * per array element, nulls included.
     */
    List<String> outTradeCertificates;
    String payerOrgName;
    String payerBankName;
    String payerBankNo;
    String payerBankInstNo;
    String payerAccountNo;
    String payerBankSite;
    String payerBankCity;
    String receiverOrgName;
    String receiverBankName;
    String receiverBankNo;
    String receiverBankInstNo;
    String receiverAccountNo;
    String receiverBankSite;
    String receiverBankCity;
    String tradeCertificate;
    String remark;
    long operatorId;
    String operatorName;
    long gmtCreated;

    /**
     * Returns null for a null reference or a key-less object. Otherwise it fills every field,
     * setting absent longs to 0 and leaving absent strings null, so a partial record still yields
     * an instance.
     */
    static Api_TRADEMANAGER_PayOrderDetailInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_TRADEMANAGER_PayOrderDetailInfo instance = new Api_TRADEMANAGER_PayOrderDetailInfo();
        instance.id = json.optLong("id");
        instance.payErrorId = json.optLong("payErrorId");
        // Numeric keys use optLong, so a missing key, a JSON null or non-numeric text all read as
        // 0, while a numeric string such as "1500" is coerced to 1500.
        instance.paymentAmount = json.optLong("paymentAmount");
        // Each string field is guarded by isNull, so a missing key and an explicit JSON null both
        // leave the field null; any other value, including a number, is stored as its text form.
        if (!json.isNull("payChannel")) {
            instance.payChannel = json.optString("payChannel", null);
        }
        if (!json.isNull("payOutTradeNo")) {
            instance.payOutTradeNo = json.optString("payOutTradeNo", null);
        }
        if (!json.isNull("payTradeCertificate")) {
            instance.payTradeCertificate = json.optString("payTradeCertificate", null);
        }
        if (!json.isNull("tradeType")) {
            instance.tradeType = json.optString("tradeType", null);
        }
        instance.gmtPayment = json.optLong("gmtPayment");
        if (!json.isNull("outTradeNo")) {
            instance.outTradeNo = json.optString("outTradeNo", null);
        }
        // optJSONArray returns null for a missing key or a non-array value, and in that case no
        // list is created.
        JSONArray certificateArray = json.optJSONArray("outTradeCertificates");
        if (certificateArray != null) {
            // Sizing the list to the array length avoids regrowth, because the loop adds exactly
            // that many entries.
            instance.outTradeCertificates = new ArrayList<String>(certificateArray.length());
            for (int i = 0; i < certificateArray.length(); i++) {
                // JSON nulls become Java nulls rather than being skipped, so list index i matches
                // array index i; for example, ["a", null, 7] becomes ["a", null, "7"].
                instance.outTradeCertificates.add(certificateArray.isNull(i) ? null : certificateArray.optString(i));
            }
        }
        // The payer block and the receiver block each read seven keys in the same pattern, so a
        // new bank field must be added here, in serialize and as a field.
        if (!json.isNull("payerOrgName")) {
            instance.payerOrgName = json.optString("payerOrgName", null);
        }
        if (!json.isNull("payerBankName")) {
            instance.payerBankName = json.optString("payerBankName", null);
        }
        if (!json.isNull("payerBankNo")) {
            instance.payerBankNo = json.optString("payerBankNo", null);
        }
        if (!json.isNull("payerBankInstNo")) {
            instance.payerBankInstNo = json.optString("payerBankInstNo", null);
        }
        if (!json.isNull("payerAccountNo")) {
            instance.payerAccountNo = json.optString("payerAccountNo", null);
        }
        if (!json.isNull("payerBankSite")) {
            instance.payerBankSite = json.optString("payerBankSite", null);
        }
        if (!json.isNull("payerBankCity")) {
            instance.payerBankCity = json.optString("payerBankCity", null);
        }
        if (!json.isNull("receiverOrgName")) {
            instance.receiverOrgName = json.optString("receiverOrgName", null);
        }
        if (!json.isNull("receiverBankName")) {
            instance.receiverBankName = json.optString("receiverBankName", null);
        }
        if (!json.isNull("receiverBankNo")) {
            instance.receiverBankNo = json.optString("receiverBankNo", null);
        }
        if (!json.isNull("receiverBankInstNo")) {
            instance.receiverBankInstNo = json.optString("receiverBankInstNo", null);
        }
        if (!json.isNull("receiverAccountNo")) {
            instance.receiverAccountNo = json.optString("receiverAccountNo", null);
        }
        if (!json.isNull("receiverBankSite")) {
            instance.receiverBankSite = json.optString("receiverBankSite", null);
        }
        if (!json.isNull("receiverBankCity")) {
            instance.receiverBankCity = json.optString("receiverBankCity", null);
        }
        if (!json.isNull("tradeCertificate")) {
            instance.tradeCertificate = json.optString("tradeCertificate", null);
        }
        if (!json.isNull("remark")) {
            instance.remark = json.optString("remark", null);
        }
        // operatorId reads as 0 when missing while operatorName stays null, so an absent operator
        // appears as id 0 with no name.
        instance.operatorId = json.optLong("operatorId");
        if (!json.isNull("operatorName")) {
            instance.operatorName = json.optString("operatorName", null);
        }
        instance.gmtCreated = json.optLong("gmtCreated");
        return instance;
    }

    /**
     * Longs are always written, so a record that arrived without "gmtPayment" is written back with
     * "gmtPayment":0.
     */
    JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("payErrorId", this.payErrorId);
        json.put("paymentAmount", this.paymentAmount);
        // Null strings are skipped rather than written as JSON null; deserialize reads the missing
        // key back as null.
        if (this.payChannel != null) {
            json.put("payChannel", this.payChannel);
        }
        if (this.payOutTradeNo != null) {
            json.put("payOutTradeNo", this.payOutTradeNo);
        }
        if (this.payTradeCertificate != null) {
            json.put("payTradeCertificate", this.payTradeCertificate);
        }
        if (this.tradeType != null) {
            json.put("tradeType", this.tradeType);
        }
        json.put("gmtPayment", this.gmtPayment);
        if (this.outTradeNo != null) {
            json.put("outTradeNo", this.outTradeNo);
        }
        if (this.outTradeCertificates != null) {
            // The list is wrapped into a JSONArray in its current order; when the list is null the
            // key is left out entirely, matching how deserialize leaves it null.
            json.put("outTradeCertificates", new JSONArray(this.outTradeCertificates));
        }
        if (this.payerOrgName != null) {
            json.put("payerOrgName", this.payerOrgName);
        }
        if (this.payerBankName != null) {
            json.put("payerBankName", this.payerBankName);
        }
        if (this.payerBankNo != null) {
            json.put("payerBankNo", this.payerBankNo);
        }
        if (this.payerBankInstNo != null) {
            json.put("payerBankInstNo", this.payerBankInstNo);
        }
        if (this.payerAccountNo != null) {
            json.put("payerAccountNo", this.payerAccountNo);
        }
        if (this.payerBankSite != null) {
            json.put("payerBankSite", this.payerBankSite);
        }
        if (this.payerBankCity != null) {
            json.put("payerBankCity", this.payerBankCity);
        }
        if (this.receiverOrgName != null) {
            json.put("receiverOrgName", this.receiverOrgName);
        }
        if (this.receiverBankName != null) {
            json.put("receiverBankName", this.receiverBankName);
        }
        if (this.receiverBankNo != null) {
            json.put("receiverBankNo", this.receiverBankNo);
        }
        if (this.receiverBankInstNo != null) {
            json.put("receiverBankInstNo", this.receiverBankInstNo);
        }
        if (this.receiverAccountNo != null) {
            json.put("receiverAccountNo", this.receiverAccountNo);
        }
        if (this.receiverBankSite != null) {
            json.put("receiverBankSite", this.receiverBankSite);
        }
        if (this.receiverBankCity != null) {
            json.put("receiverBankCity", this.receiverBankCity);
        }
        if (this.tradeCertificate != null) {
            json.put("tradeCertificate", this.tradeCertificate);
        }
        if (this.remark != null) {
            json.put("remark", this.remark);
        }
        json.put("operatorId", this.operatorId);
        if (this.operatorName != null) {
            json.put("operatorName", this.operatorName);
        }
        json.put("gmtCreated", this.gmtCreated);
        return json;
    }
}
