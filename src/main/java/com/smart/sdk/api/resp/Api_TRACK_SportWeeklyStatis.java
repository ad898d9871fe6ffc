/*
 * Carries a counter record keyed by id, day, week number and the weekStart and weekEnd bounds,
 * plus a type string, to and from a JSON object. deserialize(String) parses the text and delegates
 * to deserialize(JSONObject), which defaults missing numbers to 0 and a missing type to null.
 * serialize writes all numbers, and type only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportWeeklyStatis {
    public long id;
    public long day;
    public int week;
    public long weekStart;
    public long weekEnd;
    public String type;
    public int mileage;
    public int calorie;
    public int times;
    public long costTime;

    /**
     * Parse from JSON string
     */
    public static Api_TRACK_SportWeeklyStatis deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    /**
     * Parse from JSONObject
     */
    public static Api_TRACK_SportWeeklyStatis deserialize(JSONObject obj) throws JSONException {
        // Returns null for input with no keys, so callers must null-check even after a successful
        // parse.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportWeeklyStatis model = new Api_TRACK_SportWeeklyStatis();
        model.id = obj.optLong("id");
        model.day = obj.optLong("day");
        model.week = obj.optInt("week");
        // Both bounds read as 0 when missing, and nothing here ties them to day or week or puts
        // them in order.
        model.weekStart = obj.optLong("weekStart");
        model.weekEnd = obj.optLong("weekEnd");
        if (!obj.isNull("type")) {
            model.type = obj.optString("type", null);
        }
        model.mileage = obj.optInt("mileage");
        model.calorie = obj.optInt("calorie");
        model.times = obj.optInt("times");
        model.costTime = obj.optLong("costTime");
        return model;
    }

    /**
     * Serialize to JSONObject
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", this.id);
        obj.put("day", this.day);
        obj.put("week", this.week);
        obj.put("weekStart", this.weekStart);
        obj.put("weekEnd", this.weekEnd);
        // Omitting a null type keeps a missing key missing after a round trip.
        if (this.type != null) {
            obj.put("type", this.type);
        }
        obj.put("mileage", this.mileage);
        obj.put("calorie", this.calorie);
        obj.put("times", this.times);
        obj.put("costTime", this.costTime);
        return obj;
    }
}
