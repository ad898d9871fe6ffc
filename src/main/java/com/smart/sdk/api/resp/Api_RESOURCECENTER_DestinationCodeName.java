/*
 * Holds a code and name pair and converts it to and from JSON. Null, empty or key-less input gives
 * null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_DestinationCodeName {

    public int code;

    public String name;

    public static Api_RESOURCECENTER_DestinationCodeName deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_RESOURCECENTER_DestinationCodeName deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_DestinationCodeName model = new Api_RESOURCECENTER_DestinationCodeName();

        // A missing or non-numeric code becomes 0, so a code of 0 looks the same as an absent one.
        model.code = json.optInt("code");

        if (!json.isNull("name")) {
            model.name = json.optString("name", null);
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("code", this.code);

        // A null name is left out of the output rather than written as JSON null.
        if (this.name != null) {
            json.put("name", this.name);
        }

        return json;
    }

}
