/*
 * Converts a name and an array of long category ids to and from JSON with org.json. The text
 * overload parses and then delegates. The object overload reads name and copies the id array
 * element by element, and serialize writes each field back only when it is non-null. Nothing is
 * written unconditionally, so an instance with both fields null serializes to {}, which
 * deserialize turns back into null rather than an empty instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CategoryTag {
    public String name;
    public long[] categoryIds;

    public static Api_RESOURCECENTER_CategoryTag deserialize(String jsonString) throws JSONException {
        Api_RESOURCECENTER_CategoryTag result;
        if (null != jsonString && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = deserialize(jsonObject);
        } else {
            result = null;
        }

        return result;
    }

    public static Api_RESOURCECENTER_CategoryTag deserialize(JSONObject jsonObject) throws JSONException {
        Api_RESOURCECENTER_CategoryTag result;
        if (null != jsonObject && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            result = new Api_RESOURCECENTER_CategoryTag();
            if (!jsonObject.isNull("name")) {
                result.name = jsonObject.optString("name", null);
            }

            // A missing key or a non-array value leaves categoryIds null.
            JSONArray jsonArrayTemp = jsonObject.optJSONArray("categoryIds");
            if (null != jsonArrayTemp) {
                int length = jsonArrayTemp.length();
                // The array keeps the JSON length, and each non-numeric or null element becomes 0.
                // For example, [5, "x", null] yields {5, 0, 0}.
                result.categoryIds = new long[length];

                for(int i = 0; i < length; i++) {
                    long value = jsonArrayTemp.optLong(i);
                    result.categoryIds[i] = value;
                }
            }
        } else {
            result = null;
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != this.name) {
            jsonObject.put("name", this.name);
        }

        if (null != this.categoryIds) {
            JSONArray jsonArrayTemp = new JSONArray();
            long[] ids = this.categoryIds;
            int length = ids.length;

            for(int i = 0; i < length; ++i) {
                long element = ids[i];
                jsonArrayTemp.put(element);
            }

            jsonObject.put("categoryIds", jsonArrayTemp);
        }

        return jsonObject;
    }
}
