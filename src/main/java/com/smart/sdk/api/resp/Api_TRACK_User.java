package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * nick and avatar are left out of serialize output when null; userId is always written.
 */
public class Api_TRACK_User {

    /*用户ID（userid）*/
    public long userId;  

    /*昵称*/
    public String nick;  

    /*头像*/
    public String avatar;  

    /**
     * deserialize
     *  Api_TRACK_User  from JSON packet string
     * @param inStr  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_User deserialize(String inStr) throws JSONException{
        if (null == inStr || inStr.isEmpty())
            return null;
        return deserialize(new JSONObject(inStr));
    }

    /**
     * deserialize
     *  Api_TRACK_User  from JSON packet object
     * @param jo  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_User deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or an object with no keys yields null.
        if (null == jo || jo == JSONObject.NULL || 0 >= jo.length())
            return null;
        Api_TRACK_User result = new Api_TRACK_User();
        result.userId = jo.optLong("userId");
        // A missing key and an explicit JSON null both leave the field null, so the null default
        // in optString is never reached.
        if (!jo.isNull("nick"))result.nick = jo.optString("nick", null);
        if (!jo.isNull("avatar"))result.avatar = jo.optString("avatar", null);
        return result;
    }

    /**
     * serialize
     *  Api_TRACK_User to JSON packet object
     * @return  
     * @throws JSONException  
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
            jo.put("userId", userId);
            if (null != nick)jo.put("nick", nick);
            if (null != avatar)jo.put("avatar", avatar);
        return jo;
    }
}
