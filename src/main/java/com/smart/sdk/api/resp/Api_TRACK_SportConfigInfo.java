/*
 * Converts a JSON object with one string and three arrays into public fields and back.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject). A missing or
 * non-array key leaves its field null, and serialize omits null fields, so absence survives a
 * round trip. An empty array comes back as an empty list or array and is written out as [].
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportConfigInfo {
    public String sportType;
    public List<String> tips;
    public List<String> topics;
    public long[] postIds;

    public static Api_TRACK_SportConfigInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportConfigInfo deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportConfigInfo model = new Api_TRACK_SportConfigInfo();
        // isNull is true for both a missing key and JSON null, so either case leaves sportType
        // null.
        if (!obj.isNull("sportType")) {
            model.sportType = obj.optString("sportType", null);
        }
        JSONArray tips = obj.optJSONArray("tips");
        if (tips != null) {
            int len = tips.length();
            model.tips = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // A non-string element is kept as its text form, so the number 7 becomes "7".
                if (!tips.isNull(i)) {
                    model.tips.add(tips.optString(i, null));
                } else {
                    // At this point the list holds exactly i items, so add(i, null) appends and
                    // keeps each null at its array position: ["a", null] becomes a list of "a"
                    // followed by null.
                    model.tips.add(i, null);
                }
            }
        }
        JSONArray topics = obj.optJSONArray("topics");
        if (topics != null) {
            int len = topics.length();
            model.topics = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                if (!topics.isNull(i)) {
                    model.topics.add(topics.optString(i, null));
                } else {
                    model.topics.add(i, null);
                }
            }
        }
        JSONArray postIds = obj.optJSONArray("postIds");
        if (postIds != null) {
            int len = postIds.length();
            model.postIds = new long[len];
            for (int i = 0; i < len; i++) {
                // optLong yields 0 for a null or non-numeric element, so postIds keeps the array's
                // length but turns such entries into 0.
                model.postIds[i] = postIds.optLong(i);
            }
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        if (this.sportType != null) {
            obj.put("sportType", this.sportType);
        }
        if (this.tips != null) {
            JSONArray tips = new JSONArray();
            for (String item : this.tips) {
                tips.put(item);
            }
            obj.put("tips", tips);
        }
        if (this.topics != null) {
            JSONArray topics = new JSONArray();
            for (String item : this.topics) {
                topics.put(item);
            }
            obj.put("topics", topics);
        }
        if (this.postIds != null) {
            JSONArray postIds = new JSONArray();
            for (long item : this.postIds) {
                postIds.put(item);
            }
            obj.put("postIds", postIds);
        }
        return obj;
    }
}
