/*
 * Holds paging parameters, a page number, page size and query time, and converts them to and from
 * JSON. Parsing goes through the String overload into the JSONObject overload; serialize always
 * writes all three keys. Missing keys read as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页信息
 */

public class Api_ACTIVITYCENTER_PageInfo {

    public int pageNo;

    public int pageSize;

    public long queryTime;

    public static Api_ACTIVITYCENTER_PageInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    public static Api_ACTIVITYCENTER_PageInfo deserialize(JSONObject json) throws JSONException {
        // Empty input of any form gives null, so an absent paging block cannot be told apart from
        // one that failed to appear.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ACTIVITYCENTER_PageInfo instance = new Api_ACTIVITYCENTER_PageInfo();
        instance.pageNo = json.optInt("pageNo");
        instance.pageSize = json.optInt("pageSize");
        instance.queryTime = json.optLong("queryTime");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // All three values are always written, so a page number read as 0 from a missing key goes
        // out as an explicit 0.
        jsonObject.put("pageNo", this.pageNo);

        jsonObject.put("pageSize", this.pageSize);

        jsonObject.put("queryTime", this.queryTime);

        return jsonObject;
    }

}
