/*
 * Holds the fields returned after a live session is created and converts them to and from org.json
 * objects. deserialize reads five long values, one int and seven strings, and serialize writes the
 * same keys back. The longs and the int default to 0 when missing and are always written. The
 * strings stay null and are left out when absent, so absent numbers come back as explicit zeros
 * after a round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsCreateLiveResult 
{
    public long batchId;

    public long liveId;

    public long userId;

    public long roomId;

    public String liveTitle;

    public long liveCategoryCode;

    public String liveCategoryName;

    public String liveStatus;

    public String locationCityCode;

    public String locationCityName;

    public String pushStreamUrl;

    public int onlineCount;

    public String liveConfig;

    /**
     * Null or empty text returns null; any other text that is not a JSON object throws
     * JSONException.
     */
    public static Api_SNSCENTER_SnsCreateLiveResult deserialize(String jsonStr) throws JSONException 
    {
        if (jsonStr == null || jsonStr.isEmpty())
        {
            return null;
        }
        
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }
    
    public static Api_SNSCENTER_SnsCreateLiveResult deserialize(JSONObject json) throws JSONException 
    {
        // An empty object returns null instead of an instance with defaults.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
        {
            return null;
        }
        
        Api_SNSCENTER_SnsCreateLiveResult obj = new Api_SNSCENTER_SnsCreateLiveResult();
        // optLong gives 0 for missing or unconvertible values, so an id of 0 may mean the key was
        // absent.
        obj.batchId = json.optLong("batchId");
        obj.liveId = json.optLong("liveId");
        obj.userId = json.optLong("userId");
        obj.roomId = json.optLong("roomId");
        if (!json.isNull("liveTitle"))
        {
            obj.liveTitle = json.optString("liveTitle", null);
        }

        // liveCategoryCode is read as a number while liveCategoryName is text. A category code
        // sent as a string of digits is still converted by optLong.
        obj.liveCategoryCode = json.optLong("liveCategoryCode");
        if (!json.isNull("liveCategoryName"))
        {
            obj.liveCategoryName = json.optString("liveCategoryName", null);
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

        if (!json.isNull("pushStreamUrl"))
        {
            obj.pushStreamUrl = json.optString("pushStreamUrl", null);
        }

        obj.onlineCount = json.optInt("onlineCount");
        // liveConfig is kept as raw text. If the key holds a nested JSON object, optString stores
        // its text form instead of parsing it.
        if (!json.isNull("liveConfig"))
        {
            obj.liveConfig = json.optString("liveConfig", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException 
    {
        JSONObject json = new JSONObject();
        json.put("batchId", this.batchId);
        json.put("liveId", this.liveId);
        json.put("userId", this.userId);
        json.put("roomId", this.roomId);
        // Strings are written only when non-null, while the numeric fields are written in every
        // case.
        if (this.liveTitle != null)
        {
            json.put("liveTitle", this.liveTitle);
        }

        json.put("liveCategoryCode", this.liveCategoryCode);
        if (this.liveCategoryName != null)
        {
            json.put("liveCategoryName", this.liveCategoryName);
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

        if (this.pushStreamUrl != null)
        {
            json.put("pushStreamUrl", this.pushStreamUrl);
        }

        json.put("onlineCount", this.onlineCount);
        if (this.liveConfig != null)
        {
            json.put("liveConfig", this.liveConfig);
        }

        return json;
    }
}
