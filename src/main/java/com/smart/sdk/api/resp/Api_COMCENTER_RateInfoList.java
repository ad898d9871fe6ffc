package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of ratings: page number, whether a next page exists, and the ratings. Without the keys,
 * pageNo is 0 and hasNext is false.
 */
public class Api_COMCENTER_RateInfoList{

    /**
     *当前页码【startPage】
    */
    public int pageNo;
    /**
     *是否有下一页
    */
    public boolean hasNext;
    /**
     *评论列表
    */
    public List<Api_COMCENTER_RateInfo> rateInfoList;

    /**
     * Deserialize API_COMCENTER_RateInfoList from a json string.
     * @param json
     *         Json string to be parsed as an API_COMCENTER_RateInfoList object.
     * @return
     *         The result API_COMCENTER_RateInfoList, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_RateInfoList deserialize(String json) throws JSONException {
        // Null and "" return null. Any other text must be a JSON object or JSONException is
        // thrown.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMCENTER_RateInfoList from a json object.
     * @param json
     *         Json object to be parsed as an API_COMCENTER_RateInfoList object.
     * @return
     *         The result API_COMCENTER_RateInfoList, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_RateInfoList deserialize(JSONObject json) throws JSONException {
        // "{}" returns null, so an empty page arrives as no object at all.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        // pageNo and hasNext take 0 and false when missing. Because these are the same values as
        // real data, absence cannot be detected.
        Api_COMCENTER_RateInfoList Api_COMCENTER_RateInfoList = new Api_COMCENTER_RateInfoList();
        // int pageNo.
        Api_COMCENTER_RateInfoList.pageNo = json.optInt("pageNo");
        // boolean hasNext.
        Api_COMCENTER_RateInfoList.hasNext = json.optBoolean("hasNext");
        // List<Api_COMCENTER_RateInfo> rateInfoList.
        JSONArray rateInfoListArray = json.optJSONArray("rateInfoList");
        // A missing or non-array rateInfoList leaves the list null, not empty.
        if ( rateInfoListArray != null ) {
            int size = rateInfoListArray.length();
            Api_COMCENTER_RateInfoList.rateInfoList = new ArrayList<Api_COMCENTER_RateInfo>(size);
            for ( int i=0; i<size; i++ ) {
                // Non-object or empty elements are dropped, so the list holds at most as many
                // ratings as the array, and may hold fewer.
                JSONObject obj = rateInfoListArray.optJSONObject(i);
                if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
                    continue;
                }
                Api_COMCENTER_RateInfoList.rateInfoList.add(Api_COMCENTER_RateInfo.deserialize(obj));
            }
        }
        return Api_COMCENTER_RateInfoList;
    }

    /**
     * Serialize current API_COMCENTER_RateInfoList to json object.
     * @return The serialized json object.
     * @throws JSONException
     *          It should not happen.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // pageNo
        json.put("pageNo",this.pageNo);
        // hasNext
        json.put("hasNext",this.hasNext);
        // rateInfoList
        if ( this.rateInfoList != null ) {
            JSONArray jsonArray = new JSONArray();
            for ( Api_COMCENTER_RateInfo tmp : this.rateInfoList) {
                // Null ratings are skipped, so the written array can be shorter than the list.
                if ( tmp == null ) {
                    continue;
                }
                jsonArray.put(tmp.serialize());
            }
            json.put("rateInfoList",jsonArray);
        }
        return json;
    }


}
