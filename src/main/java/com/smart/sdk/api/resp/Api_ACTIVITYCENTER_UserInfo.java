/*
 * Holds basic user data, with two name strings, an id, a point balance and a flag, and maps it to
 * and from JSON. The String overload parses text and forwards to the JSONObject overload, which
 * builds a new instance; serialize writes the fields back. Null strings are left out, and the
 * numbers and flag are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通用户信息
 */

public class Api_ACTIVITYCENTER_UserInfo {

    //昵称
    public String nickname;

    //名称
    public String name;

    //用户ID
    public long userId;

    //积分
    public long point;

    //是否是达人
    public boolean isTalent;

    public static Api_ACTIVITYCENTER_UserInfo deserialize(String jsonString)
        throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    public static Api_ACTIVITYCENTER_UserInfo deserialize(JSONObject json)
        throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ACTIVITYCENTER_UserInfo instance = new Api_ACTIVITYCENTER_UserInfo();
        // Absent or JSON-null names stay null, so callers must handle either name being missing.
        if (!json.isNull("nickname")) {
            instance.nickname = json.optString("nickname", null);
        }
        if (!json.isNull("name")) {
            instance.name = json.optString("name", null);
        }
        instance.userId = json.optLong("userId");
        instance.point = json.optLong("point");
        // A missing isTalent key reads as false, so this flag cannot tell "not present" from
        // "false".
        instance.isTalent = json.optBoolean("isTalent");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (this.nickname != null) {
            jsonObject.put("nickname", this.nickname);
        }

        if (this.name != null) {
            jsonObject.put("name", this.name);
        }

        jsonObject.put("userId", this.userId);

        jsonObject.put("point", this.point);

        jsonObject.put("isTalent", this.isTalent);

        return jsonObject;
    }

}
