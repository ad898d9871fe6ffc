/*
 * Maps a titled column of user profile entries between JSON and fields. deserialize(String) parses
 * the text and defers to deserialize(JSONObject). That method reads title and description and
 * turns each non-empty object in travelMasterInfoList into a profile through the profile's own
 * deserializer. serialize writes the same keys back and omits any that are null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TravelMasterColumn {

    /**
     * 标题
     */
    public String title;

    /**
     * 描述
     */
    public String description;

    /**
     * 列表
     */
    public List<Api_RESOURCECENTER_TravelKaItem> travelMasterInfoList;

    /**
     * 反序列化
     *
     * @param rspData json文本
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_TravelMasterColumn deserialize(String rspData) throws JSONException {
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
    public static Api_RESOURCECENTER_TravelMasterColumn deserialize(JSONObject rspJson) throws JSONException {
        // Null input or an object with no keys gives null.
        if (rspJson == null || rspJson == JSONObject.NULL) {
            return null;
        }
        if (rspJson.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TravelMasterColumn betaObj = new Api_RESOURCECENTER_TravelMasterColumn();
        if (!rspJson.isNull("title")) {
            betaObj.title = rspJson.optString("title", null);
        }
        if (!rspJson.isNull("description")) {
            betaObj.description = rspJson.optString("description", null);
        }
        // A missing or non-array value leaves the list null, while an empty array gives an empty
        // list.
        JSONArray jsonArray1 = rspJson.optJSONArray("travelMasterInfoList");
        if (jsonArray1 != null) {
            final int len1 = jsonArray1.length();
            betaObj.travelMasterInfoList = new ArrayList<>(len1);
            for (int i1 = 0; i1 < len1; ++i1) {
                // Entries that are not objects, or are empty, are skipped. Each object passed on
                // therefore has at least one key, and the profile deserializer returns non-null
                // for it. For [{}, "a", {"id":5}] the list holds one profile with id 5.
                JSONObject t1 = jsonArray1.optJSONObject(i1);
                if (t1 == null || t1 == JSONObject.NULL) {
                    continue;
                }
                if (t1.length() <= 0) {
                    continue;
                }
                betaObj.travelMasterInfoList.add(Api_RESOURCECENTER_TravelKaItem.deserialize(t1));
            }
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
        if (this.title != null) {
            json.put("title", this.title);
        }
        if (this.description != null) {
            json.put("description", this.description);
        }
        // A null list omits the key. Null elements are skipped, so a list holding one profile and
        // one null is written as a one-element array.
        if (this.travelMasterInfoList != null) {
            JSONArray jsonArray1 = new JSONArray();
            for (Api_RESOURCECENTER_TravelKaItem t1 : this.travelMasterInfoList) {
                if (t1 == null) {
                    continue;
                }
                jsonArray1.put(t1.serialize());
            }
            json.put("travelMasterInfoList", jsonArray1);
        }
        return json;
    }

}//type end
