/*
 * Converts a small name-and-code record between JSON text, org.json objects and Java fields. The
 * string deserialize parses the text and hands it to the JSONObject overload, and serialize builds
 * the reverse object, writing name only when it is set while code is always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityPeopleCountInfo {
    public String name;
    public int code;

    public static Api_CLUB_ActivityPeopleCountInfo deserialize(String jsonValue) throws JSONException {
        if(jsonValue == null || jsonValue.isEmpty()) return null;
        return Api_CLUB_ActivityPeopleCountInfo.deserialize(new JSONObject(jsonValue));
    }

    public static Api_CLUB_ActivityPeopleCountInfo deserialize(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) return null;
        Api_CLUB_ActivityPeopleCountInfo returnObject = new Api_CLUB_ActivityPeopleCountInfo();
        if(!jsonObject.isNull("name")) {
            returnObject.name = jsonObject.optString("name", null);
        }
        // optInt gives 0 when the key is absent or not numeric, so a missing code reads back as 0,
        // and serialize then emits it as 0.
        returnObject.code = jsonObject.optInt("code");
        return returnObject;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();
        if(this.name != null) {
            result.put("name", this.name);
        }
        result.put("code", this.code);
        return result;
    }
}
