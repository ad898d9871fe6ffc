/*
 * Holds a single string key and string value read from or written to a JSON object; the text
 * overload parses and forwards to the object overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_KeyValuePair {
    public String key;
    public String value;

    public Api_KeyValuePair() {
    }

    public static Api_KeyValuePair deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_KeyValuePair deserialize(JSONObject obj) throws JSONException
    {
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_KeyValuePair tmpObj = new Api_KeyValuePair();

            // Either field can be absent or JSON null and then stays null on its own, so a pair
            // with only a value is possible.
            if(!obj.isNull("key"))
            {
                tmpObj.key = obj.optString("key", null);
            }

            if(!obj.isNull("value"))
            {
                tmpObj.value = obj.optString("value", null);
            }

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        // With both fields null the result is an empty object, which deserialize would turn back
        // into null rather than an empty pair.
        if(this.key != null)
        {
            tmpObj.put("key", this.key);
        }

        if(this.value != null)
        {
            tmpObj.put("value", this.value);
        }

        return tmpObj;
    }
}
