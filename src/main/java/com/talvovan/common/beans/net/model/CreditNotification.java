/*
 * Converts a credit notice between JSON and an object holding a description, a credit amount and a
 * notification text. The string overload parses the text and hands the result to the JSONObject
 * overload. serialize goes the other way: it always writes credit and writes the two strings only
 * when they are set.
 */
package com.talvovan.common.beans.net.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditNotification implements Serializable {
    private static final long serialVersionUID = -3683913237258045692L;

    public String description;

    public long credit;

    public String notification;

    public static CreditNotification deserialize(String jsonString) throws JSONException {
        CreditNotification dst = null;
        // Null or empty input returns null without parsing; a malformed non-empty string makes the
        // JSONObject constructor throw JSONException.
        if (null != jsonString && !jsonString.isEmpty()) {
            dst = deserialize(new JSONObject(jsonString));
        }
        return dst;
    }

    public static CreditNotification deserialize(JSONObject jsonObject) throws JSONException {
        CreditNotification dst = null;
        // A null reference, JSON null or an object with no keys yields null rather than a blank
        // instance.
        if (null != jsonObject && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            dst = new CreditNotification();
            // The isNull check leaves the field null both when the key is missing and when its
            // value is JSON null.
            if (!jsonObject.isNull("description")) {
                dst.description = jsonObject.optString("description", null);
            }
            // optLong gives 0 when credit is missing or not numeric, so a missing credit and a
            // credit of 0 look the same afterwards.
            dst.credit = jsonObject.optLong("credit");
            if (!jsonObject.isNull("notification")) {
                dst.notification = jsonObject.optString("notification", null);
            }
        }
        return dst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != this.description) {
            jsonObject.put("description", this.description);
        }
        // credit is a primitive, so it is always written, even when it is 0.
        jsonObject.put("credit", this.credit);
        if (null != this.notification) {
            jsonObject.put("notification", this.notification);
        }
        return jsonObject;
    }
}
