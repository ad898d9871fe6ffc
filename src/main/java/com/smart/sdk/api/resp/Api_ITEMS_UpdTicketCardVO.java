/*
 * Carries an id and name between JSON and public fields, with the same parse, null-guard and
 * omit-if-null rules as the other response types here.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_UpdTicketCardVO {
    public long id;
    public String name;

    public Api_ITEMS_UpdTicketCardVO() {
    }

    public static Api_ITEMS_UpdTicketCardVO deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_ITEMS_UpdTicketCardVO deserialize(JSONObject obj) throws JSONException
    {
        // Null, JSON null or an object with no keys all return null instead of an instance.
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_ITEMS_UpdTicketCardVO tmpObj = new Api_ITEMS_UpdTicketCardVO();

            tmpObj.id = obj.optLong("id");
            if(!obj.isNull("name"))
            {
                tmpObj.name = obj.optString("name", null);
            }

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        // id is written unconditionally, so a default instance serializes to {"id":0}, while name
        // is left out when null.
        tmpObj.put("id", this.id);

        if(this.name != null)
        {
            tmpObj.put("name", this.name);
        }

        return tmpObj;
    }
}
