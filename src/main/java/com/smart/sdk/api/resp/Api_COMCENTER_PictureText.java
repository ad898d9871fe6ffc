/*
 * Converts a typed display value between JSON and public fields. deserialize(String) parses and
 * delegates to deserialize(JSONObject), and serialize writes type and value back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展示类型
 *
 */
public class Api_COMCENTER_PictureText {
    /**
     * 类型
     */
    public int type;
    /**
     * 值
     */
    public String value;


    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_COMCENTER_PictureText deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return Api_COMCENTER_PictureText.deserialize(new JSONObject(jsonStr));
    }

    /**
     * Returns null for a key-less object. type is read as an int and defaults to 0; value stays
     * null when absent.
     */
    public static Api_COMCENTER_PictureText deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;

        Api_COMCENTER_PictureText model = new Api_COMCENTER_PictureText();
        // type
        model.type = json.optInt("type");

        // value
        if (!json.isNull("value"))
            model.value = json.optString("value", null);

        return model;
    }

    /**
     * type is always written, while value is written only when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // type
        json.put("type", type);

        // value
        if (this.value != null)
            json.put("value", value);

        return json;
    }

}
