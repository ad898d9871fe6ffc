/*
 * Holds one player position as an integer type and a text description and maps it to and from
 * JSON. deserialize reads type with a 0 default and desc only when present and not null; serialize
 * writes type every time and desc only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球员位置信息
 */

public class Api_ACTIVITYCENTER_PositionInfo {

    //位置类型
    public int type;

    //位置描述
    public String desc;

    public static Api_ACTIVITYCENTER_PositionInfo deserialize(String jsonString)
        throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    public static Api_ACTIVITYCENTER_PositionInfo deserialize(JSONObject json)
        throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ACTIVITYCENTER_PositionInfo instance = new Api_ACTIVITYCENTER_PositionInfo();
        instance.type = json.optInt("type");
        // A JSON null or absent desc leaves the field null instead of the literal text "null", and
        // serialize then drops the key.
        if (!json.isNull("desc")) {
            instance.desc = json.optString("desc", null);
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", this.type);

        if (this.desc != null) {
            jsonObject.put("desc", this.desc);
        }

        return jsonObject;
    }

}
