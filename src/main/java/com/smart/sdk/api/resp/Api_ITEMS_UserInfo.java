/*
 * Holds a user profile read from a JSON object. Numeric fields (ids, birthday, age, merchant id)
 * default to zero when absent, and string fields stay null when absent or JSON null. The string
 * overload parses text with JSONObject and forwards. serialize writes every numeric field and only
 * the non-null strings, so serialize followed by deserialize reproduces the same field values.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_UserInfo {
    public long id;
    public String avatar;
    public String gender;
    public long birthday;
    public int age;
    public String nickname;
    public String name;
    public String signature;
    public String sellerType;
    public long merchantId;
    public String serviceCall;
    public String onlineStatus;
    public long serviceUserId;

    public Api_ITEMS_UserInfo() {
    }

    public static Api_ITEMS_UserInfo deserialize(String jsonData) throws JSONException
    {
        // An empty or null string returns null without parsing; malformed text makes the
        // JSONObject constructor throw JSONException.
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_ITEMS_UserInfo deserialize(JSONObject obj) throws JSONException
    {
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_ITEMS_UserInfo tmpObj = new Api_ITEMS_UserInfo();

            // optLong returns 0 for a missing or non-numeric id, so an id of 0 cannot be told
            // apart from an absent one.
            tmpObj.id = obj.optLong("id");
            if(!obj.isNull("avatar"))
            {
                tmpObj.avatar = obj.optString("avatar", null);
            }

            if(!obj.isNull("gender"))
            {
                tmpObj.gender = obj.optString("gender", null);
            }

            tmpObj.birthday = obj.optLong("birthday");
            // age is read with optInt into an int while birthday uses optLong, so each keeps the
            // width of its field; both fall back to 0.
            tmpObj.age = obj.optInt("age");
            if(!obj.isNull("nickname"))
            {
                tmpObj.nickname = obj.optString("nickname", null);
            }

            if(!obj.isNull("name"))
            {
                tmpObj.name = obj.optString("name", null);
            }

            if(!obj.isNull("signature"))
            {
                tmpObj.signature = obj.optString("signature", null);
            }

            if(!obj.isNull("sellerType"))
            {
                tmpObj.sellerType = obj.optString("sellerType", null);
            }

            tmpObj.merchantId = obj.optLong("merchantId");
            if(!obj.isNull("serviceCall"))
            {
                tmpObj.serviceCall = obj.optString("serviceCall", null);
            }

            if(!obj.isNull("onlineStatus"))
            {
                tmpObj.onlineStatus = obj.optString("onlineStatus", null);
            }

            // serviceUserId is a separate long from id and merchantId; each is read from its own
            // key with the same zero default.
            tmpObj.serviceUserId = obj.optLong("serviceUserId");

            return tmpObj;
        }

        return null;
    }

    /**
     * Builds a fresh JSONObject on each call and leaves the instance unchanged.
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        tmpObj.put("id", this.id);

        if(this.avatar != null)
        {
            tmpObj.put("avatar", this.avatar);
        }

        if(this.gender != null)
        {
            tmpObj.put("gender", this.gender);
        }

        // birthday, age, merchantId and serviceUserId are always emitted, even at 0, unlike the
        // strings guarded above and below.
        tmpObj.put("birthday", this.birthday);

        tmpObj.put("age", this.age);

        if(this.nickname != null)
        {
            tmpObj.put("nickname", this.nickname);
        }

        if(this.name != null)
        {
            tmpObj.put("name", this.name);
        }

        if(this.signature != null)
        {
            tmpObj.put("signature", this.signature);
        }

        if(this.sellerType != null)
        {
            tmpObj.put("sellerType", this.sellerType);
        }

        tmpObj.put("merchantId", this.merchantId);

        if(this.serviceCall != null)
        {
            tmpObj.put("serviceCall", this.serviceCall);
        }

        if(this.onlineStatus != null)
        {
            tmpObj.put("onlineStatus", this.onlineStatus);
        }

        tmpObj.put("serviceUserId", this.serviceUserId);

        return tmpObj;
    }
}
