package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step-submission reply; each field maps to the JSON key of the same name.
 */
public class Api_TRACK_StepResult {

    /*增加的积分数*/
    public long point;  

    /*是否成功*/
    public boolean success;  

    /*是否双倍积分*/
    public boolean doublePoint;  

    /**
     * deserialize
     *  Api_TRACK_StepResult  from JSON packet string
     * @param inStr  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_StepResult deserialize(String inStr) throws JSONException{
        // Null or empty text gives null; other non-object text makes the JSONObject constructor
        // throw.
        if (null == inStr || inStr.isEmpty())
            return null;
        return deserialize(new JSONObject(inStr));
    }

    /**
     * deserialize
     *  Api_TRACK_StepResult  from JSON packet object
     * @param jo  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_StepResult deserialize(JSONObject jo) throws JSONException {
        if (null == jo || jo == JSONObject.NULL || 0 >= jo.length())
            return null;
        Api_TRACK_StepResult result = new Api_TRACK_StepResult();
        // Absent keys read as 0 and false, indistinguishable from a real zero or failure.
        result.point = jo.optLong("point");
        result.success = jo.optBoolean("success");
        result.doublePoint = jo.optBoolean("doublePoint");
        return result;
    }

    /**
     * serialize
     *  Api_TRACK_StepResult to JSON packet object
     * @return  
     * @throws JSONException  
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
            jo.put("point", point);
            jo.put("success", success);
            jo.put("doublePoint", doublePoint);
        return jo;
    }
}
