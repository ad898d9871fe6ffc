/*
 * Maps one JSON object holding a user's name, id, points, total steps, picture, follow flag and
 * options onto public fields and back. The string deserialize parses the text and passes the
 * JSONObject to the object deserialize, which fills each field, while serialize rebuilds a
 * JSONObject from the fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_TotalPoint {

    /*用户名*/
    public String userName;  

    /*用户ID*/
    public long userId;  

    /*积分*/
    public long point;  

    /*总步数*/
    public long totalStep;  

    /*用户头像*/
    public String userPic;  

    /*我是否关注该用户*/
    public boolean follow;  

    public long options;  

    /**
     * deserialize
     *  Api_TRACK_TotalPoint  from JSON packet string
     * @param inStr  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_TotalPoint deserialize(String inStr) throws JSONException{
        // A null or empty string returns null without parsing, and any other text that is not a
        // JSON object makes the JSONObject constructor throw JSONException.
        if (null == inStr || inStr.isEmpty())
            return null;
        return deserialize(new JSONObject(inStr));
    }

    /**
     * deserialize
     *  Api_TRACK_TotalPoint  from JSON packet object
     * @param jo  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_TotalPoint deserialize(JSONObject jo) throws JSONException {
        // An empty object such as {} also returns null, so callers never get an instance whose
        // fields are all defaults.
        if (null == jo || jo == JSONObject.NULL || 0 >= jo.length())
            return null;
        Api_TRACK_TotalPoint result = new Api_TRACK_TotalPoint();
        // A string field stays null when its key is missing or holds JSON null, while a missing
        // number reads as 0 and a missing follow as false.
        if (!jo.isNull("userName"))result.userName = jo.optString("userName", null);
        result.userId = jo.optLong("userId");
        result.point = jo.optLong("point");
        result.totalStep = jo.optLong("totalStep");
        if (!jo.isNull("userPic"))result.userPic = jo.optString("userPic", null);
        result.follow = jo.optBoolean("follow");
        result.options = jo.optLong("options");
        return result;
    }

    /**
     * serialize
     *  Api_TRACK_TotalPoint to JSON packet object
     * @return  
     * @throws JSONException  
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
            // Null strings are left out, but the numbers and follow are always written, so a
            // packet without point comes back from a round trip with "point":0.
            if (null != userName)jo.put("userName", userName);
            jo.put("userId", userId);
            jo.put("point", point);
            jo.put("totalStep", totalStep);
            if (null != userPic)jo.put("userPic", userPic);
            jo.put("follow", follow);
            jo.put("options", options);
        return jo;
    }
}
