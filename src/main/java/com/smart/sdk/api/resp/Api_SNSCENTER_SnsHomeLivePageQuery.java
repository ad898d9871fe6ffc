/*
 * Holds the filter and paging conditions for a home-page live list query and converts them to and
 * from org.json objects. deserialize copies scalar keys directly and rebuilds three string lists
 * element by element. serialize writes the same keys back in the same order. A list that was
 * absent or not an array stays null and is left out on output, while an empty array round-trips as
 * an empty list. Missing ints become 0 and are then always written.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询首页列表条件
 */
public class Api_SNSCENTER_SnsHomeLivePageQuery {
    // 追踪标识
    public String traceId;

    // 录制批次状态
    public List<String> liveRecordStatusList;

    // 直播状态
    public List<String> liveStatusList;

    // 录制类型
    public String recordType;

    // 位置城市code
    public String locationCityCode;

    // 直播屏幕类型
    public String liveScreenType;

    // 直播分类code
    public int liveCategoryCode;

    // 页号
    public int pageNo;

    // 页大小
    public int pageSize;

    // 不查询的直播间Id列表
    public List<String> notInLiveIds;

    /**
     * Null or empty text returns null. Malformed text makes the JSONObject constructor throw
     * JSONException.
     */
    public static Api_SNSCENTER_SnsHomeLivePageQuery deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_SNSCENTER_SnsHomeLivePageQuery deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object {} yields null rather than an instance with zero paging values.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_SnsHomeLivePageQuery instance = new Api_SNSCENTER_SnsHomeLivePageQuery();

        if (!jsonObj.isNull("traceId")) {
            instance.traceId = jsonObj.optString("traceId", null);
        }

        {
            // optJSONArray returns null when the key is missing or holds something other than an
            // array, which leaves the list null instead of empty.
            JSONArray jsonArray = jsonObj.optJSONArray("liveRecordStatusList");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.liveRecordStatusList = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    // At step i the list already holds exactly i items, so add(i, null) appends
                    // and every null keeps its slot. For example, ["A", null, 3] becomes ["A",
                    // null, "3"], with optString turning the number into text.
                    if (!jsonArray.isNull(i)) {
                        instance.liveRecordStatusList.add(jsonArray.optString(i, null));
                    } else {
                        instance.liveRecordStatusList.add(i, null);
                    }
                }
            }
        }

        {
            // Read the same way as the list above: absent or non-array input leaves the field
            // null, and null elements keep their positions.
            JSONArray jsonArray = jsonObj.optJSONArray("liveStatusList");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.liveStatusList = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    if (!jsonArray.isNull(i)) {
                        instance.liveStatusList.add(jsonArray.optString(i, null));
                    } else {
                        instance.liveStatusList.add(i, null);
                    }
                }
            }
        }

        if (!jsonObj.isNull("recordType")) {
            instance.recordType = jsonObj.optString("recordType", null);
        }

        if (!jsonObj.isNull("locationCityCode")) {
            instance.locationCityCode = jsonObj.optString("locationCityCode", null);
        }

        if (!jsonObj.isNull("liveScreenType")) {
            instance.liveScreenType = jsonObj.optString("liveScreenType", null);
        }

        // optInt gives 0 for a missing or non-numeric value, and serialize writes it back
        // unconditionally, so an absent code is sent on as 0.
        instance.liveCategoryCode = jsonObj.optInt("liveCategoryCode");

        // pageNo and pageSize default to 0 the same way, so a query read from JSON without paging
        // keys carries a page size of 0.
        instance.pageNo = jsonObj.optInt("pageNo");

        instance.pageSize = jsonObj.optInt("pageSize");

        {
            // IDs arrive as strings even when the JSON holds numbers, because optString converts
            // each element; for example 42 becomes "42".
            JSONArray jsonArray = jsonObj.optJSONArray("notInLiveIds");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.notInLiveIds = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    if (!jsonArray.isNull(i)) {
                        instance.notInLiveIds.add(jsonArray.optString(i, null));
                    } else {
                        instance.notInLiveIds.add(i, null);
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

        // Entries are copied in their list order, null ones included. An empty list still produces
        // an empty array, while a null list omits the key entirely.
        if (this.liveRecordStatusList != null) {
            JSONArray jsonArray = new JSONArray();
            for (String val : this.liveRecordStatusList) {
                jsonArray.put(val);
            }
            jsonObj.put("liveRecordStatusList", jsonArray);
        }

        if (this.liveStatusList != null) {
            JSONArray jsonArray = new JSONArray();
            for (String val : this.liveStatusList) {
                jsonArray.put(val);
            }
            jsonObj.put("liveStatusList", jsonArray);
        }

        if (this.recordType != null) {
            jsonObj.put("recordType", this.recordType);
        }

        if (this.locationCityCode != null) {
            jsonObj.put("locationCityCode", this.locationCityCode);
        }

        if (this.liveScreenType != null) {
            jsonObj.put("liveScreenType", this.liveScreenType);
        }

        // These three ints are written whatever their value, so 0 is indistinguishable from "not
        // set" once serialized.
        jsonObj.put("liveCategoryCode", this.liveCategoryCode);

        jsonObj.put("pageNo", this.pageNo);

        jsonObj.put("pageSize", this.pageSize);

        if (this.notInLiveIds != null) {
            JSONArray jsonArray = new JSONArray();
            for (String val : this.notInLiveIds) {
                jsonArray.put(val);
            }
            jsonObj.put("notInLiveIds", jsonArray);
        }

        return jsonObj;
    }
}
