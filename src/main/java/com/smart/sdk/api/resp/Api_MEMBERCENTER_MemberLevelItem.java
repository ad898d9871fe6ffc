/*
 * Converts a level item with a key, a name, a long amount and a long creation value to and from
 * org.json objects. deserialize copies each present, non-null key into a new instance, and
 * serialize writes the fields back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>会员等级（物品）</p>
 */
public class Api_MEMBERCENTER_MemberLevelItem {
    //类型key
    public String channelKey;
    //名称
    public String channelName;
    //金额
    public long amount;
    //时间
    public long gmtCreated;

    /**
     * Null or empty text gives null; other text is parsed, throwing JSONException if malformed.
     */
    public static Api_MEMBERCENTER_MemberLevelItem deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_MemberLevelItem deserialize(JSONObject json) throws JSONException {
        // An object with no keys gives null instead of an instance.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberLevelItem obj = new Api_MEMBERCENTER_MemberLevelItem();
        if (!json.isNull("channelKey")) {
            obj.channelKey = json.optString("channelKey", null);
        }
        if (!json.isNull("channelName")) {
            obj.channelName = json.optString("channelName", null);
        }
        if (!json.isNull("amount")) {
            // amount is read as a long; a missing or null key leaves it 0, and a value that can't
            // be read as a number also becomes 0.
            obj.amount = json.optLong("amount");
        }
        if (!json.isNull("gmtCreated")) {
            obj.gmtCreated = json.optLong("gmtCreated");
        }

        return obj;
    }


    /**
     * Example: an instance with only amount 100 serializes to {"amount":100,"gmtCreated":0}, since
     * the two longs are written unconditionally and the null strings are skipped.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (channelKey != null) {
            json.put("channelKey", channelKey);
        }
        if (channelName != null) {
            json.put("channelName", channelName);
        }
        json.put("amount", amount);
        json.put("gmtCreated", gmtCreated);
        return json;
    }
}
