/*
 * Carries a context string and a time string between JSON and public fields; time is kept as raw
 * text and is never parsed into a date type.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LGCENTER_ExpressLineInfo {
    public String context;
    public String time;

    public Api_LGCENTER_ExpressLineInfo() {
    }

    public static Api_LGCENTER_ExpressLineInfo deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_LGCENTER_ExpressLineInfo deserialize(JSONObject obj) throws JSONException
    {
        // An object with no keys returns null, matching how the string overload treats empty
        // input.
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_LGCENTER_ExpressLineInfo tmpObj = new Api_LGCENTER_ExpressLineInfo();

            if(!obj.isNull("context"))
            {
                tmpObj.context = obj.optString("context", null);
            }

            if(!obj.isNull("time"))
            {
                tmpObj.time = obj.optString("time", null);
            }

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        // Only non-null fields are written, so a default instance serializes to an empty object
        // and would deserialize back to null.
        if(this.context != null)
        {
            tmpObj.put("context", this.context);
        }

        if(this.time != null)
        {
            tmpObj.put("time", this.time);
        }

        return tmpObj;
    }
}
