/*
 * Converts an activity summary between JSON and public fields. The string overload parses and
 * delegates, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_EnterpriseActivityHealthDto {
    /**
     * 活动名称
     */
    public String activityName;

    /**
     * logo
     */
    public String logoUrl;

    /**
     * 详情地址
     */
    public String url;

    /**
     * 活动关联的企业人数
     */
    public int signActivityNum;

    /**
     * 赠送健康豆数量
     */
    public long healthAmount;

    public static Api_RESOURCECENTER_EnterpriseActivityHealthDto deserialize(String jsonStr) throws JSONException {
        // Null or empty text returns null, and malformed text throws JSONException.
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_RESOURCECENTER_EnterpriseActivityHealthDto deserialize(JSONObject json) throws JSONException {
        // An object with no keys returns null, so callers must handle null even after a successful
        // parse.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_EnterpriseActivityHealthDto model = new Api_RESOURCECENTER_EnterpriseActivityHealthDto();

        // Each text field is set only when its key is present and not JSON null; otherwise it
        // stays null.
        if (!json.isNull("activityName")) {
            model.activityName = json.optString("activityName", null);
        }

        if (!json.isNull("logoUrl")) {
            model.logoUrl = json.optString("logoUrl", null);
        }

        if (!json.isNull("url")) {
            model.url = json.optString("url", null);
        }

        // Missing or non-numeric counts read as 0.
        model.signActivityNum = json.optInt("signActivityNum");

        // The amount is read as a long, so values beyond the int range are kept.
        model.healthAmount = json.optLong("healthAmount");

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // Null text fields are omitted from the output, while both numbers are always written.
        if (this.activityName != null) {
            json.put("activityName", this.activityName);
        }

        if (this.logoUrl != null) {
            json.put("logoUrl", this.logoUrl);
        }

        if (this.url != null) {
            json.put("url", this.url);
        }

        json.put("signActivityNum", this.signActivityNum);

        json.put("healthAmount", this.healthAmount);

        return json;
    }

}
