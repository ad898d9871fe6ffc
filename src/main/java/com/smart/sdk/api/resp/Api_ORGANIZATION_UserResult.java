/*
 * Maps one employee account between a JSON object and public fields. The two static deserialize
 * methods do the reading: the text overload parses its input and passes the result to the
 * JSONObject overload. serialize() writes the same keys back out. The role list is filled one
 * element at a time through the role result type's own deserialize and serialize. The feature
 * value goes through the feature result type's methods in the same way. No state is shared between
 * calls, and every call builds a new object.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组织创建的员工账号返回值
 * 可与JSON对象相互转换
 */
public class Api_ORGANIZATION_UserResult {
    /**
     * Each numeric field reads as 0 when its key is absent, so a missing id cannot be told apart
     * from an id of 0 after deserialize.
     */
    public long id;
    public long userId;
    public String name;
    public String avatar;
    public String mobile;
    public int gender;
    /**
     * This stays null when the input has no array under orgRoleResultList. An empty JSON array
     * gives an empty list, and serialize keeps that difference by leaving the key out or writing
     * [].
     */
    public List<Api_ORGANIZATION_OrgRoleResult> orgRoleResultList;
    public String jobTitle;
    public int status;
    public String corpEmail;
    public Api_ORGANIZATION_FeatureResult feature;
    public long gmtCreated;
    public long gmtModified;
    /**
     * 身份类型：1领导、2员工
     */
    public int identityType;
    /**
     * 入职天数
     */
    public int enterDays;
    /**
     * 渠道id
     */
    public long orgId;
    /**
     * 渠道名称
     */
    public String orgName;

    /**
     * 从JSON对象文本中解析并构造对象实例
     * @param jsonText JSON对象文本
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_ORGANIZATION_UserResult deserialize(String jsonText)
            throws JSONException {
        // Null or empty text returns null without parsing. Any other text must be a JSON object,
        // or the JSONObject constructor throws JSONException.
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonText));
    }

    /**
     * 从JSON对象中解析并构造对象实例
     * @param json JSON对象
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_ORGANIZATION_UserResult deserialize(JSONObject json)
            throws JSONException {
        // An object with no keys, such as {}, also returns null rather than an instance full of
        // defaults, so callers must handle null for both empty and absent input.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_UserResult result = new Api_ORGANIZATION_UserResult();
        // 主键
        result.id = json.optLong("id");
        // 员工ID
        result.userId = json.optLong("userId");
        // 员工姓名
        if(!json.isNull("name")) {
            // The isNull check leaves the field null both when the key is missing and when it
            // holds an explicit JSON null. Every string field below follows the same pattern.
            result.name = json.optString("name", null);
        }
        // 员工头像
        if(!json.isNull("avatar")) {
            result.avatar = json.optString("avatar", null);
        }
        // 员工手机号
        if(!json.isNull("mobile")) {
            result.mobile = json.optString("mobile", null);
        }
        // 性别
        result.gender = json.optInt("gender");
        // 角色列表
        JSONArray jsonArrayOrgRoleResultList = json.optJSONArray("orgRoleResultList");
        // optJSONArray returns null when the key is missing or holds something other than an
        // array, and in that case the list field is left null.
        if (jsonArrayOrgRoleResultList != null) {
            int length = jsonArrayOrgRoleResultList.length();
            result.orgRoleResultList = new ArrayList<Api_ORGANIZATION_OrgRoleResult>(length);
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArrayOrgRoleResultList.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped, so the list
                // can be shorter than the array. For example, [{"roleId":1},null,{}] yields one
                // entry.
                if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
                    continue;
                }
                Api_ORGANIZATION_OrgRoleResult orgRoleResult = Api_ORGANIZATION_OrgRoleResult.deserialize(jsonObject);
                result.orgRoleResultList.add(orgRoleResult);
            }
        }
        // 职务
        if(!json.isNull("jobTitle")) {
            result.jobTitle = json.optString("jobTitle", null);
        }
        // 状态
        result.status = json.optInt("status");
        // 企业邮箱
        if(!json.isNull("corpEmail")) {
            result.corpEmail = json.optString("corpEmail", null);
        }
        // 功能权限
        result.feature = Api_ORGANIZATION_FeatureResult.deserialize(
                json.optJSONObject("feature"));
        // 创建日期
        result.gmtCreated = json.optLong("gmtCreated");
        // 更新日期
        result.gmtModified = json.optLong("gmtModified");
        result.identityType = json.optInt("identityType");
        result.enterDays = json.optInt("enterDays");
        result.orgId = json.optLong("orgId");
        if(!json.isNull("orgName")) {
            result.orgName = json.optString("orgName", null);
        }
        return result;
    }

    /**
     * 将对象实例序列化为JSON对象
     * @return JSON对象
     * @throws JSONException JSON操作异常
     */
    public JSONObject serialize() throws JSONException {
        // Builds a fresh object on each call. Numbers are always written, while null strings, a
        // null list and a null feature are left out. For example, an instance read from {"id":5}
        // serializes back with id 5, userId, gender, status and the other numbers as 0, and no
        // name key.
        JSONObject json = new JSONObject();
        // 主键
        json.put("id", this.id);
        // 员工ID
        json.put("userId", this.userId);
        // 员工姓名
        if(this.name != null) {
            json.put("name", this.name);
        }
        // 员工头像
        if(this.avatar != null) {
            json.put("avatar", this.avatar);
        }
        // 员工手机号
        if(this.mobile != null) {
            json.put("mobile", this.mobile);
        }
        // 性别
        json.put("gender", this.gender);
        // 角色列表
        if (this.orgRoleResultList != null) {
            JSONArray jsonArrayOrgRoleResultList = new JSONArray();
            for (Api_ORGANIZATION_OrgRoleResult orgRoleResult : this.orgRoleResultList) {
                // Null entries in the list are dropped, so the written array can be shorter than
                // the list.
                if (orgRoleResult != null) {
                    jsonArrayOrgRoleResultList.put(orgRoleResult.serialize());
                }
            }
            json.put("orgRoleResultList", jsonArrayOrgRoleResultList);
        }
        // 职务
        if(this.jobTitle != null) {
            json.put("jobTitle", this.jobTitle);
        }
        // 状态
        json.put("status", this.status);
        // 企业邮箱
        if(this.corpEmail != null) {
            json.put("corpEmail", this.corpEmail);
        }
        // 功能权限
        if(this.feature != null) {
            json.put("feature", this.feature.serialize());
        }
        // 创建日期
        json.put("gmtCreated", this.gmtCreated);
        // 更新日期
        json.put("gmtModified", this.gmtModified);
        json.put("identityType", this.identityType);
        json.put("enterDays", this.enterDays);
        json.put("orgId", this.orgId);
        if(this.orgName != null) {
            json.put("orgName", this.orgName);
        }
        return json;
    }
}
