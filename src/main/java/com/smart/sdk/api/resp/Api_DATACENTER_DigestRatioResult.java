/*
 * Maps a summary record of four amount strings, an integer type and a type name between JSON and
 * public fields. deserialize(String) parses the text and delegates to deserialize(JSONObject), and
 * serialize builds the reverse object. The amount strings are copied as text and never parsed as
 * numbers. Each string is written back only when non-null, while type is always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_DigestRatioResult {

    public String amountYesterday;

    public String amountLinkRelativeRatioLastWeek;

    public String amountMonthToNow;

    public String amountLinkRelativeRatioLastMonth;

    /**
     * Read with optInt, so a missing, null or non-numeric key leaves 0, and serialize then emits
     * "type":0.
     */
    public int type;

    public String typeName;

    public static Api_DATACENTER_DigestRatioResult deserialize(String json) throws JSONException {
        // A null or empty string gives null; malformed text makes the JSONObject constructor throw
        // JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_DATACENTER_DigestRatioResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_DATACENTER_DigestRatioResult objResult = new Api_DATACENTER_DigestRatioResult();
        if (!json.isNull("amountYesterday")) {
            // isNull is true both for a missing key and for JSON null, and either case leaves the
            // field null; a number stored under the key reaches the field as its text through
            // optString.
            objResult.amountYesterday = json.optString("amountYesterday", null);
        }
        if (!json.isNull("amountLinkRelativeRatioLastWeek")) {
            objResult.amountLinkRelativeRatioLastWeek = json.optString("amountLinkRelativeRatioLastWeek", null);
        }
        if (!json.isNull("amountMonthToNow")) {
            objResult.amountMonthToNow = json.optString("amountMonthToNow", null);
        }
        if (!json.isNull("amountLinkRelativeRatioLastMonth")) {
            objResult.amountLinkRelativeRatioLastMonth = json.optString("amountLinkRelativeRatioLastMonth", null);
        }
        objResult.type = json.optInt("type");
        if (!json.isNull("typeName")) {
            objResult.typeName = json.optString("typeName", null);
        }
        return objResult;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (amountYesterday != null) {
            json.put("amountYesterday", amountYesterday);
        }
        if (amountLinkRelativeRatioLastWeek != null) {
            json.put("amountLinkRelativeRatioLastWeek", amountLinkRelativeRatioLastWeek);
        }
        if (amountMonthToNow != null) {
            json.put("amountMonthToNow", amountMonthToNow);
        }
        if (amountLinkRelativeRatioLastMonth != null) {
            json.put("amountLinkRelativeRatioLastMonth", amountLinkRelativeRatioLastMonth);
        }
        json.put("type", type);
        if (typeName != null) {
            json.put("typeName", typeName);
        }
        return json;
    }
}
