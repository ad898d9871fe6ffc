/*
 * Reads a JSON object with a type string and three boolean flags into public fields and writes
 * them back. deserialize(String) parses the text and delegates to deserialize(JSONObject), which
 * returns null for null, JSON null or key-less input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportConfigParam {
    public String type;
    public boolean needTips;
    public boolean needTopic;
    public boolean needPost;

    public static Api_TRACK_SportConfigParam deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(json);
        return deserialize(obj);
    }

    public static Api_TRACK_SportConfigParam deserialize(JSONObject obj) throws JSONException {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_TRACK_SportConfigParam model = new Api_TRACK_SportConfigParam();
        if (!obj.isNull("type")) {
            model.type = obj.optString("type", null);
        }
        // A missing flag reads as false, and serialize writes all three flags unconditionally, so
        // an absent key comes back as false.
        model.needTips = obj.optBoolean("needTips");
        model.needTopic = obj.optBoolean("needTopic");
        model.needPost = obj.optBoolean("needPost");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        if (this.type != null) {
            obj.put("type", this.type);
        }
        obj.put("needTips", this.needTips);
        obj.put("needTopic", this.needTopic);
        obj.put("needPost", this.needPost);
        return obj;
    }
}
