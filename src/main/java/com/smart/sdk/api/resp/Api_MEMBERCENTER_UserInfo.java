/*
 * Converts a member's profile between JSON and public fields. Parsing runs from the string
 * overload into the JSONObject overload, which copies each key into a new instance, and serialize
 * rebuilds a JSONObject from the same fifteen keys. Text fields are optional and may stay null,
 * while the numeric fields fall back to 0. Keys and types must be kept in step across the field
 * list, deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_UserInfo
{
    public long id;
    
    public String avatar;
    
    public String nickname;
    
    public String name;
    
    public String gender;
    
    public long birthday;
    
    public int provinceCode;
    
    public int cityCode;
    
    public String signature;
    
    public int age;
    
    public String liveStation;
    
    public String province;
    
    public String city;
    
    public String mobileNo;
    
    public long lastLoginTime;
    
    public static Api_MEMBERCENTER_UserInfo deserialize(String json)
        throws JSONException
    {
        // Null or empty text returns null; any other text must be a JSON object or the constructor
        // throws JSONException.
        if (json == null || json.isEmpty())
        {
            return null;
        }
        JSONObject jsonObj = new JSONObject(json);
        return deserialize(jsonObj);
    }
    
    public static Api_MEMBERCENTER_UserInfo deserialize(JSONObject jobj)
        throws JSONException
    {
        // Null or key-less input returns null, so callers must null-check the result before
        // reading fields.
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
        {
            return null;
        }
        Api_MEMBERCENTER_UserInfo ret = new Api_MEMBERCENTER_UserInfo();
        // optLong yields 0 when id is missing or not a number, so a result with id 0 may come from
        // a record that had no id at all.
        ret.id = jobj.optLong("id");
        // Each string field is copied only when its key is present and not JSON null; otherwise it
        // keeps its default null.
        if (!jobj.isNull("avatar"))
            ret.avatar = jobj.optString("avatar", null);
        if (!jobj.isNull("nickname"))
            ret.nickname = jobj.optString("nickname", null);
        if (!jobj.isNull("name"))
            ret.name = jobj.optString("name", null);
        if (!jobj.isNull("gender"))
            ret.gender = jobj.optString("gender", null);
        ret.birthday = jobj.optLong("birthday");
        // The codes and age are read as int through optInt, which also returns 0 when the key is
        // absent or not numeric.
        ret.provinceCode = jobj.optInt("provinceCode");
        ret.cityCode = jobj.optInt("cityCode");
        if (!jobj.isNull("signature"))
            ret.signature = jobj.optString("signature", null);
        ret.age = jobj.optInt("age");
        if (!jobj.isNull("liveStation"))
            ret.liveStation = jobj.optString("liveStation", null);
        if (!jobj.isNull("province"))
            ret.province = jobj.optString("province", null);
        if (!jobj.isNull("city"))
            ret.city = jobj.optString("city", null);
        if (!jobj.isNull("mobileNo"))
            ret.mobileNo = jobj.optString("mobileNo", null);
        ret.lastLoginTime = jobj.optLong("lastLoginTime");
        
        return ret;
    }
    
    public JSONObject serialize()
        throws JSONException
    {
        JSONObject jobj = new JSONObject();
        
        // Numeric fields are always written, even when 0, while null strings are skipped; parsing
        // {"nickname":"a"} and serializing gives nickname plus id, birthday, provinceCode,
        // cityCode, age and lastLoginTime, all 0.
        jobj.put("id", this.id);
        if (this.avatar != null)
            jobj.put("avatar", this.avatar);
        if (this.nickname != null)
            jobj.put("nickname", this.nickname);
        if (this.name != null)
            jobj.put("name", this.name);
        if (this.gender != null)
            jobj.put("gender", this.gender);
        jobj.put("birthday", this.birthday);
        jobj.put("provinceCode", this.provinceCode);
        jobj.put("cityCode", this.cityCode);
        if (this.signature != null)
            jobj.put("signature", this.signature);
        jobj.put("age", this.age);
        if (this.liveStation != null)
            jobj.put("liveStation", this.liveStation);
        if (this.province != null)
            jobj.put("province", this.province);
        if (this.city != null)
            jobj.put("city", this.city);
        if (this.mobileNo != null)
            jobj.put("mobileNo", this.mobileNo);
        jobj.put("lastLoginTime", this.lastLoginTime);
        
        return jobj;
    }
}
