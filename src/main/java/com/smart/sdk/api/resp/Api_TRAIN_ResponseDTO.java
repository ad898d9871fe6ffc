/*
 * Holds the outcome of a call, made of a success flag plus an optional error code and message, and
 * converts it to and from JSON with org.json. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject). serialize always writes success and writes the two error strings only
 * when they are set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_ResponseDTO {
    /**
     * 是否成功
     */
    public boolean success;

    /**
     * 错误码
     */
    public String errorCode;

    /**
     * 错误描述
     */
    public String errorMsg;

    public static Api_TRAIN_ResponseDTO deserialize(String jsonStr)
            throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_TRAIN_ResponseDTO deserialize(JSONObject jsonObj)
            throws JSONException {
        // An empty object returns null rather than an instance with success false.
        if (jsonObj == null || jsonObj == JSONObject.NULL
                || jsonObj.length() <= 0) {
            return null;
        }
        Api_TRAIN_ResponseDTO inst = new Api_TRAIN_ResponseDTO();
        // optBoolean gives false when success is missing or unreadable, so a response without the
        // key reads as a failure. The string "true" also counts as true.
        inst.success = jsonObj.optBoolean("success");
        if (!jsonObj.isNull("errorCode")) {
            inst.errorCode = jsonObj.optString("errorCode", null);
        }
        if (!jsonObj.isNull("errorMsg")) {
            inst.errorMsg = jsonObj.optString("errorMsg", null);
        }
        return inst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("success", success);
        if (errorCode != null) {
            jsonObj.put("errorCode", errorCode);
        }
        if (errorMsg != null) {
            jsonObj.put("errorMsg", errorMsg);
        }
        return jsonObj;
    }
}
