/*
 * Maps a training summary between JSON and fields: name, logo, student count, amount and link.
 * deserialize(String) parses the text and defers to deserialize(JSONObject). That method reads
 * each string only when its key is present and not null, and reads the two numbers with optLong.
 * serialize always writes the numbers and writes the strings only when they are non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TrainSimpleDto {

    /**
     * 训练营名称
     */
    public String trainName;

    /**
     * 训练营logo图标
     */
    public String logoUrl;

    /**
     * 训练营学员人数
     */
    public long studentCount;

    /**
     * 训练营价格
     */
    public long amount;

    /**
     * 训练营链接
     */
    public String url;

    /**
     * 反序列化
     *
     * @param rspData json文本
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_TrainSimpleDto deserialize(String rspData) throws JSONException {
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
    public static Api_RESOURCECENTER_TrainSimpleDto deserialize(JSONObject rspJson) throws JSONException {
        // Null input or an object with no keys gives null.
        if (rspJson == null || rspJson == JSONObject.NULL) {
            return null;
        }
        if (rspJson.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TrainSimpleDto betaObj = new Api_RESOURCECENTER_TrainSimpleDto();
        if (!rspJson.isNull("trainName")) {
            betaObj.trainName = rspJson.optString("trainName", null);
        }
        if (!rspJson.isNull("logoUrl")) {
            betaObj.logoUrl = rspJson.optString("logoUrl", null);
        }
        // optLong gives 0 for a missing or non-numeric value, so an absent amount reads as 0, the
        // same as a stated 0.
        betaObj.studentCount = rspJson.optLong("studentCount");
        betaObj.amount = rspJson.optLong("amount");
        if (!rspJson.isNull("url")) {
            betaObj.url = rspJson.optString("url", null);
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
        if (this.trainName != null) {
            json.put("trainName", this.trainName);
        }
        if (this.logoUrl != null) {
            json.put("logoUrl", this.logoUrl);
        }
        // Both numbers are written even when they are 0, so a round trip of {"url":"u"} also
        // yields studentCount and amount of 0.
        json.put("studentCount", this.studentCount);
        json.put("amount", this.amount);
        if (this.url != null) {
            json.put("url", this.url);
        }
        return json;
    }

}//type end
