/*
 * Converts a pay order between JSON and package-private fields: buyer, seller and shop ids, a
 * total, status text and its list of payment records. deserialize fills the scalar fields with opt
 * accessors and builds payOrderDetailInfos by calling
 * Api_TRADEMANAGER_PayOrderDetailInfo.deserialize on each array element. serialize does the
 * reverse through each record's serialize. Like the detail type, it has no String overload.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private holder. payOrderDetailInfos stays null when the JSON has no such array.
 */
class Api_TRADEMANAGER_PayOrderInfo {
    long id;
    long payOrderId;
    long buyerOrgId;
    long sellerId;
    long buyerId;
    long totalAmount;
    String remark;
    long createTime;
    String viewCode;
    long shopId;
    List<Api_TRADEMANAGER_PayOrderDetailInfo> payOrderDetailInfos;
    String tradeTypeDesc;
    String payChannelDesc;
    boolean cmbPay;
    String status;

    static Api_TRADEMANAGER_PayOrderInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_TRADEMANAGER_PayOrderInfo instance = new Api_TRADEMANAGER_PayOrderInfo();
        instance.id = json.optLong("id");
        instance.payOrderId = json.optLong("payOrderId");
        instance.buyerOrgId = json.optLong("buyerOrgId");
        instance.sellerId = json.optLong("sellerId");
        instance.buyerId = json.optLong("buyerId");
        instance.totalAmount = json.optLong("totalAmount");
        if (!json.isNull("remark")) {
            instance.remark = json.optString("remark", null);
        }
        instance.createTime = json.optLong("createTime");
        if (!json.isNull("viewCode")) {
            instance.viewCode = json.optString("viewCode", null);
        }
        instance.shopId = json.optLong("shopId");
        JSONArray detailArray = json.optJSONArray("payOrderDetailInfos");
        if (detailArray != null) {
            // The list starts with the array length as capacity but can end up shorter, because
            // elements that are not objects, or are empty objects, are dropped. For [{"id":1}, {},
            // 5] only one record is kept, so list positions need not match array positions.
            instance.payOrderDetailInfos = new ArrayList<Api_TRADEMANAGER_PayOrderDetailInfo>(detailArray.length());
            for (int i = 0; i < detailArray.length(); i++) {
                Api_TRADEMANAGER_PayOrderDetailInfo detailInfo = Api_TRADEMANAGER_PayOrderDetailInfo.deserialize(detailArray.optJSONObject(i));
                if (detailInfo != null) {
                    instance.payOrderDetailInfos.add(detailInfo);
                }
            }
        }
        if (!json.isNull("tradeTypeDesc")) {
            instance.tradeTypeDesc = json.optString("tradeTypeDesc", null);
        }
        if (!json.isNull("payChannelDesc")) {
            instance.payChannelDesc = json.optString("payChannelDesc", null);
        }
        // optBoolean returns false when "cmbPay" is missing or not a boolean, so an absent flag
        // looks the same as false.
        instance.cmbPay = json.optBoolean("cmbPay");
        if (!json.isNull("status")) {
            instance.status = json.optString("status", null);
        }
        return instance;
    }

    JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("payOrderId", this.payOrderId);
        json.put("buyerOrgId", this.buyerOrgId);
        json.put("sellerId", this.sellerId);
        json.put("buyerId", this.buyerId);
        json.put("totalAmount", this.totalAmount);
        if (this.remark != null) {
            json.put("remark", this.remark);
        }
        json.put("createTime", this.createTime);
        if (this.viewCode != null) {
            json.put("viewCode", this.viewCode);
        }
        json.put("shopId", this.shopId);
        // An empty list still writes an empty "payOrderDetailInfos" array, while a null list
        // leaves the key out. deserialize turns the first back into an empty list and the second
        // into null.
        if (this.payOrderDetailInfos != null) {
            JSONArray detailArray = new JSONArray();
            for (Api_TRADEMANAGER_PayOrderDetailInfo detailInfo : this.payOrderDetailInfos) {
                // Null entries in the list are skipped, so the written array can be shorter than
                // the list.
                if (detailInfo != null) {
                    detailArray.put(detailInfo.serialize());
                }
            }
            json.put("payOrderDetailInfos", detailArray);
        }
        if (this.tradeTypeDesc != null) {
            json.put("tradeTypeDesc", this.tradeTypeDesc);
        }
        if (this.payChannelDesc != null) {
            json.put("payChannelDesc", this.payChannelDesc);
        }
        json.put("cmbPay", this.cmbPay);
        if (this.status != null) {
            json.put("status", this.status);
        }
        return json;
    }
}
