/*
 * Represents one request to join a club, with requester, inviter, remark, status and an embedded
 * user record, and maps it to and from org.json. The user record is read and written through
 * Api_CLUB_UserInfo's own deserialize and serialize, so this class only decides when that nested
 * object is present.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberApplyInfo {
    public long id;
    public long uid;
    public long clubId;
    public byte applyType;
    public long inviteUid;
    public String remark;
    public byte status;
    public Api_CLUB_UserInfo userInfo;

    public static Api_CLUB_ClubMemberApplyInfo deserialize(String jsonValue) throws JSONException {
        if(jsonValue == null || jsonValue.isEmpty()) return null;
        return Api_CLUB_ClubMemberApplyInfo.deserialize(new JSONObject(jsonValue));
    }

    public static Api_CLUB_ClubMemberApplyInfo deserialize(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) return null;
        Api_CLUB_ClubMemberApplyInfo returnObject = new Api_CLUB_ClubMemberApplyInfo();
        returnObject.id = jsonObject.optLong("id");
        returnObject.uid = jsonObject.optLong("uid");
        returnObject.clubId = jsonObject.optLong("clubId");
        // applyType and status are narrowed from int to byte, so values outside -128 to 127 wrap.
        // For example, 130 becomes -126.
        returnObject.applyType = (byte) jsonObject.optInt("applyType");
        returnObject.inviteUid = jsonObject.optLong("inviteUid");
        if(!jsonObject.isNull("remark")) {
            returnObject.remark = jsonObject.optString("remark", null);
        }
        returnObject.status = (byte) jsonObject.optInt("status");
        // optJSONObject returns null when userInfo is absent or not an object, and that null is
        // passed on to Api_CLUB_UserInfo.deserialize.
        returnObject.userInfo = Api_CLUB_UserInfo.deserialize(jsonObject.optJSONObject("userInfo"));
        return returnObject;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("id", this.id);
        result.put("uid", this.uid);
        result.put("clubId", this.clubId);
        result.put("applyType", this.applyType);
        result.put("inviteUid", this.inviteUid);
        if(this.remark != null) {
            result.put("remark", this.remark);
        }
        result.put("status", this.status);
        // The nested key is written only when a user record is present.
        if(this.userInfo != null) {
            result.put("userInfo", this.userInfo.serialize());
        }
        return result;
    }
}
