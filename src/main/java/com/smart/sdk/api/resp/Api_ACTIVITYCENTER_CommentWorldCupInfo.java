/*
 * Holds one World Cup comment entry: ids, display strings and six integer skill scores.
 * deserialize(String) parses text and delegates to deserialize(JSONObject), which fills a new
 * instance key by key. serialize emits the same keys in the same order. The strings are optional
 * and skipped when null; the ids and scores are always written, with 0 standing in for any that
 * were missing on input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 世界杯留言信息
 */

public class Api_ACTIVITYCENTER_CommentWorldCupInfo {

    //留言ID
    public long commentId;

    //昵称
    public String nickName;

    //头像
    public String icon;

    //用户ID
    public long userId;

    //微信ID
    public String weChatId;

    //报名号
    public long joinId;

    //射门
    public int shooting;

    //带球
    public int withBall;

    //传球
    public int passBall;

    //身体对抗
    public int body;

    //速度
    public int speed;

    //防守
    public int defensive;

    public static Api_ACTIVITYCENTER_CommentWorldCupInfo deserialize(String jsonString)
        throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    public static Api_ACTIVITYCENTER_CommentWorldCupInfo deserialize(JSONObject json)
        throws JSONException {
        // JSONObject.NULL is checked as well, so a caller can pass a value fetched from a parent
        // object that held an explicit null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ACTIVITYCENTER_CommentWorldCupInfo instance = new Api_ACTIVITYCENTER_CommentWorldCupInfo();
        instance.commentId = json.optLong("commentId");
        // optString with a null fallback alone would return null for a missing key, and the isNull
        // guard also keeps an explicit JSON null from being read as text.
        if (!json.isNull("nickName")) {
            instance.nickName = json.optString("nickName", null);
        }
        if (!json.isNull("icon")) {
            instance.icon = json.optString("icon", null);
        }
        instance.userId = json.optLong("userId");
        if (!json.isNull("weChatId")) {
            instance.weChatId = json.optString("weChatId", null);
        }
        instance.joinId = json.optLong("joinId");
        // optInt truncates a fractional number, so a shooting value of 8.7 in the JSON becomes 8
        // here; a missing or unconvertible score becomes 0.
        instance.shooting = json.optInt("shooting");
        instance.withBall = json.optInt("withBall");
        instance.passBall = json.optInt("passBall");
        instance.body = json.optInt("body");
        instance.speed = json.optInt("speed");
        instance.defensive = json.optInt("defensive");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Numeric fields have no null state, so a score read as 0 because it was absent is written
        // back as an explicit 0.
        jsonObject.put("commentId", this.commentId);

        if (this.nickName != null) {
            jsonObject.put("nickName", this.nickName);
        }

        if (this.icon != null) {
            jsonObject.put("icon", this.icon);
        }

        jsonObject.put("userId", this.userId);

        if (this.weChatId != null) {
            jsonObject.put("weChatId", this.weChatId);
        }

        jsonObject.put("joinId", this.joinId);

        jsonObject.put("shooting", this.shooting);

        jsonObject.put("withBall", this.withBall);

        jsonObject.put("passBall", this.passBall);

        jsonObject.put("body", this.body);

        jsonObject.put("speed", this.speed);

        jsonObject.put("defensive", this.defensive);

        return jsonObject;
    }

}
