/*
 * Maps a staff invitation record, holding the inviting organisation's id and name and a welfare
 * text, to and from org.json objects through the shared parse, copy and write steps.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * StaffInvitationDto
 */
public class Api_ORGANIZATION_StaffInvitationDto {
    public long id; // 邀请记录id
    public long orgId; // 邀请机构id
    public String orgName; // 邀请机构名称
    public String corpWelfare; // 福利内容

    public static Api_ORGANIZATION_StaffInvitationDto deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) { return null; }
        return deserialize(new JSONObject(s));
    }

    public static Api_ORGANIZATION_StaffInvitationDto deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} gives null instead of an instance whose ids are all 0.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) { return null; }
        Api_ORGANIZATION_StaffInvitationDto r = new Api_ORGANIZATION_StaffInvitationDto();

        r.id = jo.optLong("id");
        r.orgId = jo.optLong("orgId");
        // A missing or JSON null orgName or corpWelfare stays null and is left out when
        // serialized.
        if (!jo.isNull("orgName")) {
            r.orgName = jo.optString("orgName", null);
        }
        if (!jo.isNull("corpWelfare")) {
            r.corpWelfare = jo.optString("corpWelfare", null);
        }

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        // Both ids are always written, as 0 when they were never set.
        jo.put("id", this.id);
        jo.put("orgId", this.orgId);
        if (this.orgName != null) {
            jo.put("orgName", this.orgName);
        }
        if (this.corpWelfare != null) {
            jo.put("corpWelfare", this.corpWelfare);
        }

        return jo;
    }
}
