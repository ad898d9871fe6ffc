package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rating query with outId, outType, orderId, paging and condition. Numbers default to 0 when
 * absent. Strings default to null.
 */
public class Api_COMCENTER_RateInfoQuery{

    /**
     *外部标识Id
    */
    public long outId;
    /**
     *外部标识类型
    */
    public String outType;
    /**
     *订单id
    */
    public long orderId;
    /**
     *分页起始页面
    */
    public int pageNo;
    /**
     *分页大小
    */
    public int pageSize;
    /**
     *评价查询条件
    */
    public String condition;

    /**
     * Deserialize API_COMCENTER_RateInfoQuery from a json string.
     * @param json
     *         Json string to be parsed as an API_COMCENTER_RateInfoQuery object.
     * @return
     *         The result API_COMCENTER_RateInfoQuery, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_RateInfoQuery deserialize(String json) throws JSONException {
        // Null and "" return null. Other non-object text throws JSONException.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMCENTER_RateInfoQuery from a json object.
     * @param json
     *         Json object to be parsed as an API_COMCENTER_RateInfoQuery object.
     * @return
     *         The result API_COMCENTER_RateInfoQuery, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_RateInfoQuery deserialize(JSONObject json) throws JSONException {
        // An empty object gives null instead of an all-default query.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        // pageNo and pageSize are copied without range checks, so a missing value arrives as 0 and
        // a negative value arrives unchanged.
        Api_COMCENTER_RateInfoQuery Api_COMCENTER_RateInfoQuery = new Api_COMCENTER_RateInfoQuery();
        // long outId.
        Api_COMCENTER_RateInfoQuery.outId = json.optLong("outId");
        // String outType.
        if ( ! json.isNull("outType") ) {
            // isNull covers a missing key and a JSON null alike, leaving the field null.
            Api_COMCENTER_RateInfoQuery.outType = json.optString("outType", null);
        }
        // long orderId.
        Api_COMCENTER_RateInfoQuery.orderId = json.optLong("orderId");
        // int pageNo.
        Api_COMCENTER_RateInfoQuery.pageNo = json.optInt("pageNo");
        // int pageSize.
        Api_COMCENTER_RateInfoQuery.pageSize = json.optInt("pageSize");
        // String condition.
        if ( ! json.isNull("condition") ) {
            Api_COMCENTER_RateInfoQuery.condition = json.optString("condition", null);
        }
        return Api_COMCENTER_RateInfoQuery;
    }

    /**
     * Serialize current API_COMCENTER_RateInfoQuery to json object.
     * @return The serialized json object.
     * @throws JSONException
     *          It should not happen.
     */
    public JSONObject serialize() throws JSONException {
        // Numeric fields are always written, even as 0. outType and condition are written only
        // when set.
        JSONObject json = new JSONObject();
        // outId
        json.put("outId",this.outId);
        // outType
        if ( this.outType != null ) {
            json.put("outType",this.outType);
        }
        // orderId
        json.put("orderId",this.orderId);
        // pageNo
        json.put("pageNo",this.pageNo);
        // pageSize
        json.put("pageSize",this.pageSize);
        // condition
        if ( this.condition != null ) {
            json.put("condition",this.condition);
        }
        return json;
    }


}
