/*
 * Maps one per-venue detail of a booking batch between JSON and fields: the venue, weekday marker,
 * time window, totals, remaining counts and validity dates. The object deserializer fills numbers
 * with 0 and strings with null when keys are missing. serialize writes every number but only
 * non-null strings. The batch type calls these methods for each entry of its detail list.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包场详情信息
 */
public class Api_TRADEMANAGER_FixPlaceDetail {

    /**
     * 包场id
     */
    public long batchId;

    /**
     * 场地id
     */
    public long itemId;

    /**
     * 运动类型
     */
    public int sportType;

    /**
     * 运动类型名称
     */
    public String sportTypeNm;

    /**
     * 场地名称
     */
    public String itemTitle;

    /**
     * 包场星期标记
     */
    public int weekDay;

    /**
     * 包场开始时间
     */
    public long startTime;

    /**
     * 包场结束时间
     */
    public long endTime;

    /**
     * 包场总场地数
     */
    public int totalCount;

    /**
     * 包场总小时数
     */
    public int totalHours;

    /**
     * 剩余包场总场地数
     */
    public int remainCount;

    /**
     * 剩余包场总小时数
     */
    public int remainHours;

    /**
     * 开始生效时间
     */
    public long startDate;

    /**
     * 失效时间
     */
    public long endDate;

    public static Api_TRADEMANAGER_FixPlaceDetail deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_FixPlaceDetail deserialize(JSONObject jsonObject) throws JSONException {

        // Null, the JSON null sentinel or {} yield null, which lets the batch deserializer skip
        // such entries before calling here.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_FixPlaceDetail result = new Api_TRADEMANAGER_FixPlaceDetail();
        // batchId is read independently of the enclosing batch's batchId; nothing checks that the
        // two match.
        result.batchId = jsonObject.optLong("batchId");
        result.itemId = jsonObject.optLong("itemId");
        result.sportType = jsonObject.optInt("sportType");
        // The two string fields stay null when their keys are missing or hold JSON null.
        if (!jsonObject.isNull("sportTypeNm")) {
            result.sportTypeNm = jsonObject.optString("sportTypeNm", null);
        }

        if (!jsonObject.isNull("itemTitle")) {
            result.itemTitle = jsonObject.optString("itemTitle", null);
        }

        // The weekday marker is copied as an int with no range check; a missing key gives 0.
        result.weekDay = jsonObject.optInt("weekDay");
        // startTime and endTime are stored as received, with no check that the start comes before
        // the end.
        result.startTime = jsonObject.optLong("startTime");
        result.endTime = jsonObject.optLong("endTime");
        result.totalCount = jsonObject.optInt("totalCount");
        result.totalHours = jsonObject.optInt("totalHours");
        // Remaining counts are copied without comparing them to totalCount or totalHours.
        result.remainCount = jsonObject.optInt("remainCount");
        result.remainHours = jsonObject.optInt("remainHours");
        // The validity dates are kept apart from the time window above; a missing key gives 0 for
        // each.
        result.startDate = jsonObject.optLong("startDate");
        result.endDate = jsonObject.optLong("endDate");

        return result;
    }

    /**
     * Builds a new object on each call with all numeric keys present.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        // Writing numbers unconditionally means a detail parsed without itemId serializes with
        // itemId 0.
        result.put("batchId", batchId);
        result.put("itemId", itemId);
        result.put("sportType", sportType);
        if (sportTypeNm != null) {
            result.put("sportTypeNm", sportTypeNm);
        }

        if (itemTitle != null) {
            result.put("itemTitle", itemTitle);
        }

        result.put("weekDay", weekDay);
        result.put("startTime", startTime);
        result.put("endTime", endTime);
        result.put("totalCount", totalCount);
        result.put("totalHours", totalHours);
        result.put("remainCount", remainCount);
        result.put("remainHours", remainHours);
        result.put("startDate", startDate);
        result.put("endDate", endDate);

        return result;
    }
}
