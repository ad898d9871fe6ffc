/*
 * Maps the query for a paged list of booking batches between JSON and fields: an external id and
 * its type code, a flag for including details, and the page number and size. Every field is a
 * primitive, so serialize writes all five keys on each call.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取包场列表参数
 */
public class Api_TRADEMANAGER_FixPlaceListParam {

    /**
     * 外部id，与outType一起使用
     */
    public long outId;

    /**
     * outId对应类型
     */
    public int outType;

    /**
     * 包场详情标记
     */
    public boolean fixPlaceDetailFlag;

    /**
     * 当前页码
     */
    public int pageNo;

    /**
     * 每页条数
     */
    public int pageSize;

    public static Api_TRADEMANAGER_FixPlaceListParam deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_FixPlaceListParam deserialize(JSONObject jsonObject) throws JSONException {

        // Null, the JSON null sentinel or {} yield null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_FixPlaceListParam result = new Api_TRADEMANAGER_FixPlaceListParam();
        result.outId = jsonObject.optLong("outId");
        result.outType = jsonObject.optInt("outType");
        // A missing flag reads as false.
        result.fixPlaceDetailFlag = jsonObject.optBoolean("fixPlaceDetailFlag");
        // Page number and size default to 0 when absent; no minimum or maximum is applied here.
        result.pageNo = jsonObject.optInt("pageNo");
        result.pageSize = jsonObject.optInt("pageSize");

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        // Every key is written even when its value is 0 or false, so a default field cannot be
        // left out of the JSON.
        result.put("outId", outId);
        result.put("outType", outType);
        result.put("fixPlaceDetailFlag", fixPlaceDetailFlag);
        result.put("pageNo", pageNo);
        result.put("pageSize", pageSize);

        return result;
    }
}
