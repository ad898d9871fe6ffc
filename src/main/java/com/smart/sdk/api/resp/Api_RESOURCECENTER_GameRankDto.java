/*
 * Converts a ranking entry between JSON and public fields. The string overload parses and
 * delegates, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_GameRankDto {

    /**
     * 主榜title
     */
    public String mainTitle;

    /**
     * 榜单封面
     */
    public String logoUrl;

    /**
     * 副榜title
     */
    public String gameTitle;

    /**
     * 排名
     */
    public int currentRank;

    /**
     * 排名是否上升(true:上升,false:下降)
     */
    public boolean isUpOrNot;

    /**
     * 排名上升/下降数量
     */
    public int incrOrDecNum;

    /**
     * 点击到详情访问的url
     */
    public String url;

    public static Api_RESOURCECENTER_GameRankDto deserialize(String jsonStr) throws JSONException {
        // Null or empty text returns null, and malformed text throws JSONException.
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_RESOURCECENTER_GameRankDto deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} returns null as well.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_GameRankDto model = new Api_RESOURCECENTER_GameRankDto();

        // Each text field is set only when its key is present and not JSON null.
        if (!json.isNull("mainTitle")) {
            model.mainTitle = json.optString("mainTitle", null);
        }

        if (!json.isNull("logoUrl")) {
            model.logoUrl = json.optString("logoUrl", null);
        }

        if (!json.isNull("gameTitle")) {
            model.gameTitle = json.optString("gameTitle", null);
        }

        // Missing or non-numeric rank values read as 0.
        model.currentRank = json.optInt("currentRank");

        // optBoolean returns false for a missing or unreadable value, which by the field's meaning
        // reads as a drop. For example, {"currentRank":3,"incrOrDecNum":2} gives rank 3, down by
        // 2.
        model.isUpOrNot = json.optBoolean("isUpOrNot");

        model.incrOrDecNum = json.optInt("incrOrDecNum");

        if (!json.isNull("url")) {
            model.url = json.optString("url", null);
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.mainTitle != null) {
            json.put("mainTitle", this.mainTitle);
        }

        if (this.logoUrl != null) {
            json.put("logoUrl", this.logoUrl);
        }

        if (this.gameTitle != null) {
            json.put("gameTitle", this.gameTitle);
        }

        json.put("currentRank", this.currentRank);

        // The flag and both numbers are always written, so defaults picked up on input show in the
        // output.
        json.put("isUpOrNot", this.isUpOrNot);

        json.put("incrOrDecNum", this.incrOrDecNum);

        if (this.url != null) {
            json.put("url", this.url);
        }

        return json;
    }

}
