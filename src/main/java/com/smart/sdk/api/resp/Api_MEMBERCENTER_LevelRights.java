/*
 * Converts a member-rights entry to and from org.json objects: a long record id, an int required
 * level id, three text fields and an int flag. deserialize copies each present, non-null key into
 * a new instance, and serialize writes the fields back, leaving out null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>会员权益</p>
 */
public class Api_MEMBERCENTER_LevelRights {
    //会员权益领取记录记录Id
    public long levelRightsId;
    //权益专属等级ID
    public int requirementLevelId;
    //等级名称
    public String levelName;
    //等级权益名称
    public String rightsName;
    //是否可领取  1 可领取
    public int canReceive;
    //权益备注
    public String remark;

    /**
     * Null or empty text gives null; otherwise the text is parsed and delegated.
     */
    public static Api_MEMBERCENTER_LevelRights deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_LevelRights deserialize(JSONObject json) throws JSONException {
        // A null reference, JSONObject.NULL or an object without keys yields null.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_LevelRights obj = new Api_MEMBERCENTER_LevelRights();
        if (!json.isNull("levelRightsId")) {
            // The record id is read as a long and the level id at 343 as an int, matching the
            // field types; a value that can't be read as a number becomes 0.
            obj.levelRightsId = json.optLong("levelRightsId");
        }
        if (!json.isNull("requirementLevelId")) {
            obj.requirementLevelId = json.optInt("requirementLevelId");
        }
        if (!json.isNull("levelName")) {
            obj.levelName = json.optString("levelName", null);
        }
        if (!json.isNull("rightsName")) {
            obj.rightsName = json.optString("rightsName", null);
        }
        if (!json.isNull("canReceive")) {
            // An absent or null canReceive stays 0, which differs from the 1 that marks a right as
            // receivable.
            obj.canReceive = json.optInt("canReceive");
        }
        if (!json.isNull("remark")) {
            obj.remark = json.optString("remark", null);
        }

        return obj;
    }


    /**
     * The three numeric fields are written even when 0; levelName, rightsName and remark only when
     * non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("levelRightsId", levelRightsId);
        json.put("requirementLevelId", requirementLevelId);
        if (levelName != null) {
            json.put("levelName", levelName);
        }
        if (rightsName != null) {
            json.put("rightsName", rightsName);
        }
        json.put("canReceive", canReceive);
        if (remark != null) {
            json.put("remark", remark);
        }
        return json;
    }
}
