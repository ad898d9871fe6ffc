/*
 * Carries the outcome of one withholding: two amounts, a nickname and a user id, read from and
 * written to org.json objects. Parsing goes from text through the JSONObject overload into a new
 * instance. serialize emits all three numbers every time and the nickname only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 代扣结果类
 */
public class Api_TRADEMANAGER_WithholdInfo
{
    public Api_TRADEMANAGER_WithholdInfo()
    {

    }

    /**
     *  反序列化
     */
    public static Api_TRADEMANAGER_WithholdInfo deserialize(String jsonDataString) throws JSONException
    {
        if (jsonDataString == null || jsonDataString.isEmpty()) return null;
        JSONObject json = new JSONObject(jsonDataString);

        return deserialize(json);
    }

    /**
     *  反序列化
     */
    public static Api_TRADEMANAGER_WithholdInfo deserialize(JSONObject json) throws JSONException
    {
        // Null, empty or key-less input returns null; a present key holding JSON null leaves its
        // field at the default of 0 or null.
        if (null == json || json == JSONObject.NULL || json.length() <= 0) return null;

        Api_TRADEMANAGER_WithholdInfo object = new Api_TRADEMANAGER_WithholdInfo();

        if (!json.isNull("amount"))
        {
            object.amount = json.optLong("amount");
        }

        if (!json.isNull("placeCardAmount"))
        {
            object.placeCardAmount = json.optLong("placeCardAmount");
        }

        if (!json.isNull("nickname"))
        {
            object.nickname = json.optString("nickname", null);
        }

        if (!json.isNull("userId"))
        {
            object.userId = json.optLong("userId");
        }

        return object;
    }

    /**
     *  序列化
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject out = new JSONObject();

        out.put("amount", this.amount);

        out.put("placeCardAmount", this.placeCardAmount);

        // Omitting a null nickname means deserialize of this output leaves nickname null again,
        // keeping the round trip consistent.
        if (this.nickname != null)
        {
            out.put("nickname", this.nickname);
        }

        out.put("userId", this.userId);

        return out;
    }

    /**
     *  代扣金额
     */
    public long amount;


    /**
     *  代扣位置卡金额
     */
    public long placeCardAmount;


    /**
     *  用户昵称
     */
    public String nickname;


    /**
     *  用户id
     */
    public long userId;


}
