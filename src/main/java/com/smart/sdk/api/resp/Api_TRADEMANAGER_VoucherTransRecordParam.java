/*
 * Converts the settings of a voucher record query (three ids, an order id, an orderBy string, page
 * number and size, and two flags) between JSON and public fields, reading each key with an opt
 * getter and writing it back with put.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherTransRecordParam {
    public long voucherId;
    public long merchantId;
    public long voucherTemplateId;
    public long orderId;
    public String orderBy;
    public int pageNo;
    public int pageSize;
    public boolean hasNextMod;
    public boolean needCount;

    public static Api_TRADEMANAGER_VoucherTransRecordParam deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && (!jsonStr.isEmpty())) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_VoucherTransRecordParam deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL) || (json.length() <= 0)) {
            return null;
        }
        Api_TRADEMANAGER_VoucherTransRecordParam instance = new Api_TRADEMANAGER_VoucherTransRecordParam();
        instance.voucherId = json.optLong("voucherId");
        instance.merchantId = json.optLong("merchantId");
        instance.voucherTemplateId = json.optLong("voucherTemplateId");
        instance.orderId = json.optLong("orderId");
        // orderBy stays null when the key is absent or JSON null, and serialize then omits it.
        if (!json.isNull("orderBy")) instance.orderBy = json.optString("orderBy", null);
        // Paging values are copied with no range check, so a missing pageNo or pageSize reads as
        // 0.
        instance.pageNo = json.optInt("pageNo");
        instance.pageSize = json.optInt("pageSize");
        instance.hasNextMod = json.optBoolean("hasNextMod");
        instance.needCount = json.optBoolean("needCount");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("voucherId", this.voucherId);
        json.put("merchantId", this.merchantId);
        json.put("voucherTemplateId", this.voucherTemplateId);
        json.put("orderId", this.orderId);
        // Only orderBy is conditional; all numbers and both flags are always written, so serialize
        // never produces {} and its output always deserializes to a non-null instance.
        if (this.orderBy != null) json.put("orderBy", this.orderBy);
        json.put("pageNo", this.pageNo);
        json.put("pageSize", this.pageSize);
        json.put("hasNextMod", this.hasNextMod);
        json.put("needCount", this.needCount);
        return json;
    }
}
