/*
 * Converts a titled column of subject entries between JSON and a plain object. The string
 * deserializer parses the text and passes the JSONObject to the object deserializer. That method
 * fills title, description and subjectInfoList, and hands each list entry to the subject type's
 * own deserializer. serialize writes the same three keys back and leaves out any that are null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SubjectInfoColumn {

    /**
     * 标题
     */
    public String title;

    /**
     * 描述
     */
    public String description;

    /**
     * 专题列表
     */
    public List<Api_RESOURCECENTER_SubjectInfo> subjectInfoList;

    /**
     * 反序列化
     *
     * @param rspData json文本
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_SubjectInfoColumn deserialize(String rspData) throws JSONException {
        // Null or empty text gives null without parsing. Any other text that is not a JSON object
        // makes the JSONObject constructor throw JSONException.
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
    public static Api_RESOURCECENTER_SubjectInfoColumn deserialize(JSONObject rspJson) throws JSONException {
        if (rspJson == null || rspJson == JSONObject.NULL) {
            return null;
        }
        // An object with no keys, such as {}, yields null rather than an instance whose fields are
        // all null.
        if (rspJson.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_SubjectInfoColumn betaObj = new Api_RESOURCECENTER_SubjectInfoColumn();
        // isNull is true for a missing key as well as for an explicit JSON null, so in both cases
        // the field stays null.
        if (!rspJson.isNull("title")) {
            betaObj.title = rspJson.optString("title", null);
        }
        if (!rspJson.isNull("description")) {
            betaObj.description = rspJson.optString("description", null);
        }
        // optJSONArray returns null when the key is missing or holds a non-array, which leaves the
        // list null rather than empty.
        JSONArray jsonArray1 = rspJson.optJSONArray("subjectInfoList");
        if (jsonArray1 != null) {
            final int len1 = jsonArray1.length();
            // Capacity is the array length, but the list can end up shorter. For [{}, 3, {"x":1}]
            // only the third entry is passed on, because the first is empty and the second is not
            // an object.
            betaObj.subjectInfoList = new ArrayList<>(len1);
            for (int i1 = 0; i1 < len1; ++i1) {
                JSONObject t1 = jsonArray1.optJSONObject(i1);
                if (t1 == null || t1 == JSONObject.NULL) {
                    continue;
                }
                if (t1.length() <= 0) {
                    continue;
                }
                betaObj.subjectInfoList.add(Api_RESOURCECENTER_SubjectInfo.deserialize(t1));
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
        // A null list omits the key, and an empty list is written as []. Null elements are
        // skipped, so the output array can be shorter than the list.
        if (this.subjectInfoList != null) {
            JSONArray jsonArray1 = new JSONArray();
            for (Api_RESOURCECENTER_SubjectInfo t1 : this.subjectInfoList) {
                if (t1 == null) {
                    continue;
                }
                jsonArray1.put(t1.serialize());
            }
            json.put("subjectInfoList", jsonArray1);
        }
        return json;
    }

}//type end
