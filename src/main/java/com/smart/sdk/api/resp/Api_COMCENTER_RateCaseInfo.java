package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One rating dimension: code, name and count. Strings stay null when absent. count stays 0 when
 * absent.
 */
public class Api_COMCENTER_RateCaseInfo{

    /**
     *评价维度编号
    */
    public String code;
    /**
     *评价维度个数
    */
    public int count;
    /**
     *评价维度名称
    */
    public String name;

    /**
     * Deserialize API_COMCENTER_RateCaseInfo from a json string.
     * @param json
     *         Json string to be parsed as an API_COMCENTER_RateCaseInfo object.
     * @return
     *         The result API_COMCENTER_RateCaseInfo, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_RateCaseInfo deserialize(String json) throws JSONException {
        // Null and "" give null. Unparsable or non-object text throws JSONException.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMCENTER_RateCaseInfo from a json object.
     * @param json
     *         Json object to be parsed as an API_COMCENTER_RateCaseInfo object.
     * @return
     *         The result API_COMCENTER_RateCaseInfo, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_RateCaseInfo deserialize(JSONObject json) throws JSONException {
        // An empty object returns null instead of an instance.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        Api_COMCENTER_RateCaseInfo Api_COMCENTER_RateCaseInfo = new Api_COMCENTER_RateCaseInfo();
        // String code.
        if ( ! json.isNull("code") ) {
            Api_COMCENTER_RateCaseInfo.code = json.optString("code", null);
        }
        // String name.
        if ( ! json.isNull("name") ) {
            Api_COMCENTER_RateCaseInfo.name = json.optString("name", null);
        }
        // int count.
        Api_COMCENTER_RateCaseInfo.count = json.optInt("count");
        // count was read with optInt, so it is 0 when missing and loses any fraction: 2.7 reads as
        // 2.
        return Api_COMCENTER_RateCaseInfo;
    }

    /**
     * Serialize current API_COMCENTER_RateCaseInfo to json object.
     * @return The serialized json object.
     * @throws JSONException
     *          It should not happen.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // code
        if ( this.code != null ) {
            // code and name are written only when set. count is always written.
            json.put("code",this.code);
        }
        // name
        if ( this.name != null ) {
            json.put("name",this.name);
        }
        // count
        json.put("count",this.count);
        return json;
    }


}
