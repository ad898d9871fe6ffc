/*
 * Carries a set of counters tagged with id, month, year and a type string, converted to and from a
 * JSON object. deserialize(String) parses the text and passes the object to
 * deserialize(JSONObject), which returns null when there is nothing to read. serialize emits every
 * numeric field, and type only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportMonthlyStatis {
    public long id;
    public int month;
    public int year;
    public String type;
    public int mileage;
    public int calorie;
    public int times;
    public long costTime;
    public long startTime;
    public long endTime;

    /**
     * Parse from JSON string
     */
    public static Api_TRACK_SportMonthlyStatis deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Malformed text throws JSONException from the JSONObject constructor rather than
        // returning null.
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    /**
     * Parse from JSONObject
     */
    public static Api_TRACK_SportMonthlyStatis deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportMonthlyStatis model = new Api_TRACK_SportMonthlyStatis();
        model.id = obj.optLong("id");
        model.month = obj.optInt("month");
        model.year = obj.optInt("year");
        // A type of JSON null and a missing key both leave type null, so serialize omits it.
        if (!obj.isNull("type")) {
            model.type = obj.optString("type", null);
        }
        model.mileage = obj.optInt("mileage");
        model.calorie = obj.optInt("calorie");
        model.times = obj.optInt("times");
        model.costTime = obj.optLong("costTime");
        // startTime and endTime read as 0 when missing, and nothing here checks that endTime is
        // not before startTime.
        model.startTime = obj.optLong("startTime");
        model.endTime = obj.optLong("endTime");
        return model;
    }

    /**
     * Serialize to JSONObject
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", this.id);
        obj.put("month", this.month);
        obj.put("year", this.year);
        if (this.type != null) {
            obj.put("type", this.type);
        }
        obj.put("mileage", this.mileage);
        obj.put("calorie", this.calorie);
        obj.put("times", this.times);
        obj.put("costTime", this.costTime);
        obj.put("startTime", this.startTime);
        obj.put("endTime", this.endTime);
        return obj;
    }
}
