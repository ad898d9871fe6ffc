/*
 * Converts one page of comments between JSON and public fields. deserialize(String) parses and
 * delegates to deserialize(JSONObject), which reads the paging fields and decodes each array
 * element through the element class's own deserialize. serialize mirrors this, calling serialize
 * on each element.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论列表请求返回对象
 *
 */
public class Api_COMCENTER_CommentInfoList {
    /**
     * pageNo
     */
    public int pageNo;
    /**
     * 是否还有下一页
     */
    public boolean hasNext;
    /**
     * 评论主体内容
     */
    public List<Api_COMCENTER_CommentInfo> commentInfoList;
    /**
     * 总评论数
     */
    public int commentNum;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_COMCENTER_CommentInfoList deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty())
            return null;
        return Api_COMCENTER_CommentInfoList.deserialize(new JSONObject(jsonStr));
    }

    /**
     * Returns null for a key-less object. hasNext defaults to false and pageNo and commentNum to 0
     * when missing.
     */
    public static Api_COMCENTER_CommentInfoList deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;

        Api_COMCENTER_CommentInfoList model = new Api_COMCENTER_CommentInfoList();
        // pageNo
        model.pageNo = json.optInt("pageNo");

        // hasNext
        model.hasNext = json.optBoolean("hasNext");

        // commentInfoList
        JSONArray _jsonArray = json.optJSONArray("commentInfoList");
        // A missing or non-array commentInfoList leaves the field null, while an empty array gives
        // an empty list. serialize keeps this difference, because it writes the key only for a
        // non-null list.
        if (_jsonArray != null) {
            int _length = _jsonArray.length();
            // Capacity is the array length, but the list can end up shorter because skipped
            // entries are not added. For example, [{"id":1}, {}, 7] has length 3 but adds only one
            // element.
            model.commentInfoList = new ArrayList<Api_COMCENTER_CommentInfo>(_length);
            JSONObject _jsonObj = null;
            for (int i = 0; i < _length; i++) {
                _jsonObj = _jsonArray.optJSONObject(i);
                // Elements that are not objects, JSON null or empty objects are skipped rather
                // than decoded.
                if (_jsonObj == null || _jsonObj == JSONObject.NULL || _jsonObj.length() <= 0)
                    continue;
                model.commentInfoList.add(Api_COMCENTER_CommentInfo.deserialize(_jsonObj));
            }
        }

        // commentNum
        model.commentNum = json.optInt("commentNum");

        return model;
    }

    /**
     * The paging keys are always written. commentInfoList is written only when the list is
     * non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // pageNo
        json.put("pageNo", pageNo);

        // hasNext
        json.put("hasNext", hasNext);

        // commentInfoList
        if (this.commentInfoList != null) {
            JSONArray _jsonArray = new JSONArray();
            for (Api_COMCENTER_CommentInfo obj : this.commentInfoList) {
                // Null elements are dropped, so the written array can be shorter than the list.
                if (obj == null)
                    continue;
                _jsonArray.put(obj.serialize());
            }
            json.put("commentInfoList", _jsonArray);
        }


        // commentNum
        json.put("commentNum", commentNum);

        return json;
    }

}
