/*
 * Converts a record of mileage, speed, step, speed unit and relativeime between a JSON object and
 * public fields. deserialize(String) delegates to deserialize(JSONObject), and serialize writes
 * each field under the key name it reads.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * speed is the only double. A missing speed key parses to NaN, and serialize then leaves it
 * out because put rejects NaN.
 */
public class Api_TRACK_SportSpeedRecord {
    public int mileage;
    public double speed;
    public int step;
    public String speedUnit;
    public long relativeime;

    /**
     * Parse from JSON string
     */
    public static Api_TRACK_SportSpeedRecord deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    /**
     * Parse from JSONObject
     */
    public static Api_TRACK_SportSpeedRecord deserialize(JSONObject obj) throws JSONException {
        // An object with no keys returns null, so {} gives null rather than a record of zeros.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportSpeedRecord model = new Api_TRACK_SportSpeedRecord();
        model.mileage = obj.optInt("mileage");
        model.speed = obj.optDouble("speed");
        model.step = obj.optInt("step");
        // speedUnit stays null for a missing key or JSON null, and serialize then omits it.
        if (!obj.isNull("speedUnit")) {
            model.speedUnit = obj.optString("speedUnit", null);
        }
        // A missing relativeime reads as 0 and is written back as 0.
        model.relativeime = obj.optLong("relativeime");
        return model;
    }

    /**
     * Serialize to JSONObject
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("mileage", this.mileage);
        if (!Double.isNaN(this.speed)) {
            obj.put("speed", this.speed);
        }
        obj.put("step", this.step);
        if (this.speedUnit != null) {
            obj.put("speedUnit", this.speedUnit);
        }
        obj.put("relativeime", this.relativeime);
        return obj;
    }
}
