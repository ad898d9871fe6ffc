/*
 * Maps a ranking row keyed by cityName, with three long amounts and two ratio strings, between
 * JSON and public fields. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject); serialize writes the amounts always and the strings only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_RankResult {

    public String cityName;

    public long totalRevenueAmount;

    public long mainRevenueAmount;

    public long cost;

    /**
     * Ratios are kept as the text found in the JSON; nothing here derives them from the amount
     * fields.
     */
    public String revenueRatio;

    public String digestRatio;

    public static Api_DATACENTER_RankResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_DATACENTER_RankResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            // Empty objects return null instead of an all-zero row.
            return null;
        }
        Api_DATACENTER_RankResult objResult = new Api_DATACENTER_RankResult();
        if (!json.isNull("cityName")) {
            objResult.cityName = json.optString("cityName", null);
        }
        // Amounts read as 0 when missing, null or not numeric, and serialize then writes that 0
        // back.
        objResult.totalRevenueAmount = json.optLong("totalRevenueAmount");
        objResult.mainRevenueAmount = json.optLong("mainRevenueAmount");
        objResult.cost = json.optLong("cost");
        if (!json.isNull("revenueRatio")) {
            objResult.revenueRatio = json.optString("revenueRatio", null);
        }
        if (!json.isNull("digestRatio")) {
            objResult.digestRatio = json.optString("digestRatio", null);
        }
        return objResult;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (cityName != null) {
            json.put("cityName", cityName);
        }
        json.put("totalRevenueAmount", totalRevenueAmount);
        json.put("mainRevenueAmount", mainRevenueAmount);
        json.put("cost", cost);
        if (revenueRatio != null) {
            json.put("revenueRatio", revenueRatio);
        }
        if (digestRatio != null) {
            json.put("digestRatio", digestRatio);
        }
        return json;
    }
}
