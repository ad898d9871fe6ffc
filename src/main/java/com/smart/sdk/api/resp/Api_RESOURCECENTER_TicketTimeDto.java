/*
 * Maps one opening-time entry, a numeric id plus date, start and end strings, to and from JSON.
 * deserialize(String) parses the text and defers to deserialize(JSONObject). serialize always
 * writes timeId and writes each string only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TicketTimeDto {
    /**
     * 景点时间id
     */
    public long timeId;

    /**
     * 开放日期
     */
    public String startDate;

    /**
     * 开始时间
     */
    public String startTime;

    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 反序列化
     *
     * @param rspData json文本
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_TicketTimeDto deserialize(String rspData) throws JSONException {
        if (rspData == null) {
            return null;
        }
        if (rspData.isEmpty()) {
            return null;
        }
        JSONObject rspJson = new JSONObject(rspData);
        return deserialize(rspJson);
    }

    /**
     * 反序列化
     *
     * @param rspJson json对象
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_TicketTimeDto deserialize(JSONObject rspJson) throws JSONException {
        // Null input or an object with no keys gives null, so callers get either null or an object
        // built from at least one key.
        if (rspJson == null || rspJson == JSONObject.NULL) {
            return null;
        }
        if (rspJson.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TicketTimeDto betaObj = new Api_RESOURCECENTER_TicketTimeDto();
        // A missing or non-numeric timeId becomes 0 through optLong.
        betaObj.timeId = rspJson.optLong("timeId");
        // Date and time strings are copied as given, with no parsing or format check. A missing
        // key or a JSON null leaves the field null.
        if (!rspJson.isNull("startDate")) {
            betaObj.startDate = rspJson.optString("startDate", null);
        }
        if (!rspJson.isNull("startTime")) {
            betaObj.startTime = rspJson.optString("startTime", null);
        }
        if (!rspJson.isNull("endTime")) {
            betaObj.endTime = rspJson.optString("endTime", null);
        }
        return betaObj;
    }

    /**
     * 序列化
     *
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // timeId is written even when it is 0, so {"startTime":"x"} deserialized and serialized
        // again gains "timeId":0.
        json.put("timeId", this.timeId);
        if (this.startDate != null) {
            json.put("startDate", this.startDate);
        }
        if (this.startTime != null) {
            json.put("startTime", this.startTime);
        }
        if (this.endTime != null) {
            json.put("endTime", this.endTime);
        }
        return json;
    }

}//type end
