/*
 * Converts a record of step count, relativeime, cadence and floor counts between a JSON object and
 * public fields. deserialize(String) parses the text and delegates to deserialize(JSONObject), and
 * serialize writes the fields back under the keys they were read from.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportStepRecord {
    public int step;
    public long relativeime;
    public double cadence;
    public int floorsAscended;
    public int floorsDescended;

    /**
     * Parse from JSON string
     */
    public static Api_TRACK_SportStepRecord deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    /**
     * Parse from JSONObject
     */
    public static Api_TRACK_SportStepRecord deserialize(JSONObject obj) throws JSONException {
        // Returns null for null, JSON null or an object with no keys, so callers cannot tell these
        // cases apart from the result.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportStepRecord model = new Api_TRACK_SportStepRecord();
        model.step = obj.optInt("step");
        model.relativeime = obj.optLong("relativeime");
        // A missing cadence gives NaN, and serialize then leaves it out because put rejects NaN.
        model.cadence = obj.optDouble("cadence");
        // Missing floor counts read as 0 and are always written, so after a round trip they cannot
        // be told from real zeros.
        model.floorsAscended = obj.optInt("floorsAscended");
        model.floorsDescended = obj.optInt("floorsDescended");
        return model;
    }

    /**
     * Serialize to JSONObject
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("step", this.step);
        obj.put("relativeime", this.relativeime);
        if (!Double.isNaN(this.cadence)) {
            obj.put("cadence", this.cadence);
        }
        obj.put("floorsAscended", this.floorsAscended);
        obj.put("floorsDescended", this.floorsDescended);
        return obj;
    }
}
