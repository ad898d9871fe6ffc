/*
 * Converts a tag record between JSON and public fields. The string overload parses and delegates
 * to the JSONObject overload, and serialize writes id, name, gmtCreated and number back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标签请求返回对象
 *
 */
public class Api_COMCENTER_ComTagInfo {
    /**
     * id
     */
    public long id;
    /**
     * 标签名
     */
    public String name;
    /**
     * 创建时间
     */
    public long gmtCreated;
    /**
     * 数量
     */
    public long number;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_COMCENTER_ComTagInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return Api_COMCENTER_ComTagInfo.deserialize(new JSONObject(jsonStr));
    }

    /**
     * Returns null for a key-less object. gmtCreated and number are read with optLong, so a
     * missing value becomes 0 rather than an error.
     */
    public static Api_COMCENTER_ComTagInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;

        Api_COMCENTER_ComTagInfo model = new Api_COMCENTER_ComTagInfo();
        // id
        model.id = json.optLong("id");

        // name
        if (!json.isNull("name"))
            model.name = json.optString("name", null);

        // gmtCreated
        model.gmtCreated = json.optLong("gmtCreated");

        // number
        model.number = json.optLong("number");

        return model;
    }

    /**
     * The three numeric keys are always written; name only when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // id
        json.put("id", id);

        // name
        if (this.name != null)
            json.put("name", name);

        // gmtCreated
        json.put("gmtCreated", gmtCreated);

        // number
        json.put("number", number);

        return json;
    }

}
