/*
 * Converts a call state, made of a code, a length and two message strings, between this holder and
 * an org.json JSONObject, with deserialize(String) delegating to deserialize(JSONObject) and
 * serialize() writing the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 呼叫状态
 */

public class Api_CallState {

    public static Api_CallState deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_CallState.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 状态值
     */
    public int code;

    /**
     * Carried under the key "length"; it is always written and reads back as 0 when the key is
     * missing or not numeric.
     */
    public int length;

    /**
     * 提示
     */
    public String msg;

    /**
     * Written only when non-null and read only when the key is present and not JSON null, like
     * msg.
     */
    public String defaultTip;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * 状态值
         */
        jsonResult.put("code",this.code);

        jsonResult.put("length",this.length);

        /**
         * 提示
         */
        if (this.msg != null)
            jsonResult.put("msg",this.msg);

        if (this.defaultTip != null)
            jsonResult.put("defaultTip",this.defaultTip);

        return jsonResult;

    }

    public static Api_CallState deserialize(JSONObject jsonObject) throws JSONException {
        // Null, the JSON null sentinel or an object with no keys returns null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            Api_CallState callState = new Api_CallState();

            /**
             * 状态值
             */
            callState.code = jsonObject.optInt("code",0);

            callState.length = jsonObject.optInt("length",0);

            /**
             * 提示
             */
            if (!jsonObject.isNull("msg")) {
                callState.msg = jsonObject.optString("msg", null);
            }

            if (!jsonObject.isNull("defaultTip")) {
                callState.defaultTip = jsonObject.optString("defaultTip", null);
            }

            return callState;
        }
    }
}
