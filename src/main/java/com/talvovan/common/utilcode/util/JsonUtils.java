/*
 * Reads values out of JSON object text with org.json, turning parse failures into defaults instead
 * of exceptions.
 */
package com.talvovan.common.utilcode.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * org.json helpers.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The array under key in the JSON object text, or defaultValue. */
    public static JSONArray getJSONArray(String json, String key, JSONArray defaultValue) {
        try {
            // optJSONArray gives null when the key is missing or holds a non-array value, so both
            // cases, and unparsable text, return defaultValue.
            JSONArray array = new JSONObject(json).optJSONArray(key);
            return array == null ? defaultValue : array;
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    /** The top-level members of a JSON object text; nested values stay JSONObject/JSONArray. */
    public static Map<String, Object> getMap(String json) {
        Map<String, Object> map = new HashMap<>();
        // Unparsable text yields an empty map instead of an exception.
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                // Values keep their org.json types, so a JSON null arrives as JSONObject.NULL, not
                // as Java null.
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
