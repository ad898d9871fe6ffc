/*
 * Holds a string key and value and converts them to and from JSON, and either one may be null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ExtendFieldInfo {

    public String key;

    public String value;

    public static Api_RESOURCECENTER_ExtendFieldInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_RESOURCECENTER_ExtendFieldInfo deserialize(JSONObject json) throws JSONException {
        // Null, JSON null or {} input returns null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_ExtendFieldInfo model = new Api_RESOURCECENTER_ExtendFieldInfo();

        // A missing key and a JSON null both leave the field null.
        if (!json.isNull("key")) {
            model.key = json.optString("key", null);
        }

        if (!json.isNull("value")) {
            model.value = json.optString("value", null);
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // If both fields are null, serialize returns {}, and deserialize turns that back into
        // null, not into an empty instance.
        if (this.key != null) {
            json.put("key", this.key);
        }

        if (this.value != null) {
            json.put("value", this.value);
        }

        return json;
    }

}
