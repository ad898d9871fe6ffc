/*
 * Maps an entry with an id, a name and an img string between JSON and public fields; the string
 * overload parses with JSONObject and forwards, returning null for empty input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_Ability
{
    public long id;
    public String name;
    public String img;

    public Api_MEMBERCENTER_Ability() {
    }

    public static Api_MEMBERCENTER_Ability deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_MEMBERCENTER_Ability deserialize(JSONObject obj) throws JSONException
    {
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_MEMBERCENTER_Ability tmpObj = new Api_MEMBERCENTER_Ability();

            // A missing id reads as 0; name and img stay null when absent or JSON null.
            tmpObj.id = obj.optLong("id");
            if(!obj.isNull("name"))
            {
                tmpObj.name = obj.optString("name", null);
            }

            if(!obj.isNull("img"))
            {
                tmpObj.img = obj.optString("img", null);
            }

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        // id is always written while null strings are skipped, so {"id":5} round-trips to id 5
        // with both strings null.
        tmpObj.put("id", this.id);

        if(this.name != null)
        {
            tmpObj.put("name", this.name);
        }

        if(this.img != null)
        {
            tmpObj.put("img", this.img);
        }

        return tmpObj;
    }
}
