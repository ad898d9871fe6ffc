/*
 * Converts a search result of type, id and name between JSON and a plain object. The string
 * overload parses text and hands it to the JSONObject overload, which returns null for null, JSON
 * null or empty input. serialize always writes id, and writes each string only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

public class Api_ITEMS_SearchResultVO {
    public String type;
    public long id;
    public String name;

    public static Api_ITEMS_SearchResultVO deserialize(String jsonStr) throws org.json.JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_ITEMS_SearchResultVO deserialize(JSONObject jsonObject) throws org.json.JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_ITEMS_SearchResultVO retVal = new Api_ITEMS_SearchResultVO();
        if (!jsonObject.isNull("type")) {
            retVal.type = jsonObject.optString("type",null);
        }
        // A missing or non-numeric id becomes 0, so serialize will then emit "id":0.
        retVal.id = jsonObject.optLong("id");
        if (!jsonObject.isNull("name")) {
            retVal.name = jsonObject.optString("name",null);
        }
        return retVal;
    }

    public JSONObject serialize() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();

        if (type != null) {
            jsonObject.put("type", type);
        }
        jsonObject.put("id", id);
        if (name != null) {
            jsonObject.put("name", name);
        }
        return jsonObject;
    }
}
