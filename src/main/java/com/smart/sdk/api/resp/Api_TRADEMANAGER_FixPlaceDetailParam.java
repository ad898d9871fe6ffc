/*
 * Maps the input shape for one booking detail between JSON and fields: venue, sport type, title,
 * weekday marker, time window and totals. The text deserializer parses the text and passes the
 * result to the object deserializer. serialize writes every number and writes the title only when
 * it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包场详情参数
 */
public class Api_TRADEMANAGER_FixPlaceDetailParam {

    /**
     * 场地ID
     */
    public long itemId;

    /**
     * 运动类型
     */
    public int sportType;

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
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_TRADEMANAGER_FixPlaceDetailParam deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_FixPlaceDetailParam deserialize(JSONObject jsonObject) throws JSONException {

        // An empty object or JSON null yields null rather than a parameter object with zero
        // fields.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_FixPlaceDetailParam result = new Api_TRADEMANAGER_FixPlaceDetailParam();
        // A missing or non-numeric itemId becomes 0.
        result.itemId = jsonObject.optLong("itemId");
        result.sportType = jsonObject.optInt("sportType");
        // The title stays null when its key is missing or holds JSON null.
        if (!jsonObject.isNull("itemTitle")) {
            result.itemTitle = jsonObject.optString("itemTitle", null);
        }

        // The weekday marker and times are copied with no range or ordering check.
        result.weekDay = jsonObject.optInt("weekDay");
        result.startTime = jsonObject.optLong("startTime");
        result.endTime = jsonObject.optLong("endTime");
        result.totalCount = jsonObject.optInt("totalCount");
        result.totalHours = jsonObject.optInt("totalHours");

        return result;
    }

    /**
     * Every numeric key is written even when 0, so a caller cannot omit them through this method.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        result.put("itemId", itemId);
        result.put("sportType", sportType);
        if (itemTitle != null) {
            result.put("itemTitle", itemTitle);
        }

        result.put("weekDay", weekDay);
        result.put("startTime", startTime);
        result.put("endTime", endTime);
        result.put("totalCount", totalCount);
        result.put("totalHours", totalHours);

        return result;
    }
}
