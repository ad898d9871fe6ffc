/*
 * Carries the same fields as Api_ORGANIZATION_FeatureDto plus a gradeLvName text, and converts
 * them to and from JSON by the same rules. Sport entries pass through Api_ORGANIZATION_DescBean,
 * and null or empty entries are dropped in both directions.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教练企业特征
 */
public class Api_ORGANIZATION_FeatureResult {
    /**
     * 教练资历证书
     */
    public String qualificationCertificate;
    /**
     * 执教年限
     */
    public int workingYear;
    /**
     * 系统运动类型
     */
    public List<Api_ORGANIZATION_DescBean> sports;
    /**
     * 等级
     */
    public int gradeLevel;
    /**
     * 课程包数
     */
    public int courseNumber;
    /**
     * 等级名称
     */
    public String gradeLvName;

    /**
     * Numbers are always written. qualificationCertificate, sports and gradeLvName appear only
     * when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject ret = new JSONObject();
        if (qualificationCertificate != null) {
            ret.put("qualificationCertificate", qualificationCertificate);
        }
        ret.put("workingYear", workingYear);
        if (sports != null) {
            JSONArray jsonArr = new JSONArray();
            for (Api_ORGANIZATION_DescBean e : sports) {
                if (e != null) {
                    jsonArr.put(e.serialize());
                }
            }
            ret.put("sports", jsonArr);
        }
        ret.put("gradeLevel", gradeLevel);
        // gradeLvName is written next to gradeLevel. A JSONObject reader gives no meaning to key
        // order.
        if (gradeLvName != null) {
            ret.put("gradeLvName", gradeLvName);
        }
        ret.put("courseNumber", courseNumber);
        return ret;
    }

    public static Api_ORGANIZATION_FeatureResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_FeatureResult ret = new Api_ORGANIZATION_FeatureResult();
        if (!json.isNull("qualificationCertificate")) {
            ret.qualificationCertificate = json.optString("qualificationCertificate", null);
        }
        ret.workingYear = json.optInt("workingYear");
        // The list is presized to the JSON array length but may end up shorter, since skipped
        // entries are not added.
        final JSONArray jsonArr_ELEMENT = json.optJSONArray("sports");
        if (jsonArr_ELEMENT != null) {
            final int size_ELEMENT = jsonArr_ELEMENT.length();
            ret.sports = new ArrayList<>(size_ELEMENT);
            for (int i_ELEMENT = 0; i_ELEMENT < size_ELEMENT; ++i_ELEMENT) {
                final JSONObject json_ELEMENT = jsonArr_ELEMENT.optJSONObject(i_ELEMENT);
                // Skips non-object and empty entries. For example, [null, {"name":"x"}] gives a
                // one-element list whose id and placeOrgId are 0.
                if (json_ELEMENT == null || json_ELEMENT == JSONObject.NULL || json_ELEMENT.length() <= 0) {
                    continue;
                }
                ret.sports.add(Api_ORGANIZATION_DescBean.deserialize(json_ELEMENT));
            }
        }
        ret.gradeLevel = json.optInt("gradeLevel");
        // A missing or JSON-null gradeLvName stays null, while a missing gradeLevel falls back to
        // 0.
        if (!json.isNull("gradeLvName")) {
            ret.gradeLvName = json.optString("gradeLvName", null);
        }
        ret.courseNumber = json.optInt("courseNumber");
        return ret;
    }

    public static Api_ORGANIZATION_FeatureResult deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }
}
