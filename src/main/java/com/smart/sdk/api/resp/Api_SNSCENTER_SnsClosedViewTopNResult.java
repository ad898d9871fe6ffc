/*
 * Wraps the closed-view top-N list together with user info and converts both ways with org.json.
 * deserialize builds each list entry through the entry type's own deserialize, and the user info
 * through its own deserialize. serialize calls serialize on each non-null entry and on the user
 * info.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsClosedViewTopNResult 
{
    public List<Api_SNSCENTER_SnsClosedViewTopNDto> list;

    public Api_SNSCENTER_SnsUserInfoDTO snsUserInfoDTO;

    public static Api_SNSCENTER_SnsClosedViewTopNResult deserialize(String jsonStr) throws JSONException 
    {
        if (jsonStr == null || jsonStr.isEmpty())
        {
            return null;
        }
        
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }
    
    public static Api_SNSCENTER_SnsClosedViewTopNResult deserialize(JSONObject json) throws JSONException 
    {
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
        {
            return null;
        }
        
        Api_SNSCENTER_SnsClosedViewTopNResult obj = new Api_SNSCENTER_SnsClosedViewTopNResult();
        //json array
        JSONArray jsonArray = json.optJSONArray("list");
        // When the key is absent or is not an array, list stays null. Elements that are not
        // objects or are empty are skipped, so [{}, {"liveId":1}] gives a list of one entry
        // created with capacity two.
        if (jsonArray != null)
        {
            int len = jsonArray.length();
            obj.list = new ArrayList<Api_SNSCENTER_SnsClosedViewTopNDto>(len);
            for (int i=0; i<len; i++)
            {
                JSONObject tempjs = jsonArray.optJSONObject(i);
                if (tempjs == null || tempjs == JSONObject.NULL || tempjs.length() <= 0)
                {
                    continue;
                }
                
                obj.list.add(Api_SNSCENTER_SnsClosedViewTopNDto.deserialize(tempjs));
            }
        }
        
        // optJSONObject yields null when the key is missing or is not an object, and that null is
        // passed straight to the nested deserialize.
        obj.snsUserInfoDTO = Api_SNSCENTER_SnsUserInfoDTO.deserialize(json.optJSONObject("snsUserInfoDTO"));
        return obj;
    }

    public JSONObject serialize() throws JSONException 
    {
        JSONObject json = new JSONObject();
        //json array
        if (this.list != null)
        {
            JSONArray jsonArray = new JSONArray();
            for (Api_SNSCENTER_SnsClosedViewTopNDto v : this.list)
            {
                if (v == null)
                {
                    continue;
                }
                
                jsonArray.put(v.serialize());
            }
            json.put("list", jsonArray);
        }
        

        if (this.snsUserInfoDTO != null)
        {
            json.put("snsUserInfoDTO", this.snsUserInfoDTO.serialize());
        }

        return json;
    }
}
