/*
 * Maps one group record between JSON and public fields. The text overload parses the text and
 * passes the result to the object overload, so both overloads handle null and empty input the same
 * way. serialize builds the JSON back from the fields. Numeric fields fall back to 0 when absent
 * and string fields stay null. serialize always writes numbers but writes strings only when they
 * are non-null, so a round trip turns a missing number into an explicit 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首录结构
 */
public class Api_TRADEMANAGER_ErpGroup {

    /**
     * 首录id
     */
    public int groupId;

    /**
     * 首录名称
     */
    public String title;

    /**
     * 开始时间
     */
    public long startDate;

    /**
     * 结束时间
     */
    public long endDate;

    /**
     * 首录天数
     */
    public int dayNum;

    /**
     * 首录人数
     */
    public int peopleNum;

    /**
     * 团号
     */
    public String groupNum;

    /**
     * 线路名称
     */
    public String lineName;

    /**
     * 名单名称
     */
    public String listName;

    /**
     * Null or empty text yields null rather than an exception; malformed non-empty text throws
     * JSONException from the JSONObject constructor.
     */
    public static Api_TRADEMANAGER_ErpGroup deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_ErpGroup deserialize(JSONObject jsonObject) throws JSONException {

        // A null reference, the JSON null sentinel, or an object with no keys such as {} all yield
        // null, not an instance with default fields.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_ErpGroup result = new Api_TRADEMANAGER_ErpGroup();
        // optInt gives 0 when the key is missing or its value cannot be read as a number, so a
        // groupId of 0 may mean the key was absent.
        result.groupId = jsonObject.optInt("groupId");
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // leaves title null; the null default passed to optString keeps the same result.
        if (!jsonObject.isNull("title")) {
            result.title = jsonObject.optString("title", null);
        }

        result.startDate = jsonObject.optLong("startDate");
        result.endDate = jsonObject.optLong("endDate");
        result.dayNum = jsonObject.optInt("dayNum");
        result.peopleNum = jsonObject.optInt("peopleNum");
        if (!jsonObject.isNull("groupNum")) {
            result.groupNum = jsonObject.optString("groupNum", null);
        }

        if (!jsonObject.isNull("lineName")) {
            result.lineName = jsonObject.optString("lineName", null);
        }

        if (!jsonObject.isNull("listName")) {
            result.listName = jsonObject.optString("listName", null);
        }

        return result;
    }

    /**
     * Builds a new object on each call; string fields that are null are left out as keys rather
     * than written as JSON null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        result.put("groupId", groupId);
        if (title != null) {
            result.put("title", title);
        }

        result.put("startDate", startDate);
        result.put("endDate", endDate);
        result.put("dayNum", dayNum);
        result.put("peopleNum", peopleNum);
        if (groupNum != null) {
            result.put("groupNum", groupNum);
        }

        if (lineName != null) {
            result.put("lineName", lineName);
        }

        if (listName != null) {
            result.put("listName", listName);
        }

        return result;
    }
}
