/*
 * Converts a subject id and name between JSON and a plain object. The string overload parses text
 * and delegates, and the JSONObject overload returns null for null, JSON null or empty input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

public class Api_ITEMS_SubjectInfo {
    public long subjectId;
    public String name;

    public static Api_ITEMS_SubjectInfo deserialize(String jsonStr) throws org.json.JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_ITEMS_SubjectInfo deserialize(JSONObject jsonObject) throws org.json.JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_ITEMS_SubjectInfo retVal = new Api_ITEMS_SubjectInfo();
        retVal.subjectId = jsonObject.optLong("subjectId");
        // isNull is true both for an absent key and for JSON null, so either case leaves name null
        // and serialize later omits it.
        if (!jsonObject.isNull("name")) {
            retVal.name = jsonObject.optString("name",null);
        }
        return retVal;
    }

    public JSONObject serialize() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("subjectId", subjectId);
        if (name != null) {
            jsonObject.put("name", name);
        }
        return jsonObject;
    }
}
