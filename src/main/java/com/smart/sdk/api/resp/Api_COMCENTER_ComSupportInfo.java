/*
 * Converts a like-status record between JSON and public fields. deserialize(String) parses and
 * delegates to deserialize(JSONObject), which fills a new instance, and serialize writes the same
 * four keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点赞返回信息对象
 *
 */
public class Api_COMCENTER_ComSupportInfo {
    /**
     * id
     */
    public long id;
    /**
     * 外部业务Id
     */
    public long outId;
    /**
     * 外部业务类型
     */
    public String outType;
    /**
     * 点赞状态
     */
    public String isSupport;

    /**
     * Null or empty text returns null before any parsing; malformed text throws JSONException.
     */
    public static Api_COMCENTER_ComSupportInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return Api_COMCENTER_ComSupportInfo.deserialize(new JSONObject(jsonStr));
    }

    /**
     * Returns null for a key-less object. isSupport is read with optString, so a JSON boolean
     * there ends up as its text form; for example, true becomes "true".
     */
    public static Api_COMCENTER_ComSupportInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;

        Api_COMCENTER_ComSupportInfo model = new Api_COMCENTER_ComSupportInfo();
        // id
        model.id = json.optLong("id");

        // outId
        model.outId = json.optLong("outId");

        // outType
        if (!json.isNull("outType"))
            model.outType = json.optString("outType", null);

        // isSupport
        if (!json.isNull("isSupport"))
            model.isSupport = json.optString("isSupport", null);

        return model;
    }

    /**
     * The two ids are always written, even as 0. outType and isSupport appear only when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // id
        json.put("id", id);

        // outId
        json.put("outId", outId);

        // outType
        if (this.outType != null)
            json.put("outType", outType);

        // isSupport
        if (this.isSupport != null)
            json.put("isSupport", isSupport);

        return json;
    }

}
