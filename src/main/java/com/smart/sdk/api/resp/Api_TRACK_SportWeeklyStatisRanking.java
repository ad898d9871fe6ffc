/*
 * Maps a record of rank, display strings, user identity, mileage, appreciation count and two flags
 * between a JSON object and public fields. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject), which returns null for null, JSON null or empty objects. serialize
 * writes numbers and booleans unconditionally and the four strings only when non-null, so absent
 * strings stay absent after a round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportWeeklyStatisRanking {
    public int rank;
    public String rankStr;
    public String userName;
    public int mileage;
    public int appreciateNum;
    public String appreciateStr;
    public long id;
    public long userId;
    public String avatar;
    public boolean appreciated;
    public boolean myself;

    /**
     * Parse from JSON string
     */
    public static Api_TRACK_SportWeeklyStatisRanking deserialize(String json) throws JSONException {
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
    public static Api_TRACK_SportWeeklyStatisRanking deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportWeeklyStatisRanking model = new Api_TRACK_SportWeeklyStatisRanking();
        // rank and rankStr are read separately, and nothing here keeps them consistent; the same
        // holds for appreciateNum and appreciateStr.
        model.rank = obj.optInt("rank");
        if (!obj.isNull("rankStr")) {
            model.rankStr = obj.optString("rankStr", null);
        }
        if (!obj.isNull("userName")) {
            model.userName = obj.optString("userName", null);
        }
        model.mileage = obj.optInt("mileage");
        model.appreciateNum = obj.optInt("appreciateNum");
        if (!obj.isNull("appreciateStr")) {
            model.appreciateStr = obj.optString("appreciateStr", null);
        }
        // id and userId are longs, so identifiers past the int range are kept.
        model.id = obj.optLong("id");
        model.userId = obj.optLong("userId");
        if (!obj.isNull("avatar")) {
            model.avatar = obj.optString("avatar", null);
        }
        // Missing flags read as false and are always written back, so a round trip turns absence
        // into false.
        model.appreciated = obj.optBoolean("appreciated");
        model.myself = obj.optBoolean("myself");
        return model;
    }

    /**
     * Serialize to JSONObject
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("rank", this.rank);
        if (this.rankStr != null) {
            obj.put("rankStr", this.rankStr);
        }
        if (this.userName != null) {
            obj.put("userName", this.userName);
        }
        obj.put("mileage", this.mileage);
        obj.put("appreciateNum", this.appreciateNum);
        if (this.appreciateStr != null) {
            obj.put("appreciateStr", this.appreciateStr);
        }
        obj.put("id", this.id);
        obj.put("userId", this.userId);
        if (this.avatar != null) {
            obj.put("avatar", this.avatar);
        }
        obj.put("appreciated", this.appreciated);
        obj.put("myself", this.myself);
        return obj;
    }
}
