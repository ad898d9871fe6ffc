/*
 * Converts a single comment, with its author, reply target and nested replies, between JSON and
 * public fields. The JSONObject overload decodes nested user objects and the subList array through
 * those classes' own deserialize methods. serialize calls each nested serialize in the same way.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论对象
 *
 */
public class Api_COMCENTER_CommentVO {
    /**
     * 评论Id
     */
    public long id;
    /**
     * 回复用户Id
     */
    public long replyToUserId;
    /**
     * 评论用户信息
     */
    public Api_COMCENTER_UserInfo createUserInfo;
    /**
     * 回复用户信息
     */
    public Api_COMCENTER_UserInfo replyToUserInfo;
    /**
     * 评论文字
     */
    public String textContent;
    /**
     * 评论时间
     */
    public long gmtCreated;
    /**
     * 第一条id
     */
    public long firstId;

    /**
     * Nested entries, decoded with Api_COMCENTER_CommentInfo rather than with this class; null
     * when the key is missing or not an array.
     */
    public List<Api_COMCENTER_CommentInfo> subList;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_COMCENTER_CommentVO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return Api_COMCENTER_CommentVO.deserialize(new JSONObject(jsonStr));
    }

    /**
     * Returns null for a key-less object. Numeric fields default to 0 when missing.
     */
    public static Api_COMCENTER_CommentVO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;

        // optJSONObject yields null when a user key is absent or does not hold an object, and that
        // null is handed as is to the nested deserializer.
        Api_COMCENTER_CommentVO model = new Api_COMCENTER_CommentVO();
        // id
        model.id = json.optLong("id");

        // replyToUserId
        model.replyToUserId = json.optLong("replyToUserId");

        // createUserInfo
        model.createUserInfo = Api_COMCENTER_UserInfo.deserialize(json.optJSONObject("createUserInfo"));

        // replyToUserInfo
        model.replyToUserInfo = Api_COMCENTER_UserInfo.deserialize(json.optJSONObject("replyToUserInfo"));

        // textContent
        if (!json.isNull("textContent"))
            model.textContent = json.optString("textContent", null);

        // gmtCreated
        model.gmtCreated = json.optLong("gmtCreated");

        // firstId
        model.firstId = json.optLong("firstId");

        // subList
        JSONArray _jsonArray = json.optJSONArray("subList");
        // An empty array gives an empty list, while a missing key leaves subList null.
        if (_jsonArray != null) {
            int _length = _jsonArray.length();
            model.subList = new ArrayList<Api_COMCENTER_CommentInfo>(_length);
            JSONObject _jsonObj = null;
            for (int i = 0; i < _length; i++) {
                _jsonObj = _jsonArray.optJSONObject(i);
                // Entries that are not objects, JSON null or empty objects are skipped, so the
                // list can be shorter than the array length it was sized with.
                if (_jsonObj == null || _jsonObj == JSONObject.NULL || _jsonObj.length() <= 0)
                    continue;
                model.subList.add(Api_COMCENTER_CommentInfo.deserialize(_jsonObj));
            }
        }

        return model;
    }

    /**
     * The numeric keys are always written. Nested users, textContent and subList appear only when
     * non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // id
        json.put("id", id);

        // replyToUserId
        json.put("replyToUserId", replyToUserId);

        // createUserInfo
        if (createUserInfo != null)
            json.put("createUserInfo", createUserInfo.serialize());

        // replyToUserInfo
        if (replyToUserInfo != null)
            json.put("replyToUserInfo", replyToUserInfo.serialize());

        // textContent
        if (this.textContent != null)
            json.put("textContent", textContent);

        // gmtCreated
        json.put("gmtCreated", gmtCreated);

        // firstId
        json.put("firstId", firstId);

        // subList
        if (this.subList != null) {
            JSONArray _jsonArray = new JSONArray();
            for (Api_COMCENTER_CommentInfo obj : this.subList) {
                // Null list elements are dropped from the written array.
                if (obj == null)
                    continue;
                _jsonArray.put(obj.serialize());
            }
            json.put("subList", _jsonArray);
        }


        return json;
    }

}
