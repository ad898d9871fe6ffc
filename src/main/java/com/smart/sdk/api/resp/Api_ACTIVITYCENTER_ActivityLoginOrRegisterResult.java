/*
 * Carries the result of an activity login-or-register call and converts it to and from org.json
 * objects. The String overload parses the text and hands off to the JSONObject overload, which
 * copies each key into a new instance. serialize writes the fields back under the same keys. A
 * missing boolean or long reads as false or 0, and a missing or JSON-null token stays null and is
 * then left out of the output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动登录或注册结果
 */

public class Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult {

    //是否是注册
    public boolean register;

    //注册的用户ID
    public long userId;

    //TOKEN
    public String token;

    //过期时间
    public long expire;

    public static Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult deserialize(String jsonString)
        throws JSONException {
        // Null or empty text gives null instead of a parse error; other malformed text makes the
        // JSONObject constructor throw JSONException.
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    public static Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult deserialize(JSONObject json)
        throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult instance
            = new Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult();
        instance.register = json.optBoolean("register");
        instance.userId = json.optLong("userId");
        // isNull is true for both an absent key and an explicit JSON null, so either case leaves
        // token null rather than the text "null".
        if (!json.isNull("token")) {
            instance.token = json.optString("token", null);
        }
        instance.expire = json.optLong("expire");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("register", this.register);

        jsonObject.put("userId", this.userId);

        if (this.token != null) {
            jsonObject.put("token", this.token);
        }

        jsonObject.put("expire", this.expire);

        return jsonObject;
    }

}
