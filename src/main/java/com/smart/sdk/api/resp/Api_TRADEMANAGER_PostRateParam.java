/*
 * Wraps a nested Api_TRADEMANAGER_OrderRate and a user id for JSON transfer. deserialize passes
 * the "mainOrderRate" value to that type's deserialize and reads userId as a long. serialize
 * writes the nested object only when it is non-null and always writes userId.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PostRateParam {

    public Api_TRADEMANAGER_OrderRate mainOrderRate;
    public long userId;

    public static Api_TRADEMANAGER_PostRateParam deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;
        Api_TRADEMANAGER_PostRateParam instance = new Api_TRADEMANAGER_PostRateParam();
        // optJSONObject gives null for a missing or non-object value, and that null is passed on
        // to the nested deserialize.
        instance.mainOrderRate = Api_TRADEMANAGER_OrderRate.deserialize(jsonObject.optJSONObject("mainOrderRate"));
        instance.userId = jsonObject.optLong("userId");
        return instance;
    }

    public static Api_TRADEMANAGER_PostRateParam deserialize(String jsonString) throws JSONException {
        if (null == jsonString || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != mainOrderRate) {
            jsonObject.put("mainOrderRate", mainOrderRate.serialize());
        }
        jsonObject.put("userId", userId);
        return jsonObject;
    }
}
