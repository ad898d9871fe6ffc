/*
 * Converts a scoring dimension between JSON and public fields. The string overload parses and
 * delegates to the JSONObject overload, and serialize writes the code, name and score back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 维度信息
 *
 */
public class Api_COMCENTER_DimensionInfo {
    /**
     * 维度code
     */
    public String dimensionCode;
    /**
     * 维度名称
     */
    public String dimensionName;
    /**
     * 维度分值
     */
    public long dimensionScore;

    /**
     * Null or empty text returns null without parsing; malformed text throws JSONException.
     */
    public static Api_COMCENTER_DimensionInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return Api_COMCENTER_DimensionInfo.deserialize(new JSONObject(jsonStr));
    }

    /**
     * Returns null for a key-less object. The two strings stay null when absent or JSON null, and
     * dimensionScore reads as 0 when missing.
     */
    public static Api_COMCENTER_DimensionInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;

        Api_COMCENTER_DimensionInfo model = new Api_COMCENTER_DimensionInfo();
        // dimensionCode
        if (!json.isNull("dimensionCode"))
            model.dimensionCode = json.optString("dimensionCode", null);

        // dimensionName
        if (!json.isNull("dimensionName"))
            model.dimensionName = json.optString("dimensionName", null);

        // dimensionScore
        model.dimensionScore = json.optLong("dimensionScore");

        return model;
    }

    /**
     * dimensionScore is always written, so a missing score comes back as an explicit 0. The two
     * strings are omitted when null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // dimensionCode
        if (this.dimensionCode != null)
            json.put("dimensionCode", dimensionCode);

        // dimensionName
        if (this.dimensionName != null)
            json.put("dimensionName", dimensionName);

        // dimensionScore
        json.put("dimensionScore", dimensionScore);

        return json;
    }

}
