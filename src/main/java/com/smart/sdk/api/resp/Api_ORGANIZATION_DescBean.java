/*
 * Holds one sport-type entry (an id, a placeOrgId and a name) and converts it to and from JSON.
 * The feature classes in this package use it as their list element.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动描述
 */
public class Api_ORGANIZATION_DescBean {
    /**
     * 运动类型ID
     */
    public long id;
    public long placeOrgId;
    /**
     * 运动类型名称
     */
    public String name;

    public JSONObject serialize() throws JSONException {
        JSONObject ret = new JSONObject();
        ret.put("id", id);
        ret.put("placeOrgId", placeOrgId);
        if (name != null) {
            ret.put("name", name);
        }
        return ret;
    }

    /**
     * id and placeOrgId read as 0 when absent, so an object holding only name gives both ids 0. An
     * empty object returns null.
     */
    public static Api_ORGANIZATION_DescBean deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_DescBean ret = new Api_ORGANIZATION_DescBean();
        ret.id = json.optLong("id");
        ret.placeOrgId = json.optLong("placeOrgId");
        if (!json.isNull("name")) {
            ret.name = json.optString("name", null);
        }
        return ret;
    }

    public static Api_ORGANIZATION_DescBean deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }
}
