/*
 * Holds one live-stream entry of a closed-view top-N result and converts it to and from org.json
 * objects. deserialize reads three long ids, two int counts and eight string fields, and serialize
 * writes them back under the same keys. Numbers default to 0 when absent, while strings stay null
 * and are then left out on output. A round trip therefore keeps absent strings absent but turns
 * absent numbers into explicit zeros.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsClosedViewTopNDto 
{
    public long userId;

    public long liveId;

    public long roomId;

    public String liveTitle;

    public String liveCover;

    public String liveStatus;

    public String locationCityCode;

    public String locationCityName;

    public int onlineCount;

    public int viewCount;

    public String liveType;

    public String liveRecordStatus;

    public String liveScreenType;

    public static Api_SNSCENTER_SnsClosedViewTopNDto deserialize(String jsonStr) throws JSONException 
    {
        // Null or empty text yields null; any other text must parse as a JSON object or
        // JSONException is thrown.
        if (jsonStr == null || jsonStr.isEmpty())
        {
            return null;
        }
        
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }
    
    public static Api_SNSCENTER_SnsClosedViewTopNDto deserialize(JSONObject json) throws JSONException 
    {
        // An empty object returns null rather than an instance with all defaults.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
        {
            return null;
        }
        
        Api_SNSCENTER_SnsClosedViewTopNDto obj = new Api_SNSCENTER_SnsClosedViewTopNDto();
        // optLong returns 0 for a missing key or for a value it cannot convert, so an id of 0
        // cannot be told apart from a missing one.
        obj.userId = json.optLong("userId");
        obj.liveId = json.optLong("liveId");
        obj.roomId = json.optLong("roomId");
        // The isNull check leaves the field null both when the key is absent and when it holds
        // JSON null. Otherwise optString turns the value into text, so a numeric 5 becomes "5".
        if (!json.isNull("liveTitle"))
        {
            obj.liveTitle = json.optString("liveTitle", null);
        }

        if (!json.isNull("liveCover"))
        {
            obj.liveCover = json.optString("liveCover", null);
        }

        if (!json.isNull("liveStatus"))
        {
            obj.liveStatus = json.optString("liveStatus", null);
        }

        if (!json.isNull("locationCityCode"))
        {
            obj.locationCityCode = json.optString("locationCityCode", null);
        }

        if (!json.isNull("locationCityName"))
        {
            obj.locationCityName = json.optString("locationCityName", null);
        }

        // The counts are ints, and optInt gives 0 when the key is missing.
        obj.onlineCount = json.optInt("onlineCount");
        obj.viewCount = json.optInt("viewCount");
        if (!json.isNull("liveType"))
        {
            obj.liveType = json.optString("liveType", null);
        }

        if (!json.isNull("liveRecordStatus"))
        {
            obj.liveRecordStatus = json.optString("liveRecordStatus", null);
        }

        if (!json.isNull("liveScreenType"))
        {
            obj.liveScreenType = json.optString("liveScreenType", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException 
    {
        JSONObject json = new JSONObject();
        json.put("userId", this.userId);
        json.put("liveId", this.liveId);
        json.put("roomId", this.roomId);
        // Each string is written only when it is non-null, so the output never holds JSON null for
        // these keys.
        if (this.liveTitle != null)
        {
            json.put("liveTitle", this.liveTitle);
        }

        if (this.liveCover != null)
        {
            json.put("liveCover", this.liveCover);
        }

        if (this.liveStatus != null)
        {
            json.put("liveStatus", this.liveStatus);
        }

        if (this.locationCityCode != null)
        {
            json.put("locationCityCode", this.locationCityCode);
        }

        if (this.locationCityName != null)
        {
            json.put("locationCityName", this.locationCityName);
        }

        json.put("onlineCount", this.onlineCount);
        json.put("viewCount", this.viewCount);
        if (this.liveType != null)
        {
            json.put("liveType", this.liveType);
        }

        if (this.liveRecordStatus != null)
        {
            json.put("liveRecordStatus", this.liveRecordStatus);
        }

        if (this.liveScreenType != null)
        {
            json.put("liveScreenType", this.liveScreenType);
        }

        return json;
    }
}
