/*
 * Maps a staff operation record to and from org.json objects: identifiers, inviter and operator
 * ids, the user's profile text, main organisation group details, apply type, status, timestamps
 * and an optional nested feature. deserialize(String) parses the text and hands it to
 * deserialize(JSONObject), which copies each key into a field and passes the "feature" object to
 * Api_ORGANIZATION_FeatureResult.deserialize. serialize writes the fields back under the same keys
 * and serializes feature only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * staffOperRecord
 */
public class Api_ORGANIZATION_StaffOperRecordResult {
    public long id; // 人員id
    public long staffId; // 员工Id
    public long userId; // 用户Id
    public long inviterUserId; // 邀请者用户Id
    public String inviterUserName; // 邀请者名字
    public String desc; // 描述
    public String name; // 用户名称（自身与他人使用区分）
    public int gender; // 性别
    public String avatar; // 用户头像（自身与他人使用区分）
    public String jobTitle; // 岗位（自身与他人使用区分）
    public String mobile; // 手机号
    public long orgGroupId; // 组织组id（主组织组）
    public String orgGroupName; // 组织组名称（主组织组）
    public String orgGroupShortName; // 组织组简称（主组织组）
    public long initOrgId; // 用户兼岗所在组织组
    public long initRoleId; // 用户兼岗所在角色
    public long opUserId; // 操作用户Id
    public int applyType; // 操作类型
    public int status; // 状态（0.默认.1审批中（待实操）.2.审批中（暂停）.3审批重做 .4 驳回 .5已完成..6终止）
    public long opTime; // 操作时间
    public Api_ORGANIZATION_FeatureResult feature;
    public long gmtCreated; // 创建时间
    public long gmtModified; // gmtModified
    public String corpEmail; // 企业邮箱

    public static Api_ORGANIZATION_StaffOperRecordResult deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) { return null; }
        return deserialize(new JSONObject(s));
    }

    public static Api_ORGANIZATION_StaffOperRecordResult deserialize(JSONObject jo) throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) { return null; }
        // Returns null for null, JSON null or {}, so a record with no keys cannot be told apart
        // from an absent one.
        Api_ORGANIZATION_StaffOperRecordResult r = new Api_ORGANIZATION_StaffOperRecordResult();

        // Each long field reads 0 when its key is missing, null or not numeric, so an unset
        // inviter or operator shows as 0.
        r.id = jo.optLong("id");
        r.staffId = jo.optLong("staffId");
        r.userId = jo.optLong("userId");
        r.inviterUserId = jo.optLong("inviterUserId");
        // Each string field is set only when the key is present and not JSON null; otherwise it
        // stays null and serialize omits the key.
        if (!jo.isNull("inviterUserName")) {
            r.inviterUserName = jo.optString("inviterUserName", null);
        }
        if (!jo.isNull("desc")) {
            r.desc = jo.optString("desc", null);
        }
        if (!jo.isNull("name")) {
            r.name = jo.optString("name", null);
        }
        r.gender = jo.optInt("gender");
        if (!jo.isNull("avatar")) {
            r.avatar = jo.optString("avatar", null);
        }
        if (!jo.isNull("jobTitle")) {
            r.jobTitle = jo.optString("jobTitle", null);
        }
        if (!jo.isNull("mobile")) {
            r.mobile = jo.optString("mobile", null);
        }
        // orgGroupId is a long here, unlike the string orgGroupId of Api_ORGANIZATION_OrgTreeNode,
        // so a textual value that is not a number reads as 0.
        r.orgGroupId = jo.optLong("orgGroupId");
        if (!jo.isNull("orgGroupName")) {
            r.orgGroupName = jo.optString("orgGroupName", null);
        }
        if (!jo.isNull("orgGroupShortName")) {
            r.orgGroupShortName = jo.optString("orgGroupShortName", null);
        }
        r.initOrgId = jo.optLong("initOrgId");
        r.initRoleId = jo.optLong("initRoleId");
        r.opUserId = jo.optLong("opUserId");
        r.applyType = jo.optInt("applyType");
        // applyType and status default to 0 when absent, so a missing status reads as the first
        // value in the status list above.
        r.status = jo.optInt("status");
        r.opTime = jo.optLong("opTime");
        // optJSONObject yields null when feature is missing or not an object, and that result is
        // passed straight to the feature deserializer.
        r.feature = Api_ORGANIZATION_FeatureResult.deserialize(jo.optJSONObject("feature"));
        r.gmtCreated = jo.optLong("gmtCreated");
        r.gmtModified = jo.optLong("gmtModified");
        if (!jo.isNull("corpEmail")) {
            r.corpEmail = jo.optString("corpEmail", null);
        }

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        // Primitive fields are always written, so a record deserialized from input lacking opTime
        // serializes with "opTime": 0.
        jo.put("id", this.id);
        jo.put("staffId", this.staffId);
        jo.put("userId", this.userId);
        jo.put("inviterUserId", this.inviterUserId);
        if (this.inviterUserName != null) {
            jo.put("inviterUserName", this.inviterUserName);
        }
        if (this.desc != null) {
            jo.put("desc", this.desc);
        }
        if (this.name != null) {
            jo.put("name", this.name);
        }
        jo.put("gender", this.gender);
        if (this.avatar != null) {
            jo.put("avatar", this.avatar);
        }
        if (this.jobTitle != null) {
            jo.put("jobTitle", this.jobTitle);
        }
        if (this.mobile != null) {
            jo.put("mobile", this.mobile);
        }
        jo.put("orgGroupId", this.orgGroupId);
        if (this.orgGroupName != null) {
            jo.put("orgGroupName", this.orgGroupName);
        }
        if (this.orgGroupShortName != null) {
            jo.put("orgGroupShortName", this.orgGroupShortName);
        }
        jo.put("initOrgId", this.initOrgId);
        jo.put("initRoleId", this.initRoleId);
        jo.put("opUserId", this.opUserId);
        jo.put("applyType", this.applyType);
        jo.put("status", this.status);
        jo.put("opTime", this.opTime);
        // A null feature is omitted rather than written as JSON null.
        if (this.feature != null) {
            jo.put("feature", this.feature.serialize());
        }
        jo.put("gmtCreated", this.gmtCreated);
        jo.put("gmtModified", this.gmtModified);
        if (this.corpEmail != null) {
            jo.put("corpEmail", this.corpEmail);
        }

        return jo;
    }
}
