/*
 * Maps a staff member's detail record to and from org.json objects; deserialize(String) parses the
 * text and delegates to deserialize(JSONObject), which copies each key into a field, and serialize
 * writes them back, skipping null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * staff
 */
public class Api_ORGANIZATION_StaffDetailResult {
    public long id; // id
    public long userId; // 用户id
    public String name; // 名字
    public String mobile; // 手机号
    public String avatar; // 头像
    public int gender; // 性別
    public String qualificationCertificate; // 身份证
    public int workingYear; // 工龄
    public int sportType; // 运动类型
    public int gradeLevel; // 等级
    public int courseNumber; // 授课数

    public static Api_ORGANIZATION_StaffDetailResult deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) { return null; }
        return deserialize(new JSONObject(s));
    }

    public static Api_ORGANIZATION_StaffDetailResult deserialize(JSONObject jo) throws JSONException {
        // An empty object such as {} returns null, so Api_ORGANIZATION_StaffApprovalDto gets a
        // null staff for "staff": {}.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) { return null; }
        Api_ORGANIZATION_StaffDetailResult r = new Api_ORGANIZATION_StaffDetailResult();

        r.id = jo.optLong("id");
        r.userId = jo.optLong("userId");
        // String fields check isNull before optString so that a missing key or JSON null leaves
        // the field null; a numeric value such as 42 is read as the text "42".
        if (!jo.isNull("name")) {
            r.name = jo.optString("name", null);
        }
        if (!jo.isNull("mobile")) {
            r.mobile = jo.optString("mobile", null);
        }
        if (!jo.isNull("avatar")) {
            r.avatar = jo.optString("avatar", null);
        }
        // Integer fields read 0 when missing or not numeric, and optInt truncates a fractional
        // value, so 2.7 gives 2.
        r.gender = jo.optInt("gender");
        if (!jo.isNull("qualificationCertificate")) {
            r.qualificationCertificate = jo.optString("qualificationCertificate", null);
        }
        r.workingYear = jo.optInt("workingYear");
        r.sportType = jo.optInt("sportType");
        r.gradeLevel = jo.optInt("gradeLevel");
        r.courseNumber = jo.optInt("courseNumber");

        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        // id and userId are written even when 0, so the output always carries both keys.
        jo.put("id", this.id);
        jo.put("userId", this.userId);
        if (this.name != null) {
            jo.put("name", this.name);
        }
        if (this.mobile != null) {
            jo.put("mobile", this.mobile);
        }
        if (this.avatar != null) {
            jo.put("avatar", this.avatar);
        }
        jo.put("gender", this.gender);
        if (this.qualificationCertificate != null) {
            jo.put("qualificationCertificate", this.qualificationCertificate);
        }
        jo.put("workingYear", this.workingYear);
        jo.put("sportType", this.sportType);
        jo.put("gradeLevel", this.gradeLevel);
        jo.put("courseNumber", this.courseNumber);

        return jo;
    }
}
