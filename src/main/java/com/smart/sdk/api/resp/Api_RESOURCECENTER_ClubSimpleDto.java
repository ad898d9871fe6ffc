/*
 * Maps a JSON object to and from a summary record using org.json. The record holds a name, an id,
 * two counts, an amount kept as text and two URL strings. The text overload parses and then
 * delegates to the object overload, which returns null for null, JSON-null or empty input.
 * serialize always writes clubId, actNum and actMonth but writes strings only when non-null, so
 * any instance serializes to a non-empty object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ClubSimpleDto {
    public String clubName;
    public long clubId;
    public String logoUrl;
    public int actNum;
    public int actMonth;
    public String clubAmount;
    public String url;

    /**
     * Null or empty text gives null; text that is not a JSON object throws JSONException.
     */
    public static Api_RESOURCECENTER_ClubSimpleDto deserialize(String jsonString) throws JSONException {
        Api_RESOURCECENTER_ClubSimpleDto result;
        if (null != jsonString && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = deserialize(jsonObject);
        } else {
            result = null;
        }

        return result;
    }

    public static Api_RESOURCECENTER_ClubSimpleDto deserialize(JSONObject jsonObject) throws JSONException {
        Api_RESOURCECENTER_ClubSimpleDto result;
        if (null != jsonObject && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            result = new Api_RESOURCECENTER_ClubSimpleDto();
            // isNull treats a missing key and JSON null alike, so both leave clubName null; the
            // other strings follow the same rule.
            if (!jsonObject.isNull("clubName")) {
                result.clubName = jsonObject.optString("clubName", null);
            }

            result.clubId = jsonObject.optLong("clubId");
            if (!jsonObject.isNull("logoUrl")) {
                result.logoUrl = jsonObject.optString("logoUrl", null);
            }

            // A missing or non-numeric count reads as 0.
            result.actNum = jsonObject.optInt("actNum");
            result.actMonth = jsonObject.optInt("actMonth");
            // clubAmount is read with optString, so a JSON number such as 12.5 arrives as the text
            // "12.5".
            if (!jsonObject.isNull("clubAmount")) {
                result.clubAmount = jsonObject.optString("clubAmount", null);
            }

            if (!jsonObject.isNull("url")) {
                result.url = jsonObject.optString("url", null);
            }
        } else {
            result = null;
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != this.clubName) {
            jsonObject.put("clubName", this.clubName);
        }

        jsonObject.put("clubId", this.clubId);
        if (null != this.logoUrl) {
            jsonObject.put("logoUrl", this.logoUrl);
        }

        jsonObject.put("actNum", this.actNum);
        jsonObject.put("actMonth", this.actMonth);
        if (null != this.clubAmount) {
            jsonObject.put("clubAmount", this.clubAmount);
        }

        if (null != this.url) {
            jsonObject.put("url", this.url);
        }

        return jsonObject;
    }
}
