/*
 * Maps a result envelope between JSON and fields: a success flag, an error message and code, and
 * one nested booking batch. The object deserializer passes the fixPlace value to the batch type's
 * deserializer, and serialize calls serialize on it only when it is present.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包场详情返回结构
 */
public class Api_TRADEMANAGER_FixPlaceDetailResult {

    /**
     * 请求成功标识
     */
    public boolean success;

    /**
     * 错误信息
     */
    public String errorMsg;

    /**
     * 错误返回码
     */
    public int errorCode;

    /**
     * 包场详情
     */
    public Api_TRADEMANAGER_FixPlace fixPlace;

    public static Api_TRADEMANAGER_FixPlaceDetailResult deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_FixPlaceDetailResult deserialize(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            // A null reference, the JSON null sentinel or {} yields null.
            return null;
        }

        Api_TRADEMANAGER_FixPlaceDetailResult result = new Api_TRADEMANAGER_FixPlaceDetailResult();
        // optBoolean gives false for a missing key or a value it cannot read as a boolean, so an
        // absent flag reads as failure.
        result.success = jsonObject.optBoolean("success");
        if (!jsonObject.isNull("errorMsg")) {
            result.errorMsg = jsonObject.optString("errorMsg", null);
        }

        // A missing errorCode becomes 0, the same as an explicit 0.
        result.errorCode = jsonObject.optInt("errorCode");
        // optJSONObject returns null for a missing or non-object value, and the batch deserializer
        // also returns null for {}, so fixPlace can be null even when success is true.
        result.fixPlace = Api_TRADEMANAGER_FixPlace.deserialize(jsonObject.optJSONObject("fixPlace"));

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        result.put("success", success);
        if (errorMsg != null) {
            result.put("errorMsg", errorMsg);
        }

        result.put("errorCode", errorCode);
        // A null fixPlace leaves the key out instead of writing JSON null.
        if (fixPlace != null) {
            result.put("fixPlace", fixPlace.serialize());
        }

        return result;
    }
}
