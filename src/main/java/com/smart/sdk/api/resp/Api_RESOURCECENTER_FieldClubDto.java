/*
 * Converts club data between JSON and public fields. The string overload parses and delegates, and
 * serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_FieldClubDto {

    /**
     * 俱乐部id
     */
    public long clubId;

    /**
     * 封面
     */
    public String cover;

    /**
     * 名称
     */
    public String name;

    /**
     * 成员数量
     */
    public int memberCount;

    /**
     * 分类
     */
    public String category;

    public static Api_RESOURCECENTER_FieldClubDto deserialize(String jsonStr) throws JSONException {
        // Null or empty text returns null, and malformed text throws JSONException.
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_RESOURCECENTER_FieldClubDto deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} also returns null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_FieldClubDto model = new Api_RESOURCECENTER_FieldClubDto();

        // A missing or non-numeric id becomes 0, so 0 cannot be told apart from an absent id.
        model.clubId = json.optLong("clubId");

        // Text fields stay null when the key is missing or holds JSON null.
        if (!json.isNull("cover")) {
            model.cover = json.optString("cover", null);
        }

        if (!json.isNull("name")) {
            model.name = json.optString("name", null);
        }

        model.memberCount = json.optInt("memberCount");

        if (!json.isNull("category")) {
            model.category = json.optString("category", null);
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // Numeric fields are always written. Text fields are written only when not null, so a
        // round trip keeps nulls as missing keys.
        json.put("clubId", this.clubId);

        if (this.cover != null) {
            json.put("cover", this.cover);
        }

        if (this.name != null) {
            json.put("name", this.name);
        }

        json.put("memberCount", this.memberCount);

        if (this.category != null) {
            json.put("category", this.category);
        }

        return json;
    }

}
