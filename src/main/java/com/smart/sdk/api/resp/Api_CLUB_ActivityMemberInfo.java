/*
 * Maps one activity member's details to and from org.json. A String entry point parses the text
 * and hands off to the JSONObject one. The class holds only strings and numbers, with no nested
 * lists.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityMemberInfo {

    public static Api_CLUB_ActivityMemberInfo deserialize(String jsonStr) throws JSONException {
    	if(jsonStr == null || jsonStr.isEmpty())return null;
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    /**
     * Returns null for null, JSON null or an empty object. Absent string keys leave fields null
     * and absent numeric keys leave them 0, so a member with id 0 cannot be told apart from one
     * whose id was missing.
     */
    public static Api_CLUB_ActivityMemberInfo deserialize(JSONObject jsonObj) throws JSONException {
    	if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)return null;
        Api_CLUB_ActivityMemberInfo obj = new Api_CLUB_ActivityMemberInfo();
        if(!jsonObj.isNull("userName"))
            obj.userName = jsonObj.optString("userName", null);
        if(!jsonObj.isNull("imagUrl"))
            obj.imagUrl = jsonObj.optString("imagUrl", null);
        if(!jsonObj.isNull("mobile"))
            obj.mobile = jsonObj.optString("mobile", null);
        if(!jsonObj.isNull("nickName"))
            obj.nickName = jsonObj.optString("nickName", null);
        obj.id = jsonObj.optLong("id");
        obj.gender = jsonObj.optInt("gender");
        obj.maleNum = jsonObj.optInt("maleNum");
        obj.femaleNum = jsonObj.optInt("femaleNum");
        obj.signUpTime = jsonObj.optLong("signUpTime");
        obj.status = jsonObj.optInt("status");
        return obj;
    }

    /**
     * Null strings are left out rather than written as JSON null, and every numeric field is
     * always written. A deserialize-then-serialize round trip therefore adds 0 values for numeric
     * keys the input lacked.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        if(this.userName != null)
            jsonObj.put("userName", this.userName);
        if(this.imagUrl != null)
            jsonObj.put("imagUrl", this.imagUrl);
        if(this.mobile != null)
            jsonObj.put("mobile", this.mobile);
        if(this.nickName != null)
            jsonObj.put("nickName", this.nickName);
        jsonObj.put("id", id);
        jsonObj.put("gender", gender);
        jsonObj.put("maleNum", maleNum);
        jsonObj.put("femaleNum", femaleNum);
        jsonObj.put("signUpTime", signUpTime);
        jsonObj.put("status", status);
        return jsonObj;
    }

    public String userName;
    public String imagUrl;
    public String mobile;
    public String nickName;
    public long id;
    public int gender;
    public int maleNum;
    public int femaleNum;
    public long signUpTime;
    public int status;
}
