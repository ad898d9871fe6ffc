/*
 * Holds a live-module user with a numeric userId and gender plus nickname, name and avatar
 * strings. These are converted between JSON and public fields through the string and JSONObject
 * deserialize overloads and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_UserInfo {
    public long userId;
    /**
     * gender is a long, so a JSON value given as text such as "male" cannot be stored and reads as
     * 0.
     */
    public long gender;
    public String nickname;
    public String name;
    public String avatar;

    public Api_LIVE_UserInfo() {
    }

    public static Api_LIVE_UserInfo deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_LIVE_UserInfo deserialize(JSONObject obj) throws JSONException
    {
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_LIVE_UserInfo tmpObj = new Api_LIVE_UserInfo();

            tmpObj.userId = obj.optLong("userId");
            tmpObj.gender = obj.optLong("gender");
            // Strings are left null when the key is missing or set to JSON null; an empty string
            // is kept as an empty string.
            if(!obj.isNull("nickname"))
            {
                tmpObj.nickname = obj.optString("nickname", null);
            }

            if(!obj.isNull("name"))
            {
                tmpObj.name = obj.optString("name", null);
            }

            if(!obj.isNull("avatar"))
            {
                tmpObj.avatar = obj.optString("avatar", null);
            }

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        // userId and gender are always written, even at 0; each string key appears only when its
        // field is non-null.
        tmpObj.put("userId", this.userId);

        tmpObj.put("gender", this.gender);

        if(this.nickname != null)
        {
            tmpObj.put("nickname", this.nickname);
        }

        if(this.name != null)
        {
            tmpObj.put("name", this.name);
        }

        if(this.avatar != null)
        {
            tmpObj.put("avatar", this.avatar);
        }

        return tmpObj;
    }
}
