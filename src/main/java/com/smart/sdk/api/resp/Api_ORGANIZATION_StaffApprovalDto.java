/*
 * Maps a staff approval entry that wraps a staff detail and an organisation to and from org.json
 * objects, delegating each nested object to its own class's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * StaffApprovalDto
 */
public class Api_ORGANIZATION_StaffApprovalDto {
    public long id; // id
    public Api_ORGANIZATION_StaffDetailResult staff;
    public Api_ORGANIZATION_OrgResult organization;

    public static Api_ORGANIZATION_StaffApprovalDto deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) { return null; }
        return deserialize(new JSONObject(s));
    }

    public static Api_ORGANIZATION_StaffApprovalDto deserialize(JSONObject jo) throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) { return null; }
        Api_ORGANIZATION_StaffApprovalDto r = new Api_ORGANIZATION_StaffApprovalDto();

        r.id = jo.optLong("id");
        // optJSONObject gives null when the key is missing or not an object, and the staff
        // deserializer returns null for that, so staff ends up null.
        r.staff = Api_ORGANIZATION_StaffDetailResult.deserialize(jo.optJSONObject("staff"));
        r.organization = Api_ORGANIZATION_OrgResult.deserialize(jo.optJSONObject("organization"));

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        // Null nested objects are left out of the output rather than written as JSON null.
        if (this.staff != null) {
            jo.put("staff", this.staff.serialize());
        }
        if (this.organization != null) {
            jo.put("organization", this.organization.serialize());
        }

        return jo;
    }
}
