/*
 * Converts icon data between JSON and public fields. The string overload parses and delegates to
 * the JSONObject overload, and serialize writes the icon, type and code keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图标信息类
 *
 */
public class Api_COMCENTER_ComIconInfo {
    /**
     * 图标地址
     */
    public String icon;
    /**
     * 图标类型
     */
    public int type;

    /**
     * 状态码
     */
    public int code;

    /**
     * Null or empty text returns null without parsing; malformed text throws JSONException.
     */
    public static Api_COMCENTER_ComIconInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return Api_COMCENTER_ComIconInfo.deserialize(new JSONObject(jsonStr));
    }

    /**
     * A missing type or code reads as 0, and serialize then writes that 0 out explicitly, so after
     * a round trip 0 cannot be told apart from an absent key.
     */
    public static Api_COMCENTER_ComIconInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;

        Api_COMCENTER_ComIconInfo model = new Api_COMCENTER_ComIconInfo();
        // icon
        if (!json.isNull("icon"))
            model.icon = json.optString("icon", null);

        // type
        model.type = json.optInt("type");

        // code
        model.code = json.optInt("code");

        return model;
    }

    /**
     * icon is left out when null; type and code are always present.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // icon
        if (this.icon != null)
            json.put("icon", icon);

        // type
        json.put("type", type);

        // code
        json.put("code", code);

        return json;
    }

}
