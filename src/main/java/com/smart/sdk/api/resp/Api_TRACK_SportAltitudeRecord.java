/*
 * Maps a JSON object holding four integer counters to public fields and back. deserialize(String)
 * parses the text and hands off to deserialize(JSONObject), which returns null for absent or empty
 * input, and serialize writes every field under the key it was read from.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportAltitudeRecord {
    public int floorsAscended;
    public int floorsDescended;
    public int altitude;
    public int mileage;

    public static Api_TRACK_SportAltitudeRecord deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportAltitudeRecord deserialize(JSONObject obj) throws JSONException {
        // An object with no keys, such as {}, returns null rather than a model of zeros.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportAltitudeRecord model = new Api_TRACK_SportAltitudeRecord();
        // A missing or non-numeric key reads as 0, so serialize writes 0 where the input had no
        // key.
        model.floorsAscended = obj.optInt("floorsAscended");
        model.floorsDescended = obj.optInt("floorsDescended");
        model.altitude = obj.optInt("altitude");
        model.mileage = obj.optInt("mileage");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("floorsAscended", this.floorsAscended);
        obj.put("floorsDescended", this.floorsDescended);
        obj.put("altitude", this.altitude);
        obj.put("mileage", this.mileage);
        return obj;
    }
}
