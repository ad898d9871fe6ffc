package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user's profile: avatar, gender, nick, age, birthday, userType, userId and options. This class
 * reads the key "nick", while Api_COMCENTER_UserInfo reads "nickname", so the JSON of one does not
 * fill the other's name field.
 */
public class Api_COMCENTER_SupportUserInfo{

    /**
     *用户头像
    */
    public String avatar;
    /**
     *性别
    */
    public String gender;
    /**
     *昵称
    */
    public String nick;
    /**
     *年龄
    */
    public int age;
    /**
     *生日
    */
    public long birthday;
    /**
     *用户类型
    */
    public String userType;
    /**
     *用户userId
    */
    public long userId;
    /**
     * Copied as a plain long in both directions. Nothing here interprets its value.
     */
    public long options;

    /**
     * Deserialize API_COMCENTER_SupportUserInfo from a json string.
     * @param json
     *         Json string to be parsed as an API_COMCENTER_SupportUserInfo object.
     * @return
     *         The result API_COMCENTER_SupportUserInfo, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_SupportUserInfo deserialize(String json) throws JSONException {
        // Null and "" return null. Blank or non-object text throws JSONException.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMCENTER_SupportUserInfo from a json object.
     * @param json
     *         Json object to be parsed as an API_COMCENTER_SupportUserInfo object.
     * @return
     *         The result API_COMCENTER_SupportUserInfo, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_SupportUserInfo deserialize(JSONObject json) throws JSONException {
        // "{}" yields null, not an instance with default values.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        // userId, age, birthday and options read as 0 when absent, so absent and 0 look the same.
        Api_COMCENTER_SupportUserInfo Api_COMCENTER_SupportUserInfo = new Api_COMCENTER_SupportUserInfo();
        // long userId.
        Api_COMCENTER_SupportUserInfo.userId = json.optLong("userId");
        // String avatar.
        if ( ! json.isNull("avatar") ) {
            // For each string key, a missing key and a JSON null both leave the field null.
            Api_COMCENTER_SupportUserInfo.avatar = json.optString("avatar", null);
        }
        // String gender.
        if ( ! json.isNull("gender") ) {
            Api_COMCENTER_SupportUserInfo.gender = json.optString("gender", null);
        }
        // String nick.
        if ( ! json.isNull("nick") ) {
            Api_COMCENTER_SupportUserInfo.nick = json.optString("nick", null);
        }
        // int age.
        Api_COMCENTER_SupportUserInfo.age = json.optInt("age");
        // long birthday.
        Api_COMCENTER_SupportUserInfo.birthday = json.optLong("birthday");
        // String userType.
        if ( ! json.isNull("userType") ) {
            Api_COMCENTER_SupportUserInfo.userType = json.optString("userType", null);
        }
        // long options.
        Api_COMCENTER_SupportUserInfo.options = json.optLong("options");
        return Api_COMCENTER_SupportUserInfo;
    }

    /**
     * Serialize current API_COMCENTER_SupportUserInfo to json object.
     * @return The serialized json object.
     * @throws JSONException
     *          It should not happen.
     */
    public JSONObject serialize() throws JSONException {
        // Numeric fields are always written. String fields are written only when non-null.
        JSONObject json = new JSONObject();
        // userId
        json.put("userId",this.userId);
        // avatar
        if ( this.avatar != null ) {
            json.put("avatar",this.avatar);
        }
        // gender
        if ( this.gender != null ) {
            json.put("gender",this.gender);
        }
        // nick
        if ( this.nick != null ) {
            json.put("nick",this.nick);
        }
        // age
        json.put("age",this.age);
        // birthday
        json.put("birthday",this.birthday);
        // userType
        if ( this.userType != null ) {
            json.put("userType",this.userType);
        }
        // options
        json.put("options",this.options);
        return json;
    }


}
