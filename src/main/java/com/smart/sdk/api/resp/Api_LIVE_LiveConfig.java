/*
 * Wraps a list of configuration strings taken from the configContent array of a JSON object.
 * Deserialize keeps every array position, including nulls, and serialize writes the list back
 * element by element.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_LiveConfig
{
    public List<String> configContent;

    public Api_LIVE_LiveConfig() {
    }

    public static Api_LIVE_LiveConfig deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_LIVE_LiveConfig deserialize(JSONObject obj) throws JSONException
    {
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_LIVE_LiveConfig tmpObj = new Api_LIVE_LiveConfig();

            JSONArray tmpArray = obj.optJSONArray("configContent");
            // If configContent is absent or not an array, the list stays null and serialize then
            // omits the key.
            if(tmpArray != null)
            {
                int tmpLen = tmpArray.length();
                tmpObj.configContent = new ArrayList<String>(tmpLen);
                for(int i=0; i<tmpLen; i++)
                {
                    // Unlike the object list in Api_ITEMS_TicketItemVO, null entries are not
                    // dropped, so positions in the list match the JSON array.
                    if(!tmpArray.isNull(i))
                    {
                        tmpObj.configContent.add(tmpArray.optString(i, null));
                    }
                    else
                    {
                        // Each loop pass adds exactly one element, so the list size equals i here
                        // and this insert appends; for ["a", null, "b"] the list becomes a, null,
                        // b.
                        tmpObj.configContent.add(i, null);
                    }
                }

            }

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        if(this.configContent != null)
        {
            JSONArray tmpArray = new JSONArray();
            for(int i=0; i<this.configContent.size(); i++)
            {
                tmpArray.put(this.configContent.get(i));
            }
            tmpObj.put("configContent", tmpArray);
        }

        return tmpObj;
    }
}
