package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * gender is omitted from serialize output when null; height and weight are always written.
 */
public class Api_TRACK_UserInfo {

    /*性别*/
    public String gender;  

    /*身高*/
    public int height;  

    /*体重*/
    public int weight;  

    /**
     * deserialize
     *  Api_TRACK_UserInfo  from JSON packet string
     * @param inStr  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_UserInfo deserialize(String inStr) throws JSONException{
        if (null == inStr || inStr.isEmpty())
            return null;
        return deserialize(new JSONObject(inStr));
    }

    /**
     * deserialize
     *  Api_TRACK_UserInfo  from JSON packet object
     * @param jo  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_UserInfo deserialize(JSONObject jo) throws JSONException {
        if (null == jo || jo == JSONObject.NULL || 0 >= jo.length())
            return null;
        Api_TRACK_UserInfo result = new Api_TRACK_UserInfo();
        // A non-string gender value is kept as its text form.
        if (!jo.isNull("gender"))result.gender = jo.optString("gender", null);
        // Absent or non-numeric height and weight read as 0, and serialize writes that 0 back as
        // if it were a real value.
        result.height = jo.optInt("height");
        result.weight = jo.optInt("weight");
        return result;
    }

    /**
     * serialize
     *  Api_TRACK_UserInfo to JSON packet object
     * @return  
     * @throws JSONException  
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
            if (null != gender)jo.put("gender", gender);
            jo.put("height", height);
            jo.put("weight", weight);
        return jo;
    }
}
