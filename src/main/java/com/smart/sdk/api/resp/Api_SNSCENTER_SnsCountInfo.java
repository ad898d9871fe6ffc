/*
 * Holds three long counters and converts them to and from org.json objects.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsCountInfo 
{
    public long followingCount;

    public long fansCount;

    public long ugcCount;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_SNSCENTER_SnsCountInfo deserialize(String jsonStr) throws JSONException 
    {
        if (jsonStr == null || jsonStr.isEmpty())
        {
            return null;
        }
        
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }
    
    public static Api_SNSCENTER_SnsCountInfo deserialize(JSONObject json) throws JSONException 
    {
        // An empty object returns null, not a zeroed instance.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
        {
            return null;
        }
        
        Api_SNSCENTER_SnsCountInfo obj = new Api_SNSCENTER_SnsCountInfo();
        // Each counter reads 0 when its key is missing or not numeric, and serialize always writes
        // all three. So {"fansCount":7} encodes again as
        // {"followingCount":0,"fansCount":7,"ugcCount":0}.
        obj.followingCount = json.optLong("followingCount");
        obj.fansCount = json.optLong("fansCount");
        obj.ugcCount = json.optLong("ugcCount");
        return obj;
    }

    public JSONObject serialize() throws JSONException 
    {
        JSONObject json = new JSONObject();
        json.put("followingCount", this.followingCount);
        json.put("fansCount", this.fansCount);
        json.put("ugcCount", this.ugcCount);
        return json;
    }
}
