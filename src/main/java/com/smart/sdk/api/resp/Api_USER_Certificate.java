/*
 * Maps an identity document, its type and number, between JSON and two string fields using
 * org.json. deserialize(String) parses the text and delegates to deserialize(JSONObject), and
 * serialize writes only the non-null fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_Certificate {

    /**
     * 证件类型
     */
    public String type;

    /**
     * 证件号码
     */
    public String cardNO;

    /**
     * Null or empty text gives null. Other text must be a JSON object, or JSONException is thrown.
     */
    public static Api_USER_Certificate deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_USER_Certificate deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_USER_Certificate inst = new Api_USER_Certificate();
        // Both fields are strings, so a cardNO sent as a JSON number is stored as its string form.
        if (!jsonObj.isNull("type")) {
            inst.type = jsonObj.optString("type", null);
        }
        if (!jsonObj.isNull("cardNO")) {
            inst.cardNO = jsonObj.optString("cardNO", null);
        }
        return inst;
    }

    /**
     * If both fields are null the result is {}, and deserialize reads that back as null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        if (type != null) {
            jsonObj.put("type", type);
        }
        if (cardNO != null) {
            jsonObj.put("cardNO", cardNO);
        }
        return jsonObj;
    }

}
