/*
 * Holds one live broadcast entry, with its room, batch and content ids, category, title, cover,
 * status, location, times, viewer counts, replay and stream addresses, configuration and nested
 * host data. It converts the entry to and from org.json objects. deserialize copies each key into
 * a new instance, rebuilds replayUrls element by element and passes the userInfo object to
 * Api_SNSCENTER_UserInfo. serialize writes the keys back in the same order. Absent numbers become
 * 0 and are then always written, while absent strings, lists and host data stay null and are left
 * out.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播结果
 */
public class Api_SNSCENTER_SnsLiveRecordResult {
    // 直播间标识
    public long liveId;

    // 用户标识
    public long userId;

    // 直播批次结束
    public String batchEnd;

    // 房间号
    public long roomId;

    // 直播分类code
    public long liveCategoryCode;

    // 直播分类名称
    public String liveCategoryName;

    // 直播标题
    public String liveTitle;

    // 直播封面
    public String liveCover;

    // 直播状态
    public String liveStatus;

    // 位置城市code
    public String locationCityCode;

    // 位置城市name
    public String locationCityName;

    // 直播开始时间
    public long startDate;

    // 直播结束时间
    public long endDate;

    // 在线人数
    public int onlineCount;

    // 观看人数
    public int viewCount;

    // 直播回放地址
    public List<String> replayUrls;

    // 推流地址
    public String pushStreamUrl;

    // 拉流http链接
    public String pullStreamUrlHttp;

    // 拉流rtmp链接
    public String pullStreamUrlRtmp;

    // 拉流flv链接
    public String pullStreamUrlFlv;

    // 主播信息
    public Api_SNSCENTER_UserInfo userInfo;

    // 直播间相关配置
    public String liveConfig;

    // 直播间状态
    public String status;

    // 直播屏幕类型
    public int liveScreenType;

    // 批次号
    public long batchId;

    // 该条直播的ugcId
    public long ugcId;

    // 是否支持
    public String isSupport;

    public int outType;

    /**
     * Null or empty text returns null. Malformed text makes the JSONObject constructor throw
     * JSONException.
     */
    public static Api_SNSCENTER_SnsLiveRecordResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_SNSCENTER_SnsLiveRecordResult deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object {} also gives null, so callers receive null rather than an entry with
        // zero ids.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_SnsLiveRecordResult instance = new Api_SNSCENTER_SnsLiveRecordResult();

        // optLong gives 0 for a missing or non-numeric value. The same holds for userId, roomId
        // and liveCategoryCode.
        instance.liveId = jsonObj.optLong("liveId");

        instance.userId = jsonObj.optLong("userId");

        // isNull covers both a missing key and JSON null, leaving the field null. Any other value
        // is stored as its text, for example true becomes "true".
        if (!jsonObj.isNull("batchEnd")) {
            instance.batchEnd = jsonObj.optString("batchEnd", null);
        }

        instance.roomId = jsonObj.optLong("roomId");

        instance.liveCategoryCode = jsonObj.optLong("liveCategoryCode");

        if (!jsonObj.isNull("liveCategoryName")) {
            instance.liveCategoryName = jsonObj.optString("liveCategoryName", null);
        }

        if (!jsonObj.isNull("liveTitle")) {
            instance.liveTitle = jsonObj.optString("liveTitle", null);
        }

        if (!jsonObj.isNull("liveCover")) {
            instance.liveCover = jsonObj.optString("liveCover", null);
        }

        if (!jsonObj.isNull("liveStatus")) {
            instance.liveStatus = jsonObj.optString("liveStatus", null);
        }

        if (!jsonObj.isNull("locationCityCode")) {
            instance.locationCityCode = jsonObj.optString("locationCityCode", null);
        }

        if (!jsonObj.isNull("locationCityName")) {
            instance.locationCityName = jsonObj.optString("locationCityName", null);
        }

        // Start and end times default to 0 when absent, so 0 means "not sent" as much as a real
        // value.
        instance.startDate = jsonObj.optLong("startDate");

        instance.endDate = jsonObj.optLong("endDate");

        // Viewer counts fall back to 0 when missing or not numeric.
        instance.onlineCount = jsonObj.optInt("onlineCount");

        instance.viewCount = jsonObj.optInt("viewCount");

