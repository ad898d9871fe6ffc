/*
 * Maps a level privilege, with an int id, four text fields and an int ownership flag, to and from
 * org.json objects. The string overload parses and defers to the JSONObject overload, which copies
 * each non-null key into a new instance; serialize reverses this and skips null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>权限</p>
 */
public class Api_MEMBERCENTER_LevelPrivilege {
    //等级权限ID
    public int levelPrivilegeId;
    //权限名称
    public String privilegeName;
    //权限图标
    public String privilegeIcon;
    //标签
    public String showIcon;
    //权限说明
    public String remark;
    //是否拥有权限 1:拥有
    public int hadPrivilege;

    /**
     * Null or empty text gives null; other text must parse or JSONException is thrown.
     */
    public static Api_MEMBERCENTER_LevelPrivilege deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_LevelPrivilege deserialize(JSONObject json) throws JSONException {
        // An object with no keys gives null rather than an instance with default fields.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_LevelPrivilege obj = new Api_MEMBERCENTER_LevelPrivilege();
        // Each key is read only when present and non-null, so a missing key keeps the Java
        // default: 0 for the ints and null for the strings.
        if (!json.isNull("levelPrivilegeId")) {
            obj.levelPrivilegeId = json.optInt("levelPrivilegeId");
        }
        if (!json.isNull("privilegeName")) {
            obj.privilegeName = json.optString("privilegeName", null);
        }
        if (!json.isNull("privilegeIcon")) {
            obj.privilegeIcon = json.optString("privilegeIcon", null);
        }
        if (!json.isNull("showIcon")) {
            obj.showIcon = json.optString("showIcon", null);
        }
        if (!json.isNull("remark")) {
            obj.remark = json.optString("remark", null);
        }
        if (!json.isNull("hadPrivilege")) {
            // A missing hadPrivilege leaves 0, which is not the value 1 that marks ownership.
            obj.hadPrivilege = json.optInt("hadPrivilege");
        }

        return obj;
    }


    /**
     * Example: an instance with only levelPrivilegeId set to 3 serializes to
     * {"levelPrivilegeId":3,"hadPrivilege":0}, because the two ints are written unconditionally
     * and the null strings are skipped.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("levelPrivilegeId", levelPrivilegeId);
        if (privilegeName != null) {
            json.put("privilegeName", privilegeName);
        }
        if (privilegeIcon != null) {
            json.put("privilegeIcon", privilegeIcon);
        }
        if (showIcon != null) {
            json.put("showIcon", showIcon);
        }
        if (remark != null) {
            json.put("remark", remark);
        }
        json.put("hadPrivilege", hadPrivilege);
        return json;
    }
}
