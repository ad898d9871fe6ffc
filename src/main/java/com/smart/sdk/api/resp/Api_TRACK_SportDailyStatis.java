/*
 * Holds a record of counters keyed by id and day, with type and speedUnit strings, and moves it
 * between a JSON object and public fields. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject), which fills missing numbers with 0 and missing strings with null.
 * serialize writes every number but only non-null strings, so a round trip turns a missing numeric
 * key into an explicit 0 while missing strings stay absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportDailyStatis {
    public long id;
    public long day;
    public String type;
    public int mileage;
    public int calorie;
    public int times;
    public long costTime;
    public int speedArg;
    public String speedUnit;

    /**
     * Parse from JSON string
     */
    public static Api_TRACK_SportDailyStatis deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    /**
     * Parse from JSONObject
     */
    public static Api_TRACK_SportDailyStatis deserialize(JSONObject obj) throws JSONException {
        // Returns null for an object with no keys, so callers must handle null even for
        // well-formed input such as {}.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportDailyStatis model = new Api_TRACK_SportDailyStatis();
        model.id = obj.optLong("id");
        model.day = obj.optLong("day");
        if (!obj.isNull("type")) {
            model.type = obj.optString("type", null);
        }
        model.mileage = obj.optInt("mileage");
        model.calorie = obj.optInt("calorie");
        model.times = obj.optInt("times");
        model.costTime = obj.optLong("costTime");
        // optInt truncates a fractional value, so a speedArg of 5.9 is stored as 5.
        model.speedArg = obj.optInt("speedArg");
        if (!obj.isNull("speedUnit")) {
            model.speedUnit = obj.optString("speedUnit", null);
        }
        return model;
    }

    /**
     * Serialize to JSONObject
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", this.id);
        obj.put("day", this.day);
        if (this.type != null) {
            obj.put("type", this.type);
        }
        obj.put("mileage", this.mileage);
        obj.put("calorie", this.calorie);
        obj.put("times", this.times);
        obj.put("costTime", this.costTime);
        obj.put("speedArg", this.speedArg);
        if (this.speedUnit != null) {
            obj.put("speedUnit", this.speedUnit);
        }
        return obj;
    }
}
