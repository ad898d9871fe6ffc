/*
 * Holds one page of home-page live results, a trace identifier and a flag for whether another page
 * follows, and converts it to and from org.json objects. Each list item is delegated to
 * Api_SNSCENTER_LiveRecordResult's own deserialize and serialize. Items that are null or not
 * usable objects are dropped in both directions.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主播列表结果
 */
public class Api_SNSCENTER_SnsHomeLivePageResult {
    // 追踪标识
    public String traceId;

    // 是否拥有下一页
    public boolean hasNext;

    // 显示列表
    public List<Api_SNSCENTER_LiveRecordResult> list;

    public static Api_SNSCENTER_SnsHomeLivePageResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_SNSCENTER_SnsHomeLivePageResult deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object {} yields null, not an empty page.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_SnsHomeLivePageResult instance = new Api_SNSCENTER_SnsHomeLivePageResult();

        if (!jsonObj.isNull("traceId")) {
            instance.traceId = jsonObj.optString("traceId", null);
        }

        // A missing or unreadable hasNext reads as false, so callers stop paging.
        instance.hasNext = jsonObj.optBoolean("hasNext");

        {
            JSONArray jsonArray = jsonObj.optJSONArray("list");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.list = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    // optJSONObject gives null for an element that is JSON null or not an object.
                    // Such elements, like empty objects, are skipped rather than stored as null,
                    // so [{"liveId":1}, null, {}] yields a one-item list whose indexes no longer
                    // match the array.
                    JSONObject jsonValObj = jsonArray.optJSONObject(i);
                    if (jsonValObj != null && jsonValObj != JSONObject.NULL && jsonValObj.length() > 0) {
                        instance.list.add(Api_SNSCENTER_LiveRecordResult.deserialize(jsonValObj));
                    }
                }
            }
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        if (this.traceId != null) {
            jsonObj.put("traceId", this.traceId);
        }

        jsonObj.put("hasNext", this.hasNext);

        // A null list omits the key, while an empty list writes an empty array.
        if (this.list != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_SNSCENTER_LiveRecordResult val : this.list) {
                // Null items are skipped, so the written array can be shorter than list.
                if (val != null) {
                    jsonArray.put(val.serialize());
                }
            }
            jsonObj.put("list", jsonArray);
        }

        return jsonObj;
    }
}
