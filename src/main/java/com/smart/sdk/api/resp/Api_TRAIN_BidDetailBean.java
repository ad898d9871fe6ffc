/*
 * Pairs a bid id with the full bid and the bidding organization's details, nesting
 * Api_TRAIN_BidBean and Api_TRAIN_BidOrgDetail. Parsing hands each nested object to that type's
 * deserialize. serialize calls each nested serialize and writes bidId unconditionally.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 标书详细信息结果类
 */
public class Api_TRAIN_BidDetailBean
{
    public Api_TRAIN_BidDetailBean()
    {

    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidDetailBean deserialize(String jsonDataString) throws JSONException
    {
        if (jsonDataString == null || jsonDataString.isEmpty()) return null;
        JSONObject json = new JSONObject(jsonDataString);

        return deserialize(json);
    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidDetailBean deserialize(JSONObject json) throws JSONException
    {
        if (null == json || json == JSONObject.NULL || json.length() <= 0) return null;

        Api_TRAIN_BidDetailBean object = new Api_TRAIN_BidDetailBean();

        if (!json.isNull("bidId"))
        {
            object.bidId = json.optLong("bidId");
        }

        if (!json.isNull("bidBean"))
        {
            // optJSONObject gives null when the value is not an object, and the nested deserialize
            // returns null for null or empty input, so bidBean may stay null even though the key
            // is present.
            object.bidBean = Api_TRAIN_BidBean.deserialize(json.optJSONObject("bidBean"));
        }

        if (!json.isNull("bidDetailBean"))
        {
            object.bidDetailBean = Api_TRAIN_BidOrgDetail.deserialize(json.optJSONObject("bidDetailBean"));
        }

        return object;
    }

    /**
     *  序列化
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject out = new JSONObject();

        out.put("bidId", this.bidId);

        // Null nested objects are skipped, which avoids calling serialize on null and omits the
        // key from the output.
        if (null != this.bidBean)
        {
            out.put("bidBean", this.bidBean.serialize());
        }

        if (null != this.bidDetailBean)
        {
            out.put("bidDetailBean", this.bidDetailBean.serialize());
        }

        return out;
    }

    /**
     *  标书id
     */
    public long bidId;


    /**
     *  标书详细信息
     */
    public Api_TRAIN_BidBean bidBean;


    /**
     *  机构信息
     */
    public Api_TRAIN_BidOrgDetail bidDetailBean;


}
