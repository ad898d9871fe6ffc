/*
 * Maps a name and a long value between JSON and public fields; deserialize(String) parses the text
 * and delegates to deserialize(JSONObject), and serialize writes name only when non-null but value
 * always.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_ReportPieCell {

    public String name;

    public long value;

    public static Api_DATACENTER_ReportPieCell deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_DATACENTER_ReportPieCell deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_DATACENTER_ReportPieCell objResult = new Api_DATACENTER_ReportPieCell();
        if (!json.isNull("name")) {
            objResult.name = json.optString("name", null);
        }
        // A missing, null or non-numeric value reads as 0, and serialize then writes that 0 back.
        objResult.value = json.optLong("value");
        return objResult;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (name != null) {
            json.put("name", name);
        }
        json.put("value", value);
        return json;
    }
}
