/*
 * Carries a boolean room flag plus a message string between JSON and public fields, using the
 * shared parse and null-guard pattern.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_LiveRoomHasOrNot {
    public boolean hasRoomOrNot;
    public String msg;

    public Api_LIVE_LiveRoomHasOrNot() {
    }

    public static Api_LIVE_LiveRoomHasOrNot deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_LIVE_LiveRoomHasOrNot deserialize(JSONObject obj) throws JSONException
    {
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_LIVE_LiveRoomHasOrNot tmpObj = new Api_LIVE_LiveRoomHasOrNot();

            // optBoolean gives false when the key is absent or not convertible to a boolean, so a
            // missing flag reads as no room.
            tmpObj.hasRoomOrNot = obj.optBoolean("hasRoomOrNot");
            if(!obj.isNull("msg"))
            {
                tmpObj.msg = obj.optString("msg", null);
            }

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        // The flag is always written, so even a default instance serializes to a non-empty object.
        tmpObj.put("hasRoomOrNot", this.hasRoomOrNot);

        if(this.msg != null)
        {
            tmpObj.put("msg", this.msg);
        }

        return tmpObj;
    }
}
