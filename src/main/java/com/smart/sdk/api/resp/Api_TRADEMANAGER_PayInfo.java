/*
 * Holds a payment-string result: a message, a success flag, a numeric code, the payment string and
 * an optional nested Api_TRADEMANAGER_WxPayInfo. deserialize reads the flat fields with opt
 * accessors and passes the "wxPayInfo" value to that type's own deserialize. serialize mirrors it
 * and calls the nested serialize only when the field is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取支付串
 */
public class Api_TRADEMANAGER_PayInfo {

    public String msg;

    public boolean success;

    public int code;

    public String payInfo;

    public Api_TRADEMANAGER_WxPayInfo wxPayInfo;

    public static Api_TRADEMANAGER_PayInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;
        Api_TRADEMANAGER_PayInfo instance = new Api_TRADEMANAGER_PayInfo();
        if (!jsonObject.isNull("msg")) {
            instance.msg = jsonObject.optString("msg", null);
        }
        // A missing or non-boolean "success" reads as false and a missing "code" as 0, so an
        // absent flag cannot be told apart from a false one.
        instance.success = jsonObject.optBoolean("success");
        instance.code = jsonObject.optInt("code");
        if (!jsonObject.isNull("payInfo")) {
            instance.payInfo = jsonObject.optString("payInfo", null);
        }
        // optJSONObject yields null when the key is missing or is not an object, and that null is
        // what the nested deserialize receives.
        instance.wxPayInfo = Api_TRADEMANAGER_WxPayInfo.deserialize(jsonObject.optJSONObject("wxPayInfo"));
        return instance;
    }

    public static Api_TRADEMANAGER_PayInfo deserialize(String jsonString) throws JSONException {
        if (null == jsonString || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != msg) {
            jsonObject.put("msg", msg);
        }
        jsonObject.put("success", success);
        jsonObject.put("code", code);
        if (null != payInfo) {
            jsonObject.put("payInfo", payInfo);
        }
        if (null != wxPayInfo) {
            jsonObject.put("wxPayInfo", wxPayInfo.serialize());
        }
        return jsonObject;
    }
}
