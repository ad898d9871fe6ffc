/*
 * Maps one tracking entry, a status text and a time text, between JSON and two string fields. The
 * text deserializer parses the text and defers to the object deserializer, and serialize writes
 * back only the non-null fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流跟踪信息
 */
public class Api_TRADEMANAGER_ExpressDetailInfo {

    /**
     * 物流当前状态描述
     */
    public String context;

    /**
     * 时间
     */
    public String time;

    public static Api_TRADEMANAGER_ExpressDetailInfo deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_ExpressDetailInfo deserialize(JSONObject jsonObject) throws JSONException {

        // Null, the JSON null sentinel or {} yield null, so callers get no entry rather than one
        // with both fields null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_ExpressDetailInfo result = new Api_TRADEMANAGER_ExpressDetailInfo();
        // A missing key or JSON null leaves the field null; time is kept as text exactly as
        // received, not parsed into a number.
        if (!jsonObject.isNull("context")) {
            result.context = jsonObject.optString("context", null);
        }

        if (!jsonObject.isNull("time")) {
            result.time = jsonObject.optString("time", null);
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        if (context != null) {
            result.put("context", context);
        }

        if (time != null) {
            result.put("time", time);
        }

        return result;
    }
}
