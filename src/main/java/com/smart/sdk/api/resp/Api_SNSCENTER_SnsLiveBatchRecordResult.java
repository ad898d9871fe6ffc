/*
 * Holds one broadcast batch of a host: ids, category, title, cover, status, location, start and
 * end times, viewer counts, replay and stream addresses, configuration text, and nested host data.
 * It converts that batch to and from org.json objects. deserialize copies each key into a new
 * instance, rebuilds replayUrls element by element and hands the userInfo object to
 * Api_SNSCENTER_UserInfoDTO. serialize writes the same keys back, omitting null strings, lists and
 * nested objects but always writing numbers.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主播直播批次信息结果
 */
public class Api_SNSCENTER_SnsLiveBatchRecordResult {
    // 批次号
    public long batchId;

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

    // 直播间相关配置
    public String liveConfig;

    // 状态
    public String status;

    // 直播屏幕类型
    public int liveScreenType;

    // 主播信息
    public Api_SNSCENTER_UserInfoDTO userInfo;

    /**
     * Null or empty text returns null. Text that is not a JSON object throws JSONException.
     */
    public static Api_SNSCENTER_SnsLiveBatchRecordResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_SNSCENTER_SnsLiveBatchRecordResult deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object {} yields null instead of a batch with zero ids.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_SnsLiveBatchRecordResult instance = new Api_SNSCENTER_SnsLiveBatchRecordResult();

        // optLong gives 0 when a key is missing or cannot be read as a number. This applies to
        // batchId, userId, roomId and liveCategoryCode alike.
        instance.batchId = jsonObj.optLong("batchId");

        instance.userId = jsonObj.optLong("userId");

        // A missing key or JSON null leaves the string null, and a non-string value is kept as its
        // text form.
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

        // Start and end times default to 0 when absent, so an endDate of 0 cannot be told apart
        // from one that was never sent.
        instance.startDate = jsonObj.optLong("startDate");

        instance.endDate = jsonObj.optLong("endDate");

        // onlineCount and viewCount default to 0 for missing or non-numeric values.
        instance.onlineCount = jsonObj.optInt("onlineCount");

        instance.viewCount = jsonObj.optInt("viewCount");

        {
            // A missing or non-array replayUrls leaves the field null rather than an empty list.
            JSONArray jsonArray = jsonObj.optJSONArray("replayUrls");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.replayUrls = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    // At step i the list holds i items, so add(i, null) appends and null entries
                    // stay in place. For example, ["u1", null] becomes ["u1", null].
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

        if (!jsonObj.isNull("liveConfig")) {
            instance.liveConfig = jsonObj.optString("liveConfig", null);
        }

        if (!jsonObj.isNull("status")) {
            instance.status = jsonObj.optString("status", null);
        }

        // liveScreenType is read with optInt, so a numeric string such as "1" becomes 1 and text
        // that is not a number becomes 0.
        instance.liveScreenType = jsonObj.optInt("liveScreenType");

        // optJSONObject yields null when userInfo is missing or not an object, and that null is
        // passed straight on. The field holds whatever Api_SNSCENTER_UserInfoDTO.deserialize
        // returns for its argument.
        instance.userInfo = Api_SNSCENTER_UserInfoDTO.deserialize(jsonObj.optJSONObject("userInfo"));

        return instance;
    }

    /**
     * Longs and ints are always written, even as 0, while strings, the list and the nested object
     * are written only when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("batchId", this.batchId);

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

        // Entries are copied in order, nulls included. A null list omits the key, and an empty
        // list writes an empty array.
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

        if (this.liveConfig != null) {
            jsonObj.put("liveConfig", this.liveConfig);
        }

        if (this.status != null) {
            jsonObj.put("status", this.status);
        }

        jsonObj.put("liveScreenType", this.liveScreenType);

        // The host data is nested as the object returned by its own serialize, and it is left out
        // when null.
        if (this.userInfo != null) {
            jsonObj.put("userInfo", this.userInfo.serialize());
        }

        return jsonObj;
    }
}
