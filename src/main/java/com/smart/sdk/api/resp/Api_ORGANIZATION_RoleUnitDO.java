/*
 * Maps a minimal role record holding only id, name and organisation type to and from org.json
 * objects, using the same parse, copy and write steps as the other response classes.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 角色返回类
 */
public class Api_ORGANIZATION_RoleUnitDO {
    public long id; // 主键
    public String name; // 名称
    public int orgType; // 所属组织类型

    public static Api_ORGANIZATION_RoleUnitDO deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) { return null; }
        return deserialize(new JSONObject(s));
    }

    public static Api_ORGANIZATION_RoleUnitDO deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} gives null; otherwise a missing id or orgType reads as 0, and a
        // missing or JSON null name stays null and is omitted on output.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) { return null; }
        Api_ORGANIZATION_RoleUnitDO r = new Api_ORGANIZATION_RoleUnitDO();

        r.id = jo.optLong("id");
        if (!jo.isNull("name")) {
            r.name = jo.optString("name", null);
        }
        r.orgType = jo.optInt("orgType");

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        if (this.name != null) {
            jo.put("name", this.name);
        }
        jo.put("orgType", this.orgType);

        return jo;
    }
}
