package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user summary: avatar, nickname, userId, gender, birthday and options. The key here is
 * "nickname", while Api_COMCENTER_SupportUserInfo uses "nick".
 */
public class Api_COMCENTER_UserInfo{

    /**
     *用户头像
    */
    public String avatar;
    /**
     *用户昵称
    */
    public String nickname;
    /**
     *用户id
    */
    public long userId;
    /**
     *性别
    */
    public String gender;
    /**
     *生日
    */
    public long birthday;
    /**
     *扩展字段
    */
    public long options;

    /**
     * Deserialize API_COMCENTER_UserInfo from a json string.
     * @param json
     *         Json string to be parsed as an API_COMCENTER_UserInfo object.
     * @return
     *         The result API_COMCENTER_UserInfo, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_UserInfo deserialize(String json) throws JSONException {
        // Null and "" return null. Other text must parse as a JSON object or JSONException is
        // thrown.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMCENTER_UserInfo from a json object.
     * @param json
     *         Json object to be parsed as an API_COMCENTER_UserInfo object.
     * @return
     *         The result API_COMCENTER_UserInfo, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMCENTER_UserInfo deserialize(JSONObject json) throws JSONException {
        // An empty object returns null, so callers get null for both "{}" and missing input.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        // userId, birthday and options fall back to 0 when the key is absent.
        Api_COMCENTER_UserInfo Api_COMCENTER_UserInfo = new Api_COMCENTER_UserInfo();
        // long userId.
        Api_COMCENTER_UserInfo.userId = json.optLong("userId");
        // String avatar.
        if ( ! json.isNull("avatar") ) {
            Api_COMCENTER_UserInfo.avatar = json.optString("avatar", null);
        }
        // String gender.
        if ( ! json.isNull("gender") ) {
            Api_COMCENTER_UserInfo.gender = json.optString("gender", null);
        }
        // String nickname.
        if ( ! json.isNull("nickname") ) {
            // A missing key or a JSON null leaves nickname null.
            Api_COMCENTER_UserInfo.nickname = json.optString("nickname", null);
        }
        // long birthday.
        Api_COMCENTER_UserInfo.birthday = json.optLong("birthday");
        // long options.
        Api_COMCENTER_UserInfo.options = json.optLong("options");
        return Api_COMCENTER_UserInfo;
    }

    /**
     * Serialize current API_COMCENTER_UserInfo to json object.
     * @return The serialized json object.
     * @throws JSONException
     *          It should not happen.
     */
    public JSONObject serialize() throws JSONException {
        // userId, birthday and options are always written. String fields are written only when
        // set.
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
        // nickname
        if ( this.nickname != null ) {
            json.put("nickname",this.nickname);
        }
        // birthday
        json.put("birthday",this.birthday);
        // options
        json.put("options",this.options);
        return json;
    }


}
