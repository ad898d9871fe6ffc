/*
 * Converts one item of a mixed picture and text list between JSON and public fields. The string
 * overload parses and delegates to the JSONObject overload, and serialize writes both keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图文混排item对象
 *
 */
public class Api_COMCENTER_PictureTextItemInfo {
    /**
     * 类型
     */
    public String type;
    /**
     * 值
     */
    public String value;


    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_COMCENTER_PictureTextItemInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return Api_COMCENTER_PictureTextItemInfo.deserialize(new JSONObject(jsonStr));
    }

    /**
     * Returns null for a key-less object. type is a String here, unlike the int type of the
     * picture-text class, so a numeric JSON type is kept as its text form.
     */
    public static Api_COMCENTER_PictureTextItemInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;

        Api_COMCENTER_PictureTextItemInfo model = new Api_COMCENTER_PictureTextItemInfo();
        // type
        if (!json.isNull("type"))
            model.type = json.optString("type", null);

        // value
        if (!json.isNull("value"))
            model.value = json.optString("value", null);

        return model;
    }

    /**
     * Each key is written only when its field is non-null, so a default instance serializes to an
     * empty object.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // type
        if (this.type != null)
            json.put("type", type);

        // value
        if (this.value != null)
            json.put("value", value);

        return json;
    }

}
