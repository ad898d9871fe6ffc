/*
 * Maps a single role record to and from org.json objects; it is also the element type that
 * Api_ORGANIZATION_OrgRoleResult deserializes and serializes for its roleDOList.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 角色返回类
 */
public class Api_ORGANIZATION_RoleResult {
    public long id; // 主键
    public String name; // 名称
    public String description; // 描述
    public int orgType; // 所属组织类型
    public long gmtCreated; // 创建时间
    public long gmtModified; // 修改时间
    public int status; // 状态 0、不生效 1、生效

    public static Api_ORGANIZATION_RoleResult deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) { return null; }
        return deserialize(new JSONObject(s));
    }

    public static Api_ORGANIZATION_RoleResult deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} returns null, which is why the list builder skips empty elements
        // before calling here.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) { return null; }
        Api_ORGANIZATION_RoleResult r = new Api_ORGANIZATION_RoleResult();

        r.id = jo.optLong("id");
        // name and description stay null when missing or JSON null, and serialize then leaves
        // their keys out.
        if (!jo.isNull("name")) {
            r.name = jo.optString("name", null);
        }
        if (!jo.isNull("description")) {
            r.description = jo.optString("description", null);
        }
        r.orgType = jo.optInt("orgType");
        r.gmtCreated = jo.optLong("gmtCreated");
        r.gmtModified = jo.optLong("gmtModified");
        r.status = jo.optInt("status");

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        // Numeric fields are always written, so an instance built from {"name":"x"} serializes
        // with id, orgType, both timestamps and status all 0.
        jo.put("id", this.id);
        if (this.name != null) {
            jo.put("name", this.name);
        }
        if (this.description != null) {
            jo.put("description", this.description);
        }
        jo.put("orgType", this.orgType);
        jo.put("gmtCreated", this.gmtCreated);
        jo.put("gmtModified", this.gmtModified);
        jo.put("status", this.status);

        return jo;
    }
}
