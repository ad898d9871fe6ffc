/*
 * Carries the answer to whether a user still has a batch that has not ended, with that batch's
 * room, stream and location details, and converts it to and from org.json objects. The string form
 * of deserialize parses the text and hands it to the JSONObject form, which copies each key into a
 * new instance. serialize walks the same keys to build a fresh JSONObject. Missing numbers and
 * booleans fall back to 0 or false, while missing strings stay null and are left out again when
 * written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户是否有未结束的批次信息
 */
public class Api_SNSCENTER_SnsHasNoEndBatchResult {
    // 是否有未结束的批次结果
    public boolean hasNoEndBatch;

    // 批次号
    public long batchId;

    // 直播屏幕类型
    public String liveScreenType;

    // 直播间ID
    public long liveId;

    // 拉流http链接
    public String pullStreamUrlHttp;

    // 拉流rtmp链接
    public String pullStreamUrlRtmp;

    // 拉流flv链接
    public String pullStreamUrlFlv;

    // 直播房间号
    public long roomId;

    // 直播分类
    public long liveCategory;

    // 直播标题
    public String liveTitle;

    // 直播间公告
    public String roomNotice;

    // 直播位置城市code
    public String locationCityCode;

    // 直播位置城市name
    public String locationCityName;

    /**
     * Null or empty text returns null without parsing. Other text that is not a JSON object makes
     * the JSONObject constructor throw JSONException.
     */
    public static Api_SNSCENTER_SnsHasNoEndBatchResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_SNSCENTER_SnsHasNoEndBatchResult deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object such as {} also yields null rather than an instance full of defaults, so
        // callers must check for null even when the reply parsed.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_SnsHasNoEndBatchResult instance = new Api_SNSCENTER_SnsHasNoEndBatchResult();

        // optBoolean gives false when the key is missing or its value cannot be read as a boolean,
        // so an absent flag reads as "no unfinished batch".
        instance.hasNoEndBatch = jsonObj.optBoolean("hasNoEndBatch");

        // optLong gives 0 for a missing or non-numeric value, so a batchId of 0 cannot be told
        // apart from an absent one.
        instance.batchId = jsonObj.optLong("batchId");

        // isNull is true both for a missing key and for JSON null, and in both cases the field
        // keeps its default of null. A non-string value such as 12 is stored as its text "12".
        if (!jsonObj.isNull("liveScreenType")) {
            instance.liveScreenType = jsonObj.optString("liveScreenType", null);
        }

        instance.liveId = jsonObj.optLong("liveId");

        if (!jsonObj.isNull("pullStreamUrlHttp")) {
            instance.pullStreamUrlHttp = jsonObj.optString("pullStreamUrlHttp", null);
        }

        if (!jsonObj.isNull("pullStreamUrlRtmp")) {
            instance.pullStreamUrlRtmp = jsonObj.optString("pullStreamUrlRtmp", null);
        }

        if (!jsonObj.isNull("pullStreamUrlFlv")) {
            instance.pullStreamUrlFlv = jsonObj.optString("pullStreamUrlFlv", null);
        }

        instance.roomId = jsonObj.optLong("roomId");

        instance.liveCategory = jsonObj.optLong("liveCategory");

        if (!jsonObj.isNull("liveTitle")) {
            instance.liveTitle = jsonObj.optString("liveTitle", null);
        }

        if (!jsonObj.isNull("roomNotice")) {
            instance.roomNotice = jsonObj.optString("roomNotice", null);
        }

        if (!jsonObj.isNull("locationCityCode")) {
            instance.locationCityCode = jsonObj.optString("locationCityCode", null);
        }

        if (!jsonObj.isNull("locationCityName")) {
            instance.locationCityName = jsonObj.optString("locationCityName", null);
        }

        return instance;
    }

    /**
     * Booleans and longs are always written, even as false or 0, while each string is written only
     * when it is non-null, so the output never contains JSON null values.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("hasNoEndBatch", this.hasNoEndBatch);

        jsonObj.put("batchId", this.batchId);

        if (this.liveScreenType != null) {
            jsonObj.put("liveScreenType", this.liveScreenType);
        }

        jsonObj.put("liveId", this.liveId);

        if (this.pullStreamUrlHttp != null) {
            jsonObj.put("pullStreamUrlHttp", this.pullStreamUrlHttp);
        }

        if (this.pullStreamUrlRtmp != null) {
            jsonObj.put("pullStreamUrlRtmp", this.pullStreamUrlRtmp);
        }

        if (this.pullStreamUrlFlv != null) {
            jsonObj.put("pullStreamUrlFlv", this.pullStreamUrlFlv);
        }

        jsonObj.put("roomId", this.roomId);

        jsonObj.put("liveCategory", this.liveCategory);

        if (this.liveTitle != null) {
            jsonObj.put("liveTitle", this.liveTitle);
        }

        if (this.roomNotice != null) {
            jsonObj.put("roomNotice", this.roomNotice);
        }

        if (this.locationCityCode != null) {
            jsonObj.put("locationCityCode", this.locationCityCode);
        }

        if (this.locationCityName != null) {
            jsonObj.put("locationCityName", this.locationCityName);
        }

        return jsonObj;
    }
}
