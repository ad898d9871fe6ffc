/*
 * Maps one activity participant between a JSON object and public fields. deserialize parses and
 * copies the id numbers and the two optional strings, and serialize writes them back under the
 * same key names. The three long ids are always written, so serializing an instance never yields
 * an empty object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动参与者
 */

public class Api_ACTIVITYCENTER_ActivityUser {

    public long id;

    public long activityId;

    public long userId;

    public String mobile;

    public String status;

    public static Api_ACTIVITYCENTER_ActivityUser deserialize(String jsonString)
        throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    public static Api_ACTIVITYCENTER_ActivityUser deserialize(JSONObject json)
        throws JSONException {
        // An empty object such as {} returns null rather than an instance with zero ids, so
        // callers must check for null even after a successful parse.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ACTIVITYCENTER_ActivityUser instance = new Api_ACTIVITYCENTER_ActivityUser();
        instance.id = json.optLong("id");
        instance.activityId = json.optLong("activityId");
        instance.userId = json.optLong("userId");
        // mobile and status stay null when absent or JSON null, and serialize then omits them, so
        // a round trip keeps them missing.
        if (!json.isNull("mobile")) {
            instance.mobile = json.optString("mobile", null);
        }
        if (!json.isNull("status")) {
            instance.status = json.optString("status", null);
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", this.id);

        jsonObject.put("activityId", this.activityId);

        jsonObject.put("userId", this.userId);

        if (this.mobile != null) {
            jsonObject.put("mobile", this.mobile);
        }

        if (this.status != null) {
            jsonObject.put("status", this.status);
        }

        return jsonObject;
    }

}
