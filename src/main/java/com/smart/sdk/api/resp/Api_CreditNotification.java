/*
 * Moves a credit reminder, made of a description, a credit amount and a notice text, between this
 * holder and an org.json JSONObject through two deserialize entry points and serialize().
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信用额度提醒
 */

public class Api_CreditNotification {

    public static Api_CreditNotification deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_CreditNotification.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 日期与信用值描述
     */
    public String description;

    /**
     * Always serialized under "credit"; on reading, a missing or non-numeric value becomes 0L, so
     * 0 cannot be told apart from an absent credit.
     */
    public long credit;

    /**
     * 提示
     */
    public String notification;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * 日期与信用值描述
         */
        if (this.description != null)
            jsonResult.put("description",this.description);

        jsonResult.put("credit",this.credit);

        /**
         * 提示
         */
        if (this.notification != null)
            jsonResult.put("notification",this.notification);

        return jsonResult;

    }

    public static Api_CreditNotification deserialize(JSONObject jsonObject) throws JSONException {
        // {} returns null rather than an instance with credit 0 and null texts.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            Api_CreditNotification creditNotification = new Api_CreditNotification();

            /**
             * 日期与信用值描述
             */
            if (!jsonObject.isNull("description")) {
                // An absent or JSON-null description or notification stays null; other values keep
                // their string form.
                creditNotification.description = jsonObject.optString("description", null);
            }

            creditNotification.credit = jsonObject.optLong("credit",0L);

            /**
             * 提示
             */
            if (!jsonObject.isNull("notification")) {
                creditNotification.notification = jsonObject.optString("notification", null);
            }

            return creditNotification;
        }
    }
}
