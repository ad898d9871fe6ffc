/*
 * Converts a name/value pair of strings between JSON and public fields. deserialize(String) parses
 * the text and hands the object to deserialize(JSONObject), and serialize writes back only the
 * fields that are non-null, so a key that was missing or JSON null on input is absent on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_DataValue {

    public String name;

    public String value;

    public static Api_DATACENTER_DataValue deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_DATACENTER_DataValue deserialize(JSONObject json) throws JSONException {
        // An object with no keys yields null rather than an empty instance, so the text "{}"
        // returns null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_DATACENTER_DataValue objResult = new Api_DATACENTER_DataValue();
        if (!json.isNull("name")) {
            objResult.name = json.optString("name", null);
        }
        if (!json.isNull("value")) {
            objResult.value = json.optString("value", null);
        }
        return objResult;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (name != null) {
            json.put("name", name);
        }
        if (value != null) {
            json.put("value", value);
        }
        return json;
    }
}
