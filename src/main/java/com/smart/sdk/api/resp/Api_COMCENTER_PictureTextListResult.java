package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a picture-text list and an id, and converts them to and from org.json objects. An id that
 * is absent from the input reads as 0.
 */
public class Api_COMCENTER_PictureTextListResult{

    /**
     *图文信息列表
    */
    public List<Api_COMCENTER_PictureTextItemInfo> pictureTextList;
    /**
     *图文id
    */
    public long id;

    /**
     * Deserialize API_COMCENTER_PictureTextListResult from a json string.
     * @param json
     *         Json string to be parsed as an API_COMCENTER_PictureTextListResult object.
     * @return
     *         The result API_COMCENTER_PictureTextListResult, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_PictureTextListResult deserialize(String json) throws JSONException {
        // Null and "" return null. Any other text must parse as a JSON object or JSONException is
        // thrown.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMCENTER_PictureTextListResult from a json object.
     * @param json
     *         Json object to be parsed as an API_COMCENTER_PictureTextListResult object.
     * @return
     *         The result API_COMCENTER_PictureTextListResult, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_PictureTextListResult deserialize(JSONObject json) throws JSONException {
        // "{}" returns null rather than an object with defaults.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        Api_COMCENTER_PictureTextListResult Api_COMCENTER_PictureTextListResult = new Api_COMCENTER_PictureTextListResult();
        // List<Api_COMCENTER_PictureTextItemInfo> pictureTextList.
        JSONArray pictureTextListArray = json.optJSONArray("pictureTextList");
        // If pictureTextList is absent or not an array, the field stays null, and serialize then
        // leaves the key out.
        if ( pictureTextListArray != null ) {
            int size = pictureTextListArray.length();
            Api_COMCENTER_PictureTextListResult.pictureTextList = new ArrayList<Api_COMCENTER_PictureTextItemInfo>(size);
            for ( int i=0; i<size; i++ ) {
                // Elements that are not objects, or are empty objects, are skipped. The list can
                // therefore be shorter than the array, and positions can shift.
                JSONObject obj = pictureTextListArray.optJSONObject(i);
                if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
                    continue;
                }
                Api_COMCENTER_PictureTextListResult.pictureTextList.add(Api_COMCENTER_PictureTextItemInfo.deserialize(obj));
            }
        }
        // long id.
        Api_COMCENTER_PictureTextListResult.id = json.optLong("id");
        return Api_COMCENTER_PictureTextListResult;
    }

    /**
     * Serialize current API_COMCENTER_PictureTextListResult to json object.
     * @return The serialized json object.
     * @throws JSONException
     *          It should not happen.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // pictureTextList
        if ( this.pictureTextList != null ) {
            JSONArray jsonArray = new JSONArray();
            for ( Api_COMCENTER_PictureTextItemInfo tmp : this.pictureTextList) {
                // Null list entries are left out of the written array.
                if ( tmp == null ) {
                    continue;
                }
                jsonArray.put(tmp.serialize());
            }
            json.put("pictureTextList",jsonArray);
        }
        // id
        json.put("id",this.id);
        return json;
    }


}
