/*
 * Holds a counter record tagged with id and type and moves it between JSON and fields.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject). serialize writes
 * id and the four counters unconditionally, and type only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportTotalStatis {
    public long id;
    public String type;
    public int mileage;
    public int calorie;
    public int times;
    public long costTime;

    /**
     * Parse from JSON string
     */
    public static Api_TRACK_SportTotalStatis deserialize(String json) throws JSONException {
        // Malformed text throws JSONException rather than returning null.
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    /**
     * Parse from JSONObject
     */
    public static Api_TRACK_SportTotalStatis deserialize(JSONObject obj) throws JSONException {
        // An empty object returns null, so {} produces no model.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportTotalStatis model = new Api_TRACK_SportTotalStatis();
        model.id = obj.optLong("id");
        if (!obj.isNull("type")) {
            model.type = obj.optString("type", null);
        }
        model.mileage = obj.optInt("mileage");
        model.calorie = obj.optInt("calorie");
        model.times = obj.optInt("times");
        // costTime is read as a long, so values past the int range survive, while a fractional
        // value is truncated.
        model.costTime = obj.optLong("costTime");
        return model;
    }

    /**
     * Serialize to JSONObject
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", this.id);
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
