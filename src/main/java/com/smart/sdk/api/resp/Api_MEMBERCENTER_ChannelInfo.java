/*
 * Carries a channel key and name between org.json objects and this class. The string overload
 * parses and delegates to the JSONObject overload, which copies each present key, and serialize
 * emits only the fields that are set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>ChannelInfo</p>
 */
public class Api_MEMBERCENTER_ChannelInfo {
    //渠道key
    public String channelKey;
    //渠道名称
    public String channelName;

    /**
     * Null or empty text gives null; otherwise the parsed object is handed on.
     */
    public static Api_MEMBERCENTER_ChannelInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_ChannelInfo deserialize(JSONObject json) throws JSONException {
        // No instance is built for a null reference, JSONObject.NULL or an object without keys.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_ChannelInfo obj = new Api_MEMBERCENTER_ChannelInfo();
        if (!json.isNull("channelKey")) {
            obj.channelKey = json.optString("channelKey", null);
        }
        if (!json.isNull("channelName")) {
            obj.channelName = json.optString("channelName", null);
        }

        return obj;
    }


    /**
     * Both fields are strings written only when non-null, so an instance with neither set
     * serializes to {}, and passing that to deserialize yields null rather than an empty instance.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (channelKey != null) {
            json.put("channelKey", channelKey);
        }
        if (channelName != null) {
            json.put("channelName", channelName);
        }
        return json;
    }
}
