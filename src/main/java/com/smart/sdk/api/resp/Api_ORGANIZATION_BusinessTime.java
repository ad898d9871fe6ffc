/*
 * Pairs a week text with a time text and converts the pair to and from JSON, leaving null fields
 * out of the output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_BusinessTime {
    /**
     * 周一周末
     */
    public String week;
    public String time;

    public JSONObject serialize() throws JSONException {
        JSONObject ret = new JSONObject();
        if (week != null) {
            ret.put("week", week);
        }
        if (time != null) {
            ret.put("time", time);
        }
        return ret;
    }

    /**
     * A value with both fields null serializes to {}, and deserializing {} returns null rather
     * than an empty instance, so such a value does not survive a round trip.
     */
    public static Api_ORGANIZATION_BusinessTime deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_BusinessTime ret = new Api_ORGANIZATION_BusinessTime();
        if (!json.isNull("week")) {
            ret.week = json.optString("week", null);
        }
        if (!json.isNull("time")) {
            ret.time = json.optString("time", null);
        }
        return ret;
    }

    public static Api_ORGANIZATION_BusinessTime deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }
}
