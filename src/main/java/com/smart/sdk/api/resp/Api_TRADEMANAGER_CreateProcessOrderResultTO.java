/*
 * Carries the result of creating a process order, a success flag plus one nested process order,
 * and reads and writes it as org.json objects. The string overload parses the text and defers to
 * the object overload. That overload sets the flag and passes the processOrder value to that
 * type's deserialize. serialize mirrors the same two keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建维修单返回结果
 */
public class Api_TRADEMANAGER_CreateProcessOrderResultTO {

    /**
    * 操作是否成功
    */
    public boolean success;

    /**
    * 维修单
    */
    public Api_TRADEMANAGER_ProcessOrder processOrder;

    /**
     * 反序列化<code>Api_TRADEMANAGER_CreateProcessOrderResultTO</code>对象。
     *
     * @param jsonStr Json格式的字符串
     * @return Api_TRADEMANAGER_CreateProcessOrderResultTO
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_CreateProcessOrderResultTO
     */
    public static Api_TRADEMANAGER_CreateProcessOrderResultTO deserialize(String jsonStr) throws JSONException {
        // Null or empty input returns null; malformed text throws JSONException from the
        // JSONObject constructor.
        if (jsonStr == null || jsonStr.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonStr));
    }

    /**
     * 反序列化<code>Api_TRADEMANAGER_CreateProcessOrderResultTO</code>对象。
     *
     * @param json Json格式的对象
     * @return Api_TRADEMANAGER_CreateProcessOrderResultTO对象
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_CreateProcessOrderResultTO
     */
    public static Api_TRADEMANAGER_CreateProcessOrderResultTO deserialize(JSONObject json) throws JSONException {
        // Returns null for {} too, so a body with neither key produces no instance.
        if (json == null || json == JSONObject.NULL || json.length() <= 0){
            return null;
        }
        JSONObject item = null;
        Api_TRADEMANAGER_CreateProcessOrderResultTO jsonItem = null;
        boolean bool = false;

        jsonItem = new Api_TRADEMANAGER_CreateProcessOrderResultTO();

        bool = json.optBoolean("success");
        jsonItem.success = bool;

        // optJSONObject yields null when the key is absent or holds a non-object such as a string,
        // and that null is what the nested deserialize receives.
        item = json.optJSONObject("processOrder");
        jsonItem.processOrder = Api_TRADEMANAGER_ProcessOrder.deserialize(item);

        return jsonItem;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("success", this.success);

        // A null processOrder is omitted while success is always written, so a fresh instance
        // serializes to an object holding only success set to false.
        if (this.processOrder != null) {
            json.put("processOrder", this.processOrder.serialize());
        }

        return json;
    }
}
