/*
 * Maps a place's ticket data between JSON and fields: its id, star level, list of time entries and
 * place info. The object deserializer reads the two numbers with opt getters and turns each
 * non-empty object in times into a time entry. It hands poiInfo to the place info type's
 * deserializer. serialize mirrors this: it always writes the two numbers, and writes times and
 * poiInfo only when they are non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TicketDto {
    /**
     * 景点id
     */
    public long placeId;

    /**
     * 景点开放时间相关信息
     */
    public List<Api_RESOURCECENTER_TicketTimeDto> times;

    /**
     * 景点星级
     */
    public int starLevel;

    /**
     * 景点bean
     */
    public Api_RESOURCECENTER_POIInfo poiInfo;

    /**
     * 反序列化
     *
     * @param rspData json文本
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_TicketDto deserialize(String rspData) throws JSONException {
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
    public static Api_RESOURCECENTER_TicketDto deserialize(JSONObject rspJson) throws JSONException {
        // Null input gives null, and the empty-object check below makes "{}" give null too.
        if (rspJson == null || rspJson == JSONObject.NULL) {
            return null;
        }
        if (rspJson.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TicketDto betaObj = new Api_RESOURCECENTER_TicketDto();
        // optLong gives 0 when placeId is missing or not numeric, so a stated 0 cannot be told
        // apart from absence.
        betaObj.placeId = rspJson.optLong("placeId");
        JSONArray jsonArray1 = rspJson.optJSONArray("times");
        if (jsonArray1 != null) {
            final int len1 = jsonArray1.length();
            betaObj.times = new ArrayList<>(len1);
            for (int i1 = 0; i1 < len1; ++i1) {
                // Non-object entries and empty objects are skipped. Each remaining entry is
                // non-empty, so the time entry deserializer returns a non-null value for it.
                JSONObject t1 = jsonArray1.optJSONObject(i1);
                if (t1 == null || t1 == JSONObject.NULL) {
                    continue;
                }
                if (t1.length() <= 0) {
                    continue;
                }
                betaObj.times.add(Api_RESOURCECENTER_TicketTimeDto.deserialize(t1));
            }
        }
        betaObj.starLevel = rspJson.optInt("starLevel");
        // optJSONObject yields null when poiInfo is missing or not an object, and that null is
        // passed straight to the place info deserializer.
        betaObj.poiInfo = Api_RESOURCECENTER_POIInfo.deserialize(rspJson.optJSONObject("poiInfo"));
        return betaObj;
    }

    /**
     * 序列化
     *
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Both primitive fields are always written, so a source without placeId or starLevel comes
        // back out with 0 for each.
        json.put("placeId", this.placeId);
        if (this.times != null) {
            JSONArray jsonArray1 = new JSONArray();
            for (Api_RESOURCECENTER_TicketTimeDto t1 : this.times) {
                if (t1 == null) {
                    continue;
                }
                jsonArray1.put(t1.serialize());
            }
            json.put("times", jsonArray1);
        }
        json.put("starLevel", this.starLevel);
        if (this.poiInfo != null) {
            json.put("poiInfo", this.poiInfo.serialize());
        }
        return json;
    }

}//type end
