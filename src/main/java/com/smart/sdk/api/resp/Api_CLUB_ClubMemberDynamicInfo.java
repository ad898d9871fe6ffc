/*
 * Stores one member event, with a byte type, a long time value and a name, and converts it to and
 * from org.json. It also serves as the nested memberDynamicInfo of Api_CLUB_ClubMemberInfo, which
 * relies on deserialize returning null for a null or empty object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberDynamicInfo {
    public byte dynamicType;
    public long time;
    public String name;

    public static Api_CLUB_ClubMemberDynamicInfo deserialize(String jsonValue) throws JSONException {
        if(jsonValue == null || jsonValue.isEmpty()) return null;
        return Api_CLUB_ClubMemberDynamicInfo.deserialize(new JSONObject(jsonValue));
    }

    public static Api_CLUB_ClubMemberDynamicInfo deserialize(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) return null;
        Api_CLUB_ClubMemberDynamicInfo returnObject = new Api_CLUB_ClubMemberDynamicInfo();
        // The type is cut to a byte, so 256 reads as 0 and 255 as -1.
        returnObject.dynamicType = (byte) jsonObject.optInt("dynamicType");
        returnObject.time = jsonObject.optLong("time");
        if(!jsonObject.isNull("name")) {
            returnObject.name = jsonObject.optString("name", null);
        }
        return returnObject;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("dynamicType", this.dynamicType);
        result.put("time", this.time);
        if(this.name != null) {
            result.put("name", this.name);
        }
        return result;
    }
}
