/*
 * Maps a travel note column, with a title, a description and a list of note entries, between JSON
 * and fields. deserialize(String) parses the text and defers to deserialize(JSONObject). That
 * method copies the strings when present and hands each non-empty object in travelNoteInfoList to
 * the note entry type's deserializer. serialize writes the same keys back and leaves out null
 * ones.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TravelNoteColumn {

    /**
     * 游记标题
     */
    public String title;

    /**
     * 游记描述
     */
    public String description;

    /**
     * 游记列表信息
     */
    public List<Api_RESOURCECENTER_TravelSpecialInfo> travelNoteInfoList;

    /**
     * 反序列化
     *
     * @param rspData json文本
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_TravelNoteColumn deserialize(String rspData) throws JSONException {
        // Null or empty text returns null before parsing. Other text that is not a JSON object
        // makes the JSONObject constructor throw.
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
    public static Api_RESOURCECENTER_TravelNoteColumn deserialize(JSONObject rspJson) throws JSONException {
        if (rspJson == null || rspJson == JSONObject.NULL) {
            return null;
        }
        // An object with no keys yields null instead of an instance with all fields null.
        if (rspJson.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TravelNoteColumn betaObj = new Api_RESOURCECENTER_TravelNoteColumn();
        if (!rspJson.isNull("title")) {
            betaObj.title = rspJson.optString("title", null);
        }
        if (!rspJson.isNull("description")) {
            betaObj.description = rspJson.optString("description", null);
        }
        JSONArray jsonArray1 = rspJson.optJSONArray("travelNoteInfoList");
        if (jsonArray1 != null) {
            final int len1 = jsonArray1.length();
            // The list is sized to the array length but may end up shorter, since non-object and
            // empty entries are skipped. For example, [null, {}, {"k":1}] keeps one entry.
            betaObj.travelNoteInfoList = new ArrayList<>(len1);
            for (int i1 = 0; i1 < len1; ++i1) {
                JSONObject t1 = jsonArray1.optJSONObject(i1);
                if (t1 == null || t1 == JSONObject.NULL) {
                    continue;
                }
                if (t1.length() <= 0) {
                    continue;
                }
                betaObj.travelNoteInfoList.add(Api_RESOURCECENTER_TravelSpecialInfo.deserialize(t1));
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
        if (this.travelNoteInfoList != null) {
            // Null elements are dropped, and the array is written whenever the list is non-null,
            // so an empty list serializes as [].
            JSONArray jsonArray1 = new JSONArray();
            for (Api_RESOURCECENTER_TravelSpecialInfo t1 : this.travelNoteInfoList) {
                if (t1 == null) {
                    continue;
                }
                jsonArray1.put(t1.serialize());
            }
            json.put("travelNoteInfoList", jsonArray1);
        }
        return json;
    }

}//type end
