/*
 * Converts one user's id, name and role list between a JSON object and public fields.
 * deserialize(String) parses its text and hands the result to deserialize(JSONObject). Each role
 * element is read and written through the role result type's own deserialize and serialize.
 * serialize() emits the same three keys, leaving out the nulls.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 员工角色列表
 * 可与JSON对象相互转换
 */
public class Api_ORGANIZATION_UserRoleListResult {
    /**
     * 用户id
     */
    public long userId;
    /**
     * 用户姓名
     */
    public String name;
    /**
     * 角色标识
     */
    public List<Api_ORGANIZATION_OrgRoleResult> orgRoleResults;

    /**
     * 从JSON对象文本中解析并构造对象实例
     * @param jsonText JSON对象文本
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_ORGANIZATION_UserRoleListResult deserialize(String jsonText)
            throws JSONException {
        // Null or empty text yields null. Malformed text makes the JSONObject constructor throw
        // JSONException.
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
    public static Api_ORGANIZATION_UserRoleListResult deserialize(JSONObject json)
            throws JSONException {
        // An empty object like {} returns null, not an instance with userId 0.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_UserRoleListResult result = new Api_ORGANIZATION_UserRoleListResult();
        // 用户id
        result.userId = json.optLong("userId");
        // 用户姓名
        if(!json.isNull("name")) {
            result.name = json.optString("name", null);
        }
        // 角色标识
        JSONArray jsonArrayOrgRoleResults = json.optJSONArray("orgRoleResults");
        // When the key is missing or is not an array, orgRoleResults stays null. Otherwise the
        // list is sized to the array length, which is only an upper bound on its final size.
        if (jsonArrayOrgRoleResults != null) {
            int length = jsonArrayOrgRoleResults.length();
            result.orgRoleResults = new ArrayList<Api_ORGANIZATION_OrgRoleResult>(length);
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArrayOrgRoleResults.optJSONObject(i);
                // Null, non-object and empty-object elements are skipped, so [{}, {"a":1}] gives a
                // one-element list.
                if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
                    continue;
                }
                Api_ORGANIZATION_OrgRoleResult orgRoleResult = Api_ORGANIZATION_OrgRoleResult.deserialize(jsonObject);
                result.orgRoleResults.add(orgRoleResult);
            }
        }
        return result;
    }

    /**
     * 将对象实例序列化为JSON对象
     * @return JSON对象
     * @throws JSONException JSON操作异常
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // 用户id
        json.put("userId", this.userId);
        // 用户姓名
        if(this.name != null) {
            json.put("name", this.name);
        }
        // 角色标识
        if (this.orgRoleResults != null) {
            JSONArray jsonArrayOrgRoleResults = new JSONArray();
            for (Api_ORGANIZATION_OrgRoleResult orgRoleResult : this.orgRoleResults) {
                // Null list entries are dropped rather than written as JSON null.
                if (orgRoleResult != null) {
                    jsonArrayOrgRoleResults.put(orgRoleResult.serialize());
                }
            }
            json.put("orgRoleResults", jsonArrayOrgRoleResults);
        }
        return json;
    }
}
