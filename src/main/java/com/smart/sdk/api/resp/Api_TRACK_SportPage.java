/*
 * Maps a record (id, two type strings, time bounds, distances, speed and altitude extremes, counts
 * and several string payloads) between a JSON object and public fields. deserialize(String) parses
 * the text and delegates to deserialize(JSONObject), which returns null for null, JSON null or
 * empty objects and otherwise reads each declared key with a default. serialize mirrors the read
 * order key by key, so adding a field means changing both methods and keeping the key strings
 * identical.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Numeric fields are serialized unless NaN, and the six strings only when non-null. The three
 * speeds are the only non-integral values.
 */
public class Api_TRACK_SportPage {
    public long id;
    public String type;
    public String subType;
    public long startTime;
    public long endTime;
    public int mileage;
    public double speedMax;
    public double speedMin;
    public double speedArg;
    public int altitudeMax;
    public int altitudeMin;
    public int calorie;
    public int step;
    public String status;
    public String trace;
    public String stepKey;
    public String traceImg;
    public long day;
    public int totalMileage;
    public String timeInfo;
    public long cost;

    /**
     * Parse from JSON string
     */
    public static Api_TRACK_SportPage deserialize(String json) throws JSONException {
        // Only null and the empty string return early. Any other text, including whitespace, goes
        // to the JSONObject constructor, which throws JSONException if the text is not an object.
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    /**
     * Parse from JSONObject
     */
    public static Api_TRACK_SportPage deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportPage model = new Api_TRACK_SportPage();
        model.id = obj.optLong("id");
        // isNull covers both a missing key and JSON null, leaving the string null. A number or
        // boolean under a string key is kept as its text, so 3 becomes "3".
        if (!obj.isNull("type")) {
            model.type = obj.optString("type", null);
        }
        if (!obj.isNull("subType")) {
            model.subType = obj.optString("subType", null);
        }
        model.startTime = obj.optLong("startTime");
        model.endTime = obj.optLong("endTime");
        model.mileage = obj.optInt("mileage");
        // optDouble gives NaN for a missing or unparsable speed, which is how serialize later
        // tells absence apart from 0.0.
        model.speedMax = obj.optDouble("speedMax");
        model.speedMin = obj.optDouble("speedMin");
        model.speedArg = obj.optDouble("speedArg");
        // Unlike the speeds, integer fields default to 0 when missing, so a round trip writes 0
        // for them.
        model.altitudeMax = obj.optInt("altitudeMax");
        model.altitudeMin = obj.optInt("altitudeMin");
        model.calorie = obj.optInt("calorie");
        model.step = obj.optInt("step");
        if (!obj.isNull("status")) {
            model.status = obj.optString("status", null);
        }
        if (!obj.isNull("trace")) {
            model.trace = obj.optString("trace", null);
        }
        if (!obj.isNull("stepKey")) {
            model.stepKey = obj.optString("stepKey", null);
        }
        if (!obj.isNull("traceImg")) {
            model.traceImg = obj.optString("traceImg", null);
        }
        // day and cost are longs read with optLong, so values beyond the int range are kept whole.
        model.day = obj.optLong("day");
        model.totalMileage = obj.optInt("totalMileage");
        if (!obj.isNull("timeInfo")) {
            model.timeInfo = obj.optString("timeInfo", null);
        }
        model.cost = obj.optLong("cost");
        return model;
    }

    /**
     * Serialize to JSONObject
     */
    public JSONObject serialize() throws JSONException {
        // Each call builds a new JSONObject, so changing the result does not affect this model.
        JSONObject obj = new JSONObject();
        obj.put("id", this.id);
        if (this.type != null) {
            obj.put("type", this.type);
        }
        if (this.subType != null) {
            obj.put("subType", this.subType);
        }
        obj.put("startTime", this.startTime);
        obj.put("endTime", this.endTime);
        obj.put("mileage", this.mileage);
        // put rejects NaN with JSONException, so a speed parsed without its key is left out.
        if (!Double.isNaN(this.speedMax)) {
            obj.put("speedMax", this.speedMax);
        }
        if (!Double.isNaN(this.speedMin)) {
            obj.put("speedMin", this.speedMin);
        }
        if (!Double.isNaN(this.speedArg)) {
            obj.put("speedArg", this.speedArg);
        }
        obj.put("altitudeMax", this.altitudeMax);
        obj.put("altitudeMin", this.altitudeMin);
        obj.put("calorie", this.calorie);
        obj.put("step", this.step);
        if (this.status != null) {
            obj.put("status", this.status);
        }
        if (this.trace != null) {
            obj.put("trace", this.trace);
        }
        if (this.stepKey != null) {
            obj.put("stepKey", this.stepKey);
        }
        if (this.traceImg != null) {
            obj.put("traceImg", this.traceImg);
        }
        obj.put("day", this.day);
        obj.put("totalMileage", this.totalMileage);
        if (this.timeInfo != null) {
            obj.put("timeInfo", this.timeInfo);
        }
        obj.put("cost", this.cost);
        return obj;
    }
}
