/*
 * Maps a JSON object to and from a record of two ids, a count and three optional strings, via
 * org.json. The text overload parses and delegates to the object overload, which returns null for
 * null, JSON-null or empty input. serialize always writes the three numbers and writes only the
 * non-null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CardDto {
    public long catdId;
    public String catdName;
    public String imgUrl;
    public int remainNum;
    public long placeId;
    public String placeName;

    /**
     * Empty or null text returns null; malformed text throws JSONException from the parser.
     */
    public static Api_RESOURCECENTER_CardDto deserialize(String jsonString) throws JSONException {
        Api_RESOURCECENTER_CardDto result;
        if (null != jsonString && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = deserialize(jsonObject);
        } else {
            result = null;
        }

        return result;
    }

    public static Api_RESOURCECENTER_CardDto deserialize(JSONObject jsonObject) throws JSONException {
        Api_RESOURCECENTER_CardDto result;
        if (null != jsonObject && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            result = new Api_RESOURCECENTER_CardDto();
            // An absent or non-numeric catdId, remainNum or placeId becomes 0, which matches the
            // defaults of a fresh instance.
            result.catdId = jsonObject.optLong("catdId");
            // isNull is true for a missing key and for JSON null, so either case leaves the string
            // field null.
            if (!jsonObject.isNull("catdName")) {
                result.catdName = jsonObject.optString("catdName", null);
            }

            if (!jsonObject.isNull("imgUrl")) {
                result.imgUrl = jsonObject.optString("imgUrl", null);
            }

            result.remainNum = jsonObject.optInt("remainNum");
            result.placeId = jsonObject.optLong("placeId");
            if (!jsonObject.isNull("placeName")) {
                result.placeName = jsonObject.optString("placeName", null);
            }
        } else {
            result = null;
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The numbers are written unconditionally, so deserializing the output always sees a
        // non-empty object and yields an instance.
        jsonObject.put("catdId", this.catdId);
        if (null != this.catdName) {
            jsonObject.put("catdName", this.catdName);
        }

        if (null != this.imgUrl) {
            jsonObject.put("imgUrl", this.imgUrl);
        }

        jsonObject.put("remainNum", this.remainNum);
        jsonObject.put("placeId", this.placeId);
        if (null != this.placeName) {
            jsonObject.put("placeName", this.placeName);
        }

        return jsonObject;
    }
}
