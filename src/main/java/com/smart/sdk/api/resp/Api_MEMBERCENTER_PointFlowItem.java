/*
 * Maps one point-flow record between JSON and public fields. The string overload parses text and
 * hands off to the JSONObject overload, which fills a fresh instance, and serialize builds the
 * reverse object. Both directions use the same eleven keys, so adding a field means changing the
 * field list and both methods together. Instances are plain mutable holders with no shared state.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_PointFlowItem
{
    public String channelKey;
    
    public String channelName;
    
    public long amount;
    
    public long gmtCreated;
    
    public long changeBefore;
    
    public long changeAfter;
    
    public String explanation;
    
    public long outId;
    
    public long handlerUserId;
    
    public String handlerNickname;
    
    public long userId;
    
    public static Api_MEMBERCENTER_PointFlowItem deserialize(String json)
        throws JSONException
    {
        // Null or empty text yields null rather than an empty object, and malformed non-empty text
        // makes the JSONObject constructor throw JSONException.
        if (json == null || json.isEmpty())
        {
            return null;
        }
        JSONObject jsonObj = new JSONObject(json);
        return deserialize(jsonObj);
    }
    
    public static Api_MEMBERCENTER_PointFlowItem deserialize(JSONObject jobj)
        throws JSONException
    {
        // An object with no keys also returns null, so "{}" never produces an instance.
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
        {
            return null;
        }
        Api_MEMBERCENTER_PointFlowItem ret = new Api_MEMBERCENTER_PointFlowItem();
        // isNull is true both for a missing key and for an explicit JSON null, so in either case
        // the string field stays null; other values are read through optString, which turns
        // numbers or booleans into their text.
        if (!jobj.isNull("channelKey"))
            ret.channelKey = jobj.optString("channelKey", null);
        if (!jobj.isNull("channelName"))
            ret.channelName = jobj.optString("channelName", null);
        // optLong gives 0 for a missing or non-numeric value, so an absent amount cannot be told
        // apart from a real zero.
        ret.amount = jobj.optLong("amount");
        ret.gmtCreated = jobj.optLong("gmtCreated");
        ret.changeBefore = jobj.optLong("changeBefore");
        ret.changeAfter = jobj.optLong("changeAfter");
        if (!jobj.isNull("explanation"))
            ret.explanation = jobj.optString("explanation", null);
        ret.outId = jobj.optLong("outId");
        ret.handlerUserId = jobj.optLong("handlerUserId");
        if (!jobj.isNull("handlerNickname"))
            ret.handlerNickname = jobj.optString("handlerNickname", null);
        ret.userId = jobj.optLong("userId");
        
        return ret;
    }
    
    public JSONObject serialize()
        throws JSONException
    {
        JSONObject jobj = new JSONObject();
        
        // Null strings are left out while every long is always written, so parsing {"amount":5}
        // and serializing again gives all seven numeric keys, the missing ones as 0.
        if (this.channelKey != null)
            jobj.put("channelKey", this.channelKey);
        if (this.channelName != null)
            jobj.put("channelName", this.channelName);
        jobj.put("amount", this.amount);
        jobj.put("gmtCreated", this.gmtCreated);
        jobj.put("changeBefore", this.changeBefore);
        jobj.put("changeAfter", this.changeAfter);
        if (this.explanation != null)
            jobj.put("explanation", this.explanation);
        jobj.put("outId", this.outId);
        jobj.put("handlerUserId", this.handlerUserId);
        if (this.handlerNickname != null)
            jobj.put("handlerNickname", this.handlerNickname);
        jobj.put("userId", this.userId);
        
        return jobj;
    }
}
