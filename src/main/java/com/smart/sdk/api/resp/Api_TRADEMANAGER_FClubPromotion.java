/*
 * Maps a promotion record, a description and a discount amount, between JSON and fields. The
 * object deserializer returns null for null, JSON null or {} input. serialize writes the
 * description only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 促销信息
 */
public class Api_TRADEMANAGER_FClubPromotion {

    /**
     * 描述
     */
    public String desc;

    /**
     * 优惠金额
     */
    public long discountFee;

    public static Api_TRADEMANAGER_FClubPromotion deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_FClubPromotion deserialize(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_FClubPromotion result = new Api_TRADEMANAGER_FClubPromotion();
        if (!jsonObject.isNull("desc")) {
            result.desc = jsonObject.optString("desc", null);
        }

        // Read as a long; a missing or non-numeric value gives 0, so a zero discount and an absent
        // one look the same.
        result.discountFee = jsonObject.optLong("discountFee");

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        if (desc != null) {
            result.put("desc", desc);
        }

        // Always written, even when 0.
        result.put("discountFee", discountFee);

        return result;
    }
}
