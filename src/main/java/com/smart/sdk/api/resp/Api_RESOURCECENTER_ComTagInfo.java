/*
 * Converts an id and name pair to and from JSON using org.json. The text overload parses and
 * delegates to the object overload, which returns null for null, JSON-null or empty input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ComTagInfo {
    public long id;
    public String name;

    public static Api_RESOURCECENTER_ComTagInfo deserialize(String jsonString) throws JSONException {
        Api_RESOURCECENTER_ComTagInfo result;
        if (null != jsonString && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = deserialize(jsonObject);
        } else {
            result = null;
        }

        return result;
    }

    public static Api_RESOURCECENTER_ComTagInfo deserialize(JSONObject jsonObject) throws JSONException {
        Api_RESOURCECENTER_ComTagInfo result;
        if (null != jsonObject && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            result = new Api_RESOURCECENTER_ComTagInfo();
            // A missing or non-numeric id becomes 0; a missing or JSON-null name stays null.
            result.id = jsonObject.optLong("id");
            if (!jsonObject.isNull("name")) {
                result.name = jsonObject.optString("name", null);
            }
        } else {
            result = null;
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // id is always written, so the output is never empty and deserializing it yields an
        // instance, while a null name is omitted.
        jsonObject.put("id", this.id);
        if (null != this.name) {
            jsonObject.put("name", this.name);
        }

        return jsonObject;
    }
}
