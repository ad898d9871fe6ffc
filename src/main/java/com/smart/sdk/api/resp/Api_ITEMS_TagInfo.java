/*
 * Converts a tag's id, name and type between JSON and a plain object. The string overload parses
 * text and passes the result to the JSONObject overload, which returns null for null, JSON null or
 * an empty object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

public class Api_ITEMS_TagInfo {
    public long id;
    public String name;
    public String type;

    public static Api_ITEMS_TagInfo deserialize(String jsonStr) throws org.json.JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_ITEMS_TagInfo deserialize(JSONObject jsonObject) throws org.json.JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_ITEMS_TagInfo retVal = new Api_ITEMS_TagInfo();
        retVal.id = jsonObject.optLong("id");
        if (!jsonObject.isNull("name")) {
            retVal.name = jsonObject.optString("name",null);
        }
        if (!jsonObject.isNull("type")) {
            retVal.type = jsonObject.optString("type",null);
        }
        return retVal;
    }

    public JSONObject serialize() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();

        // id is written even when it is 0, while the strings are written only when non-null, so a
        // null name or type round-trips as an absent key.
        jsonObject.put("id", id);
        if (name != null) {
            jsonObject.put("name", name);
        }
        if (type != null) {
            jsonObject.put("type", type);
        }
        return jsonObject;
    }
}
