package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product rating: content, score, creation value, pictures, user info, id and annoy. Numbers
 * default to 0 when absent. Strings and lists default to null.
 */
public class Api_COMCENTER_ProductRateInfo{

    /**
     *评价信息
    */
    public String content;
    /**
     *评价创建日期
    */
    public long gmtCreated;
    /**
     *评价图片
    */
    public List<String> picList;
    /**
     *评价分数
    */
    public long score;
    /**
     *交易用户信息
    */
    public Api_COMCENTER_UserInfo userInfo;
    /**
     *评论Id
    */
    public long id;
    /**
     *匿名标识
    */
    public String annoy;

    /**
     * Deserialize API_COMCENTER_ProductRateInfo from a json string.
     * @param json
     *         Json string to be parsed as an API_COMCENTER_ProductRateInfo object.
     * @return
     *         The result API_COMCENTER_ProductRateInfo, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_ProductRateInfo deserialize(String json) throws JSONException {
        // Null and "" give null. Other text that is not a JSON object throws JSONException.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMCENTER_ProductRateInfo from a json object.
     * @param json
     *         Json object to be parsed as an API_COMCENTER_ProductRateInfo object.
     * @return
     *         The result API_COMCENTER_ProductRateInfo, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_ProductRateInfo deserialize(JSONObject json) throws JSONException {
        // An empty object returns null, so a caller cannot tell "{}" from no input.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        // userInfo stays null when the key is missing, is not an object, or is an empty object.
        Api_COMCENTER_ProductRateInfo Api_COMCENTER_ProductRateInfo = new Api_COMCENTER_ProductRateInfo();
        // Api_COMCENTER_UserInfo userInfo.
        Api_COMCENTER_ProductRateInfo.userInfo = Api_COMCENTER_UserInfo.deserialize(json.optJSONObject("userInfo"));
        // long id.
        Api_COMCENTER_ProductRateInfo.id = json.optLong("id");
        // long score.
        Api_COMCENTER_ProductRateInfo.score = json.optLong("score");
        // long gmtCreated.
        Api_COMCENTER_ProductRateInfo.gmtCreated = json.optLong("gmtCreated");
        // String content.
        if ( ! json.isNull("content") ) {
            Api_COMCENTER_ProductRateInfo.content = json.optString("content", null);
        }
        // List<String> picList.
        JSONArray picListArray = json.optJSONArray("picList");
        // A missing or non-array picList leaves the field null, not an empty list.
        if ( picListArray != null ) {
            int size = picListArray.length();
            Api_COMCENTER_ProductRateInfo.picList = new ArrayList<String>(size);
            for ( int i=0; i<size; i++ ) {
                String item = null;
                // Unlike object lists, JSON nulls are kept in place: ["a", null, "b"] becomes [a,
                // null, b].
                if ( ! picListArray.isNull(i) ) {
                    // A non-string element is stored as its text form, so 7 becomes "7".
                    item = picListArray.optString(i, null);
                    Api_COMCENTER_ProductRateInfo.picList.add(item);
                } else {
                    // Every earlier index added exactly one element, so the size equals i here and
                    // this is an append.
                    Api_COMCENTER_ProductRateInfo.picList.add(i, null);
                }
            }
        }
        // String annoy.
        if ( ! json.isNull("annoy") ) {
            Api_COMCENTER_ProductRateInfo.annoy = json.optString("annoy", null);
        }
        return Api_COMCENTER_ProductRateInfo;
    }

    /**
     * Serialize current API_COMCENTER_ProductRateInfo to json object.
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
                // Null entries are passed to the array as they are, unlike object lists, which
                // skip nulls.
                jsonArray.put(tmp);
            }
            json.put("picList",jsonArray);
        }
        // annoy
        if ( this.annoy != null ) {
            json.put("annoy",this.annoy);
        }
        return json;
    }


}
