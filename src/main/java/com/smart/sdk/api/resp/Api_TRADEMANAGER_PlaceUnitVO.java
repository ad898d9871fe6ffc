/*
 * Maps a place with only an id and a name between JSON and public fields. Both deserialize
 * overloads return null for null, empty or key-less input. serialize always writes id but writes
 * name only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地点
 */

public class Api_TRADEMANAGER_PlaceUnitVO {
    public long id;
    public String name;

    public static Api_TRADEMANAGER_PlaceUnitVO deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;
        Api_TRADEMANAGER_PlaceUnitVO instance = new Api_TRADEMANAGER_PlaceUnitVO();
        instance.id = jsonObject.optLong("id");
        // An explicit JSON null for "name" leaves the field null, just like a missing key.
        if (!jsonObject.isNull("name")) {
            instance.name = jsonObject.optString("name", null);
        }
        return instance;
    }

    public static Api_TRADEMANAGER_PlaceUnitVO deserialize(String jsonString) throws JSONException {
        if (null == jsonString || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        if (null != name) {
            jsonObject.put("name", name);
        }
        return jsonObject;
    }
}
