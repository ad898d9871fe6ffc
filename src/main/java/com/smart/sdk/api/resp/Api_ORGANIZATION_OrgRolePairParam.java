/*
 * Maps a role paired with an organisation to and from org.json objects: the String form of
 * deserialize parses the text and hands it to the JSONObject form, which copies each key into a
 * field, and serialize writes the fields back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 角色组织
 */
public class Api_ORGANIZATION_OrgRolePairParam {
    public long orgId; // 机构id
    public String orgName; // 机构名
    public int orgType; // 机构类型
    public String name; // 角色名
    public long roleId; // 角色id

    public static Api_ORGANIZATION_OrgRolePairParam deserialize(String s) throws JSONException {
        // Null or empty text gives null instead of a parse error, while malformed text still
        // throws JSONException from the JSONObject constructor.
        if (s == null || s.isEmpty()) { return null; }
        return deserialize(new JSONObject(s));
    }

    public static Api_ORGANIZATION_OrgRolePairParam deserialize(JSONObject jo) throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) { return null; }
        Api_ORGANIZATION_OrgRolePairParam r = new Api_ORGANIZATION_OrgRolePairParam();

        r.orgId = jo.optLong("orgId");
        // A missing or JSON null orgName stays null, so serialize later omits it; a numeric value
        // such as 42 is read by optString as the text "42".
        if (!jo.isNull("orgName")) {
            r.orgName = jo.optString("orgName", null);
        }
        r.orgType = jo.optInt("orgType");
        if (!jo.isNull("name")) {
            r.name = jo.optString("name", null);
        }
        r.roleId = jo.optLong("roleId");

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("orgId", this.orgId);
        if (this.orgName != null) {
            jo.put("orgName", this.orgName);
        }
        jo.put("orgType", this.orgType);
        if (this.name != null) {
            jo.put("name", this.name);
        }
        jo.put("roleId", this.roleId);

        return jo;
    }
}
