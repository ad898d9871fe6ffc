/*
 * Carries a trace id and a room id for a closed-view top-N request and converts them to and from
 * org.json objects. Null or empty text and empty objects decode to null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsClosedViewTopNQuery 
{
    public String traceId;

    public long roomId;

    public static Api_SNSCENTER_SnsClosedViewTopNQuery deserialize(String jsonStr) throws JSONException 
    {
        if (jsonStr == null || jsonStr.isEmpty())
        {
            return null;
        }
        
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }
    
    public static Api_SNSCENTER_SnsClosedViewTopNQuery deserialize(JSONObject json) throws JSONException 
    {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
        {
            return null;
        }
        
        Api_SNSCENTER_SnsClosedViewTopNQuery obj = new Api_SNSCENTER_SnsClosedViewTopNQuery();
        // traceId stays null if the key is missing or holds JSON null, and serialize then leaves
        // it out. roomId defaults to 0 and is always written.
        if (!json.isNull("traceId"))
        {
            obj.traceId = json.optString("traceId", null);
        }

        obj.roomId = json.optLong("roomId");
        return obj;
    }

    public JSONObject serialize() throws JSONException 
    {
        JSONObject json = new JSONObject();
        if (this.traceId != null)
        {
            json.put("traceId", this.traceId);
        }

        json.put("roomId", this.roomId);
        return json;
    }
}
