/*
 * Holds the fields of one voucher request (voucher id, two status numbers, two codes, merchant id,
 * voucher class and a QR-button flag) and converts them to and from JSON with one opt getter or
 * put per field.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherParam {
    public long voucherId;
    public int useStatus;
    public int status;
    public String voucherCode;
    public String deviceCode;
    public long merchantId;
    public int voucherClass;
    public boolean qrCodeButton;

    public static Api_TRADEMANAGER_VoucherParam deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && (!jsonStr.isEmpty())) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_VoucherParam deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL) || (json.length() <= 0)) {
            return null;
        }
        Api_TRADEMANAGER_VoucherParam instance = new Api_TRADEMANAGER_VoucherParam();
        instance.voucherId = json.optLong("voucherId");
        instance.useStatus = json.optInt("useStatus");
        instance.status = json.optInt("status");
        // isNull is true for both a missing key and an explicit JSON null, so in either case
        // voucherCode stays null.
        if (!json.isNull("voucherCode")) instance.voucherCode = json.optString("voucherCode", null);
        if (!json.isNull("deviceCode")) instance.deviceCode = json.optString("deviceCode", null);
        instance.merchantId = json.optLong("merchantId");
        instance.voucherClass = json.optInt("voucherClass");
        // A missing flag reads as false, matching the default of a new instance.
        instance.qrCodeButton = json.optBoolean("qrCodeButton");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("voucherId", this.voucherId);
        json.put("useStatus", this.useStatus);
        json.put("status", this.status);
        // Both codes are omitted when null; every other field is always written, so zero values
        // appear explicitly in the output and the result is never an empty object.
        if (this.voucherCode != null) json.put("voucherCode", this.voucherCode);
        if (this.deviceCode != null) json.put("deviceCode", this.deviceCode);
        json.put("merchantId", this.merchantId);
        json.put("voucherClass", this.voucherClass);
        json.put("qrCodeButton", this.qrCodeButton);
        return json;
    }
}
