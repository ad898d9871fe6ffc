/*
 * Maps an adjustment record of two long and two int values to and from an org.json object. Both
 * deserialize overloads end in the JSONObject one, which fills a fresh instance key by key, and
 * serialize writes the same four keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>AdjustInfo</p>
 */
public class Api_MEMBERCENTER_AdjustInfo {
    //期限、额度
    public long adjustAmount;
    //调整人
    public long adjustUserId;
    //调整方式
    public int adjustMode;
    //调整项目
    public int adjustType;

    /**
     * A null or empty string gives null; any other text is parsed first, so malformed JSON throws
     * JSONException here before the JSONObject overload runs.
     */
    public static Api_MEMBERCENTER_AdjustInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_AdjustInfo deserialize(JSONObject json) throws JSONException {
        // An object with no keys, such as {}, also gives null rather than an instance with zeroed
        // fields.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_AdjustInfo obj = new Api_MEMBERCENTER_AdjustInfo();
        // isNull is true both for an absent key and for an explicit JSON null, so either case
        // leaves the field at 0.
        if (!json.isNull("adjustAmount")) {
            obj.adjustAmount = json.optLong("adjustAmount");
        }
        if (!json.isNull("adjustUserId")) {
            obj.adjustUserId = json.optLong("adjustUserId");
        }
        if (!json.isNull("adjustMode")) {
            obj.adjustMode = json.optInt("adjustMode");
        }
        if (!json.isNull("adjustType")) {
            obj.adjustType = json.optInt("adjustType");
        }

        return obj;
    }


    /**
     * All four fields are primitives and are written even when 0, so a fresh instance serializes
     * to four zero-valued keys and deserializes back to a non-null object.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("adjustAmount", adjustAmount);
        json.put("adjustUserId", adjustUserId);
        json.put("adjustMode", adjustMode);
        json.put("adjustType", adjustType);
        return json;
    }
}
