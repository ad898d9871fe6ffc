/*
 * Represents a callback parameter with an id, an integer status and a content string, converting
 * to and from org.json objects. Text is parsed first, then the JSONObject overload fills a new
 * instance from keys that are present and non-null. serialize writes callbackStatus always and the
 * two strings only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 异步接口回调参数
 */
public class Api_TRAIN_AsyncCallbackParam
{
    public Api_TRAIN_AsyncCallbackParam()
    {

    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_AsyncCallbackParam deserialize(String jsonDataString) throws JSONException
    {
        if (jsonDataString == null || jsonDataString.isEmpty()) return null;
        JSONObject json = new JSONObject(jsonDataString);

        return deserialize(json);
    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_AsyncCallbackParam deserialize(JSONObject json) throws JSONException
    {
        // Returns null for a null, empty or key-less object, so callers must check the result
        // before reading fields.
        if (null == json || json == JSONObject.NULL || json.length() <= 0) return null;

        Api_TRAIN_AsyncCallbackParam object = new Api_TRAIN_AsyncCallbackParam();

        if (!json.isNull("callbackId"))
        {
            object.callbackId = json.optString("callbackId", null);
        }

        if (!json.isNull("callbackStatus"))
        {
            // A missing or null status reads as 0, which serialize then writes out as 0,
            // indistinguishable from a status of 0 that was actually sent.
            object.callbackStatus = json.optInt("callbackStatus");
        }

        if (!json.isNull("callbackContent"))
        {
            object.callbackContent = json.optString("callbackContent", null);
        }

        return object;
    }

    /**
     *  序列化
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject out = new JSONObject();

        // Both string fields are dropped when null instead of being written as JSON null.
        if (this.callbackId != null)
        {
            out.put("callbackId", this.callbackId);
        }

        out.put("callbackStatus", this.callbackStatus);

        if (this.callbackContent != null)
        {
            out.put("callbackContent", this.callbackContent);
        }

        return out;
    }

    /**
     *  回调id
     */
    public String callbackId;


    /**
     *  回调状态
     */
    public int callbackStatus;


    /**
     *  回调消息
     */
    public String callbackContent;


}
