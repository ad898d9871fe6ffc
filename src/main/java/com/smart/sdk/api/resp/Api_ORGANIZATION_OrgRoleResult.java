/*
 * Maps an organisation-type role record, with its nested list of role results, to and from
 * org.json objects. deserialize(String) parses the text and delegates to deserialize(JSONObject),
 * which fills the scalar fields and then builds roleDOList by calling
 * Api_ORGANIZATION_RoleResult.deserialize on each array element; serialize reverses this by
 * calling serialize on each list element.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 角色组织
 */
public class Api_ORGANIZATION_OrgRoleResult {
    public long id; // 主键
    public long isAuth; // 角色是否已被授权适用的字段
    public String name; // 名称
    public String description; // 描述
    public int orgType; // 所属组织类型
    public String outerId; // 外部id
    public long parentId; // 父ID
    public int haveAccount; // 是否创建对应账号 0、不创建 1、创建
    public int status; // 状态 0、不生效 1、生效
    public boolean checkAll; // 是否在下级体系全选角色 true 审核时下级全选 false审核时下级不全选
    public long gmtCreated; // 创建时间
    public long gmtModified; // 修改时间
    public String mainIconUrl; // mainIconUrl
    public List<Api_ORGANIZATION_RoleResult> roleDOList;

    public static Api_ORGANIZATION_OrgRoleResult deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) { return null; }
        return deserialize(new JSONObject(s));
    }

    public static Api_ORGANIZATION_OrgRoleResult deserialize(JSONObject jo) throws JSONException {
        // An absent, JSON null or empty object such as {} yields null rather than an instance with
        // every field at its default.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) { return null; }
        Api_ORGANIZATION_OrgRoleResult r = new Api_ORGANIZATION_OrgRoleResult();

        // Numeric and boolean keys that are missing or not convertible read as 0 or false, so
        // after a round trip an absent key comes back written as 0 or false.
        r.id = jo.optLong("id");
        r.isAuth = jo.optLong("isAuth");
        if (!jo.isNull("name")) {
            r.name = jo.optString("name", null);
        }
        if (!jo.isNull("description")) {
            r.description = jo.optString("description", null);
        }
        r.orgType = jo.optInt("orgType");
        if (!jo.isNull("outerId")) {
            r.outerId = jo.optString("outerId", null);
        }
        r.parentId = jo.optLong("parentId");
        r.haveAccount = jo.optInt("haveAccount");
        r.status = jo.optInt("status");
        r.checkAll = jo.optBoolean("checkAll");
        r.gmtCreated = jo.optLong("gmtCreated");
        r.gmtModified = jo.optLong("gmtModified");
        if (!jo.isNull("mainIconUrl")) {
            r.mainIconUrl = jo.optString("mainIconUrl", null);
        }
        // roleDOList stays null when the key is absent or not an array, which makes serialize omit
        // it; an empty array gives an empty list.
        JSONArray roleDOListJa = jo.optJSONArray("roleDOList");
        if (roleDOListJa != null) {
            int roleDOListCount = roleDOListJa.length();
            r.roleDOList = new ArrayList<Api_ORGANIZATION_RoleResult>(roleDOListCount);
            for (int roleDOListI = 0; roleDOListI < roleDOListCount; roleDOListI++) {
                JSONObject roleDOListIItemJo = roleDOListJa.optJSONObject(roleDOListI);
                // Null, non-object and empty elements are skipped, so the list can be shorter than
                // the array: [{"id":1}, null, {}] gives one entry.
                if (roleDOListIItemJo == null || roleDOListIItemJo == JSONObject.NULL || roleDOListIItemJo.length() <= 0) { continue; }
                r.roleDOList.add(Api_ORGANIZATION_RoleResult.deserialize(roleDOListIItemJo));
            }
        }

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        jo.put("isAuth", this.isAuth);
        if (this.name != null) {
            jo.put("name", this.name);
        }
        if (this.description != null) {
            jo.put("description", this.description);
        }
        jo.put("orgType", this.orgType);
        if (this.outerId != null) {
            jo.put("outerId", this.outerId);
        }
        jo.put("parentId", this.parentId);
        jo.put("haveAccount", this.haveAccount);
        jo.put("status", this.status);
        jo.put("checkAll", this.checkAll);
        jo.put("gmtCreated", this.gmtCreated);
        jo.put("gmtModified", this.gmtModified);
        if (this.mainIconUrl != null) {
            jo.put("mainIconUrl", this.mainIconUrl);
        }
        // Null entries are dropped on output, and a non-null but empty list is still written as an
        // empty array.
        if (this.roleDOList != null) {
            JSONArray roleDOListJa = new JSONArray();
            for (Api_ORGANIZATION_RoleResult roleDOListIItem : this.roleDOList) {
                if (roleDOListIItem == null) { continue; }
                roleDOListJa.put(roleDOListIItem.serialize());
            }
            jo.put("roleDOList", roleDOListJa);
        }

        return jo;
    }
}
