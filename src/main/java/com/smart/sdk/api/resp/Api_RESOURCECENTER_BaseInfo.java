/*
 * Maps one JSON object to and from a record with a numeric id and four optional strings, using
 * org.json. The text overload parses and delegates to the object overload, which returns null for
 * a null, JSON-null or empty object. serialize always writes id but leaves out null strings, so a
 * round trip keeps absent strings absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_BaseInfo {
    public long id;
    public String title;
    public String bizCode;
    public String description;
    public String img_url;

    /**
     * Returns null for null or empty text; malformed text makes the JSONObject constructor throw
     * JSONException before any field is read.
     */
    public static Api_RESOURCECENTER_BaseInfo deserialize(String jsonString) throws JSONException {
        Api_RESOURCECENTER_BaseInfo result;
        if (null != jsonString && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = deserialize(jsonObject);
        } else {
            result = null;
        }

        return result;
    }

    public static Api_RESOURCECENTER_BaseInfo deserialize(JSONObject jsonObject) throws JSONException {
        Api_RESOURCECENTER_BaseInfo result;
        if (null != jsonObject && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            result = new Api_RESOURCECENTER_BaseInfo();
            // A missing or non-numeric id reads as 0, so 0 cannot be told apart from an absent id.
            result.id = jsonObject.optLong("id");
            // The isNull check covers both a missing key and an explicit JSON null. Either case
            // leaves the field null instead of relying on how optString renders a JSON null.
            if (!jsonObject.isNull("title")) {
                result.title = jsonObject.optString("title", null);
            }

            if (!jsonObject.isNull("bizCode")) {
                result.bizCode = jsonObject.optString("bizCode", null);
            }

            if (!jsonObject.isNull("description")) {
                result.description = jsonObject.optString("description", null);
            }

            if (!jsonObject.isNull("img_url")) {
                result.img_url = jsonObject.optString("img_url", null);
            }
        } else {
            result = null;
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", this.id);
        if (null != this.title) {
            jsonObject.put("title", this.title);
        }

        if (null != this.bizCode) {
            jsonObject.put("bizCode", this.bizCode);
        }

        if (null != this.description) {
            jsonObject.put("description", this.description);
        }

        if (null != this.img_url) {
            jsonObject.put("img_url", this.img_url);
        }

        return jsonObject;
    }
}
