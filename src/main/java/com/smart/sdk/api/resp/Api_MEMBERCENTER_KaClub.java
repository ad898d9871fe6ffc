/*
 * Converts a club record with a minister flag, a long id, a name and an image reference to and
 * from org.json objects. Deserialization goes string, then JSONObject, then a fresh instance
 * filled key by key, and serialize writes the fields back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>俱乐部</p>
 */
public class Api_MEMBERCENTER_KaClub {
    //是否所属部长(0-否 1-是)
    public int isMinister;
    //俱乐部ID
    public long clubId;
    //俱乐部名称
    public String clubName;
    //俱乐部的logo
    public String clubImg;

    /**
     * Returns null for null or empty text; malformed text throws JSONException from the parser.
     */
    public static Api_MEMBERCENTER_KaClub deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_KaClub deserialize(JSONObject json) throws JSONException {
        // An object with no keys is treated like null input and gives null.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_KaClub obj = new Api_MEMBERCENTER_KaClub();
        // No range check is made, so any int, not only 0 or 1, is stored in isMinister; an absent
        // or null key leaves it 0.
        if (!json.isNull("isMinister")) {
            obj.isMinister = json.optInt("isMinister");
        }
        if (!json.isNull("clubId")) {
            obj.clubId = json.optLong("clubId");
        }
        if (!json.isNull("clubName")) {
            obj.clubName = json.optString("clubName", null);
        }
        if (!json.isNull("clubImg")) {
            obj.clubImg = json.optString("clubImg", null);
        }

        return obj;
    }


    /**
     * isMinister and clubId are written even when 0; clubName and clubImg are written only when
     * non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("isMinister", isMinister);
        json.put("clubId", clubId);
        if (clubName != null) {
            json.put("clubName", clubName);
        }
        if (clubImg != null) {
            json.put("clubImg", clubImg);
        }
        return json;
    }
}
