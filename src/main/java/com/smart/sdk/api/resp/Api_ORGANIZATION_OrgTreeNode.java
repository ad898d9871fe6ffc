/*
 * Maps an organisation tree node to and from org.json objects; the text overload of deserialize
 * parses the input and delegates to the JSONObject overload, and serialize writes every numeric
 * field plus each non-null string.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机构模块
 */
public class Api_ORGANIZATION_OrgTreeNode {
    public long id; // id
    public String name; // 单位名称
    public int orgType; // 单位类型
    public long member; // member
    public long totalMember; // totalMember
    /**
     * Held as text even though id is a long; a numeric parentId in the input such as 12 is read by
     * optString as "12", and serialize then writes it back as a JSON string.
     */
    public String parentId; // 父id
    public String orgGroupId; // 组织id
    public long status; // 状态
    public String outerId; // 对外id

    public static Api_ORGANIZATION_OrgTreeNode deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) { return null; }
        return deserialize(new JSONObject(s));
    }

    public static Api_ORGANIZATION_OrgTreeNode deserialize(JSONObject jo) throws JSONException {
        // Returns null for null, JSON null or an empty object, so callers must check the result
        // before use.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) { return null; }
        Api_ORGANIZATION_OrgTreeNode r = new Api_ORGANIZATION_OrgTreeNode();

        r.id = jo.optLong("id");
        if (!jo.isNull("name")) {
            r.name = jo.optString("name", null);
        }
        r.orgType = jo.optInt("orgType");
        // member and totalMember default to 0 when absent, so a zero count cannot be told apart
        // from a missing one.
        r.member = jo.optLong("member");
        r.totalMember = jo.optLong("totalMember");
        if (!jo.isNull("parentId")) {
            r.parentId = jo.optString("parentId", null);
        }
        if (!jo.isNull("orgGroupId")) {
            r.orgGroupId = jo.optString("orgGroupId", null);
        }
        r.status = jo.optLong("status");
        if (!jo.isNull("outerId")) {
            r.outerId = jo.optString("outerId", null);
        }

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        if (this.name != null) {
            jo.put("name", this.name);
        }
        jo.put("orgType", this.orgType);
        jo.put("member", this.member);
        jo.put("totalMember", this.totalMember);
        if (this.parentId != null) {
            jo.put("parentId", this.parentId);
        }
        if (this.orgGroupId != null) {
            jo.put("orgGroupId", this.orgGroupId);
        }
        jo.put("status", this.status);
        if (this.outerId != null) {
            jo.put("outerId", this.outerId);
        }

        return jo;
    }
}
