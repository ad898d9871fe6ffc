/*
 * Carries a counter record tagged with id, year and type, plus startTime and endTime, to and from
 * a JSON object. deserialize(String) parses the text and delegates to deserialize(JSONObject),
 * which returns null for null, JSON null or key-less objects. serialize writes every number, and
 * type only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportYearlyStatis {
    public long id;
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
    public static Api_TRACK_SportYearlyStatis deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    /**
     * Parse from JSONObject
     */
    public static Api_TRACK_SportYearlyStatis deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportYearlyStatis model = new Api_TRACK_SportYearlyStatis();
        model.id = obj.optLong("id");
        // Missing numeric keys read as 0, so a round trip writes explicit zeros where the input
        // had none.
        model.year = obj.optInt("year");
        // A missing type and an explicit JSON null both leave type null.
        if (!obj.isNull("type")) {
            model.type = obj.optString("type", null);
        }
        model.mileage = obj.optInt("mileage");
        model.calorie = obj.optInt("calorie");
        model.times = obj.optInt("times");
        model.costTime = obj.optLong("costTime");
        model.startTime = obj.optLong("startTime");
        model.endTime = obj.optLong("endTime");
        return model;
    }

    /**
     * Serialize to JSONObject
     */
    public JSONObject serialize() throws JSONException {
        // Returns a new object on each call and leaves the model's fields unchanged.
        JSONObject obj = new JSONObject();
        obj.put("id", this.id);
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
