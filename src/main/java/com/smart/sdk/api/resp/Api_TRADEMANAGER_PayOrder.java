/*
 * Carries an order id, a total amount and a phone number between JSON and public fields. Both
 * deserialize overloads return null for null, empty text or an object with no keys. Otherwise
 * missing numbers read as 0, and a missing or null "phone" stays null. serialize always writes
 * both longs and adds "phone" only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PayOrder {

    public long bizOrderId;
    public long totalAmount;
    public String phone;

    public static Api_TRADEMANAGER_PayOrder deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;
        Api_TRADEMANAGER_PayOrder instance = new Api_TRADEMANAGER_PayOrder();
        instance.bizOrderId = jsonObject.optLong("bizOrderId");
        // The amount is read as a plain long with no unit conversion, so whatever integer the JSON
        // holds is kept unchanged.
        instance.totalAmount = jsonObject.optLong("totalAmount");
        if (!jsonObject.isNull("phone")) {
            instance.phone = jsonObject.optString("phone", null);
        }
        return instance;
    }

    public static Api_TRADEMANAGER_PayOrder deserialize(String jsonString) throws JSONException {
        if (null == jsonString || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bizOrderId", bizOrderId);
        jsonObject.put("totalAmount", totalAmount);
        if (null != phone) {
            jsonObject.put("phone", phone);
        }
        return jsonObject;
    }
}
