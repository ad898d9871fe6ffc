/*
 * Holds one user's member level, with long ids, an int level id, long start and expiry values, a
 * long point total and four text fields, and converts it to and from org.json objects. The string
 * overload parses and hands off to the JSONObject overload, which copies each present, non-null
 * key into a new instance. serialize writes every numeric field and only the non-null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>会员等级</p>
 */
public class Api_MEMBERCENTER_MemberLevel {
    //等级信息Id
    public long memberLevelId;
    //用户ID
    public long userId;
    //等级名称
    public String levelName;
    //会员等级id
    public int levelId;
    //有效期开始
    public long startTime;
    //有效期结束
    public long expireTime;
    //等级经验值
    public long memberLevelPoint;
    //昵称
    public String nickname;
    //头像
    public String avatar;
    //等级logo
    public String levelLogo;

    /**
     * Null or empty text gives null; malformed text throws JSONException before any instance
     * exists.
     */
    public static Api_MEMBERCENTER_MemberLevel deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_MemberLevel deserialize(JSONObject json) throws JSONException {
        // A null reference, JSONObject.NULL or an object with no keys gives null.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberLevel obj = new Api_MEMBERCENTER_MemberLevel();
        // Example: {"userId":42,"levelName":null} yields userId 42, levelName null, and 0 for
        // memberLevelId, levelId, startTime, expireTime and memberLevelPoint, since null and
        // absent keys are both skipped.
        if (!json.isNull("memberLevelId")) {
            obj.memberLevelId = json.optLong("memberLevelId");
        }
        if (!json.isNull("userId")) {
            obj.userId = json.optLong("userId");
        }
        if (!json.isNull("levelName")) {
            obj.levelName = json.optString("levelName", null);
        }
        if (!json.isNull("levelId")) {
            obj.levelId = json.optInt("levelId");
        }
        if (!json.isNull("startTime")) {
            // startTime and expireTime are copied as raw longs, with no conversion and no check
            // that the start precedes the expiry.
            obj.startTime = json.optLong("startTime");
        }
        if (!json.isNull("expireTime")) {
            obj.expireTime = json.optLong("expireTime");
        }
        if (!json.isNull("memberLevelPoint")) {
            obj.memberLevelPoint = json.optLong("memberLevelPoint");
        }
        if (!json.isNull("nickname")) {
            obj.nickname = json.optString("nickname", null);
        }
        if (!json.isNull("avatar")) {
            obj.avatar = json.optString("avatar", null);
        }
        if (!json.isNull("levelLogo")) {
            obj.levelLogo = json.optString("levelLogo", null);
        }

        return obj;
    }


    /**
     * The five numeric fields are written even when 0, while levelName, nickname, avatar and
     * levelLogo are written only when non-null, so a serialized instance always has at least those
     * five keys.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("memberLevelId", memberLevelId);
        json.put("userId", userId);
        if (levelName != null) {
            json.put("levelName", levelName);
        }
        json.put("levelId", levelId);
        json.put("startTime", startTime);
        json.put("expireTime", expireTime);
        json.put("memberLevelPoint", memberLevelPoint);
        if (nickname != null) {
            json.put("nickname", nickname);
        }
        if (avatar != null) {
            json.put("avatar", avatar);
        }
        if (levelLogo != null) {
            json.put("levelLogo", levelLogo);
        }
        return json;
    }
}