        {
            // Absent or non-array replayUrls leave the field null. An empty array gives an empty
            // list, so the two cases stay distinct on a round trip.
            JSONArray jsonArray = jsonObj.optJSONArray("replayUrls");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.replayUrls = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    // At step i the list holds i items, so add(i, null) appends and each null
                    // keeps its index; ["r1", null, 7] becomes ["r1", null, "7"].
                    if (!jsonArray.isNull(i)) {
                        instance.replayUrls.add(jsonArray.optString(i, null));
                    } else {
                        instance.replayUrls.add(i, null);
                    }
                }
            }
        }

        if (!jsonObj.isNull("pushStreamUrl")) {
            instance.pushStreamUrl = jsonObj.optString("pushStreamUrl", null);
        }

        if (!jsonObj.isNull("pullStreamUrlHttp")) {
            instance.pullStreamUrlHttp = jsonObj.optString("pullStreamUrlHttp", null);
        }

        if (!jsonObj.isNull("pullStreamUrlRtmp")) {
            instance.pullStreamUrlRtmp = jsonObj.optString("pullStreamUrlRtmp", null);
        }

        if (!jsonObj.isNull("pullStreamUrlFlv")) {
            instance.pullStreamUrlFlv = jsonObj.optString("pullStreamUrlFlv", null);
        }

        // optJSONObject yields null when userInfo is missing or not an object. The value is handed
        // on unchanged, and the field holds whatever Api_SNSCENTER_UserInfo.deserialize returns.
        instance.userInfo = Api_SNSCENTER_UserInfo.deserialize(jsonObj.optJSONObject("userInfo"));

        if (!jsonObj.isNull("liveConfig")) {
            instance.liveConfig = jsonObj.optString("liveConfig", null);
        }

        if (!jsonObj.isNull("status")) {
            instance.status = jsonObj.optString("status", null);
        }

        // liveScreenType is read as an int, so a numeric string such as "2" becomes 2 and
        // non-numeric text becomes 0.
        instance.liveScreenType = jsonObj.optInt("liveScreenType");

        // batchId and ugcId default to 0 when absent or not numeric.
        instance.batchId = jsonObj.optLong("batchId");

        instance.ugcId = jsonObj.optLong("ugcId");

        // isSupport is kept as text, so a JSON boolean true is stored as "true".
        if (!jsonObj.isNull("isSupport")) {
            instance.isSupport = jsonObj.optString("isSupport", null);
        }

        // optInt gives 0 when outType is missing or not numeric, and serialize always writes it
        // back.
        instance.outType = jsonObj.optInt("outType");

        return instance;
    }

    /**
     * Every long and int is written unconditionally, while strings, the list and the nested host
     * object are written only when non-null, so no JSON null values are produced.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("liveId", this.liveId);

        jsonObj.put("userId", this.userId);

        if (this.batchEnd != null) {
            jsonObj.put("batchEnd", this.batchEnd);
        }

        jsonObj.put("roomId", this.roomId);

        jsonObj.put("liveCategoryCode", this.liveCategoryCode);

        if (this.liveCategoryName != null) {
            jsonObj.put("liveCategoryName", this.liveCategoryName);
        }

        if (this.liveTitle != null) {
            jsonObj.put("liveTitle", this.liveTitle);
        }

        if (this.liveCover != null) {
            jsonObj.put("liveCover", this.liveCover);
        }

        if (this.liveStatus != null) {
            jsonObj.put("liveStatus", this.liveStatus);
        }

        if (this.locationCityCode != null) {
            jsonObj.put("locationCityCode", this.locationCityCode);
        }

        if (this.locationCityName != null) {
            jsonObj.put("locationCityName", this.locationCityName);
        }

        jsonObj.put("startDate", this.startDate);

        jsonObj.put("endDate", this.endDate);

        jsonObj.put("onlineCount", this.onlineCount);

        jsonObj.put("viewCount", this.viewCount);

        // Entries are written in list order, null ones included. A null list omits the key
        // entirely.
        if (this.replayUrls != null) {
            JSONArray jsonArray = new JSONArray();
            for (String val : this.replayUrls) {
                jsonArray.put(val);
            }
            jsonObj.put("replayUrls", jsonArray);
        }

        if (this.pushStreamUrl != null) {
            jsonObj.put("pushStreamUrl", this.pushStreamUrl);
        }

        if (this.pullStreamUrlHttp != null) {
            jsonObj.put("pullStreamUrlHttp", this.pullStreamUrlHttp);
        }

        if (this.pullStreamUrlRtmp != null) {
            jsonObj.put("pullStreamUrlRtmp", this.pullStreamUrlRtmp);
        }

        if (this.pullStreamUrlFlv != null) {
            jsonObj.put("pullStreamUrlFlv", this.pullStreamUrlFlv);
        }

        // The host object is nested through its own serialize, and it is omitted when null.
        if (this.userInfo != null) {
            jsonObj.put("userInfo", this.userInfo.serialize());
        }

        if (this.liveConfig != null) {
            jsonObj.put("liveConfig", this.liveConfig);
        }

        if (this.status != null) {
            jsonObj.put("status", this.status);
        }

        jsonObj.put("liveScreenType", this.liveScreenType);

        jsonObj.put("batchId", this.batchId);

        jsonObj.put("ugcId", this.ugcId);

        if (this.isSupport != null) {
            jsonObj.put("isSupport", this.isSupport);
        }

        // outType is written even as 0, so an entry read without it is sent on with 0.
        jsonObj.put("outType", this.outType);

        return jsonObj;
    }
}
