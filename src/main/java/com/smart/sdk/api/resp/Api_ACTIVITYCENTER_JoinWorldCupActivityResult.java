/*
 * Describes the result of joining the World Cup activity: profile strings, ids, a join time and
 * six decimal skill scores. The String overload parses and forwards to the JSONObject overload,
 * which builds a fresh instance from the keys; serialize reverses this. Unlike the integer scores
 * elsewhere, these are doubles, so a missing score reads as NaN rather than 0, and serialize uses
 * NaN as the "absent" marker when deciding which keys to write. Strings follow the usual rule of
 * null when absent and omitted when null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 世界杯报名结果
 */

public class Api_ACTIVITYCENTER_JoinWorldCupActivityResult {

    //昵称
    public String nikeName;

    //头像
    public String icon;

    //用户ID
    public long userId;

    //报名号
    public long joinId;

    //位置描述
    public String positionDes;

    //身高
    public String height;

    //体重
    public String weight;

    //惯用脚描述
    public String usualFootDes;

    //报名时间
    public long joinTime;

    //射门
    public double shooting;

    //带球
    public double withBall;

    //传球
    public double passBall;

    //身体对抗
    public double body;

    //速度
    public double speed;

    //防守
    public double defensive;

    public static Api_ACTIVITYCENTER_JoinWorldCupActivityResult deserialize(String jsonString)
        throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    public static Api_ACTIVITYCENTER_JoinWorldCupActivityResult deserialize(JSONObject json)
        throws JSONException {
        // An empty object returns null, so a response with no keys at all is treated the same as
        // no response.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ACTIVITYCENTER_JoinWorldCupActivityResult instance = new Api_ACTIVITYCENTER_JoinWorldCupActivityResult();
        // The JSON key is spelled exactly as the field, nikeName, so any counterpart producing
        // this JSON must use that spelling for the value to be picked up.
        if (!json.isNull("nikeName")) {
            instance.nikeName = json.optString("nikeName", null);
        }
        if (!json.isNull("icon")) {
            instance.icon = json.optString("icon", null);
        }
        instance.userId = json.optLong("userId");
        instance.joinId = json.optLong("joinId");
        if (!json.isNull("positionDes")) {
            instance.positionDes = json.optString("positionDes", null);
        }
        // height and weight are kept as strings exactly as received, so any units or formatting in
        // the text pass through unchanged.
        if (!json.isNull("height")) {
            instance.height = json.optString("height", null);
        }
        if (!json.isNull("weight")) {
            instance.weight = json.optString("weight", null);
        }
        if (!json.isNull("usualFootDes")) {
            instance.usualFootDes = json.optString("usualFootDes", null);
        }
        // joinTime is a plain long with 0 for a missing key; its unit is whatever the sender uses,
        // as nothing here converts it.
        instance.joinTime = json.optLong("joinTime");
        // optDouble returns NaN when the key is missing or not numeric, so an absent "shooting"
        // leaves this field NaN, not 0.
        instance.shooting = json.optDouble("shooting");
        instance.withBall = json.optDouble("withBall");
        instance.passBall = json.optDouble("passBall");
        instance.body = json.optDouble("body");
        instance.speed = json.optDouble("speed");
        instance.defensive = json.optDouble("defensive");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (this.nikeName != null) {
            jsonObject.put("nikeName", this.nikeName);
        }

        if (this.icon != null) {
            jsonObject.put("icon", this.icon);
        }

        jsonObject.put("userId", this.userId);

        jsonObject.put("joinId", this.joinId);

        if (this.positionDes != null) {
            jsonObject.put("positionDes", this.positionDes);
        }

        if (this.height != null) {
            jsonObject.put("height", this.height);
        }

        if (this.weight != null) {
            jsonObject.put("weight", this.weight);
        }

        if (this.usualFootDes != null) {
            jsonObject.put("usualFootDes", this.usualFootDes);
        }

        jsonObject.put("joinTime", this.joinTime);

        // A NaN score, as deserialize leaves for a missing key, is left out.
        if (!Double.isNaN(this.shooting)) {
            // The check also keeps serialize from failing, because JSONObject.put rejects NaN with
            // a JSONException.
            jsonObject.put("shooting", this.shooting);
        }

        if (!Double.isNaN(this.withBall)) {
            jsonObject.put("withBall", this.withBall);
        }

        if (!Double.isNaN(this.passBall)) {
            jsonObject.put("passBall", this.passBall);
        }

        if (!Double.isNaN(this.body)) {
            jsonObject.put("body", this.body);
        }

        if (!Double.isNaN(this.speed)) {
            jsonObject.put("speed", this.speed);
        }

        if (!Double.isNaN(this.defensive)) {
            jsonObject.put("defensive", this.defensive);
        }

        return jsonObject;
    }

}
