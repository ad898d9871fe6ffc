/*
 * Maps an export record between JSON and public fields: deserialize(String) parses text and
 * delegates to deserialize(JSONObject), and serialize builds the reverse object from the current
 * field values.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导出对象
 */
public class Api_DATACENTER_ExportOrderResult {

    public long id;

    public long applyTime;

    public String fileName;

    public String url;

    public long size;

    public String applyer;

    public int status;

    public static Api_DATACENTER_ExportOrderResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_DATACENTER_ExportOrderResult deserialize(JSONObject json) throws JSONException {
        // Empty objects give null, not an instance whose fields are all zero or null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_DATACENTER_ExportOrderResult objResult = new Api_DATACENTER_ExportOrderResult();
        // The long and int fields read as 0 when their key is missing, null or not a number, and
        // serialize always writes them, so a record without id goes back out with "id":0.
        objResult.id = json.optLong("id");
        objResult.applyTime = json.optLong("applyTime");
        if (!json.isNull("fileName")) {
            objResult.fileName = json.optString("fileName", null);
        }
        if (!json.isNull("url")) {
            objResult.url = json.optString("url", null);
        }
        objResult.size = json.optLong("size");
        if (!json.isNull("applyer")) {
            objResult.applyer = json.optString("applyer", null);
        }
        objResult.status = json.optInt("status");
        return objResult;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("applyTime", applyTime);
        // Strings are written only when non-null, so a fileName, url or applyer that was absent on
        // input stays absent after a round trip.
        if (fileName != null) {
            json.put("fileName", fileName);
        }
        if (url != null) {
            json.put("url", url);
        }
        json.put("size", size);
        if (applyer != null) {
            json.put("applyer", applyer);
        }
        json.put("status", status);
        return json;
    }
}
