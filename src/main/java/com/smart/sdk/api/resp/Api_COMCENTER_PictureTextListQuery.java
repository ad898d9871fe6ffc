package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a picture-text item list with id, outId and outType, and converts it to and from org.json
 * objects. An absent id or outId reads as 0, so absent and 0 look the same after a round trip.
 */
public class Api_COMCENTER_PictureTextListQuery{

    /**
     *图文信息列表
    */
    public List<Api_COMCENTER_PictureTextItemInfo> pictureTextItemInfoList;
    /**
     *图文类型Id
    */
    public long id;
    /**
     *答题Id
    */
    public long outId;
    /**
     *答题类型
    */
    public String outType;

    /**
     * Deserialize API_COMCENTER_PictureTextListQuery from a json string.
     * @param json
     *         Json string to be parsed as an API_COMCENTER_PictureTextListQuery object.
     * @return
     *         The result API_COMCENTER_PictureTextListQuery, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_PictureTextListQuery deserialize(String json) throws JSONException {
        // Only null and "" return null here. Blank text or non-object text such as "[]" goes to
        // the JSONObject constructor and throws JSONException.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMCENTER_PictureTextListQuery from a json object.
     * @param json
     *         Json object to be parsed as an API_COMCENTER_PictureTextListQuery object.
     * @return
     *         The result API_COMCENTER_PictureTextListQuery, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_PictureTextListQuery deserialize(JSONObject json) throws JSONException {
        // An empty object "{}" also returns null, so callers must handle null even for well-formed
        // input.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        Api_COMCENTER_PictureTextListQuery Api_COMCENTER_PictureTextListQuery = new Api_COMCENTER_PictureTextListQuery();
        // List<Api_COMCENTER_PictureTextItemInfo> pictureTextItemInfoList.
        JSONArray pictureTextItemInfoListArray = json.optJSONArray("pictureTextItemInfoList");
        // A missing key, or a value that is not an array, leaves the list null rather than empty.
        if ( pictureTextItemInfoListArray != null ) {
            int size = pictureTextItemInfoListArray.length();
            Api_COMCENTER_PictureTextListQuery.pictureTextItemInfoList = new ArrayList<Api_COMCENTER_PictureTextItemInfo>(size);
            for ( int i=0; i<size; i++ ) {
                // Non-object elements come back null and are dropped, as are empty objects.
                // [{"a":1}, 5, {}] keeps one entry, so list indexes need not match array indexes.
                JSONObject obj = pictureTextItemInfoListArray.optJSONObject(i);
                if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
                    continue;
                }
                Api_COMCENTER_PictureTextListQuery.pictureTextItemInfoList.add(Api_COMCENTER_PictureTextItemInfo.deserialize(obj));
            }
        }
        // long id.
        Api_COMCENTER_PictureTextListQuery.id = json.optLong("id");
        // long outId.
        Api_COMCENTER_PictureTextListQuery.outId = json.optLong("outId");
        // String outType.
        if ( ! json.isNull("outType") ) {
            // isNull is true for a missing key and for a JSON null, and outType stays null in both
            // cases.
            Api_COMCENTER_PictureTextListQuery.outType = json.optString("outType", null);
        }
        return Api_COMCENTER_PictureTextListQuery;
    }

    /**
     * Serialize current API_COMCENTER_PictureTextListQuery to json object.
     * @return The serialized json object.
     * @throws JSONException
     *          It should not happen.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // pictureTextItemInfoList
        if ( this.pictureTextItemInfoList != null ) {
            JSONArray jsonArray = new JSONArray();
            for ( Api_COMCENTER_PictureTextItemInfo tmp : this.pictureTextItemInfoList) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if ( tmp == null ) {
                    continue;
                }
                jsonArray.put(tmp.serialize());
            }
            json.put("pictureTextItemInfoList",jsonArray);
        }
        // id
        json.put("id",this.id);
        // outId
        json.put("outId",this.outId);
        // outType
        if ( this.outType != null ) {
            json.put("outType",this.outType);
        }
        return json;
    }


}
