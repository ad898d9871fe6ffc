/*
 * Converts one charge summary, with amounts for yesterday and for the month to date, week and
 * month ratios, and a type code with its name, between this holder and an org.json JSONObject.
 * deserialize(String) parses and defers to deserialize(JSONObject), and serialize() writes the
 * same keys. Amounts and the type are always written and read as 0 when missing, while the ratio
 * and name strings are included only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收费详情
 */

public class Api_DATACENTER_ChargeResult {

    /**
     * Returns null for null or empty text; malformed text throws JSONException from the
     * constructor.
     */
    public static Api_DATACENTER_ChargeResult deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_DATACENTER_ChargeResult.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 结算口径昨日流水
     */
    public long chargeYesterday;

    /**
     * 周环比
     */
    public String chargeLinkRelativeRatioLastWeek;

    /**
     * 当月至今
     */
    public long chargeMonthToNow;

    /**
     * 月环比
     */
    public String chargeLinkRelativeRatioLastMonth;

    /**
     * 1：城市1.0；2：产品2.0；3：运费4.0；4：创业园
     */
    public int type;

    /**
     * type对应的name
     */
    public String typeName;

    /**
     * The ratios are plain strings passed through as text without numeric conversion; type is an
     * int here, so no byte narrowing applies.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * 结算口径昨日流水
         */
        jsonResult.put("chargeYesterday",this.chargeYesterday);

        /**
         * 周环比
         */
        if (this.chargeLinkRelativeRatioLastWeek != null)
            jsonResult.put("chargeLinkRelativeRatioLastWeek",this.chargeLinkRelativeRatioLastWeek);

        /**
         * 当月至今
         */
        jsonResult.put("chargeMonthToNow",this.chargeMonthToNow);

        /**
         * 月环比
         */
        if (this.chargeLinkRelativeRatioLastMonth != null)
            jsonResult.put("chargeLinkRelativeRatioLastMonth",this.chargeLinkRelativeRatioLastMonth);

        /**
         * 1：城市1.0；2：产品2.0；3：运费4.0；4：创业园
         */
        jsonResult.put("type",this.type);

        /**
         * type对应的name
         */
        if (this.typeName != null)
            jsonResult.put("typeName",this.typeName);

        return jsonResult;

    }

    public static Api_DATACENTER_ChargeResult deserialize(JSONObject jsonObject) throws JSONException {
        // Null input, the JSON null sentinel or {} yields null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            Api_DATACENTER_ChargeResult chargeResult = new Api_DATACENTER_ChargeResult();

            /**
             * 结算口径昨日流水
             */
            chargeResult.chargeYesterday = jsonObject.optLong("chargeYesterday",0L);

            /**
             * 周环比
             */
            if (!jsonObject.isNull("chargeLinkRelativeRatioLastWeek")) {
                // A ratio given as a JSON number is stored as its string form, e.g. 0.5 becomes
                // "0.5"; a missing or JSON-null ratio stays null.
                chargeResult.chargeLinkRelativeRatioLastWeek = jsonObject.optString("chargeLinkRelativeRatioLastWeek", null);
            }

            /**
             * 当月至今
             */
            chargeResult.chargeMonthToNow = jsonObject.optLong("chargeMonthToNow",0L);

            /**
             * 月环比
             */
            if (!jsonObject.isNull("chargeLinkRelativeRatioLastMonth")) {
                chargeResult.chargeLinkRelativeRatioLastMonth = jsonObject.optString("chargeLinkRelativeRatioLastMonth", null);
            }

            /**
             * 1：城市1.0；2：产品2.0；3：运费4.0；4：创业园
             */
            chargeResult.type = jsonObject.optInt("type",0);

            /**
             * type对应的name
             */
            if (!jsonObject.isNull("typeName")) {
                // typeName is read independently of type, so the two can disagree if the input
                // does.
                chargeResult.typeName = jsonObject.optString("typeName", null);
            }

            return chargeResult;
        }
    }
}
