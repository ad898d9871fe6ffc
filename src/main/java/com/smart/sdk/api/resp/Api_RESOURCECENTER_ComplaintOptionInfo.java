/*
 * Converts an id and title pair to and from JSON with org.json. Parsing text delegates to the
 * object overload, which yields null for null, JSON-null or empty input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ComplaintOptionInfo {
    public long id;
    public String title;

    /**
     * Null or empty text returns null without parsing; malformed text throws JSONException.
     */
    public static Api_RESOURCECENTER_ComplaintOptionInfo deserialize(String jsonString) throws JSONException {
        Api_RESOURCECENTER_ComplaintOptionInfo result;
        if (null != jsonString && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = deserialize(jsonObject);
        } else {
            result = null;
        }

        return result;
    }

    public static Api_RESOURCECENTER_ComplaintOptionInfo deserialize(JSONObject jsonObject) throws JSONException {
        Api_RESOURCECENTER_ComplaintOptionInfo result;
        if (null != jsonObject && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            result = new Api_RESOURCECENTER_ComplaintOptionInfo();
            // An absent or non-numeric id gives 0; a title that is missing or JSON null stays
            // null.
            result.id = jsonObject.optLong("id");
            if (!jsonObject.isNull("title")) {
                result.title = jsonObject.optString("title", null);
            }
        } else {
            result = null;
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Writing id unconditionally means deserializing the output always yields an instance,
        // even when a null title is omitted.
        jsonObject.put("id", this.id);
        if (null != this.title) {
            jsonObject.put("title", this.title);
        }

        return jsonObject;
    }
}
