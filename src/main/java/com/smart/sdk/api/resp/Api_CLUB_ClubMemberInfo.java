/*
 * Describes one club membership, combining role, activity counters, a nested member event, a
 * nested user record, a uniform number and a list of locations, and converts it to and from
 * org.json. deserialize delegates the two nested objects to Api_CLUB_ClubMemberDynamicInfo and
 * Api_CLUB_UserInfo, and serialize calls their serialize methods in turn. Both directions visit
 * keys in the same order. Absent objects, strings and the list stay null and are left out of the
 * output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberInfo {
    public long id;
    public long uid;
    public long clubId;
    public String roleCode;
    public String roleName;
    public int joinDays;
    public int joinActivityCount;
    public int holdingActivityCount;
    public Api_CLUB_ClubMemberDynamicInfo memberDynamicInfo;
    public Api_CLUB_UserInfo userInfo;
    public String uniformNumber;
    public String location;
    public List<String> locations;
    public String memberNickName;

    public static Api_CLUB_ClubMemberInfo deserialize(String jsonValue) throws JSONException {
        if(jsonValue == null || jsonValue.isEmpty()) return null;
        return Api_CLUB_ClubMemberInfo.deserialize(new JSONObject(jsonValue));
    }

    public static Api_CLUB_ClubMemberInfo deserialize(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) return null;
        Api_CLUB_ClubMemberInfo returnObject = new Api_CLUB_ClubMemberInfo();
        returnObject.id = jsonObject.optLong("id");
        returnObject.uid = jsonObject.optLong("uid");
        returnObject.clubId = jsonObject.optLong("clubId");
        if(!jsonObject.isNull("roleCode")) {
            returnObject.roleCode = jsonObject.optString("roleCode", null);
        }
        if(!jsonObject.isNull("roleName")) {
            returnObject.roleName = jsonObject.optString("roleName", null);
        }
        returnObject.joinDays = jsonObject.optInt("joinDays");
        returnObject.joinActivityCount = jsonObject.optInt("joinActivityCount");
        returnObject.holdingActivityCount = jsonObject.optInt("holdingActivityCount");
        // optJSONObject gives null when the key is absent or holds a non-object, and
        // Api_CLUB_ClubMemberDynamicInfo.deserialize also returns null for {}. The field is
        // therefore null in all three cases.
        returnObject.memberDynamicInfo = Api_CLUB_ClubMemberDynamicInfo.deserialize(jsonObject.optJSONObject("memberDynamicInfo"));
        // Same pattern for the user record, with its handling of null input left to
        // Api_CLUB_UserInfo.deserialize.
        returnObject.userInfo = Api_CLUB_UserInfo.deserialize(jsonObject.optJSONObject("userInfo"));
        if(!jsonObject.isNull("uniformNumber")) {
            returnObject.uniformNumber = jsonObject.optString("uniformNumber", null);
        }
        if(!jsonObject.isNull("location")) {
            returnObject.location = jsonObject.optString("location", null);
        }
        // location and locations are separate keys read independently; nothing here keeps them
        // consistent.
        JSONArray array = jsonObject.optJSONArray("locations");
        if(array != null) {
            int len = array.length();
            returnObject.locations = new ArrayList<>(len);
            for(int i = 0; i < len; i++) {
                String val = null;
                // Null elements are kept in place rather than skipped, so for ["A", null] the list
                // has two entries and index 1 is null.
                if(!array.isNull(i)) {
                    val = array.optString(i, null);
                    returnObject.locations.add(val);
                }else{
                    // Appending at index i works because the list already holds exactly i elements
                    // at this point.
                    returnObject.locations.add(i, null);
                }
            }
        }
        if(!jsonObject.isNull("memberNickName")) {
            returnObject.memberNickName = jsonObject.optString("memberNickName", null);
        }
        return returnObject;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("id", this.id);
        result.put("uid", this.uid);
        result.put("clubId", this.clubId);
        if(this.roleCode != null) {
            result.put("roleCode", this.roleCode);
        }
        if(this.roleName != null) {
            result.put("roleName", this.roleName);
        }
        result.put("joinDays", this.joinDays);
        result.put("joinActivityCount", this.joinActivityCount);
        result.put("holdingActivityCount", this.holdingActivityCount);
        // Nested records are serialised recursively and left out when null.
        if(this.memberDynamicInfo != null) {
            result.put("memberDynamicInfo", this.memberDynamicInfo.serialize());
        }
        if(this.userInfo != null) {
            result.put("userInfo", this.userInfo.serialize());
        }
        if(this.uniformNumber != null) {
            result.put("uniformNumber", this.uniformNumber);
        }
        if(this.location != null) {
            result.put("location", this.location);
        }
        // An empty list is written as [], while a null list omits the key, mirroring how
        // deserialize tells the two apart.
        if(this.locations != null) {
            JSONArray array = new JSONArray();
            for(String val : this.locations) {
                array.put(val);
            }
            result.put("locations", array);
        }
        if(this.memberNickName != null) {
            result.put("memberNickName", this.memberNickName);
        }
        return result;
    }
}
