/*
 * Converts a certificate's int id and string name between org.json objects and this class.
 * deserialize copies each present key into a new instance, and serialize writes the fields back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>证书</p>
 */
public class Api_MEMBERCENTER_Certificates {
    //证书ID
    public int id;
    //证书名称
    public String name;

    /**
     * A null or empty string gives null; other text is parsed, throwing JSONException if
     * malformed, then delegated.
     */
    public static Api_MEMBERCENTER_Certificates deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_Certificates deserialize(JSONObject json) throws JSONException {
        // A null reference, JSONObject.NULL or an object with no keys all give null.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_Certificates obj = new Api_MEMBERCENTER_Certificates();
        if (!json.isNull("id")) {
            obj.id = json.optInt("id");
        }
        if (!json.isNull("name")) {
            // optString turns a non-string value into its text, so a numeric name such as 5 is
            // stored as "5".
            obj.name = json.optString("name", null);
        }

        return obj;
    }


    /**
     * id is written even when 0, while name is left out when null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        if (name != null) {
            json.put("name", name);
        }
        return json;
    }
}
