/*
 * Carries the four optional text fields of a privilege entry between JSON and Java. The string
 * overload parses and delegates to the JSONObject overload, and serialize writes the fields back.
 * Every field is a string, so an instance can hold nothing but nulls.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_PrivilegeInfo
{
    public String title;
    
    public String imageUrl;
    
    public String imageShowUrl;
    
    public String description;
    
    public static Api_MEMBERCENTER_PrivilegeInfo deserialize(String json)
        throws JSONException
    {
        if (json == null || json.isEmpty())
        {
            return null;
        }
        JSONObject jsonObj = new JSONObject(json);
        return deserialize(jsonObj);
    }
    
    public static Api_MEMBERCENTER_PrivilegeInfo deserialize(JSONObject jobj)
        throws JSONException
    {
        // Null input, or an object with no keys, returns null instead of an instance whose fields
        // are all null.
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
        {
            return null;
        }
        Api_MEMBERCENTER_PrivilegeInfo ret = new Api_MEMBERCENTER_PrivilegeInfo();
        // A missing key or a JSON null leaves the field null, so optString only runs for present
        // values and its null default is not reached.
        if (!jobj.isNull("title"))
            ret.title = jobj.optString("title", null);
        if (!jobj.isNull("imageUrl"))
            ret.imageUrl = jobj.optString("imageUrl", null);
        if (!jobj.isNull("imageShowUrl"))
            ret.imageShowUrl = jobj.optString("imageShowUrl", null);
        if (!jobj.isNull("description"))
            ret.description = jobj.optString("description", null);
        
        return ret;
    }
    
    public JSONObject serialize()
        throws JSONException
    {
        JSONObject jobj = new JSONObject();
        
        // Only non-null fields are written, so absent keys stay absent after a round trip, and an
        // all-null instance serializes to an empty object, which deserialize would turn back into
        // null.
        if (this.title != null)
            jobj.put("title", this.title);
        if (this.imageUrl != null)
            jobj.put("imageUrl", this.imageUrl);
        if (this.imageShowUrl != null)
            jobj.put("imageShowUrl", this.imageShowUrl);
        if (this.description != null)
            jobj.put("description", this.description);
        
        return jobj;
    }
}
