/*
 * Maps a paged list response to and from org.json objects. deserialize parses the text, then reads
 * the page number, the next-page flag, the array of active page entries and the club info, handing
 * each nested object to that type's own deserialize. serialize builds the reverse object, calling
 * serialize on each nested value. Both methods work on public fields that callers may also set
 * directly.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsActivePageInfoList 
{
    public int pageNo;

    public boolean hasNext;

    public List<Api_SNSCENTER_SnsActivePageInfo> snsActivePageInfoList;

    public Api_SNSCENTER_ClubInfo clubinfo;

    /**
     * Null or empty text returns null instead of being parsed; malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_SNSCENTER_SnsActivePageInfoList deserialize(String jsonStr) throws JSONException 
    {
        if (jsonStr == null || jsonStr.isEmpty())
        {
            return null;
        }
        
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }
    
    public static Api_SNSCENTER_SnsActivePageInfoList deserialize(JSONObject json) throws JSONException 
    {
        // A missing or empty object returns null, so "{}" decodes to null rather than to an object
        // with default fields.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
        {
            return null;
        }
        
        Api_SNSCENTER_SnsActivePageInfoList obj = new Api_SNSCENTER_SnsActivePageInfoList();
        // optInt and optBoolean give 0 and false when the key is absent, so {"pageNo":2} yields
        // pageNo 2 and hasNext false.
        obj.pageNo = json.optInt("pageNo");
        obj.hasNext = json.optBoolean("hasNext");
        
        //json array
        JSONArray jsonArray = json.optJSONArray("snsActivePageInfoList");
        // A missing or non-array value leaves the list null, which differs from the empty list
        // that "[]" gives. Entries that are not objects or are empty are dropped, so the list can
        // be shorter than the array.
        if (jsonArray != null)
        {
            int len = jsonArray.length();
            obj.snsActivePageInfoList = new ArrayList<Api_SNSCENTER_SnsActivePageInfo>(len);
            for (int i=0; i<len; i++)
            {
                JSONObject tempjs = jsonArray.optJSONObject(i);
                if (tempjs == null || tempjs == JSONObject.NULL || tempjs.length() <= 0)
                {
                    continue;
                }
                
                obj.snsActivePageInfoList.add(Api_SNSCENTER_SnsActivePageInfo.deserialize(tempjs));
            }
        }
        
        obj.clubinfo = Api_SNSCENTER_ClubInfo.deserialize(json.optJSONObject("clubinfo"));
        
        return obj;
    }

    public JSONObject serialize() throws JSONException 
    {
        JSONObject json = new JSONObject();
        // pageNo and hasNext are always written and null fields are left out, so decoding
        // {"pageNo":2} and encoding it again gives {"pageNo":2,"hasNext":false}.
        json.put("pageNo", this.pageNo);
        json.put("hasNext", this.hasNext);
        
        //json array
        if (this.snsActivePageInfoList != null)
        {
            JSONArray jsonArray = new JSONArray();
            for (Api_SNSCENTER_SnsActivePageInfo v : this.snsActivePageInfoList)
            {
                if (v == null)
                {
                    continue;
                }
                
                jsonArray.put(v.serialize());
            }
            json.put("snsActivePageInfoList", jsonArray);
        }
        

        if (this.clubinfo != null)
        {
            json.put("clubinfo", this.clubinfo.serialize());
        }

        return json;
    }
}
