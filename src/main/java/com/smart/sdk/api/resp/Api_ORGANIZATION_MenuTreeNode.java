/*
 * Holds a menu tree node's id, name, appId and parentId and converts it to and from JSON. Null
 * strings are left out and numbers are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组织菜单树节点
 */
public class Api_ORGANIZATION_MenuTreeNode {
    public long id;
    /**
     * 名称
     */
    public String name;
    public int appId;
    /**
     * 父id
     */
    public String parentId;

    public JSONObject serialize() throws JSONException {
        JSONObject ret = new JSONObject();
        ret.put("id", id);
        if (name != null) {
            ret.put("name", name);
        }
        ret.put("appId", appId);
        if (parentId != null) {
            ret.put("parentId", parentId);
        }
        return ret;
    }

    public static Api_ORGANIZATION_MenuTreeNode deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_MenuTreeNode ret = new Api_ORGANIZATION_MenuTreeNode();
        ret.id = json.optLong("id");
        if (!json.isNull("name")) {
            ret.name = json.optString("name", null);
        }
        ret.appId = json.optInt("appId");
        // parentId is a string here, so a numeric JSON value comes back as its text, for example
        // 12 becomes "12". id and appId fall back to 0 when absent.
        if (!json.isNull("parentId")) {
            ret.parentId = json.optString("parentId", null);
        }
        return ret;
    }

    public static Api_ORGANIZATION_MenuTreeNode deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }
}
