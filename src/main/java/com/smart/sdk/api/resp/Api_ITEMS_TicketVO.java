/*
 * Maps a ticket's numeric id and title between JSON and public fields; the string overload parses
 * and forwards to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_TicketVO {
    public long id;
    public String title;

    public Api_ITEMS_TicketVO() {
    }

    public static Api_ITEMS_TicketVO deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_ITEMS_TicketVO deserialize(JSONObject obj) throws JSONException
    {
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_ITEMS_TicketVO tmpObj = new Api_ITEMS_TicketVO();

            // optLong yields 0 when id is absent, and serialize always writes id, so a missing id
            // comes back as 0 after a round trip.
            tmpObj.id = obj.optLong("id");
            // isNull is true for an absent key and for JSON null, and both leave title null;
            // serialize then omits the key.
            if(!obj.isNull("title"))
            {
                tmpObj.title = obj.optString("title", null);
            }

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        tmpObj.put("id", this.id);

        if(this.title != null)
        {
            tmpObj.put("title", this.title);
        }

        return tmpObj;
    }
}
