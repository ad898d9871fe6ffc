package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single rating with its reply: score, user, id, content, pictures, reply time and reply text.
 * backTime is 0 when there is no value. backContent is null when there is no value.
 */
public class Api_COMCENTER_RateInfo{

    /**
     *评分
    */
    public long score;
    /**
     *评价人用户信息
    */
    public Api_COMCENTER_UserInfo userInfo;
    /**
     *评价Id
    */
    public long id;
    /**
     *评论内容
    */
    public String content;
    /**
     *评论创建日期
    */
    public long gmtCreated;
    /**
     *评论图片list
    */
    public List<String> picList;
    /**
     *回复评论时间
    */
    public long backTime;
    /**
     *回复评论
    */
    public String backContent;

    /**
     * Deserialize API_COMCENTER_RateInfo from a json string.
     * @param json
     *         Json string to be parsed as an API_COMCENTER_RateInfo object.
     * @return
     *         The result API_COMCENTER_RateInfo, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_RateInfo deserialize(String json) throws JSONException {
        // Null and "" give null. Other text must parse as a JSON object or JSONException is
        // thrown.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMCENTER_RateInfo from a json object.
     * @param json
     *         Json object to be parsed as an API_COMCENTER_RateInfo object.
     * @return
     *         The result API_COMCENTER_RateInfo, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_RateInfo deserialize(JSONObject json) throws JSONException {
        // "{}" yields null, so even valid input can produce no object.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        // userInfo becomes null when the key is missing, not an object, or empty.
        Api_COMCENTER_RateInfo Api_COMCENTER_RateInfo = new Api_COMCENTER_RateInfo();
        // Api_COMCENTER_UserInfo userInfo.
        Api_COMCENTER_RateInfo.userInfo = Api_COMCENTER_UserInfo.deserialize(json.optJSONObject("userInfo"));
        // long id.
        Api_COMCENTER_RateInfo.id = json.optLong("id");
        // long score.
        Api_COMCENTER_RateInfo.score = json.optLong("score");
        // long gmtCreated.
        Api_COMCENTER_RateInfo.gmtCreated = json.optLong("gmtCreated");
        // String content.
        if ( ! json.isNull("content") ) {
            Api_COMCENTER_RateInfo.content = json.optString("content", null);
        }
        // List<String> picList.
        JSONArray picListArray = json.optJSONArray("picList");
        // A missing or non-array picList leaves the field null.
        if ( picListArray != null ) {
            int size = picListArray.length();
            Api_COMCENTER_RateInfo.picList = new ArrayList<String>(size);
            for ( int i=0; i<size; i++ ) {
                String item = null;
                // JSON null elements are kept at their index, so ["x", null] gives [x, null].
                if ( ! picListArray.isNull(i) ) {
                    // Non-string elements are kept as text, for example 3 becomes "3".
                    item = picListArray.optString(i, null);
                    Api_COMCENTER_RateInfo.picList.add(item);
                } else {
                    // The list size equals i at this point, so this inserts at the end.
                    Api_COMCENTER_RateInfo.picList.add(i, null);
                }
            }
        }
        // long backTime.
        Api_COMCENTER_RateInfo.backTime = json.optLong("backTime");
        // String backContent.
        if ( ! json.isNull("backContent") ) {
            // A missing key and a JSON null both leave backContent null.
            Api_COMCENTER_RateInfo.backContent = json.optString("backContent", null);
        }
        return Api_COMCENTER_RateInfo;
    }

    /**
     * Serialize current API_COMCENTER_RateInfo to json object.
     * @return The serialized json object.
     * @throws JSONException
     *          It should not happen.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // userInfo
        if ( this.userInfo != null ) {
            json.put("userInfo",this.userInfo.serialize());
        }
        // id
        json.put("id",this.id);
        // score
        json.put("score",this.score);
        // gmtCreated
        json.put("gmtCreated",this.gmtCreated);
        // content
        if ( this.content != null ) {
            json.put("content",this.content);
        }
        // picList
        if ( this.picList != null ) {
            JSONArray jsonArray = new JSONArray();
            for ( String tmp : this.picList) {
                // Null pictures are written into the array, not skipped.
                jsonArray.put(tmp);
            }
            json.put("picList",jsonArray);
        }
        // backTime
        json.put("backTime",this.backTime);
        // backContent
        if ( this.backContent != null ) {
            json.put("backContent",this.backContent);
        }
        return json;
    }


}
